/*
 * Declares the basket and order endpoints, all replying with plain text. Clients make a basket,
 * fill it with recipe ids and quantities given as query parameters, then make an order from the
 * basket id and move it through packaging and status steps.
 */
package org.bribeza.soa1.services;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Produces(MediaType.TEXT_PLAIN)
public interface ISalesService {

    @PUT
    @Path("/basket/")
    Response createBasket();

    /**
     * The item is taken as a string and parsed into a recipe id by the implementation.
     */
    @PUT
    @Path("/baskets/{id}")
    Response putItemInBasket(@PathParam("id") int id, @QueryParam("item") String idItem, @QueryParam("quantity") int quantity);

    @GET
    @Path("/baskets/{basketID}/price/")
    Response getBasketPrice(@PathParam("basketID") int basketID);

    @GET
    @Path("/baskets/{basketID}/items/")
    Response getBasketItems(@PathParam("basketID") int basketID);

    @DELETE
    @Path("/baskets/{basketID}/items/{itemID}/")
    Response deleteBasketItem(@PathParam("basketID") int basketID, @PathParam("itemID") int itemID);

    /**
     * The address parameter has no annotation, so JAX-RS fills it from the request body.
     */
    @PUT
    @Path("/order/")
    Response createOrder(@QueryParam("basketID") int basketID, String address);

    @POST
    @Path("/orders/{id}/packaging/")
    Response packagingSelection(@PathParam("id") int id, @QueryParam("type") String type);

    @GET
    @Path("/orders/{id}/status/")
    Response orderStatus(@PathParam("id") int id);

    @POST
    @Path("/orders/{id}/status/")
    Response changeOrderStatus(@PathParam("id") int id, @QueryParam("status") String status);
}

/*
 * Implements the sales endpoints by passing each request to one Baskets store and one Orders store
 * and wrapping the result in a Response. Both stores are static, so every instance of this service
 * sees the same baskets and orders. Recipe ids are looked up through CatalogService, so an item
 * can come from either the base catalog or the customized copies.
 */
package org.bribeza.soa1.services.impl;

import com.google.gson.Gson;

import javax.ws.rs.core.Response;

import org.bribeza.soa1.Baskets;
import org.bribeza.soa1.Orders;
import org.bribeza.soa1.Recipe;
import org.bribeza.soa1.services.ISalesService;

public class SalesService implements ISalesService {

    private static Baskets baskets = new Baskets();

    private static Orders orders = new Orders();

    private static final Gson gson = new Gson();

    @Override
    public Response createBasket() {
        return Response.status(201).entity(baskets.createBasket()).build();
    }

    @Override
    public Response putItemInBasket(int idBasket, String itemId, int quantity) {
        // Searches the base catalog first, then the customized copies; a non-numeric item makes
        // Integer.parseInt throw NumberFormatException.
        Recipe recipe = CatalogService.getRecipeInCatalogByID(Integer.parseInt(itemId));
        if (recipe == null) {
            recipe = CatalogService.getRecipeInCustomCatalogByID(Integer.parseInt(itemId));
        }
        if (recipe == null)
            return Response.status(404).build();
        baskets.addRecipeToBasket(recipe, quantity, idBasket);
        return Response.status(201).build();
    }

    @Override
    public Response getBasketPrice(int id){
        return Response.status(200).entity(baskets.getPrice(id)).build();
    }

    @Override
    public Response getBasketItems(int id){
        return Response.status(200).entity(gson.toJson(baskets.getRecipesFromBasket(id))).build();
    }

    @Override
    public Response deleteBasketItem(int bID, int iID) {
        if (baskets.removeItem(bID, iID) == 0)
            return Response.status(200).build();
        else
            return Response.status(404).build();
    }

    @Override
    public Response createOrder(int idBasket, String address){
        return Response.status(201).entity( orders.createOrder(idBasket, address)).build();
    }

    @Override
    public Response packagingSelection(int id, String type){
        return Response.status(200).entity( orders.selectPackaging(id, type)).build();
    }

    @Override
    public Response orderStatus(int orderId){
        // The key is checked first so that an unknown order id gets a 404 instead of reaching
        // getStatus.
        if (!orders.orders.containsKey(orderId))
            return Response.status(404).build();
        return Response.status(200).entity( orders.getStatus(orderId)).build();
    }

    @Override
    public Response changeOrderStatus(int orderId, String status){
        // The HTTP status is always 200; the code from changeStatus, 201 to 205, is sent in the
        // body.
        return Response.status(200).entity( orders.changeStatus(orderId, status)).build();
    }
}

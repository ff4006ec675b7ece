/*
 * Declares the read-only catalog endpoints, all HTTP GET returning JSON: the whole recipe list,
 * one recipe by numeric path id, and the ingredient list.
 */
package org.bribeza.soa1.services;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

public interface ICatalogService {

    @GET
    @Path("/products/")
    @Produces(MediaType.APPLICATION_JSON)
    Response catalogue();

    @GET
    @Path("/products/{id}")
    @Produces(MediaType.APPLICATION_JSON)
    Response recipe(@PathParam("id") int id);


    @GET
    @Path("/ingredients/")
    @Produces(MediaType.APPLICATION_JSON)
    Response getIngredients();
}

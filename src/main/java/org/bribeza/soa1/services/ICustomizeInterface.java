/*
 * Declares one GET endpoint that copies a catalog recipe into a customizable one and can add an
 * ingredient to it, answering with JSON.
 */
package org.bribeza.soa1.services;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;

public interface ICustomizeInterface {

    @GET
    @Path("/products/{idProduct}/extra/{idExtra}")
    @Produces("application/json")
    Response addSupplToExistingRecipe(@PathParam("idProduct") int idProduct,@PathParam("idExtra") int idExtra);
}

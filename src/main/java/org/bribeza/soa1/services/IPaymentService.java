/*
 * Declares a POST endpoint that takes an order id in the path and payment details as a JSON
 * request body, replying with plain text.
 */
package org.bribeza.soa1.services;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Produces(MediaType.TEXT_PLAIN)
public interface IPaymentService {

    @POST
    @Path("/payment/{id}")
    @Consumes(MediaType.APPLICATION_JSON)
    Response payment(@PathParam("id") int id, String infoPayment);
}

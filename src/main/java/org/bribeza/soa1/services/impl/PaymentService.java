/*
 * Parses the JSON body into a PaymentInfo and answers 200 if doPayment accepts it, otherwise 418;
 * for example, data "abc" gets 200 and "ab" gets 418.
 */
package org.bribeza.soa1.services.impl;

import com.google.gson.Gson;

import javax.ws.rs.core.Response;

import org.bribeza.soa1.PaymentInfo;
import org.bribeza.soa1.services.IPaymentService;

public class PaymentService implements IPaymentService {

    private static Gson gson = new Gson();

    @Override
    public Response payment(int id, String infoPayment) {
        PaymentInfo pi = gson.fromJson(infoPayment, PaymentInfo.class);
        if (pi.doPayment()) {
            return Response.status(200).build();
        } else {
            return Response.status(418).build();
        }
    }
}

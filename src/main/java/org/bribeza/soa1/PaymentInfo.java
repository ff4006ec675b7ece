/*
 * Holds a payment type and data string read from JSON; doPayment accepts when the data length is
 * odd, so "abc" (3) passes and "ab" (2) fails.
 */
package org.bribeza.soa1;

public class PaymentInfo {

    private String type;
    private String data;

    public PaymentInfo(String type, String data){
        this.type = type;
        this.data = data;
    }

    public boolean doPayment() {
        return (1 == data.length() % 2);
    }
}

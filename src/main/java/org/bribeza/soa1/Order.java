/*
 * Holds one order: the basket it came from, a delivery address, a packaging choice that stays null
 * until setPackaging is called, and a status that starts as NOT_PAYED.
 */
package org.bribeza.soa1;

public class Order {

    private Integer basketID;
    private String address;
    private Packaging packaging;
    private Status status;

    public Order(Integer basketID, String address){
        this.address = address;
        this.basketID = basketID;
        this.status = Status.NOT_PAYED;
    }

    public void setPackaging(Packaging packaging){
        this.packaging = packaging;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

}

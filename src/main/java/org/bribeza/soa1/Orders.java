/*
 * Stores orders in a map keyed by the id createOrder hands out, and turns text commands from the
 * sales service into packaging and status changes on one order. The words are matched exactly, so
 * case matters: "Drone" is not "drone".
 */
package org.bribeza.soa1;

import java.util.HashMap;
import java.util.Map;

public class Orders {

    public Map<Integer, Order> orders;
    public Packaging packaging;

    public Orders(){
        this.orders = new HashMap<Integer, Order>();
        this.packaging = Packaging.PICKUP;
    }

    /**
     * The id is the map size at creation, giving 0, 1, 2 and so on, since nothing here removes an
     * order.
     */
    public int createOrder(Integer basketID, String address) {
        int size = orders.size();
        orders.put(size, new Order(basketID, address));
        return size;
    }

    /**
     * Any type other than the three listed falls back to PICKUP, and 201 is returned whatever was
     * chosen.
     */
    public int selectPackaging(int orderID, String type){
        Order order = orders.get(orderID);
        switch (type){
            case "drone":
                order.setPackaging(Packaging.DRONE);
                break;
            case "freeze":
                order.setPackaging(Packaging.FREEZE);
                break;
            case "conserve":
                order.setPackaging(Packaging.CONSERVE);
                break;
            default:
                order.setPackaging(Packaging.PICKUP);
                break;
        }
        return 201;
    }

    public String getStatus(int orderId) {
        return orders.get(orderId).getStatus().toString();
    }

    /**
     * Each known status word gets its own code, from 201 for "payed" up to 204 for "delivered"; an
     * unknown word leaves the order unchanged and yields 205.
     */
    public int changeStatus(int orderId, String status){
        Order order = orders.get(orderId);
        switch (status) {
            case "payed":
                order.setStatus(Status.PAYED);
                return 201;
            case "prepared":
                order.setStatus(Status.PREPARED);
                return 202;
            case "shipped":
                order.setStatus(Status.SHIPPED);
                return 203;
            case "delivered":
                order.setStatus(Status.DELIVERED);
                return 204;
            default :
                return 205;
        }
    }
}

/*
 * Holds an ingredient's numeric id, name and price; only the id and price have getters.
 */
package org.bribeza.soa1;

public class Ingredient {

    private int id;
    private String name;
    private double price;

    public Ingredient(int id, String name, double price){
        this.id = id;
        this.name = name;
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }
}

/*
 * Pairs a recipe with a quantity and gives each item an id from one static counter, so ids keep
 * rising across all baskets.
 */
package org.bribeza.soa1;

public class BasketItem {

    private Recipe recipe;
    private Integer quantity;
    private int uid;
    private static int itemUID = 0;

    public BasketItem(Recipe recipe, Integer quantity){
        this.uid = itemUID++;
        this.recipe = recipe;
        this.quantity = quantity;
    }

    public Recipe getRecipe() {
        return recipe;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public int getUid() {
        return uid;
    }
}

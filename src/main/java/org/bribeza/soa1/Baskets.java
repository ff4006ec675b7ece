/*
 * Keeps shopping baskets in memory, each a list of recipe-and-quantity items keyed by an integer
 * id. A basket must be made with createBasket before its id is passed to the other methods, and
 * every method is synchronized on the instance so calls don't interleave.
 */
package org.bribeza.soa1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Baskets {

    private Map<Integer, List<BasketItem>> baskets;

    public Baskets() {
        baskets = new HashMap<Integer, List<BasketItem>>();
    }

    public synchronized void addRecipeToBasket(Recipe recipe, Integer quantity, Integer basketID) {
        baskets.get(basketID).add(new BasketItem(recipe, quantity));
    }

    public synchronized List<BasketItem> getRecipesFromBasket(Integer basketID) {
        return baskets.get(basketID);
    }

    /**
     * The new id is the current count, so ids run 0, 1, 2 as baskets are made; nothing here
     * removes a basket, so a count is never reused.
     */
    public synchronized Integer createBasket() {
        Integer size = baskets.size();
        baskets.put(size, new ArrayList<BasketItem>());
        return size;
    }

    public synchronized double getPrice(Integer basketID) {
        double price = 0;
        for (BasketItem item : baskets.get(basketID)) {
            price += item.getRecipe().getPrice() * item.getQuantity();
        }
        return price;
    }

    /**
     * Removes only the first item whose uid matches and returns 0, or returns -1 if none matches;
     * SalesService maps these to 200 and 404.
     */
    public synchronized int removeItem(int basketID, int itemID) {
        List<BasketItem> basket = baskets.get(basketID);
        for (int i = 0; i < basket.size(); i++) {
            if (basket.get(i).getUid() == itemID) {
                basket.remove(basket.get(i));
                return 0;
            }
        }
        return -1;
    }

}

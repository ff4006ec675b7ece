/*
 * A recipe is a list of ingredients plus added supplements, with a running price that is the sum
 * of both. Each constructor call takes the next value of a static counter as its id, so copy()
 * always yields a new id.
 */
package org.bribeza.soa1;

import java.util.ArrayList;
import java.util.List;

public class Recipe implements Cloneable {
    protected List<Ingredient> ingredients;
    protected List<Ingredient> supplements;
    protected double price;
    protected int id;
    private static int recipeUID = 0;

    public Recipe(List<Ingredient> ingredients) {
        this.id = recipeUID++;
        this.ingredients = new ArrayList<Ingredient>();
        this.supplements = new ArrayList<Ingredient>();
        this.price =0;
        for (Ingredient i : ingredients) {
            this.ingredients.add(i);
            this.price += i.getPrice();
        }
    }

    /**
     * Object.clone makes a shallow copy, so the clone keeps this id and shares the same ingredient
     * and supplement lists.
     */
    @Override
    public Recipe clone()
    {
        Recipe recipe;
        try {
            recipe = (Recipe) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        recipe.id = id;
        return recipe;
    }

    public int getId() {
        return id;
    }

    public double getPrice() {
        return this.price;
    }

    public void addSuppl(Ingredient ingredient) {
        supplements.add(ingredient);
        this.price += ingredient.getPrice();
    }

    /**
     * Builds a new recipe from the ingredients only, so it gets a new id and its price leaves out
     * any supplements added here.
     */
    public Recipe copy() {
        return new Recipe(this.ingredients);
    }
}

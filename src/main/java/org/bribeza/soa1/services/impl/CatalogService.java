/*
 * Serves a fixed in-memory catalog of recipes and ingredients as JSON and offers static lookups
 * that the customize and sales services use. Three static lists are shared: the ingredients, the
 * base catalog built from them, and customCatalog, which holds the recipe copies that
 * CustomizeService adds. Each lookup scans its list and returns null when no id matches, and the
 * sales and customize services turn that null into a 404.
 */
package org.bribeza.soa1.services.impl;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.ws.rs.core.Response;

import org.bribeza.soa1.Ingredient;
import org.bribeza.soa1.Recipe;
import org.bribeza.soa1.RecipeDescription;
import org.bribeza.soa1.services.ICatalogService;

public class CatalogService implements ICatalogService {
    /**
     * Static fields initialize in declaration order, and initCatalog reads this list, so it must
     * stay above catalog or the recipes would be built from null.
     */
    public static List<Ingredient> ingredients = initIngredients();

    public static List<Recipe> catalog = initCatalog();

    public static List<Recipe> customCatalog = new ArrayList<>();

    private static final Gson gson = new Gson();

    public static List<Ingredient> initIngredients() {
        List<Ingredient> ingredients = new ArrayList<>();
        ingredients.add(
                new Ingredient(
                        5,
                        "Lardon",
                        0.15));
        ingredients.add(
                new Ingredient(
                        900,
                        "Saucisse",
                        1.15));
        ingredients.add(
                new Ingredient(
                        12,
                        "Haricot",
                        2.15));
        ingredients.add(
                new Ingredient(
                        589,
                        "Lard",
                        0.8));
        ingredients.add(
                new Ingredient(
                        8756,
                        "Cuisse Canard",
                        1.12));

        return ingredients;
    }

    /**
     * Each of the three recipes gets all five ingredients, so each costs 0.15 + 1.15 + 2.15 + 0.8
     * + 1.12 = 5.37 and takes the next id from Recipe's counter.
     */
    public static List<Recipe> initCatalog() {
        List<Recipe> catalog = new LinkedList<>();
        catalog.add(
                new Recipe(CatalogService.ingredients));
        catalog.add(
                new Recipe(CatalogService.ingredients));
        catalog.add(
                new Recipe(CatalogService.ingredients));
        return catalog;
    }

    public static Ingredient getIngredientFromId(int id) {
        for (Ingredient ingredient : ingredients)
            if (ingredient.getId() == id)
                return ingredient;
        return null;
    }

    @Override
    public Response catalogue() {
        return Response.status(200).entity(gson.toJson(catalog)).build();
    }

    @Override
    public Response recipe(int id) {
        Recipe found = getRecipeInCatalogByID(id);
        // An unknown id yields a null description, which Gson writes as null while the status
        // stays 200.
        RecipeDescription recipe = found == null ? null : new RecipeDescription(found);
        if (recipe != null) {
            recipe.setDescription("une description");
            recipe.setName("un bon cassoulet maison");
        }
        return Response.status(200).entity(gson.toJson(recipe)).build();
    }

    public static Recipe getRecipeInCatalogByID(int id) {
        for (Recipe r : catalog)
            if (r.getId() == id)
                return r;
        return null;
    }

    public static Recipe getRecipeInCustomCatalogByID(int id) {
        for (Recipe r : customCatalog)
            if (r.getId() == id)
                return r;
        return null;
    }


    @Override
    public Response getIngredients() {
        return Response.status(200).entity(gson.toJson(CatalogService.ingredients)).build();
    }
}

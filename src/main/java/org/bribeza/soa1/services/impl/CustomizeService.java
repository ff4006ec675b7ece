/*
 * Turns catalog recipes into editable copies and adds extra ingredients to them. A product id is
 * first looked up in customCatalog; if it is absent, the matching catalog recipe is copied, the
 * copy is stored in customCatalog, and later calls work on that copy through its new id.
 */
package org.bribeza.soa1.services.impl;

import com.google.gson.Gson;

import javax.ws.rs.core.Response;

import org.bribeza.soa1.Ingredient;
import org.bribeza.soa1.Recipe;
import org.bribeza.soa1.services.ICustomizeInterface;

public class CustomizeService implements ICustomizeInterface {

    private static Gson gson = new Gson();

    @Override
    public Response addSupplToExistingRecipe(int idProduct, int idExtra) {
        Recipe recipe = CatalogService.getRecipeInCustomCatalogByID(idProduct);
        // An extra id of -1 only finds or makes the copy and returns its id, adding nothing.
        if (idExtra == -1) {
            if (recipe == null) {
                recipe = CatalogService.getRecipeInCatalogByID(idProduct);
                if (recipe == null)
                    return Response.status(404).build();
                Recipe newRecipe = recipe.copy();
                CatalogService.customCatalog.add(newRecipe);
                recipe = newRecipe;
            }
            return Response.status(200).entity(gson.toJson(recipe.getId())).build();
        } else {
            if (recipe == null) {
                recipe = CatalogService.getRecipeInCatalogByID(idProduct);
                if (recipe == null)
                    return Response.status(404).build();
                Recipe newRecipe = recipe.copy();
                CatalogService.customCatalog.add(newRecipe);
                recipe = newRecipe;
            }

            Ingredient ingredient = CatalogService.getIngredientFromId(idExtra);
            // An unknown extra returns the product id that was asked for, not the id of a copy
            // made just above.
            if (ingredient == null) {
                return Response.status(200).entity(gson.toJson(idProduct)).build();
            }

            recipe.addSuppl(ingredient);
            return Response.status(200).entity(gson.toJson(recipe.getId())).build();
        }
    }
}

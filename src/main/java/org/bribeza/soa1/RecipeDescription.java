/*
 * Wraps a recipe with a name and description that are set after construction; no getters are
 * declared here.
 */
package org.bribeza.soa1;

public class RecipeDescription {

    private Recipe recipe;
    private String name;
    private String description;

    public RecipeDescription(Recipe recipe){
        this.recipe = recipe;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

/*
 * End-to-end tests that start the whole server once on a free local port and drive it over HTTP
 * with the JDK client, parsing JSON replies with Gson. The helpers build every request through
 * call, assert the expected status and hand back raw bodies. Server state lives on across tests,
 * so each test that needs a basket makes its own rather than sharing one.
 */
package org.bribeza.soa1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.BeforeClass;
import org.junit.Test;

public class ServiceTest {

    private static String base;
    private static final HttpClient client = HttpClient.newHttpClient();

    @BeforeClass
    public static void startService() throws Exception {
        // Port 0 asks the OS for any free port; try-with-resources closes the socket so the server
        // can bind that same port next.
        try (ServerSocket socket = new ServerSocket(0)) {
            base = "http://localhost:" + socket.getLocalPort() + "/";
        }
        // Passing base as args[0] makes Main publish on the chosen port instead of its default
        // address.
        Main.main(new String[] {base});
    }

    private static HttpResponse<String> call(String method, String path, String body) throws Exception {
        // Every request carries a JSON content type. A null body becomes an empty body, so GET,
        // PUT, POST and DELETE all go through the same builder.
        HttpRequest request = HttpRequest.newBuilder(URI.create(base + path))
                .header("Content-Type", "application/json")
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
                .build();
        return client.send(request, HttpResponse.BodyHandlers.ofString());
    }

    private static String get(String path) throws Exception {
        HttpResponse<String> response = call("GET", path, null);
        // Any status other than 200 fails the test here, so callers only ever see bodies from
        // successful calls.
        assertEquals(200, response.statusCode());
        return response.body();
    }

    private static String newBasket() throws Exception {
        HttpResponse<String> response = call("PUT", "basket/", null);
        // The new basket's id comes back as the plain response body, with status 201.
        assertEquals(201, response.statusCode());
        return response.body();
    }

    private static void putItem(String basket, String item, int quantity) throws Exception {
        // The recipe id and the quantity travel as query parameters on the basket path.
        assertEquals(201, call("PUT", "baskets/" + basket + "?item=" + item + "&quantity=" + quantity, null).statusCode());
    }

    private static JsonArray items(String basket) throws Exception {
        return JsonParser.parseString(get("baskets/" + basket + "/items/")).getAsJsonArray();
    }

    @Test
    public void catalogueHoldsThreeRecipes() throws Exception {
        JsonArray catalogue = JsonParser.parseString(get("products/")).getAsJsonArray();
        assertEquals(3, catalogue.size());
        for (JsonElement recipe : catalogue) {
            assertEquals(5, recipe.getAsJsonObject().getAsJsonArray("ingredients").size());
            assertEquals(0, recipe.getAsJsonObject().getAsJsonArray("supplements").size());
            // Doubles are compared with a 1e-9 tolerance because prices are sums of floating-point
            // values.
            assertEquals(5.37, recipe.getAsJsonObject().get("price").getAsDouble(), 1e-9);
        }
    }

    @Test
    public void recipeDescription() throws Exception {
        JsonObject description = JsonParser.parseString(get("products/1")).getAsJsonObject();
        assertEquals("un bon cassoulet maison", description.get("name").getAsString());
        assertEquals("une description", description.get("description").getAsString());
        assertEquals(1, description.getAsJsonObject("recipe").get("id").getAsInt());
        assertEquals(5, description.getAsJsonObject("recipe").getAsJsonArray("ingredients").size());

        // An unknown recipe id still answers 200, with the JSON literal null as its body.
        assertEquals("null", get("products/999"));
    }

    @Test
    public void ingredients() throws Exception {
        JsonArray ingredients = JsonParser.parseString(get("ingredients/")).getAsJsonArray();
        assertEquals(5, ingredients.size());
        assertEquals("Lardon", ingredients.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(8756, ingredients.get(4).getAsJsonObject().get("id").getAsInt());
    }

    @Test
    public void customizeCopiesThenAddsToTheCopy() throws Exception {
        // Adding extra 589 to recipe 1 returns a new recipe id. Extending that custom id with
        // extra 12 returns the same id, so the custom recipe grows in place.
        String custom = get("products/1/extra/589");
        assertNotEquals("1", custom);
        assertEquals(custom, get("products/" + custom + "/extra/12"));
        String basket = newBasket();
        putItem(basket, custom, 1);
        JsonArray supplements = items(basket).get(0).getAsJsonObject()
                .getAsJsonObject("recipe").getAsJsonArray("supplements");
        assertEquals(2, supplements.size());
        assertEquals("Lard", supplements.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("Haricot", supplements.get(1).getAsJsonObject().get("name").getAsString());
        // The base price is 5.37, so Lard and Haricot together add 8.32 - 5.37 = 2.95.
        assertEquals(8.32, Double.parseDouble(get("baskets/" + basket + "/price/")), 1e-9);

        // Even extra -1 yields a fresh copy, distinct from both the source recipe and the earlier
        // custom one.
        String copy = get("products/2/extra/-1");
        assertNotEquals("2", copy);
        assertNotEquals(custom, copy);
        // Recipe 0 with extra 4242 answers 0, its own id, rather than a copy.
        assertEquals("0", get("products/0/extra/4242"));
    }

    @Test
    public void paymentAcceptsOddLengthData() throws Exception {
        // Card data of odd length (5 characters) is accepted with 200, while even length (4
        // characters) gets 418.
        assertEquals(200, call("POST", "payment/0", "{\"type\":\"card\",\"data\":\"12345\"}").statusCode());
        assertEquals(418, call("POST", "payment/0", "{\"type\":\"card\",\"data\":\"1234\"}").statusCode());
    }

    @Test
    public void basketPriceItemsAndRemoval() throws Exception {
        String basket = newBasket();
        assertNotEquals(basket, newBasket());
        putItem(basket, "0", 2);
        putItem(basket, "1", 1);
        // Unknown recipe 999 is refused with 404 and not added; the item count of 2 below confirms
        // this.
        assertEquals(404, call("PUT", "baskets/" + basket + "?item=999&quantity=1", null).statusCode());
        // Two of recipe 0 plus one of recipe 1, each at 5.37, gives 3 × 5.37 = 16.11.
        assertEquals(16.11, Double.parseDouble(get("baskets/" + basket + "/price/")), 1e-9);

        JsonArray items = items(basket);
        assertEquals(2, items.size());
        assertEquals(2, items.get(0).getAsJsonObject().get("quantity").getAsInt());
        assertEquals(1, items.get(1).getAsJsonObject().getAsJsonObject("recipe").get("id").getAsInt());

        String uid = items.get(0).getAsJsonObject().get("uid").getAsString();
        assertEquals(200, call("DELETE", "baskets/" + basket + "/items/" + uid + "/", null).statusCode());
        // Items are removed by uid, so a second delete of the same uid finds nothing and returns
        // 404.
        assertEquals(404, call("DELETE", "baskets/" + basket + "/items/" + uid + "/", null).statusCode());
        // Only the single recipe-1 item is left, at 5.37.
        assertEquals(5.37, Double.parseDouble(get("baskets/" + basket + "/price/")), 1e-9);
    }

    @Test
    public void orderPackagingAndStatus() throws Exception {
        // The order is built from a fresh, empty basket, with the address sent as the raw body;
        // the reply body is the new order id.
        HttpResponse<String> created = call("PUT", "order/?basketID=" + newBasket(), "1 rue du Cassoulet");
        assertEquals(201, created.statusCode());
        String order = "orders/" + created.body();
        assertEquals("NOT_PAYED", get(order + "/status/"));
        // These POSTs report a code in the response body, which the test compares as text.
        assertEquals("201", call("POST", order + "/packaging/?type=drone", null).body());

        assertEquals("201", call("POST", order + "/status/?status=payed", null).body());
        assertEquals("203", call("POST", order + "/status/?status=shipped", null).body());
        assertEquals("205", call("POST", order + "/status/?status=lost", null).body());
        // After the lost request the status still reads SHIPPED.
        assertEquals("SHIPPED", get(order + "/status/"));
    }
}

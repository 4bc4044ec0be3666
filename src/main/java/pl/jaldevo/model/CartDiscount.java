/*
 * Holds an integer cart discount, built directly or parsed from JSON shaped as an object whose
 * "result" object has an integer "result" field.
 */
package pl.jaldevo.model;

import org.json.JSONException;
import org.json.JSONObject;

public class CartDiscount {
    private final int discount;

    private CartDiscount(int discount) {
        super();
        this.discount = discount;
    }

    public int getDiscount() {
        return discount;
    }

    public static CartDiscount create(int discount) {
        return new CartDiscount(discount);
    }

    public static CartDiscount createFromJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject discountJson = jsonObject.getJSONObject("result");

            return new CartDiscount(discountJson.getInt("result"));

        } catch (JSONException e) {
            // Any parse failure, such as a missing key or malformed text, yields a discount of 0
            // instead of an exception.
            e.printStackTrace();
            return new CartDiscount(0);
        }
    }
}

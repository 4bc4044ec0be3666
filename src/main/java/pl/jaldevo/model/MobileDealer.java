package pl.jaldevo.model;

/**
 * A seller (institution); stored with Gson, so it keeps plain fields.
 */
public class MobileDealer {
    /**
     * Gson uses these field names as keys, so renaming a field breaks data already stored.
     */
    private int sellerId;
    private String sellerName;

    public int getSellerId() {
        return sellerId;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }
}

/*
 * Holds one price area together with one price option: free places, ids, names, price, surcharge
 * and a limit. All values are public final fields set once by the constructor.
 */
package pl.jaldevo.model;

public class PriceAreaInfo {
    public final int priceAreaFreePlaces;
    public final int priceAreaId;
    public final String priceAreaName;
    public final int optionPriceId;
    public final String optionPriceName;
    /**
     * The price and surcharge are kept as strings and are not parsed here.
     */
    public final String optionPrice;
    public final int repertoireLimit;
    public final String optionPriceSurcharge;

    public PriceAreaInfo(int priceAreaFreePlaces, int priceAreaId, String priceAreaName, int optionPriceId,
                         String optionPriceName, String optionPrice, int repertoireLimit, String optionPriceSurcharge) {
        this.priceAreaFreePlaces = priceAreaFreePlaces;
        this.priceAreaId = priceAreaId;
        this.priceAreaName = priceAreaName;
        this.optionPriceId = optionPriceId;
        this.optionPriceName = optionPriceName;
        this.optionPrice = optionPrice;
        this.repertoireLimit = repertoireLimit;
        this.optionPriceSurcharge = optionPriceSurcharge;
    }
}

/*
 * Represents one ticket in the basket. A numbered ticket is tied to a seat and a price variant,
 * while an unnumbered one comes from a NotNumberedPriceVariant via createTicket. Prices are stored
 * per unit in minor currency units and multiplied by count in the amount getters. toJsonObject
 * gives the order-line form, and remove and revert toggle the seat's selection for numbered
 * tickets.
 */
package pl.jaldevo.model.room;

import java.util.Date;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import pl.jaldevo.model.SerializableToJson;
import pl.jaldevo.model.apiinput.GetRoomViewInput;

public class SelectedTicket implements SerializableToJson {

    private Seat seat;
    private int seatId;

    private int priceVariantId;
    private String ticketLabel;
    private boolean numberedSeat;
    /**
     * Creation time, which SelectedTickets uses to keep tickets in the order they were chosen.
     */
    private Date date = new Date();
    private int amount;
    private int amountNoSurcharge;
    private int surcharge;
    private String ticketToken;
    /**
     * Starts at 1. SelectedTickets clears it and counts it up again when merging unnumbered
     * tickets of the same variant.
     */
    private int count = 1;
    private String variantName;
    private NotNumberedPriceVariant notNumberedPriceVariant;

    private SelectedTicket(NotNumberedPriceVariant variant) {
        notNumberedPriceVariant = variant;
        seatId = notNumberedPriceVariant.getSeatId();
        priceVariantId = variant.getPriceVariantId();
        ticketLabel = variant.getPriceVariantName();
        amount = variant.getPrice();
        amountNoSurcharge = variant.getPriceNoSurcharge();
        surcharge = variant.getSurcharge();
        // Each instance gets its own random token, even when two tickets share a seat and variant.
        ticketToken = UUID.randomUUID().toString();
        variantName = variant.getPriceVariantName();
    }

    public SelectedTicket(Seat seat, PriceVariant priceVariant) {
        this.seat = seat;
        this.seatId = seat.getId();
        priceVariantId = priceVariant.getPriceVariantId();
        // The label joins the seat's row label, the seat label and the price variant label.
        ticketLabel = String.format("Rząd %s, m. %s, %s", seat.getRowLabel(), seat.getLabel(), priceVariant.getLabel());
        numberedSeat = true;
        amount = priceVariant.getPrice();
        amountNoSurcharge = priceVariant.getPriceNoSurcharge();
        surcharge = priceVariant.getSurcharge();
        ticketToken = UUID.randomUUID().toString();
        variantName = priceVariant.getLabel();
    }

    public static SelectedTicket createTicket(NotNumberedPriceVariant variant) {
        return new SelectedTicket(variant);
    }

    @Override
    public String toJson() throws JSONException {
        return toJsonObject().toString();
    }

    public JSONObject toJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Ids are sent as strings and count as a number; seat_type tells numbered and unnumbered
        // lines apart.
        jsonObject.put("sm_id", "" + seatId);
        jsonObject.put("ocw_id", "" + priceVariantId);
        jsonObject.put("count", count);
        jsonObject.put("seat_type",isNumberedSeat() ? GetRoomViewInput.SEAT_TYPE_NUMBERED : GetRoomViewInput.SEAT_TYPE_NOT_NUMBERED);
        return jsonObject;
    }

    public int getCount() {
        return count;
    }

    public boolean isForSeat(Seat seat) {
        return seatId == seat.getId();
    }

    public boolean isNumberedSeat() {
        return numberedSeat;
    }

    public String getTicketLabel() {
        return ticketLabel;
    }

    public String getAmountAsString() {
        // Shows the unit price only, not times count: 1250 becomes "12.50 zł". String.format uses
        // the default locale, so the decimal separator can differ.
        return String.format("%.2f zł", amount / 100.f);
    }

    public void remove() {
        // Unnumbered tickets have no seat, so remove and revert do nothing for them.
        if (seat != null) seat.setSelected(false);
    }

    public void revert() {
        if (seat != null) seat.setSelected(true);
    }

    public int getAmount() {
        return amount * count;
    }

    public int getAmountNoSurcharge() {
        return amountNoSurcharge * count;
    }

    public int getSurcharge() {
        return surcharge * count;
    }

    public float getAmountAsFloat() {
        return getAmount() / 100.f;
    }

    public int getPriceVariantId() {
        return priceVariantId;
    }

    public NotNumberedPriceVariant getNotNumberedPriceVariant() {
        return notNumberedPriceVariant;
    }

    public void incrementCount() {
        count++;
    }

    public void clearCount() {
        count = 0;
    }

    public int getSeatId() {
        return seatId;
    }

    public String getTicketToken() {
        return ticketToken;
    }

    public Date getDate() {
        return date;
    }

    public String getVariantName() {
        return variantName;
    }
}

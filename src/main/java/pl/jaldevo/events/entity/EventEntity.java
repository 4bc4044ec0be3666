/*
 * Holds one repertoire event (seller, title, room, links, museum dates and availability flags) as
 * a Serializable value and renders it as a JSONObject with snake_case keys. The constructor
 * normalises raw input: the museum date strings become ints with 0 as the fallback, and the two
 * availability codes become booleans. isMuseum() and hasDiscount() read their int codes with the
 * same rule that only 1 counts as true. equals, hashCode and toString all cover every field,
 * including the private distance.
 */
package pl.jaldevo.events.entity;

import java.io.Serializable;

import net.jcip.annotations.Immutable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is a primitive, a String or a Float, so Java serialization can write an instance
 * whole.
 */
@Immutable
public class EventEntity implements Serializable {

    // <editor-fold desc="Fields">
    public final int repertoireId;
    public final int sellerId;
    public final String sellerName;
    public final int repertoireDateTime;
    public final String title;
    public final String titleDescription;
    public final String googleMaps;
    public final String adress;
    public final String roomName;
    public final int roomId;
    public final String roomAddress;
    public final String roomPostCode;
    public final String roomCity;
    public final int titleTypeId;
    public final int titleId;
    public final String urlViewRoom;
    public final String eventUrl;
    public final String eventImageUrl;
    public final String eventImageOriginalUrl;
    /**
     * isMuseum() tests for exactly 1, so a value such as 2 reads as not a museum.
     */
    public final int isMuseum;
    /**
     * Set by the constructor from a string; holds 0 whenever that string was not a valid int.
     */
    public int museumDateFrom;
    public int museumDateTo;
    /**
     * Raw code kept as an int; hasDiscount() treats only 1 as a discount.
     */
    public int isDiscount;
    /**
     * Built from an int code in the constructor, and written to JSON as a boolean rather than as
     * that code.
     */
    public boolean repertorieIsNumAvailable;
    public boolean repertorieIsNNumAvailable;
    public String info;

    /**
     * Boxed so it can be null, and the constructor does not set it; equals, hashCode and toString
     * all include it, so entries with different distances are not equal even when the event data
     * matches.
     */
    private Float mDistance;

    // </editor-fold>

    public EventEntity(int repertoireId, int sellerId, String sellerName, int repertoireDateTime, String title,
                       String titleDescription, String googleMaps, String adress, String roomName,
                       int roomId, String roomAddress, String roomPostCode,
                       String roomCity,
                       int titleTypeId, int titleId,
                       String eventUrl,
                       String urlViewRoom,
                       String eventImageUrl, String eventImageOriginalUrl,
                       int isMuseum,
                       String museumDateFrom,
                       String museumDateTo,
                       int isDiscount,
                       int repertorieIsNumAvailable,
                       int repertorieIsNNumAvailable,
                       String info) {
        // eventUrl comes before urlViewRoom in the parameter list although the fields run the
        // other way, so positional callers must follow the parameter order; no argument is checked
        // for null.
        this.repertoireId = repertoireId;
        this.sellerId = sellerId;
        this.sellerName = sellerName;
        this.repertoireDateTime = repertoireDateTime;
        this.title = title;
        this.titleDescription = titleDescription;
        this.googleMaps = googleMaps;
        this.adress = adress;
        this.roomName = roomName;
        this.roomId = roomId;
        this.roomAddress = roomAddress;
        this.roomPostCode = roomPostCode;
        this.roomCity = roomCity;
        this.titleTypeId = titleTypeId;
        this.titleId = titleId;
        this.urlViewRoom = urlViewRoom;
        this.eventUrl = eventUrl;
        this.eventImageUrl = eventImageUrl;
        this.eventImageOriginalUrl = eventImageOriginalUrl;
        this.isMuseum = isMuseum;
        // Integer.parseInt throws NumberFormatException for null, empty or non-numeric text and
        // for values outside int range, and the catch turns each of these into 0: "15" gives 15,
        // while "abc", null and "3000000000" all give 0.
        try {
            this.museumDateFrom = Integer.parseInt(museumDateFrom);
        } catch (Exception ex) {
            this.museumDateFrom = 0;
        }
        try {
            this.museumDateTo = Integer.parseInt(museumDateTo);
        } catch (Exception ex) {
            this.museumDateTo = 0;
        }
        this.isDiscount = isDiscount;
        // Only 1 becomes true; 0, 2 and -1 all become false.
        this.repertorieIsNumAvailable = repertorieIsNumAvailable == 1;
        this.repertorieIsNNumAvailable = repertorieIsNNumAvailable == 1;
        this.info = info;
    }

    public boolean isMuseum() {
        return this.isMuseum == 1;
    }

    /**
     * Key names are fixed strings that do not always match the field names (adress goes to
     * "address", isMuseum to "is_muzeum"), so renaming a field must leave these keys alone.
     * mDistance is not written. org.json's put removes the key when the value is null, so a null
     * String field drops its key rather than writing a JSON null.
     */
    public JSONObject toJSON() {
        final JSONObject jo = new JSONObject();
        try {
            jo.put("google_maps", this.googleMaps);
            jo.put("seller_id", this.sellerId);
            jo.put("seller_name", this.sellerName);
            jo.put("repertoire_id", this.repertoireId);
            jo.put("repertoire_date_time", this.repertoireDateTime);
            jo.put("title", this.title);
            jo.put("title_description", this.titleDescription);
            jo.put("address", this.adress);
            jo.put("room_name", this.roomName);
            jo.put("room_id", this.roomId);
            jo.put("room_address", this.roomAddress);
            jo.put("room_post_code", this.roomPostCode);
            jo.put("room_city", this.roomCity);
            jo.put("title_type_id", this.titleTypeId);
            jo.put("title_id", this.titleId);
            jo.put("event_url", this.eventUrl);
            jo.put("event_image_oryginal_url", this.eventImageOriginalUrl);
            jo.put("url_view_room", this.urlViewRoom);
            jo.put("event_image_url", this.eventImageUrl);
            jo.put("is_muzeum", this.isMuseum);
            jo.put("muzeum_date_from", this.museumDateFrom);
            jo.put("muzeum_date_to", this.museumDateTo);
            jo.put("is_discount", this.isDiscount);
            jo.put("repertoire_is_num_available", this.repertorieIsNumAvailable);
            jo.put("repertoire_is_nnum_available", this.repertorieIsNNumAvailable);
            jo.put("info", this.info);
            return jo;
        } catch (JSONException ignore) {
            // A JSONException from any put gives null rather than a partly filled object, so
            // callers have to check the result.
            return null;
        }
    }

    public boolean hasDiscount() {
        return this.isDiscount == 1;
    }


    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (this == o) return true;
        if (!(o instanceof EventEntity)) return false;

        EventEntity that = (EventEntity) o;

        // The primitive fields are compared first, and the first mismatch returns false before any
        // string comparison runs.
        if (titleId != that.titleId) return false;
        if (repertoireId != that.repertoireId) return false;
        if (sellerId != that.sellerId) return false;
        if (roomId != that.roomId) return false;
        if (repertoireDateTime != that.repertoireDateTime) return false;
        if (titleTypeId != that.titleTypeId) return false;
        if (isMuseum != that.isMuseum) return false;
        if (museumDateFrom != that.museumDateFrom) return false;
        if (museumDateTo != that.museumDateTo) return false;
        if (isDiscount != that.isDiscount) return false;
        if (repertorieIsNumAvailable != that.repertorieIsNumAvailable) return false;
        if (repertorieIsNNumAvailable != that.repertorieIsNNumAvailable) return false;
        // Null-safe comparison: two nulls match, while null against a value, in either order, does
        // not.
        if (eventUrl != null ? !eventUrl.equals(that.eventUrl) : that.eventUrl != null)
            return false;
        if (urlViewRoom != null ? !urlViewRoom.equals(that.urlViewRoom) : that.urlViewRoom != null)
            return false;
        if (eventImageUrl != null ? !eventImageUrl.equals(that.eventImageUrl) : that.eventImageUrl != null)
            return false;
        if (eventImageOriginalUrl != null ? !eventImageOriginalUrl.equals(that.eventImageOriginalUrl) : that.eventImageOriginalUrl != null)
            return false;
        if (sellerName != null ? !sellerName.equals(that.sellerName) : that.sellerName != null)
            return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (titleDescription != null ? !titleDescription.equals(that.titleDescription) : that.titleDescription != null)
            return false;
        if (googleMaps != null ? !googleMaps.equals(that.googleMaps) : that.googleMaps != null)
            return false;
        if (adress != null ? !adress.equals(that.adress) : that.adress != null) return false;
        if (roomName != null ? !roomName.equals(that.roomName) : that.roomName != null)
            return false;
        if (roomAddress != null ? !roomAddress.equals(that.roomAddress) : that.roomAddress != null)
            return false;
        if (roomPostCode != null ? !roomPostCode.equals(that.roomPostCode) : that.roomPostCode != null)
            return false;
        if (roomCity != null ? !roomCity.equals(that.roomCity) : that.roomCity != null)
            return false;
        if (info != null ? !info.equals(that.info) : that.info != null)
            return false;
        // Float.equals compares bit patterns, so two NaN distances are equal while 0.0f and -0.0f
        // are not.
        return !(mDistance != null ? !mDistance.equals(that.mDistance) : that.mDistance != null);
    }

    @Override
    public int hashCode() {
        // Folds in the same fields that equals compares, so equal entries always hash alike; each
        // step is result = 31 * result + part, with 0 for a null string. Overflow wraps silently,
        // which only scatters the hash.
        int result = eventUrl != null ? eventUrl.hashCode() : 0;
        result = 31 * result + (urlViewRoom != null ? urlViewRoom.hashCode() : 0);
        result = 31 * result + (eventImageUrl != null ? eventImageUrl.hashCode() : 0);
        result = 31 * result + (eventImageOriginalUrl != null ? eventImageOriginalUrl.hashCode() : 0);
        // An int field is added unchanged, so a running result of 2 followed by titleId 5 gives 31
        // * 2 + 5 = 67.
        result = 31 * result + titleId;
        result = 31 * result + repertoireId;
        result = 31 * result + sellerId;
        result = 31 * result + roomId;
        result = 31 * result + (sellerName != null ? sellerName.hashCode() : 0);
        result = 31 * result + repertoireDateTime;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + titleTypeId;
        result = 31 * result + (titleDescription != null ? titleDescription.hashCode() : 0);
        result = 31 * result + (googleMaps != null ? googleMaps.hashCode() : 0);
        result = 31 * result + (adress != null ? adress.hashCode() : 0);
        result = 31 * result + (roomName != null ? roomName.hashCode() : 0);
        result = 31 * result + (roomAddress != null ? roomAddress.hashCode() : 0);
        result = 31 * result + (roomPostCode != null ? roomPostCode.hashCode() : 0);
        result = 31 * result + (roomCity != null ? roomCity.hashCode() : 0);
        result = 31 * result + isMuseum;
        result = 31 * result + museumDateFrom;
        result = 31 * result + museumDateTo;
        result = 31 * result + isDiscount;
        // The booleans add 1 for true and 0 for false, matching how equals compares them.
        result = 31 * result + (repertorieIsNumAvailable ? 1 : 0);
        result = 31 * result + (repertorieIsNNumAvailable ? 1 : 0);
        result = 31 * result + (info != null ? info.hashCode() : 0);
        result = 31 * result + (mDistance != null ? mDistance.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // A null String prints as 'null' inside the quotes, the same as the literal text "null",
        // so this output cannot tell the two apart.
        return "EventEntity{" +
                "eventUrl='" + eventUrl + '\'' +
                ", urlViewRoom='" + urlViewRoom + '\'' +
                ", eventImageUrl='" + eventImageUrl + '\'' +
                ", eventImageOriginalUrl='" + eventImageOriginalUrl + '\'' +
                ", titleId=" + titleId +
                ", repertoireId=" + repertoireId +
                ", sellerId=" + sellerId +
                ", sellerName='" + sellerName + '\'' +
                ", repertoireDateTime=" + repertoireDateTime +
                ", title='" + title + '\'' +
                ", titleTypeId=" + titleTypeId +
                ", titleDescription='" + titleDescription + '\'' +
                ", googleMaps='" + googleMaps + '\'' +
                ", adress='" + adress + '\'' +
                ", roomName='" + roomName + '\'' +
                ", roomId=" + roomId +
                ", roomAddress='" + roomAddress + '\'' +
                ", roomPostCode='" + roomPostCode + '\'' +
                ", roomCity='" + roomCity + '\'' +
                ", isMuseum=" + isMuseum +
                ", museumDateFrom=" + museumDateFrom +
                ", museumDateTo=" + museumDateTo +
                ", isDiscount=" + isDiscount +
                ", repertorieIsNumAvailable=" + repertorieIsNumAvailable +
                ", repertorieIsNNumAvailable=" + repertorieIsNNumAvailable +
                ", info='" + info + '\'' +
                ", mDistance=" + mDistance +
                '}';
    }
}

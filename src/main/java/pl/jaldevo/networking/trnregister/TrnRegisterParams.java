/*
 * Builds the JSON request body for the trnRegisterManual web method from a repertoire id, selected
 * tickets keyed by section, a promo code and a channel. The protected constructor leaves every
 * field at its default, and Builder fills the fields directly. getStringData then computes the
 * checksum from those fields and writes the keys in insertion order through a LinkedHashMap.
 * Sections must be set before getChecksum or getStringData runs, since both read the map without a
 * null check.
 */
package pl.jaldevo.networking.trnregister;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.LoginManager;
import pl.jaldevo.model.room.SelectedTickets;
import pl.jaldevo.networking.WebServiceParams;
import pl.jaldevo.utils.WebServiceClient;

public class TrnRegisterParams implements WebServiceParams {
    protected int userId;
    protected int repertoireId;
    protected Map<String, SelectedTickets> sections;
    protected String promoCode;
    protected int channel;

    protected TrnRegisterParams() {
    }

    /**
     * The parts are joined with no separators: userId 5, repertoireId 12, two sections holding 3
     * tickets, a null promo code and channel 1 give the mobile id followed by "51223null1".
     */
    protected String getChecksum() {
        StringBuilder builder = new StringBuilder();
        builder.append(Bilety24Application.getMobileId());
        builder.append(userId);
        builder.append(repertoireId);
        builder.append(sections.size());
        builder.append(getAggregatedTicketsCount());
        builder.append(promoCode);
        builder.append(channel);

        return WebServiceClient.getMD5Hash(new String(builder));
    }

    /**
     * Sums aggregatedCount over every section; an empty map gives 0.
     */
    private int getAggregatedTicketsCount() {
        int counter = 0;
        Collection<SelectedTickets> selectedTickets = sections.values();
        for (SelectedTickets tickets : selectedTickets) {
            counter += tickets.aggregatedCount();
        }
        return counter;
    }

    public String getStringData() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("mobile_id", Bilety24Application.getMobileId());
        map.put("checksum", WebServiceClient.getChecksumFromInput(getChecksum()));
        // uzm_id is read from LoginManager when the body is built, not from the builder's userId,
        // though that userId still goes into the checksum.
        map.put("uzm_id", LoginManager.getUserId());
        map.put("re_id", repertoireId);
        JSONArray ssJsonArray = new JSONArray();
        // Section keys and ticket entries both come from the same map, so they follow its
        // iteration order.
        for (String ss : sections.keySet()) {
            ssJsonArray.put(ss);
        }
        map.put("ss_id", ssJsonArray);
        JSONArray jsonArray = new JSONArray();
        Collection<SelectedTickets> selectedTickets = sections.values();
        for (SelectedTickets tickets : selectedTickets) {
            try {
                addTicketsToJsonArray(tickets, jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        map.put("tickets", jsonArray);
        map.put("code", promoCode);
        map.put("channel", channel);

        return JSONValue.toJSONString(map);
    }

    private void addTicketsToJsonArray(SelectedTickets tickets, JSONArray jsonArray) throws JSONException {
        tickets.putToJsonArray(jsonArray);
    }

    public String getWebMethodName() {
        return "trnRegisterManual";
    }

    public static class Builder {
        private TrnRegisterParams params;

        public Builder() {
            params = new TrnRegisterParams();
        }

        /**
         * Returns the same instance on every call, so setters called after create still change it.
         */
        public TrnRegisterParams create() {
            return params;
        }

        public Builder userId(int userId) {
            params.userId = userId;
            return this;
        }

        public Builder repertoireId(int repertoireId) {
            params.repertoireId = repertoireId;
            return this;
        }

        public Builder sections(Map<String, SelectedTickets> sections) {
            params.sections = sections;
            return this;
        }

        public Builder promoCode(String code) {
            params.promoCode = code;
            return this;
        }

        public Builder channel(int channel) {
            params.channel = channel;
            return this;
        }
    }
}

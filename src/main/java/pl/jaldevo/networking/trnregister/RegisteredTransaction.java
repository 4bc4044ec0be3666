/*
 * Models the reply to a transaction registration: session id, status URL, BLIK aliases and payment
 * flags, all read from the "info" object under "result". Only createFromJsonString sets the flags;
 * the constructor alone leaves them false and the commission text null.
 */
package pl.jaldevo.networking.trnregister;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RegisteredTransaction {

    private final String sessionId;
    private final String urlStatus;
    private final List<String> blikAliases;
    private boolean p24Enabled;
    private boolean blikEnabled;
    private String commisionToBuyerText;
    private boolean commisionToBuyer;

    public RegisteredTransaction(String sessionId, String urlStatus, List<String> blikAliases) {
        this.sessionId = sessionId;
        this.urlStatus = urlStatus;
        this.blikAliases = blikAliases;
    }

    public static RegisteredTransaction createFromJsonString(String jsonString) {
        try {
            JSONObject jsonResult = new JSONObject(jsonString);
            JSONObject result = jsonResult.getJSONObject("result");

            // A non-object "info" throws ClassCastException, which the catch below also turns into
            // null.
            JSONObject jInfo = (JSONObject) result.get("info");

            // The aliases array is optional; when it is absent, the list stays empty rather than
            // null.
            List<String> blikAliases=new ArrayList<>();
            JSONArray aliasJsonArray=jInfo.optJSONArray("blik_aliases");
            if (aliasJsonArray!=null) {
                for (int i=0;i<aliasJsonArray.length();i++)blikAliases.add(aliasJsonArray.getString(i));
            }

            // The status URL field takes the value of "url_verify".
            RegisteredTransaction model = new RegisteredTransaction(
                    jInfo.getString("session_id_3.2"),
                    jInfo.getString("url_verify"), blikAliases);

            JSONObject jPayments = result.getJSONObject("info").getJSONObject("payments");
            model.commisionToBuyerText = jPayments.getString("p24_commision_to_buyer_text");
            // Payment switches arrive as integers, and any nonzero value, such as 1 or 2, counts
            // as enabled.
            model.commisionToBuyer = jPayments.getInt("p24_commision_to_buyer") != 0;
            model.p24Enabled = jPayments.getInt("p24") != 0;
            model.blikEnabled = jPayments.getInt("blik") != 0;


            return model;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUrlStatus() {
        return urlStatus;
    }



    public String getCommisionToBuyerText() {
        return commisionToBuyerText;
    }

    public boolean isCommisionToBuyer() {
        return commisionToBuyer;
    }

    public boolean isP24Enabled() {
        return p24Enabled;
    }

    public boolean isBlikEnabled() {
        return blikEnabled;
    }

    public List<String> getBlikAliases(){
        return blikAliases;
    }
}

/*
 * Builds the setUserAgreement request, which records the marketing agreement for one user. The
 * accepted flag from SelectedAgreements becomes 1 or 0, and the same number and the literal key
 * appear in both the checksum and the body. Changing one without the other makes the checksum and
 * the body disagree.
 */
package pl.jaldevo.networking.terms;

import java.util.LinkedHashMap;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.networking.WebServiceParams;
import pl.jaldevo.terms.repository.AgreementsService;
import pl.jaldevo.utils.WebServiceClient;

public class AgreementsParams implements WebServiceParams {

    private AgreementsService.SelectedAgreements selectedAgreements;

    private int userId;

    public AgreementsParams(AgreementsService.SelectedAgreements selectedAgreements, int userId) {
        this.selectedAgreements = selectedAgreements;
        this.userId = userId;
    }

    /**
     * The input is the mobile id, user id, key and 0/1 flag joined with no separators. For user 42
     * with marketing accepted, the part after the mobile id is "42marketing1".
     */
    private String getChecksum() {
        final StringBuilder checksum = new StringBuilder();
        checksum
            .append(Bilety24Application.getMobileId())
            .append(userId)
            .append("marketing")
            .append(selectedAgreements.isMarketingAccepted() ? 1 : 0);

        return WebServiceClient.getMD5Hash(new String(checksum));
    }

    @Override
    public String getStringData() {
        final LinkedHashMap jsonObject = new LinkedHashMap();
        jsonObject.put("mobile_id", Bilety24Application.getMobileId());
        jsonObject.put("checksum", WebServiceClient.getChecksumFromInput(getChecksum()));
        jsonObject.put("user_id", userId);
        // Only isMarketingAccepted is read from SelectedAgreements, and the key is fixed.
        jsonObject.put("key", "marketing");
        jsonObject.put("value", selectedAgreements.isMarketingAccepted() ? 1 : 0);

        return JSONValue.toJSONString(jsonObject);
    }

    @Override
    public String getWebMethodName() {
        return "setUserAgreement";
    }

}

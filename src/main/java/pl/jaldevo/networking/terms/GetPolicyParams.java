/*
 * Builds the getCms request for one policy page. getPolicyId maps the policy name's toString text
 * to a page id, and that same id goes into both the checksum and the id field.
 */
package pl.jaldevo.networking.terms;

import java.util.LinkedHashMap;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.networking.WebServiceParams;
import pl.jaldevo.terms.repository.PolicyService;
import pl.jaldevo.utils.WebServiceClient;

public class GetPolicyParams implements WebServiceParams {

    private PolicyService.PolicyName policyName;

    public GetPolicyParams(PolicyService.PolicyName policyName) {
        this.policyName = policyName;
    }

    private String getChecksum() {
        final StringBuilder checksum = new StringBuilder();
        checksum
            .append(Bilety24Application.getMobileId())
            .append(getPolicyId());

        return WebServiceClient.getMD5Hash(new String(checksum));
    }

    @Override
    public String getStringData() {
        final LinkedHashMap jsonObject = new LinkedHashMap();
        jsonObject.put("mobile_id", Bilety24Application.getMobileId());
        jsonObject.put("checksum", WebServiceClient.getChecksumFromInput(getChecksum()));
        jsonObject.put("id", getPolicyId());

        return JSONValue.toJSONString(jsonObject);
    }

    /**
     * Matching uses the exact toString text of the policy name. personal_data and marketing both
     * map to the same page id, and the terms name maps to another. Any other name returns null,
     * which StringBuilder appends to the checksum input as the text "null" and which is also
     * placed in the id field as null.
     */
    private String getPolicyId() {
        switch (policyName.toString()) {
            case "personal_data":
            case "marketing":
                return "obowiazek-informacyjny";
            case "b24_terms":
                return "regulamin";
        }
        return null;
    }

    @Override
    public String getWebMethodName() {
        return "getCms";
    }

}

/*
 * Returns the raw setUserAgreement response text unparsed, so callers get the whole JSON string.
 */
package pl.jaldevo.networking.terms;

import pl.jaldevo.networking.NetworkResultParser;

public class AgreementsParser extends NetworkResultParser<String> {

    @Override
    public String crateFromJsonString(String jsonResponse) {
        return jsonResponse;
    }

}

/*
 * Builds the JSON request body for the getUserData web method from the device mobile id, a user id
 * and a data type, with a checksum over those same values in that order.
 */
package pl.jaldevo.networking.usersettings;

import java.util.LinkedHashMap;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.networking.WebServiceParams;
import pl.jaldevo.utils.WebServiceClient;

public class GetUserDataParams implements WebServiceParams{

    public static final int ALL = 1;
    public static final int ACCEPTED_TERMS_VER = 2;

    private int userId;
    private int dataType;

    /**
     * The data type comes first and the user id second, the reverse of the field order.
     */
    public GetUserDataParams(int dataType, int userId) {
        this.dataType=dataType;
        this.userId=userId;
    }

    /**
     * The parts are joined with no separators: user id 42 and data type 2 give the mobile id
     * followed by "422".
     */
    public String getChecksum() {
        StringBuilder builder = new StringBuilder();
        builder.append(Bilety24Application.getMobileId());
        builder.append(userId);
        builder.append(dataType);
        return WebServiceClient.getMD5Hash(new String(builder));
    }

    public String getStringData() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("mobile_id", Bilety24Application.getMobileId());
        map.put("checksum", WebServiceClient.getChecksumFromInput(getChecksum()));
        // The user id is sent under the key "user_mobile_id".
        map.put("user_mobile_id", userId);
        map.put("data_type", dataType);

        return JSONValue.toJSONString(map);
    }

    public int getUserId() {
        return userId;
    }

    public int getDataType() {
        return dataType;
    }

    public String getWebMethodName() {
        return "getUserData";
    }
}

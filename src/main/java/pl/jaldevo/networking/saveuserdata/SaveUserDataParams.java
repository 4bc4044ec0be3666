/*
 * Builds the updateUserData request for an existing user id from a SaveUserDataEntity. Password
 * and phone are read through private getters each time they are needed. The password getter hashes
 * with the same suffix scheme as sign-up, so the pass entry and the checksum's field count both
 * come from the same emptiness test. Top-level keys keep insertion order.
 */
package pl.jaldevo.networking.saveuserdata;

import java.util.LinkedHashMap;

import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.networking.WebServiceParams;
import pl.jaldevo.usersettings.entity.SaveUserDataEntity;
import pl.jaldevo.utils.HashUtil;
import pl.jaldevo.utils.WebServiceClient;
import pl.allelin.utils.TextUtils;

public class SaveUserDataParams implements WebServiceParams {

    private SaveUserDataEntity userData;

    public SaveUserDataParams(SaveUserDataEntity userData) {
        this.userData = userData;
    }

    @Override
    public String getStringData() {
        final LinkedHashMap jsonObject = new LinkedHashMap();
        jsonObject.put("mobile_id", Bilety24Application.getMobileId());
        jsonObject.put("checksum", WebServiceClient.getChecksumFromInput(getChecksum()));

        final LinkedHashMap updateArr = new LinkedHashMap();
        // The pass key is left out entirely when there is no non-empty password, so only a phone
        // update is requested.
        if (!TextUtils.isEmpty(getPassword())) {
            updateArr.put("pass", getPassword());
        }
        // A phone entry is always present; an empty phone is sent as the number 0, not as the
        // string "0" that SignUpParams uses.
        if (!TextUtils.isEmpty(getPhone())) {
            updateArr.put("phone", getPhone());
        }
        else {
            updateArr.put("phone", 0);
        }

        jsonObject.put("user_mobile_id", userData.userId);
        // The map is serialised and parsed back, and the object returned by JSONValue.parse is
        // nested under update_arr as a JSON object rather than as a quoted string.
        jsonObject.put("update_arr", JSONValue.parse(JSONValue.toJSONString(updateArr)));

        return JSONValue.toJSONString(jsonObject);
    }

    private String getChecksum() {
        final StringBuilder checksum = new StringBuilder();
        checksum
                .append(Bilety24Application.getMobileId())
                .append(userData.userId)
                .append((TextUtils.isEmpty(getPassword()) ? 0 : 1) + 1);

        return WebServiceClient.getMD5Hash(new String(checksum));
    }

    private String getPassword() {
        if (userData.password != null && !TextUtils.isEmpty(userData.password.getValue())) {
            // Hashed afresh on every call; one getStringData call runs this two or three times,
            // counting the checksum.
            return HashUtil.SHA256(userData.password.getValue() + "xX_T6!VjgNvUd0duWDkC)SCv)eKuwMh_");
        }
        // null means no password change; it also covers a null password holder and a value
        // TextUtils.isEmpty reports as empty.
        return null;
    }

    private String getPhone() {
        return userData.phone.getValue();
    }

    public SaveUserDataEntity getUserData() {
        return userData;
    }

    @Override
    public String getWebMethodName() {
        return "updateUserData";
    }

}

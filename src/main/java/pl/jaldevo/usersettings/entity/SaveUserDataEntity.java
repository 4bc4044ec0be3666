/*
 * Bundles the password and phone value objects with the numeric user id, so the repository can
 * pass all three to the save request as one object.
 */
package pl.jaldevo.usersettings.entity;

import pl.jaldevo.vo.PasswordValueObject;
import pl.jaldevo.vo.PhoneNumberValueObject;

public class SaveUserDataEntity {

    public PasswordValueObject password;
    public PhoneNumberValueObject phone;
    public int userId;

    public SaveUserDataEntity(PasswordValueObject password, PhoneNumberValueObject phone, int userId) {
        this.password = password;
        this.phone = phone;
        this.userId = userId;
    }

}

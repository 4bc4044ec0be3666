/*
 * Wraps a password string. Empty input is rejected with EmptyPasswordException, and input shorter
 * than four characters is rejected with TooShortPasswordException.
 */
package pl.jaldevo.vo;

import pl.allelin.clean.vo.ValueObject;
import pl.allelin.utils.TextUtils;

public class PasswordValueObject extends ValueObject<String> {

    public PasswordValueObject(String value) throws EmptyPasswordException, TooShortPasswordException {
        // The empty check runs first, so empty input is reported as empty rather than too short.
        if(TextUtils.isEmpty(value)) {
            throw new EmptyPasswordException();
        } else if(value.length() < 4) {
            throw new TooShortPasswordException();
        } else {
            this.value = value;
        }

    }

    public class EmptyPasswordException extends Exception {}
    public class TooShortPasswordException extends Exception {}

}

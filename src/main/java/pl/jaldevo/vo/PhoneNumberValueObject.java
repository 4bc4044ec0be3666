/*
 * Stores a phone number as its digits only, or stores null when given null.
 */
package pl.jaldevo.vo;

import pl.allelin.clean.vo.ValueObject;

public class PhoneNumberValueObject extends ValueObject<String> {

    public PhoneNumberValueObject(String value) throws WrongPhoneNumber {
        if(value != null) {
            String onlyDigitsValue = value.replaceAll("\\D+","");
            int length = onlyDigitsValue.length();
            // An empty digit string is accepted; otherwise 9 to 15 digits are required. For
            // example, "+48 123-456-789" gives 11 digits and passes.
            if(length > 0 &&(length < 9 || length > 15)) {
                throw new WrongPhoneNumber();
            }
            this.value = onlyDigitsValue;
        } else {
            this.value = value;
        }
    }

    public class WrongPhoneNumber extends Exception {}

}

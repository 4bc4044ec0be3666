/*
 * Wraps a string that ValidationUtil.validateEmail accepts. A rejected value makes the constructor
 * throw InvalidEmailException, so an instance holds only accepted addresses.
 */
package pl.jaldevo.vo;

import com.jalvito.util.ValidationUtil;

import pl.allelin.clean.vo.ValueObject;

public class EmailValueObject extends ValueObject<String> {

    public EmailValueObject(String value) throws InvalidEmailException {
        if(ValidationUtil.validateEmail(value)) {
            this.value = value;
        } else {
            throw new InvalidEmailException();
        }
    }

    public class InvalidEmailException extends Exception {}

}

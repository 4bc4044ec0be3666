/*
 * Immutable result holding one int id, set once by the constructor.
 */
package pl.jaldevo.model;

public class RegisterUserResult {
    public final int userMobileId;

    public RegisterUserResult(int userMobileId) {
        this.userMobileId = userMobileId;
    }
}

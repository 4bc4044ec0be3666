/*
 * Mutable holder of an email, a phone and a terms version, with public fields and plain setters;
 * termsVersion stays 0 until set.
 */
package pl.jaldevo.model;

public class UserData {
    public String email;
    public String phone;
    public int termsVersion;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTermsVersion(int termsVersion) {
        this.termsVersion = termsVersion;
    }
}

/*
 * Immutable request holding an institution name and numeric id; createDefault gives an empty name
 * with id -1.
 */
package pl.jaldevo.search.uc.request;

public class SelectInstitutionRequestModel {

    public final String name;
    public final int id;

    public SelectInstitutionRequestModel(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public static SelectInstitutionRequestModel createDefault() {
        return new SelectInstitutionRequestModel("", -1);
    }

}

/*
 * One row of the institutions list, holding a name and id, or, through the second constructor,
 * only a downloading flag with name null and id 0.
 */
package pl.jaldevo.search.presenter.viewmodel;

public class InstitutionListItemViewModel {
    public String name;
    public int id;
    public boolean downloading;

    public InstitutionListItemViewModel(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public InstitutionListItemViewModel(boolean downloading) {
        this.downloading = downloading;
    }
}

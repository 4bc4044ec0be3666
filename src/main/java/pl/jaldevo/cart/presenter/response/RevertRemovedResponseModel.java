/*
 * Holds a single integer count, fixed at construction because it has no setter, and read through
 * its getter.
 */
package pl.jaldevo.cart.presenter.response;

public class RevertRemovedResponseModel {
    private int actualRemovedInStacCount;

    public RevertRemovedResponseModel(int actualRemovedInStacCount) {
        this.actualRemovedInStacCount = actualRemovedInStacCount;
    }

    public int getActualRemovedInStacCount() {
        return actualRemovedInStacCount;
    }
}

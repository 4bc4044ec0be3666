/*
 * View that renders one view model of type Vm.
 */
package pl.allelin.clean.ui;

public interface CleanViewTemplate<Vm> extends CleanView {

    void show(Vm viewModel);

}

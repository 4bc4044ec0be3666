/*
 * Copies one TicketsFlowController from its provider into the fragment's package-visible
 * flowController field each time injectMembers runs. create and the constructor only store the
 * provider, so no value is fetched before injection. The static injectFlowController sets the
 * field from a value the caller already holds.
 */
package pl.jaldevo.tickets.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.jaldevo.tickets.flowcontroller.TicketsFlowController;

/**
 * Sets flowController on TicketsFragment, the only member it injects.
 */
public final class TicketsFragment_MembersInjector implements MembersInjector<TicketsFragment> {
  private final Provider<TicketsFlowController> flowControllerProvider;

  public TicketsFragment_MembersInjector(Provider<TicketsFlowController> flowControllerProvider) {
    this.flowControllerProvider = flowControllerProvider;
  }

  public static MembersInjector<TicketsFragment> create(
      Provider<TicketsFlowController> flowControllerProvider) {
    return new TicketsFragment_MembersInjector(flowControllerProvider);
  }

  @Override
  public void injectMembers(TicketsFragment instance) {
    injectFlowController(instance, flowControllerProvider.get());
  }

  public static void injectFlowController(
      TicketsFragment instance, TicketsFlowController flowController) {
    instance.flowController = flowController;
  }
}

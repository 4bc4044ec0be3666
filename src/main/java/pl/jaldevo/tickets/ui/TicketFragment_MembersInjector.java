/*
 * Copies one value from each of two providers into the fragment's package-visible fields,
 * flowController first and qrCodeLoadHelper second. create and the constructor only store the
 * providers, and nothing is fetched until injectMembers runs. The static inject methods let a
 * caller set one field directly with a value it already holds, without going through a provider.
 */
package pl.jaldevo.tickets.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.jaldevo.tickets.TicketFlowController;
import pl.jaldevo.utils.qr.QRCodeLoadHelper;

/**
 * Sets flowController and qrCodeLoadHelper on TicketFragment. Each injection pulls a fresh value
 * from each provider.
 */
public final class TicketFragment_MembersInjector implements MembersInjector<TicketFragment> {
  private final Provider<TicketFlowController> flowControllerProvider;

  private final Provider<QRCodeLoadHelper> qrCodeLoadHelperProvider;

  public TicketFragment_MembersInjector(Provider<TicketFlowController> flowControllerProvider,
      Provider<QRCodeLoadHelper> qrCodeLoadHelperProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.qrCodeLoadHelperProvider = qrCodeLoadHelperProvider;
  }

  public static MembersInjector<TicketFragment> create(
      Provider<TicketFlowController> flowControllerProvider,
      Provider<QRCodeLoadHelper> qrCodeLoadHelperProvider) {
    return new TicketFragment_MembersInjector(flowControllerProvider, qrCodeLoadHelperProvider);
  }

  @Override
  public void injectMembers(TicketFragment instance) {
    // Both fields are plain assignments, so calling injectMembers again on the same fragment
    // overwrites them with whatever the providers return next.
    injectFlowController(instance, flowControllerProvider.get());
    injectQrCodeLoadHelper(instance, qrCodeLoadHelperProvider.get());
  }

  public static void injectFlowController(TicketFragment instance,
      TicketFlowController flowController) {
    instance.flowController = flowController;
  }

  public static void injectQrCodeLoadHelper(TicketFragment instance,
      QRCodeLoadHelper qrCodeLoadHelper) {
    instance.qrCodeLoadHelper = qrCodeLoadHelper;
  }
}

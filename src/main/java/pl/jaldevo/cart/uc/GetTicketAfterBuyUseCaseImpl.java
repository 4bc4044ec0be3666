/*
 * Fetches tickets right after a purchase and turns the result into a ConfirmedTransactionEvent.
 * execute subscribes this object to the bus and hands the work to GetTicketUseCase. The answer
 * comes back as a TicketsDownloadedEvent, and the first such event ends the subscription.
 */
package pl.jaldevo.cart.uc;

import org.greenrobot.eventbus.Subscribe;

import pl.jaldevo.cart.events.ConfirmedTransactionEvent;
import pl.jaldevo.cart.presenter.response.ConfirmTransactionResponseModel;
import pl.jaldevo.cart.uc.request.GetTicketRequestModel;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.tickets.event.TicketsDownloadedEvent;
import pl.jaldevo.tickets.presenter.response.TicketsResponseModel;

public class GetTicketAfterBuyUseCaseImpl implements GetTicketAfterBuyUseCase {
    private EventBus eventBus;
    private GetTicketUseCase getTicketUseCase;

    public GetTicketAfterBuyUseCaseImpl(EventBus eventBus,
                                        GetTicketUseCase getTicketUseCase) {
        this.eventBus = eventBus;
        this.getTicketUseCase = getTicketUseCase;
    }

    @Override
    public void execute() {
        // Subscribing before the delegate runs lets an event posted during that call, such as its
        // bad-request event, still reach this object.
        eventBus.register(this);
        getTicketUseCase.execute(new GetTicketRequestModel(true));
    }

    @Subscribe
    public void onTicketDownloaded(TicketsDownloadedEvent event) {
        // Unsubscribing on the first event keeps later ticket downloads from being turned into
        // confirmations.
        eventBus.unregister(this);
        TicketsResponseModel responseModel = event.responseModel;
        // badRequest is tested before isError, so a rejected request maps to the saving-ticket
        // error whatever isError reports.
        if(responseModel.badRequest) {
            eventBus.post(new ConfirmedTransactionEvent(ConfirmTransactionResponseModel.createSavingTicketError()));
        } else if(!responseModel.isError()) {
            ConfirmTransactionResponseModel confirmModel =
                    ConfirmTransactionResponseModel.createShowTicket(event.responseModel.tickets.get(0).qrCode);
            eventBus.post(new ConfirmedTransactionEvent(confirmModel));
        } else {
            ConfirmTransactionResponseModel errorModel =
                    ConfirmTransactionResponseModel.createDownloadingTicketError(responseModel.getErrorMessage());
            eventBus.post(new ConfirmedTransactionEvent(errorModel));
        }
    }
}

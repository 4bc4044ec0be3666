/*
 * Polls a web service for the tickets bought in one payment session until the returned list is
 * non-empty, then stores them for the logged-in user and hands them to the presenter. The
 * constructor keeps the session identifiers and fills the two repository fields through the
 * application's injection component. check() builds an RxJava chain that posts a request, waits
 * and repeats while the answer is empty, and gives up after a deadline, delivering results and
 * errors on the Android main thread.
 */
package pl.jaldevo.blik.repository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.blik.di.TicketsCheckerComponent;
import pl.jaldevo.blik.presenter.BlikPaymentPresenterOut;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.model.Tickets;
import pl.jaldevo.model.apiinput.GetTicketInput;
import pl.jaldevo.networking.cart.TicketParser;
import pl.jaldevo.tickets.repository.TicketsRepository;
import pl.jaldevo.utils.WebServiceClient;

public class TicketsChecker {

    private static final int CHECK_TICKETS_INTERVAL = 15000;
    /**
     * 7 * 10000 = 70000 ms, the deadline given to timeout(). If responses were instant, requests
     * would go out at 0, 15, 30, 45 and 60 s before it expires.
     */
    private static final int WAIT_FOR_CONFIRMATION = 7 * 10000;

    @Inject
    TicketsRepository ticketsRepository;
    @Inject
    PersistentUserRepository persistentUserRepository;

    private String p24SessionId;
    private int sellerId;
    private int repId;
    private TicketsCheckerComponent ticketsCheckerComponent;
    private BlikPaymentPresenterOut presenter;

    public TicketsChecker(String p24SessionId, int sellerId, int repId, BlikPaymentPresenterOut presenter) {
        this.p24SessionId = p24SessionId;
        this.sellerId = sellerId;
        this.repId = repId;
        this.presenter = presenter;

        // Runs inside the constructor, so both repository fields are set before any caller can
        // invoke check().
        setupInjection();
    }

    private void setupInjection() {
        ticketsCheckerComponent = Bilety24Application.getInstance().getTicketsCheckerComponent();
        ticketsCheckerComponent.inject(this);
    }

    /**
     * Returns the subscription so the caller can dispose it to stop polling. The first request
     * runs on the io scheduler, and a TimeoutException is raised if no tickets arrive within
     * WAIT_FOR_CONFIRMATION.
     */
    public Disposable check() {
        return loadTickets().timeout(WAIT_FOR_CONFIRMATION, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTicketsLoaded,
                        this::onTicketsLoadedException);

    }

    private Observable<Tickets> loadTickets() {
        return getTicketObservable().concatMap((ticketsList) -> {
            // An empty list schedules another attempt after CHECK_TICKETS_INTERVAL. The first
            // non-empty list is emitted once and completes the chain.
            if (ticketsList.getTickets().isEmpty())
                return repeatLoadTicketsWithDelay();
            else
                return Observable.just(ticketsList);
        });
    }

    private Observable<Tickets> getTicketObservable() {
        return Observable.fromCallable(() -> {
            String getTicketsAfterBuyJson = GetTicketInput.createInputAfterBuy(sellerId, repId, p24SessionId).toJson();
            String getTicketsAfterBuyResponse = WebServiceClient.doPost(getTicketsAfterBuyJson, "getTicket");
            return new Tickets(new TicketParser().crateFromJsonString(getTicketsAfterBuyResponse));
        });
    }


    private Observable<Tickets> repeatLoadTicketsWithDelay() {
        return Observable.timer(CHECK_TICKETS_INTERVAL, TimeUnit.MILLISECONDS)
                .flatMap(tick -> loadTickets());
    }

    private void onTicketsLoaded(Tickets tickets) {
        // The tickets are stored under the current logged-in user's id before the presenter is
        // notified.
        ticketsRepository.insertTickets(tickets.getTickets(), persistentUserRepository.getLoggedUser().id);
        presenter.onGetTicketSuccess(tickets.getTickets());
    }


    private void onTicketsLoadedException(Throwable error) {
        // A timeout ends polling and offers no retry. Connection and other errors hand the
        // presenter check as a retry callback, which starts a fresh chain whose Disposable is not
        // kept here.
        if (error instanceof TimeoutException) presenter.onGetTicketError();
        else if (error instanceof IOException) presenter.onConnectionError(this::check);
        else presenter.onSomeError(this::check);
    }


}

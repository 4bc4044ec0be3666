/*
 * Maps each use-case interface to an implementation for Dagger, wiring repositories, the EventBus
 * and other use cases into the constructors. No @Provides method here carries a scope annotation,
 * so Dagger runs the method again whenever a consumer asks for the type and creates a new use case
 * each time. Some use cases depend on others from this module, forming chains such as
 * ConfirmTransactionUseCase needing GetTicketAfterBuyUseCase, which needs GetTicketUseCase. Three
 * providers read the application singleton directly instead of receiving it as a parameter.
 */
package pl.jaldevo.di;

import dagger.Provides;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.cart.presenter.PreparePaymentParamsPresenter;
import pl.jaldevo.cart.repository.CartRepository;
import pl.jaldevo.cart.repository.PaymentConfigRepository;
import pl.jaldevo.cart.repository.PaymentRepository;
import pl.jaldevo.cart.repository.SessionIdRepository;
import pl.jaldevo.cart.uc.ClearRemovedTicketsFromStackUseCase;
import pl.jaldevo.cart.uc.ClearRemovedTicketsFromStackUseCaseImpl;
import pl.jaldevo.cart.uc.ConfirmTransactionUseCase;
import pl.jaldevo.cart.uc.ConfirmTransactionUseCaseImpl;
import pl.jaldevo.cart.uc.GetBlikParamsUseCase;
import pl.jaldevo.cart.uc.GetBlikParamsUseCaseImpl;
import pl.jaldevo.cart.uc.GetCartUseCase;
import pl.jaldevo.cart.uc.GetCartUseCaseImpl;
import pl.jaldevo.cart.uc.GetTermsForUserUseCase;
import pl.jaldevo.cart.uc.GetTermsForUserUseCaseImpl;
import pl.jaldevo.cart.uc.GetTicketAfterBuyUseCase;
import pl.jaldevo.cart.uc.GetTicketAfterBuyUseCaseImpl;
import pl.jaldevo.cart.uc.GetTicketUseCase;
import pl.jaldevo.cart.uc.GetTicketUseCaseImpl;
import pl.jaldevo.cart.uc.InitPaymentUseCase;
import pl.jaldevo.cart.uc.InitPaymentUseCaseImpl;
import pl.jaldevo.cart.uc.PreparePaymentParamsUseCase;
import pl.jaldevo.cart.uc.PreparePaymentParamsUseCaseImpl;
import pl.jaldevo.cart.uc.RemoveTicketFromCartUseCase;
import pl.jaldevo.cart.uc.RemoveTicketFromCartUseCaseImpl;
import pl.jaldevo.cart.uc.RevertRemoveTicketUseCaseImpl;
import pl.jaldevo.cart.uc.RevertRemovedTicketUseCase;
import pl.jaldevo.cart.uc.SetPromoCodeUseCase;
import pl.jaldevo.cart.uc.SetPromoCodeUseCaseImpl;
import pl.jaldevo.eventdetails.uc.GetSelectedEventDetailsUseCase;
import pl.jaldevo.eventdetails.uc.GetSelectedEventDetailsUseCaseImpl;
import pl.jaldevo.eventdetails.uc.ToggleFavoriteUseCase;
import pl.jaldevo.eventdetails.uc.ToggleFavoriteUseCaseImpl;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.events.uc.GetLoggedUserUseCase;
import pl.jaldevo.events.uc.GetLoggedUserUseCaseImpl;
import pl.jaldevo.favorites.repository.FavoritesRepository;
import pl.jaldevo.favorites.uc.GetFavoritesUseCase;
import pl.jaldevo.favorites.uc.GetFavoritesUseCaseImpl;
import pl.jaldevo.favorites.uc.RemoveFavoriteEventUseCase;
import pl.jaldevo.favorites.uc.RemoveFavoriteEventUseCaseImpl;
import pl.jaldevo.favorites.uc.SelectFavoriteEventUseCase;
import pl.jaldevo.favorites.uc.SelectFavoriteEventUseCaseImpl;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.location.repository.LocationRepository;
import pl.jaldevo.location.uc.FetchLocationUseCase;
import pl.jaldevo.location.uc.FetchLocationUseCaseImpl;
import pl.jaldevo.login.LoginRepository;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.login.uc.ResetPasswordUseCase;
import pl.jaldevo.login.uc.ResetPasswordUseCaseImpl;
import pl.jaldevo.login.uc.SignInUseCase;
import pl.jaldevo.login.uc.SignInUseCaseImpl;
import pl.jaldevo.login.uc.SignUpUseCase;
import pl.jaldevo.login.uc.SignUpUseCaseImpl;
import pl.jaldevo.messages.repository.MessagesRepository;
import pl.jaldevo.messages.uc.GetMessagesUseCase;
import pl.jaldevo.messages.uc.GetMessagesUseCaseImpl;
import pl.jaldevo.messages.uc.RemoveMessageUseCase;
import pl.jaldevo.messages.uc.RemoveMessageUseCaseImpl;
import pl.jaldevo.payment.uc.GetPayerUseCase;
import pl.jaldevo.payment.uc.GetPayerUseCaseImpl;
import pl.jaldevo.payment.uc.GetSessionTimeoutUseCase;
import pl.jaldevo.payment.uc.GetSessionTimeoutUseCaseImpl;
import pl.jaldevo.payment.util.PaymentDescriptionPresenter;
import pl.jaldevo.search.repository.InstitutionsRepository;
import pl.jaldevo.search.uc.GetInstitutionsUseCase;
import pl.jaldevo.search.uc.GetInstitutionsUseCaseImpl;
import pl.jaldevo.search.uc.GetSelectedInstitutionUseCase;
import pl.jaldevo.search.uc.GetSelectedInstitutionUseCaseImpl;
import pl.jaldevo.search.uc.SelectInstitutionUseCase;
import pl.jaldevo.search.uc.SelectInstitutionUseCaseImpl;
import pl.jaldevo.selecttickets.uc.CreateEmptyCartUseCase;
import pl.jaldevo.selecttickets.uc.CreateEmptyCartUseCaseImpl;
import pl.jaldevo.terms.repository.TermsRepository;
import pl.jaldevo.terms.uc.GetTermsUseCase;
import pl.jaldevo.terms.uc.GetTermsUseCaseImpl;
import pl.jaldevo.tickets.repository.TicketsRepository;
import pl.jaldevo.tickets.uc.GetSavedTicketUseCase;
import pl.jaldevo.tickets.uc.GetSavedTicketUseCaseImpl;
import pl.jaldevo.tickets.uc.SendTicketUseCase;
import pl.jaldevo.tickets.uc.SendTicketUseCaseImpl;
import pl.jaldevo.usersettings.repository.UserDataRepository;
import pl.jaldevo.usersettings.uc.GetUserDataUseCase;
import pl.jaldevo.usersettings.uc.GetUserDataUseCaseImpl;
import pl.jaldevo.usersettings.uc.LogoutUseCase;
import pl.jaldevo.usersettings.uc.LogoutUseCaseImpl;
import pl.jaldevo.usersettings.uc.SaveUserDataUseCase;
import pl.jaldevo.usersettings.uc.SaveUserDataUseCaseImpl;
import pl.allelin.contact.uc.CallContactUseCase;
import pl.allelin.contact.uc.CallContactUseCaseImpl;
import pl.allelin.contact.uc.CallPhoneUseCase;
import pl.allelin.contact.uc.CallPhoneUseCaseImpl;
import pl.allelin.contact.uc.SendEmailUseCase;
import pl.allelin.contact.uc.SendEmailUseCaseImpl;

/**
 * Holds no fields, so every provider's output depends only on its arguments and, for three
 * methods, on the application singleton.
 */
@dagger.Module
public class UseCaseModule {

    /**
     * GetCartUseCaseImpl takes the selected-event repository before the cart repository, which is
     * the reverse of the parameter order here. Keep the constructor's order when editing.
     */
    @Provides
    public GetCartUseCase provideGetCartUseCase(CartRepository cartRepository,
                                         SelectedEventRepository selectedEventRepository) {
        return new GetCartUseCaseImpl(selectedEventRepository, cartRepository);
    }

    @Provides
    public RemoveTicketFromCartUseCase provideRemoveTicketFromCartUseCase(CartRepository cartRepository,
                                                                   SelectedEventRepository selectedEventRepository) {
        return new RemoveTicketFromCartUseCaseImpl(selectedEventRepository, cartRepository);
    }

    /**
     * Besides the cart and the stored-user repository, the promo-code use case receives the
     * EventBus and the selected event. The constructor takes the user repository first and the
     * selected event last.
     */
    @Provides
    public SetPromoCodeUseCase provideSetPromoCodeUseCase(CartRepository cartRepository,
                                                   PersistentUserRepository persistentUserRepository,
                                                   EventBus eventBus,
                                                   SelectedEventRepository selectedEventRepository) {
        return new SetPromoCodeUseCaseImpl(persistentUserRepository, cartRepository, eventBus, selectedEventRepository);
    }

    /**
     * InitPaymentUseCaseImpl expects the EventBus first, then the cart, payment and user
     * repositories, so the argument list is reordered relative to the parameters.
     */
    @Provides
    public InitPaymentUseCase provideInitPaymentUseCase(CartRepository cartRepository,
                                                 PaymentRepository paymentRepository,
                                                 EventBus eventBus,
                                                 PersistentUserRepository persistentUserRepository) {
        return new InitPaymentUseCaseImpl(eventBus, cartRepository, paymentRepository, persistentUserRepository);
    }

    @Provides
    public PreparePaymentParamsUseCase providePreparePaymentParamsUseCase(PaymentConfigRepository paymentConfigRepository,
                                                                   CartRepository cartRepository,
                                                                   PersistentUserRepository persistentUserRepository,
                                                                   SelectedEventRepository selectedEventRepository,
                                                                   SessionIdRepository sessionIdRepository) {
        // The PaymentDescriptionPresenter is created with new rather than injected, so each
        // PreparePaymentParamsUseCase gets its own presenter, and no binding can replace it.
        return new PreparePaymentParamsUseCaseImpl(paymentConfigRepository,
                cartRepository,
                persistentUserRepository,
                selectedEventRepository,
                sessionIdRepository,
                new PaymentDescriptionPresenter());
    }

    /**
     * Sign-in and sign-up take the same three dependencies in the same order: stored-user
     * repository, login repository, EventBus.
     */
    @Provides
    public SignInUseCase provideSignInUseCase(PersistentUserRepository persistentUserRepository,
                                       LoginRepository loginRepository,
                                       EventBus eventBus) {
        return new SignInUseCaseImpl(persistentUserRepository, loginRepository, eventBus);
    }

    @Provides
    public SignUpUseCase provideSignUpUseCase(PersistentUserRepository persistentUserRepository,
                                       LoginRepository loginRepository,
                                       EventBus eventBus) {
        return new SignUpUseCaseImpl(persistentUserRepository, loginRepository, eventBus);
    }

    /**
     * Needs only the terms repository. Unlike provideGetTermsForUserUseCase below, no user
     * repository is passed.
     */
    @Provides
    public GetTermsUseCase provideGetTermsUseCase(TermsRepository termsRepository) {
        return new GetTermsUseCaseImpl(termsRepository);
    }

    /**
     * Dagger builds gtabuc through provideGetTicketAfterBuyUseCase and, in turn,
     * provideGetTicketUseCase, so confirming a transaction pulls in the whole ticket-fetching
     * chain. Arguments go in parameter order, and gtabuc and sselectedEventRepository are passed
     * as named.
     */
    @Provides
    public ConfirmTransactionUseCase provideConfirmTransactionUseCase(PaymentRepository paymentRepository,
                                                               PersistentUserRepository persistentUserRepository,
                                                               SessionIdRepository sessionIdRepository,
                                                               CartRepository cartRepository,
                                                               EventBus eventBus,
                                                               GetTicketAfterBuyUseCase gtabuc,
                                                               SelectedEventRepository sselectedEventRepository) {
        return new ConfirmTransactionUseCaseImpl(paymentRepository,
                persistentUserRepository,
                sessionIdRepository,
                cartRepository,
                eventBus, gtabuc, sselectedEventRepository);
    }

    /**
     * Combines the selected event, the stored user and the session id. Because the binding is
     * unscoped, the GetTicketUseCase given to GetTicketAfterBuyUseCase is a separate object from
     * any other injected GetTicketUseCase.
     */
    @Provides
    public GetTicketUseCase provideGetTicketUseCase(TicketsRepository ticketsRepository,
                                             SelectedEventRepository selectedEventRepository,
                                             PersistentUserRepository persistentUserRepository,
                                             SessionIdRepository sessionIdRepository,
                                             EventBus eventBus) {
        return new GetTicketUseCaseImpl(ticketsRepository, selectedEventRepository,
                persistentUserRepository,
                sessionIdRepository, eventBus);
    }

    /**
     * Depends on another use case rather than a repository, so Dagger resolves GetTicketUseCase
     * first. A dependency cycle back to this type would stop the graph from being built.
     */
    @Provides
    public GetTicketAfterBuyUseCase provideGetTicketAfterBuyUseCase(EventBus eventBus, GetTicketUseCase gtuc) {
        return new GetTicketAfterBuyUseCaseImpl(eventBus, gtuc);
    }

    /**
     * Reads saved tickets with only the tickets and stored-user repositories. Unlike
     * GetTicketUseCase, it takes no session id or selected event.
     */
    @Provides
    public GetSavedTicketUseCase provideGetSavedTicketUseCase(TicketsRepository ticketsRepository,
                                                       PersistentUserRepository persistentUserRepository) {
        return new GetSavedTicketUseCaseImpl(ticketsRepository, persistentUserRepository);
    }

    @Provides
    public GetLoggedUserUseCase provideGetLoggedUserUseCase(PersistentUserRepository persistentUserRepository) {
        return new GetLoggedUserUseCaseImpl(persistentUserRepository);
    }

    @Provides
    public GetUserDataUseCase provideGetUserDataUseCase(UserDataRepository userDataRepository,
                                                 PersistentUserRepository persistentUserRepository,
                                                 EventBus eventBus) {
        // The constructor order is EventBus, user-data repository, stored-user repository, which
        // differs from the parameter order of this method.
        return new GetUserDataUseCaseImpl(eventBus, userDataRepository, persistentUserRepository);
    }

    @Provides
    public LogoutUseCase provideLogoutUseCase(PersistentUserRepository persistentUserRepository) {
        // Logout is built on the stored-user repository alone.
        return new LogoutUseCaseImpl(persistentUserRepository);
    }

    @Provides
    public SaveUserDataUseCase provideSaveUserDataUseCase(EventBus eventBus,
                                                   UserDataRepository userDataRepository,
                                                   PersistentUserRepository persistentUserRepository) {
        // Takes the same three dependencies as GetUserDataUseCase, but here the parameter order
        // already matches the constructor.
        return new SaveUserDataUseCaseImpl(eventBus, userDataRepository, persistentUserRepository);
    }

    @Provides
    public GetTermsForUserUseCase provideGetTermsForUserUseCase(PersistentUserRepository persistentUserRepository, TermsRepository termsRepository) {
        // Pairs the stored user with the terms repository, in contrast to GetTermsUseCase, which
        // has no user.
        return new GetTermsForUserUseCaseImpl(persistentUserRepository, termsRepository);
    }

    @Provides
    public FetchLocationUseCase provideFetchLocationUseCase(LocationRepository locationRepository) {
        return new FetchLocationUseCaseImpl(locationRepository);
    }

    @Provides
    public GetInstitutionsUseCase provideGetInstitutionsUseCase(InstitutionsRepository institutionsRepository, EventBus eventBus) {
        // The constructor takes the EventBus first, although it is the second parameter here.
        return new GetInstitutionsUseCaseImpl(eventBus, institutionsRepository);
    }

    @Provides
    public GetSelectedInstitutionUseCase provideGetSelectedInstitutionUseCase(InstitutionsRepository institutionsRepository) {
        // Reading and setting the selected institution are separate use-case objects, so they see
        // the same selection only through the InstitutionsRepository each is given.
        return new GetSelectedInstitutionUseCaseImpl(institutionsRepository);
    }

    @Provides
    public SelectInstitutionUseCase provideSelectInstitutionUseCase(InstitutionsRepository institutionsRepository) {
        return new SelectInstitutionUseCaseImpl(institutionsRepository);
    }

    @Provides
    public GetFavoritesUseCase provideGetFavoritesUseCase(FavoritesRepository favoritesRepository) {
        return new GetFavoritesUseCaseImpl(favoritesRepository);
    }

    @Provides
    public SelectFavoriteEventUseCase provideSelectFavoriteEventUseCase(FavoritesRepository favoritesRepository,
                                                                 SelectedEventRepository selectedEventRepository) {
        // Takes both the favourites and the selected-event repositories. ToggleFavoriteUseCase
        // below gets the same pair in the same order.
        return new SelectFavoriteEventUseCaseImpl(favoritesRepository, selectedEventRepository);
    }

    @Provides
    public ToggleFavoriteUseCase provideToggleFavoriteUseCase(FavoritesRepository favoritesRepository,
                                                       SelectedEventRepository selectedEventRepository) {
        return new ToggleFavoriteUseCaseImpl(favoritesRepository, selectedEventRepository);
    }

    @Provides
    public RemoveFavoriteEventUseCase provideRemoveFavoriteEventUseCase(FavoritesRepository favoritesRepository) {
        // Removing a favourite needs only the favourites repository.
        return new RemoveFavoriteEventUseCaseImpl(favoritesRepository);
    }

    @Provides
    public GetMessagesUseCase provideGetMessagesUseCase(MessagesRepository messagesRepository) {
        return new GetMessagesUseCaseImpl(messagesRepository);
    }

    @Provides
    public RemoveMessageUseCase provideRemoveMessageUseCase(MessagesRepository messagesRepository) {
        // Uses the same MessagesRepository type as GetMessagesUseCase, so reading and removing
        // messages go through one kind of store.
        return new RemoveMessageUseCaseImpl(messagesRepository);
    }

    /**
     * Built from two other use cases of this module. Dagger first runs provideSendEmailUseCase and
     * providesCallPhoneUseCase to obtain seuc and cpuc.
     */
    @Provides
    public CallContactUseCase provideCallContactUseCase(SendEmailUseCase seuc, CallPhoneUseCase cpuc) {
        return new CallContactUseCaseImpl(seuc, cpuc);
    }

    @Provides
    public SendEmailUseCase provideSendEmailUseCase() {
        // The application singleton is read when this method runs, not injected, so the use case
        // gets whatever getInstance() returns at that moment.
        return new SendEmailUseCaseImpl(Bilety24Application.getInstance());
    }

    /**
     * The method name has an extra "s" (providesCallPhoneUseCase). Dagger binds by return type, so
     * the name does not affect lookup, but it is the name to search for.
     */
    @Provides
    public CallPhoneUseCase providesCallPhoneUseCase() {
        return new CallPhoneUseCaseImpl(Bilety24Application.getInstance());
    }

    @Provides
    public ResetPasswordUseCase provideResetPasswordUseCase(LoginRepository loginRepository, EventBus eventBus) {
        // Password reset uses the login repository and the EventBus, without the stored-user
        // repository that sign-in needs.
        return new ResetPasswordUseCaseImpl(loginRepository, eventBus);
    }

    @Provides
    public GetSelectedEventDetailsUseCase provideGetSelectedEventDetailsUseCase(SelectedEventRepository ser,
                                                                         FavoritesRepository fr) {
        // ser and fr are the selected-event and favourites repositories, passed in that order.
        return new GetSelectedEventDetailsUseCaseImpl(ser, fr);
    }

    @Provides
    public CreateEmptyCartUseCase provideCreateEmptyCartUseCase(CartRepository cr) {
        // Creating an empty cart needs only the cart repository (cr).
        return new CreateEmptyCartUseCaseImpl(cr);
    }

    @Provides
    GetBlikParamsUseCase provideGetBlikParamsUseCase(SessionIdRepository sir,
                                                     SelectedEventRepository ser,
                                                     PreparePaymentParamsUseCase pppmuc,
                                                     PreparePaymentParamsPresenter apppp) {
        return new GetBlikParamsUseCaseImpl(ser, sir, pppmuc, apppp);
    }

    @Provides
    public RevertRemovedTicketUseCase provideRevertRemovedTicketUseCase() {
        // Unlike ClearRemovedTicketsFromStackUseCase, which receives an injected CartRepository,
        // this reads the tickets cart from the application singleton at provision time and so
        // bypasses Dagger's CartRepository binding.
        return new RevertRemoveTicketUseCaseImpl(Bilety24Application.getInstance().getTicketsCart());
    }

    @Provides
    public ClearRemovedTicketsFromStackUseCase provideClearRemovedTicketsFromStackUseCase(CartRepository cr) {
        return new ClearRemovedTicketsFromStackUseCaseImpl(cr);
    }

    @Provides
    public GetPayerUseCase provideGetPayerUseCase(PersistentUserRepository pur) {
        // Payer details are built from the stored-user repository (pur) only.
        return new GetPayerUseCaseImpl(pur);
    }

    @Provides
    public GetSessionTimeoutUseCase provideGetSessionTimeoutUseCase(SessionIdRepository sir) {
        // The session timeout use case is given only the session id repository (sir).
        return new GetSessionTimeoutUseCaseImpl(sir);
    }

    @Provides
    public SendTicketUseCase provideSendTicketUseCase(TicketsRepository ticketsRepository) {
        // Sending a ticket needs only the tickets repository. Unlike GetSavedTicketUseCase, no
        // stored-user repository is passed.
        return new SendTicketUseCaseImpl(ticketsRepository);
    }
}

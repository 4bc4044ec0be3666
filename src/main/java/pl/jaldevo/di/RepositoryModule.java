/*
 * Declares how the app's repositories and helpers are built for a Dagger graph, each binding
 * marked @Singleton so that a component with that scope keeps one instance of each. The module
 * carries an Android Context, given at construction, which is passed to the repositories that need
 * it. Network-backed repositories take their web service from the static Bilety24Application
 * instance. Other parameters such as EventBus, CartRepository or Gson are resolved by the graph,
 * so bindings chain: PaymentRepository needs the cart, persistent-user and session-id bindings,
 * and EventsRepository needs the EventDataProvider binding.
 */
package pl.jaldevo.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Singleton;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.cart.repository.BuildConfigPaymentConfigRepository;
import pl.jaldevo.cart.repository.CartRepository;
import pl.jaldevo.cart.repository.CartRepositoryImpl;
import pl.jaldevo.cart.repository.MemorySessionIdRepository;
import pl.jaldevo.cart.repository.PaymentConfigRepository;
import pl.jaldevo.cart.repository.PaymentRepository;
import pl.jaldevo.cart.repository.PaymentRepositoryImpl;
import pl.jaldevo.cart.repository.SessionIdRepository;
import pl.jaldevo.database.DatabaseHelper;
import pl.jaldevo.events.repository.EventsRepository;
import pl.jaldevo.events.repository.NetworkEventsRepository;
import pl.jaldevo.events.repository.PreferencesSelectedEventRepository;
import pl.jaldevo.events.repository.SelectedEventRepository;
import pl.jaldevo.events.repository.dataprovider.EventDataProvider;
import pl.jaldevo.events.repository.dataprovider.NetworkEventDataProvider;
import pl.jaldevo.favorites.repository.FavoritesRepository;
import pl.jaldevo.favorites.repository.FavoritesRepositoryImpl;
import pl.jaldevo.libs.EventBus;
import pl.jaldevo.location.repository.LocationRepository;
import pl.jaldevo.location.repository.LocationRepositoryImpl;
import pl.jaldevo.login.LoginRepository;
import pl.jaldevo.login.NetworkLoginRepository;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.login.PreferencesPersistentUserRepository;
import pl.jaldevo.messages.repository.MessagesRepository;
import pl.jaldevo.messages.repository.MessagesRepositoryImpl;
import pl.jaldevo.search.repository.InstitutionsRepository;
import pl.jaldevo.search.repository.InstitutionsRepositoryImpl;
import pl.jaldevo.terms.repository.TermsRepository;
import pl.jaldevo.terms.repository.TermsRepositoryImpl;
import pl.jaldevo.tickets.repository.TicketsRepository;
import pl.jaldevo.tickets.repository.TicketsRepositoryImpl;
import pl.jaldevo.usersettings.repository.UserDataRepository;
import pl.jaldevo.usersettings.repository.UserDataRepositoryImpl;
import pl.jaldevo.utils.CrashlyticsHelper;
import pl.allelin.tools.CurrentLocationProvider;
import pl.allelin.tools.GeoCodeLoader;

@dagger.Module
public class RepositoryModule {

    /**
     * Context handed to every provider below that takes one; the field is set once, so all those
     * objects receive the same Context reference.
     */
    private Context context;

    /**
     * Because this constructor needs a Context, Dagger cannot create the module itself; the
     * component must be given a ready instance.
     */
    public RepositoryModule(Context context) {
        this.context = context;
    }

    /**
     * The injected app is passed as the first constructor argument, but the web service is read
     * from Bilety24Application.getInstance() rather than from app.
     */
    @Singleton
    @Provides
    public CartRepository provideCartRepository(Bilety24Application app, EventBus eventBus) {
        return new CartRepositoryImpl(app, Bilety24Application.getInstance().getWebService(), eventBus);
    }

    @Singleton
    @Provides
    public Bilety24Application provideBilety24Application() {
        return Bilety24Application.getInstance();
    }

    /**
     * Takes no inputs from the module's Context or from the graph.
     */
    @Singleton
    @Provides
    public PaymentConfigRepository providePaymentConfigRepository() {
        return new BuildConfigPaymentConfigRepository();
    }

    /**
     * Depends on the CrashlyticsHelper binding below, so requesting this repository also builds
     * that helper.
     */
    @Singleton
    @Provides
    public PersistentUserRepository providePersistentUserRepository(CrashlyticsHelper crashlyticsHelper) {
        return new PreferencesPersistentUserRepository(context, crashlyticsHelper);
    }

    @Singleton
    @Provides
    public CrashlyticsHelper provideCrashlyticsHelper() {
        return new CrashlyticsHelper();
    }

    @Singleton
    @Provides
    public SelectedEventRepository provideSelectedEventRepository() {
        return new PreferencesSelectedEventRepository(context);
    }

    /**
     * Ties together the scoped cart and persistent-user repositories, the session-id binding and a
     * graph-supplied EventBus; the web service again comes from the static application instance.
     */
    @Provides
    @Singleton
    public PaymentRepository providePaymentRepository(CartRepository cartRepository,
                                                      PersistentUserRepository persistentUserRepository,
                                                      EventBus eventBus,
                                                      SessionIdRepository sessionIdRepository) {
        return new PaymentRepositoryImpl(Bilety24Application.getInstance().getWebService(),
                cartRepository, persistentUserRepository, eventBus, sessionIdRepository);
    }

    @Provides
    @Singleton
    public LoginRepository provideLoginRepository(EventBus eventBus) {
        return new NetworkLoginRepository(eventBus, Bilety24Application.getInstance().getWebService());
    }

    @Singleton
    @Provides
    public TermsRepository providesTermsRepository(EventBus eventBus) {
        return new TermsRepositoryImpl(eventBus, Bilety24Application.getInstance().getWebService());
    }

    @Provides
    @Singleton
    public TicketsRepository provideTicketsRepository(EventBus eventBus) {
        // A new DatabaseHelper is built from the module Context each time this method runs; with
        // singleton scope that is once per component.
        return new TicketsRepositoryImpl(Bilety24Application.getInstance().getWebService(), eventBus,
                new DatabaseHelper(context));
    }

    /**
     * Unlike most bindings here it constructs nothing and returns what
     * MemorySessionIdRepository.getInstance() yields, so that class, not this module, governs the
     * object's lifetime.
     */
    @Provides
    @Singleton
    public SessionIdRepository provideSessionIdRepository() {
        return MemorySessionIdRepository.getInstance();
    }

    /**
     * Built on the EventDataProvider binding below, which itself takes an EventBus; requesting
     * this repository builds both.
     */
    @Provides
    @Singleton
    public EventsRepository provideEventsRepository(EventDataProvider eventDataProvider) {
        return new NetworkEventsRepository(eventDataProvider);
    }

    @Provides
    @Singleton
    public EventDataProvider provideEventDataProvider(EventBus eventBus) {
        return new NetworkEventDataProvider(eventBus);
    }

    @Provides
    @Singleton
    public UserDataRepository provideUserDataRepository(EventBus eventBus) {
        return new UserDataRepositoryImpl(Bilety24Application.getInstance().getWebService(), eventBus);
    }

    /**
     * GeoCodeLoader comes from the binding below; the module Context is passed as the second
     * constructor argument, between the location provider and the geocoder.
     */
    @Provides
    @Singleton
    public LocationRepository provideLocationRepository(CurrentLocationProvider currentLocationProvider,
                                                        GeoCodeLoader geoCodeLoader,
                                                        EventBus eventBus) {
        return new LocationRepositoryImpl(currentLocationProvider, context, geoCodeLoader, eventBus);
    }

    @Provides
    @Singleton
    public GeoCodeLoader provideGeoCodeLoader() {
        return new GeoCodeLoader(context);
    }

    @Provides
    @Singleton
    public InstitutionsRepository provideInstitutionsRepository(EventBus eventBus) {
        return new InstitutionsRepositoryImpl(Bilety24Application.getInstance().getWebService(), eventBus, context);
    }

    @Provides
    @Singleton
    public FavoritesRepository provideFavoritesRepository() {
        return new FavoritesRepositoryImpl(context);
    }

    /**
     * Receives the Gson from provideGson, so within one component the repository uses the single
     * scoped Gson.
     */
    @Provides
    @Singleton
    public MessagesRepository provideMessagesRepository(Gson gson) {
        return new MessagesRepositoryImpl(context, gson);
    }

    /**
     * Uses Gson's default configuration with no registered type adapters.
     */
    @Provides
    @Singleton
    public Gson provideGson() {
        return new Gson();
    }
}

/*
 * Sets up process-wide state when the app starts, then builds per-screen Dagger components on
 * request. onCreate stores the instance and application context in statics, loads typefaces from
 * assets, reads the device ANDROID_ID and starts tracking, in that order, because the later steps
 * read the stored context. Screens call the get...Component methods with themselves. Each call
 * builds a fresh component with new LibsModule and UseCaseModule objects but with the one lazily
 * created RepositoryModule, so those components share it. A static tickets cart and a web service
 * are also held here for other code to fetch.
 */
package pl.jaldevo;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.provider.Settings;

import androidx.multidex.MultiDex;

import com.google.firebase.FirebaseApp;

import pl.jaldevo.blik.di.BlikRepositoryComponent;
import pl.jaldevo.blik.di.DaggerBlikRepositoryComponent;
import pl.jaldevo.blik.di.DaggerTicketsCheckerComponent;
import pl.jaldevo.blik.di.TicketsCheckerComponent;
import pl.jaldevo.cart.di.CartComponent;
import pl.jaldevo.cart.di.CartModule;
import pl.jaldevo.cart.di.DaggerCartComponent;
import pl.jaldevo.cart.ui.CartFragment;
import pl.jaldevo.contact.di.ContactComponent;
import pl.jaldevo.contact.di.ContactModule;
import pl.jaldevo.contact.di.DaggerContactComponent;
import pl.jaldevo.di.RepositoryModule;
import pl.jaldevo.di.UseCaseModule;
import pl.jaldevo.eventdetails.di.DaggerEventDetailsComponent;
import pl.jaldevo.eventdetails.di.EventDetailsComponent;
import pl.jaldevo.eventdetails.di.EventDetailsModule;
import pl.jaldevo.eventdetails.ui.EventDetailsActivity;
import pl.jaldevo.events.di.DaggerEventsComponent;
import pl.jaldevo.events.di.EventsComponent;
import pl.jaldevo.events.di.EventsModule;
import pl.jaldevo.events.ui.EventsActivity;
import pl.jaldevo.favorites.di.DaggerFavoritesComponent;
import pl.jaldevo.favorites.di.FavoritesComponent;
import pl.jaldevo.favorites.di.FavoritesModule;
import pl.jaldevo.favorites.ui.FavoritesFragment;
import pl.jaldevo.libs.di.LibsModule;
import pl.jaldevo.location.di.DaggerLocationComponent;
import pl.jaldevo.location.di.LocationComponent;
import pl.jaldevo.location.di.LocationModule;
import pl.jaldevo.location.ui.FetchedLocationView;
import pl.jaldevo.login.di.DaggerLoginComponent;
import pl.jaldevo.login.di.LoginComponent;
import pl.jaldevo.login.di.LoginModule;
import pl.jaldevo.login.ui.LoginActivity;
import pl.jaldevo.messages.di.DaggerMessagesComponent;
import pl.jaldevo.messages.di.MessagesComponent;
import pl.jaldevo.messages.di.MessagesModule;
import pl.jaldevo.messages.ui.MessagesFragment;
import pl.jaldevo.model.room.TicketsCart;
import pl.jaldevo.networking.ErrorMessagePresenter;
import pl.jaldevo.networking.WebService;
import pl.jaldevo.payment.di.DaggerPaymentComponent;
import pl.jaldevo.payment.di.PaymentComponent;
import pl.jaldevo.payment.di.PaymentModule;
import pl.jaldevo.payment.ui.PaymentMethodsActivity;
import pl.jaldevo.search.di.DaggerInstitutionSpinnerComponent;
import pl.jaldevo.search.di.InstitutionSpinnerComponent;
import pl.jaldevo.search.di.InstitutionSpinnerModule;
import pl.jaldevo.selecttickets.di.DaggerSelectTicketsComponent;
import pl.jaldevo.selecttickets.di.SelectTicketsComponent;
import pl.jaldevo.selecttickets.di.SelectTicketsModule;
import pl.jaldevo.selecttickets.ui.SelectTicketsActivity;
import pl.jaldevo.terms.di.DaggerPaymentTermsComponent;
import pl.jaldevo.terms.di.DaggerPolicyViewerComponent;
import pl.jaldevo.terms.di.DaggerTermsComponent;
import pl.jaldevo.terms.di.PaymentTermsComponent;
import pl.jaldevo.terms.di.PaymentTermsModule;
import pl.jaldevo.terms.di.PolicyViewerComponent;
import pl.jaldevo.terms.di.PolicyViewerModule;
import pl.jaldevo.terms.di.TermsComponent;
import pl.jaldevo.terms.di.TermsModule;
import pl.jaldevo.terms.ui.PaymentTermsActivity;
import pl.jaldevo.terms.ui.PolicyViewerActivity;
import pl.jaldevo.terms.ui.TermsActivity;
import pl.jaldevo.tickets.di.DaggerTicketComponent;
import pl.jaldevo.tickets.di.DaggerTicketsComponent;
import pl.jaldevo.tickets.di.TicketComponent;
import pl.jaldevo.tickets.di.TicketModule;
import pl.jaldevo.tickets.di.TicketsComponent;
import pl.jaldevo.tickets.di.TicketsModule;
import pl.jaldevo.tickets.ui.TicketFragment;
import pl.jaldevo.tickets.ui.TicketsFragment;
import pl.jaldevo.tracking.DaggerTrackingComponent;
import pl.jaldevo.tracking.TrackingComponent;
import pl.jaldevo.tracking.TrackingModule;
import pl.jaldevo.usersettings.UserSettingsActivity;
import pl.jaldevo.usersettings.di.DaggerUserSettingsComponent;
import pl.jaldevo.usersettings.di.UserSettingsComponent;
import pl.jaldevo.usersettings.di.UserSettingsModule;
import pl.jaldevo.view.InstitutionsSpinner;

public class Bilety24Application extends Application {
    /**
     * Hold typefaces built from the Roboto asset files in onCreate; they stay null until then and
     * serve as fallbacks for the getCustom...Tf methods.
     */
    public static Typeface FONT_HELVETICA_NEUE;
    public static Typeface FONT_HELVETICA_NEUE_BOLD;
    public static Typeface FONT_HELVETICA_NEUE_MEDIUM;

    /**
     * Hold the Novecento wide typefaces; any of them stays null if its asset fails to load,
     * because the exception is swallowed.
     */
    public static Typeface FONT_CUSTOM_NORMAL;
    public static Typeface FONT_CUSTOM_BOLD;
    public static Typeface FONT_CUSTOM_MEDIUM;

    /**
     * Cached ANDROID_ID; filled in onCreate and, while still null, again on each getMobileId call.
     */
    private static String MOBILE_ID;

    /**
     * Static context read by initMobileId, LoginManager and other callers; onCreate sets it to the
     * application context, and setContext can swap it for any other context.
     */
    private static Context context;

    /**
     * Set as the first step of onCreate, so getInstance returns null only before the application
     * object is created.
     */
    private static Bilety24Application instance;
    /**
     * 1000 * 60 = 60,000 milliseconds, one minute.
     */
    public static final long INTERVAL = 1000 * 60;
    private static final String MOBILE_ID_PREF_KEY = "mobile_id";

    /**
     * Name of the SharedPreferences file in which LoginManager reads and writes the user id and
     * login.
     */
    public static String PREFERENCES_NAME = "bilety24prefs";

    /**
     * Static, so one cart exists per process at a time; it is null until createTicketsCart is
     * first called.
     */
    private static TicketsCart ticketsCart;
    /**
     * Created lazily by getRepositoryModule and then handed to the feature components, so they
     * share it; initTracking builds its own instead.
     */
    private RepositoryModule repositoryModule;
    /**
     * Set only through setWebService; while it is null, getWebService builds a new WebService on
     * every call.
     */
    private WebService webService;

    /**
     * Falls back to reading ANDROID_ID when onCreate has not filled it yet; that read goes through
     * the static context, so calling it before the context is set ends in a NullPointerException.
     */
    public static String getMobileId() {
        if (MOBILE_ID == null) initMobileId();
        return MOBILE_ID;
    }

    /**
     * Replaces any previous cart with a new one for the given repertoire and ticket limit, so
     * references taken earlier keep pointing at the old cart that is no longer stored.
     */
    public TicketsCart createTicketsCart(int repertoireId, int maxTicketsCount) {
        return ticketsCart = new TicketsCart(repertoireId, maxTicketsCount);
    }

    public TicketsCart getTicketsCart() {
        return ticketsCart;
    }

    public static Bilety24Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Order matters: the instance and context must be stored before fonts and the mobile id
        // are read, since both go through the context, and tracking runs last.
        instance = this;
        FirebaseApp.initializeApp(this);

        context = getApplicationContext();
        initializeFonts(context);
        initMobileId();
        initTracking();

    }

    private static void initMobileId() {
        // If Settings.Secure.getString returns null, MOBILE_ID stays null and getMobileId tries
        // again on its next call.
        MOBILE_ID =
                Settings.Secure.getString(getContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID);
    }

    /**
     * The Roboto faces load outside the try, so they are set even when a custom face fails; inside
     * the try, one failure leaves that face and every face after it null.
     */
    private static void initializeFonts(Context context) {
        FONT_HELVETICA_NEUE =
                Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        FONT_HELVETICA_NEUE_BOLD =
                Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        FONT_HELVETICA_NEUE_MEDIUM =
                Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        try {
            FONT_CUSTOM_NORMAL =
                    Typeface.createFromAsset(context.getAssets(), "fonts/Novecentowide-Normal.otf");
            FONT_CUSTOM_BOLD =
                    Typeface.createFromAsset(context.getAssets(), "fonts/Novecentowide-Bold.otf");
            FONT_CUSTOM_MEDIUM =
                    Typeface.createFromAsset(context.getAssets(), "fonts/Novecentowide-Medium.otf");
        } catch (Exception ex) {

        }
    }

    /**
     * Example: if Novecentowide-Normal.otf failed to load, FONT_CUSTOM_NORMAL is null and the
     * Roboto regular face is returned; the bold and medium getters follow the same rule with their
     * own weights.
     */
    public static Typeface getCustomNormalTf() {
        return FONT_CUSTOM_NORMAL == null ? FONT_HELVETICA_NEUE : FONT_CUSTOM_NORMAL;
    }

    public static Typeface getCustomBoldTf() {
        return FONT_CUSTOM_BOLD == null ? FONT_HELVETICA_NEUE_BOLD : FONT_CUSTOM_BOLD;
    }

    public static Typeface getCustomMediumTf() {
        return FONT_CUSTOM_MEDIUM == null ? FONT_HELVETICA_NEUE_MEDIUM : FONT_CUSTOM_MEDIUM;
    }

    /**
     * Replaces the context that initMobileId and LoginManager use for system settings and
     * preferences.
     */
    public static void setContext(Context context) {
        Bilety24Application.context = context;
    }

    public static Context getContext() {
        return context;
    }

    private void initTracking() {
        // Uses a RepositoryModule of its own rather than the shared one from getRepositoryModule.
        TrackingComponent trackingComponent =
                DaggerTrackingComponent.builder()
                        .trackingModule(new TrackingModule(this))
                        .repositoryModule(new RepositoryModule(this))
                        .libsModule(new LibsModule())
                        .build();

        // The screen, session and tag loggers are initialised before the app-start event is
        // logged.
        trackingComponent.getScreenEnterLogger().init();
        trackingComponent.getScreenSessionLogger().init();
        trackingComponent.getLoggerTagConfigurator().init();
        trackingComponent.getStartAppLogger().log();
    }

    public CartComponent getCartComponent(CartFragment cartFragment) {
        // cartFragment.getActivity() is null while the fragment is not attached, so the module
        // receives a null activity if this is called too early.
        return DaggerCartComponent.builder()
                .libsModule(new LibsModule())
                .cartModule(new CartModule(cartFragment.getActivity(), cartFragment))
                .repositoryModule(getRepositoryModule())
                .build();
    }

    /**
     * Built from the shared repository module and a new PaymentTermsModule only, with no
     * LibsModule or UseCaseModule; the policy viewer factory below is built the same way.
     */
    public PaymentTermsComponent getPaymentTermsComponent(PaymentTermsActivity view) {
        return DaggerPaymentTermsComponent.builder()
                .repositoryModule(getRepositoryModule())
                .paymentTermsModule(new PaymentTermsModule())
                .build();
    }

    public PolicyViewerComponent getPolicyViewerComponent(PolicyViewerActivity view) {
        return DaggerPolicyViewerComponent.builder()
                .repositoryModule(getRepositoryModule())
                .policyViewerModule(new PolicyViewerModule())
                .build();
    }

    /**
     * Creates the module on first use; later calls, and the component factories here, get that
     * same object until setRepositoryModule replaces it.
     */
    public RepositoryModule getRepositoryModule() {
        if (repositoryModule == null) {
            setRepositoryModule(new RepositoryModule(this));
        }
        return repositoryModule;
    }

    /**
     * Components built after this call use the new module; components already built keep the one
     * they were given.
     */
    public void setRepositoryModule(RepositoryModule repositoryModule) {
        this.repositoryModule = repositoryModule;
    }

    /**
     * The new WebService is not stored, so two calls made without setWebService return two
     * different objects.
     */
    public WebService getWebService() {
        if (webService == null) {
            return new WebService(new ErrorMessagePresenter(this));
        }
        return webService;
    }

    public void setWebService(WebService webService) {
        this.webService = webService;
    }

    /**
     * Like the screen factories below, each call builds a new component, so a caller that needs
     * one component across its lifetime should keep the result.
     */
    public LoginComponent getLoginComponent(LoginActivity loginActivity) {
        return DaggerLoginComponent.builder()
                .libsModule(new LibsModule())
                .loginModule(new LoginModule(loginActivity, loginActivity))
                .repositoryModule(getRepositoryModule())
                .useCaseModule(new UseCaseModule())
                .build();
    }

    public TermsComponent getTermsComponent(TermsActivity termsActivity) {
        return DaggerTermsComponent.builder().libsModule(new LibsModule())
                .repositoryModule(getRepositoryModule())
                .useCaseModule(new UseCaseModule())
                .termsModule(new TermsModule(termsActivity, termsActivity))
                .build();
    }

    public TicketComponent getTicketComponent(TicketFragment ticketFragment) {
        return DaggerTicketComponent.builder()
                .libsModule(new LibsModule())
                .repositoryModule(getRepositoryModule())
                .useCaseModule(new UseCaseModule())
                .ticketModule(new TicketModule(ticketFragment, ticketFragment.getActivity()))
                .build();
    }

    public EventsComponent getEventsComponent(EventsActivity eventsActivity) {
        return DaggerEventsComponent.builder().libsModule(new LibsModule())
                .eventsModule(new EventsModule(eventsActivity, eventsActivity.getEventsFragmentView(), eventsActivity))
                .useCaseModule(new UseCaseModule())
                .repositoryModule(getRepositoryModule())
                .build();
    }

    public TicketsComponent getTicketsComponent(TicketsFragment ticketsFragment) {
        return DaggerTicketsComponent.builder()
                .libsModule(new LibsModule())
                .repositoryModule(getRepositoryModule())
                .useCaseModule(new UseCaseModule())
                .ticketsModule(new TicketsModule(ticketsFragment, ticketsFragment.getActivity()))
                .build();
    }

    public UserSettingsComponent getUserSettingsComponent(UserSettingsActivity userSettingsActivity) {
        return DaggerUserSettingsComponent.builder()
                .libsModule(new LibsModule())
                .repositoryModule(getRepositoryModule())
                .useCaseModule(new UseCaseModule())
                .userSettingsModule(new UserSettingsModule(userSettingsActivity, userSettingsActivity))
                .build();
    }

    public LocationComponent getLocationComponent(FetchedLocationView fetchedLocationView) {
        return DaggerLocationComponent.builder()
                .libsModule(new LibsModule())
                .repositoryModule(getRepositoryModule())
                .useCaseModule(new UseCaseModule())
                .locationModule(new LocationModule(fetchedLocationView))
                .build();
    }

    public InstitutionSpinnerComponent getInstitutionSpinnerComponent(InstitutionsSpinner institutionsSpinner) {
        return DaggerInstitutionSpinnerComponent.builder()
                .libsModule(new LibsModule())
                .repositoryModule(getRepositoryModule())
                .useCaseModule(new UseCaseModule())
                .institutionSpinnerModule(new InstitutionSpinnerModule(institutionsSpinner))
                .build();
    }

    public FavoritesComponent getFavoritesComponent(FavoritesFragment favoritesFragment) {
        return DaggerFavoritesComponent.builder()
                .libsModule(new LibsModule())
                .repositoryModule(getRepositoryModule())
                .useCaseModule(new UseCaseModule())
                .favoritesModule(new FavoritesModule(favoritesFragment))
                .build();
    }

    public EventDetailsComponent getEventDetailsComponent(EventDetailsActivity eventDetailsActivity) {
        return DaggerEventDetailsComponent.builder()
                .libsModule(new LibsModule())
                .useCaseModule(new UseCaseModule())
                .eventDetailsModule(new EventDetailsModule(eventDetailsActivity, eventDetailsActivity))
                .repositoryModule(getRepositoryModule())
                .build();
    }

    public MessagesComponent getMessagesComponent(MessagesFragment messagesFragment) {
        return DaggerMessagesComponent.builder()
                .libsModule(new LibsModule())
                .repositoryModule(getRepositoryModule())
                .useCaseModule(new UseCaseModule())
                .messagesModule(new MessagesModule(messagesFragment))
                .build();
    }

    /**
     * Built only from a ContactModule holding this application, without the shared repository
     * module.
     */
    public ContactComponent getContactComponent() {
        return DaggerContactComponent.builder()
                .contactModule(new ContactModule(this))
                .build();
    }

    /**
     * Unlike most factories here, no UseCaseModule is supplied.
     */
    public SelectTicketsComponent getSelectTicketsComponent(SelectTicketsActivity selectTicketsActivity) {
        return DaggerSelectTicketsComponent.builder()
                .libsModule(new LibsModule())
                .repositoryModule(getRepositoryModule())
                .selectTicketsModule(new SelectTicketsModule(selectTicketsActivity, selectTicketsActivity))
                .build();
    }

    public PaymentComponent getPaymentComponent(PaymentMethodsActivity paymentMethodsActivity) {

        return DaggerPaymentComponent.builder()
                .libsModule(new LibsModule())
                .repositoryModule(getRepositoryModule())
                .useCaseModule(new UseCaseModule())
                .paymentModule(new PaymentModule(paymentMethodsActivity))
                .build();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs after super.attachBaseContext has set the base context and before
        // onCreate, so classes outside the main dex file can be loaded by everything that runs
        // later.
        MultiDex.install(this);
    }

    /**
     * Needs no screen: it is built from a new LibsModule and the shared repository module only,
     * and the BLIK repository component below is built the same way.
     */
    public TicketsCheckerComponent getTicketsCheckerComponent() {
        return DaggerTicketsCheckerComponent.builder()
                .libsModule(new LibsModule())
                .repositoryModule(getRepositoryModule())
                .build();
    }

    public BlikRepositoryComponent getBlikRepositoryComponent() {
        return DaggerBlikRepositoryComponent.builder()
                .libsModule(new LibsModule())
                .repositoryModule(getRepositoryModule())
                .build();
    }

}

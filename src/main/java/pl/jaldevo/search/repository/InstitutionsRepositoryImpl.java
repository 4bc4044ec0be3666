/*
 * Keeps institution data in shared preferences as Base64-encoded Gson JSON and fetches the list
 * from the web service. getInstitutions starts a request with this object as its listener.
 * onSuccess caches the list and then posts an institutions event, while onError posts an error
 * event carrying the exception message. The cached list and the selected dealer are stored under
 * separate keys and read back on demand.
 */
package pl.jaldevo.search.repository;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.model.MobileDealer;
import pl.jaldevo.networking.NetworkTaskListener;
import pl.jaldevo.networking.WebService;
import pl.jaldevo.networking.WebServiceParams;
import pl.jaldevo.networking.institutions.GetInstitutionsParams;
import pl.jaldevo.search.event.InstitutionsEvent;
import pl.jaldevo.search.presenter.response.InstitutionsResponseModel;
import pl.allelin.clean.repository.PreferencesRepository;
import pl.allelin.utils.JsonTreeHelper;
import pl.allelin.utils.TextUtils;

public class InstitutionsRepositoryImpl extends PreferencesRepository
        implements InstitutionsRepository, NetworkTaskListener<List<MobileDealer>> {

    /**
     * These are the preference keys for the cached list and the selected dealer; changing either
     * one means values saved under the old key are no longer read.
     */
    public static final String MOBILE_DEALERS = "mobile_dealers2";

    public static final String SELECTED_DEALER = "selected_dealer2";
    private WebService webService;
    private EventBus eventBus;
    private Gson gson;

    public InstitutionsRepositoryImpl(WebService webService, EventBus eventBus, Context context) {
        super(context);
        this.webService = webService;
        this.eventBus = eventBus;

        this.gson = new Gson();
    }

    @Override
    public void getInstitutions() {
        webService.getInstitutions(GetInstitutionsParams.create(), this);
    }

    @Override
    public List<MobileDealer> getSavedInstitutions() {
        String value = sharedPreferences.getString(MOBILE_DEALERS, "");
        MobileDealer[] institutions = JsonTreeHelper.getObjectFromBase64Json(gson, value, MobileDealer[].class);
        // When the helper yields null, an empty list is returned instead, so callers never receive
        // null.
        if (institutions != null) {
            // Arrays.asList gives a fixed-size list, so callers cannot add or remove elements.
            return Arrays.asList(institutions);
        }
        return new ArrayList<>();
    }

    @Override
    public MobileDealer getSelectedInstitution() {
        String value = sharedPreferences.getString(SELECTED_DEALER, "");
        // When nothing is stored this returns null, which the selected-institution presenter shows
        // as the default.
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        return JsonTreeHelper.getObjectFromBase64Json(gson, value, MobileDealer.class);
    }

    protected void saveInstitutions(List<MobileDealer> dealers) {
        String json = JsonTreeHelper.getBase64JsonTree(gson, dealers);
        // commit writes synchronously, so the new value is on disk when this method returns.
        sharedPreferences.edit().putString(MOBILE_DEALERS, json).commit();
    }

    @Override
    public void onSuccess(List<MobileDealer> dealers) {
        // Saving before posting means a later getSavedInstitutions returns the same list that
        // subscribers just received.
        saveInstitutions(dealers);
        eventBus.post(new InstitutionsEvent(new InstitutionsResponseModel(dealers)));
    }

    @Override
    public void onError(WebServiceParams params, Exception error) {
        // The error response has null dealers and isError set, so the presenter shows an empty,
        // hidden list; the cached list is left as it was.
        eventBus.post(new InstitutionsEvent(new InstitutionsResponseModel(error.getMessage())));
    }

    @Override
    public void saveSelected(MobileDealer dealer) {
        // Overwrites any earlier selection under the same key.
        String json = JsonTreeHelper.getBase64JsonTree(gson, dealer);
        sharedPreferences.edit().putString(SELECTED_DEALER, json).commit();
    }


}

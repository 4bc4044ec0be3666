/*
 * Sends get and save user-data requests through the web service, passing itself as the listener.
 * It converts each callback into a response model and posts it on the event bus as a UserDataEvent
 * or SaveUserDataEvent. One listener serves both requests, so successes are told apart by the
 * result's type and failures by the type of the request parameters. Callers receive outcomes only
 * by subscribing to those events.
 */
package pl.jaldevo.usersettings.repository;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.model.UserData;
import pl.jaldevo.networking.NetworkTaskListener;
import pl.jaldevo.networking.WebService;
import pl.jaldevo.networking.WebServiceParams;
import pl.jaldevo.networking.saveuserdata.SaveUserDataParams;
import pl.jaldevo.networking.usersettings.GetUserDataParams;
import pl.jaldevo.usersettings.entity.SaveUserDataEntity;
import pl.jaldevo.usersettings.event.SaveUserDataEvent;
import pl.jaldevo.usersettings.event.UserDataEvent;
import pl.jaldevo.usersettings.presenter.response.SaveUserDataResponseModel;
import pl.jaldevo.usersettings.presenter.response.UserDataResponseModel;
import pl.jaldevo.utils.SessionExpiredException;

public class UserDataRepositoryImpl implements UserDataRepository, NetworkTaskListener {

    private WebService webService;
    private EventBus eventBus;

    public UserDataRepositoryImpl(WebService webService, EventBus eventBus) {
        this.webService = webService;
        this.eventBus = eventBus;
    }

    @Override
    public void getUserData(int userId) {
        GetUserDataParams getUserDataParams = new GetUserDataParams(GetUserDataParams.ALL, userId);
        webService.getUserData(getUserDataParams, this);
    }

    @Override
    public void saveUserData(SaveUserDataEntity saveUserDataEntity) {
        SaveUserDataParams saveUserDataParams = new SaveUserDataParams(saveUserDataEntity);
        webService.saveUserData(saveUserDataParams, this);
    }

    @Override
    public void onSuccess(Object result) {
        // A UserData result means the get request finished, and a Boolean result means the save
        // request finished. Results of any other type post nothing.
        if (result instanceof UserData) {
            UserDataResponseModel responseModel = new UserDataResponseModel((UserData) result);
            eventBus.post(new UserDataEvent(responseModel));
        } else if (result instanceof Boolean) {
            SaveUserDataResponseModel responseModel;
            // The instanceof check above rules out null, so this unboxing cannot throw.
            if ((boolean) result) {
                responseModel = SaveUserDataResponseModel.createSaved();
            } else {
                responseModel = SaveUserDataResponseModel.createNotSaved();
            }
            eventBus.post(new SaveUserDataEvent(responseModel));
        }
    }

    @Override
    public void onError(WebServiceParams params, Exception e) {
        // Errors whose parameters are neither get nor save params post no event.
        if (params instanceof GetUserDataParams) {
            processUserDataError(e);
        } else if (params instanceof SaveUserDataParams) {
            String message = e.getMessage();
            SaveUserDataResponseModel responseModel = SaveUserDataResponseModel.createError(message);
            eventBus.post(new SaveUserDataEvent(responseModel));
        }
    }

    private void processUserDataError(Exception e) {
        String message = e.getMessage();
        UserDataResponseModel responseModel;
        // A SessionExpiredException gets its own flag so the presenter shows a session-expired
        // state instead of a generic error. Both paths keep the exception's message.
        if (e instanceof SessionExpiredException) {
            responseModel = UserDataResponseModel.createSessionExpired(message);
        } else {
            responseModel = new UserDataResponseModel(message);
        }
        eventBus.post(new UserDataEvent(responseModel));
    }

}

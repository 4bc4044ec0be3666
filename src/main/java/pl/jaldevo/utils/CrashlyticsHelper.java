/*
 * Injectable object with methods to set and clear a user email, a screen and an event; every body
 * is empty, so calls change nothing.
 */
package pl.jaldevo.utils;

import javax.inject.Inject;

public class CrashlyticsHelper {

    @Inject
    public CrashlyticsHelper() {}

    public void setNewUserEmail(String email){
    }

    public void removeUserEmail(){
    }

    public void setCurrentScreen(String screenName){
    }

    public void setCurrentEvent(int repertoireID, String eventName){
    }

    public void clearCurrentEvent(){
    }

}

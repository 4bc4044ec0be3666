/*
 * Starts fetching or saving user data. Both methods return void, so outcomes must reach callers
 * some other way.
 */
package pl.jaldevo.usersettings.repository;

import pl.jaldevo.usersettings.entity.SaveUserDataEntity;

public interface UserDataRepository {

    void getUserData(int userId);

    void saveUserData(SaveUserDataEntity saveUserDataEntity);

}

/*
 * Validates a request to change the password and phone, then posts exactly one SaveUserDataEvent.
 * Password and phone are checked by their value-object constructors, and the repeat is checked by
 * comparison. The first failure, in the order phone, short password, empty and mismatched
 * password, mismatched password, picks an error response. With no failure it posts a start-saving
 * event flagged to wait for a further event, and passes an entity with the logged user's id to the
 * repository.
 */
package pl.jaldevo.usersettings.uc;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.usersettings.entity.SaveUserDataEntity;
import pl.jaldevo.usersettings.event.SaveUserDataEvent;
import pl.jaldevo.usersettings.presenter.response.SaveUserDataResponseModel;
import pl.jaldevo.usersettings.repository.UserDataRepository;
import pl.jaldevo.usersettings.uc.request.SaveUserDataRequestModel;
import pl.jaldevo.vo.PasswordValueObject;
import pl.jaldevo.vo.PhoneNumberValueObject;

public class SaveUserDataUseCaseImpl implements SaveUserDataUseCase {

	private EventBus eventBus;
	private UserDataRepository userDataRepository;
	private PersistentUserRepository persistentUserRepository;

	public SaveUserDataUseCaseImpl(EventBus eventBus, UserDataRepository userDataRepository, PersistentUserRepository persistentUserRepository) {
		this.eventBus = eventBus;
		this.userDataRepository = userDataRepository;
		this.persistentUserRepository = persistentUserRepository;
	}

	@Override
	public void execute(SaveUserDataRequestModel requestModel) {
		PasswordValueObject passwordValueObject = null;
		boolean withoutPassword = false;
		boolean tooShortPassword = false;
		try {
			passwordValueObject = new PasswordValueObject(requestModel.password);
		} catch (PasswordValueObject.EmptyPasswordException e) {
			withoutPassword = true;
		} catch (PasswordValueObject.TooShortPasswordException e) {
			tooShortPassword = true;
		}

		boolean passwordsAreNotSame = false;
		// Null-safe inequality via the reference check and then equals: two nulls count as the
		// same, while null against "abc", or "abc" against null, counts as different.
		if (requestModel.password != requestModel.repeatedPassword && (requestModel.password == null || !requestModel.password.equals(requestModel.repeatedPassword))) {
			passwordsAreNotSame = true;
		}

		boolean wrongPhoneNumber = false;
		PhoneNumberValueObject phoneNumberValueObject = null;
		try {
			phoneNumberValueObject = new PhoneNumberValueObject(requestModel.phone);
		} catch (PhoneNumberValueObject.WrongPhoneNumber wrongPhoneNumber1) {
			wrongPhoneNumber = true;
		}

		SaveUserDataResponseModel responseModel = null;
		if (wrongPhoneNumber) {
			responseModel = SaveUserDataResponseModel.createInvalidPhone();
		} else if (tooShortPassword) {
			responseModel = SaveUserDataResponseModel.createPasswordToShort();
		} else if (withoutPassword && passwordsAreNotSame) {
			responseModel = SaveUserDataResponseModel.createEmptyPassword();
		} else if (passwordsAreNotSame) {
			responseModel = SaveUserDataResponseModel.createPasswordsNotSame();
		}

		SaveUserDataEvent responseEvent = null;
		if (responseModel == null) {
			responseModel = SaveUserDataResponseModel.createStartSaving();
			responseEvent = new SaveUserDataEvent(responseModel);
			// Only the start-saving event gets this call; error events built below do not.
			responseEvent.setWaitForNextEvent(true);

			SaveUserDataEntity entity = new SaveUserDataEntity(passwordValueObject, phoneNumberValueObject, persistentUserRepository.getLoggedUser().id);
			userDataRepository.saveUserData(entity);
		}

		if (responseEvent == null) {
			responseEvent = new SaveUserDataEvent(responseModel);
		}

		// Posted once per execute, after any repository call has been made.
		eventBus.post(responseEvent);
	}
}

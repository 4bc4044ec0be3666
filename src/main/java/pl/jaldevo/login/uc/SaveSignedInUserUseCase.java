/*
 * Stores a signed-in user's login and id through the persistent repository. setRequestModel must
 * be called before execute, and the request stays set for later runs.
 */
package pl.jaldevo.login.uc;

import pl.jaldevo.clean.UseCase;
import pl.jaldevo.login.PersistentUserRepository;
import pl.jaldevo.login.uc.request.SignedInUserRequest;

public class SaveSignedInUserUseCase implements UseCase
{
    private PersistentUserRepository userRepository;
    private SignedInUserRequest requestModel;

    public SaveSignedInUserUseCase(PersistentUserRepository userRepository)
    {
        this.userRepository = userRepository;
    }

    public void setRequestModel(SignedInUserRequest requestModel)
    {
        this.requestModel = requestModel;
    }

    @Override
    public void execute()
    {
        // Without a request model, execute silently does nothing.
        if (requestModel != null)
            userRepository.saveLoggedUser(requestModel.login, this.requestModel.id);
    }
}

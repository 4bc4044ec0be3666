/*
 * Publishes the cached institution list first, if there is one. It then always asks the repository
 * for a fresh fetch, whose result arrives as a later event.
 */
package pl.jaldevo.search.uc;

import java.util.List;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.model.MobileDealer;
import pl.jaldevo.search.event.InstitutionsEvent;
import pl.jaldevo.search.presenter.response.InstitutionsResponseModel;
import pl.jaldevo.search.repository.InstitutionsRepository;

public class GetInstitutionsUseCaseImpl implements GetInstitutionsUseCase {

    private EventBus eventBus;
    private InstitutionsRepository institutionsRepository;

    public GetInstitutionsUseCaseImpl(EventBus eventBus, InstitutionsRepository institutionsRepository) {
        this.eventBus = eventBus;
        this.institutionsRepository = institutionsRepository;
    }

    @Override
    public void execute() {
        List<MobileDealer> institutions = institutionsRepository.getSavedInstitutions();
        // An empty cache posts nothing, so subscribers see only the network result.
        if (institutions.size() > 0) {
            InstitutionsEvent event = new InstitutionsEvent(new InstitutionsResponseModel(institutions));
            // Flags that another event is expected, since the fetch below will post one.
            event.setWaitForNextEvent(true);
            eventBus.post(event);
        }

        institutionsRepository.getInstitutions();
    }
}

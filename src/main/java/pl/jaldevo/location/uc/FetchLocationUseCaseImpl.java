/*
 * Starts the location fetch by delegating to the repository; the result comes back through the
 * event bus, not from execute.
 */
package pl.jaldevo.location.uc;

import pl.jaldevo.location.repository.LocationRepository;

public class FetchLocationUseCaseImpl implements FetchLocationUseCase {

  private LocationRepository locationRepository;

  public FetchLocationUseCaseImpl(LocationRepository locationRepository) {
    this.locationRepository = locationRepository;
  }

  @Override
  public void execute() {
    locationRepository.getCurrentCity();
  }
}

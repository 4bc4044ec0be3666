/*
 * Wraps a location fetch result in a response-model event so it can be posted on the event bus.
 */
package pl.jaldevo.location.event;

import pl.jaldevo.location.presenter.response.FetchLocationResponseModel;
import pl.allelin.clean.event.ResponseModelEvent;

public class LocationFetchedEvent extends ResponseModelEvent<FetchLocationResponseModel> {

  public LocationFetchedEvent(FetchLocationResponseModel body) {
    super(body);
  }
}

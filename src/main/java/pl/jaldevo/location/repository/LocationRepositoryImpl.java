/*
 * Looks up the device's current city asynchronously and reports the outcome on the event bus.
 * getCurrentCity registers this object with the location provider. A reported location is then
 * handed to the geocoder, whose answer comes back through onLocationFound. Outcomes are posted as
 * a LocationFetchedEvent carrying a city, a null city or a GPS-disabled flag.
 */
package pl.jaldevo.location.repository;

import android.content.Context;
import android.location.Location;

import pl.jaldevo.libs.EventBus;
import pl.jaldevo.location.event.LocationFetchedEvent;
import pl.jaldevo.location.presenter.response.FetchLocationResponseModel;
import pl.allelin.tools.CurrentLocationProvider;
import pl.allelin.tools.GeoCodeLoader;

public class LocationRepositoryImpl implements LocationRepository,
    CurrentLocationProvider.LocationChangedListener,GeoCodeLoader.GeoLocationListener {

  private CurrentLocationProvider currentLocationProvider;
  private Context context;
  private GeoCodeLoader geoCodeLoader;
  private EventBus eventBus;

  public LocationRepositoryImpl(CurrentLocationProvider currentLocationProvider,
                                Context context, GeoCodeLoader geoCodeLoader, EventBus eventBus) {
    this.currentLocationProvider = currentLocationProvider;
    this.context = context;
    this.geoCodeLoader = geoCodeLoader;
    this.eventBus = eventBus;
  }

  @Override
  public void getCurrentCity() {
    currentLocationProvider.startFetchingLocation(context,this);
  }

  @Override
  public void onLocationChanged(Location location) {
    if(location != null){
      geoCodeLoader.listenForGeoCode(location,this);
    } else {
      // With no location there is nothing to geocode, so a result with a null city and GPS not
      // flagged as disabled is posted.
      postLocation(null);
    }
  }

  @Override
  public void onGpsDisabled() {
    eventBus.post(new LocationFetchedEvent(FetchLocationResponseModel.createGpsDisabled()));
  }

  @Override
  public void onLocationFound(String locationProperty) {
      postLocation(locationProperty);
  }

  private void postLocation(String city) {
    eventBus.post(new LocationFetchedEvent(new FetchLocationResponseModel(city)));
  }
}

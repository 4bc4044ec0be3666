/*
 * Carries either a found city name or a GPS-disabled marker from the location repository to the
 * presenter.
 */
package pl.jaldevo.location.presenter.response;

public class FetchLocationResponseModel {

  public String city;
  public boolean gpsIsDisabled;

  public FetchLocationResponseModel(String city) {
    this.city = city;
  }

  private FetchLocationResponseModel() {}

  /**
   * Builds a result with gpsIsDisabled true and city left null.
   */
  public static FetchLocationResponseModel createGpsDisabled() {
    FetchLocationResponseModel fetchLocationResponseModel = new FetchLocationResponseModel();
    fetchLocationResponseModel.gpsIsDisabled = true;

    return fetchLocationResponseModel;
  }
}

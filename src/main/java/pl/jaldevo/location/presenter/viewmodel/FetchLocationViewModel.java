/*
 * Display state for the location view: city text, progress visibility and GPS-settings prompt.
 */
package pl.jaldevo.location.presenter.viewmodel;

public class FetchLocationViewModel {

  public String city;
  public int progressVisibility;
  public boolean showGpsSettings;
}

/*
 * Starts a city lookup whose result arrives later, not as a return value.
 */
package pl.jaldevo.location.repository;

public interface LocationRepository {
  void getCurrentCity();
}

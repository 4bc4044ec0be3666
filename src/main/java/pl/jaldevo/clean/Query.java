/*
 * Generic contract for an object that returns a value of type T when queried.
 */
package pl.jaldevo.clean;

public interface Query<T> {

    T query();

}

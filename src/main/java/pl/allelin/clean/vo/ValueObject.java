/*
 * Base wrapper exposing one value of type T that subclasses set.
 */
package pl.allelin.clean.vo;

public abstract class ValueObject<T> {

    protected T value;

    public T getValue() {
        return value;
    }
}

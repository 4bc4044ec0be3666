package pl.jaldevo.comm;

/**
 * A consumer of two values.
 *
 * @param <T1> the first parameter type
 * @param <T2> the second parameter type
 */
public interface BiConsumer<T1, T2> {
    void accept(T1 t1, T2 t2);
}

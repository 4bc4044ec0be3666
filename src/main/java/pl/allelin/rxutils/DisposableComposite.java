/*
 * Holds disposables so they can be released together: dispose disposes each one in insertion order
 * and then empties the list.
 */
package pl.allelin.rxutils;

import com.annimon.stream.Stream;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DisposableComposite implements Disposable {
    private List<Disposable> disposables = new ArrayList<>();

    @Override
    public void dispose() {
        Stream.of(disposables).forEach(disposable -> disposable.dispose());
        disposables.clear();
    }

    @Override
    public boolean isDisposed() {
        // Emptiness is the only signal, so this is true before any add, and becomes false again if
        // add is called after dispose.
        return disposables.size() == 0;
    }

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }
}

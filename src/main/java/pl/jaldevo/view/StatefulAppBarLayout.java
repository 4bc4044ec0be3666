/*
 * Turns an AppBarLayout's scroll offset into one of three states and tells an optional listener
 * only when the state differs from the last stored one. Both constructors register the layout as
 * its own offset listener, so every offset change flows into onOffsetChanged. There the new state
 * is compared with the stored state before being saved.
 */
package pl.jaldevo.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public class StatefulAppBarLayout extends AppBarLayout implements AppBarLayout.OnOffsetChangedListener {

    public interface StateChangedListener {
        void onStateChanged(State state);
    }

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starting as IDLE means a first offset of 0 is reported as EXPANDED.
     */
    private State state = State.IDLE;
    private StateChangedListener listener;

    public StatefulAppBarLayout(Context context) {
        super(context);
        initView();
    }

    public StatefulAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        addOnOffsetChangedListener(this);
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int offset) {
        final State stateNew;
        if (offset == 0) {
            stateNew = State.EXPANDED;
        } else if (Math.abs(offset) >= layout.getTotalScrollRange()) {
            stateNew = State.COLLAPSED;
        } else {
            stateNew = State.IDLE;
        }

        if (stateNew != this.state) {
            onStateChanged(layout, stateNew);
        }

        this.state = stateNew;
    }

    private void onStateChanged(AppBarLayout layout, State stateNew) {
        if( listener != null ) {
            listener.onStateChanged(stateNew);
        }
    }

    public State getState() { return state; }

    public void setStateChangedListener(StateChangedListener listener) {
        this.listener = listener;
    }
}

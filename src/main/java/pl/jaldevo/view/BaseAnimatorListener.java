/*
 * Animator.AnimatorListener with empty bodies for all four callbacks, so subclasses override only
 * what they need. END and START return anonymous subclasses that forward just the end or start
 * event to a one-method callback, dropping the Animator argument. Cancel and repeat stay ignored.
 */
package pl.jaldevo.view;

import android.animation.Animator;

public class BaseAnimatorListener implements Animator.AnimatorListener {

    /**
     * On Android a cancelled animation still reaches onAnimationEnd, so endListener also runs
     * after a cancel.
     */
    public static Animator.AnimatorListener END(final EndListener endListener) {
        return new BaseAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                endListener.onAnimationEnd();
            }
        };
    }

    public static Animator.AnimatorListener START(final StartListener startListener) {
        return new BaseAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                startListener.onAnimationStarted();
            }
        };
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {

    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    public interface EndListener {
        void onAnimationEnd();
    }

    public interface StartListener {
        void onAnimationStarted();
    }
}

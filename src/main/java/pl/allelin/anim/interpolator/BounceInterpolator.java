/*
 * Maps animation time t to 1 − e^(−t/amplitude)·cos(frequency·t), a damped oscillation that starts
 * at 0 when t is 0 and settles toward 1 as t grows.
 */
package pl.allelin.anim.interpolator;

import android.view.animation.Interpolator;

public class BounceInterpolator implements Interpolator {
    double mAmplitude;
    double mFrequency;

    public BounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time/ mAmplitude) *
                Math.cos(mFrequency * time) + 1);
    }
}

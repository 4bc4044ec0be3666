package pl.jaldevo.selecttickets.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circle behind the cart icon that grows from the centre and fades out, played when the first
 * ticket goes into the cart.
 */
public class CicleExpandView extends View {
    private static final long DURATION = 600;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 0 before and after the animation, when nothing is drawn.
     */
    private float progress;

    public CicleExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void startAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            // At the last frame the fraction is 1, so progress drops to 0 and onDraw stops drawing
            // instead of keeping a full-size invisible circle.
            progress = animation.getAnimatedFraction() < 1f ? (float) animation.getAnimatedValue() : 0f;
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (progress > 0f) {
            // The circle fades as it grows, e.g. progress 0.5 gives alpha 127.
            paint.setAlpha((int) (255 * (1f - progress)));
            // The radius grows to half the shorter side, so the circle stays inside the view.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f * progress, paint);
        }
    }
}

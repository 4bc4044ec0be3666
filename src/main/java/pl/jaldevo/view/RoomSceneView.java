/*
 * Draws a fixed-height grey bar with the stage label from the string resources centred on it in
 * white. It holds no data, so it needs no setup after inflation.
 */
package pl.jaldevo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import pl.jaldevo.R;
import pl.allelin.tools.PixelUtil;

/**
 * The stage bar above an old-style room plan, whose data has no stage of its own.
 */
public class RoomSceneView extends View {
    private static final float HEIGHT_DP = 32f;

    private final Paint scenePaint = new Paint();
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String label;

    public RoomSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scenePaint.setColor(Color.GRAY);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        // The text size is converted once from 14 dp, e.g. 28 px at density 2.
        labelPaint.setTextSize(PixelUtil.convertDpToPixel(14f, context));
        label = context.getString(R.string.scene);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 32 dp of height, which an exact parent height overrides; width takes whatever
        // the parent's spec gives.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) PixelUtil.convertDpToPixel(HEIGHT_DP, getContext()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar takes the middle half of the width.
        int width = getWidth();
        // E.g. a width of 720 gives a bar from 180 to 540.
        canvas.drawRect(width / 4f, 0, width * 3 / 4f, getHeight(), scenePaint);
        // CENTER alignment centres the text horizontally on x. It is drawn on its baseline, so a
        // third of the text size is added to the vertical middle to centre it roughly.
        canvas.drawText(label, width / 2f, getHeight() / 2f + labelPaint.getTextSize() / 3, labelPaint);
    }
}

/*
 * Flattens every variant of every price into two index-aligned lists of labels and colours, sizes
 * itself to one row per entry and draws each row. It must be filled through setPrices; until then
 * it asks for zero height, and a parent can still fix the height exactly.
 */
package pl.jaldevo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import pl.jaldevo.model.room.Price;
import pl.jaldevo.model.room.PriceVariant;
import pl.allelin.tools.PixelUtil;

/**
 * One row per price variant of the section: its colour (when the variant has one) and its label
 * with the price.
 */
public class RoomLegendView extends View {
    private static final float ROW_HEIGHT_DP = 20f;

    private final Paint colorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> labels = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();
    /**
     * Row height in pixels, fixed at construction from 20 dp; it also sets the dot size, the text
     * size and where the text starts.
     */
    private final float rowHeight;

    public RoomLegendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = PixelUtil.convertDpToPixel(ROW_HEIGHT_DP, context);
        labelPaint.setColor(Color.DKGRAY);
        // Text is 60% of the row height, e.g. 24 px in a 40 px row at density 2.
        labelPaint.setTextSize(rowHeight * 0.6f);
    }

    public void setPrices(List<Price> prices) {
        labels.clear();
        colors.clear();
        for (Price price : prices) {
            List<String> variantsLabels = price.getVariantsLabels();
            List<PriceVariant> variants = price.getPriceVariants();
            // Loops by the variant count and reads the label at the same index, so
            // getVariantsLabels must have at least as many entries as there are variants; this
            // keeps labels and colors aligned.
            for (int i = 0; i < variants.size(); i++) {
                labels.add(variantsLabels.get(i));
                colors.add(variants.get(i).getColor());
            }
        }
        // The row count may have changed, so the view asks for a new measure as well as a redraw.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec; height asks for rowHeight times the row count,
        // truncated to int, e.g. 3 rows of 40 px ask for 120 px.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight * labels.size()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < labels.size(); i++) {
            // Row i is centred at its own middle, e.g. row 1 with 40 px rows sits at y = 60.
            float centerY = rowHeight * i + rowHeight / 2;
            // A colour of 0 means the variant has none, and only the text is drawn.
            if (colors.get(i) != 0) {
                colorPaint.setColor(colors.get(i));
                // The dot sits in the square at the left of the row, with a radius of a quarter
                // row, so it spans half the row height.
                canvas.drawCircle(rowHeight / 2, centerY, rowHeight / 4, colorPaint);
            }
            // Text starts one row height from the left, past the dot. Text is drawn on its
            // baseline, so a third of the text size is added to the centre to bring it roughly to
            // the middle.
            canvas.drawText(labels.get(i), rowHeight, centerY + labelPaint.getTextSize() / 3, labelPaint);
        }
    }
}

/*
 * Models one seat of a room plan, read from a JSON object, that can be sold, selected or hovered.
 * The constructor fixes its sale state and base color, and builds two outline paints. setSelected
 * swaps the fill and label colors, and draw adds a red outline when selected or an orange one when
 * hovered. invalidateSize must run after a size change so the outline width follows seatSize.
 */
package pl.jaldevo.model.room;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

public class Seat extends RoomElement {

    /**
     * Both are final, so sale state is fixed at construction; the no-arg constructor makes a free,
     * active seat.
     */
    protected final boolean statusFree;
    protected final boolean activeForMobile;
    protected String rowLabel;
    protected int objectId;
    protected String sectionId;
    protected String sectionLabel;
    protected int parsedColor;
    protected boolean selected;
    protected int selectedColor;
    protected Paint selectionBorderPaint;
    protected Paint hoverBorderPaint;
    protected boolean hover;
    /**
     * Price group id taken from "object_prices", or 0 when the key is absent.
     */
    protected int prices;

    public Seat() {
        statusFree = true;
        activeForMobile = true;
    }

    public Seat(JSONObject object, boolean newRoom) throws JSONException {
        super(object, newRoom);
        rowLabel = object.getString("object_row");
        objectId = object.getInt("object_id");
        statusFree = object.getInt("object_status") == 0;
        activeForMobile = object.getInt("object_active") == 1;
        sectionId = object.getString("object_section_id");
        sectionLabel = object.getString("object_section");

        // The server sends colors with a "0x" prefix, which Color.parseColor does not accept, so
        // "0xFF8800" becomes "#FF8800" first.
        parsedColor = Color.parseColor(object.getString("object_color").replace("0x", "#"));
        // Sold or inactive seats are always shown gray, whatever color the server sent.
        if (!activeForMobile || !statusFree) {
            parsedColor = 0xFFDDDDDD;
        }
        color = parsedColor;
        selectedColor = Color.WHITE;
        selectionBorderPaint = new Paint();
        selectionBorderPaint.setColor(0xFFD50000);
        selectionBorderPaint.setStyle(Paint.Style.STROKE);

        hoverBorderPaint = new Paint();
        hoverBorderPaint.setColor(0xFFD57F00);
        hoverBorderPaint.setStyle(Paint.Style.STROKE);

        prices = object.optInt("object_prices", 0);
    }

    public int getPricesId() {
        return prices;
    }

    @Override
    public boolean shouldDrawLabel() {
        return isEnabledForSell();
    }

    public boolean isStatusFree() {
        return statusFree;
    }

    public boolean isEnabledForSell() {
        // A seat with price id 0, including one with no "object_prices" key, is never sellable
        // even when free and active.
        return statusFree && activeForMobile && prices > 0;
    }

    public boolean isActiveForMobile() {
        return activeForMobile;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Selecting also clears hover, so the red selection outline wins. A black label on the white
     * fill stays readable, while deselecting restores the parsed color and a white label.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        hover = false;
        labelTextPaint.setColor(selected ? Color.BLACK : Color.WHITE);
        color = selected ? selectedColor : parsedColor;
        resetPaint();
    }

    private void resetPaint() {
        paint = null;
    }

    public void setHover(boolean hover) {
        this.hover = hover;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // The outline is drawn after super.draw so it lies over the seat fill.
        if (selected || hover) {
            Rect pixelRect = getPixelRect();
            drawBorder(canvas, pixelRect, selected ? selectionBorderPaint : hoverBorderPaint);
        }
    }

    private void drawBorder(Canvas canvas, Rect pixelRect, Paint borderPaint) {
        // With newRoom the outline is a circle whose diameter is the pixel rect's width; otherwise
        // it traces the rect.
        if (newRoom) {
            canvas.drawCircle(pixelRect.centerX(),pixelRect.centerY(), pixelRect.width() / 2, borderPaint);
        } else {
            canvas.drawRect(pixelRect, borderPaint);
        }
    }

    public String getRowLabel() {
        return rowLabel;
    }

    public int getId() {
        return objectId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    @Override
    public void invalidateSize(DisplayMetrics displayMetrics) {
        super.invalidateSize(displayMetrics);
        // The stroke is 10% of seatSize with a floor of 1 px: seatSize 30 gives 3, and seatSize 5
        // gives 0.5, raised to 1.
        selectionBorderPaint.setStrokeWidth(Math.max(seatSize * .1f, 1.f));
        hoverBorderPaint.setStrokeWidth(Math.max(seatSize * .1f, 1.f));
    }
}

package pl.jaldevo.model.room;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import org.json.JSONObject;

/**
 * A filled box of a new room plan, such as the stage, with an optional caption. Read from
 * result.info.rectangle[]: rectangle_posx, rectangle_posy, rectangle_width, rectangle_height
 * (pixels, like object_new_posx/posy), rectangle_color ("0xRRGGBB", like object_color) and
 * rectangle_label.
 */
public class Rectangle implements DrawableElement {
	private int posX;
	private int posY;
	private int width;
	private int height;
	private String label;
	private Rect rect = new Rect();
	private Paint paint = new Paint();
	private Paint labelTextPaint = new Paint();

	/**
	 * Returns null for a rectangle without an area, which has nothing to draw.
	 */
	public static Rectangle createFromJson(JSONObject json) {
		Rectangle rectangle = new Rectangle();
		rectangle.posX = json.optInt("rectangle_posx");
		rectangle.posY = json.optInt("rectangle_posy");
		rectangle.width = json.optInt("rectangle_width");
		rectangle.height = json.optInt("rectangle_height");
		// This check comes before the colour and caption are read, so a zero or negative size
		// never reaches draw; missing keys give 0 too.
		if (rectangle.width <= 0 || rectangle.height <= 0) {
			return null;
		}
		rectangle.label = json.optString("rectangle_label");
		String color = json.optString("rectangle_color");
		// "0xRRGGBB" becomes "#RRGGBB" for Color.parseColor, e.g. "0xFF0000" becomes "#FF0000".
		// Other formats make parseColor throw IllegalArgumentException, and a missing colour gives
		// light grey.
		rectangle.paint.setColor(color.isEmpty() ? Color.LTGRAY : Color.parseColor(color.replace("0x", "#")));
		rectangle.labelTextPaint.setColor(Color.WHITE);
		rectangle.labelTextPaint.setFakeBoldText(true);
		rectangle.labelTextPaint.setTextAlign(Paint.Align.CENTER);
		return rectangle;
	}

	/**
	 * Sets the pixel rect from the JSON position and size, dropping any earlier shift.
	 */
	public void initSizeAndBounds() {
		rect = new Rect(posX, posY, posX + width, posY + height);
	}

	/**
	 * Positions are pixels already, as for new-room seats; only the caption size follows the
	 * height.
	 */
	@Override
	public void invalidateSize(DisplayMetrics displayMetrics) {
		// The caption is half the box height, e.g. a box 40 px high gives 20 px text.
		labelTextPaint.setTextSize(height / 2f);
	}

	public void updateBounds(Point translation) {
		// Shifts add up; initSizeAndBounds resets them.
		rect.offset(translation.x, translation.y);
	}

	public Rect getPixelRect() {
		return rect;
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.drawRect(rect, paint);
		if (shouldDrawLabel()) {
			// Adding a third of the text size lowers the baseline, so the text sits about centred
			// vertically.
			canvas.drawText(label, rect.centerX(), rect.centerY() + labelTextPaint.getTextSize() / 3, labelTextPaint);
		}
	}

	@Override
	public boolean shouldDrawLabel() {
		return label != null && !label.isEmpty();
	}
}

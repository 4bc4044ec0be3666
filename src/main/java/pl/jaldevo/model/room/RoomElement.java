/*
 * Base class for everything placed on a room plan. It reads a position and a label from JSON,
 * turns them into a pixel rectangle in invalidateSize, and draws a filled square (old rooms) or
 * circle (new rooms) with the label centered on it. invalidateSize must run before draw,
 * drawAtZero, isTouched or getPixelRect, because it creates the rectangle and the label bounds
 * those methods read. After that, updateBounds and scale move or enlarge the rectangle in place.
 */
package pl.jaldevo.model.room;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RoomElement implements DrawableElement {
	protected static final int BASE_SEAT_SIZE = 16; // dp
	protected static final float BASE_SEAT_MARGIN = 3f; // dp
	protected static final int BASE_NEW_SEAT_SIZE = 20; // px

	protected int seatSize;
	private int pixelBottom;
	private int pixelRight;
	private int pixelY;
	private int pixelX;
	private Rect rect;
	protected Paint paint;
	protected Paint labelTextPaint;
	protected int posX;
	protected int posY;
	protected int color;
	private Rect labelBounds;
	protected boolean newRoom;

	protected float seatMargin;
	protected float seatLabelTextSize;

	private DisplayMetrics displayMetrics;

	protected String label;

	public RoomElement() {
		this.seatSize = 0;
		this.seatMargin = 0;
		this.seatLabelTextSize = 0;
		this.labelTextPaint = new Paint();
	}

	public RoomElement(JSONObject json, boolean isNewRoom) throws JSONException {
		this.newRoom = isNewRoom;
		this.seatSize = 0;
		this.seatMargin = 0;
		this.seatLabelTextSize = 0;
		this.labelTextPaint = new Paint();
		labelTextPaint.setColor(Color.WHITE);
		labelTextPaint.setFakeBoldText(true);
		parsePos(json);
		// The greedy pattern removes everything from the first "(" to the last ")". For example,
		// "12(VIP)" becomes "12" and "A(x)B(y)" becomes "A".
		this.label = json.getString("object_label").replaceAll("\\(.*\\)", "");
	}

	/**
	 * optInt yields 0 for a missing key, so such an element sits at the origin.
	 */
	protected void parsePos(JSONObject json) {
		if (newRoom) {
			this.posX = json.optInt("object_new_posx");
			this.posY = json.optInt("object_new_posy");
		} else {
			this.posX = json.optInt("object_posx");
			this.posY = json.optInt("object_posy");
		}
	}

	private void initLabelBounds() {
		this.labelBounds = new Rect();
		labelTextPaint.getTextBounds(label, 0, label.length(), labelBounds);
	}

	private void initDimensionsInPixels() {
		if (newRoom) {
			pixelX = posX;
			pixelY = posY;
			pixelRight = pixelX + seatSize;
			pixelBottom = pixelY + seatSize;
		} else {
			// Old rooms store grid cells, so each step is one seat plus its margin. With seatSize
			// 32 and seatMargin 6, posX 3 gives pixelX 114 and pixelRight 146.
			pixelX = (int) (posX * (seatSize + seatMargin));
			pixelY = (int) (posY * (seatSize + seatMargin));
			pixelRight = pixelX + seatSize;
			pixelBottom = pixelY + seatSize;
		}
	}

	private void initElementRect() {
		this.rect = new Rect(pixelX, pixelY, pixelRight, pixelBottom);
	}

	public String getLabel() {
		return this.label;
	}

	public Rect getPixelRect() {
		return rect;
	}

	/**
	 * The paint takes color once, on first use; changing color afterwards has no effect while this
	 * paint exists.
	 */
	private Paint getPaint() {
		if (paint == null) {
			paint = new Paint();
			paint.setColor(color);
		}
		return paint;
	}

	@Override
	public void draw(Canvas canvas) {
		drawRegion(canvas, rect, getPaint(), label);
	}

	public void drawAtZero(Canvas canvas) {
		drawRegion(canvas, new Rect(0, 0, rect.width(), rect.height()), getPaint(), label);
	}

	protected void drawRegion(Canvas canvas, Rect rectangle, Paint paint, String label) {
		drawShape(canvas, rectangle, paint);
		if (label != null && shouldDrawLabel()) {
			// The text is centered on a seatSize square at the bottom-left of the region: x moves
			// left by half the text width, and the baseline moves down by half the text height.
			int margin = seatSize / 2;
			canvas.drawText(label, rectangle.left + margin - labelBounds.width() / 2, rectangle.bottom - margin + labelBounds.height() / 2,
					labelTextPaint);
		}
	}

	protected void drawShape(Canvas canvas, Rect rectangle, Paint paint) {
		if (newRoom) {
			canvas.drawCircle(rectangle.centerX(), rectangle.centerY(), rectangle.width() / 2, paint);
		} else {
			canvas.drawRect(rectangle.left, rectangle.top, rectangle.right, rectangle.bottom, paint);
		}
	}

	public boolean isTouched(Point point) {
		return rect.contains(point.x, point.y);
	}

	public void updateBounds(int dx, int dy) {
		this.pixelX += dx;
		this.pixelY += dy;
		this.pixelRight += dx;
		this.pixelBottom += dy;
		initElementRect();
	}

	@Override
	public void invalidateSize(DisplayMetrics dm) {
		initDimensionsInPixels();
		displayMetrics = dm;
		if (newRoom) {
			seatSize = BASE_NEW_SEAT_SIZE;
		} else {
			// Old-room sizes follow screen density (16 dp is 32 px at density 2). New rooms use a
			// fixed 20 px because their positions are already in pixels. The margin is truncated
			// to whole pixels.
			seatSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BASE_SEAT_SIZE, dm);
			seatMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BASE_SEAT_MARGIN, dm);
		}
		seatLabelTextSize = seatSize / 2f;
		labelTextPaint.setTextSize(seatLabelTextSize);
		// This runs after seatSize is set and before the rect and label bounds, because each step
		// uses the one before it.
		initDimensionsInPixels();
		initElementRect();
		initLabelBounds();
	}

	public void updateLabel(String label) {
		this.label = label;
	}

	/**
	 * Multiplies the coordinates, not just the size, so the element also moves away from the
	 * origin: (10,10,26,26) scaled by 2 becomes (20,20,52,52).
	 */
	public void scale(int scaleBy) {
		this.pixelX = pixelX * scaleBy;
		this.pixelY = pixelY * scaleBy;
		this.pixelRight = pixelRight * scaleBy;
		this.pixelBottom = pixelBottom * scaleBy;
		initElementRect();
	}

	@Override
	public boolean shouldDrawLabel() {
		return true;
	}

}

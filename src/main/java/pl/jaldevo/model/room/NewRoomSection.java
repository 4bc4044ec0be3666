/*
 * Extends Section for the single new-room section so it also owns a list of rectangles. Before
 * centering, it sizes each rectangle and widens the section bounds to enclose them. When drawing,
 * it paints the rectangles first, so the section's own content ends up on top. Without a
 * setRectangles call the list is empty, and both overrides behave like Section's.
 */
package pl.jaldevo.model.room;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewRoomSection extends Section {

	private List<Rectangle> rectangles = new ArrayList<Rectangle>();

	public NewRoomSection(JSONObject json, boolean newRoom) throws JSONException {
		super(json, newRoom);
	}

	/**
	 * Keeps the given list itself, so later additions by the caller are seen here.
	 */
	public void setRectangles(List<Rectangle> rectangles) {
		this.rectangles = rectangles;
	}

	@Override
	protected Point centerSection() {
		for (Rectangle rectangle : rectangles) {
			rectangle.initSizeAndBounds();
		}
		updateSectionBoundsByRectangles();
		return super.centerSection();
	}

	private void updateSectionBoundsByRectangles() {
		for (Rectangle rectangle : rectangles) {
			Rect r = rectangle.getPixelRect();
			sectionX = Math.min(sectionX, r.left);
			sectionY = Math.min(sectionY, r.top);
			sectionX2 = Math.max(sectionX2, r.right);
			sectionY2 = Math.max(sectionY2, r.bottom);

			// Only the left edge of the rows area is widened; its other edges are left as Section
			// set them.
			sectionWithRowsX = Math.min(sectionWithRowsX, r.left);
		}
	}

	@Override
	public void draw(Canvas canvas) {
		drawRectangles(canvas);
		super.draw(canvas);
	}

	private void drawRectangles(Canvas canvas) {
		for (Rectangle rectangle : rectangles) {
			rectangle.draw(canvas);
		}
	}

}

/*
 * Groups the elements of one room section, tracks their pixel bounding box, and moves them so the
 * section sits centered on screen with its top at y 0. The usual call order is setScreenWidth,
 * addElement for each element, invalidateSizes to rebuild the box from the resized pixel rects,
 * then invalidateBounds to shift every element. addElement also collects the distinct price ids
 * and records whether any seat is sellable. findTouchedSeat maps a touch to the first seat hit.
 */
package pl.jaldevo.model.room;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Section extends RoomElement implements SectionInterface {

    /**
     * Sections with fewer elements than this count as small in hasFewElements.
     */
    public static final int MANY_ELEMENTS_THRESHOLD = 50;
    private final static int BASE_ADDITIONAL_MARGIN = 20;
    /**
     * Min edges start at Integer.MAX_VALUE and max edges at 0, so the first element folded in by
     * updateSectionBounds sets the box.
     */
    protected int sectionX = Integer.MAX_VALUE;
    protected int sectionY = Integer.MAX_VALUE;
    protected int sectionWithRowsX = Integer.MAX_VALUE; // zmienne na margines z numerami rzedow

    protected int sectionX2 = 0;
    protected int sectionY2 = 0;
    private boolean sectionWasCentered;
    private int screenWidth;
    private Rect bounds;
    private boolean hasSeatsToSell;
    private int rowsWidth;
    private List<RoomElement> elements;
    private List<Integer> pricesIds;
    /**
     * 0 until invalidateSizes converts BASE_ADDITIONAL_MARGIN from dp to pixels.
     */
    private int additionalMargin = 0;
    private String objectSectionIdent;

    public Section(JSONObject object, boolean newRoom) throws JSONException {
        super(object, newRoom);
        bounds = new Rect(0, 0, 0, 0);
        objectSectionIdent = object.optString("object_section_ident");
        elements = new ArrayList<>();
        pricesIds = new ArrayList<>();
    }

    public List<RoomElement> getElements() {
        return elements;
    }

    public void addElement(RoomElement element) {
        elements.add(element);
        // pricesIds holds each seat's price id once, in first-seen order, and includes 0 for seats
        // without prices.
        if (element instanceof Seat && !pricesIds.contains(((Seat) element).getPricesId())) {
            pricesIds.add(((Seat) element).getPricesId());
        }
        sectionWasCentered = false;
        // hasSeatsToSell only ever turns true here; nothing in this class resets it.
        checkIfHasSeatsToSell(element);
    }

    public Point invalidateBounds() {
        return centerSection();
    }

    private void checkIfHasSeatsToSell(RoomElement element) {
        if (element instanceof Seat && ((Seat) element).isEnabledForSell()) {
            hasSeatsToSell = true;
        }
    }

    /**
     * Widens the box to cover the element's current pixel rect. It must run after the element's
     * own invalidateSize.
     */
    private void updateSectionBounds(RoomElement element) {
        Rect pixelRect = element.getPixelRect();

        sectionX = Math.min(sectionX, pixelRect.left);
        sectionY = Math.min(sectionY, pixelRect.top);
        sectionX2 = Math.max(sectionX2, pixelRect.right);
        sectionY2 = Math.max(sectionY2, pixelRect.bottom);
        sectionWithRowsX = Math.min(sectionWithRowsX, pixelRect.left);
    }

    @Override
    public void draw(Canvas canvas) {
        for (RoomElement element : elements) {
            element.draw(canvas);
        }
    }

    @Override
    public String toString() {
        return label;
    }

    public Seat findTouchedSeat(Point point) {
        // Non-seat elements are skipped. If rects overlap, insertion order decides the winner, and
        // null means no seat was hit.
        for (RoomElement element : elements) {
            if (element instanceof Seat && element.isTouched(point)) {
                return (Seat) element;
            }
        }
        return null;
    }

    public Rect getBounds() {
        return bounds;
    }

    protected Point centerSection() {
        // sectionWithRowsX gets the same left edges as sectionX, so this is half the section
        // width.
        int offsetX = (sectionX2 - sectionWithRowsX) / 2;
        int offsetY = 0;

        // korekta tak, żeby środek ekranu był zawsze na środku sekcji z numeracją rzędów.
        offsetX = -(sectionX + offsetX) + (screenWidth / 2);
        offsetY = -sectionY; // przesun sektor do góry

        for (RoomElement element : elements) {
            // Elements are moved by the same offset, which the method also returns so callers can
            // shift related drawing.
            element.updateBounds(offsetX, offsetY);
        }

        sectionX += offsetX;
        sectionY += offsetY;
        sectionX2 += offsetX;
        sectionY2 += offsetY;
        sectionWithRowsX += offsetX;
        rowsWidth = sectionX - sectionWithRowsX;
        // With a non-negative margin the result is at most 0.
        rowsWidth = Math.min(0, rowsWidth + additionalMargin);
        // The margin pads the left, top and right but not the bottom; at density 2 the 20 dp
        // margin is 40 px.
        bounds = new Rect(sectionX - additionalMargin, sectionY - additionalMargin, sectionX2 + additionalMargin, sectionY2);
        sectionWasCentered = true;

        return new Point(offsetX, offsetY);
    }

    public int getRowsWidth() {
        return rowsWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        sectionWasCentered = false;
    }

    public boolean hasSeatsToSell() {
        return hasSeatsToSell;
    }

    public void invalidateSizes(DisplayMetrics displayMetrics) {
        // Bounds are reset to their sentinels before being rebuilt, so a recomputation after a
        // size change does not keep edges from the old size.
        sectionX = Integer.MAX_VALUE;
        sectionY = Integer.MAX_VALUE;
        sectionWithRowsX = Integer.MAX_VALUE; // zmienne na margines z numerami rzedow

        sectionX2 = 0;
        sectionY2 = 0;
        additionalMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BASE_ADDITIONAL_MARGIN, displayMetrics);
        for (RoomElement element : elements) {
            element.invalidateSize(displayMetrics);
            updateSectionBounds(element);
        }
    }

    public List<Integer> getPricesIds() {
        return pricesIds;
    }

    public boolean hasFewElements() {
        return getElements().size() < MANY_ELEMENTS_THRESHOLD;
    }

    public String getObjectSectionIdent() {
        return objectSectionIdent;
    }
}

/*
 * Turns touches on a seat map into panning, pinch zoom and seat taps. During a pinch the zoom
 * collects in scaleFactorChange and is merged into scaleFactor only when updateScaleFactor() is
 * called from outside. A drag sets a clamped delta on top of xStart/yStart, and the next
 * ACTION_DOWN merges that delta in. On release without a drag or pinch, the tap is mapped to
 * unscaled section coordinates and a free seat goes to the SeatTouchListener, whose lock holds
 * until unlockSeatTouchListener. Redraws go through RedrawListener, and getters expose
 * translation, scale and pivot.
 */
package pl.jaldevo.view;

import android.graphics.Point;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.jalvito.util.LogUtil;

import pl.jaldevo.model.room.Seat;
import pl.jaldevo.model.room.Section;

public class ManualSeatSelectionTouchListener implements View.OnTouchListener {
    private static final String TAG = "ManualSeatSelectionView";
    private static final float MAX_SCALE_FACTOR = 7.0f;
    private static final float MIN_SCALE_FACTOR = 0.4f;
    /**
     * Static, so shared by every instance; resetViewPositionAndScale lowers it to the fit scale
     * when that is below 0.4, so a section fitting at 0.25 can still zoom out to 0.25.
     */
    private static float realMinScaleFactor = MIN_SCALE_FACTOR;
    private static final int INVALID_POINTER_ID = -1;
    private View ownerView;

    // data dla rysowania
    private Section drawingSection;

    // przesunięcie po dotknięciu, do realizacji skalowania i przeciągania
    private int xDragStart;
    private int yDragStart;

    // bieżace pozycje do rysowania
    private Point currentBoardTranslationXY = new Point(0, 0);
    private Point scalePivotPoint = new Point(0, 0);
    /**
     * The committed zoom; scaleFactorChange is the extra multiplier of the pinch still in
     * progress.
     */
    private float scaleFactor = 1.0f;

    // dane dla poruszania / zmiany skali
    private float scaleFactorChange = 1.0f;
    private final ScaleGestureDetector scaleDetector;
    /**
     * The pointer that started the gesture; a tap is only reported on ACTION_UP while it is still
     * valid.
     */
    private int mActivePointerId = INVALID_POINTER_ID;
    private boolean cancelMoveBecauseOfScale = false;
    private float xTranslationDelta;
    private float yTranslationDelta;

    // dane korekty transalcji po zoomowaniu
    private float yTranslationCorrectionDuringScale;
    private float xTranslationCorrectionDuringScale;

    // transaltion w momencie rozpoczęcia ruszania widokiem
    private float xStart;
    private float yStart;

    // flaga czy ruszam widokiem
    private boolean viewIsMoving = false;
    // flaga czy nalezy pominac dotkniecie
    private boolean skipTouch;
    // lock
    private boolean seatTouchLock;

    // listenery
    private SeatTouchListener seatTouchListener;
    private RedrawListener redrawListener;

    public ManualSeatSelectionTouchListener(View ownerView, SeatTouchListener seatTouchListener, RedrawListener redrawListener) {
        this.ownerView = ownerView;
        this.seatTouchListener = seatTouchListener;
        this.redrawListener = redrawListener;
        scaleDetector = new ScaleGestureDetector(ownerView.getContext(), new ScaleListener());
    }

    public void setDrawingSection(Section drawingSection) {
        this.drawingSection = drawingSection;
        invalidateView();
    }

    private void initScalePivot() {
        scalePivotPoint.x = ownerView.getWidth() / 2;
        scalePivotPoint.y = 0;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true even without a section keeps the gesture's events coming to this
        // listener.
        if (drawingSection == null) return true;
        // The detector sees every event; while a pinch is in progress, drag and tap handling is
        // skipped entirely.
        if (scaleDetector.onTouchEvent(event) && scaleDetector.isInProgress()) {
            onScale(event);
            return true;
        }
        switch (event.getAction()) {
            case (MotionEvent.ACTION_DOWN):
                onActionDown(event);
                break;
            case (MotionEvent.ACTION_MOVE):
                onActionMove(event);
                break;
            case (MotionEvent.ACTION_UP):
                moveActionUp(false, event);
                break;
            case (MotionEvent.ACTION_CANCEL):
                onActionCancel();
                break;
            case (MotionEvent.ACTION_POINTER_UP):
                onActionPointerUp(event);
                break;
            default:
                LogUtil.logD(TAG + " DEFAULT: " + event.getAction());
                break;
        }
        return true;
    }

    private void onActionCancel() {
        LogUtil.logD(TAG + " ACTION_CANCEL");
        mActivePointerId = INVALID_POINTER_ID;
    }

    private void onActionPointerUp(MotionEvent event) {
        // Отпущен ли какой-то палец?
        LogUtil.logD(TAG + " ACTION_POINTER_UP");
        // When the tracked finger is lifted, tracking stops, so later moves are ignored and the
        // release reports no seat.
        int pointerIndex = event.getActionIndex();
        int pointerId = event.getPointerId(pointerIndex);
        if (pointerId == mActivePointerId) {
            mActivePointerId = INVALID_POINTER_ID;
        }
    }

    private void onActionMove(MotionEvent event) {
        // Once a pinch has started in this gesture, drags stay off until the next ACTION_DOWN.
        if (cancelMoveBecauseOfScale) {
            LogUtil.logD(TAG + " ACTION_MOVE cancel");
            return;
        }
        LogUtil.logD(TAG + " ACTION_MOVE");
        final int pointerIndex;
        if (mActivePointerId != INVALID_POINTER_ID && mActivePointerId < event.getPointerCount()) {
            viewIsMoving = true;
            // find index
            pointerIndex = event.findPointerIndex(mActivePointerId);
            // find deltas Y
            int dY = (int) (event.getY(pointerIndex) - yDragStart);

            int sectionHeight = (int) (drawingSection.getBounds().height() * scaleFactor);

            // The free space; it is negative when the section is taller than the view. With a view
            // of 1000 and a section of 1500, yLimit is -500 and the top offset is kept within
            // -500..0.
            float yLimit = ownerView.getHeight() - sectionHeight;
            yTranslationDelta = updateMoveDeltaY(dY, yStart, yLimit);

            // find deltas X
            int dX = (int) (event.getX(pointerIndex) - xDragStart);

            // The width counts the row label strip on both sides of the section.
            int sectionWidth = (int) ((drawingSection.getBounds().width() + drawingSection.getRowsWidth() * 2) * scaleFactor);

            float xLimit = ownerView.getWidth() - sectionWidth;
            xTranslationDelta = updateMoveDeltaX(dX, xStart, xLimit);
            // A move past 10 pixels on either axis marks a drag, so the release is not treated as
            // a seat tap.
            if (Math.abs(dX) > 10 || Math.abs(dY) > 10) {
                skipTouch = true;
            }
            updateCurrentBoardTranslationXY();

            redrawListener.onRedraw(false);
            LogUtil.logD(TAG + " ACTION_MOVE DONE action index: " + pointerIndex);
        }
    }

    private void onActionDown(MotionEvent event) {
        viewIsMoving = false;
        cancelMoveBecauseOfScale = false;
        // uzupełniamy pozycję tego, co mamy do przeciągnięcia
        // Сохраняем местоположение касания.
        final int pointerIndex = event.getActionIndex();
        LogUtil.logD(TAG + " ACTION_DOWN action index: " + pointerIndex);
        final int x = (int) event.getX(pointerIndex);
        final int y = (int) event.getY(pointerIndex);

        xDragStart = x;
        yDragStart = y;
        // The last gesture's delta is merged into the start offset before the deltas are zeroed
        // below; the reverse order would lose that drag.
        xStart += xTranslationDelta;
        yStart += yTranslationDelta;

        skipTouch = false;
        yTranslationCorrectionDuringScale = 0;
        xTranslationCorrectionDuringScale = 0;
        xTranslationDelta = 0;
        yTranslationDelta = 0;

        // Запомним идентификатор первого пальца.
        mActivePointerId = event.getPointerId(0);
    }

    private void onScale(MotionEvent event) {
        // An ongoing drag is ended first with fromScale set, which keeps its translation but fires
        // no tap.
        if (viewIsMoving) moveActionUp(true, event);
        LogUtil.logD(TAG + " scale");
        cancelMoveBecauseOfScale = true;

        int sectionHeight = (int) (drawingSection.getBounds().height() * scaleFactor * scaleFactorChange);
        float yLimit = ownerView.getHeight() - sectionHeight;
        // Stores how far the current delta lies outside the limits at the pending zoom, so redraws
        // can show the clamped position. A delta of 300 clamped to 200 gives a correction of 100;
        // moveActionUp subtracts it, leaving 200.
        yTranslationCorrectionDuringScale = yTranslationDelta -
                updateMoveDeltaY((int) yTranslationDelta, yStart, yLimit);

        int sectionWidth = (int) ((drawingSection.getBounds().width() + drawingSection.getRowsWidth() * 2) * scaleFactor * scaleFactorChange);
        float xLimit = ownerView.getWidth() - sectionWidth;
        xTranslationCorrectionDuringScale = xTranslationDelta -
                updateMoveDeltaX((int) xTranslationDelta, xStart, xLimit);

        redrawListener.onRedraw(false);
    }

    private void moveActionUp(boolean fromScale, MotionEvent event) {
        LogUtil.logD(TAG + " ACTION_UP");
        viewIsMoving = false;
        yTranslationDelta -= yTranslationCorrectionDuringScale;
        xTranslationDelta -= xTranslationCorrectionDuringScale;
        yTranslationCorrectionDuringScale = 0;
        xTranslationCorrectionDuringScale = 0;

        updateCurrentBoardTranslationXY();
        // Redraws and the tap check only happen on a real finger release, not when a pinch ends a
        // drag.
        if (!fromScale) {
            // двойная перерисовка
            LogUtil.logD(TAG + " before first invalidate");
            redrawListener.onRedraw(false);
            LogUtil.logD(TAG + " before second invalidate");
            redrawListener.onRedraw(true, true);
            // A tap counts only if no drag past 10 pixels or pinch happened and the tracked
            // pointer is still known.
            if (!skipTouch && mActivePointerId != INVALID_POINTER_ID) {
                onScreenTouched(new Point((int) (event.getX(event.findPointerIndex(mActivePointerId))), (int) (event.getY(event.findPointerIndex(mActivePointerId)))));
            }
        }
        mActivePointerId = INVALID_POINTER_ID;
    }

    private void updateCurrentBoardTranslationXY() {
        // The absolute board offset, which translateCanvasPointToSeatPoint subtracts from taps.
        currentBoardTranslationXY.x = (int) (xStart + xTranslationDelta);
        currentBoardTranslationXY.y = (int) (yStart + yTranslationDelta);
    }


    private void onScreenTouched(Point touchPoint) {
        if (!seatTouchLock) {
            // The lock is set before the lookup and stays set only when a free seat is passed on;
            // otherwise it is released at once.
            seatTouchLock = true;
            Point seatTouchPoint = translateCanvasPointToSeatPoint(touchPoint);
            Seat seat = drawingSection.findTouchedSeat(seatTouchPoint);
            if (seat != null) {
                onSeatTouched(seat, touchPoint);
            } else {
                seatTouchLock = false;
            }
        }
    }

    public void unlockSeatTouchListener() {
        seatTouchLock = false;
    }

    /**
     * Reverses the drawing transform: remove the translation, then undo the scale about the pivot.
     * With a pivot x of 540, offset 0 and scale 2, a tap at 740 maps to (740 - 540) / 2 + 540 =
     * 640.
     */
    private Point translateCanvasPointToSeatPoint(Point touchPoint) {
        int relativeX = touchPoint.x - currentBoardTranslationXY.x;
        int relativeY = touchPoint.y - currentBoardTranslationXY.y;

        int unscaledX = (int) ((relativeX - scalePivotPoint.x) / scaleFactor) + scalePivotPoint.x;
        int unscaledY = (int) ((relativeY - scalePivotPoint.y) / scaleFactor) + scalePivotPoint.y;
        return new Point(unscaledX, unscaledY);
    }

    private void onSeatTouched(Seat seat, Point touchPoint) {
        if (seat.isStatusFree()) {
            if (seatTouchListener != null) seatTouchListener.onSeatTouched(seat, touchPoint);
        } else {
            seatTouchLock = false;
        }
    }

    private void updateScaleFactor(float scaleFactor) {
        // Don't let the object get too small or too large.
        scaleFactorChange *= scaleFactor;
        if (this.scaleFactor * scaleFactorChange < realMinScaleFactor) {
            scaleFactorChange = realMinScaleFactor / this.scaleFactor;

        } else if (this.scaleFactor * scaleFactorChange > MAX_SCALE_FACTOR) {
            scaleFactorChange = MAX_SCALE_FACTOR / this.scaleFactor;
        }
    }

    private void resetViewPositionAndScale() {
        // Zeroes every translation, then fits the whole section. A 1080x1920 view and a section
        // 2160 wide and 1000 high give min(0.5, 1.92) = 0.5, and the lower zoom limit stays 0.4.
        xTranslationDelta = yTranslationDelta = xStart = yStart = 0;
        int sectionWidth = drawingSection.getBounds().width() + drawingSection.getRowsWidth() * 2;
        int sectionHeight = drawingSection.getBounds().height();
        // updatefactor
        scaleFactor = Math.min((float) ownerView.getWidth() / sectionWidth, (float) ownerView.getHeight() / sectionHeight);
        realMinScaleFactor = Math.min(MIN_SCALE_FACTOR, scaleFactor);
        centerSectionVertically();
    }

    private void centerSectionVertically() {
        int sectionHeight = (int) (drawingSection.getBounds().height() * scaleFactor);
        float yLimit = ownerView.getHeight() - sectionHeight;

        // A shorter section is centred: with a view of 1920 and a scaled height of 500, yStart is
        // 960 - 250 = 710. A taller one starts at yLimit / 2, halfway down its overflow.
        if (yLimit > 0) {
            yStart = ownerView.getHeight() / 2f - sectionHeight / 2;
        } else {
            yStart = yLimit / 2f;
        }
    }

    public void updateScaleFactor() {
        // Merges the pending pinch into the committed zoom, clamps it again and resets the pending
        // change to 1.
        scaleFactor *= scaleFactorChange;
        // Don't let the object get too small or too large.
        scaleFactor = Math.max(realMinScaleFactor, Math.min(scaleFactor, MAX_SCALE_FACTOR));
        scaleFactorChange = 1.0f;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        // ресайз
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Any pinch marks the gesture so that its release is not taken as a seat tap.
            skipTouch = true;
            updateScaleFactor(detector.getScaleFactor());
            redrawListener.onRedraw(false);
            return true;
        }
    }

    /**
     * The bitmap redraw getters give the offset relative to the start position; this pair
     * subtracts the scale correction, while the "BeforeRealRedraw" pair returns the raw delta.
     */
    public float getTranslateXForBitmapRedraw() {
        return xTranslationDelta - xTranslationCorrectionDuringScale;
    }

    public float getTranslateYForBitmapRedraw() {
        return yTranslationDelta - yTranslationCorrectionDuringScale;
    }

    public float getTranslateXForBitmapRedrawBeforeRealRedraw() {
        return xTranslationDelta;
    }

    public float getTranslateYForBitmapRedrawBeforeRealRedraw() {
        return yTranslationDelta;
    }

    public float getTranslateXForRealRedraw() {
        // The full offset from the origin, start plus current delta.
        return xStart + xTranslationDelta;
    }

    public float getTranslateYForRealRedraw() {
        return yStart + yTranslationDelta;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public float getScaleFactorChange() {
        return scaleFactorChange;
    }

    public PointF getPivotForBuffer() {
        // The horizontal centre and top edge of the view, shifted by the start offset.
        return new PointF(ownerView.getWidth() / 2 + xStart, yStart);
    }

    public Point getPivot() {
        // Returns the live Point, so changes made by a caller also affect tap mapping.
        return scalePivotPoint;
    }

    public void invalidateView() {
        // Reads the owner view's current size, so the fit depends on the view already being
        // measured.
        initScalePivot();
        resetViewPositionAndScale();
    }

    private float updateMoveDeltaX(int dX, float xStart, float xLimit) {
        // Centred clamp: the offset stays within ±xLimit / 2. With xLimit -400, xStart 0 and dX
        // 300, the sum passes 200, so the delta returned is 200.
        float xTranslationDelta;
        if (xLimit > 0) {
            if (dX + xStart <= -xLimit / 2f) {
                xTranslationDelta = -xStart - xLimit / 2f;
            } else if (dX + xStart >= xLimit / 2f) {
                xTranslationDelta = -xStart + xLimit / 2f;
            } else xTranslationDelta = dX;
        } else {
            if (dX + xStart <= xLimit / 2f) {
                xTranslationDelta = -xStart + xLimit / 2f;
            } else if (dX + xStart >= -xLimit / 2f) {
                xTranslationDelta = -xStart - xLimit / 2f;
            } else xTranslationDelta = dX;
        }
        return xTranslationDelta;
    }

    private float updateMoveDeltaY(int dY, float yStart, float yLimit) {
        // Top-anchored clamp between 0 and yLimit. With yLimit -500, yStart -100 and dY -600, the
        // sum -700 is below -500, so the delta is 100 - 500 = -400 and the total is -500.
        float yTranslationDelta;
        if (yLimit > 0) {
            if (dY + yStart <= 0) {
                yTranslationDelta = -yStart;
            } else if (dY + yStart >= yLimit) {
                yTranslationDelta = -yStart + yLimit;
            } else yTranslationDelta = dY;
        } else {
            if (dY + yStart <= yLimit) {
                yTranslationDelta = -yStart + yLimit;
            } else if (dY + yStart >= 0) {
                yTranslationDelta = -yStart;
            } else yTranslationDelta = dY;
        }
        return yTranslationDelta;
    }

    public interface RedrawListener {
        void onRedraw(boolean clearData);

        void onRedraw(boolean showBufferedData, boolean doNotShowSection);
    }

    public interface SeatTouchListener {
        /**
         * Called only for a free seat, with the tap position in view coordinates.
         */
        void onSeatTouched(Seat seat, Point touchCoords);
    }
}

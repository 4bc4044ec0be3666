/*
 * Draws a seat map section on a SurfaceView and turns seat taps into cart changes. A full redraw
 * paints the section into an off-screen RGB_565 bitmap, using the touch listener's translation,
 * scale and pivot. Other frames reuse that bitmap with an extra translation and scale, while
 * sections that report few elements are always fully redrawn. The touch listener drives both paths
 * through onRedraw, which sets the redraw and bitmap-first flags and invalidates. A tap on a
 * selected seat removes its ticket; otherwise a price-variant dialog, or a max-tickets dialog when
 * the cart is full, is shown, and each branch unlocks the listener's seat handling once it is
 * done.
 */
package pl.jaldevo.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import pl.jaldevo.R;
import pl.jaldevo.dialog.MaterialDialogFactory;
import pl.jaldevo.model.SectionInfo;
import pl.jaldevo.model.room.Price;
import pl.jaldevo.model.room.PriceVariant;
import pl.jaldevo.model.room.Seat;
import pl.jaldevo.model.room.Section;
import pl.jaldevo.model.room.SelectedTicket;
import pl.jaldevo.model.room.TicketsCart;
import pl.jaldevo.selecttickets.ui.SelectTicketsActivity;
import pl.jaldevo.utils.B24StringUtils;

/**
 * Serves as the seat-touch and redraw callback of its own touch listener, and passes itself in all
 * three of that listener's constructor arguments; setTicketsCart must be called before any seat is
 * tapped, because onSeatTouched reads the cart without a null check.
 */
public class ManualSeatSelectionView extends SurfaceView implements ManualSeatSelectionTouchListener.SeatTouchListener, ManualSeatSelectionTouchListener.RedrawListener {

    public static final String TAG = ManualSeatSelectionView.class.getSimpleName();

    private TicketsCart ticketsCart;

    private GoToCartListener goToCartListener;
    /**
     * When set, and a buffer exists for a section not flagged as having few elements, the next
     * frame paints the old buffer at the pre-redraw offsets and schedules one more frame for the
     * real redraw; every onRedraw call that does not ask for it clears it.
     */
    private boolean shouldDrawBitmapFirst = false;

    /**
     * Field initializers run before the constructor body, so the listener already exists when
     * setOnTouchListener is called.
     */
    private ManualSeatSelectionTouchListener touchListener = new ManualSeatSelectionTouchListener(this, this, this);

    /**
     * Snapshot of the last full redraw, sized to the canvas at that moment; each full redraw
     * recycles it and allocates a new one.
     */
    private Bitmap bitmapBuffer;
    private Section drawingSection;
    private List<Price> drawingSectionPrices;
    /**
     * True forces a full redraw on the next onDraw; only redraw(canvas) clears it, so the
     * bitmap-first path leaves it set and the invalidated frame after it does the real redraw.
     */
    private boolean redraw;

    public ManualSeatSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(touchListener);
        // SurfaceView starts with willNotDraw set, which would keep onDraw from ever being called.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawingSection != null) {
            doDraw(canvas);
        }
    }

    private void doDraw(Canvas canvas) {
        // A full redraw is chosen for small sections, when one was requested, or on the first
        // frame when no buffer exists yet; otherwise the stored bitmap is reused.
        if (drawingSection.hasFewElements() || redraw || bitmapBuffer == null) { //without buffor, can draw few elements
            doRedraw(canvas);
        } else {
            drawFromBuffer(canvas, touchListener.getTranslateXForBitmapRedraw(), touchListener.getTranslateYForBitmapRedraw());
        }
    }

    private void doRedraw(Canvas canvas) {
        // Trace: redraw=true, shouldDrawBitmapFirst=true, buffer present. This frame paints the
        // old buffer and clears the flag, then invalidate() brings another onDraw in which redraw
        // is still true and redraw(canvas) runs.
        if (!drawingSection.hasFewElements() && shouldDrawBitmapFirst && bitmapBuffer != null) {
            shouldDrawBitmapFirst = false;
            drawFromBuffer(canvas, touchListener.getTranslateXForBitmapRedrawBeforeRealRedraw(), touchListener.getTranslateYForBitmapRedrawBeforeRealRedraw());
            invalidate();
        } else {
            redraw(canvas);
        }
    }

    private void redraw(Canvas canvas) {
        // Called before the translation, scale and pivot are read below.
        touchListener.updateScaleFactor();
        if (bitmapBuffer != null) {
            // The old bitmap is freed before the field is pointed at a new one sized to the
            // current canvas.
            bitmapBuffer.recycle();
        }
        // RGB_565 stores 2 bytes per pixel and has no alpha, so a 1080x1920 canvas takes about 4.1
        // MB.
        bitmapBuffer = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.RGB_565);
        Canvas drawOnOuterCanvas = new Canvas(bitmapBuffer);
        // The whole buffer gets a background fill first, so areas the section does not cover are
        // not left with stale or empty pixels.
        drawOnOuterCanvas.drawColor(0xffefefef);

        // Translate, then scale by s around the pivot, maps a section point p to t + pivot + s*(p
        // - pivot); with t=(10,0), pivot (100,100), s=2 and p=(150,100) it lands at (210,100).
        drawOnOuterCanvas.translate(touchListener.getTranslateXForRealRedraw(), touchListener.getTranslateYForRealRedraw());
        Point pivot = touchListener.getPivot();
        drawOnOuterCanvas.scale(touchListener.getScaleFactor(), touchListener.getScaleFactor(), pivot.x, pivot.y);

        drawingSection.draw(drawOnOuterCanvas);

        // The finished buffer is copied to the screen at the origin and kept for later
        // drawFromBuffer frames.
        canvas.drawBitmap(bitmapBuffer, 0, 0, null);
        redraw = false;
    }

    /**
     * Draws the stored snapshot under an extra translation and a scale around the listener's
     * buffer pivot, so panning or zooming moves the last render instead of repainting the section;
     * the transforms apply only to this frame's canvas.
     */
    private void drawFromBuffer(Canvas canvas, float translateX, float translateY) {
        canvas.translate(translateX, translateY);
        PointF pivot = touchListener.getPivotForBuffer();
        canvas.scale(touchListener.getScaleFactorChange(), touchListener.getScaleFactorChange(), pivot.x, pivot.y);
        canvas.drawBitmap(bitmapBuffer, 0, 0, null);
    }

    private void removeTicketFromCart(Seat seat) {
        ticketsCart.removeTicket(seat);
    }

    /**
     * Seats whose pricesId is 0 or less get no dialog and only unlock touch handling; otherwise
     * the seat is shown hovered and fully redrawn while the dialog is open.
     */
    private void showPriceVariantsChooser(final Seat seat, final Point pointOnScreen) {
        if (seat.getPricesId() > 0) {
            seat.setHover(true);
            onRedraw(true);

            AlertDialog.Builder priceVariantChooser = new AlertDialog.Builder(getContext(), R.style.MyMaterialThemeDialog);
            priceVariantChooser.setTitle(String.format(getContext().getString(R.string.ticket_info_choose_variant), seat.getRowLabel(), seat.getLabel()));
            // The seat's Price is the entry in drawingSectionPrices whose price section id equals
            // the seat's pricesId.
            final Price priceVariantsForSeat = getPriceVariantsForSeat(seat);
            List<String> variantsLabels = priceVariantsForSeat.getVariantsLabels();
            // The labels are copied into an array because setSingleChoiceItems takes an array of
            // items.
            String[] variantsLabelsAsArray = new String[variantsLabels.size()];
            variantsLabels.toArray(variantsLabelsAsArray);

            // -1 preselects no item. Picking one dismisses the dialog, selects the seat with the
            // matching variant, unlocks touch and starts the flying-ticket animation; the options
            // menu stays frozen until that animation ends.
            priceVariantChooser.setSingleChoiceItems(variantsLabelsAsArray, -1, (dialog, which) -> {
                dialog.dismiss();

                // The host context must be a SelectTicketsActivity; with any other context this
                // cast throws ClassCastException.
                SelectTicketsActivity context = (SelectTicketsActivity) getContext();
                context.freezeOptionsMenu(true); //od czasu wybrania wariantu do momentu animacji, blokuję menu
                // The picked index is used on getPriceVariants, so it relies on that list and
                // getVariantsLabels having the same order.
                PriceVariant priceVariant = priceVariantsForSeat.getPriceVariants().get(which);
                this.selectSeatWithPriceVariant(seat, priceVariant);

                touchListener.unlockSeatTouchListener();
                ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();

                animateAddTicketToCart(decorView, pointOnScreen, BaseAnimatorListener.END(() -> {
                    context.freezeOptionsMenu(false);
                    context.invalidateOptionsMenu(); //jak cyknie, można oddblokować menu
                }));
            });

            // Cancelling, by back or by a tap outside (enabled below), removes the hover and
            // redraws; the seat stays unselected.
            priceVariantChooser.setOnCancelListener(dialog -> {
                seat.setHover(false);
                onRedraw(true);
                touchListener.unlockSeatTouchListener();
            });
            // setCanceledOnTouchOutside is applied to the dialog that show() returns.
            priceVariantChooser.show().setCanceledOnTouchOutside(true);
        } else {
            touchListener.unlockSeatTouchListener();
        }
    }

    /**
     * The ticket image sits in a full-size overlay added to the decor view. The animation is built
     * only after the first layout, because the start and end points need the image's measured
     * size.
     */
    private void animateAddTicketToCart(ViewGroup decorView, Point pointOnScreen, Animator.AnimatorListener listener) {
        Rect cartPosition = getCartRect(decorView);
        LinearLayout animationArea = addAnimationArea(decorView);

        ImageView iv = getTicketImage();
        animationArea.addView(iv);
        iv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first, so later layout passes cannot start the animation
                // again.
                iv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int xOffset = iv.getMeasuredWidth();
                int yOffset = calculateYOffset();
                // The image's right edge starts at the tap x, and its y is shifted down by this
                // view's top on screen; for example, a tap at (300,200) with a 48 px image and top
                // 150 starts at (252,350).
                int posX = pointOnScreen.x - xOffset, posY = pointOnScreen.y + yOffset;
                // The image ends with its left edge at the cart's left edge and its bottom at the
                // cart's vertical center.
                ObjectAnimator flyRight = ObjectAnimator.ofFloat(iv, TRANSLATION_X, posX, cartPosition.left)
                        .setDuration(1000);

                ObjectAnimator flyDown = ObjectAnimator.ofFloat(iv, TRANSLATION_Y, posY, cartPosition.centerY() - iv.getMeasuredHeight())
                        .setDuration(1000);

                // Values in ofFloat are spaced evenly, so over 1000 ms the scale grows during the
                // first 250 ms, holds, and shrinks during the last 250 ms.
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(iv, SCALE_X, 0, 1, 1, 1, 0)
                        .setDuration(1000);

                ObjectAnimator scaleY = ObjectAnimator.ofFloat(iv, SCALE_Y, 0, 1, 1, 1, 0)
                        .setDuration(1000);

                // Six values give 200 ms steps: the image fades in over the first 200 ms and fades
                // out over the last 200 ms.
                ObjectAnimator transparency = ObjectAnimator.ofFloat(iv, ALPHA, 0, 1, 1, 1, 1, 0)
                        .setDuration(1000);

                AnimatorSet flightAnimation = new AnimatorSet();
                flightAnimation.playTogether(flyRight, flyDown, scaleX, scaleY, transparency);
                flightAnimation.setDuration(1000);
                // This listener is registered before the caller's, so the overlay is removed from
                // the decor view first when the animation ends.
                flightAnimation.addListener(BaseAnimatorListener.END(() -> {
                    decorView.removeView(animationArea);
                }));
                flightAnimation.addListener(listener);
                flightAnimation.start();
            }
        });
    }

    /**
     * Returns the cart icon's visible bounds in window coordinates; the decor view must contain
     * R.id.cart_icon.
     */
    private Rect getCartRect(ViewGroup decorView) {
        View cartIcon = decorView.findViewById(R.id.cart_icon);
        Rect rect = new Rect();

        cartIcon.getGlobalVisibleRect(rect);
        return rect;
    }

    private LinearLayout addAnimationArea(ViewGroup decorView) {
        LinearLayout layout = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        decorView.addView(layout, layoutParams);

        return layout;
    }

    private ImageView getTicketImage() {
        ImageView iv = new ImageView(getContext());
        iv.setImageResource(R.drawable.ic_flying_ticket);

        return iv;
    }

    /**
     * Returns the top edge of this view's visible area in window coordinates.
     */
    private int calculateYOffset() {
        Rect globalVisibleRect = new Rect();
        getGlobalVisibleRect(globalVisibleRect);
        return globalVisibleRect.top;
    }

    /**
     * Uses a linear search, and returns null when no price matches the seat's pricesId.
     */
    private Price getPriceVariantsForSeat(Seat seat) {
        for (Price price : drawingSectionPrices) {
            if (price.getPriceSectionId() == seat.getPricesId()) {
                return price;
            }
        }
        return null;
    }

    private void informAboutMaxTicketsCount() {
        Context context = getContext();
        int maxTicketsCount = ticketsCart.getMaxTicketsCount();

        // The click callback opens the cart only when a GoToCartListener is set.
        MaterialDialogFactory.createTwoOptionsDialog(
                getContext(),
                context.getString(R.string.max_tickets_amount),
                String.format(context.getString(R.string.you_can_order_max_tickets_count), maxTicketsCount, B24StringUtils.getTicketsString(context, maxTicketsCount)),
                context.getString(R.string.to_cart),
                context.getString(R.string.dialog_button_ok),
                (dialog, which) -> {
                    if (goToCartListener != null) {
                        goToCartListener.goToCart();
                    }
                }
        ).show();
        // Touch handling is unlocked as soon as the dialog is shown, without waiting for it to
        // close.
        touchListener.unlockSeatTouchListener();
    }

    /**
     * The ticket pairs the seat with the chosen variant and carries the seat's section id and
     * label; the seat is then marked selected and the view is fully redrawn.
     */
    private void selectSeatWithPriceVariant(Seat seat, PriceVariant priceVariant) {
        SelectedTicket ticket = new SelectedTicket(seat, priceVariant);
        String seatSectionId = seat.getSectionId();
        SectionInfo sectionInfo = new SectionInfo(seatSectionId, seat.getSectionLabel());
        addSelectedTicket(ticket, sectionInfo);
        seat.setSelected(true);
        onRedraw(true);
    }

    private void addSelectedTicket(SelectedTicket ticket, SectionInfo sectionInfo) {
        // When the cart is full, nothing is added.
        if (ticketsCart.canAddTicket()) {
            ticketsCart.addTicket(ticket, sectionInfo);
        }
    }

    /**
     * Stores the section and its prices, gives the section to the touch listener and forces a full
     * redraw; it returns true in every case.
     */
    public boolean drawSectionView(Section section, List<Price> prices) {
        drawingSection = section;
        drawingSectionPrices = prices;
        touchListener.setDrawingSection(section);
        onRedraw(true);
        return true;
    }

    public void setTicketsCart(TicketsCart ticketsCart) {
        this.ticketsCart = ticketsCart;
    }

    public void setSelectionListener(GoToCartListener goToCartListener) {
        this.goToCartListener = goToCartListener;
    }

    @Override
    public void onRedraw(boolean redraw) {
        // This form also clears the bitmap-first flag.
        onRedraw(redraw, false);
    }

    @Override
    public void onRedraw(boolean redraw, boolean redrawFirstBeforeRealRedraw) {
        // Even with redraw false the view is invalidated, and the next frame reuses the buffer
        // unless the section is small or no buffer exists.
        this.redraw = redraw;
        this.shouldDrawBitmapFirst = redrawFirstBeforeRealRedraw;
        invalidate();
    }

    @Override
    public void onSeatTouched(Seat seat, Point pointOnScreen) {
        // A selected seat is unselected and its ticket is removed at once. An unselected seat
        // opens the variant chooser only while the cart has room, and otherwise shows the
        // max-tickets dialog.
        if (seat.isSelected()) {
            seat.setSelected(false);
            removeTicketFromCart(seat);
            touchListener.unlockSeatTouchListener();
        } else if (ticketsCart.canAddTicket()) {
            showPriceVariantsChooser(seat, pointOnScreen);
        } else {
            informAboutMaxTicketsCount();
        }
    }

    /**
     * Does nothing until a section has been set; after that it resets the touch listener and
     * forces a full redraw, so a size change rebuilds the buffer at the new canvas size.
     */
    private void invalidateView() {
        if (drawingSection != null) {
            touchListener.invalidateView();
            onRedraw(true);
        }
    }

    public void redraw() {
        onRedraw(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        invalidateView();
    }

    /**
     * Set through setSelectionListener and called only from the max-tickets dialog.
     */
    public interface GoToCartListener {
        void goToCart();
    }

}

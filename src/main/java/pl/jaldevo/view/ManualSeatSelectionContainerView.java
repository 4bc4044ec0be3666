/*
 * Hosts the manual seat selection screen: a room scene view, the seat selection view and a price
 * legend, inflated from one layout. The tickets cart and the go-to-cart listener go straight to
 * the seat view. showSection draws a section there and hands the same price list to the legend, so
 * both always show the same prices. updateScene only toggles the scene view, and invalidate also
 * repaints the scene and the legend.
 */
package pl.jaldevo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;

import pl.jaldevo.R;
import pl.jaldevo.model.room.Price;
import pl.jaldevo.model.room.Section;
import pl.jaldevo.model.room.TicketsCart;

public class ManualSeatSelectionContainerView extends RelativeLayout {
    private RoomSceneView sceneView;
    private ManualSeatSelectionView seatSelectionView;
    private RoomLegendView legendView;

    public ManualSeatSelectionContainerView(Context context) {
        super(context);
        initView();
    }

    public ManualSeatSelectionContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ManualSeatSelectionContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = inflate(getContext(), R.layout.layout_manual_selection, null);
        addView(view);
        // The layout must provide these three ids with these types; a missing id leaves the field
        // null and the forwarding methods would fail on it.
        sceneView = (RoomSceneView)view.findViewById(R.id.sceneView);
        seatSelectionView = (ManualSeatSelectionView)view.findViewById(R.id.manualSelectionView);
        legendView = (RoomLegendView)view.findViewById(R.id.legendView);
    }

    public void setTicketsCart(TicketsCart ticketsCart) {
        seatSelectionView.setTicketsCart(ticketsCart);
    }

    public void setSelectionListener(ManualSeatSelectionView.GoToCartListener selectionListener) {
        seatSelectionView.setSelectionListener(selectionListener);
    }

    public void updateScene(boolean hidden) {
        // GONE drops the scene from the layout entirely, not just from the drawing.
        sceneView.setVisibility(hidden ? GONE : VISIBLE);
    }

    public void showSection(Section section, List<Price> prices) {
        seatSelectionView.drawSectionView(section, prices);
        legendView.setPrices(prices);
    }

    @Override
    public void invalidate() {
        super.invalidate();
        // The fields are null until initView has run, so the extra invalidations are guarded.
        if (legendView != null) legendView.invalidate();
        if (sceneView != null) sceneView.invalidate();
    }

    public void refresh() {
        // Only redraws the seat map, unlike invalidate, which also covers the scene and the
        // legend.
        seatSelectionView.redraw();
    }
}

/*
 * Handles left swipes on ticket rows of a RecyclerView. Dragging is disabled, and a swiped
 * ticket's adapter position goes to the SwipedListener. While a ticket row slides, a red rectangle
 * is drawn behind it, using a drawable created on the first such draw. Rows that are not ticket
 * view holders are neither reported nor drawn.
 */
package pl.jaldevo.cart.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import pl.jaldevo.adapter.CartTicketsAdapter;

class CartItemSwipedCallback extends ItemTouchHelper.SimpleCallback {

    private SwipedListener listener;
    private Drawable background;
    private boolean initiated;

    public CartItemSwipedCallback(SwipedListener listener) {
        // No drag directions are enabled; only leftward swipes are.
        super(0, ItemTouchHelper.LEFT);
        this.listener = listener;
    }

    private void init() {
        background = new ColorDrawable(Color.RED);
        initiated = true;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (isTicketViewHolder(viewHolder)) {
            listener.onSwiped(viewHolder.getAdapterPosition());
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {

        View itemView = viewHolder.itemView;

        // -1 is RecyclerView.NO_POSITION, which a holder reports while it is being removed, so
        // nothing is drawn for it.
        if (viewHolder.getAdapterPosition() == -1) {
            return;
        }

        if (isTicketViewHolder(viewHolder)) {
            if (!initiated) {
                init();
            }

            // dX is negative on a left swipe, so the left edge is right + dX; for example, right
            // 1080 and dX -300 give a red band from 780 to 1080 in the space the row uncovers.
            background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            background.draw(c);

            // The base call shifts the row by dX; because it sits inside the ticket check, other
            // holders are never moved.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    private boolean isTicketViewHolder(RecyclerView.ViewHolder holder) {
        return holder instanceof CartTicketsAdapter.TicketViewHolder;
    }

    public interface SwipedListener {
        void onSwiped(int position);
    }

}

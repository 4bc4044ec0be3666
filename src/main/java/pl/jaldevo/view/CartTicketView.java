/*
 * A cart row showing a ticket's label and amount, with a remove button. setTicket fills the texts
 * and remembers the ticket token. A click on the remove button passes that token to the registered
 * RemoveClickListener.
 */
package pl.jaldevo.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import pl.jaldevo.R;
import pl.jaldevo.cart.presenter.viewmodel.TicketCartItemViewModel;

public class CartTicketView extends FrameLayout {

    private RemoveClickListener listener;

    public CartTicketView(Context context) {
        super(context);
        initView();
    }

    private String ticketToken;
    private TextView label;
    private TextView amount;
    private ImageView remove;


    private void initView() {
        View contentView = inflate(getContext(), R.layout.view_cart_ticket_item, null);
        addView(contentView);

        label = (TextView) contentView.findViewById(R.id.label);
        amount = (TextView) contentView.findViewById(R.id.amount);
        remove = (ImageView) contentView.findViewById(R.id.remove);
        remove.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional. Before setTicket runs, the reported token is null;
                // afterwards it is the token of the last ticket set.
                if (listener != null) {
                    listener.onRemoveClicked(ticketToken);
                }
            }
        });
    }

    /**
     * ticket must not be null; its token is kept for the remove click.
     */
    public void setTicket(TicketCartItemViewModel ticket) {
        ticketToken = ticket.ticketToken;
        label.setText(ticket.label);
        amount.setText(ticket.amount);
    }

    public interface RemoveClickListener {
        void onRemoveClicked(String ticket);
    }

    public void setRemoveClickListener(RemoveClickListener listener) {
        this.listener = listener;
    }
}

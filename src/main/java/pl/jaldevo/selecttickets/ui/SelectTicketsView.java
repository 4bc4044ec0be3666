/*
 * View contract: receives the selected event; cart-creation callbacks come from
 * CreateEmptyCartView.
 */
package pl.jaldevo.selecttickets.ui;

import pl.jaldevo.events.entity.EventEntity;

public interface SelectTicketsView extends CreateEmptyCartView {
    void setSelectedEvent(EventEntity event);
}

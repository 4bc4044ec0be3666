/*
 * Holds the basket's tickets and derives totals, counts and the JSON order lines from them. add
 * keeps the list sorted by creation time, while insert puts a ticket at a given index without
 * sorting. The remove overloads match by seat id, by the ticket itself or by unnumbered price
 * variant, but only the ticket overload and clear also deselect seats. putToJsonArray writes
 * numbered tickets one per line and merges unnumbered ones into one line per price variant.
 */
package pl.jaldevo.model.room;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class SelectedTickets {
    private List<SelectedTicket> tickets = new ArrayList<>();

    public void add(SelectedTicket ticket) {
        tickets.add(ticket);
        // bilety zawsze w kolejności wybrania
        Collections.sort(tickets, (t1, t2) -> t1.getDate().compareTo(t2.getDate()));
    }

    public void insert(SelectedTicket ticket, int position) {
        // Unlike add, no sort follows, so the caller picks the position.
        tickets.add(position, ticket);
    }

    /**
     * Sums each ticket's count, while aggregatedCount counts order lines instead.
     */
    public int count() {
        int count = 0;
        for (SelectedTicket ticket : tickets) {
            count += ticket.getCount();
        }
        return count;
    }

    /**
     * Takes out only the first ticket for the seat's id and leaves the seat's selection as it is.
     */
    public SelectedTicket remove(Seat seat) {
        SelectedTicket wantedTicket = null;
        for (SelectedTicket ticket : tickets) {
            if (ticket.isForSeat(seat)) {
                wantedTicket = ticket;
                break;
            }
        }
        if (wantedTicket != null) {
            tickets.remove(wantedTicket);
        }
        return wantedTicket;
    }

    public boolean remove(SelectedTicket ticket) {
        if (tickets.remove(ticket)) {
            ticket.remove();
            return true;
        }
        return false;
    }

    public SelectedTicket remove(NotNumberedPriceVariant notNumberedPriceVariant) {
        SelectedTicket wantedTicket = null;

        for (SelectedTicket ticket : tickets) {
            // Numbered tickets are skipped even when their variant id matches.
            if (!ticket.isNumberedSeat() && ticket.getPriceVariantId() == notNumberedPriceVariant.getPriceVariantId()) {
                wantedTicket = ticket;
                break;
            }
        }

        if (wantedTicket != null) {
            tickets.remove(wantedTicket);
        }

        return wantedTicket;
    }

    public void putToJsonArray(JSONArray jsonArray) throws JSONException {
        // For each unnumbered price variant id, a fresh ticket starts at count 0 and gains 1 per
        // matching basket ticket, so three tickets of variant 5 yield one line with count 3. Each
        // source ticket adds 1 whatever its own count.
        Map<Integer, SelectedTicket> indexedUnnumberedTickets = new HashMap<>();
        for (SelectedTicket ticket : tickets) {
            if (ticket.isNumberedSeat()) {
                jsonArray.put(ticket.toJsonObject());
            } else {
                if (!indexedUnnumberedTickets.containsKey(ticket.getPriceVariantId())) {
                    SelectedTicket unnumberedTicket = SelectedTicket.createTicket(ticket.getNotNumberedPriceVariant());
                    unnumberedTicket.clearCount();
                    indexedUnnumberedTickets.put(ticket.getPriceVariantId(), unnumberedTicket);
                }
                SelectedTicket unnumberedTicket = indexedUnnumberedTickets.get(ticket.getPriceVariantId());
                unnumberedTicket.incrementCount();
            }
        }
        // Merged lines follow all numbered lines, in HashMap iteration order, which is not
        // defined.
        for (SelectedTicket ticket : indexedUnnumberedTickets.values()) {
            jsonArray.put(ticket.toJsonObject());
        }
    }

    public List<SelectedTicket> getTickets() {
        return tickets;
    }

    /**
     * Totals are in minor units, each ticket contributing unit price times count.
     */
    public int getAmount() {
        int amount = 0;
        for (SelectedTicket ticket : tickets) {
            amount += ticket.getAmount();
        }
        return amount;
    }


    public int getAmountNoSurcharge() {
        int amount = 0;
        for (SelectedTicket ticket : tickets) {
            amount += ticket.getAmountNoSurcharge();
        }
        return amount;
    }

    public int getSurcharge() {
        int surcharge = 0;
        for (SelectedTicket ticket : tickets) {
            surcharge += ticket.getSurcharge();
        }
        return surcharge;
    }

    public void clear() {
        // Seats are deselected before the list is emptied.
        for (SelectedTicket ticket : tickets) {
            ticket.remove();
        }
        tickets.clear();
    }

    public int countTicketsForVariant(NotNumberedPriceVariant variant) {
        int matchedTickets = 0;
        for (SelectedTicket ticket : tickets) {
            // Counts tickets by price variant id, numbered ones included.
            if (ticket.getPriceVariantId() == variant.getPriceVariantId()) {
                matchedTickets++;
            }
        }
        return matchedTickets;
    }

    public boolean contains(SelectedTicket selectedTicket) {
        return tickets.contains(selectedTicket);
    }

    /**
     * Counts order lines as putToJsonArray builds them: 2 numbered tickets plus three of variant 5
     * and one of variant 7 give 2 + 2 = 4, while count() gives 6.
     */
    public int aggregatedCount() {
        Map<Integer, Integer> unnumberedTicketsGroups = new HashMap<>();
        int numberedTickets = 0;

        for (SelectedTicket ticket : tickets) {
            if (ticket.isNumberedSeat()) {
                numberedTickets++;
            } else {
                int variantId = ticket.getPriceVariantId();
                if (!unnumberedTicketsGroups.containsKey(ticket.getPriceVariantId())) {
                    unnumberedTicketsGroups.put(variantId, 0);
                }
                int count = unnumberedTicketsGroups.get(variantId);
                unnumberedTicketsGroups.put(variantId, ++count);
            }
        }

        return numberedTickets + unnumberedTicketsGroups.size();
    }
}

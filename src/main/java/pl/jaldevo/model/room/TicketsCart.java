/*
 * Holds the tickets chosen for one repertoire entry, grouped by section id, and derives counts,
 * totals and capacity checks from them. Tickets are added through privateAddTicket. Each removal
 * pushes the removed ticket and its SectionInfo onto an undo stack, which popStackRemoved replays.
 * Every add, removal or clear runs notifyCartChanged, which zeroes the discount and calls the
 * listeners, so a discount from setDiscount lasts only until the next change. The AsFloat getters
 * divide the integer amounts by 100, e.g. 2599 becomes 25.99.
 */
package pl.jaldevo.model.room;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import pl.jaldevo.model.SectionInfo;
import pl.jaldevo.tracking.B24Logger;
import pl.jaldevo.utils.PropertiesUtil;
import pl.allelin.utils.TextUtils;

public class TicketsCart {
    /**
     * Cap used by the one-argument constructor; canAddTicket and howManyTicketsToAdd compare
     * against maxTicketsCount.
     */
    private static final int DEFAULT_MAX_TICKETS_COUNT = 8;

    public static final int SEAT_TYPE__NUMBERED = 1;

    /**
     * Called in the order they were added on every cart change; a listener added twice is called
     * twice.
     */
    private List<TicketsCartChangeListener> listeners = new ArrayList<>();

    /**
     * Maps a section id to that section's tickets. LinkedHashMap keeps sections in the order they
     * first got a ticket, which sets the order of totals and lookups. A section leaves the map
     * once its last ticket is removed.
     */
    protected Map<String, SelectedTickets> ticketsForSections;
    /**
     * Maps a ticket token to its ticket, filled on every add so removeTicket(String) can find a
     * ticket by token; a repeated token replaces the earlier entry.
     */
    protected Map<String, SelectedTicket> ticketsTokensMap = new HashMap<>();

    /**
     * Undo record holding the removed ticket and the SectionInfo needed to put it back in its
     * section.
     */
    private static class StackItem {
        SectionInfo sectionInfo;
        SelectedTicket ticket;
    }

    /**
     * The last removed ticket is on top, so popStackRemoved restores tickets in reverse order of
     * removal.
     */
    private Stack<StackItem> removedTickets = new Stack<>();

    private int maxTicketsCount;

    /**
     * Subtracted from both cart totals; set to 0 on every cart change and by setPromoCode.
     */
    private int discount;
    private String promoCode;
    private Object channel;
    /**
     * True when the latest change was an add, including an undo through popStackRemoved; false
     * after a removal or clear.
     */
    private boolean tickedWasAdded;
    /**
     * Gets one entry when a section receives its first ticket. The entry stays when the section
     * empties, so findSectionInfo can still resolve it for undo; only clear empties the list.
     */
    private List<SectionInfo> sectionInfos;
    private int repertoireId;
    private boolean consumed;

    public TicketsCart(int repertoireId, int maxTicketsCount) {
        this.maxTicketsCount = maxTicketsCount;
        ticketsForSections = new LinkedHashMap<>();
        sectionInfos = new ArrayList<>();
        this.repertoireId = repertoireId;
    }

    public TicketsCart(int repertoireId) {
        this(repertoireId, DEFAULT_MAX_TICKETS_COUNT);
    }

    /**
     * Counts the non-numbered tickets in the variant's section that have the same seat id, and
     * allows one more while that count is below the free places. For example, 2 in the cart and 3
     * free gives true. A section with no tickets counts as 0.
     */
    public boolean canAddNNTicket(NotNumberedPriceVariant ticket) {
        SelectedTickets selectedTickets = ticketsForSections.get(ticket.getSectionId());

        int count = 0;
        if (selectedTickets != null) {
            for (SelectedTicket t : selectedTickets.getTickets()) {
                if (!t.isNumberedSeat() && t.getSeatId() == ticket.getSeatId()) {
                    count++;
                }
            }
        }

        return count < ticket.getFreePlaces();
    }

    /**
     * True when a promo code is set but the discount is 0, which notifyCartChanged and
     * setPromoCode both cause, so the discount has to be fetched again.
     */
    public boolean shouldRecalculateDiscount() {
        return !TextUtils.isEmpty(promoCode) && discount == 0;
    }

    /**
     * Returns 3 when the defaultSellerIds property is non-empty and 1 otherwise; the value passed
     * to setChannel plays no part here.
     */
    public int getChannel() {
        int id = 1;

        if (!TextUtils.isEmpty(PropertiesUtil.readProperty("defaultSellerIds"))) {
            id = 3;
        }

        return id;
    }

    public void setChannel(Object channel) {
        this.channel = channel;
    }

    public int getTicketsCount() {
        int count = 0;
        for (SelectedTickets selectedTickets : ticketsForSections.values()) {
            count += selectedTickets.count();
        }
        return count;
    }

    public boolean hasTickets() {
        return getTicketsCount() > 0;
    }

    public boolean hasSurcharge() {
        return getSurcharge() > 0;
    }

    /**
     * True while fewer than maxTicketsCount tickets are held across all sections.
     */
    public boolean canAddTicket() {
        return getTicketsCount() < this.maxTicketsCount;
    }

    public boolean isTickedWasAdded() {
        return tickedWasAdded;
    }

    /**
     * Logs the addition for tracking and then adds the ticket. Undo re-adds through
     * privateAddTicket directly, so restored tickets are not logged again.
     */
    public void addTicket(SelectedTicket ticket, SectionInfo sectionInfo) {
        B24Logger.instance().logAddToCart(ticket.getTicketLabel(), ticket.getVariantName(), ticket.getAmountAsFloat());
        privateAddTicket(ticket, sectionInfo);
    }

    /**
     * sectionInfo must be non-null because its id is read first. An empty section id or a null
     * ticket throws NullPointerException before the cart changes.
     */
    private void privateAddTicket(SelectedTicket ticket, SectionInfo sectionInfo) {
        String sectionId = sectionInfo.getSectionId();
        SelectedTickets tickets;
        if (TextUtils.isEmpty(sectionId) || ticket == null) {
            throw new NullPointerException("ticket or section id is null");
        }


        // The first ticket for a section creates its group and records its SectionInfo for labels
        // and undo lookups.
        if (!ticketsForSections.containsKey(sectionId)) {
            ticketsForSections.put(sectionId, new SelectedTickets());
            sectionInfos.add(sectionInfo);
        }

        tickets = ticketsForSections.get(sectionId);
        tickets.add(ticket);

        ticketsTokensMap.put(ticket.getTicketToken(), ticket);

        // Listeners run after the ticket is in both maps, so they see the new count and totals.
        notifyCartChanged(true);
    }

    /**
     * Looks up the seat's section and lets SelectedTickets remove the ticket bound to that seat.
     * If no ticket comes back, nothing changes and no listener fires.
     */
    public void removeTicket(Seat seat) {
        SelectedTickets selectedTickets = ticketsForSections.get(seat.getSectionId());
        SelectedTicket ticket = selectedTickets.remove(seat);
        if (ticket != null) {
            addTicketToRemoved(ticket, seat.sectionId);
            ticketsTokensMap.remove(ticket.getTicketToken());
            dropIfEmpty(selectedTickets);
            notifyCartChanged(false);
        }
    }

    public void removeTicket(SelectedTicket ticket) {
        SelectedTickets selectedTickets;
        // Loops over a copy because dropIfEmpty can remove the group from ticketsForSections
        // during the loop; only the first group holding the ticket is changed.
        List<SelectedTickets> values = new ArrayList<>(ticketsForSections.values());
        for (int i = 0; i < values.size(); i++) {
            selectedTickets = values.get(i);
            if (selectedTickets.remove(ticket)) {
                // Finds the section id from the group object through an inverted copy of the map.
                // This works because each section id holds its own SelectedTickets instance.
                String sectionId = ImmutableBiMap.copyOf(ticketsForSections).inverse().get(selectedTickets);
                addTicketToRemoved(ticket, sectionId);

                dropIfEmpty(selectedTickets);
                notifyCartChanged(false);
                break;
            }
        }
    }

    /**
     * Removing through values() deletes the map entry whose value is this group, so an empty
     * section drops out of the key set and the totals.
     */
    private void dropIfEmpty(SelectedTickets selectedTickets) {
        if (selectedTickets.getTickets().size() == 0) {
            ticketsForSections.values().remove(selectedTickets);
        }
    }

    /**
     * Records the kind of change and drops any discount, so totals stay undiscounted until
     * setDiscount is called again, then calls every listener.
     */
    private void notifyCartChanged(boolean ticketAdded) {
        this.tickedWasAdded = ticketAdded;
        discount = 0;
        for (TicketsCartChangeListener listener : listeners) {
            listener.onCartChanged();
        }
    }

    /**
     * Empties each group before dropping all sections and section infos. The undo stack is left as
     * it is; clearRemovedTicketsStack drops it.
     */
    public void clear() {
        for (SelectedTickets selectedTickets : ticketsForSections.values()) {
            selectedTickets.clear();
        }
        ticketsForSections.clear();
        sectionInfos.clear();
        notifyCartChanged(false);
    }

    /**
     * Room left under the cap, e.g. a maximum of 8 with 5 held gives 3.
     */
    public int howManyTicketsToAdd() {
        return maxTicketsCount - getTicketsCount();
    }

    public int getMaxTicketsCount() {
        return this.maxTicketsCount;
    }

    public void addCartChangeListener(TicketsCartChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * List.remove drops only the first match, so a listener added twice has to be removed twice.
     */
    public void removeCartChangeListener(TicketsCartChangeListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public Map<String, SelectedTickets> getTicketsForSections() {
        return ticketsForSections;
    }

    /**
     * Falls back to the id itself when no SectionInfo has that id.
     */
    public String getSectionLabel(String sectionId) {
        for (SectionInfo si : sectionInfos) {
            if (si.getSectionId().equals(sectionId)) {
                return si.getSectionLabel();
            }
        }
        return sectionId;
    }

    /**
     * Sums each group's amount and subtracts the discount, e.g. 5000 with a discount of 500 gives
     * 4500.
     */
    public int getCartAmount() {
        int sum = 0;
        for (SelectedTickets tickets : ticketsForSections.values()) {
            sum += tickets.getAmount();
        }

        sum -= this.discount;
        return sum;
    }

    /**
     * Works like getCartAmount but uses each group's amount without surcharge; the discount is
     * still subtracted.
     */
    public int getCartAmountNoSurcharge() {
        int sum = 0;
        for (SelectedTickets tickets : ticketsForSections.values()) {
            sum += tickets.getAmountNoSurcharge();
        }

        sum -= this.discount;
        return sum;
    }

    /**
     * Total surcharge across all groups; the discount does not reduce it.
     */
    public int getSurcharge() {
        int sum = 0;
        for (SelectedTickets tickets : ticketsForSections.values()) {
            sum += tickets.getSurcharge();
        }

        return sum;
    }

    public float getCartAmountAsFloat() {
        return (float) getCartAmount() / 100f;
    }

    public float getCartAmountNoSurchargeAsFloat() {
        return (float) getCartAmountNoSurcharge() / 100f;
    }

    public float getCartAmountSurchargeAsFloat() {
        return (float) getSurcharge() / 100f;
    }


    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public boolean hasDiscount() {
        return this.discount > 0;
    }

    public String getPromoCode() {
        return TextUtils.isEmpty(promoCode) ? "" : promoCode;
    }

    /**
     * A new code voids the current discount, so shouldRecalculateDiscount becomes true for any
     * non-empty code.
     */
    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
        this.discount = 0;
    }

    /**
     * Removes one ticket of the variant from the first group, in section order, that yields one,
     * and records the variant's section id for undo. Loops over a copy because dropIfEmpty can
     * change the map.
     */
    public void removeOneTicket(NotNumberedPriceVariant ticket) {
        List<SelectedTickets> values = new ArrayList<>(ticketsForSections.values());
        for (int i = 0; i < values.size(); i++) {
            SelectedTickets selectedTickets = values.get(i);
            SelectedTicket removedTicket = selectedTickets.remove(ticket);
            if (removedTicket != null) {
                addTicketToRemoved(removedTicket, ticket.getSectionId());
                dropIfEmpty(selectedTickets);
                notifyCartChanged(false);
                break;
            }
        }
    }

    /**
     * Delegates to the group for the variant's section; returns 0 when that section has no
     * tickets.
     */
    public int countTicketsForVariant(NotNumberedPriceVariant ticketAndSpot) {
        SelectedTickets selectedTickets = ticketsForSections.get(ticketAndSpot.getSectionId());

        if (selectedTickets != null){
            return selectedTickets.countTicketsForVariant(ticketAndSpot);
        } else {
            return 0;
        }
    }

    /**
     * Finds the section id of the group that contains the ticket, then looks for the SectionInfo
     * with that id; returns null when none is found.
     */
    public SectionInfo getSectionInfo(SelectedTicket ticket) {
        String sectionId = "";

        for (String key : ticketsForSections.keySet()) {
            if (ticketsForSections.get(key).contains(ticket)) {
                sectionId = key;
                break;
            }
        }

        for (SectionInfo sectionInfo : sectionInfos) {
            if (sectionInfo.getSectionId() == sectionId) {
                return sectionInfo;
            }
        }

        return null;
    }

    public int getRepertoireId() {
        return repertoireId;
    }

    /**
     * Resolves the token through ticketsTokensMap and removes that ticket; an unknown token does
     * nothing.
     */
    public void removeTicket(String ticketToken) {
        SelectedTicket ticket = ticketsTokensMap.get(ticketToken);
        if (ticket != null) {
            removeTicket(ticket);
            ticketsTokensMap.remove(ticketToken);
        }
    }

    private void addTicketToRemoved(SelectedTicket ticket, String sectionId) {
        SectionInfo info = findSectionInfo(sectionId);
        addTicketToRemoved(ticket, info);
    }

    /**
     * Guava's Iterables.find throws NoSuchElementException when nothing matches, so a removal
     * needs the section's SectionInfo to be in sectionInfos. privateAddTicket records it, and it
     * stays until clear.
     */
    private SectionInfo findSectionInfo(String sectionId) {
        return Iterables.find(sectionInfos, sectionInfo -> {
            return sectionInfo.getSectionId().equals(sectionId);
        });
    }

    private void addTicketToRemoved(SelectedTicket ticket, SectionInfo sectionInfo) {
        StackItem stackItem = new StackItem();

        stackItem.ticket = ticket;
        stackItem.sectionInfo = sectionInfo;
        removedTickets.add(stackItem);
    }

    /**
     * Undoes the latest removal. Stack.pop throws EmptyStackException when the stack is empty, so
     * check getRemovedCount first. The ticket is reverted and re-added to its recorded section,
     * which notifies listeners as an add.
     */
    public void popStackRemoved() {
        StackItem stackItem = removedTickets.pop();

        stackItem.ticket.revert();
        SelectedTicket ticket = stackItem.ticket;
        SectionInfo sectionInfo = stackItem.sectionInfo;

        privateAddTicket(ticket, sectionInfo);
    }

    public int getRemovedCount() {
        return removedTickets.size();
    }

    /**
     * Drops all undo records, after which popStackRemoved can no longer restore those tickets.
     */
    public void clearRemovedTicketsStack() {
        this.removedTickets.clear();
    }

    public void setConsumed() {
        this.consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public String getDiscountWebMethodName() {
        return "getValueDiscount";
    }

    public interface TicketsCartChangeListener {
        void onCartChanged();
    }
}

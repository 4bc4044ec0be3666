/*
 * Maps a section view model to its page: SVG overview, numbered seat plan, or non-numbered
 * counters.
 */
package pl.jaldevo.fragment;

import androidx.fragment.app.Fragment;

import pl.jaldevo.model.room.TicketsCart;
import pl.jaldevo.viewmodel.NotNumberedSectionViewModel;
import pl.jaldevo.viewmodel.NumberedSectionViewModel;
import pl.jaldevo.viewmodel.SectionViewModel;
import pl.jaldevo.viewmodel.SvgSectionViewModel;

/**
 * Picks the page for a section by the type of its view model.
 */
public class TicketSelectionFragmentFactory {

    /**
     * The return type is Fragment because the SVG page is not a TicketSelectionFragment. The
     * checks run in order, and any view model that is neither SVG nor numbered is cast to
     * NotNumberedSectionViewModel, so an unknown subtype throws ClassCastException.
     */
    public static Fragment createFragment(SectionViewModel sectionViewModel, TicketsCart cart) {
        if (sectionViewModel instanceof SvgSectionViewModel) {
            return SvgTicketSelectionFragment.newInstance((SvgSectionViewModel) sectionViewModel);
        } else if (sectionViewModel instanceof NumberedSectionViewModel) {
            return NumberedTicketSelectionFragment.newInstance((NumberedSectionViewModel) sectionViewModel, cart);
        }
        return NotNumberedTicketSelectionFragment.newInstance((NotNumberedSectionViewModel) sectionViewModel, cart);
    }
}

package pl.jaldevo.model.room;

/**
 * A page of the ticket selection screen; toString() is the page (tab) title.
 */
public interface SectionInterface {
}

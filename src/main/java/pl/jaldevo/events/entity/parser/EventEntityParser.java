/*
 * Declares how one event's text form is turned into an EventEntity.
 */
package pl.jaldevo.events.entity.parser;

import pl.jaldevo.events.entity.EventEntity;

public interface EventEntityParser {

    EventEntity parseFromString(String eventString);
}

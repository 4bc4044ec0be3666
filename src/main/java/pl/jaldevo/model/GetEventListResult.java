/*
 * Pairs an array of event entities with an overall item count, both fixed at construction.
 */
package pl.jaldevo.model;

import pl.jaldevo.events.entity.EventEntity;

public class GetEventListResult {
	public final EventEntity[] result;
	public final int totalItemCount;
	public GetEventListResult(EventEntity[] result, int totalItemCount) {
		super();
		this.result = result;
		this.totalItemCount = totalItemCount;
	}
	

}

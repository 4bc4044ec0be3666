/*
 * Callback that receives a built SearchRequest when a search is triggered.
 */
package pl.jaldevo.view;

import pl.jaldevo.events.uc.request.SearchRequest;

public interface SearchActionListener {

    void onSearch(SearchRequest searchRequest);
}

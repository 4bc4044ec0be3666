package pl.jaldevo.tracking;

/**
 * The analytics events the app reports.
 */
public interface B24LoggerInterface {

	void logEnterToScreen(String screenName);

	void logScreenFirstEnter(String screenName);

	void logEventDetailsOpen(EventLogs eventLogs);

	void logAddToFavorites(EventLogs eventLogs);

	void logShareApp();

	void logShareEvent(EventLogs eventLogs, String shareFrom);

	void logSendTicketByEmail(EventLogs eventLogs);

	void logAddToCart(String itemName, String itemCategory, float price);

	void logAbandonedCart(int itemsCount);

	void logPurchaseStarted(float price, int quantity, EventLogs eventLogs);

	void logPurchaseStartedFromFavourites(EventLogs eventLogs);

	void logPurchaseCompleted(float price, EventLogs eventLogs);

	void logSearch(SearchRequestLogs searchRequestLogs);

	void logReferrer(String referrer);

	void logInstitutionsSpinnerOpened();

	void logMaxEventsLoaded(int orderNumber);

	void logScreenSessionTime(String screenName, long screenSessionTime);

	void logAppStarted(boolean hasBoughtTicket);
}

/*
 * Copies a SearchRequest into the strings and day differences sent with a search analytics event.
 * Instances come only from from(). It turns numeric ids into text and turns the optional from and
 * to dates into day counts through DateUtil.
 */
package pl.jaldevo.tracking;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import pl.jaldevo.events.uc.request.SearchRequest;
import pl.jaldevo.utils.DateUtil;

public class SearchRequestLogs {

    private static final DateFormat DF = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

    private String query;
    private String city;
    private String sellerId;
    private String sellerName;
    private String roomId;
    private String roomName;
    private long dateFromDiffInDays;
    private long dateToDiffInDays;

    public static SearchRequestLogs from(SearchRequest searchRequest) {
        SearchRequestLogs searchRequestLogs = new SearchRequestLogs();
        searchRequestLogs.query = searchRequest.getTitle();
        searchRequestLogs.city = searchRequest.getCity();
        // Seller and room ids are sent as text produced by String.valueOf.
        searchRequestLogs.sellerId = String.valueOf(searchRequest.getSellerId());
        searchRequestLogs.sellerName = searchRequest.getSellerName();
        searchRequestLogs.roomId = String.valueOf(searchRequest.getRoomId());
        searchRequestLogs.roomName = searchRequest.getRoomName();
        searchRequestLogs.dateFromDiffInDays = getDiffInDays(searchRequest.getDateTimeFrom());
        searchRequestLogs.dateToDiffInDays = getDiffInDays(searchRequest.getDateTimeTo());
        return searchRequestLogs;
    }

    /**
     * A missing date becomes 0. Otherwise the seconds value is cast to long before the
     * multiplication, so a large value does not overflow int; for example, 1700000000 seconds
     * becomes 1700000000000 ms.
     */
    private static long getDiffInDays(Integer dateTime) {
        return dateTime == null ? 0 : DateUtil.getDaysDiffTo((long) dateTime * 1000L);
    }

    /**
     * Private, so the only way to build an instance is through from().
     */
    private SearchRequestLogs() {}

    public String getQuery() {
        return query;
    }

    public String getCity() {
        return city;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public long getDateFromDiffInDays() {
        return dateFromDiffInDays;
    }

    public long getDateToDiffInDays() {
        return dateToDiffInDays;
    }

}

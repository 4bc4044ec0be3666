/*
 * Holds event-search criteria plus paging, and turns them into the JSON body of a web-service
 * search call, with a checksum built from the mobile id, the number of criteria set, the page and
 * the page size. Static factories each seed one criterion, setters add more, and
 * setEventTypeFilter turns broad event categories into title-type ids. getEmptyResultMessage
 * reuses the same fields to list the active criteria as quoted, comma-separated text.
 */
package pl.jaldevo.events.uc.request;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.jalvito.util.ValidationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.simple.JSONValue;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.model.AggregatedEventType;
import pl.jaldevo.model.SerializableToJson;
import pl.jaldevo.utils.WebServiceClient;

public class SearchRequest implements SerializableToJson {
    private String title;
    private String sellerName;
    private String roomName;
    private String city;
    private Integer sellerId;
    private Integer roomId;
    private Integer[] titleTypeIds;
    /**
     * Dates are in seconds, as getEmptyResultMessage multiplies them by 1000 to make Date values.
     */
    private Integer dateTimeFrom;
    private Integer dateTimeTo;
    /**
     * Pages start at 1; setNextPage is the only way to move forward.
     */
    private int currentPage = 1;
    /**
     * Kept only to label the empty-result message; the request itself sends titleTypeIds.
     */
    private List<AggregatedEventType> eventTypeFilter = new ArrayList<>();
    private boolean promoted;
    /**
     * Set once by the constructor; there is no setter.
     */
    private int countPerPage;

    private SearchRequest(final int countPerPage) {
        this.countPerPage = countPerPage;
    }

    /**
     * The constructor is private, so every instance starts here through one of the factories.
     */
    private static SearchRequest createEmpty(final int countPerPage) {
        return new SearchRequest(countPerPage);
    }

    public static SearchRequest createWithQuery(final String title, final int countPerPage) {
        SearchRequest searchRequest = createEmpty(countPerPage);
        searchRequest.title = title;
        return searchRequest;
    }

    public static SearchRequest createWithRoomName(final String roomName, final int countPerPage) {
        SearchRequest searchRequest = createEmpty(countPerPage);
        searchRequest.roomName = roomName;
        return searchRequest;
    }

    public static SearchRequest createWithRoomId(final int roomId, final int countPerPage) {
        SearchRequest searchRequest = createEmpty(countPerPage);
        searchRequest.roomId = roomId;
        return searchRequest;
    }

    public static SearchRequest createWithSellerId(final int sellerId, final int countPerPage) {
        SearchRequest searchRequest = createEmpty(countPerPage);
        searchRequest.sellerId = sellerId;
        return searchRequest;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setSellerId(final Integer sellerId) {
        this.sellerId = sellerId;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setDateTimeFrom(final Integer dateTimeFrom) {
        this.dateTimeFrom = dateTimeFrom;
    }

    public void setDateTimeTo(final Integer dateTimeTo) {
        this.dateTimeTo = dateTimeTo;
    }

    public void setPromoted(final boolean promoted) {
        this.promoted = promoted;
    }

    public void setNextPage() {
        currentPage++;
    }

    /**
     * Replaced by any later setEventTypeFilter call, which rebuilds this array.
     */
    public void setTitleTypeIds(final Integer[] titleTypeIds) {
        this.titleTypeIds = titleTypeIds;
    }

    public void setSellerName(final String sellerName) {
        this.sellerName = sellerName;
    }

    public Integer getSellerId() {
        return sellerId;
    }

    public Integer getRoomId() {
        return roomId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getTitle() {
        return title;
    }

    public Integer[] getTitleTypeIds() {
        return titleTypeIds;
    }

    public String getCity() {
        return city;
    }

    public Integer getDateTimeFrom() {
        return dateTimeFrom;
    }

    public Integer getDateTimeTo() {
        return dateTimeTo;
    }

    /**
     * The hash covers how many criteria are set, not their values. Example: sellerId 5 and title
     * "rock" set, promoted false, page 1, 20 per page: params is 2, so the mobile id is followed
     * by "2", "1" and "20" before hashing.
     */
    public String getChecksum() {
        StringBuilder sb = new StringBuilder();
        sb.append(Bilety24Application.getMobileId());

        int params = 0;
        if (sellerId != null) {
            params++;
        }
        // A string counts as set when ValidationUtil.getStringIfNotNull returns non-null for it.
        if (ValidationUtil.getStringIfNotNull(sellerName) != null) {
            params++;
        }
        if (ValidationUtil.getStringIfNotNull(roomName) != null) {
            params++;
        }
        if (roomId != null) {
            params++;
        }
        if (ValidationUtil.getStringIfNotNull(title) != null) {
            params++;
        }
        if (titleTypeIds != null) {
            params++;
        }
        if (ValidationUtil.getStringIfNotNull(city) != null) {
            params++;
        }
        if (dateTimeFrom != null) {
            params++;
        }
        if (dateTimeTo != null) {
            params++;
        }
        if (promoted) {
            params++;
        }
        sb.append(params);

        sb.append(currentPage);
        sb.append(countPerPage);

        // The concatenation is hashed with WebServiceClient.getMD5Hash.
        return WebServiceClient.getMD5Hash(new String(sb));
    }


    @Override
    public String toJson() {

        // LinkedHashMap keeps the keys in insertion order in the output. Strings are added only if
        // TextUtils.isEmpty is false, and boxed numbers only if non-null.
        LinkedHashMap<String, Object> arrSearch = new LinkedHashMap<>();

        if (!TextUtils.isEmpty(title))
            arrSearch.put("title", title);

        if (!TextUtils.isEmpty(sellerName)) {
            arrSearch.put("seller_name", sellerName);
        }

        if (null != sellerId) {
            arrSearch.put("seller_id", sellerId);
        }

        if (!TextUtils.isEmpty(city)) {
            arrSearch.put("room_city", city);
        }

        if (!TextUtils.isEmpty(roomName)) {
            arrSearch.put("room_name", roomName);
        }

        if (null != roomId) {
            arrSearch.put("room_id", roomId);
        }

        JSONArray ids = new JSONArray();

        // The key is sent only if an id array is set; setEventTypeFilter sets it to null rather
        // than empty, so no event type filter means no key.
        if (titleTypeIds != null) {
            for (Integer i : titleTypeIds) {
                ids.put((int) i);
            }
            arrSearch.put("arr_title_type", ids);
        }

        if (dateTimeFrom != null) {
            arrSearch.put("repertoire_date_time_from", dateTimeFrom);
        }

        if (dateTimeTo != null) {
            arrSearch.put("repertoire_date_time_to", dateTimeTo);
        }

        // Promotion is sent as the number 1 only when true; false is left out.
        if (promoted) {
            arrSearch.put("title_promoted", 1);
        }

        // Drops any entry whose value is null before serialising.
        for (Iterator<Map.Entry<String, Object>> it = arrSearch.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> entry = it.next();
            if (entry.getValue() == null) {
                it.remove();
            }
        }

        LinkedHashMap<String, Object> data = new LinkedHashMap<>();

        // The criteria map is turned into a string and parsed back below, so "arrSearch" goes in
        // nested as a JSON object, not as an escaped string.
        String arrSearchStr = JSONValue.toJSONString(arrSearch);

        data.put("mobile_id", Bilety24Application.getMobileId());
        // The MD5 from getChecksum goes through WebServiceClient.getChecksumFromInput before it is
        // sent.
        data.put("checksum", WebServiceClient.getChecksumFromInput(getChecksum()));

        data.put("arrSearch", JSONValue.parse(arrSearchStr));
        data.put("page", currentPage);
        data.put("countPerPage", countPerPage);

        return JSONValue.toJSONString(data);
    }

    /**
     * Each set criterion is added as „value” followed by ", ", and the final ", " is cut off at
     * the end. Example: title "rock" and city "Gdańsk" give „rock”, „Gdańsk”.
     */
    public String getEmptyResultMessage(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            stringBuilder.append(String.format("„%s”, ", title));
        }

        if (!TextUtils.isEmpty(city)) {
            stringBuilder.append(String.format("„%s”, ", city));
        }

        // With only one date set, that single date is shown; with both, a range "from – to".
        // Seconds times 1000L is done in long, so the millisecond value does not overflow int.
        if (null != dateTimeFrom && null == dateTimeTo) {
            stringBuilder.append(DateFormat.format("„dd.MM.yy”, ", new Date(dateTimeFrom * 1000L)));
        } else if (null == dateTimeFrom && null != dateTimeTo) {
            stringBuilder.append(DateFormat.format("„dd.MM.yy”, ", new Date(dateTimeTo * 1000L)));
        } else if (null != dateTimeFrom && null != dateTimeTo) {
            stringBuilder.append(String.format("„%s – %s”, ", DateFormat.format("dd.MM.yy", new Date(dateTimeFrom * 1000L)), DateFormat.format("dd.MM.yy", new Date((long) dateTimeTo * 1000L))));
        }

        // One label per category given to setEventTypeFilter, in list order.
        for (AggregatedEventType eventType : eventTypeFilter) {
            stringBuilder.append(String.format("„%s”, ", eventType.getLabel(context)));
        }

        // The seller name is checked with pl.allelin.utils.TextUtils, not the Android TextUtils
        // used above.
        if (!pl.allelin.utils.TextUtils.isEmpty(sellerName)) {
            stringBuilder.append(String.format("„%s”, ", sellerName));
        }

        // Any appended entry is at least four characters long, so the trim only runs when
        // something was added; with no criteria it returns an empty string.
        if (stringBuilder.length() > 1) {
            return stringBuilder.substring(0, stringBuilder.length() - 2);
        } else return stringBuilder.toString();

    }


    /**
     * The list is stored as given and then walked, so it must not be null. Each category adds its
     * ids in list order: Concert adds concertKinds, Movie adds 8, Spectacle adds spectacleKinds,
     * Other adds otherKinds. A category listed twice adds its ids twice. Example: [Concert, Movie]
     * gives {2, 4, 8}.
     */
    public void setEventTypeFilter(final List<AggregatedEventType> eventTypeFilter) {
        this.eventTypeFilter = eventTypeFilter;
        List<Integer> ids = new ArrayList<>();
        for (AggregatedEventType aggregatedEventType : eventTypeFilter) {
            if (aggregatedEventType == AggregatedEventType.Concert) {
                ids.addAll(Arrays.asList(concertKinds));
            } else if (aggregatedEventType == AggregatedEventType.Movie) {
                ids.add(8);
            } else if (aggregatedEventType == AggregatedEventType.Spectacle) {
                ids.addAll(Arrays.asList(spectacleKinds));
            } else if (aggregatedEventType == AggregatedEventType.Other) {
                ids.addAll(Arrays.asList(otherKinds));
            }
        }


        // An empty result becomes null, so toJson leaves out arr_title_type and getChecksum does
        // not count it.
        titleTypeIds = ids.size() > 0 ? ids.toArray(new Integer[0]) : null;

    }

    /**
     * Title-type ids sent for each category; the values are passed on as they are.
     */
    private static final Integer[] concertKinds = new Integer[]{2, 4};
    private static final Integer[] spectacleKinds = new Integer[]{1, 5, 11, 12, 14, 15, 16, 17};
    private static final Integer[] otherKinds = new Integer[]{3, 6, 7, 9, 10, 13};

}

/*
 * A push message with text, aid and timestamp that round-trips through JSON. Sorting puts the
 * newest first. equals compares all three fields, while hashCode uses only the timestamp, which
 * stays consistent because equal messages share a timestamp.
 */
package pl.jaldevo.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A received push message; newest first when sorted.
 */
public class PushMessage implements SerializableToJson, Comparable<PushMessage> {
    public final String message;
    public final String aid;
    public final long timestamp;

    public PushMessage(String message, String aid, long timestamp) {
        this.message = message;
        this.aid = aid;
        this.timestamp = timestamp;
    }

    public static PushMessage parse(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        // A missing message or aid becomes null, while a missing or non-numeric timestamp throws
        // JSONException.
        return new PushMessage(jsonObject.optString("message", null), jsonObject.optString("aid", null),
                jsonObject.getLong("timestamp"));
    }

    @Override
    public String toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // org.json drops a key whose value is null, so null fields are left out and parse reads
        // them back as null.
        jsonObject.put("message", message);
        jsonObject.put("aid", aid);
        jsonObject.put("timestamp", timestamp);
        return jsonObject.toString();
    }

    @Override
    public int compareTo(PushMessage another) {
        // The arguments are reversed for descending order: timestamps 200 and 100 sort as 200,
        // then 100.
        return Long.compare(another.timestamp, timestamp);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PushMessage)) return false;
        PushMessage that = (PushMessage) o;
        return timestamp == that.timestamp
                && (message == null ? that.message == null : message.equals(that.message))
                && (aid == null ? that.aid == null : aid.equals(that.aid));
    }

    @Override
    public int hashCode() {
        // Messages with the same timestamp but different text share a hash bucket, but equals
        // still tells them apart.
        return Long.valueOf(timestamp).hashCode();
    }
}

/*
 * Holds one stored message, a title, body text and a timestamp, with value equality over all three
 * fields so entities with equal contents compare and hash alike.
 */
package pl.jaldevo.messages.entity;

import net.jcip.annotations.Immutable;

@Immutable
public class MessageEntity {
    public String title;
    public String message;
    public long time;

    public MessageEntity(String title, String message, long time) {
        this.title = title;
        this.message = message;
        this.time = time;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof MessageEntity)) return false;

        MessageEntity that = (MessageEntity) o;
        // A null title or message matches only a null in the same field of the other entity.
        return (title == null && that.title == null || title != null && title.equals(that.title))
               && (message == null && that.message == null || message != null && message.equals(that.message))
               && (time == that.time);
    }

    @Override
    public final int hashCode() {
        // Adds the two string hashes in a long, adds time, then keeps the low 32 bits; e.g. title
        // "a" (97), null message (0) and time 5 give 102.
        long hashCode = getHashCode(title) + getHashCode(message);
        hashCode += time;
        return (int) hashCode;
    }

    private int getHashCode(String object) {
        return object != null ? object.hashCode() : 0;
    }
}

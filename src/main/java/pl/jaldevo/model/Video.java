/*
 * Immutable record of one video: two timestamps, title, description, two thumbnail strings and the
 * video id. All are kept exactly as passed, with no parsing of the dates and no null checks.
 */
package pl.jaldevo.model;

public class Video {
    public final String updatedAt;
    public final String publishedAt;
    public final String title;
    public final String description;
    public final String thumb;
    public final String thumb2;
    public final String videoId;

    public Video(String updatedAt, String publishedAt, String title, String description, String thumb,
                 String thumb2, String videoId) {
        this.updatedAt = updatedAt;
        this.publishedAt = publishedAt;
        this.title = title;
        this.description = description;
        this.thumb = thumb;
        this.thumb2 = thumb2;
        this.videoId = videoId;
    }
}

/*
 * Carries one listed movie as a mutable bean whose fields stay null or 0 until set; only the title
 * and rating can be read back, and those two are what MovieAdapter shows in each cell.
 */
package lib.core.model;

/**
 * One entry of the API's STREAME list, as the category and search screens parse it.
 */
public class MovieItem {
    private int id;
    /**
     * Shown as the cell's title; ListScreensTest reads it back as "Iron Harbor" next to the rating
     * "7.1".
     */
    private String channelTitle;
    private String channelRating;
    private String counter;
    private String channelThumbnail;
    private String imgBackground;

    public void setId(int id) {
        this.id = id;
    }

    public String getChannelTitle() {
        return channelTitle;
    }

    public void setChannelTitle(String channelTitle) {
        this.channelTitle = channelTitle;
    }

    public String getChannelRating() {
        return channelRating;
    }

    public void setChannelRating(String channelRating) {
        this.channelRating = channelRating;
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }

    public void setChannelThumbnail(String channelThumbnail) {
        this.channelThumbnail = channelThumbnail;
    }

    public void setImgBackground(String imgBackground) {
        this.imgBackground = imgBackground;
    }
}

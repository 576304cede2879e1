/*
 * Holds one movie row as a mutable bean: each field keeps its Java default (0 or null) until its
 * setter runs, and each getter returns exactly what was set, with no checks or conversion.
 * DbHelpersTest expects favourites rows to fill id, title, rating, liat and image, and history
 * rows to fill id, title, duration, durationFull and imageBg.
 */
package app.model;

/**
 * A movie as stored by the app.db helpers (favourites and history).
 */
public class MovieItem {
    private int id;
    private String title;
    /**
     * Kept as text, as the stores give it (the tests store values such as "7.0"), so parse it
     * before comparing ratings as numbers.
     */
    private String rating;
    private String liat;
    private String image;
    private String imageBg;
    private String duration;
    private String durationFull;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getLiat() {
        return liat;
    }

    public void setLiat(String liat) {
        this.liat = liat;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageBg() {
        return imageBg;
    }

    public void setImageBg(String imageBg) {
        this.imageBg = imageBg;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDurationFull() {
        return durationFull;
    }

    public void setDurationFull(String durationFull) {
        this.durationFull = durationFull;
    }
}

/*
 * Maps movie JSON from the web API onto fields exposed by getters, with the poster bytes as the
 * only settable field. The JSON constructor reads either a list entry or a full details object,
 * and listOf calls it once per result of a page. A details object's similar page therefore becomes
 * nested Movie objects. The collections are never null, since they start empty and similar is
 * replaced only by listOf's result.
 */
package apps.screendy.model;

import io.realm.RealmObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A movie of the movie web API; a favourite is kept in the local store with its poster bytes.
 */
public class Movie extends RealmObject {

    private int id;
    private String title;
    private String overview;
    private String posterPath;
    private String backdropPath;
    private double voteAverage;
    private int voteCount;
    private String releaseDate;
    private int runtime;
    private String tagline;
    private String imdbId;
    private String director;
    private byte[] posterImage;
    private ArrayList<Genre> genres = new ArrayList<>();
    private ArrayList<CastMember> cast = new ArrayList<>();
    private ArrayList<Movie> similar = new ArrayList<>();

    /**
     * RealmObject subclasses need a public no-argument constructor for objects created without
     * JSON.
     */
    public Movie() {
    }

    /**
     * Reads one movie of the API: an entry of a list, or the details with the credits and the
     * similar movies appended.
     */
    public Movie(JSONObject json) {
        // optInt and optString fall back to 0 and an empty string when a key is absent, so a list
        // entry without runtime or tagline yields 0 and an empty tagline.
        id = json.optInt("id");
        title = json.optString("title");
        overview = json.optString("overview");
        // With null as the fallback, an absent image path stays null, unlike the other strings.
        posterPath = json.optString("poster_path", null);
        backdropPath = json.optString("backdrop_path", null);
        // optDouble gives NaN, not 0, when vote_average is absent.
        voteAverage = json.optDouble("vote_average");
        voteCount = json.optInt("vote_count");
        releaseDate = json.optString("release_date");
        runtime = json.optInt("runtime");
        tagline = json.optString("tagline");
        imdbId = json.optString("imdb_id");
        JSONArray array = json.optJSONArray("genres");
        // The null check in the loop condition makes a missing genres array yield no genres.
        for (int i = 0; array != null && i < array.length(); i++) {
            genres.add(new Genre(array.optJSONObject(i).optString("name")));
        }
        JSONObject credits = json.optJSONObject("credits");
        // credits appears only when details are requested with append_to_response=credits; without
        // it, both the cast and crew loops run zero times.
        array = credits == null ? null : credits.optJSONArray("cast");
        for (int i = 0; array != null && i < array.length(); i++) {
            cast.add(new CastMember(array.optJSONObject(i).optString("name"), array.optJSONObject(i).optString("profile_path", null)));
        }
        array = credits == null ? null : credits.optJSONArray("crew");
        for (int i = 0; array != null && i < array.length(); i++) {
            // Only the first crew entry whose job is exactly Director is kept. With two directors
            // the first name wins, and with none director stays null.
            if (director == null && "Director".equals(array.optJSONObject(i).optString("job"))) {
                director = array.optJSONObject(i).optString("name");
            }
        }
        // A list entry has no similar object, so listOf(null) gives it an empty list.
        similar = listOf(json.optJSONObject("similar"));
    }

    /**
     * The movies of one page of a list: its results, none when there is no page.
     */
    public static ArrayList<Movie> listOf(JSONObject page) {
        ArrayList<Movie> movies = new ArrayList<>();
        // A null page, or one without results, gives an empty list rather than null.
        JSONArray results = page == null ? null : page.optJSONArray("results");
        for (int i = 0; results != null && i < results.length(); i++) {
            movies.add(new Movie(results.optJSONObject(i)));
        }
        return movies;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public double getVoteAverage() {
        return voteAverage;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public int getRuntime() {
        return runtime;
    }

    public String getTagline() {
        return tagline;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getDirector() {
        return director;
    }

    public byte[] getPosterImage() {
        return posterImage;
    }

    public void setPosterImage(byte[] posterImage) {
        this.posterImage = posterImage;
    }

    public ArrayList<Genre> getGenres() {
        return genres;
    }

    public ArrayList<CastMember> getCast() {
        return cast;
    }

    public ArrayList<Movie> getSimilar() {
        return similar;
    }
}

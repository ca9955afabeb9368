/*
 * Builds request paths for popular movies, search and details. Each is fetched with a blocking
 * HTTP GET, and the body is parsed into a JSONObject that Movie turns into objects. Every path
 * ends in ? or & so that get can append the key parameter directly. The base URL and key are read
 * once when an instance is made.
 */
package apps.screendy.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import apps.screendy.model.Movie;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

import play.animixplay.anime.R;

/**
 * Client of the movie web API (TMDB's v3). Its base URL and key are string resources that the
 * default SharedPreferences may override under the same names.
 */
public class MovieApi {

    private final String baseUrl;
    private final String apiKey;

    public MovieApi(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A stored preference wins over the resource, which is how the tests point baseUrl at a
        // local server.
        baseUrl = preferences.getString("api_base_url", context.getString(R.string.api_base_url));
        apiKey = preferences.getString("api_key", context.getString(R.string.api_key));
    }

    public ArrayList<Movie> getPopularMovies() throws IOException, JSONException {
        return Movie.listOf(get("movie/popular?"));
    }

    public ArrayList<Movie> searchMovies(String query) throws IOException, JSONException {
        return Movie.listOf(get("search/movie?query=" + URLEncoder.encode(query, "UTF-8") + "&"));
    }

    public Movie getMovieDetails(int id) throws IOException, JSONException {
        return new Movie(get("movie/" + id + "?append_to_response=credits,similar&"));
    }

    private JSONObject get(String path) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path + "api_key=" + apiKey).openConnection();
        // getInputStream throws IOException on an error status such as 404, which is how an
        // unknown movie id reaches callers as a failure.
        try (InputStream in = connection.getInputStream()) {
            // The \A delimiter makes next() return the whole body as one token; an empty body
            // makes next() throw NoSuchElementException.
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } finally {
            // disconnect runs in finally so the connection is released even when reading or
            // parsing fails.
            connection.disconnect();
        }
    }
}

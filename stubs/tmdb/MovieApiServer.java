/*
 * Stand-in for the movie web API: a small HTTP server on a loopback port that serves
 * movie/popular, search/movie and movie/{id}?append_to_response=credits,similar from the movies of
 * stubs/tmdb/movies.json.
 */
package tmdb;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves movie JSON from a local file over HTTP, so the app's API client runs without the network.
 * Unlike the real API, it checks no API key and ignores paging: each list comes as one page
 * holding every match, with no total_pages or total_results.
 */
public class MovieApiServer {

    private static final String[] LIST_FIELDS = {"id", "title", "overview", "poster_path", "backdrop_path",
            "vote_average", "vote_count", "release_date"};

    /** Starts the server on the loopback address; port 0 takes a free one. The API's base URL is /3/. */
    public static HttpServer start(int port) throws IOException, JSONException {
        JSONArray data = new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/tmdb/movies.json")), StandardCharsets.UTF_8));
        List<JSONObject> movies = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            movies.add(data.getJSONObject(i));
        }
        movies.sort(Comparator.comparingDouble((JSONObject movie) -> -movie.optDouble("popularity")));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/3/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring("/3/".length());
            String query = String.valueOf(exchange.getRequestURI().getRawQuery()).replaceAll("^(.*&)?query=([^&]*).*|.*", "$2");
            String title = URLDecoder.decode(query, "UTF-8").toLowerCase();
            JSONObject answer = null;
            try {
                if (path.equals("movie/popular")) {
                    answer = page(movies, movie -> true);
                } else if (path.equals("search/movie")) {
                    answer = page(movies, movie -> !title.isEmpty() && movie.optString("title").toLowerCase().contains(title));
                } else if (path.startsWith("movie/")) {
                    answer = details(movies, path.substring("movie/".length()));
                }
            } catch (JSONException e) {
                throw new IOException(e);
            }
            byte[] body = String.valueOf(answer).getBytes(StandardCharsets.UTF_8);
            // An unknown path or id gets a 404 whose body is the text null, where the real API
            // sends a JSON status message.
            exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** A page of the movies that match, in the list's shape. */
    private static JSONObject page(List<JSONObject> movies, Predicate<JSONObject> match) throws JSONException {
        JSONArray results = new JSONArray();
        for (JSONObject movie : movies) {
            if (match.test(movie)) {
                results.put(new JSONObject(movie, LIST_FIELDS));
            }
        }
        return new JSONObject().put("page", 1).put("results", results);
    }

    /** The movie with its credits and the movies that share a genre with it; null for an unknown id. */
    private static JSONObject details(List<JSONObject> movies, String id) throws JSONException {
        for (JSONObject movie : movies) {
            if (String.valueOf(movie.optInt("id")).equals(id)) {
                JSONObject similar = page(movies, other -> other != movie && !Collections.disjoint(genres(movie), genres(other)));
                return new JSONObject(movie.toString()).put("similar", similar);
            }
        }
        return null;
    }

    private static List<String> genres(JSONObject movie) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < movie.optJSONArray("genres").length(); i++) {
            names.add(movie.optJSONArray("genres").optJSONObject(i).optString("name"));
        }
        return names;
    }
}

/*
 * Prepares tests. It starts one local HTTP server for the process, points the app's API base URL
 * at it through preferences, and deletes every stored favourite. waitFor polls a condition while
 * advancing the main looper, so results that worker threads post to it get delivered.
 */
package apps.screendy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import apps.screendy.model.Movie;
import apps.screendy.repository.MovieRepository;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import tmdb.MovieApiServer;

/** Points the app at the movie web API's stand-in, empties the favourites, and waits for the app. */
public final class TestSupport {

    private static HttpServer server;

    public static void resetApp() throws Exception {
        // The server is static and started once on port 0, so the system picks a free port and
        // later tests reuse the same server.
        if (server == null) {
            server = MovieApiServer.start(0);
        }
        // commit writes synchronously, so a MovieApi created right afterwards reads this URL.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("api_base_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/3/").commit();
        MovieRepository repository = new MovieRepository();
        repository.open();
        for (Movie movie : repository.getAllMovies()) {
            repository.deleteMovie(repository.getMovie(movie.getId()));
        }
        repository.close();
    }

    /** Runs the main looper until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 200 rounds of a 25 ms real sleep plus 25 ms of looper time, so a wait gives
        // up after about 5 seconds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(condition.getAsBoolean());
    }
}

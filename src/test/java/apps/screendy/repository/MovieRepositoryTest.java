/*
 * Checks the favourites store. Opening fails until the application has configured the store; once
 * configured, the store saves, finds by id, lists and deletes movies. Each test resets the app
 * first so that earlier favourites cannot change the counts.
 */
package apps.screendy.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import apps.screendy.TestSupport;
import apps.screendy.model.Movie;

import io.realm.Realm;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MovieRepositoryTest {

    /**
     * Builds a minimal movie through the JSON constructor, as an API answer would.
     */
    private static Movie movie(int id) throws Exception {
        return new Movie(new JSONObject().put("id", id).put("title", "Movie " + id));
    }

    @Test
    public void theAppStartSetsUpTheStore() throws Exception {
        // With the default configuration cleared, open throws IllegalStateException, which shows
        // the store depends on the application's setup.
        Realm.setDefaultConfiguration(null);
        assertThrows(IllegalStateException.class, () -> new MovieRepository().open());
        // Running the application's onCreate again restores the configuration, after which open
        // succeeds.
        RuntimeEnvironment.getApplication().onCreate();
        TestSupport.resetApp();
        MovieRepository repository = new MovieRepository();
        repository.open();
        repository.saveMovie(movie(7));
        assertEquals("Movie 7", repository.getMovie(7).getTitle());
        repository.close();
    }

    @Test
    public void savesFindsListsAndRemovesFavourites() throws Exception {
        TestSupport.resetApp();
        MovieRepository repository = new MovieRepository();
        repository.open();
        repository.saveMovie(movie(1));
        repository.saveMovie(movie(2));
        assertEquals("Movie 2", repository.getMovie(2).getTitle());
        // An id that was never saved gives null rather than an error.
        assertNull(repository.getMovie(3));
        assertEquals(2, repository.getAllMovies().size());
        repository.deleteMovie(repository.getMovie(1));
        assertNull(repository.getMovie(1));
        // After id 1 is deleted, the only remaining movie is id 2.
        assertEquals(2, repository.getAllMovies().get(0).getId());
        repository.close();
    }
}

/*
 * Tests MainActivity's grid against the local API server: the popular list in server order, a
 * poster tap, then a search followed by an empty search. Setup resets the app and waits for the
 * first load.
 */
package apps.screendy.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;

import apps.screendy.TestSupport;
import apps.screendy.model.Movie;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;

    @Before
    public void showTheMainScreen() throws Exception {
        TestSupport.resetApp();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitFor(() -> !main.movies.isEmpty());
    }

    private List<Integer> shownIds() {
        return main.movies.stream().map(Movie::getId).collect(Collectors.toList());
    }

    private void search(String query) {
        // Types into the search view's own EditText and presses Enter, which reaches
        // onSearchAction.
        EditText input = main.searchView.findViewById(com.arlib.floatingsearchview.R.id.search_bar_text);
        input.setText(query);
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void showsThePopularMoviesAndATapOpensTheDetails() throws Exception {
        // Ids appear in the order the server returns for the popular request.
        assertEquals(List.of(102, 101, 104), shownIds());
        TestSupport.waitFor(() -> main.mRecyclerView.getChildCount() == 3);
        // The second child is movie 101, matching position 1 of the list.
        main.mRecyclerView.getChildAt(1).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(101, details.getIntExtra(DetailsActivity.EXTRA_MOVIE_ID, 0));
    }

    @Test
    public void aSearchShowsTheMatchesAndAnEmptyOneChangesNothing() throws Exception {
        // The mixed-case query is expected to match movies 102 and 104.
        search("hARBOR");
        TestSupport.waitFor(() -> shownIds().equals(List.of(102, 104)));
        search("");
        // An empty search starts no request, so after a fixed pause and an idle the list must be
        // unchanged.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(102, 104), shownIds());
    }
}

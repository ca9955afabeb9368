/*
 * Drives DetailsActivity against the local API server. It covers the full details and clicks on
 * cast, similar movies and the IMDb button, the favourite round trip checked through
 * MainActivity's favourites tab, and an id the server does not know. Each test resets preferences
 * and favourites first.
 */
package apps.screendy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import apps.screendy.TestSupport;

import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import play.animixplay.anime.R;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    @Before
    public void pointAppAtMovieApi() throws Exception {
        TestSupport.resetApp();
    }

    private static DetailsActivity open(int id) {
        return Robolectric.buildActivity(DetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra(DetailsActivity.EXTRA_MOVIE_ID, id)).setup().get();
    }

    private static DetailsActivity shown(int id) throws Exception {
        DetailsActivity details = open(id);
        // Details arrive from a worker thread, so the test waits until the title is filled.
        TestSupport.waitFor(() -> details.mTitleTextView.length() > 0);
        return details;
    }

    @Test
    public void showsTheMovieWithGenresCastSimilarMoviesAndImdbPage() throws Exception {
        DetailsActivity d = shown(101);
        // The eight text views, joined with | in this order, must match the server's data for
        // movie 101.
        assertEquals("The Silver Screen|A projectionist saves a cinema.|7.4|1200|112|2019-03-08|Every seat counts.|Sam Okafor",
                String.join("|", Stream.of(d.mTitleTextView, d.mPlotTextView, d.mRatingTextView, d.mVotesTextView, d.mMinutesTextView,
                        d.mDateTextView, d.mTaglineTextView, d.mDirectorTextView).map(view -> view.getText()).toArray(CharSequence[]::new)));
        // RecyclerView children appear only after layout, so a second wait is needed.
        TestSupport.waitFor(() -> d.mGenresRecyclerView.getChildCount() == 2 && d.mCastRecyclerView.getChildCount() == 2
                && d.mSimilarMoviesRecyclerView.getChildCount() == 1);
        assertEquals("Comedy", ((TextView) d.mGenresRecyclerView.getChildAt(1)).getText().toString());
        d.mCastRecyclerView.getChildAt(1).performClick();
        // Clicking the second cast member shows a toast with that member's name.
        assertEquals("Leo Marsh", ShadowToast.getTextOfLatestToast());
        d.mSimilarMoviesRecyclerView.getChildAt(0).performClick();
        // The similar movie's id travels in the started intent.
        assertEquals(102, shadowOf(d).getNextStartedActivity().getIntExtra(DetailsActivity.EXTRA_MOVIE_ID, 0));
        d.mImdbButton.performClick();
        Intent imdb = shadowOf(d).getNextStartedActivity();
        // The IMDb intent is a VIEW action whose data is the title URL with the movie's imdb id
        // appended.
        assertEquals(Intent.ACTION_VIEW + " https://www.imdb.com/title/tt0000101", imdb.getAction() + " " + imdb.getDataString());
    }

    @Test
    public void theFavouriteButtonSavesTheMovieWithItsPosterThenRemovesIt() throws Exception {
        DetailsActivity details = shown(104);
        details.mFavoriteButton.performClick();
        assertTrue(details.mFavoriteButton.isSelected());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The favourites tab reads the store synchronously, so the list is checked without
        // waiting.
        main.bottomNavigationView.setSelectedItemId(R.id.action_favorites);
        assertEquals(104, main.movies.get(0).getId());
        // The saved copy carries poster bytes taken from the shown image.
        assertNotNull(main.movies.get(0).getPosterImage());

        details.mFavoriteButton.performClick();
        assertFalse(details.mFavoriteButton.isSelected());
        // Switching to another tab and back makes the favourites listener run again and re-read
        // the store.
        main.bottomNavigationView.setSelectedItemId(R.id.action_movies);
        main.bottomNavigationView.setSelectedItemId(R.id.action_favorites);
        assertTrue(main.movies.isEmpty());
    }

    @Test
    public void aMovieThatTheApiDoesNotKnowLeavesTheScreenEmpty() throws Exception {
        DetailsActivity details = open(999);
        // No visible condition changes here, so a fixed sleep gives the failing request time to
        // finish before the looper is idled.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // The title stays empty because the failed request posts nothing.
        assertEquals("", details.mTitleTextView.getText().toString());
    }
}

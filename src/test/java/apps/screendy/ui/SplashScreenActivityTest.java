/*
 * Starts the activity that the package manager reports as the launcher. It checks that the start
 * button stays hidden until the progress bar reaches 100, and that pressing it opens MainActivity,
 * whose first load is awaited. A second test moves the clock 20 seconds ahead and expects the
 * button to show even though no ticks run.
 */
package apps.screendy.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ProgressBar;

import apps.screendy.TestSupport;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import play.animixplay.anime.R;

/** The app from its launcher activity to the main screen; the README's start command runs it. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Test
    public void splashShowsStartAfterTheAdsAreReadyAndOpensTheMainScreen() throws Exception {
        TestSupport.resetApp();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the launcher intent, so the test follows whichever activity the
        // manifest marks as the launcher.
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get();
        ProgressBar progressBar = splash.findViewById(R.id.progressBar);
        View startButton = splash.findViewById(R.id.startButton);
        // The start button is hidden right after setup.
        assertEquals(View.GONE, startButton.getVisibility());

        // Seven seconds of main-looper time must be enough for the progress bar to reach 100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7)); // the eighth tick
        assertEquals(100, progressBar.getProgress());
        // The view with id search_edit_frame must be hidden by this point.
        assertEquals(View.GONE, splash.findViewById(R.id.search_edit_frame).getVisibility());
        assertEquals(View.VISIBLE, startButton.getVisibility());

        startButton.performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is built into a real MainActivity to confirm that the hand-off leads
        // to a loaded grid.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestSupport.waitFor(() -> !main.movies.isEmpty());
        // Prints the loaded titles to the test output.
        main.movies.forEach(movie -> System.out.println("Main screen: " + movie.getTitle()));
    }

    @Test
    public void splashShowsStartWhenTheTimerEndsWithoutTicks() {
        Activity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        // Moves the current time 20 seconds past uptime and then only idles, so no delayed ticks
        // run; the button must still become visible.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 20000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.startButton).getVisibility());
    }
}

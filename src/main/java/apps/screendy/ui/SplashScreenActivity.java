/*
 * Shows a full-screen splash whose progress bar fills during a countdown while an ads manager
 * initializes and shows an ad. When the countdown completes, the bar and a text view are swapped
 * for a start button that opens MainActivity. The timer, the ad callback and onCreate share
 * one-element arrays as mutable holders, since anonymous classes and lambdas can capture only
 * effectively final locals.
 */
package apps.screendy.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.ads.AdPlacement;
import com.apps.ads.AdsManager;
import com.jojoy.delegate.R;

public class SplashScreenActivity extends AppCompatActivity {


    private void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Hide navigation bar bars
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                // Hide status bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    private void runAdSequence(final AdsManager ads, final int[] ads_timeout, final ProgressBar progressBar) {

        ads.load(this);
        ads.show(this, new AdPlacement(48));
        // Recomputes the shared timeout. With the initial 20000 and any progress below 20000, the
        // integer division yields 0, so the result is 8000. If this runs after the countdown was
        // created, the timer keeps its original length and only the per-tick step in onTick
        // changes.
        ads_timeout[0] = 8000 + (progressBar.getProgress() / ads_timeout[0]) * 100;
    }

    private void openMainScreen(View view) {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.applovin_native_ad_media_view);
        hideSystemUi();
        // Holds the number of ticks seen so far, mutated from inside the timer callbacks.
        final int[] progressStatus = {0};
        final int[] ads_timeout = {20000};
        // Downscale the progress bar vertically
        final ProgressBar progressBar = findViewById(play.animixplay.anime.R.id.progressBar);
        final TextView textView = findViewById(R.id.search_edit_frame);
        final Button startBtn = findViewById(play.animixplay.anime.R.id.startButton);
        progressBar.setScaleY(0.5f);
        final AdsManager ads = AdsManager.getInstance();
        ads.initialize(this, new Runnable() {
            @Override
            public void run() {
                runAdSequence(ads, ads_timeout, progressBar);
            }
        }, false, "YOUR_APP_ID");
        progressBar.setProgress(progressStatus[0]);

        // Ticks once per second for the timeout read at construction time, 20000 ms unless the ad
        // callback already changed it.
        new CountDownTimer(ads_timeout[0], 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                progressStatus[0]++;
                // Converts ticks into a percentage of the timeout in seconds. With 20000 ms the
                // divisor is 20, so each tick adds 5 and the 20th tick reaches 100.
                progressBar.setProgress(progressStatus[0] * 100 / (ads_timeout[0] / 1000));
                if (progressBar.getProgress() >= 100) {
                    progressBar.setVisibility(View.GONE);
                    textView.setVisibility(View.GONE);
                    startBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish() {
                // Repeats the swap so the start button appears even if no tick reached 100, since
                // the last tick may be skipped before finishing.
                progressStatus[0]++;
                progressBar.setProgress(100);
                progressBar.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                startBtn.setVisibility(View.VISIBLE);
            }

        }.start();

        // Leaves the splash in the back stack, because openMainScreen starts MainActivity without
        // finishing this activity.
        startBtn.setOnClickListener(view -> openMainScreen(view));
    }
}

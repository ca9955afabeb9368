/*
 * Shows a two-column poster grid backed by one movies list that the adapter reads. The bottom
 * navigation switches between favourites, read from the store on the UI thread, and popular
 * movies, fetched through loadMovies. A non-empty search query also goes through loadMovies. Every
 * path ends in showMovies, which replaces the list contents and refreshes the adapter. A poster
 * tap opens DetailsActivity with that movie's id.
 */
package apps.screendy.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import apps.screendy.adapters.MovieRecyclerViewAdapter;
import apps.screendy.model.Movie;
import apps.screendy.model.MovieRecyclerView;
import apps.screendy.repository.MovieApi;
import apps.screendy.repository.MovieRepository;

import butterknife.ButterKnife;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jojoy.delegate.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The poster grid: the API's popular movies, the favourites or the results of a search.
 */
public class MainActivity extends AppCompatActivity implements MovieRecyclerViewAdapter.OnPosterClickListener {

    // The views, set by MainActivity_ViewBinding through ButterKnife.bind.
    ProgressBar mProgressBar;
    MovieRecyclerView mRecyclerView;
    BottomNavigationView bottomNavigationView;
    FloatingSearchView searchView;

    /**
     * Final and shared with the adapter, so showMovies refills it in place rather than replacing
     * it. The tests read it directly.
     */
    final ArrayList<Movie> movies = new ArrayList<>();
    private MovieRepository repository;
    private MovieApi api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        repository = new MovieRepository();
        repository.open();
        api = new MovieApi(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(new MovieRecyclerViewAdapter(this, movies, this));
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.action_favorites) {
                // Favourites come straight from the store, with no thread and no progress bar.
                showMovies(repository.getAllMovies());
            } else {
                // Any other navigation item reloads the popular list.
                loadMovies(api::getPopularMovies);
            }
            return true;
        });
        searchView.setOnSearchListener(new FloatingSearchView.OnSearchListener() {
            @Override
            public void onSuggestionClicked(SearchSuggestion searchSuggestion) {
            }

            @Override
            public void onSearchAction(String query) {
                // An empty query starts no request and leaves the current grid as it is.
                if (!query.isEmpty()) {
                    loadMovies(() -> api.searchMovies(query));
                }
            }
        });
        // The first screen shows the popular list.
        loadMovies(api::getPopularMovies);
    }

    /**
     * Asks the API off the main thread, with the progress bar shown until the answer is shown; a
     * failed request shows no movies.
     */
    private void loadMovies(Callable<List<Movie>> request) {
        mProgressBar.setVisibility(View.VISIBLE);
        new Thread(() -> {
            List<Movie> result;
            try {
                // call() may throw any exception; each becomes an empty list, so the grid clears
                // instead of keeping the previous movies.
                result = request.call();
            } catch (Exception e) {
                result = new ArrayList<>();
            }
            // The result is copied into an effectively final local, because the lambda cannot
            // capture result, which is assigned in two branches.
            List<Movie> loaded = result;
            runOnUiThread(() -> {
                mProgressBar.setVisibility(View.GONE);
                showMovies(loaded);
            });
        }).start();
    }

    private void showMovies(List<Movie> shown) {
        // Clearing and then adding keeps the list reference the adapter holds;
        // notifyDataSetChanged redraws every item.
        movies.clear();
        movies.addAll(shown);
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onPosterClick(int position, ImageView posterImageView) {
        // position indexes the same list the adapter shows.
        startActivity(new Intent(this, DetailsActivity.class).putExtra(DetailsActivity.EXTRA_MOVIE_ID, movies.get(position).getId()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        repository.close();
    }
}

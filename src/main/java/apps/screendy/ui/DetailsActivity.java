/*
 * Shows one movie. onCreate opens the favourites store and reads the id from the intent; a stored
 * copy is shown at once, otherwise details are fetched on a worker thread and shown on the UI
 * thread. showMovie fills the text views, loads the poster and backdrop through Glide, sets the
 * genre, cast and similar-movie lists, and wires the favourite and IMDb buttons. toggleFavorite
 * saves or deletes the movie and flips the button. The store stays open from onCreate until
 * onDestroy because clicks query it.
 */
package apps.screendy.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.screendy.adapters.CastRecyclerViewAdapter;
import apps.screendy.adapters.GenresRecyclerViewAdapter;
import apps.screendy.adapters.MovieRecyclerViewAdapter;
import apps.screendy.model.Movie;
import apps.screendy.model.MovieRecyclerView;
import apps.screendy.repository.MovieApi;
import apps.screendy.repository.MovieRepository;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jojoy.delegate.R;

import java.io.ByteArrayOutputStream;

/**
 * One movie: the saved favourite when there is one, else the API's details.
 */
public class DetailsActivity extends AppCompatActivity {

    public static final String EXTRA_MOVIE_ID = "movie_id";
    /**
     * Image base URL at size w342; the API's poster and backdrop paths are appended to it
     * directly.
     */
    private static final String IMAGE_URL = "https://image.tmdb.org/t/p/w342";

    // The views, set by DetailsActivity_ViewBinding through ButterKnife.bind.
    AppBarLayout appBarLayout;
    CollapsingToolbarLayout collapsingToolbarLayout;
    Toolbar toolbar;
    TextView mTrailersLabel;
    TextView mTrailersHint;
    TextView mReviewsLabel;
    TextView mRatingTextView;
    TextView mDateTextView;
    TextView mTitleTextView;
    TextView mPlotTextView;
    ImageView mPosterImageView;
    MovieRecyclerView mTrailerRecyclerView;
    MovieRecyclerView mReviewRecyclerView;
    FloatingActionButton mFavoriteButton;
    ImageView mBackdropImageView;
    TextView mDirectorTextView;
    RecyclerView mCastRecyclerView;
    TextView mTaglineTextView;
    TextView mVotesTextView;
    TextView mMinutesTextView;
    ImageButton mImdbButton;
    RecyclerView mGenresRecyclerView;
    RecyclerView mSimilarMoviesRecyclerView;

    private MovieRepository repository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // Binding must follow setContentView and precede showMovie, which reads the bound view
        // fields.
        ButterKnife.bind(this);
        repository = new MovieRepository();
        repository.open();
        mGenresRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mCastRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mSimilarMoviesRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // A missing extra gives id 0, which is looked up like any other id.
        int id = getIntent().getIntExtra(EXTRA_MOVIE_ID, 0);
        // A stored favourite is shown without a network request, together with its stored poster
        // bytes.
        Movie saved = repository.getMovie(id);
        if (saved != null) {
            showMovie(saved);
            return;
        }
        // An unknown movie, or no answer, leaves the screen empty.
        MovieApi api = new MovieApi(this);
        // The request blocks, so it runs on a plain thread. Any exception, including an HTTP error
        // for an unknown id, is dropped and nothing is shown.
        new Thread(() -> {
            try {
                Movie movie = api.getMovieDetails(id);
                // Views may be touched only on the UI thread, so the result is posted there.
                runOnUiThread(() -> showMovie(movie));
            } catch (Exception ignored) {
            }
        }).start();
    }

    private void showMovie(Movie movie) {
        mTitleTextView.setText(movie.getTitle());
        mPlotTextView.setText(movie.getOverview());
        mRatingTextView.setText(String.valueOf(movie.getVoteAverage()));
        mVotesTextView.setText(String.valueOf(movie.getVoteCount()));
        mMinutesTextView.setText(String.valueOf(movie.getRuntime()));
        mDateTextView.setText(movie.getReleaseDate());
        mTaglineTextView.setText(movie.getTagline());
        mDirectorTextView.setText(movie.getDirector());
        // Stored PNG bytes take precedence over the URL, so a favourite's poster needs no request.
        // Both sources show the placeholder while loading or on error.
        RequestManager images = Glide.with(this);
        (movie.getPosterImage() != null ? images.load(movie.getPosterImage()) : images.load(IMAGE_URL + movie.getPosterPath()))
                .placeholder(play.animixplay.anime.R.drawable.tmdb_placeholder)
                .error(play.animixplay.anime.R.drawable.tmdb_placeholder)
                .into(mPosterImageView);
        images.load(IMAGE_URL + movie.getBackdropPath()).into(mBackdropImageView);
        mGenresRecyclerView.setAdapter(new GenresRecyclerViewAdapter(this, movie.getGenres()));
        mCastRecyclerView.setAdapter(new CastRecyclerViewAdapter(this, movie.getCast(),
                name -> Toast.makeText(this, name, Toast.LENGTH_SHORT).show()));
        // The handler looks up the tapped similar movie by position and opens another
        // DetailsActivity for its id on top of this one.
        mSimilarMoviesRecyclerView.setAdapter(new MovieRecyclerViewAdapter(this, movie.getSimilar(),
                (position, posterImageView) -> startActivity(new Intent(this, DetailsActivity.class)
                        .putExtra(EXTRA_MOVIE_ID, movie.getSimilar().get(position).getId()))));
        // Selected means the store holds this id, so a movie shown from the store starts selected.
        mFavoriteButton.setSelected(repository.getMovie(movie.getId()) != null);
        mFavoriteButton.setOnClickListener(view -> toggleFavorite(movie));
        mImdbButton.setOnClickListener(view -> startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.imdb.com/title/" + movie.getImdbId()))));
    }

    /**
     * Saves the movie with the poster that is shown, or removes the saved copy.
     */
    private void toggleFavorite(Movie movie) {
        // The store is read again on every click, so the toggle follows the store, not the
        // button's current state.
        Movie saved = repository.getMovie(movie.getId());
        if (saved == null) {
            // If the view holds no BitmapDrawable, the movie is saved without poster bytes and
            // later loads its poster by URL.
            if (mPosterImageView.getDrawable() instanceof BitmapDrawable) {
                // The shown bitmap is encoded as PNG, for which the quality argument of 100 is
                // ignored, into the bytes the store keeps.
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ((BitmapDrawable) mPosterImageView.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, png);
                movie.setPosterImage(png.toByteArray());
            }
            repository.saveMovie(movie);
        } else {
            repository.deleteMovie(saved);
        }
        // saved == null means this click saved the movie, so the button becomes selected; after a
        // delete it is cleared.
        mFavoriteButton.setSelected(saved == null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the open in onCreate.
        repository.close();
    }
}

/*
 * Displays movie posters as rows and forwards each tap, with the row position and its poster view,
 * to an optional listener. During binding the image source is chosen per movie: a stored poster
 * image when one is present, otherwise a URL built from the poster path. Both loads center-crop
 * the image, show the same placeholder while loading and on error, and cross-fade in.
 */
package apps.screendy.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import apps.screendy.model.Movie;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import play.animixplay.anime.R;

public class MovieRecyclerViewAdapter extends RecyclerView.Adapter<MovieRecyclerViewAdapter.MovieViewHolder> {

    private Context context;
    private ArrayList<Movie> movies;
    private OnPosterClickListener listener;

    public MovieRecyclerViewAdapter(Context context, ArrayList<Movie> movies, OnPosterClickListener listener) {
        this.context = context;
        this.movies = movies;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(MovieViewHolder holder, int position) {
        Movie movie = movies.get(position);
        // A non-null getPosterImage takes priority, so a movie that has both a stored image and a
        // path loads the stored image; the path is appended to the fixed w342 base only when the
        // stored image is null.
        if (movie.getPosterImage() != null) {
            Glide.with(context)
                    .load(movie.getPosterImage())
                    .centerCrop()
                    .placeholder(R.drawable.tmdb_placeholder)
                    .error(R.drawable.tmdb_placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.mPosterImageView);
        } else {
            Glide.with(context)
                    .load("https://image.tmdb.org/t/p/w342" + movie.getPosterPath())
                    .centerCrop()
                    .placeholder(R.drawable.tmdb_placeholder)
                    .error(R.drawable.tmdb_placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.mPosterImageView);
        }
    }

    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_movie_item, parent, false);
        return new MovieViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null movie list counts as zero items.
        if (movies == null) { return 0; }
        return movies.size();
    }

    public class MovieViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.poster_image_view)
        ImageView mPosterImageView;

        MovieViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener may be null, in which case taps are ignored.
            if (listener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the item was removed
                // before the click is handled, so a listener should check for it before indexing.
                listener.onPosterClick(getAdapterPosition(), mPosterImageView);
            }
        }
    }

    public interface OnPosterClickListener {

        void onPosterClick(int position, ImageView posterImageView);
    }
}

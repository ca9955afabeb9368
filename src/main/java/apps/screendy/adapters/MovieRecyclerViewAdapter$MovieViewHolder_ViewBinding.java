package apps.screendy.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.a_2;

import play.animixplay.anime.R;

public class MovieRecyclerViewAdapter$MovieViewHolder_ViewBinding implements Unbinder {

    /**
     * Fills the holder's mPosterImageView from the given item view; it is annotated to run on the
     * UI thread.
     */
    @UiThread
    public MovieRecyclerViewAdapter$MovieViewHolder_ViewBinding(MovieRecyclerViewAdapter.MovieViewHolder target, View source) {
        target.mPosterImageView = a_2.c(source, R.id.poster_image_view, "field 'mPosterImageView'", ImageView.class);
    }
}

/*
 * Fills a movie row holder's poster ImageView field by id when it is constructed and clears it on
 * unbind, so the holder stops referencing the view. A missing view, or one of another type, makes
 * the lookup throw.
 */
package apps.screendy.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import play.animixplay.anime.R;

public class MovieRecyclerViewAdapter$MovieViewHolder_ViewBinding implements Unbinder {

    private MovieRecyclerViewAdapter.MovieViewHolder target;

    @UiThread
    public MovieRecyclerViewAdapter$MovieViewHolder_ViewBinding(MovieRecyclerViewAdapter.MovieViewHolder target, View source) {
        this.target = target;
        target.mPosterImageView = Utils.findRequiredViewAsType(source, R.id.poster_image_view, "field 'mPosterImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        target.mPosterImageView = null;
        target = null;
    }
}

/*
 * Fills a genre row holder's text view field by id when it is constructed, and clears that
 * reference on unbind. The lookup throws if the view is absent or is not a TextView, so a layout
 * without it fails at bind time.
 */
package apps.screendy.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jojoy.delegate.R;

public class GenresRecyclerViewAdapter$GenreViewHolder_ViewBinding implements Unbinder {

    private GenresRecyclerViewAdapter.GenreViewHolder target;

    @UiThread
    public GenresRecyclerViewAdapter$GenreViewHolder_ViewBinding(GenresRecyclerViewAdapter.GenreViewHolder target, View source) {
        this.target = target;

        target.mGenreTextView = Utils.findRequiredViewAsType(source, R.id.native_ad_content_linear_layout, "field 'mGenreTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        target.mGenreTextView = null;
        target = null;
    }
}

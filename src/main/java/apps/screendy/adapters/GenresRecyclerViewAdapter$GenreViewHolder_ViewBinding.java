package apps.screendy.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.a_2;

import com.jojoy.delegate.R;

public class GenresRecyclerViewAdapter$GenreViewHolder_ViewBinding implements Unbinder {

    /**
     * Fills the holder's mGenreTextView from the given item view; it is annotated to run on the UI
     * thread.
     */
    @UiThread
    public GenresRecyclerViewAdapter$GenreViewHolder_ViewBinding(GenresRecyclerViewAdapter.GenreViewHolder target, View source) {

        target.mGenreTextView = a_2.c(source, R.id.native_ad_content_linear_layout, "field 'mGenreTextView'", TextView.class);
    }
}

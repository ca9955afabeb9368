/*
 * Fills four view fields of MainActivity from the layout under source and nulls them again on
 * unbind, the same required-lookup pattern as the details screen binding.
 */
package apps.screendy.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import apps.screendy.model.MovieRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jojoy.delegate.R;

/**
 * Binds the views of {@link MainActivity} to its fields.
 */


public class MainActivity_ViewBinding implements Unbinder {

    private MainActivity target;


    /**
     * Any of the four ids missing from source, or bound to a view of another type, makes the
     * lookup throw with the field's description.
     */
    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.search_go_btn, "field 'mProgressBar'", ProgressBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, play.animixplay.anime.R.id.rv_movies, "field 'mRecyclerView'", MovieRecyclerView.class);
        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.exo_progress, "field 'bottomNavigationView'", BottomNavigationView.class);
        target.searchView = Utils.findRequiredViewAsType(source, play.animixplay.anime.R.id.search_view,
                "field 'searchView'", FloatingSearchView.class);
    }

    @Override
    public void unbind() {
        target.mProgressBar = null;
        target.mRecyclerView = null;
        target.bottomNavigationView = null;
        target.searchView = null;
        // Cleared last; a repeated unbind would dereference null and throw.
        target = null;
    }
}

package apps.screendy.model;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView that the movie layouts inflate.
 */
public class MovieRecyclerView extends RecyclerView {

    public MovieRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

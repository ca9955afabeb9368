/*
 * Renders genre names as text rows and applies a bundled font on every bind. Each holder is filled
 * by ButterKnife.bind, which runs the matching binding class to assign mGenreTextView.
 */
package apps.screendy.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import apps.screendy.model.Genre;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jojoy.delegate.R;

import java.util.ArrayList;

public class GenresRecyclerViewAdapter extends RecyclerView.Adapter<GenresRecyclerViewAdapter.GenreViewHolder> {

    private Context context;
    private ArrayList<Genre> genres;

    public GenresRecyclerViewAdapter(Context context, ArrayList<Genre> genres) {
        this.context = context;
        this.genres = genres;
    }

    @Override
    public void onBindViewHolder(GenreViewHolder holder, int position) {
        // The font is set on each bind, so every recycled row carries it whatever its previous
        // state.
        Typeface font = ResourcesCompat.getFont(context, R.font.roboto_medium_numbers);
        holder.mGenreTextView.setTypeface(font);
        holder.mGenreTextView.setText(genres.get(position).getName());
    }

    @Override
    public GenreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(play.animixplay.anime.R.layout.rv_genre_item, parent, false);
        return new GenreViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null genre list is shown as empty instead of throwing.
        if (genres != null) {
            return genres.size();
        }
        return 0;
    }

    public class GenreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.native_ad_content_linear_layout)
        TextView mGenreTextView;

        public GenreViewHolder(View itemView) {
            super(itemView);

            // Must run before the holder is bound, because mGenreTextView stays null until this
            // assigns it.
            ButterKnife.bind(this, itemView);
        }
    }
}

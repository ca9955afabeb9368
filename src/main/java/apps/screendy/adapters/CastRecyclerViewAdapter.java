/*
 * Shows cast members as rows, each with a name and a profile image loaded with Glide, and reports
 * a tapped row to a listener supplied by the caller. The adapter keeps the context, list and
 * listener given at construction, and each view holder registers itself as the click handler for
 * its own row.
 */
package apps.screendy.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.screendy.model.CastMember;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import play.animixplay.anime.R;

public class CastRecyclerViewAdapter extends RecyclerView.Adapter<CastRecyclerViewAdapter.CastViewHolder> {

    private Context context;
    private ArrayList<CastMember> casts;
    private OnCastClickListener listener;

    public CastRecyclerViewAdapter(Context context, ArrayList<CastMember> casts, OnCastClickListener listener) {
        this.context = context;
        this.casts = casts;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(CastViewHolder holder, int position) {
        holder.nameTextView.setText(casts.get(position).getName());
        // The image URL is the fixed image base with the member's profile path appended unchanged.
        Glide.with(context)
                .load("https://image.tmdb.org/t/p/w342" + casts.get(position).getProfilePath())
                .into(holder.profileImageView);
    }

    @Override
    public CastViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_cast, parent, false);
        return new CastViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The cast list must not be null, because there is no null guard here.
        return casts.size();
    }

    public class CastViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView profileImageView;
        public TextView nameTextView;

        public CastViewHolder(View itemView) {
            super(itemView);

            profileImageView = itemView.findViewById(com.jojoy.delegate.R.id.exo_track_selection_view);
            nameTextView = itemView.findViewById(com.jojoy.delegate.R.id.expanded_menu);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the name as currently shown in the row, not the CastMember object or its
            // position.
            listener.onCastClick(nameTextView.getText().toString());
        }
    }

    public interface OnCastClickListener {
        void onCastClick(String name);
    }
}

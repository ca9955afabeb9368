/*
 * Copies views from an inflated layout into the fields of a DetailsActivity and clears them again,
 * following the Butter Knife Unbinder contract. The constructor looks up each view by resource id
 * under the given root and casts it to the field's declared type. Later, unbind nulls those same
 * fields and drops the reference to the activity. The constructor must run once the layout is in
 * place. Unbind may be called only once: it clears target last, so a second call dereferences null
 * and throws.
 */
package apps.screendy.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import apps.screendy.model.MovieRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jojoy.delegate.R;

public class DetailsActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled in; it is kept only so that unbind can reach those fields
     * again.
     */
    private DetailsActivity target;


    /**
     * Every lookup goes through Utils.findRequiredViewAsType, which throws with the quoted field
     * description if the id is missing or the view has another type. A layout lacking any one of
     * these views therefore stops binding at that field. Ids come from two different R classes,
     * but all of them must resolve to views inside the same hierarchy under source.
     */
    @UiThread
    public DetailsActivity_ViewBinding(DetailsActivity target, View source) {
        // Stored before the lookups so that unbind can later clear the same object.
        this.target = target;
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.exo_buffering, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.interstitial_control_button, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, play.animixplay.anime.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mTrailersLabel = Utils.findRequiredViewAsType(source, play.animixplay.anime.R.id.trailer_label_tv, "field 'mTrailersLabel'", TextView.class);
        target.mTrailersHint = Utils.findRequiredViewAsType(source, play.animixplay.anime.R.id.trailers_hint_tv, "field 'mTrailersHint'", TextView.class);
        target.mReviewsLabel = Utils.findRequiredViewAsType(source, play.animixplay.anime.R.id.reviews_label_tv, "field 'mReviewsLabel'", TextView.class);
        target.mRatingTextView = Utils.findRequiredViewAsType(source, play.animixplay.anime.R.id.rating_value_tv, "field 'mRatingTextView'", TextView.class);
        target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.jj_close, "field 'mDateTextView'", TextView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, play.animixplay.anime.R.id.title_tv, "field 'mTitleTextView'", TextView.class);
        target.mPlotTextView = Utils.findRequiredViewAsType(source, play.animixplay.anime.R.id.plot_tv, "field 'mPlotTextView'", TextView.class);
        target.mPosterImageView = Utils.findRequiredViewAsType(source, play.animixplay.anime.R.id.poster_image_view, "field 'mPosterImageView'", ImageView.class);
        // The trailer and review lists are bound as MovieRecyclerView, while the cast, genre and
        // similar lists are plain RecyclerView. The class argument must match each field's
        // declared type or the cast check fails.
        target.mTrailerRecyclerView = Utils.findRequiredViewAsType(source, play.animixplay.anime.R.id.rv_trailers, "field 'mTrailerRecyclerView'", MovieRecyclerView.class);
        target.mReviewRecyclerView = Utils.findRequiredViewAsType(source, play.animixplay.anime.R.id.rv_reviews, "field 'mReviewRecyclerView'", MovieRecyclerView.class);
        target.mFavoriteButton = Utils.findRequiredViewAsType(source, R.id.line1, "field 'mFavoriteButton'", FloatingActionButton.class);
        target.mBackdropImageView = Utils.findRequiredViewAsType(source, R.id.exo_minimal_fullscreen, "field 'mBackdropImageView'", ImageView.class);
        target.mDirectorTextView = Utils.findRequiredViewAsType(source, R.id.jj_installer_app_version, "field 'mDirectorTextView'", TextView.class);
        target.mCastRecyclerView = Utils.findRequiredViewAsType(source, R.id.expand_activities_button, "field 'mCastRecyclerView'", RecyclerView.class);
        target.mTaglineTextView = Utils.findRequiredViewAsType(source, play.animixplay.anime.R.id.tagline_tv, "field 'mTaglineTextView'", TextView.class);
        target.mVotesTextView = Utils.findRequiredViewAsType(source, play.animixplay.anime.R.id.votes_value_tv, "field 'mVotesTextView'", TextView.class);
        target.mMinutesTextView = Utils.findRequiredViewAsType(source, play.animixplay.anime.R.id.minutes_value_tv, "field 'mMinutesTextView'", TextView.class);
        target.mImdbButton = Utils.findRequiredViewAsType(source, R.id.options_view, "field 'mImdbButton'", ImageButton.class);
        target.mGenresRecyclerView = Utils.findRequiredViewAsType(source, R.id.native_advertiser_text_view, "field 'mGenresRecyclerView'", RecyclerView.class);
        target.mSimilarMoviesRecyclerView = Utils.findRequiredViewAsType(source, play.animixplay.anime.R.id.similar_movies_rv, "field 'mSimilarMoviesRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Releases every bound view so the activity no longer holds the old view hierarchy; it is
        // meant to be called once the views are no longer needed.
        target.appBarLayout = null;
        target.collapsingToolbarLayout = null;
        target.toolbar = null;
        target.mTrailersLabel = null;
        target.mTrailersHint = null;
        target.mReviewsLabel = null;
        target.mRatingTextView = null;
        target.mDateTextView = null;
        target.mTitleTextView = null;
        target.mPlotTextView = null;
        target.mPosterImageView = null;
        target.mTrailerRecyclerView = null;
        target.mReviewRecyclerView = null;
        target.mFavoriteButton = null;
        target.mBackdropImageView = null;
        target.mDirectorTextView = null;
        target.mCastRecyclerView = null;
        target.mTaglineTextView = null;
        target.mVotesTextView = null;
        target.mMinutesTextView = null;
        target.mImdbButton = null;
        target.mGenresRecyclerView = null;
        target.mSimilarMoviesRecyclerView = null;
        // Cleared after all the fields because each line above dereferences target.
        target = null;
    }
}

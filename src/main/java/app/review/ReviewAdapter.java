/*
 * Shows a list of reviews in a RecyclerView, one row per Review. Each row fills the user name,
 * heading and text views and sets the rating bar from the review's rating text.
 */
package app.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

public class ReviewAdapter
        extends RecyclerView.Adapter<ReviewAdapter.ReviewHolder> {

    private Context context;
    private List<Review> reviews;

    public ReviewAdapter(Context context, List<Review> reviews) {
        this.context = context;
        this.reviews = reviews;
    }

    @Override
    public void onBindViewHolder(ReviewHolder holder, int position) {
        final Review review = reviews.get(position);
        holder.userNameView.setText(review.getUserName());
        holder.headingView.setText(review.getHeading());
        holder.reviewView.setText(review.getReviewText());

        String rating = review.getRating();
        // Float.parseFloat throws NumberFormatException for non-numeric text and
        // NullPointerException for null, so every review needs a numeric rating.
        holder.ratingBar.setRating(Float.parseFloat(rating));
    }


    @Override
    public int getItemCount() {

        // The row count is the size of the list passed in, which is kept as given rather than
        // copied.
        return reviews.size();
    }

    @Override
    public ReviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ReviewHolder viewHolder;
        final View view;
        // Every row uses the same layout, so viewType is ignored.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prd_review_c, parent, false);
        viewHolder = new ReviewHolder(view);

        return viewHolder;
    }

    /**
     * The holder is an inner class, not a static one, so each holder keeps a reference to its
     * adapter.
     */
    public class ReviewHolder extends RecyclerView.ViewHolder {
        public TextView userNameView;
        public TextView headingView;
        public TextView reviewView;
        public RatingBar ratingBar;

        public ReviewHolder(View view) {
            super(view);
            userNameView = (TextView) view.findViewById(R.id.tv_user_name);
            headingView = (TextView) view.findViewById(R.id.tv_heading);
            reviewView = (TextView) view.findViewById(R.id.tv_review);
            ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
        }
    }
}

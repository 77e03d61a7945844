package app.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.IdRes;
import app.LayoutRes;

import java.util.List;

public class ReviewAdapter
        extends RecyclerView.a_2<ReviewAdapter.ReviewHolder> {

    private Context context;
    private List<Review> reviews;

    public ReviewAdapter(Context context, List<Review> reviews) {
        this.context = context;
        // The list is kept by reference, not copied. The item count always follows reviews.size().
        this.reviews = reviews;
    }

    @Override
    public void b(ReviewHolder holder, int position) {
        final Review review = reviews.get(position);
        holder.userNameView.setText(review.getUserName());
        holder.headingView.setText(review.getHeading());
        holder.reviewView.setText(review.getReviewText());

        String rating = review.getRating();
        // Float.parseFloat throws on null or non-numeric text, which fails the whole bind; "3.5"
        // becomes 3.5f.
        holder.ratingBar.setRating(Float.parseFloat(rating));
    }


    @Override
    public int a() {

        return reviews.size();
    }

    @Override
    public ReviewHolder b(ViewGroup parent, int viewType) {
        ReviewHolder viewHolder;
        final View view;
        // With attachToRoot false, parent supplies the layout params, but the view is not added to
        // it here.
        view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_prd_review_c, parent, false);
        viewHolder = new ReviewHolder(view);

        return viewHolder;
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to the adapter.
     */
    public class ReviewHolder extends RecyclerView.x {
        public TextView userNameView;
        public TextView headingView;
        public TextView reviewView;
        public RatingBar ratingBar;

        public ReviewHolder(View view) {
            super(view);
            userNameView = (TextView) view.findViewById(IdRes.tv_user_name);
            headingView = (TextView) view.findViewById(IdRes.tv_heading);
            reviewView = (TextView) view.findViewById(IdRes.tv_review);
            ratingBar = (RatingBar) view.findViewById(IdRes.ratingBar);
        }
    }
}

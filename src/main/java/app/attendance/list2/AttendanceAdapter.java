/*
 * Shows attendance rows in a RecyclerView, choosing a member layout or a staff layout by the
 * memberType string fixed at construction. onCreateViewHolder reads the gym URL from the
 * "appSession" preferences and inflates the matching layout. The view holder looks up the
 * member-only views only in "member" mode, and onBindViewHolder fills them only in that same mode.
 * Member rows also load a round photo through Picasso from the gym URL's upload folder, and
 * PhotoLoadCallback swaps in a stock image when the download fails.
 */
package app.attendance.list2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.talvaza.ggmsmultigym.helper.CircleTransformation;

import java.util.List;

public class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.AttendanceViewHolder> {


    /**
     * Compared case-insensitively with "member"; any other value, such as a staff type, selects
     * the staff layout. It must not be null, since equalsIgnoreCase is called on it.
     */
    private String memberType;
    private AttendanceListener listener;
    /**
     * Held by reference, not copied, so the count and the rows follow whatever list the caller
     * passed in.
     */
    private List<AttendanceItem> items;
    private String baseUrl;
    /**
     * Set in onCreateViewHolder, which always runs before the first bind, so the photo URLs built
     * in onBindViewHolder see it. It is empty when the preference is missing.
     */
    private String gymUrl;

    /**
     * Package-visible so PhotoLoadCallback can load its fallback image. Each view holder
     * overwrites it with its item view's context.
     */
    Context context;


    public AttendanceAdapter(Context context, List<AttendanceItem> items, AttendanceListener listener, String memberType) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.memberType = memberType;
    }

    public class AttendanceViewHolder extends RecyclerView.ViewHolder {


        public TextView nameView;
        public TextView midView;
        public TextView contactView;
        public TextView inTimeView;
        public TextView outTimeView;
        /**
         * Found only in "member" mode. It stays null for staff rows, as do the four views below
         * it.
         */
        ImageView photoView;
        public TextView gymPrefixView;
        public TextView joinDateView;
        public TextView expiryView;
        public TextView remainingView;

        public AttendanceViewHolder(View itemView) {
            super(itemView);

            context= itemView.getContext();

            nameView = (TextView) itemView.findViewById(ResourceIds.d_name);
            midView = (TextView) itemView.findViewById(ResourceIds.tv_mid);
            contactView = (TextView) itemView.findViewById(ResourceIds.d_contact_number);
            inTimeView = (TextView) itemView.findViewById(ResourceIds.tv_intime);
            outTimeView = (TextView) itemView.findViewById(ResourceIds.tv_outtime);

            // Must agree with the layout picked in onCreateViewHolder. The staff layout is never
            // searched for these IDs, and binding never touches them outside "member" mode.
            if (memberType.equalsIgnoreCase("member")) {
                photoView = (ImageView) itemView.findViewById(ResourceIds.user_img);
                gymPrefixView = (TextView) itemView.findViewById(ResourceIds.tv_gymPrefix);
                joinDateView = (TextView) itemView.findViewById(ResourceIds.tv_joindate);
                expiryView = (TextView) itemView.findViewById(ResourceIds.tv_expiry);
                remainingView = (TextView) itemView.findViewById(ResourceIds.tv_remaining);

            }


        }
    }

    @Override
    public AttendanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Re-read for every new view holder, so a changed session URL applies to holders created
        // after the change.
        SharedPreferences sharedPreferences = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        gymUrl = sharedPreferences.getString("userGymUrl", "");

        if (memberType.equalsIgnoreCase("member")) {

            View rootView = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_attandance_member_m, parent, false);

            AttendanceViewHolder viewAttendanceViewHolder = new AttendanceViewHolder(rootView);
            return viewAttendanceViewHolder;

        }else {

            View rootView = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_attandance_staff_m, parent, false);

            AttendanceViewHolder viewAttendanceViewHolder = new AttendanceViewHolder(rootView);
            return viewAttendanceViewHolder;

        }


    }

    @Override
    public void onBindViewHolder(final AttendanceViewHolder holder, int position) {

        final AttendanceItem item = items.get(position);
        holder.nameView.setText(item.getName());
        holder.midView.setText(item.getMid());
        holder.contactView.setText(item.getContact());
        holder.inTimeView.setText(item.getInTime());
        holder.outTimeView.setText(item.getOutTime());

        // Staff rows stop at the five common fields, because the member-only views are null there.
        if (memberType.equalsIgnoreCase("member")) {

            holder.joinDateView.setText(item.getJoinDate());
            holder.expiryView.setText(item.getExpiry());
            holder.remainingView.setText(item.getRemaining());
            holder.gymPrefixView.setText(item.getGymPrefix());

            // Hides the prefix when the server sent null, an empty string or the literal text
            // "null", so none of these shows as text.
            if (item.getGymPrefix() != null && !item.getGymPrefix().isEmpty() && !item.getGymPrefix().equals("null")) {
                holder.gymPrefixView.setText(item.getGymPrefix());
                holder.gymPrefixView.setVisibility(View.VISIBLE);
            } else {
                holder.gymPrefixView.setVisibility(View.GONE);
            }

            // The image name must not be null. An empty name goes straight to the stock image
            // without a network request.
            if (!item.getImage().equals("")) {

                // For example, gymUrl "G" and image "a.jpg" give "G/upload/a.jpg".
                String userImagePath = gymUrl + "/upload/" + item.getImage();

                RequestCreator j = Picasso.with(context).load(userImagePath);
                j.transform(new CircleTransformation());
                j.placeholder(DrawableIds.progress_animation);
                // The spinner placeholder shows while the photo loads. On failure the callback
                // replaces it with the stock image.
                j.into(holder.photoView, new PhotoLoadCallback(this, holder));

            } else {

                // Loads a bundled drawable, so no failure callback is needed here.
                RequestCreator j = Picasso.with(context).load(DrawableIds.naimage);
                j.transform(new CircleTransformation());
                j.placeholder(DrawableIds.progress_animation);
                j.into(holder.photoView);

            }
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Declares no methods; the adapter only stores the instance it is given.
     */
    public interface AttendanceListener {
    }
}

/*
 * Binds a list of attendance records to RecyclerView rows, using the role string to pick one of
 * two layouts. For "member" (any case) a row also shows join date, expiry, remaining days, a
 * tinted background and a round photo, while any other role gets only name, id, contact and in/out
 * times. onCreateViewHolder reloads the gym base URL from the "appSession" preferences before each
 * holder is made, and onBindViewHolder builds photo URLs from it. The inner holder reads the
 * adapter's role to decide which views to look up, and it overwrites the adapter's context with
 * its item view's context. Failed photo loads are handed to ImageFallbackCallback.
 */
package app.attendance.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.CircleTransform;

import java.util.List;

public class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.AttendanceViewHolder> {

    public interface AttendanceCallback {}

    /**
     * Kept by reference from the caller; each position passed to onBindViewHolder indexes straight
     * into it.
     */
    private List<AttendanceRecord> records;
    private AttendanceCallback listener;
    /**
     * Package-private so ImageFallbackCallback can reach it; each new view holder replaces it with
     * its item view's context.
     */
    Context context;
    private String userRole;
    /**
     * Set in onCreateViewHolder, which runs before a holder is bound; empty when the session has
     * no stored URL.
     */
    private String baseUrl;

    public AttendanceAdapter(Context context, List<AttendanceRecord> records, AttendanceCallback listener, String role) {
        this.context = context;
        this.records = records;
        this.listener = listener;
        this.userRole = role;

    }

    @NonNull
    @Override
    public AttendanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SharedPreferences sp = this.context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sp.getString("userGymUrl", "");
        View view;
        // A null role would throw here. The same case-insensitive test is repeated in binding and
        // in the holder, so the three must stay in step.
        if (this.userRole.equalsIgnoreCase("member")) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attandance_member, parent, false);
            return new AttendanceViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attandance_staff, parent, false);
            return new AttendanceViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final AttendanceViewHolder holder, int position) {
        AttendanceRecord item = records.get(position);
        holder.nameView.setText(item.getName());
        holder.midView.setText(item.getMid());
        holder.contactView.setText(item.getContact());
        holder.inTimeView.setText(item.getInTime());
        holder.outTimeView.setText(item.getOutTime());
        // The extra views are looked up only for the member role, so touching them under any other
        // role would hit null.
        if (this.userRole.equalsIgnoreCase("member")) {
            holder.joinDateView.setText(item.getJoinDate());
            holder.expiryView.setText(item.getExpiry());
            holder.remainingView.setText(item.getRemainingDays() + " Days");
            // Tint the row when the remaining days are negative
            if(item.getRemainingDays().matches("-?\\d+")) {
                // The regex lets through only an optional minus and digits. "-3" parses to -3 and
                // tints the row translucent red, "5" clears the tint, and "NA" skips parsing. A
                // digit run beyond int range still passes the regex and makes parseInt throw.
                if (Integer.parseInt(item.getRemainingDays()) < 0) {
                    holder.mainLayout.setBackgroundColor(Color.parseColor("#20ff0000"));
                } else {
                    // The clear colour is set explicitly because holders are recycled; without it
                    // a reused row would keep an earlier row's red tint.
                    holder.mainLayout.setBackgroundColor(Color.parseColor("#00ff0000"));
                }
            }else{
                holder.mainLayout.setBackgroundColor(Color.parseColor("#00ff0000"));
            }
            // An empty photo name goes straight to the bundled default image. Otherwise the URL is
            // baseUrl + "/upload/" + name, so "a.jpg" under base "B" becomes "B/upload/a.jpg". A
            // null photo throws here.
            if (!item.getPhoto().equals("")) {
                String imagePath = baseUrl + "/upload/" + item.getPhoto();
                RequestCreator requestCreator = Picasso.with(this.context).load(imagePath);
                requestCreator.transform(new CircleTransform());
                // The progress animation shows while the network load runs.
                requestCreator.placeholder(R.drawable.progress_animation);
                // ImageFallbackCallback's onError loads naimage into this same holder's userImage.
                requestCreator.into(holder.userImage, new ImageFallbackCallback(this, holder));
            } else {
                RequestCreator requestCreator = Picasso.with(this.context).load(R.drawable.naimage);
                requestCreator.transform(new CircleTransform());
                requestCreator.placeholder(R.drawable.progress_animation);
                requestCreator.into(holder.userImage);
            }
        }

    }


    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Inner, not static, so it can read the adapter's role and write its context.
     */
    public class AttendanceViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, midView, contactView, inTimeView, outTimeView, joinDateView, expiryView, remainingView;
        LinearLayout mainLayout;
        ImageView userImage;

        public AttendanceViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();

            nameView = itemView.findViewById(R.id.d_name);
            midView = itemView.findViewById(R.id.tv_mid);
            contactView = itemView.findViewById(R.id.d_contact_number);
            inTimeView = itemView.findViewById(R.id.tv_intime);
            outTimeView = itemView.findViewById(R.id.tv_outtime);
            // Under any other role these five fields stay null.
            if (userRole.equalsIgnoreCase("member")) {
                mainLayout = itemView.findViewById(R.id.mainll);
                userImage = itemView.findViewById(R.id.user_img);
                joinDateView = itemView.findViewById(R.id.tv_joindate);
                expiryView = itemView.findViewById(R.id.tv_expiry);
                remainingView = itemView.findViewById(R.id.tv_remaining);
            }
        }
    }
}

/*
 * RecyclerView adapter that shows one row per freeze request from a MemberData list.
 * onCreateViewHolder reads session values (gym URL, permissions, user id) from shared preferences
 * into adapter fields, and each FreezeViewHolder looks up its views and hides member details for
 * the member role. onBindViewHolder fills the row, formats dates through formatDate and
 * formatDateTime, loads the member photo with Picasso, and sets labels from the request status.
 * Clicks go to PendingClickListener and FreezeActionClickListener, which read this adapter's
 * fields and report back through the ActionListener passed in.
 */
package app.member.action2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggmsmultigym.helper.CircleTransformation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FreezeRequestAdapter extends RecyclerView.Adapter<FreezeRequestAdapter.FreezeViewHolder> {
    /**
     * The caller's list itself is kept, so item count and binding follow its current contents.
     */
    private List<MemberData> items;
    /**
     * Set in the constructor, then overwritten by each FreezeViewHolder with its item view's
     * context.
     */
    Context context;
    /**
     * Callback for row actions; FreezeActionClickListener sends "end" or "delete" along with the
     * row's item.
     */
    public interface ActionListener {
        void onAction(MemberData item, String actionType);
    }
    /**
     * May be null; the click listener checks for null before calling it.
     */
    ActionListener listener;
    /**
     * Only userRole has an initializer, and the constructor replaces it. The others stay null
     * until onCreateViewHolder first runs, which RecyclerView always does before binding a holder
     * it has created.
     */
    String gymUrl,baseUrl,userPermission,sessionUserId,gymSubsId,userRole="";

    /**
     * userrole must not be null, since equalsIgnoreCase is called on it during creation and
     * binding.
     */
    public FreezeRequestAdapter(Context context, List<MemberData> items, ActionListener listener,String userrole) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.userRole = userrole;
    }
    @Override
    public void onBindViewHolder(FreezeViewHolder holder, final int position) {

        final MemberData item = items.get(position);

        // The request date is shown with its time, the other dates without. A null date throws
        // here, because both formatters call equals on their argument.
        holder.requestDateView.setText(formatDateTime(item.getRequestDate()));
        holder.nameView.setText(item.getMemberName());
        holder.contactView.setText( item.getContact());
        holder.memberIdView.setText(item.getMemberCode());
        holder.startDateView.setText(formatDate(item.getStartDate()));

        // This fixed end-date value is displayed as the word "Freezed" instead of being formatted.
        if(item.getEndDate().equals("3000-01-01")){
            holder.endDateView.setText("Freezed");
        }else {
            holder.endDateView.setText(formatDate(item.getEndDate()));
        }

        // The Verified label appears only when the flag is "1"; otherwise the view is removed from
        // the layout.
        if(item.getVerifiedFlag().equalsIgnoreCase("1")){
            holder.verifiedView.setVisibility(View.VISIBLE);
            holder.verifiedView.setText("Verified");
        }else{
            holder.verifiedView.setVisibility(View.GONE);
        }

        // The prefix is hidden when it is null, empty, or the literal text "null".
        if(item.getGymPrefix()==null || item.getGymPrefix().isEmpty() || item.getGymPrefix().equals("null")) {
            holder.gymPrefixView.setVisibility(View.GONE);
        }else{
            holder.gymPrefixView.setVisibility(View.VISIBLE);
            holder.gymPrefixView.setText( item.getGymPrefix());
        }

        holder.planNameView.setText(item.getPlanName());
        holder.finalAmountView.setText(item.getFinalAmount());
        holder.paidAmountView.setText(item.getPaidAmount());
        holder.dueAmountView.setText(item.getDueAmount());
        holder.freezeStartView.setText(formatDate(item.getFreezeStart()));
        holder.freezeEndView.setText(formatDate(item.getFreezeEnd()));

        // The photo is loaded from gymUrl + "/upload/" + file name and cropped to a circle. Memory
        // and network caches are both bypassed, so each bind fetches it again. A failed load shows
        // the male placeholder, and MemberPhotoCallback receives the item and holder.
        if (!item.getPhoto().equals("")) {
            String url = gymUrl + "/upload/" + item.getPhoto();
            com.squareup.picasso.RequestCreator pb = com.squareup.picasso.Picasso.with(context).load(url);
            pb.transform(new CircleTransformation());
            pb.memoryPolicy(com.squareup.picasso.MemoryPolicy.NO_CACHE);
            pb.networkPolicy(com.squareup.picasso.NetworkPolicy.NO_CACHE);
            pb.error(app.resources.DrawableIds.male_member);
            pb.into(holder.userImageView, new MemberPhotoCallback(this, item,holder));
        } else {
            // Without a photo, the placeholder follows gender: "female" gets the female image, and
            // every other value, including empty, gets the male one.
            if (item.getGender().equalsIgnoreCase("male")) {
                com.squareup.picasso.RequestCreator pb1 = com.squareup.picasso.Picasso.with(context).load(app.resources.DrawableIds.male_member);
                pb1.transform(new CircleTransformation());
                pb1.into(holder.userImageView);
            } else if (item.getGender().equalsIgnoreCase("female")) {
                com.squareup.picasso.RequestCreator pb1 = com.squareup.picasso.Picasso.with(context).load(app.resources.DrawableIds.female_member);
                pb1.transform(new CircleTransformation());
                pb1.into(holder.userImageView);
            } else {
                com.squareup.picasso.RequestCreator pb1 = com.squareup.picasso.Picasso.with(context).load(app.resources.DrawableIds.male_member);
                pb1.transform(new CircleTransformation());
                pb1.into(holder.userImageView);
            }
        }

        // Status drives both buttons: success_start offers "Freeze End", success_end hides the
        // action, and pending clears the action's text (so it deletes) and relabels the status
        // button "Start" for admins, else clears it. A recycled row keeps no earlier row's labels.
        holder.actionButton.setVisibility(View.VISIBLE);
        // Status is compared ignoring case; a value matching none of the three sets no label text
        // or background here.
        if(item.getStatus().equalsIgnoreCase("success_start")){
            holder.statusButton.setText("Freezed");
            holder.statusButton.setBackground(context.getResources().getDrawable(app.resources.DrawableIds.green_bg));
            holder.actionButton.setText("Freeze End");

        }else if(item.getStatus().equalsIgnoreCase("success_end")){
            holder.statusButton.setText("Done");
            holder.statusButton.setBackground(context.getResources().getDrawable(app.resources.DrawableIds.bg_btn_done));
            holder.actionButton.setVisibility(View.GONE);

        }else if(item.getStatus().equalsIgnoreCase("pending")){
            holder.actionButton.setText("");
            if(userRole.equalsIgnoreCase("admin")) {
                holder.statusButton.setText("Start");
                holder.statusButton.setBackground(context.getResources().getDrawable(app.resources.DrawableIds.green_bg));
            }else{
                holder.statusButton.setText("");
                holder.statusButton.setBackground(null);
            }
        }

        // New listeners are attached on every bind so they carry this row's item and holder rather
        // than those of a recycled row.
        holder.statusButton.setOnClickListener(new PendingClickListener(this, item));
        holder.actionButton.setOnClickListener(new FreezeActionClickListener(this, holder, item));


    }



    @Override
    public FreezeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Session values are read again from appSession each time a holder is created, and the
        // last read applies to the whole adapter.
        SharedPreferences sP = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sP.getString("userBaseUrl", "");
        userPermission = sP.getString("userPermission", "");
        gymSubsId = sP.getString("gymSubsID", "");
        gymUrl = sP.getString("userGymUrl", "");
        // Members take their user id from the separate userappSession preferences; other roles use
        // appSession.
        if (userRole.equalsIgnoreCase("member")) {
            SharedPreferences userSP = context.getSharedPreferences("userappSession", Context.MODE_PRIVATE);
            sessionUserId = userSP.getString("userId", "");
        }else{
            sessionUserId = sP.getString("userId", "");
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(app.resources.LayoutIds.item_freezereq_m, parent, false);
        return new FreezeViewHolder(view);
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner class, so it can write the adapter's context field and read userRole.
     */
    public class FreezeViewHolder extends RecyclerView.ViewHolder {
        TextView nameView, contactView, memberIdView,gymPrefixView, startDateView, endDateView,
                planNameView, finalAmountView, paidAmountView, dueAmountView,
                requestDateView, freezeStartView, freezeEndView;
        ImageView userImageView;
        TextView statusButton,actionButton;
        TextView verifiedView;
     LinearLayout detailsLayout;
        public FreezeViewHolder(View itemView) {
            super(itemView);

            // Replaces the adapter's shared context with this row's context.
            context = itemView.getContext();

            nameView = itemView.findViewById(app.resources.ResourceIds.u_name);
            contactView = itemView.findViewById(app.resources.ResourceIds.u_contact_number);
            memberIdView = itemView.findViewById(app.resources.ResourceIds.tv_mid);
            gymPrefixView = itemView.findViewById(app.resources.ResourceIds.tv_gymprefix);
            startDateView = itemView.findViewById(app.resources.ResourceIds.start_date);
            endDateView = itemView.findViewById(app.resources.ResourceIds.end_date);
            planNameView = itemView.findViewById(app.resources.ResourceIds.tv_planName);
            finalAmountView = itemView.findViewById(app.resources.ResourceIds.tv_finalAmt);
            paidAmountView = itemView.findViewById(app.resources.ResourceIds.tv_paidAmt);
            dueAmountView = itemView.findViewById(app.resources.ResourceIds.tv_dueAmt);
            requestDateView = itemView.findViewById(app.resources.ResourceIds.tv_reqdate);
            freezeStartView = itemView.findViewById(app.resources.ResourceIds.tv_freezStart);
            freezeEndView = itemView.findViewById(app.resources.ResourceIds.tv_freezEnd);
            userImageView = itemView.findViewById(app.resources.ResourceIds.user_img);
            verifiedView = itemView.findViewById(app.resources.ResourceIds.tv_verify);
            actionButton= itemView.findViewById(app.resources.ResourceIds.tv_cancle);
            statusButton= itemView.findViewById(app.resources.ResourceIds.tv_status);
            detailsLayout = itemView.findViewById(app.resources.ResourceIds.ll_memberdetails);

            // The member details block is hidden for the member role and shown for all others;
            // this is decided once per holder, not on each bind.
            if(userRole.equalsIgnoreCase("member")){

                detailsLayout.setVisibility(View.GONE);

            }else{

                detailsLayout.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" and returns month name, day, year and 12-hour time with AM/PM in
     * the device's default locale. Empty input returns an empty string, and text that fails to
     * parse logs the exception and also returns empty. Parsing reads from the start and ignores
     * trailing text, so a value with seconds still parses.
     */
    public String formatDateTime(String date){
        String newdate="";
        if(!date.equals("")){
            SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            SimpleDateFormat newSpf = new SimpleDateFormat("MMM dd, yyyy hh:mm a");
            Date d = null;
            try {
                d = spf.parse(date);
                newdate = newSpf.format(d);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return newdate;
    }

    /**
     * Same contract as formatDateTime for date-only values; a value with a time after the date
     * still parses, and the time is dropped.
     */
    public String formatDate(String date){
        String newdate="";
        if(!date.equals("")){
            SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat newSpf = new SimpleDateFormat("MMM dd, yyyy");
            Date d = null;
            try {
                d = spf.parse(date);
                newdate = newSpf.format(d);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return newdate;
    }
}

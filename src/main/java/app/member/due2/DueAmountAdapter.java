/*
 * Shows a scrolling list of members with dues, where null list entries render as a spinner row for
 * paging. A scroll listener attached in the constructor sets the shared loading flag and asks the
 * LoadMoreListener for more data; the caller must call resetLoading after adding rows before
 * paging can fire again. Each row's reminder icon opens a dialog whose date field opens a date
 * picker and whose save button checks both inputs before calling saveReminder. Member photos load
 * through Picasso from a base URL read from shared preferences, with a fallback image on error.
 */
package app.member.due2;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.Calendar;
import java.util.List;

public class DueAmountAdapter extends RecyclerView.Adapter {
    /**
     * May contain null entries; each null is shown as a loading row rather than a member.
     */
    private List<DueAmount> items;
    private final int viewTypeItem = 0;
    private final int viewTypeLoading = 1;
    /**
     * Replaced with the item view's context each time a DueViewHolder is created.
     */
    Context context;
    private ItemListener itemListener;

    //LoadMore
    LoadMoreListener loadMoreListener;
    /**
     * True from the moment a load is requested until resetLoading; while true, scrolling requests
     * nothing.
     */
    boolean loading;
    /**
     * Despite the names, the scroll listener stores the item count in visibleEnd and the last
     * visible position in totalCount. With 20 items and threshold 1, a load fires once position 19
     * is visible, since 20 <= 19 + 1.
     */
    int visibleEnd, totalCount, threshold = 1;

    //UserUrl
    private String userBaseUrl,userGymUrl;

    /**
     * Holds the most recently opened date picker.
     */
    DatePickerDialog dateDialog;

    /**
     * The RecyclerView must already have a LinearLayoutManager, because it is cast here and
     * queried on every scroll.
     */
    public DueAmountAdapter(Context context, List<DueAmount> items, ItemListener itemListener,RecyclerView recyclerView) {
        this.context = context;
        this.items = items;
        this.itemListener = itemListener;

        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, llm));
    }

    /**
     * Call after appending a page or removing the loading row so the next scroll to the end can
     * request more.
     */
    public void resetLoading() {
        loading = false;
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Read again on every view holder creation; missing keys become empty strings.
        SharedPreferences preferences = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        userBaseUrl = preferences.getString("userBaseUrl", "");
        userGymUrl = preferences.getString("userGymUrl", "");

        View view;
        if (viewType == viewTypeItem) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_dueamt_m, parent, false);
            return new DueViewHolder(view);
        } else if (viewType == viewTypeLoading) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_loading_m, parent, false);
            return new LoadingViewHolder(view);
        }
        // Not reached through getItemViewType, which returns only the two types above.
        return null;
    }

    /**
     * anim is a window animation style applied to the dialog; DueAmount is the prefilled amount
     * text.
     */
    void showReminderDialog(String Mname, String DueAmount, int anim)
    {
        View dialogView = View.inflate(context, LayoutIds.dialog_damt_reminder_m, null);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        TextView tv_mName=(TextView)dialog.findViewById(ResourceIds.tv_mName);
        EditText et_dueAmt=(EditText)dialog.findViewById(ResourceIds.et_dueAmt);
        TextView et_dueAmtDate=(TextView)dialog.findViewById(ResourceIds.et_dueAmtDate);
        // The date is picked, not typed, so the field starts empty and save rejects it until a
        // date is chosen.
        et_dueAmtDate.setOnClickListener(new DatePickerClickListener(this, et_dueAmtDate));
        Button btn_setRmdr=(Button)dialog.findViewById(ResourceIds.btn_setRmdr);

        tv_mName.setText(Mname);
        et_dueAmt.setText(DueAmount);
        // Puts the cursor after the prefilled amount so the user can edit it at once.
        et_dueAmt.setSelection(et_dueAmt.getText().length());

        ImageView imgdclose = (ImageView)dialog.findViewById(ResourceIds.closeDialogImg);
        imgdclose.setOnClickListener(new DialogDismissListener(this, dialog));
        btn_setRmdr.setOnClickListener(new SaveReminderClickListener(this, et_dueAmt, et_dueAmtDate, Mname, dialog));

        // The window's own attribute object is changed, so the animation and centering take effect
        // when the dialog is shown.
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.windowAnimations = anim;
        wmlp.gravity = Gravity.CENTER;

        dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(app.resources.DrawableIds.cv_bg));

        Window window = dialog.getWindow();

        dialog.show();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only non-null entries reach this branch, because getItemViewType maps nulls to the
        // loading type.
        if (holder instanceof DueViewHolder) {
            DueAmount userItem = items.get(position);
            DueViewHolder userViewHolder = (DueViewHolder) holder;

            userViewHolder.nameView.setText(userItem.getName());
            userViewHolder.addressView.setText(userItem.getAddress());
            userViewHolder.contactView.setText(userItem.getContactNumber());

            userViewHolder.startDateView.setText(userItem.getStartDate());
            userViewHolder.expiryView.setText(userItem.getExpiry());
            userViewHolder.totalView.setText(userItem.getTotal());
            userViewHolder.paidView.setText(userItem.getPaid());
            userViewHolder.taxView.setText(userItem.getTax());
            userViewHolder.dueView.setText(userItem.getDue());

            // With userGymUrl g and image name a.jpg, the request is g/upload/a.jpg, cropped to a
            // circle, with an animated placeholder while loading and the callback swapping in the
            // default image on failure.
            if(!userItem.getImageUrl().equals("")) {
                String userImage = userGymUrl + "/upload/" + userItem.getImageUrl();
                RequestCreator JPicture = Picasso.with(context).load(userImage);
                JPicture.transform(new com.talvaza.ggmsmultigym.helper.CircleTransformation());
                JPicture.placeholder(DrawableIds.progress_animation);
                JPicture.into(userViewHolder.userImageView, new ImageLoadCallback(this, userViewHolder));
            }
            else
            {
                // No photo name, so the bundled image is drawn with the same circle crop.
                RequestCreator JPicture = Picasso.with(context).load(DrawableIds.naimage);
                JPicture.transform(new com.talvaza.ggmsmultigym.helper.CircleTransformation());
                JPicture.placeholder(DrawableIds.progress_animation);
                JPicture.into(userViewHolder.userImageView);
            }

            // A new listener per bind ties the reminder to the item now in this recycled holder.
            userViewHolder.reminderView.setOnClickListener(new ReminderClickListener(this, userItem));
        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    /**
     * Opens a picker set to today's date and writes the choice into the given field through
     * DueDateSetListener.
     */
    void showDatePicker(TextView et_dueAmtDate) {

        //get the current date
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        //show dialog
        dateDialog = new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_LIGHT,
                new DueDateSetListener(this, et_dueAmtDate), year, month, day);

        dateDialog.show();
        // Sets the earliest selectable day to today, so past dates cannot be picked.
        dateDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
    }

    /**
     * Called only after SaveReminderClickListener has found both amount and date non-empty; here
     * it closes the dialog.
     */
    final void saveReminder(String MemberName, String DueAmount, String Date, Dialog dialog)
    {
        dialog.dismiss();
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Add null object in list to show loading
        return items.get(position) == null ? viewTypeLoading : viewTypeItem;
    }

    public interface ItemListener {
    }

    /**
     * Called at most once per loading cycle, since the flag blocks further calls until
     * resetLoading.
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    public class DueViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView addressView;
        public TextView contactView;
        public TextView startDateView,expiryView;
        public TextView totalView, paidView;
        public TextView taxView;
        public TextView dueView;
        ImageView userImageView,reminderView;
        public DueViewHolder(View itemView) {
            super(itemView);
            // Updates the adapter's shared context, used later by Picasso and the dialogs.
            context = itemView.getContext();
            nameView = (TextView) itemView.findViewById(ResourceIds.d_name);
            addressView = (TextView) itemView.findViewById(ResourceIds.d_address);
            contactView=(TextView) itemView.findViewById(ResourceIds.d_contact_number);
            startDateView  = (TextView) itemView.findViewById(ResourceIds.tv_startdate);
            expiryView=(TextView) itemView.findViewById(ResourceIds.tv_expiry);
            totalView=(TextView) itemView.findViewById(ResourceIds.tv_total);
            paidView=(TextView) itemView.findViewById(ResourceIds.tv_paid);
            taxView=(TextView) itemView.findViewById(ResourceIds.tv_tax);
            dueView=(TextView) itemView.findViewById(ResourceIds.tv_due);
            userImageView = (ImageView) itemView.findViewById(ResourceIds.user_img);
            reminderView=(ImageView) itemView.findViewById(ResourceIds.iv_reminder);
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public LoadingViewHolder(View view) {
            super(view);
            // The loading row's bar is set to indeterminate each time it is bound.
            progressBar = (ProgressBar) view.findViewById(ResourceIds.progressBar1);
        }
    }
}

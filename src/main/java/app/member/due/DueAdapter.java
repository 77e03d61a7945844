/*
 * Shows members with outstanding dues in RecyclerView rows: name, contact, dates and amounts, plus
 * a round photo loaded with Picasso from the gym server or a default image. Tapping the number
 * dials it. Tapping the reminder icon opens a dialog prefilled with the member's name and due
 * amount; its date field opens a picker limited to today onward, and save checks both fields
 * before closing the dialog. Base and gym URLs are read from "appSession" preferences each time a
 * holder is created.
 */
package app.member.due;

import android.app.AlertDialog;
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.CircleTransform;

import java.util.Calendar;
import java.util.List;

public class DueAdapter extends RecyclerView.Adapter<DueAdapter.DueViewHolder> {
    /**
     * Each new view holder sets this again to its view's context; it is used for Picasso, dialogs
     * and starting the dial intent.
     */
    Context context;
    private List<DueItem> items;
    private String baseUrl;
    /**
     * Prefix for photo URLs, refreshed in onCreateViewHolder.
     */
    private String gymUrl;
    private DueListener listener;
    DatePickerDialog dateDialog;

    public interface DueListener {
    }

    /**
     * Keeps the list passed in, not a copy.
     */
    public DueAdapter(Context context, List<DueItem> items, DueListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public DueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SharedPreferences prefs = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = prefs.getString("userBaseUrl", "");
        gymUrl = prefs.getString("userGymUrl", "");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dueamt, parent, false);
        return new DueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DueViewHolder holder, int position) {
        DueItem item = items.get(position);
        holder.nameView.setText(item.getName());
        holder.addressView.setText(item.getAddress());
        holder.contactView.setText(item.getContact());
        holder.dateView.setText(item.getDate());
        holder.expiryView.setText(item.getExpiry());
        holder.totalView.setText(item.getTotal());
        holder.paidView.setText(item.getPaid());
        holder.taxView.setText(item.getTax());
        holder.dueView.setText(item.getDue());

        // An empty photo name selects the bundled naimage; otherwise the URL is gymUrl +
        // "/upload/" + photo, so photo "p1.jpg" gives gymUrl followed by "/upload/p1.jpg".
        if (!item.getPhoto().equals("")) {
            String photoUrl = gymUrl + "/upload/" + item.getPhoto();
            // The transform and placeholder calls configure this same RequestCreator; into() then
            // starts the load, with the progress animation shown until it finishes.
            RequestCreator transform = Picasso.with(context).load(photoUrl);
            transform.transform(new CircleTransform());
            transform.placeholder(R.drawable.progress_animation);
            // The callback holds this holder, so its onError() draws the default image into this row's
            // photo view.
            transform.into(holder.photoView, new DuePhotoCallback(this, holder));
        } else {
            RequestCreator transform = Picasso.with(context).load(R.drawable.naimage);
            transform.transform(new CircleTransform());
            transform.placeholder(R.drawable.progress_animation);
            transform.into(holder.photoView);
        }

        // Listeners are replaced on every bind, so a recycled row acts on its new item.
        holder.contactView.setOnClickListener(new DialClickListener(this, holder));
        holder.reminderView.setOnClickListener(new ReminderClickListener(this, item));
    }

    /**
     * Builds the reminder dialog. The amount field is prefilled with the due amount and the cursor
     * moved to its end, and the date field opens the picker. The close and save buttons are wired,
     * then the animation style and centre gravity are set on the window's attributes before
     * show().
     */
    void showReminderDialog(String memberName, String dueAmount, int animStyle) {
        View view = View.inflate(context, R.layout.dialog_damt_reminder, null);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        final TextView nameView = dialog.findViewById(R.id.tv_mName);
        final EditText amountField = dialog.findViewById(R.id.et_dueAmt);
        final TextView dateField = dialog.findViewById(R.id.et_dueAmtDate);
        dateField.setOnClickListener(new DateFieldClickListener(this, dateField));

        final Button saveBtn = dialog.findViewById(R.id.btn_setRmdr);
        nameView.setText(memberName);
        amountField.setText(dueAmount);
        amountField.setSelection(amountField.getText().length());

        final ImageView closeBtn = dialog.findViewById(R.id.closeDialogImg);
        closeBtn.setOnClickListener(new DialogDismissListener(this, dialog));

        saveBtn.setOnClickListener(new SaveReminderClickListener(this, amountField, dateField, memberName, dialog));

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.windowAnimations = animStyle;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.cv_bg));
        dialog.getWindow();
        dialog.show();
    }

    /**
     * Opens at today's date and, after show(), sets the minimum to one second before now, so
     * earlier days cannot be picked; DueDateSetListener writes the chosen date into dateField.
     */
    void showDatePicker(TextView dateField) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        dateDialog = new DatePickerDialog(context, AlertDialog.THEME_HOLO_LIGHT, new DueDateSetListener(this, dateField), year, month, day);
        dateDialog.show();
        dateDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
    }

    /**
     * Called by SaveReminderClickListener only after it has checked that amount and date are
     * non-empty; here it closes the dialog.
     */
    final void saveReminder(String memberName, String amount, String date, Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the item_dueamt views; the constructor also updates the adapter's context field.
     */
    public class DueViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView addressView;
        public TextView contactView;
        public TextView dateView;
        public TextView expiryView;
        public TextView totalView;
        public TextView paidView;
        public TextView taxView;
        public TextView dueView;
        ImageView reminderView;
        ImageView photoView;

        public DueViewHolder(View view) {
            super(view);
            context = view.getContext();
            nameView = view.findViewById(R.id.d_name);
            addressView = view.findViewById(R.id.d_address);
            contactView = view.findViewById(R.id.d_contact_number);
            dateView = view.findViewById(R.id.tv_date);
            expiryView = view.findViewById(R.id.tv_expiry);
            totalView = view.findViewById(R.id.tv_total);
            paidView = view.findViewById(R.id.tv_paid);
            taxView = view.findViewById(R.id.tv_tax);
            dueView = view.findViewById(R.id.tv_due);
            photoView = view.findViewById(R.id.user_img);
            reminderView = view.findViewById(R.id.iv_reminder);
        }
    }
}

/*
 * Lists ClassScheduleItem objects as RecyclerView rows and reports clicks on them to an
 * OnItemActionListener. onBindViewHolder fills in the texts and shows or hides the amount and
 * trainer sections based on the item's values. It turns date and time strings into display form
 * through formatDate and formatTime, and it labels the request button from the status. Each bind
 * attaches new click listeners that reach the listener through this adapter. An empty requestMode
 * hides the request controls in every holder.
 */
package app.adapter.schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ClassScheduleAdapter extends RecyclerView.Adapter<ClassScheduleAdapter.ClassViewHolder> {
    /**
     * An empty value means rows are shown without the request button and calendar icon; it is read
     * only when a holder is created.
     */
    String requestMode = "";
    OnItemActionListener listener;
    private Context context;
    private List<ClassScheduleItem> items;

    public ClassScheduleAdapter(Context context, List<ClassScheduleItem> items, OnItemActionListener listener, String requestMode) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.requestMode = requestMode;
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.uitem_myclass_m, parent, false);
        return new ClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ClassViewHolder holder, int position) {
        // Every string field read below must be non-null, because methods are called on them
        // directly.
        ClassScheduleItem item = items.get(position);
        holder.planName.setText(item.getPlanName());
        holder.categoryName.setText(" (" + item.getCategory() + ")");
        holder.availability.setText(item.getAvailability());
        holder.amount.setText(item.getAmount());
        holder.trainer.setText(item.getTrainer());

        // The amount section shows only for a plain number with an optional minus sign and decimal
        // part: 250 and -12.5 match, while 12. and Free do not.
        if (item.getAmount().matches("-?\\d+(\\.\\d+)?"))
            holder.amountLayout.setVisibility(View.VISIBLE);
        else holder.amountLayout.setVisibility(View.GONE);

        // The trainer section is hidden for blank text or for the literal string null.
        if (item.getTrainer().trim().equals("") || item.getTrainer().equals("null"))
            holder.trainerLayout.setVisibility(View.GONE);
        else holder.trainerLayout.setVisibility(View.VISIBLE);

        if (item.getTrainer().trim().equals("") || item.getTrainer().equals("null"))
            holder.trainerLayout.setVisibility(View.GONE);
        else holder.trainerLayout.setVisibility(View.VISIBLE);

        // A tilde marks a range, and each side is parsed as yyyy-MM-dd and joined with to. There
        // must be text after the tilde, because split drops a trailing empty part and dates[1]
        // would then be missing. A hyphen with no tilde is treated as one date, and anything else
        // is shown unchanged.
        if (item.getDateRange().contains("~")) {
            String[] dates = item.getDateRange().split("~");
            String startDate = dates[0];
            String endDate = dates[1];
            holder.date.setText("" + formatDate(startDate) + " to " + formatDate(endDate));
        } else if (item.getDateRange().contains("-")) {
            holder.date.setText(formatDate(item.getDateRange()));
        } else
            holder.date.setText(item.getDateRange());


        // Times use the same scheme: a tilde splits start and end, and a colon alone means one
        // HH:mm time. For example, 14:30~16:00 shows as 02:30 PM to 04:00 PM in an English locale.
        if (item.getTime().contains("~")) {
            String[] times = item.getTime().split("~");
            String startTime = times[0];
            String endTime = times[1];
            holder.time.setText("" + formatTime(startTime) + " to " + formatTime(endTime));
        } else if (item.getTime().contains(":")) {
            holder.time.setText(formatTime(item.getTime()));
        } else holder.time.setText(item.getTime());

        // A status of available, in any case, gives the Request Now label. Any other status is
        // shown in upper case, and RequestClickListener ignores clicks for it.
        if (item.getStatus().equalsIgnoreCase("available"))
            holder.requestButton.setText("Request Now");
        else holder.requestButton.setText(item.getStatus().toUpperCase());

        // New listeners are made on each bind, so a recycled holder's controls act on the item now
        // shown.
        holder.requestButton.setOnClickListener(new RequestClickListener(this, item));
        holder.calendarIcon.setOnClickListener(new CalendarClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Parses yyyy-MM-dd and writes day, short month name and year in the default locale. On a
     * parse error it prints the stack trace and returns null, which the range concatenation above
     * renders as the text null.
     */
    public String formatDate(String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");
        try {
            Date date = inputFormat.parse(inputDate);
            return outputFormat.format(date);
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }

        return null;
    }

    /**
     * Turns a 24-hour HH:mm time into 12-hour form with a marker, so 09:05 becomes 09:05 AM. Input
     * that cannot be parsed prints a stack trace and returns null.
     */
    public String formatTime(String inputTime) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm");
        SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm aa");
        try {
            Date date = inputFormat.parse(inputTime);
            return outputFormat.format(date);
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }

        return null;
    }

    /**
     * Receives the row's item and a mode string; the listeners shown pass calView or reqClass.
     */
    public interface OnItemActionListener {
        void onItemAction(ClassScheduleItem classScheduleItem, String mode);
    }

    public class ClassViewHolder extends RecyclerView.ViewHolder {
        public TextView planName, categoryName, date, time, availability, amount, trainer;
        Button requestButton;
        LinearLayout amountLayout, trainerLayout;
        ImageView calendarIcon;

        public ClassViewHolder(View view) {
            super(view);
            context = view.getContext();
            planName = (TextView) view.findViewById(ResourceIds.tv_planName);
            categoryName = (TextView) view.findViewById(ResourceIds.cat_Name);
            date = (TextView) view.findViewById(ResourceIds.tv_date);
            time = (TextView) view.findViewById(ResourceIds.tv_time);
            availability = (TextView) view.findViewById(ResourceIds.tv_avail);
            amount = (TextView) view.findViewById(ResourceIds.tv_amt);
            trainer = (TextView) view.findViewById(ResourceIds.tv_trainer);
            requestButton = (Button) view.findViewById(ResourceIds.btn_req);
            amountLayout = (LinearLayout) view.findViewById(ResourceIds.llamt);
            trainerLayout = (LinearLayout) view.findViewById(ResourceIds.lltrainer);
            calendarIcon = (ImageView) view.findViewById(ResourceIds.iv_calenderView);

            // Checked once, when the holder is created, so a later change to requestMode does not
            // affect holders that already exist.
            if (requestMode.equalsIgnoreCase("")) {
                requestButton.setVisibility(View.GONE);
                calendarIcon.setVisibility(View.GONE);
            }
        }
    }
}

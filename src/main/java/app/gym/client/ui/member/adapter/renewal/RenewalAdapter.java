/*
 * Lists a member's date-renewal history. Each row shows the old and new dates reformatted by
 * formatDate, the day count, and a log line. The log line is built from who made the change, when,
 * and on which device. Each part of the log line is left out when its value is empty.
 */
package app.gym.client.ui.member.adapter.renewal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RenewalAdapter extends RecyclerView.Adapter<RenewalAdapter.DateViewHolder> {
    private List<RenewalItem> items;
    private Context context;

    public class DateViewHolder extends RecyclerView.ViewHolder {
        public TextView oldDateView;
        public TextView newDateView;
        public TextView daysView;
        public TextView logView;

        public DateViewHolder(View view) {
            super(view);
            // Replaces the constructor's context with this view's context.
            context = view.getContext();
            oldDateView = (TextView) view.findViewById(ResourceIds.tv_oldDate);
            newDateView = (TextView) view.findViewById(ResourceIds.tv_newDate);
            daysView = (TextView) view.findViewById(ResourceIds.tv_days);
            logView = (TextView) view.findViewById(ResourceIds.tv_log);
        }
    }

    public RenewalAdapter(Context context, List<RenewalItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_memgifthis_m, parent, false);
        return new DateViewHolder(itemView);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(DateViewHolder holder, int position) {
        // Get the data model based on position
        RenewalItem item = items.get(position);

        holder.oldDateView.setText(formatDate(item.getOldDate()));
        holder.newDateView.setText(formatDate(item.getNewDate()));
        // days is a String, so setText shows it as text rather than looking it up as a resource
        // id.
        holder.daysView.setText(item.getDays());
        // logBy, dateTime and device must be non-null. For example, "admin" with an empty dateTime
        // and device "Android" gives "by admin (Android)".
        String user = item.getLogBy().isEmpty() ? "" : "by " + item.getLogBy() + " ";
        String date = item.getDateTime().isEmpty() ? "" : "at " + formatDate(item.getDateTime()) + " ";
        String ip = item.getDevice().isEmpty() ? "" : "(" + item.getDevice() + ")";
        holder.logView.setText(user+date+ip);
    }

    // Turns "yyyy-MM-dd" or "yyyy-MM-dd HH:mm" into "MMM dd, yyyy"; empty when input is empty or unparsable
    public String formatDate(String dateStr) {
        String formatDate = "";
        // A null input throws here; callers pass the item's strings directly.
        if (!dateStr.equals("")) {
            String dateFormat="yyyy-MM-dd";
            // A space means a time part follows the date.
            if(dateStr.contains(" ")){
                dateFormat="yyyy-MM-dd HH:mm";
            }
            // Built per call; the month name follows the device's default locale.
            SimpleDateFormat curFormater = new SimpleDateFormat(dateFormat);
            SimpleDateFormat postFormater = new SimpleDateFormat("MMM dd, yyyy");
            Date dateObj = null;
            try {
                // parse reads from the start and ignores trailing text, so values with seconds
                // after the minutes still parse.
                dateObj = curFormater.parse(dateStr);
                formatDate = postFormater.format(dateObj);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return formatDate;
    }
    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return items.size();
    }
}

/*
 * Shows a list of freeze history entries in a RecyclerView. Each row holds the freeze date, the
 * entry type in upper case, and a log line built from who logged it, when, and on which device.
 * formatDate converts the server's date strings to a month-name form for the first and last of
 * these.
 */
package app.member.freezehistory;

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
import java.util.List;

public class FreezeHistoryAdapter extends RecyclerView.Adapter<FreezeHistoryAdapter.FreezeHistoryViewHolder> {
    private Context context;
    private List<FreezeHistory> items;

    public FreezeHistoryAdapter(Context context, List<FreezeHistory> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(FreezeHistoryViewHolder viewHolder, int position) {
        FreezeHistory history = this.items.get(position);
        viewHolder.dateView.setText(formatDate(history.getFreezeDate()));
        viewHolder.typeView.setText(history.getType().toUpperCase());
        // str starts empty so it can serve as the fallback for the by and at parts. It is replaced
        // with the device text only after those two parts are built; reassigning it earlier would
        // put the device text where an empty part belongs.
        String str = "";
        String logBy = history.getLogBy().isEmpty() ? str : "by " + history.getLogBy() + " ";
        String dateTime = history.getDateTime().isEmpty() ? str : "at " + formatDate(history.getDateTime()) + " ";
        if (!history.getDevice().isEmpty()) {
            str = "(" + history.getDevice() + ")";
        }
        // For example, logBy "staff", a non-empty time and device "web" produce "by staff at
        // <formatted date> (web)". With every part empty, the row shows an empty string.
        viewHolder.logView.setText(logBy + dateTime + str);
    }
    @Override
    public FreezeHistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_memfreezehis_m, viewGroup, false);
        return new FreezeHistoryViewHolder(view);
    }

    /**
     * Picks the input pattern from the string: a space means "yyyy-MM-dd HH:mm", and anything else
     * means "yyyy-MM-dd". The output is always "MMM dd, yyyy" in the default locale.
     */
    public String formatDate(String dateStr) {
        SimpleDateFormat dateFormat;
        String result = "";
        // An empty input, or one that fails to parse, returns an empty string, so the row shows
        // blank text rather than failing.
        if (!dateStr.equals("")) {
            if (dateStr.contains(" ")) {
                dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            } else {
                dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            }
            SimpleDateFormat newFormat = new SimpleDateFormat("MMM dd, yyyy");
            try {
                result = newFormat.format(dateFormat.parse(dateStr));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Caches the three text views of a row so that binding does not look them up again.
     */
    public class FreezeHistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView typeView;
        public TextView logView;

        public FreezeHistoryViewHolder(View itemView) {
            super(itemView);
            // Each new holder replaces the adapter's context with the one taken from its row view.
            context = itemView.getContext();
            dateView = (TextView) itemView.findViewById(ResourceIds.tv_date);
            typeView = (TextView) itemView.findViewById(ResourceIds.tv_type);
            logView = (TextView) itemView.findViewById(ResourceIds.tv_log);
        }
    }
}

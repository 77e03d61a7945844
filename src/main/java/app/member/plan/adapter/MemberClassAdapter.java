/*
 * RecyclerView adapter that shows a list of MemberClass rows. Each bound row gets a used/total
 * limit, a title that falls back to the plan name, optional notes, a date range and a time range
 * reformatted for display, the available count, and a request button that only shows a toast.
 * Dates and times arrive either as single strings or as two values joined by "~", and formatDate
 * and formatTime convert each part, returning null when parsing fails. The list passed to the
 * constructor is held by reference, so later changes to it show up after a notify call.
 */
package app.member.plan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MemberClassAdapter extends RecyclerView.Adapter<MemberClassAdapter.MemberClassViewHolder> {
    Context context;
    /**
     * Shared across binds, so it only ever holds the row that was bound most recently.
     */
    private MemberClass currentItem;
    private List<MemberClass> memberClasses;
    /**
     * Keeps only the view inflated last; each holder keeps its own view.
     */
    private View inflatedView;

    public MemberClassAdapter(Context context, List<MemberClass> memberClassList) {
        this.context = context;
        memberClasses = memberClassList;
    }

    @Override
    public MemberClassAdapter.MemberClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // only supplies layout params.
        inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_memberclasses, parent, false);
        return new MemberClassViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(MemberClassAdapter.MemberClassViewHolder holder, final int position) {
        currentItem = memberClasses.get(position);

        // For example, usedCount "3" and totalLimit "10" show "3/10"; a null usedCount with a set
        // limit prints as "null/10".
        if (currentItem.getTotalLimit() == null || currentItem.getTotalLimit().isEmpty()) {
            holder.limitText.setText("NA");
        } else {
            holder.limitText.setText(currentItem.getUsedCount() + "/" + currentItem.getTotalLimit());
        }

        // Falls back to the plan name when there is no class name, so every row shows some title
        // text.
        if (currentItem.getClassName() == null || currentItem.getClassName().isEmpty()) {
            holder.classNameText.setText(currentItem.getPlanName());
        } else {
            holder.classNameText.setText(currentItem.getClassName());
        }

        // Shows, for example, "(20~Monthly)", with the batch limit first and then the plan name.
        holder.planText.setText("(" + currentItem.getBatchLimit() + "~" + currentItem.getPlanName() + ")");
        if (currentItem.getNotes() == null || currentItem.getNotes().isEmpty()) {
            holder.notesLayout.setVisibility(View.GONE);
        } else {
            holder.notesLayout.setVisibility(View.VISIBLE);
            holder.notesText.setText(currentItem.getNotes());
        }

        // A null batch throws here. A batch that ends in "~" with nothing after it splits into one
        // part, so index 1 would be missing.
        if (currentItem.getBatch().contains("~")) {
            String[] dateString = currentItem.getBatch().split("~");
            String fromDate = dateString[0];
            String toDate = dateString[1];

            holder.dateText.setText(formatDate(fromDate) + "-" + formatDate(toDate));
        } else {
            holder.dateText.setText(formatDate(currentItem.getBatch()));
        }

        // For example, "06:30~07:30" shows as "(06:30 AM-07:30 AM)", with the AM text taken from
        // the default locale. A time without "~" is shown as it came, without reformatting. A null
        // time throws.
        if (currentItem.getTime().contains("~")) {
            String[] timeString = currentItem.getTime().split("~");
            String fromTime = timeString[0];
            String toTime = timeString[1];
            holder.timeText.setText("(" + formatTime(fromTime) + "-" + formatTime(toTime) + ")");
        } else {
            holder.timeText.setText("(" + currentItem.getTime() + ")");
        }

        // Shows "NA" for a null or empty available count, otherwise the raw string.
        if (currentItem.getAvailable() == null || currentItem.getAvailable().isEmpty()) {
            holder.amountText.setText("NA");
        } else {
            holder.amountText.setText(currentItem.getAvailable());
        }

        // A new listener is set on every bind, so a recycled holder never keeps an older one.
        holder.requestButton.setOnClickListener(new ComingSoonClickListener(this));

    }

    @Override
    public int getItemCount() {
        return memberClasses.size();
    }

    /**
     * Rewrites a yyyy-MM-dd string as day, short month name and year using the default locale,
     * with new formatter objects on each call. Returns null on a ParseException, and string
     * concatenation in onBindViewHolder then prints that as "null".
     */
    public String formatDate(String time) {
        String outputPattern = "dd MMM yyyy";
        String inputPattern = "yyyy-MM-dd";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            // DateFormat.parse reads from the start and may ignore trailing text, so extra
            // characters after the date are dropped, not rejected.
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Turns an hh:mm string into hh:mm followed by the locale's AM/PM marker, and returns null
     * when it cannot be parsed.
     */
    public String formatTime(String time) {
        String outputPattern = "hh:mm a";
        String inputPattern = "hh:mm";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            // The input has no AM/PM marker, so a parsed hour comes out as AM: "06:30" gives
            // "06:30 AM".
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Looks up each row's views once, when the row is inflated, so binding only sets text and
     * visibility.
     */
    public class MemberClassViewHolder extends RecyclerView.ViewHolder {
        public TextView limitText, classNameText, planText, notesText, dateText, timeText, amountText;
        LinearLayout notesLayout;
        Button requestButton;

        public MemberClassViewHolder(View itemView) {
            super(itemView);
            limitText = itemView.findViewById(R.id.tv_limit);
            classNameText = itemView.findViewById(R.id.tv_className);
            planText = itemView.findViewById(R.id.tv_planNCat);
            notesText = itemView.findViewById(R.id.tv_notes);
            dateText = itemView.findViewById(R.id.tv_date);
            timeText = itemView.findViewById(R.id.tv_time);
            amountText = itemView.findViewById(R.id.tv_amount);
            notesLayout = itemView.findViewById(R.id.llnotes);
            requestButton = itemView.findViewById(R.id.btn_request);
        }
    }
}

/*
 * Binds a list of ClassItem objects to rows of the uitem_myclass layout, turning raw date and time
 * strings into readable text and choosing which rows and buttons are visible. onCreateViewHolder
 * inflates a row and caches its views in ClassViewHolder, and onBindViewHolder fills it for one
 * position. A tap on the request button goes through RequestClickListener to the
 * ClassRequestListener passed in, which ClassListResponseListener sets to PlanFragment. The
 * userType string, fixed at construction, decides whether any button shows at all.
 */
package app.gym.classes;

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

public class ClassListAdapter extends RecyclerView.Adapter<ClassListAdapter.ClassViewHolder> {
    private Context context;
    private List<ClassItem> items;
    /**
     * Package-visible so RequestClickListener can reach it; when null, taps on the request button
     * do nothing.
     */
    ClassRequestListener requestListener;
    /**
     * An empty value hides both action buttons on every row; ClassListResponseListener passes
     * "member".
     */
    String userType = "";

    public interface ClassRequestListener {
        void requestClass(ClassItem item, String type);
    }

    public ClassListAdapter(Context applicationContext, List<ClassItem> items, ClassRequestListener requestListener,String userType) {
        this.context = applicationContext;
        this.items = items;
        this.requestListener = requestListener;
        this.userType = userType;
    }

    @Override
    public void onBindViewHolder( final ClassListAdapter.ClassViewHolder holder, final int position) {
        final ClassItem item = items.get(position);

        holder.planName.setText(item.getTitle());
        // Wrapped in parentheses after the title, e.g. category Yoga shows as " (Yoga)".
        holder.categoryName.setText(" (" + item.getCategoryName() + ")");
        holder.amountText.setText(item.getAmount());
        holder.availText.setText(item.getLeftLimit());
        holder.trainerText.setText(item.getTrainerName());

        String amt = item.getAmount();

        // Matches an optional minus, digits and an optional decimal part: "250" or "-12.5" shows
        // the amount row, while "" or "Free" hides it.
        if (amt.matches("-?\\d+(\\.\\d+)?")) {
            holder.amountLayout.setVisibility(View.VISIBLE);
        } else {
            holder.amountLayout.setVisibility(View.GONE);
        }

        // Blank names and the literal text "null" hide the trainer row.
        if (!item.getTrainerName().trim().equals("") && !item.getTrainerName().equals("null")) {
            holder.trainerLayout.setVisibility(View.VISIBLE);
        } else {
            holder.trainerLayout.setVisibility(View.GONE);
        }

        String date = item.getDate();
        // A start~end range is split on the tilde and each half reformatted, so
        // "yyyy-MM-dd~yyyy-MM-dd" shows as "dd MMM yyyy to dd MMM yyyy".
        if (date.contains("~")) {
            String[] dateArr = item.getDate().split("~");
            String SDate = dateArr[0];
            String EDate = dateArr[1];
            String FSDate, FEDate;
            FSDate = formatDate(SDate);
            FEDate = formatDate(EDate);
            holder.dateText.setText(FSDate + " to " + FEDate);
        } else if (date.contains("-")) {
            holder.dateText.setText(formatDate(item.getDate()));
        } else {
            holder.dateText.setText(item.getDate());
        }

        String time = item.getTime();
        // Times follow the same pattern, e.g. "18:00~19:30" shows as "06:00 PM to 07:30 PM".
        if (time.contains("~")) {
            String[] timeArr = item.getTime().split("~");
            String STime = timeArr[0];
            String ETime = timeArr[1];
            String FSTime, FETime;
            FSTime = formatTime(STime);
            FETime = formatTime(ETime);
            holder.timeText.setText( FSTime + " to " + FETime);
        } else if (time.contains(":")) {
            holder.timeText.setText(formatTime(item.getTime()));
        } else {
            holder.timeText.setText(item.getTime());
        }

        // Any other action shows uppercased on resultButton. An empty action gives an empty label.
        // An empty userType keeps both buttons hidden, as the holder left them.
        if (userType.equalsIgnoreCase("")) {
            holder.requestButton.setVisibility(View.GONE);
            holder.resultButton.setVisibility(View.GONE);
        } else if (item.getAction().equalsIgnoreCase("available")) {
            holder.requestButton.setVisibility(View.VISIBLE);
            holder.resultButton.setVisibility(View.GONE);
        } else {
            holder.requestButton.setVisibility(View.GONE);
            holder.resultButton.setVisibility(View.VISIBLE);
            holder.resultButton.setText(item.getAction().toUpperCase());
        }

        // Set on every bind so a recycled row requests the item now at its position; the listener
        // re-checks the action itself.
        holder.requestButton.setOnClickListener(new RequestClickListener(this,item));

    }

    @Override
    public ClassViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.uitem_myclass, parent, false);
        return new ClassViewHolder(view);
    }

    /**
     * Converts a 24-hour "HH:mm" string to 12-hour text with an AM/PM marker, e.g. "14:30" gives
     * "02:30 PM"; returns null and prints the stack trace when the input cannot be parsed.
     */
    public String formatTime(String inputTime) {

        String outputTime = null;

        // Parsing stops after the minutes, so trailing text such as the seconds in "14:30:00" is
        // ignored.
        SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm");
        SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm aa");

        try {
            Date date = inputFormat.parse(inputTime);
            outputTime = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return outputTime;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ClassViewHolder extends RecyclerView.ViewHolder {

        public TextView planName;
        public TextView categoryName;
        public TextView amountText;
        public TextView trainerText;
        public TextView dateText;
        public TextView timeText;
        public TextView availText;
        Button requestButton;
        Button resultButton;
        LinearLayout amountLayout;
        LinearLayout trainerLayout;


        public ClassViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();

            planName = (TextView) itemView.findViewById(R.id.tv_planName);
            categoryName = itemView.findViewById(R.id.cat_Name);
            dateText = itemView.findViewById(R.id.tv_date);
            timeText = itemView.findViewById(R.id.tv_time);
            availText = itemView.findViewById(R.id.tv_avail);
            amountText = itemView.findViewById(R.id.tv_amt);
            trainerText = itemView.findViewById(R.id.tv_trainer);
            requestButton = itemView.findViewById(R.id.btn_req);
            resultButton = itemView.findViewById(R.id.btn_result);
            amountLayout = itemView.findViewById(R.id.llamt);
            trainerLayout = itemView.findViewById(R.id.lltrainer);

            // Runs once per holder. onBindViewHolder sets both buttons' visibility again for each
            // item, keeping them hidden for an empty userType.
            if(userType.equalsIgnoreCase(""))
            {
                requestButton.setVisibility(View.GONE);
                resultButton.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Converts "yyyy-MM-dd" to a day, abbreviated month and year, with the month name taken from
     * the default locale; returns null and prints the stack trace when parsing fails.
     */
    public  String formatDate(String inputDate) {


        String outputDate = null;

        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");


        try {
            Date date = inputFormat.parse(inputDate);
            outputDate = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDate;
    }
}

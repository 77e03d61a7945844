/*
 * Binds a list of DashboardItem tiles into a RecyclerView. Each tile shows its title, a count
 * shortened with k/M/G-style suffixes, an icon, and a badge background picked by position.
 * onCreateViewHolder reads the stored expiry and today's date into fields, and onBindViewHolder
 * uses them to decide whether the subscription has lapsed. That flag, the holder and the item go
 * to a DashboardItemClickListener, which calls back into the dialogs and the month-name helper
 * here.
 */
package app.dashboard.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.DashboardViewHolder> {

    /**
     * Each key is the smallest value its suffix covers, and floorEntry picks the largest key not
     * above a value, so 2,500,000 maps to the 1,000,000 entry and its "M".
     */
    private static final NavigableMap<Long, String> SUFFIXES = new TreeMap<>();
    static {
        SUFFIXES.put(1_000L, "k");
        SUFFIXES.put(1_000_000L, "M");
        SUFFIXES.put(1_000_000_000L, "G");
        SUFFIXES.put(1_000_000_000_000L, "T");
        SUFFIXES.put(1_000_000_000_000_000L, "P");
        SUFFIXES.put(1_000_000_000_000_000_000L, "E");
    }

    private List<DashboardItem> items;
    /**
     * Each view holder's constructor overwrites this with its item view's context. The click
     * listener reads it to start activities and build dialogs.
     */
    Context context;
    /**
     * gymExpiry, currentYear, currentMonth and today are filled in by onCreateViewHolder, so they
     * hold real values only after the first holder is created. gymExpiry stays empty when no
     * expiry is stored.
     */
    String gymExpiry = "";
    int currentYear;
    int currentMonth;
    String today;

    public DashboardAdapter(Context ctx, List<DashboardItem> items) {
        this.context = ctx;
        this.items = items;
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its Ok button. It is shown when a
     * tile's count reads "NA" or its title is "No Access".
     */
    final void showAccessDenied() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle("Access Required!!!");
        builder.setMessage("Ask your admin to give you the home permission.");
        builder.setPositiveButton("Ok", new OkDialogListener(this));
        builder.create().show();
    }

    /**
     * Shown in place of any navigation when the subscription is expired. Both of its buttons only
     * dismiss it.
     */
    final void showUpgradeDialog() {
        String contactNumber = "For Any Help Call Us on +91-5550000001, +91-5550000002";
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_upgrade);
        dialog.setCancelable(false);

        TextView title = dialog.findViewById(R.id.header);
        TextView subtitle = dialog.findViewById(R.id.header1);
        TextView contactText = dialog.findViewById(R.id.header3);

        // The spannable and both matchers run over the same text, so each match's start and end
        // offsets line up with the spannable's characters.
        SpannableStringBuilder spannable = new SpannableStringBuilder(contactNumber);
        Pattern firstPattern = Pattern.compile("91-5550000001", Pattern.CASE_INSENSITIVE);
        Pattern secondPattern = Pattern.compile("91-5550000002", Pattern.CASE_INSENSITIVE);
        Matcher firstMatcher = firstPattern.matcher("For Any Help Call Us on +91-5550000001, +91-5550000002");
        Matcher secondMatcher = secondPattern.matcher("For Any Help Call Us on +91-5550000001, +91-5550000002");

        // Each find() advances to the next match, so every occurrence of the pattern is coloured
        // blue.
        while (firstMatcher.find()) {
            spannable.setSpan(
                    new ForegroundColorSpan(Color.rgb(0, 0, 255)),
                    firstMatcher.start(), firstMatcher.end(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        while (secondMatcher.find()) {
            spannable.setSpan(
                    new ForegroundColorSpan(Color.rgb(0, 0, 255)),
                    secondMatcher.start(), secondMatcher.end(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        contactText.setText(spannable);

        Button cancelButton = dialog.findViewById(R.id.btn_cancle);
        Button okButton = dialog.findViewById(R.id.btn_ok);

        cancelButton.setOnClickListener(new DialogDismissListener(this, dialog));
        okButton.setOnClickListener(new DialogOkListener(this, dialog));

        dialog.show();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width window whose height
        // fits the content. The size is applied to the window after show().
        dialog.getWindow().setLayout(-1, -2);
    }

    @Override
    public void onBindViewHolder(DashboardViewHolder holder, int position) {
        DashboardItem item = items.get(position);
        holder.titleText.setText(item.getTitle());
        // Computed on each bind from the fields set in onCreateViewHolder and captured by the
        // click listener. A tile's tap behaviour therefore reflects the expiry state at bind time.
        boolean expired = isExpired(gymExpiry, today);

        // "NA" is shown as-is and later makes a tap open the access dialog. An empty count skips
        // parsing and falls to the last branch.
        if (item.getCount().equalsIgnoreCase("NA")) {
            holder.countText.setText(item.getCount());
        } else if (!item.getCount().equals("") && Double.parseDouble(item.getCount()) > 999.0d) {
            // Only the part before the first dot is kept, so "1500.75" becomes 1500 and is shown
            // as "1.5k".
            long rawValue = Long.parseLong(item.getCount().split("\\.", 2)[0]);
            holder.countText.setText(formatCount(rawValue));
        } else {
            holder.countText.setText(item.getCount());
        }

        // The checks run in order, and a position divisible by several numbers takes the first
        // match. Positions 0 and 20 get badge_draw1, 8 gets badge_draw2, 6 and 9 get badge_draw3,
        // and 1 or 7 get badge_draw.
        if (position % 5 == 0) {
            holder.badge.setBackgroundResource(R.drawable.badge_draw1);
        } else if (position % 4 == 0) {
            holder.badge.setBackgroundResource(R.drawable.badge_draw2);
        } else if (position % 3 == 0) {
            holder.badge.setBackgroundResource(R.drawable.badge_draw3);
        } else {
            holder.badge.setBackgroundResource(R.drawable.badge_draw);
        }

        holder.iconImage.setImageResource(item.getIconRes());
        holder.card.setOnClickListener(new DashboardItemClickListener(this, expired, holder, item));
    }

    @Override
    public DashboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Mode 0 is MODE_PRIVATE. This runs for each new holder, so the expiry and dates refresh
        // whenever RecyclerView creates a view rather than recycling one.
        SharedPreferences prefs = context.getSharedPreferences("appSession", 0);
        gymExpiry = prefs.getString("gymExpiry", "");

        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);

        Date date = new Date();
        // Uses the same yyyy-MM-dd pattern that isExpired parses with. If the formats ever differ,
        // parsing fails and isExpired returns false.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        today = dateFormat.format(date);

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dashboard, parent, false);
        return new DashboardViewHolder(view);
    }

    /**
     * Returns true when the expiry falls on or before today. An empty today, or an expiry that
     * fails to parse (such as the empty default), yields false, so tiles stay usable.
     */
    private boolean isExpired(String expiry, String today) {
        if (today.equals("")) {
            return false;
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date expiryDate = dateFormat.parse(expiry);
                Date todayDate = dateFormat.parse(today);
                return expiryDate.before(todayDate) || expiryDate.equals(todayDate);
            } catch (ParseException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * month is 0-based, as Calendar.MONTH returns it, which matches the order of getMonths().
     * Names come from the default locale, and any value outside 0-11 gives "wrong".
     */
    final String getMonthName(int month) {
        String[] months = new DateFormatSymbols().getMonths();
        return (month < 0 || month > 11) ? "wrong" : months[month];
    }

    /**
     * Shortens to at most one decimal. 1234 uses divisor 1000: 1234/100 = 12, and 12/10d = 1.2
     * differs from 12/10 = 1, so the result is "1.2k". 1000 gives 10, a whole number, so "1k".
     * 15600 gives 156, which is not below 100, so "15k". Values under 1000 print unchanged.
     */
    public static String formatCount(long value) {
        // Negating Long.MIN_VALUE overflows back to itself, so the value is raised by one before
        // the sign is split off.
        if (value == Long.MIN_VALUE) {
            return formatCount(Long.MIN_VALUE + 1);
        }
        if (value < 0) {
            return "-" + formatCount(-value);
        }
        if (value < 1000) {
            return Long.toString(value);
        }
        Map.Entry<Long, String> suffix = SUFFIXES.floorEntry(value);
        long divisor = suffix.getKey();
        String suffixStr = suffix.getValue();
        // Dividing by a tenth of the threshold keeps one extra digit for the decimal. It truncates
        // rather than rounds, so 1999 gives 19 and then "1.9k".
        long result = value / (divisor / 10);
        // A decimal appears only when fewer than 10 whole units remain and the tenths digit is not
        // zero.
        boolean hasDecimal = result < 100 && ((result / 10d) != (result / 10L));
        return hasDecimal ? (result / 10d) + suffixStr : (result / 10L) + suffixStr;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the tile's views once per holder. Its constructor also overwrites the adapter's
     * shared context field.
     */
    public class DashboardViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView countText;
        ImageView iconImage;
        CardView card;
        LinearLayout badge;

        public DashboardViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            titleText = itemView.findViewById(R.id.dash_text);
            countText = itemView.findViewById(R.id.count);
            iconImage = itemView.findViewById(R.id.dash_image);
            card = itemView.findViewById(R.id.cv_item);
            badge = itemView.findViewById(R.id.llbadge);
        }
    }
}

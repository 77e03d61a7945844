/*
 * Binds dashboard tiles to a RecyclerView grid and builds two dialogs for restricted features.
 * onCreateViewHolder stores the saved expiry date and today's date as text fields.
 * onBindViewHolder compares those fields and hands the on-or-before result to each tile's
 * DashboardItemClickListener, together with this adapter, the holder and the item. Counts above
 * 999 are shortened by formatCount using the SUFFIXES table. Each tile's badge drawable is picked
 * from its position.
 */
package app.dashboard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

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

public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.DashboardHolder> {

    /**
     * Ordered by threshold, so floorEntry returns the largest power of a thousand that is not
     * above a value. For 2,500,000 that is 1,000,000 with "M".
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

    /**
     * Each DashboardHolder overwrites this with its own view's context, so dialogs and preferences
     * use the context of the most recently created holder.
     */
    Context context;
    private List<DashboardItem> items;
    int year,month;
    /**
     * onCreateViewHolder fills both as yyyy-MM-dd text. expiry falls back to empty when nothing is
     * stored, and today stays null until the first holder is created.
     */
    String expiry="",today;

    public DashboardAdapter(Context context, List<DashboardItem> items) {
        this.context = context;
        this.items = items;
    }


    /**
     * setCancelable(false) stops back presses and outside taps from closing the alert, so the Ok
     * button is the only way to close it.
     */
    final void showAccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle("Access Required!!!");
        builder.setMessage("Ask your admin to give you the home permission.");
        builder.setPositiveButton("Ok", new EmptyDialogClickListener(this));
        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Builds a non-cancelable custom dialog from dialog_upgrade_m and applies the bundled
     * Montserrat font to its three headers and two buttons. It colours the numbers in the help
     * line and gives both buttons a DashboardDismissClickListener holding this dialog.
     */
    final void showUpgradeDialog() {

        Dialog upgradeDialog = new Dialog(context);
        upgradeDialog.setContentView(LayoutIds.dialog_upgrade_m);
        upgradeDialog.setCancelable(false);
        TextView header = (TextView) upgradeDialog.findViewById(ResourceIds.header);
        TextView header1 = (TextView) upgradeDialog.findViewById(ResourceIds.header1);
        TextView header3 = (TextView) upgradeDialog.findViewById(ResourceIds.header3);
        Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/montserratregular.otf");
        header.setTypeface(face);
        header1.setTypeface(face);
        header3.setTypeface(face);
        String buttonText = "For Any Help Call Us on "+ "+91-5550000001, +91-5550000002";
        SpannableStringBuilder builder = new SpannableStringBuilder(buttonText);
        // Each pattern matches its text literally. Every occurrence found in buttonText gets its
        // own span over the same character range in the builder.
        Pattern pattern= Pattern.compile("91-5550000001", Pattern.CASE_INSENSITIVE);
        Pattern pattern1= Pattern.compile("91-5550000002", Pattern.CASE_INSENSITIVE);

        Matcher matcher = pattern.matcher(buttonText);
        Matcher matcher1 = pattern1.matcher(buttonText);
        // highlight the phone numbers in blue
        while (matcher.find()) {
            builder.setSpan(new ForegroundColorSpan(Color.rgb(0,0,255)),matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } while (matcher1.find()) {
            builder.setSpan(new ForegroundColorSpan(Color.rgb(0,0,255)),matcher1.start(), matcher1.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        header3.setText(builder);

        Button cancelDialog = (Button) upgradeDialog.findViewById(ResourceIds.btn_cancle);
        Button conrinue = (Button) upgradeDialog.findViewById(ResourceIds.btn_ok);
        cancelDialog.setTypeface(face);
        conrinue.setTypeface(face);

        cancelDialog.setOnClickListener(new DashboardDismissClickListener(this, upgradeDialog));
        conrinue.setOnClickListener(new DashboardDismissClickListener(this, upgradeDialog));

        upgradeDialog.show();
        // The window is sized after show(), to full width and to the height of its content.
        upgradeDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Caches the five views of one tile. The constructor also replaces the adapter's shared
     * context field.
     */
    public class DashboardHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView count;
        ImageView image;
        CardView card;
        LinearLayout badge;


        public DashboardHolder(View view) {
            super(view);
            context = view.getContext();
            title = (TextView) view.findViewById(ResourceIds.dash_text);
            count = (TextView) view.findViewById(ResourceIds.count);
            image = (ImageView) view.findViewById(ResourceIds.dash_image);
            card = (CardView) view.findViewById(ResourceIds.cv_item);
            badge = (LinearLayout) view.findViewById(ResourceIds.llbadge);

        }
    }

    @Override
    public void onBindViewHolder(final DashboardHolder holder, final int position) {
        final DashboardItem item = items.get(position);
        holder.title.setText(item.getTitle());

        // Relies on expiry and today having been set by onCreateViewHolder, which RecyclerView
        // runs before it binds any holder.
        final boolean isGone = isOnOrBefore(expiry,today);


        // Count must be "NA" (in any case), empty, or numeric text. Any other text makes
        // parseDouble throw NumberFormatException.
        if(item.getCount().equalsIgnoreCase("NA")) {
            holder.count.setText(item.getCount());
        } else if(!item.getCount().equals("")&& Double.parseDouble(item.getCount())>999){

            // Only the part before the first dot is kept, so "2500.75" becomes 2500 and then
            // "2.5k". "999.5" passes the test above but formats as "999".
            holder.count.setText(formatCount(Long.parseLong(item.getCount().split( "\\." , 2 )[0])));
        }
        else {
            holder.count.setText(item.getCount());
        }


        // The tests run in order, so a multiple of 5 wins over 4 and 3. Positions 0, 15 and 20 get
        // badge_draw1, 4, 8 and 12 get badge_draw2, 3, 6 and 9 get badge_draw3, and 1, 2 and 7 get
        // the default.
        if (position % 5 == 0) {
            holder.badge.setBackgroundResource(DrawableIds.badge_draw1);
        } else if (position % 4 == 0) {
            holder.badge.setBackgroundResource(DrawableIds.badge_draw2);
        } else if (position % 3 == 0) {
            holder.badge.setBackgroundResource(DrawableIds.badge_draw3);
        } else {
            holder.badge.setBackgroundResource(DrawableIds.badge_draw);
        }

        holder.image.setImageResource(item.getImageRes());
        // The listener receives the flag computed for this bind, not a value re-read at click
        // time.
        holder.card.setOnClickListener(new DashboardItemClickListener(this, isGone, holder, item));
    }

    @Override
    public DashboardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Re-read each time a holder is created. The fields are shared, so every later bind, on
        // any holder, uses the newest values.
        SharedPreferences pref = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        expiry = pref.getString("gymExpiry", "");
        final Calendar c = Calendar.getInstance();
        // Month is zero-based, the same indexing that getMonthName expects.
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        today = dateFormat.format(date);
        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_dashboard_m, parent, false);
        DashboardHolder vholder = new DashboardHolder(v);
        return vholder;
    }

    /**
     * Parses both strings as yyyy-MM-dd and returns true when the expiry is the same day as today
     * or earlier. An empty today returns false before any parsing. Any ParseException, including
     * one from an empty expiry, is printed and also returns false.
     */
    private boolean isOnOrBefore(String gymExpActual, String today) {
        if(today.equals(""))
            return false;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d1 = sdf.parse(gymExpActual);
            Date d2 = sdf.parse(today);
            if (d1.before(d2) || d1.equals(d2))
            {
                return true;
            } else {
                return false;
            }

        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Shortens a count to one suffix with at most one decimal. For 1500 the entry is 1000/"k" and
     * truncated is 1500/100 = 15; 1.5 differs from 1, so the result is "1.5k". For 12345 truncated
     * is 123, which is at least 100, so the result is "12k". For 2000 truncated is 20, 2.0 equals
     * 2, and the result is "2k".
     */
    public static String formatCount(long value) {
        //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
        if (value == Long.MIN_VALUE) return formatCount(Long.MIN_VALUE + 1);
        // Negative values reuse the positive path, so -1500 gives "-1.5k".
        if (value < 0) return "-" + formatCount(-value);
        if (value < 1000) return Long.toString(value); //deal with easy case

        Map.Entry<Long, String> e = SUFFIXES.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        // Dividing by a tenth of the unit keeps one extra digit. The result is ten times the
        // leading value, rounded down.
        long truncated = value / (divideBy / 10); //the number part of the output times 10
        // A decimal is shown only below ten units and only when the tenths digit is non-zero.
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the default locale's full month name for a zero-based index, so 0 gives the first
     * month. Any index outside 0–11 returns "wrong".
     */
    final String getMonthName(int i) {
        String monthName;
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] months = dfs.getMonths();
        if (i >= 0 && i <= 11) {
            monthName = months[i];
        } else {
            monthName = "wrong";
        }
        return monthName;
    }

}

/*
 * Shows a list of gyms as rows with a radio button, the gym name with its subscription id, a
 * mobile number, a city and a coloured expiry banner. The checked row lives in the "appSession"
 * SharedPreferences under "position", and onBindViewHolder reads that index again on every bind.
 * Each time the checked row is bound, that gym's URLs, subscription id, name and expiry are
 * written back to the same preferences, so the stored session gym follows the checked row. A
 * GymClickListener on each radio button records a new choice, rebinds every row and reopens
 * MainActivity.
 */
package app.gym.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GymAdapter extends RecyclerView.Adapter<GymAdapter.GymViewHolder> {

    Context context;
    List<GymDetails> gyms;
    /**
     * Index of the checked row. It is -1 before the first bind, then replaced from the "position"
     * preference on each bind, and GymClickListener also sets it directly.
     */
    int selectedPosition = -1;
    /**
     * Today's date as yyyy-MM-dd, refreshed on each bind so the expiry check uses the current day.
     */
    String today = "";
    /**
     * Parsed from the "sTheme" preference on each bind; a value that is not numeric makes
     * Integer.parseInt throw NumberFormatException.
     */
    int theme = 0;
    private GymSelectListener listener;

    public GymAdapter(Context context, List<GymDetails> gyms, GymSelectListener listener) {
        this.context = context;
        this.gyms = gyms;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return gyms.size();
    }

    @Override
    public void onBindViewHolder(GymViewHolder holder, int position) {
        GymDetails gym = gyms.get(position);

        // Today is formatted in the same yyyy-MM-dd pattern as the gym expiry strings, so
        // isExpired can parse both with one format.
        Date cal = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        today = df.format(cal);

        SharedPreferences prefs2 = context.getSharedPreferences("appSession", 0);
        String position2 = prefs2.getString("position", "");
        theme = Integer.parseInt(prefs2.getString("sTheme", "0"));
        // With no stored selection, or with only one gym, index 0 becomes the selection and the
        // gym being bound is written to the session. After that, "position" is non-empty, so later
        // binds of a list with several gyms take the else branch.
        if (position2.isEmpty() || gyms.size() == 1) {
            SharedPreferences.Editor editor = prefs2.edit();
            editor.putString("position", "0");
            editor.putString("userBaseUrl", gym.getUserBaseUrl());
            editor.putString("userGymUrl", gym.getUserGymUrl());
            editor.putString("webBaseUrl", gym.getWebBaseUrl());
            editor.putString("gymSubsID", gym.getGymSubsId());
            editor.putString("gymName", gym.getGymName());
            editor.putString("gymExpiry", gym.getGymExpiry());
            editor.apply();
            selectedPosition = Integer.parseInt("0");
        } else {
            // Integer.parseInt throws NumberFormatException if the stored "position" is not a
            // number.
            selectedPosition = Integer.parseInt(position2);
        }

        // Binding the selected row stores its gym in the session again, so a rebind after
        // GymClickListener's notifyItemRangeChanged leaves the preferences matching the checked
        // row.
        if (position == selectedPosition) {
            holder.radioButton.setChecked(true);

            SharedPreferences.Editor editor = prefs2.edit();
            editor.putString("position", String.valueOf(position));
            editor.putString("userBaseUrl", gym.getUserBaseUrl());
            editor.putString("userGymUrl", gym.getUserGymUrl());
            editor.putString("webBaseUrl", gym.getWebBaseUrl());
            editor.putString("gymSubsID", gym.getGymSubsId());
            editor.putString("gymName", gym.getGymName());
            editor.putString("gymExpiry", gym.getGymExpiry());
            editor.apply();
            // commit() after apply() also writes the same values synchronously on the calling
            // thread.
            editor.commit();
        } else {
            holder.radioButton.setChecked(false);
        }


        // The name and the subscription id appear together as "name (id)".
        holder.gymNameText.setText(gym.getGymName()+" ("+gym.getGymSubsId()+")");
        holder.addressText.setText("Mob: " + gym.getMobile());
        holder.cityText.setText(gym.getCity());

        // The banner is made visible first because a recycled holder may still be GONE from an
        // earlier row with no expiry.
        holder.backgroundLayout.setVisibility(View.VISIBLE);
        // An expiry equal to today counts as expired and gets the red banner. An empty expiry
        // fails to parse, so isExpired returns false, and both branches hide the banner for it.
        if (isExpired(gym.getGymExpiry(), today)) {
            if (gym.getGymExpiry().equals("")) {
                holder.backgroundLayout.setVisibility(View.GONE);
            } else {
                holder.expiryText.setText("Expired On " + formatDate(gym.getGymExpiry()));
                holder.backgroundLayout.setBackgroundResource(R.color.Red);
            }
        } else {
            if (gym.getGymExpiry().equals("")) {
                holder.backgroundLayout.setVisibility(View.GONE);
            } else {
                holder.expiryText.setText("Expires On " + formatDate(gym.getGymExpiry()));
                holder.backgroundLayout.setBackgroundResource(R.color.Green);
            }
        }

        // A new listener is made on each bind so it holds this row's current position and gym, not
        // those of an earlier row that used the recycled holder.
        holder.radioButton.setOnClickListener(new GymClickListener(this,position,prefs2, gym));

    }

    @Override
    public GymViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_managegym, parent, false);
        return new GymViewHolder(view);
    }

    // true when date1 is on or before date2 (both "yyyy-MM-dd")
    private boolean isExpired(String date1, String date2) {
        // An empty today string or any ParseException gives false, so an empty or malformed expiry
        // is treated as not expired.
        boolean yes = false;
        if (date2.equals("")) {
            yes = false;
        } else {
            SimpleDateFormat sdfo = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = sdfo.parse(date1);
                Date date22 = sdfo.parse(date2);
                if (date.before(date22) || date.equals(date22)) {
                    yes = true;
                } else {
                    yes = false;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                yes = false;
            }
        }
        return yes;
    }

    /**
     * Converts a yyyy-MM-dd string to "MMM dd, yyyy" with the month name in the default locale.
     * Empty or unparsable input gives an empty string.
     */
    public String formatDate(String date) {
        String formattedDate = "";
        if (!date.equals("")) {
            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat targetFormat = new SimpleDateFormat("MMM dd, yyyy");
            Date dt = null;
            try {
                dt = originalFormat.parse(date);
                formattedDate = targetFormat.format(dt);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return formattedDate;
    }

    /**
     * This interface declares no methods; the adapter only keeps the reference passed to its
     * constructor.
     */
    public interface GymSelectListener {

    }

    /**
     * Looks up the row's views once per holder, so binds reuse the references instead of searching
     * the layout each time.
     */
    public class GymViewHolder extends RecyclerView.ViewHolder {
        public TextView gymNameText;
        public TextView addressText;
        public TextView cityText;
        public TextView expiryText;
        public ImageView actionImage;
        public RadioButton radioButton;
        public LinearLayout backgroundLayout;
        public LinearLayout actionLayout;

        public GymViewHolder(View itemView) {
            super(itemView);

            radioButton = itemView.findViewById(R.id.rb_select);
            actionImage = itemView.findViewById(R.id.action_address);

            actionLayout = itemView.findViewById(R.id.actionLinear);
            backgroundLayout = itemView.findViewById(R.id.llbg);
            gymNameText = itemView.findViewById(R.id.tv_gymname);
            addressText = itemView.findViewById(R.id.tv_address);
            cityText = itemView.findViewById(R.id.tv_city);
            expiryText = itemView.findViewById(R.id.tv_planExp);
        }
    }
}

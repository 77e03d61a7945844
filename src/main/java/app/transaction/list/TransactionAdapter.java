/*
 * Binds a list of Transaction objects to a RecyclerView. A null list entry becomes a spinner row
 * and every other entry becomes a card. The constructor attaches a PagingScrollListener, which
 * writes scroll positions into this adapter's package fields and sets loading to true near the end
 * of the list. The owner must then call resetLoading after new rows arrive so that paging can fire
 * again. Clicking a card goes through DetailClickListener and openDetails to showDetails, which
 * builds a bottom sheet with the formatted date, the time and the direction labels.
 */
package app.transaction.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TransactionAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Entries may be null; a null entry marks a position that shows the progress row instead of a
     * card.
     */
    private List<Transaction> transactions;

    /**
     * Type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private final int viewTypeItem = 0;
    private final int viewTypeProgress = 1;

    Activity activity;


    /**
     * Shared with PagingScrollListener, which sets it to true when load-more fires; only
     * resetLoading clears it.
     */
    boolean loading;
    /**
     * With 1, the trigger fires once the very last row becomes visible, because the last index
     * must reach totalItemCount minus 1.
     */
    int visibleThreshold = 1;
    /**
     * Written by the scroll listener on each scroll and read right there in its check.
     */
    int lastVisibleItem, totalItemCount;
    /**
     * May stay null; the scroll listener then only sets loading.
     */
    OnLoadMoreListener listener;

    /**
     * Refers to the most recently opened detail sheet; each call to showDetails replaces it.
     */
    BottomSheetDialog dialog;

    public TransactionAdapter(Context context, RecyclerView recyclerView,
                              List<Transaction> transactions) {
        this.context = context;
        this.transactions = transactions;
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
        // The RecyclerView must already have a LinearLayoutManager set before the adapter is
        // built, since the scroll listener reads positions from it.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager)
                recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new PagingScrollListener(this, linearLayoutManager));
    }

    /**
     * Call after more rows have been added so that the next scroll to the end can trigger
     * onLoadMore again.
     */
    public void resetLoading() {
        loading = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view;
        if (type == viewTypeItem) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.wall_menu_c, viewGroup, false);
            return new TransactionViewHolder(view);
        } else if (type == viewTypeProgress) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progress_menu_c, viewGroup, false);
            return new ProgressViewHolder(view);
        }
        // Reached only for a type code other than the two above, which getItemViewType never
        // returns.
        return null;
    }

    // Lets the click listener open the private detail sheet
    static void openDetails(TransactionAdapter adapter, Transaction transaction) {
        adapter.showDetails(transaction);
    }

    /**
     * Inflates a fresh detail layout on every click and fills it from the transaction; status,
     * title and date are read with equals, contains and parse, so they must be non-null.
     */
    private void showDetails(Transaction transaction) {

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.a_transaction_detail_c, null);

        TextView title = (TextView) layout.findViewById(R.id.tv_title);
        TextView amount = (TextView) layout.findViewById(R.id.tv_amount);
        TextView date = (TextView) layout.findViewById(R.id.tv_date);
        TextView time = (TextView) layout.findViewById(R.id.tv_time);
        TextView closingBalance = (TextView) layout.findViewById(R.id.tv_closing_balance);
        TextView from_to = (TextView) layout.findViewById(R.id.tv_from_to);
        TextView name = (TextView) layout.findViewById(R.id.tv_name);
        TextView from = (TextView) layout.findViewById(R.id.tv_from);
        TextView wallet = (TextView) layout.findViewById(R.id.tv_wallet);
        TextView trans_id = (TextView) layout.findViewById(R.id.tv_tran_id);
        ImageView iv_error = (ImageView) layout.findViewById(R.id.iv_error);

        // Only the exact status "failure" shows the error icon; every other status hides it.
        if (transaction.getStatus().equals("failure")) {
            iv_error.setVisibility(View.VISIBLE);
        } else {
            iv_error.setVisibility(View.GONE);
        }
        // Titles are matched by substring in this order, so a title containing both "Sent" and
        // "Received" gets the sent label, and an unmatched title shows blank.
        if (transaction.getTitle().contains("Sent")) {
            title.setText(context.getString(R.string.a_send));
        } else if (transaction.getTitle().contains("Received")) {
            title.setText(context.getString(R.string.a_recieved));
        } else if (transaction.getTitle().contains("Added")) {
            title.setText(context.getString(R.string.a_added));
        } else {
            title.setText("");
        }

        amount.setText(transaction.getAmount());
        // Both calls parse the same text, one keeping the day, short month name and year, the
        // other the 12-hour time with its AM/PM marker; unparseable text leaves both views empty.
        String valDate = formatDate("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy", transaction.getDate());
        String valTime = formatDate("yyyy-MM-dd HH:mm:ss", "hh:mm:ss a", transaction.getDate());
        date.setText(valDate);
        time.setText(valTime);
        // This needs "Sent to", not just "Sent", so a title with "Sent" but without " to" falls
        // through to the from/to labels used for received entries.
        if (transaction.getTitle().contains("Sent to")) {
            from_to.setText(this.context.getString(R.string.to));
            from.setText(this.context.getString(R.string.from_your));

        } else if (transaction.getTitle().contains("Added")) {
            from_to.setText(this.context.getString(R.string.to));
            from.setText(context.getString(R.string.from));
        } else {
            from_to.setText(context.getString(R.string.from));
            from.setText(this.context.getString(R.string.to));
        }

        name.setText(transaction.getName());
        wallet.setText(transaction.getWallet());
        trans_id.setText(transaction.getTransId());
        this.dialog = new BottomSheetDialog(context);
        dialog.setContentView(layout);
        this.dialog.show();
    }

    // Returns an empty string when the input cannot be parsed
    private static String formatDate(String inputF, String outputF, String input) {
        // Built on each call with the device's default locale, so month names and the AM/PM marker
        // follow the device language.
        SimpleDateFormat inputFormatter = new SimpleDateFormat(inputF, Locale.getDefault());
        SimpleDateFormat outputFormatter = new SimpleDateFormat(outputF, Locale.getDefault());
        String result = "";
        try {
            result = outputFormatter.format(inputFormatter.parse(input));
        } catch (ParseException e) {}
        return result;
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof TransactionViewHolder) {
            Transaction transaction = transactions.get(position);
            Double amount = 0.0;
            TransactionViewHolder mViewHolder = (TransactionViewHolder) viewHolder;
            // Parsed before any type check, so a non-numeric amount throws NumberFormatException
            // for the row; the branches below overwrite this value.
            amount = Double.parseDouble(transaction.getAmount());
            mViewHolder.idView.setText(context.getString(R.string.t_id) + " " + transaction.getTransId());
            mViewHolder.titleView.setText(transaction.getTitle());
            mViewHolder.subjectView.setText(transaction.getName());
            mViewHolder.descriptionView.setText(transaction.getWallet());
            String valDate = formatDate("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy", transaction.getDate());

            mViewHolder.dateView.setText(valDate);
            // Only types "cr" and "dr" set the amount text, and each branch re-parses the amount
            // and rounds it to two places.
            if (transaction.getType().equals("cr") && transaction.getStatus().equals("success")) {
                double amt = Double.parseDouble(transaction.getAmount());
                // Example: "12.346" becomes 12.35 and shows as "+ ₹12.35", while "500" shows as "+
                // ₹500.0" because the Double is concatenated as it is.
                amount = roundToDecimals(amt, 2);
                mViewHolder.amountView.setText("+ ₹" + amount);
                // Successful entries get green or red. Unsuccessful credits use the layout's
                // default colour; unsuccessful debits keep whatever colour the view had.
                mViewHolder.amountView.setTextColor(context.getResources().getColor(R.color.DarkGreen));
            }
            if (transaction.getType().equals("cr") && !transaction.getStatus().equals("success")) {

                double amt = Double.parseDouble(transaction.getAmount());
                amount = roundToDecimals(amt, 2);
                mViewHolder.amountView.setText("+ ₹" + amount);
                // Restores the colour captured when the holder was created, so a recycled card
                // drops the green left by an earlier credit.
                mViewHolder.amountView.setTextColor(mViewHolder.defaultAmountColors);
            }
            if (transaction.getType().equals("dr") && transaction.getStatus().equals("success")) {
                double amt = Double.parseDouble(transaction.getAmount());
                amount = roundToDecimals(amt, 2);
                mViewHolder.amountView.setText("- ₹" + amount);
                mViewHolder.amountView.setTextColor(context.getResources().getColor(R.color.DarkRed));
            }
            if (transaction.getType().equals("dr") && !transaction.getStatus().equals("success")) {
                double amt = Double.parseDouble(transaction.getAmount());
                amount = roundToDecimals(amt, 2);

                mViewHolder.amountView.setText("- ₹" + amount);
            }

            if (!transaction.getStatus().equals("success")) {
                mViewHolder.statusView.setVisibility(View.VISIBLE);
                // Any non-success status is shown title-cased, so "failure" shows as "Failure".
                mViewHolder.statusView.setText(toTitleCase(transaction.getStatus()));
            } else {
                mViewHolder.statusView.setVisibility(View.GONE);
            }

            // A new listener on each bind captures this row's transaction and replaces the one
            // left on a recycled card.
            mViewHolder.cardView.setOnClickListener(new DetailClickListener(this, transaction));
        } else if (viewHolder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) viewHolder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry yields the progress type, so adding null to the list shows a spinner row at
        // that position.
        return transactions.get(position) == null ? viewTypeProgress : viewTypeItem;
    }

    public void setListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return transactions == null ? 0 : transactions.size();
    }

    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        TextView idView;
        TextView titleView;
        TextView subjectView;

        TextView descriptionView;
        TextView dateView;
        TextView amountView;
        /**
         * The amount colours as inflated from the layout, used to undo the green for unsuccessful
         * credits.
         */
        ColorStateList defaultAmountColors;
        TextView statusView;
        CardView cardView;

        TransactionViewHolder(View v) {
            super(v);

            idView = (TextView) v.findViewById(R.id.w_t_cnt);
            titleView = (TextView) v.findViewById(R.id.w_title);
            subjectView = (TextView)v.findViewById(R.id.w_subj);
            amountView = (TextView) v.findViewById(R.id.w_t_amt);
            // Read right after amountView is found and before any bind changes it, so it holds the
            // layout's own colour.
            defaultAmountColors = amountView.getTextColors();
            descriptionView = (TextView) v.findViewById(R.id.w_t_content);
            statusView = (TextView) v.findViewById(R.id.w_t_status);
            dateView = (TextView) v.findViewById(R.id.w_t_date);
            cardView = (CardView) v.findViewById(R.id.cv_main);
        }
    }

    private class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        }
    }


    // Capitalizes the first letter of each word and lowercases the rest
    private String toTitleCase(String str) {

        StringBuffer s = new StringBuffer();

        // Matches runs of letters regardless of case; other characters stay as they are and
        // separate words, so "not_done" becomes "Not_Done".
        Pattern mPattern = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher mMatcher = mPattern.matcher(str);
        while (mMatcher.find())
            mMatcher.appendReplacement(s, mMatcher.group(1).toUpperCase()
                    + mMatcher.group(2).toLowerCase());

        // appendTail adds any non-letter text that follows the last match.
        return mMatcher.appendTail(s).toString();
    }

    // Rounds to c decimal places
    public static double roundToDecimals(double d, int c) {
        // Negative decimal places are rejected.
        if (c < 0) {
            throw new IllegalArgumentException();
        }
        // The factor is 10 to the power c, truncated through long, so 100 for c = 2; 12.346 times
        // 100 rounds to 1235, and dividing gives 12.35.
        double factor = (long) Math.pow(10, c);
        return Math.round(d * factor) / factor;
    }

    /**
     * Called by PagingScrollListener when the list nears its end, at most once until resetLoading.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}

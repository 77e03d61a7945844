/*
 * Lists a user's orders in a RecyclerView and lets the user cancel one. onCreateViewHolder loads
 * the server URL and account ids from the appSession preferences into fields. onBindViewHolder
 * fills each card, creates a fresh progress dialog, and wires a card tap to
 * OrderDetailClickListener and the cancel icon to CancelClickListener. Those listeners call back
 * into cancelOrder, which posts a CancelRequest. CancelRequest and both Volley listeners read
 * gymSubsId, orgId, context and progressDialog straight from this adapter, so these fields are
 * shared state.
 */
package app.order.history;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;
import app.timeline.TimelineAdapter;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.OrderHolder> {
    Activity activity;
    Context context;
    /**
     * gymSubsId, orgId, userBaseUrl and userGymUrl stay null until onCreateViewHolder runs; a
     * missing preference key then gives an empty string.
     */
    String gymSubsId;
    String orgId;
    ProgressDialog progressDialog;
    private List<OrderItem> orders;
    /**
     * Static, so one queue serves every adapter instance; cancelOrder creates it on first use.
     */
    private static RequestQueue requestQueue;
    TimelineAdapter productAdapter;
    String userBaseUrl;
    String userGymUrl;
    String userId;

    public class OrderHolder extends RecyclerView.ViewHolder {
        public ImageView cancelImage;
        public CardView cardView;
        public TextView dateText;
        public TextView orderIdText;
        public TextView statusText;
        public RecyclerView statusList;
        public TextView totalText;

        public OrderHolder(View view) {
            super(view);
            orderIdText = view.findViewById(R.id.prdct_order_id);
            totalText = view.findViewById(R.id.prdct_order_totalp);
            dateText = view.findViewById(R.id.prdct_order_date_time);
            statusText = view.findViewById(R.id.prdct_order_status);
            cancelImage = view.findViewById(R.id.order_cancel);
            cardView = view.findViewById(R.id.card_1);
            statusList = view.findViewById(R.id.rv_status);
            // Each card holds its own horizontal list, and nested scrolling is off so scroll
            // gestures go to the outer list.
            statusList.setLayoutManager(new LinearLayoutManager(OrderHistoryAdapter.this.context, RecyclerView.HORIZONTAL, false));
            statusList.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public OrderHistoryAdapter(Context context, List<OrderItem> list) {
        this.context = context;
        orders = list;
    }

    /**
     * Needs onBindViewHolder to have run, since it shows progressDialog, and onCreateViewHolder,
     * for the URL and ids. The URI with query parameters is only logged. The request itself posts
     * to the bare URL and sends the same five values as form fields through
     * CancelRequest.getParams.
     */
    final void cancelOrder(String orderId, String amount, String status) {
        progressDialog.show();
        Uri.Builder buildUpon = Uri.parse(userBaseUrl + "/cart/order_status.php").buildUpon();
        buildUpon.appendQueryParameter("order_id", orderId);
        buildUpon.appendQueryParameter("txn_amt", amount);
        buildUpon.appendQueryParameter("status", status);
        buildUpon.appendQueryParameter("gymid", gymSubsId);
        buildUpon.appendQueryParameter("org_id", orgId);
        Log.e("CancleOrder", buildUpon.build().toString());
        Request<String> cancelRequest = new CancelRequest(this, Request.Method.POST, userBaseUrl + "/cart/order_status.php", new CancelResponseListener(this), new CancelErrorListener(this), orderId, amount, status);
        cancelRequest.setRetryPolicy(new CancelRetryPolicy(this));
        // One request queue is created on the first cancel and reused for later ones.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(cancelRequest);
    }

    @Override
    public void onBindViewHolder(OrderHolder orderHolder, int position) {
        // Throws ClassCastException if the adapter was built with a context that is not an
        // Activity.
        activity = (Activity) context;
        // Replaced on every bind; cancelOrder and the cancel listeners use whichever dialog the
        // field holds when they run.
        progressDialog = new ProgressDialog(context);
        OrderItem orderItem = orders.get(position);
        // Read from the App_Session preferences file, which is a different file from the
        // appSession one used in onCreateViewHolder.
        userId = context.getSharedPreferences("App_Session", Context.MODE_PRIVATE).getString("user_Id", "");
        // The total is parsed as a double, so a null or non-numeric amount throws here and the row
        // is not bound.
        Double valueOf = Double.valueOf(Double.parseDouble(orderItem.getTotalAmount()));
        TextView textView = orderHolder.orderIdText;
        StringBuilder sb = new StringBuilder();
        // The id is shown with a 00 prefix, so 45 appears as 0045.
        sb.append("00");
        sb.append(orderItem.getOrderId());
        textView.setText(sb.toString());
        TextView totalText = orderHolder.totalText;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("₹ ");
        // Rounded to two decimals, so 199.999 shows as ₹ 200.0; double printing drops trailing
        // zeros, so 12.50 shows as 12.5.
        sb2.append(roundToDecimals(valueOf.doubleValue(), 2));
        totalText.setText(sb2.toString());
        // out-of-delivery gets a fixed label; any other status is word-capitalized, so on hold
        // becomes On Hold.
        if (orderItem.getStatus().equalsIgnoreCase("out-of-delivery")) {
            orderHolder.statusText.setText("Out For Delivery");
        } else {
            orderHolder.statusText.setText(capitalizeWords(orderItem.getStatus()));
        }
        // An empty date leaves whatever text the reused holder already shows; a null date throws.
        if (!orderItem.getOrderDate().isEmpty()) {
            orderHolder.dateText.setText(formatDate(orderItem.getOrderDate()));
        }
        // The cancel icon is shown only for statuses outside these six, and the match ignores
        // case.
        if (orderItem.getStatus().equalsIgnoreCase("cancel") || orderItem.getStatus().equalsIgnoreCase("failure") || orderItem.getStatus().equalsIgnoreCase("verification") || orderItem.getStatus().equalsIgnoreCase("packing") || orderItem.getStatus().equalsIgnoreCase("out-of-delivery") || orderItem.getStatus().equalsIgnoreCase("delivered")) {
            orderHolder.cancelImage.setVisibility(View.GONE);
        } else {
            orderHolder.cancelImage.setVisibility(View.VISIBLE);
        }
        orderHolder.cardView.setOnClickListener(new OrderDetailClickListener(this, orderItem));
        orderHolder.cancelImage.setOnClickListener(new CancelClickListener(this, orderItem));
        // Each bind makes a new TimelineAdapter over the order's products and overwrites
        // productAdapter.
        productAdapter = new TimelineAdapter(orderItem.getProducts());
        orderHolder.statusList.setAdapter(productAdapter);
    }

    @Override
    public OrderHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        userBaseUrl = sharedPreferences.getString("userBaseUrl", "");
        gymSubsId = sharedPreferences.getString("gymSubsID", "");
        userGymUrl = sharedPreferences.getString("userGymUrl", "");
        orgId = sharedPreferences.getString("org_id", "");
        return new OrderHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_menu_c, viewGroup, false));
    }

    /**
     * Turns a yyyy-MM-dd HH:mm:ss timestamp into MMM dd, yyyy text, with month names in the
     * default locale. It returns null when the input cannot be parsed.
     */
    public String formatDate(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MMM dd, yyyy");
        String formatted = null;
        try {
            formatted = simpleDateFormat2.format(simpleDateFormat.parse(date));
            return formatted;
        } catch (ParseException e) {
            e.printStackTrace();
            return formatted;
        }
    }

    /**
     * Rounds half up at i decimals by scaling by 10^i. For i = 2, 199.999 gives round(19999.9) =
     * 20000, so 200.0, and -0.125 gives round(-12.5) = -12, so -0.12. A negative i throws
     * IllegalArgumentException.
     */
    public static double roundToDecimals(double d, int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        double pow = (long) Math.pow(10.0d, (double) i);
        Double.isNaN(pow);
        double round = (double) Math.round(d * pow);
        Double.isNaN(round);
        Double.isNaN(pow);
        return round / pow;
    }

    /**
     * Uppercases a letter only at the start or after whitespace; any other non-letter cancels the
     * word start. So in-transit gives In-transit and 2nd stays 2nd, and every other letter keeps
     * its case.
     */
    public static String capitalizeWords(String str) {
        char[] charArray = str.toCharArray();
        boolean wordStart = true;
        for (int i = 0; i < charArray.length; i++) {
            if (!Character.isLetter(charArray[i])) {
                wordStart = Character.isWhitespace(charArray[i]);
            } else {
                if (wordStart) {
                    charArray[i] = Character.toUpperCase(charArray[i]);
                }
                wordStart = false;
            }
        }
        return new String(charArray);
    }
}

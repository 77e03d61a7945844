/*
 * Builds and shows the add-money popup and sends the add-wallet request. The constructor reads
 * user and gym details from two SharedPreferences files into package fields, which the request and
 * listener classes read. The show method inflates the popup, posts its display 100 ms later and
 * wires the preset, submit and dismiss listeners. It must run before any submit, because those
 * listeners use the views it assigns. On submit, addMoneyToWallet closes the popup, shows a
 * progress dialog and queues a Volley POST, whose response listener writes transactionId and
 * responseAmount back here.
 */
package app.wallet.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;

public class WalletPopup {


     /**
      * Created anew on each call to show; the listeners and addMoneyToWallet use the latest one.
      */
     PopupWindow popupWindow;

     Button addButton;
     TextView balanceView;
     EditText amountInput;
     RadioGroup amountOptions;
     RelativeLayout mainLayout;
     Context context;
     private WalletListener listener;
     private Activity activity;
     /**
      * Created on the first submit and reused after that.
      */
     private RequestQueue requestQueue;
     String userId;
     String userName;
     String userMobile;
     String userEmail;
     String address;
     String city;
     String pincode;
     String state;
     String country;
     String baseUrl;
     String gymUrl;
     String orgId;
     String gymSubsId;

     /**
      * Set by the submit listener to the trimmed input before the blank check.
      */
     String amountText;
     /**
      * Filled by the response listener only when the server reports error "false"; it keeps its
      * earlier value otherwise.
      */
     String transactionId;
     String responseAmount;

    public WalletPopup(Context context, WalletListener listener) {
        this.context = context;
        this.listener = listener;
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
        // Two separate preference files are read: user details here and server and gym settings
        // below; missing keys fall back to empty or fixed defaults.
        SharedPreferences prefs = context.getSharedPreferences("App_Session", Context.MODE_PRIVATE);
        userId = prefs.getString("user_Id", "");
        userName = prefs.getString("user_Name", "");
        userMobile = prefs.getString("user_Mobile", "");
        userEmail = prefs.getString("user_Email", "");
        address = prefs.getString("uAddress", "Unit 1, Example Road");
        city = prefs.getString("uCity", "Sample City");
        pincode = prefs.getString("uPincode", "000000");
        state = prefs.getString("uState", "Rajasthan");
        country = prefs.getString("uCountry", "India");
        SharedPreferences prefs1 = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = prefs1.getString("userBaseUrl", "");
        gymSubsId = prefs1.getString("gymSubsID", "");
        gymUrl = prefs1.getString("userGymUrl", "");
        orgId = prefs1.getString("org_id", "");
    }

    // Lets the submit listener start the private wallet request
    static void submitAmount(WalletPopup wallet, String amount) {
        wallet.addMoneyToWallet(amount);
    }

    @SuppressLint("SetTextI18n")
    public PopupWindow show(Context mContext, LinearLayout layout, String amount) {

        popupWindow = new PopupWindow(mContext);
        View view = View.inflate(mContext, R.layout.add_m_wallet_popup_c, null);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        // Focusable so that the amount field inside the popup can take keyboard input.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        // Measured now, before the delay, so the popup sits below where the layout is at this
        // moment.
        Rect bounds = getScreenRect(layout);

        popupWindow.setAnimationStyle(R.style.Animation);
        // new Handler() binds to the calling thread's looper, so show must be called on a thread
        // that has one, usually the main thread.
        new Handler().postDelayed(new ShowPopupRunnable(this, view, bounds), 100);

        mainLayout = view.findViewById(R.id.r_w_main);
        balanceView =  view.findViewById(R.id.wal_avl_price);
        amountInput = view.findViewById(R.id.ed_amt);
        amountOptions = view.findViewById(R.id.price_r_g);
        addButton =  view.findViewById(R.id.btn_add_money);
        // Example: an amount of "250.46" shows as the balance label followed by " : ₹250.5"; text
        // that is not a number makes Double.valueOf throw.
        balanceView.setText(context.getString(R.string.a_balance) + " : ₹" + roundToDecimals(Double.valueOf(amount), 1));

        amountOptions.setOnCheckedChangeListener(new AmountOptionListener(this));

        addButton.setOnClickListener(new SubmitClickListener(this));

        popupWindow.setOnDismissListener(new PopupDismissListener(this));

        return popupWindow;
    }

    private void addMoneyToWallet(String addAmount) {
        // The popup closes before the request goes out, so the listeners report results by toast
        // on the progress dialog's context.
        popupWindow.dismiss();
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.show();
        // Built only for logging; the request below sends the same fields as a POST form
        Uri.Builder builder = Uri.parse(baseUrl + "/cart/add_wallet.php").buildUpon();
        builder.appendQueryParameter("f_uid", userId);
        builder.appendQueryParameter("title", "Added to");
        builder.appendQueryParameter("subject", "Wallet");
        builder.appendQueryParameter("description", "From Online");
        builder.appendQueryParameter("t_type", "cr");
        builder.appendQueryParameter("type", "WALLET");
        builder.appendQueryParameter("amount", addAmount);
        builder.appendQueryParameter("tax", "0");
        builder.appendQueryParameter("status", "failure");
        builder.appendQueryParameter("gymid", gymSubsId);
        builder.appendQueryParameter("org_id", orgId);

        Log.e("Rechagewallet",builder.build().toString());


        String url = baseUrl + "/cart/add_wallet.php";
        // The response listener and the error listener share this progress dialog, and each one
        // dismisses it.
        Request<String> addWalletRequest = new AddWalletRequest(this, Request.Method.POST,url, new AddWalletResponseListener(this, dialog), new AddWalletErrorListener(this, dialog),addAmount);
        // Replaces Volley's default retry policy with the fixed values from AddWalletRetryPolicy.
        addWalletRequest.setRetryPolicy(new AddWalletRetryPolicy(this));

        // The request queue is created on the first submit and reused after that.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        requestQueue.add(addWalletRequest);

    }

    /**
     * Returns the view's rectangle in screen pixels, or null for a null view or when
     * getLocationOnScreen throws NullPointerException; a 600 by 120 view at (0, 200) gives right
     * 600 and bottom 320.
     */
    private static Rect getScreenRect(View v) {
        if (v == null)
            return null;
        int[] point = new int[2];
        try {
            v.getLocationOnScreen(point);
        } catch (NullPointerException e) {
            return null;
        }

        Rect result = new Rect();
        result.left = point[0];
        result.top = point[1];
        result.right = result.left + v.getWidth();
        result.bottom = result.top + v.getHeight();
        return result;
    }

    // Rounds to c decimal places
    public static double roundToDecimals(double d, int c) {
        if (c < 0) {
            throw new IllegalArgumentException();
        }
        // The same rounding as in TransactionAdapter: with c = 1 the factor is 10, so 70.04
        // becomes Math.round(700.4) / 10, which is 70.0.
        double factor = (long) Math.pow(10, c);
        return Math.round(d * factor) / factor;
    }
}

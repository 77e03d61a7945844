/*
 * Activity for buying SMS or WhatsApp message packs. onCreate loads session values from the
 * appSession preferences, requests gym data from view_org.php, and wires the plan widgets to
 * listener classes. Those listeners write the shared fields amountValue and priceValue, and their
 * pay clicks call sendSmsSubscription. A successful reply leads to showContactDialog, then
 * SubmitDetailsClickListener, startPaymentFlow and openCheckout, and Razorpay reports back through
 * onPaymentSuccess or onPaymentError, which forward the result to PaymentHandler. Each request
 * replaces progressDialog, so callbacks dismiss whichever dialog is current.
 */
package com.talvaza.ggmsmultigym.amodule.application.subscription;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import c.c.c.payment.PaymentHandler;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.talvaza.ggmsmultigym.amodule.application.about.CallOneClickListener;
import com.talvaza.ggmsmultigym.amodule.application.about.CallTwoClickListener;
import com.talvaza.ggmsmultigym.amodule.application.about.EmailClickListener;
import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.talvaza.ggmsmultigym.helper.DescriptionSlider;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public class Subscription extends AppCompatActivity implements PaymentResultListener {

    /**
     * Loaded in onCreate. baseUrl prefixes both request URLs, and gymSubsId is sent as gymid and
     * in payment reports.
     */
    String baseUrl, userId, gymSubsId, defaultText = "";
    RadioGroup paymentModeGroup, whatsappPlanGroup;
    RadioButton smsRadio, whatsappRadio, plan10kRadio, plan25kRadio, plan50kRadio, plan100kRadio;
    Button smsButton, whatsappButton;
    EditText smsCountField;
    LinearLayout smsLayout, whatsappLayout;
    SliderLayout topSlider;
    ProgressDialog progressDialog;
    /**
     * paymentId and orderId come from the subscription reply and are reused by the payment
     * callbacks. amountValue holds the message count and priceValue the price.
     */
    String paymentId = "", amountValue = "0";
    /**
     * SmsSubscriptionResponseListener compares against this value before opening the contact
     * dialog.
     */
    String paymentMode="Online Payment";
    String orderId="",priceValue="";
    /**
     * Starts empty; with that value the India checks fail, which selects USD and the thank-you
     * path.
     */
    String country="";
    /**
     * Set only in openCheckout; the payment callbacks report to the server only when it is
     * non-empty.
     */
    String paymentMethod="";
    Toolbar toolbar;
    CollapsingToolbarLayout collapsingToolbar;
    PaymentHandler paymentHelper;


    /**
     * Shows the popup that collects email and mobile before payment, prefilled from the session
     * where possible, with curDate upper-cased as the title.
     */
    final void showContactDialog(final String sid, final String oid,String status,final String subsType,final String curDate,final String paymentMode,String expDate) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_mobile_email_m, null);
        final Dialog dialog = new Dialog(this, R.style.MyAlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(popupView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
        // Called after show; from then on only the close icon or a valid submit dismisses the
        // popup.
        dialog.setCancelable(false);

        SharedPreferences prefs = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        String email = prefs.getString("userEmail", "");
        String mobile = prefs.getString("userMobile", "");

        TextView title = dialog.findViewById(R.id.title);
        final EditText e_mail = (EditText) dialog.findViewById(R.id.email);
        final EditText m_obile = (EditText) dialog.findViewById(R.id.mobile);
        Button submitDetails = (Button) dialog.findViewById(R.id.submit);

        title.setText(curDate.toUpperCase());

        // A stored email that matches the pattern is filled in and disabled so it cannot be
        // edited.
        if (email.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+.[a-z]+")) {
            e_mail.setText(email);
            e_mail.setEnabled(false);

        }
        // Only the digits of the stored mobile are used, and the field stays empty when none
        // remain.
        if (!mobile.replaceAll("[^0-9]", "").isEmpty()) {
            m_obile.setText(mobile.replaceAll("[^0-9]", ""));
        }

        // sid, status, subsType and expDate fill the listener's payment id, order id, amount and
        // mode slots, in that order.
        submitDetails.setOnClickListener(new SubmitDetailsClickListener(this, m_obile, e_mail, dialog, sid, status, subsType, expDate));

        ImageView r = (ImageView) dialog.findViewById(R.id.close_Button);
        r.setOnClickListener(new CloseDialogClickListener(this, dialog));
    }


    /**
     * Posts a new subscription behind a progress dialog that SmsSubscriptionResponseListener or
     * SmsSubscriptionErrorListener dismisses.
     */
    void sendSmsSubscription(final String uid, final String subsId, final String subsType, final String curDate, final String expDate, final String paymentMode, final String totalAmount, final String smsCount) {
        // Cleared so paymentId stays empty until a successful reply sets it again.
        paymentId="";
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait...");
        progressDialog.setMessage("Processing");
        progressDialog.show();
        String URL = baseUrl + "/sms_subscription.php";
        // The response listener receives paymentMode, totalAmount, subsId and smsCount
        // positionally as its mode, type, date and expiry slots.
        SmsSubscriptionRequest request = new SmsSubscriptionRequest(Subscription.this, Request.Method.POST,
                URL, new SmsSubscriptionResponseListener(Subscription.this, paymentMode, totalAmount, subsId, smsCount),
                new SmsSubscriptionErrorListener(Subscription.this), uid, subsId, paymentMode, subsType, curDate, expDate, smsCount, totalAmount);
        // Add the request to the RequestQueue
        request.setRetryPolicy(new SubscriptionRetryPolicy(Subscription.this));
        // A new RequestQueue is created on every call.
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * GET for the gym's data. Failure goes to ViewOrgErrorListener, which dismisses this method's
     * dialog.
     */
    private void fetchGymInfo() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait...");
        progressDialog.show();
        // Creating volley request obj
        // Preparing the URL with parameters
        String url = baseUrl + "/view_org.php?gymid=" + gymSubsId;
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url,
                new SubscriptionCountryListener(Subscription.this),
                new ViewOrgErrorListener(Subscription.this));
        Volley.newRequestQueue(this).add(jsonArrayRequest);
    }

    private void setupSlider() {
        HashMap<String, Integer> imageMap = new HashMap<String, Integer>();
        imageMap.put("Gym 1", R.drawable.slider1);
        imageMap.put("Gym 2", R.drawable.slider2);

        // HashMap iteration order is unspecified, so the two slides may appear in either order.
        for (String name : imageMap.keySet()) {
            DescriptionSlider sliderView = new DescriptionSlider(this);

            sliderView.image(imageMap.get(name));
            sliderView.setScaleType(BaseSliderView.ScaleType.CenterCrop);

            //add your extra information
            sliderView.bundle(new Bundle());
            sliderView.getBundle()
                    .putString("extra", "");

            topSlider.addSlider(sliderView);
        }
        topSlider.setPresetTransformer(SliderLayout.Transformer.Stack);
        topSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        topSlider.setCustomAnimation(new DescriptionAnimation());
        topSlider.setDuration(6000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is forwarded to PaymentHandler.
        paymentHelper.onPaymentResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back opens a fresh MainActivity and closes this screen.
        startActivity(new Intent(getBaseContext(), MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.applyTheme(this, "tool");
        setContentView(R.layout.a_subscription_m);

        // Fetch preferences
        SharedPreferences prefs = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        userId = prefs.getString("userId", "");
        String userName = prefs.getString("userName", "");
        String userMobile = prefs.getString("userMobile", "");
        String gymName = prefs.getString("gymName", "");
        baseUrl = prefs.getString("userBaseUrl", "");
        gymSubsId = prefs.getString("gymSubsID", "");
        // PaymentHandler is given this activity and the MainActivity class name as a string.
        paymentHelper = new PaymentHandler(this,"com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity");
        // Runs before the views are linked; Volley delivers its callbacks after onCreate returns.
        fetchGymInfo();

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.CollapsingTBlayout);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        collapsingToolbar.setTitle("Subscription");

        // Link views
        smsLayout = (LinearLayout) findViewById(R.id.cvsms);
        smsRadio = findViewById(R.id.chk_sms);
        smsCountField = findViewById(R.id.et_smscount);
        smsButton = findViewById(R.id.smschoose);

        // Applies the price rule once to any preloaded text, because SmsCountWatcher is attached
        // only at the end of onCreate.
        amountValue = smsCountField.getText().toString().trim();
        if (!amountValue.equals("")) {
            if (Integer.parseInt(amountValue) >= 3000) {
                double prc = Integer.parseInt(amountValue) * 0.18;
                smsButton.setText("Pay Rs " + prc);
            }
        }

        topSlider = (SliderLayout) findViewById(R.id.top_slider);
        setupSlider();

        whatsappRadio = findViewById(R.id.chk_whatsapp);
        whatsappLayout = findViewById(R.id.cvwhatsapp);
        whatsappLayout.setVisibility(View.GONE);

        paymentModeGroup = findViewById(R.id.r_group);
        // Checked before PaymentModeChangeListener is attached, which is why whatsappLayout is
        // hidden explicitly above.
        smsRadio.setChecked(true);

        paymentModeGroup.setOnCheckedChangeListener(new PaymentModeChangeListener(this));

        whatsappPlanGroup = findViewById(R.id.r_group_whatsapp);
        plan10kRadio = findViewById(R.id.rb_10k);
        plan25kRadio = findViewById(R.id.rb_25k);
        plan50kRadio = findViewById(R.id.rb_50k);
        plan100kRadio = findViewById(R.id.rb_100k);

        whatsappButton = findViewById(R.id.whatsappchoose);
        // No plan listener is attached yet, so priceValue stays empty; WhatsappPayClickListener
        // fills in the same 799/10000 values.
        plan10kRadio.setChecked(true);
        whatsappButton.setText("Pay Rs. 799");

        whatsappPlanGroup.setOnCheckedChangeListener(new PlanChangeListener(this));

        TextView tvEmail=(TextView)findViewById(R.id.tv_email_support);
        TextView tvMobile1=(TextView)findViewById(R.id.tv_call_one);
        TextView tvMobile2=(TextView)findViewById(R.id.tv_call_two);
        tvEmail.setOnClickListener(new EmailClickListener(this));
        tvMobile1.setOnClickListener(new CallOneClickListener(this));
        tvMobile2.setOnClickListener(new CallTwoClickListener(this));

        smsCountField.addTextChangedListener(new SmsCountWatcher(this));

        smsButton.setOnClickListener(new SmsPayClickListener(this));

        whatsappButton.setOnClickListener(new WhatsappPayClickListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        // Opens MainActivity with a slide animation but does not finish this activity here.
        if (id == android.R.id.home) {
            Intent intent = new Intent(getBaseContext(), MainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPaymentError(int i, String s) {
        try {
            Toast.makeText(this, "Payment failed", Toast.LENGTH_LONG).show();
            // Only openCheckout sets paymentMethod, so results are reported only after a checkout
            // was opened.
            if(!paymentMethod.equals("")){
                // Reports the reply's payment and order ids with status "failed".
                paymentHelper.sendSmsSubscription(paymentId,orderId,gymSubsId,paymentMethod,"failed");
            }
        } catch (Exception e) {
            // Exceptions are logged so the payment callback cannot crash the activity.
            Log.e("RazorPay", ":Error:Exception in onPaymentError", e);
        }
    }

    @Override
    public void onPaymentSuccess(String s) {
        try {
            Toast.makeText(this, "Payment Success", Toast.LENGTH_LONG).show();
            if(!paymentMethod.equals("")){
                // Same report as onPaymentError, with status "success".
                paymentHelper.sendSmsSubscription(paymentId,orderId,gymSubsId,paymentMethod,"success");
            }
        } catch (Exception e) {
            Log.e("RazorPay", ":Success:Exception in onPaymentSuccess", e);
        }
    }

    /**
     * Builds a four-line description (app name, gymSubsId, paymentMethod, paymentMode) and
     * converts the amount to subunits, so 799 becomes the string "79900.0". paymentMode goes in as
     * payMod.
     */
    final void startPaymentFlow(final String sid, final String oid,double amount,String email,String mobile,String paymentMethod,String paymentMode){
        openCheckout(sid, getString(R.string.app_name) + "\n" + gymSubsId + "\n" + paymentMethod + "\n" + paymentMode, "" + 100.0 * amount, email, mobile,paymentMode);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }


    /**
     * Moves a "yyyy-MM-dd HH:mm:ss" timestamp ahead by numDays - 1 days and keeps the time of day.
     * Text that cannot be parsed is returned unchanged.
     */
    String addDays(String curDate, int numDays) {
        String inputPattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);

        Date date = null;
        try {
            date = inputFormat.parse(curDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // The minus one makes 365 yield 364 days later.
            calendar.add(Calendar.DATE, numDays - 1);
            curDate = inputFormat.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return curDate;
    }


        /**
         * Records payMod in paymentMethod, then opens Razorpay Checkout. Any exception while
         * building the options or opening checkout shows a toast instead.
         */
        public void openCheckout(String sid, String gymName, String amount, String email, String contact,String payMod) {
            this.paymentMethod=payMod;
            final Activity activity = this;

            final Checkout co = new Checkout();

            try {
                JSONObject options = new JSONObject();
                options.put("name", getString(R.string.app_name));
                // gymName actually carries the whole description built by startPaymentFlow,
                // followed by the reference number sid.
                options.put("description", gymName+" Reference No. #" + sid);
                options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");
                // The currency follows country: INR only for "India", in any letter case, and USD
                // otherwise.
                if(country.equalsIgnoreCase("India"))
                {
                    options.put("currency", "INR");
                }else{
                    options.put("currency", "USD");
                }
                options.put("amount", amount);//pass amount in currency subunits
                JSONObject prefill = new JSONObject();
                prefill.put("email", email);
                prefill.put("contact", contact);
                options.put("prefill", prefill);

                co.open(activity, options);
            } catch (Exception e) {
                Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }

}

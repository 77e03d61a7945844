/*
 * Runs the subscription screen where an SMS pack or a WhatsApp message plan is chosen and paid
 * for. On create it reads the session from the "appSession" preferences, starts the country
 * lookup, and wires the small listener classes, which read and write this activity's
 * package-private fields as shared state. A purchase flows from a pay button through
 * submitSubscription to the server, then to showContactDialog, then to startPayment and
 * openCheckout, and finally to the Razorpay callbacks, which report the outcome through
 * PaymentManager. All network work goes through one lazily created Volley queue.
 */
package com.talvaza.ggms.amodule.application.subscription;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.daimajia.slider.library.SliderLayout;
import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggms.amodule.application.global.PaymentManager;
import com.talvaza.ggms.helper.ActivityHelper;
import com.talvaza.ggms.helper.TextSliderView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

public class Subscription extends AppCompatActivity implements PaymentResultListener {

    RadioButton smsRadio,whatsappRadio;
    RadioGroup smsRadioGroup;
    LinearLayout smsLayout,whatsappLayout;
    EditText smsCountInput;
    Button smsChooseButton;
    PaymentManager paymentHelper;
    /**
     * These fields are shared with the listeners. paymentId and orderId come from the server
     * reply; smsCount and amount are rewritten by the SMS watcher, the plan listener and both pay
     * buttons; defaultPaymentMode is what both pay buttons submit.
     */
    String paymentReference = "", paymentId = "", smsCount = "0", defaultPaymentMode = "Online Payment";
    /**
     * country stays empty until the lookup succeeds. paymentMode is set only by openCheckout and
     * gates the result reports in the payment callbacks.
     */
    String orderId="",amount="",country = "",paymentMode="";
    /**
     * Replaced by each fetchCountry and submitSubscription call; the listeners dismiss whichever
     * instance is current when their reply arrives.
     */
    ProgressDialog progressDialog;
    RadioGroup whatsappRadioGroup;
    RadioButton plan10kRadio, plan25kRadio, plan50kRadio, plan100kRadio;
    Button whatsappChooseButton;
    String userId,baseUrl,gymSubsId;
    /**
     * Created on first use by getRequestQueue, then stopped and cleared in onDestroy.
     */
    RequestQueue requestQueue;
    // slider
    SliderLayout sliderLayout;
    CollapsingToolbarLayout collapsingToolbar;
    Toolbar toolbar;

    /**
     * Shows the dialog that collects an email and mobile number before checkout, filling in stored
     * session values where they are usable. Its arguments are forwarded to ContactSubmitListener,
     * which does the validation and the branch to payment.
     */
    final void showContactDialog(final String id, final String orderId,final String status,final String finalAmount,
                                 final String subsType, final String pMode, final String smsCount){
        final View contactView = LayoutInflater.from(Subscription.this).inflate(R.layout.popup_mobile_email, null);
        final Dialog dialogCon = new Dialog(Subscription.this, R.style.MyAlertDialogStyle);
        dialogCon.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogCon.setContentView(contactView);
        dialogCon.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogCon.show();
        // Set after show. From then on the dialog closes only through submit or the close icon,
        // not the back key or an outside tap.
        dialogCon.setCancelable(false);

        SharedPreferences sp = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        final String muEmail = sp.getString("userEmail", "");
        final String muMobile = sp.getString("userMobile", "");
        TextView title  = (TextView) dialogCon.findViewById(R.id.title);
        final EditText muEmailInput  = (EditText) dialogCon.findViewById(R.id.email);
        final EditText muMobileInput  = (EditText) dialogCon.findViewById(R.id.mobile);
        Button submit = (Button) dialogCon.findViewById(R.id.submit);
        title.setText(subsType.toUpperCase());
        // The stored email is filled in and locked only when it passes the same pattern that
        // ContactSubmitListener checks, so a locked value never fails that check.
        if(muEmail.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+.[a-z]+")){
            muEmailInput.setText(muEmail);
            muEmailInput.setEnabled(false);
        }

        // Only the digits are kept, e.g. a stored "12-34 56" becomes "123456"; a value with no
        // digits leaves the field empty.
        if(!muMobile.replaceAll("[^0-9]", "").isEmpty())
            muMobileInput.setText(muMobile.replaceAll("[^0-9]", ""));

        submit.setOnClickListener(new ContactSubmitListener(this, muMobileInput, muEmailInput, dialogCon,
                id, status, finalAmount, smsCount));

        ImageView close = (ImageView) dialogCon.findViewById(R.id.close_Button);
        close.setOnClickListener(new DialogCloseListener(this, dialogCon));
    }

    /**
     * Shows a wait dialog and sends a GET for the organisation record of gymSubsId.
     * CountryResponseListener or LoadErrorListener closes the dialog, and on success country is
     * filled in.
     */
    private void fetchCountry() {
        progressDialog=new ProgressDialog(this);
        progressDialog.setTitle("Please wait...");
        progressDialog.show();
        JsonArrayRequest countryRequest = new JsonArrayRequest(baseUrl+"/view_org.php?gymid="+gymSubsId,
                new CountryResponseListener(this), new LoadErrorListener(this));
        getRequestQueue().add(countryRequest);
    }

    /**
     * Builds one queue on the application context, so it does not hold this activity; every
     * request on the screen shares it until onDestroy clears it.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        return requestQueue;
    }

    /**
     * Adds one image slide per map entry and sets the transition, indicator and six-second
     * interval. HashMap keeps no insertion order, so the order of the two slides is not fixed.
     */
    private void setupSlider(){
        HashMap<String,Integer> file_maps = new HashMap<String, Integer>();
        file_maps.put("Gym 1",R.drawable.slider1);
        file_maps.put("Gym 2",R.drawable.slider2);

        Set<String> keySet = file_maps.keySet();
        for(String name : keySet){
            TextSliderView sliderItemView = new TextSliderView(this);
            sliderItemView.image(file_maps.get(name));
            sliderItemView.setScaleType(com.daimajia.slider.library.SliderTypes.BaseSliderView.ScaleType.CenterCrop);
            sliderItemView.bundle(new Bundle());
            sliderItemView.getBundle().putString("extra","");
            sliderLayout.addSlider(sliderItemView);
        }

        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Stack);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderLayout.setCustomAnimation(new com.daimajia.slider.library.Animations.DescriptionAnimation());
        sliderLayout.setDuration(6000);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to PaymentManager whatever its request code.
        paymentHelper.handlePaymentResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "tool");
        setContentView(R.layout.a_subscription);

        SharedPreferences sp = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        userId = sp.getString("userId","");
        String userName = sp.getString("userName", "");
        String userMobile = sp.getString("userMobile","");
        String gymName = sp.getString("gymName","");
        baseUrl = sp.getString("userBaseUrl", "");
        gymSubsId = sp.getString("gymSubsID", "");
        paymentHelper = new PaymentManager(Subscription.this, "com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity");
        // The lookup starts before the views are bound; its reply touches only progressDialog and
        // country, so it does not depend on them.
        fetchCountry();

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.CollapsingTBlayout);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        collapsingToolbar.setTitle("Subscription");

        smsLayout = findViewById(R.id.cvsms);
        smsRadio = findViewById(R.id.chk_sms);
        smsCountInput = findViewById(R.id.et_smscount);
        smsChooseButton = findViewById(R.id.smschoose);

        // Prices any count the layout already holds, using the same 3000 minimum and 0.18 rate as
        // SmsCountWatcher. The watcher is attached only later, so it does not fire for this
        // initial value.
        smsCount = smsCountInput.getText().toString().trim();
        if(!smsCount.equals("")){
            if(Integer.parseInt(smsCount) >= 3000)
                smsChooseButton.setText("Pay Rs " +(Integer.parseInt(smsCount)*0.18));
        }

        sliderLayout = findViewById(R.id.top_slider);
        setupSlider();


        whatsappRadio = findViewById(R.id.chk_whatsapp);
        whatsappLayout = findViewById(R.id.cvwhatsapp);
        // SMS is the default. Its radio is checked before PaymentTypeListener is attached, so the
        // WhatsApp panel has to be hidden here by hand.
        whatsappLayout.setVisibility(View.GONE);
        smsRadioGroup = findViewById(R.id.r_group);
        smsRadio.setChecked(true);
        smsRadioGroup.setOnCheckedChangeListener(new PaymentTypeListener(this));
        whatsappRadioGroup = findViewById(R.id.r_group_whatsapp);
        plan10kRadio = findViewById(R.id.rb_10k);
        plan25kRadio = findViewById(R.id.rb_25k);
        plan50kRadio = findViewById(R.id.rb_50k);
        plan100kRadio = findViewById(R.id.rb_100k);
        whatsappChooseButton = findViewById(R.id.whatsappchoose);

        // The first plan is selected before PlanSelectionListener is attached, so the label is set
        // here and amount stays empty. WhatsappPayClickListener falls back to this same plan while
        // amount is empty.
        plan10kRadio.setChecked(true);
        whatsappChooseButton.setText("Pay Rs. 799");

        whatsappRadioGroup.setOnCheckedChangeListener(new PlanSelectionListener(this));

        TextView emailSupport = findViewById(R.id.tv_email_support);
        TextView callOne = findViewById(R.id.tv_call_one);
        TextView callTwo = findViewById(R.id.tv_call_two);
        // Opens a chooser for an email app with the support address and subject already filled in.
        emailSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                /* Create the Intent */
                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);


                                /* Fill it with Data */
                emailIntent.setType("plain/text");
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subscription Enquiry");

                                /* Send it off to the Activity-Chooser */
                startActivity(Intent.createChooser(emailIntent, "Select an Email Application :"));
            }
        });
        // Opens the dialler with the number filled in; ACTION_DIAL needs no call permission
        // because the user still places the call.
        callOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = "5550100001";
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
        callTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = "5550100002";
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });

        // The input listeners are attached last, after every field they read has been bound.
        smsCountInput.addTextChangedListener(new SmsCountWatcher(this));
        smsChooseButton.setOnClickListener(new SmsPayClickListener(this));
        whatsappChooseButton.setOnClickListener(new WhatsappPayClickListener(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes the screen without starting MainActivity, unlike the back key.
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Sends the subscription to sms_subscription.php while a processing dialog is shown. Method
     * code 1 is Volley's POST, which makes getParams supply the body. subsId is handed to the
     * response listener as its subsType, so the contact dialog title reads e.g. "SMS".
     */
    void submitSubscription(final String userId,final String subsId,final String subsType,final String curDate,
                            final String expDate,final String paymentMode,final String amount,final String smsCount){

        // Cleared so that after a failed reply paymentId is empty rather than holding an earlier
        // attempt's value.
        paymentId = "";

        progressDialog=new ProgressDialog(Subscription.this);
        progressDialog.setTitle("Please wait...");
        progressDialog.setMessage("Processing");
        progressDialog.show();

        SmsSubscribeRequest subscribeRequest = new SmsSubscribeRequest(this, 1,
                baseUrl+"/sms_subscription.php",
                new SmsSubscribeResponseListener(this,paymentMode,amount,subsId,smsCount),
                new SmsSubscribeErrorListener(this),userId,subsId,paymentMode,subsType,
                curDate,expDate,smsCount,amount);
        // With SubscribeRetryPolicy a slow server gets 50 seconds, and any failure goes straight
        // to SmsSubscribeErrorListener.
        subscribeRequest.setRetryPolicy(new SubscribeRetryPolicy(this));
        getRequestQueue().add(subscribeRequest);

    }

    @Override
    public void onPaymentSuccess(String s) {
        // Reports success through PaymentManager only when openCheckout has set paymentMode. Any
        // exception is logged so that the callback cannot crash the activity.
        try {
            Toast.makeText(this, "Payment Success", Toast.LENGTH_LONG).show();
            if(!paymentMode.equals(""))
                paymentHelper.sendSmsSubscription(paymentId, orderId, gymSubsId, paymentMode,"success");
        } catch (Exception e) {
            Log.e("RazorPay", ":Success:Exception in onPaymentSuccess", e);
        }
    }

    @Override
    public void onPaymentError(int i, String s) {
        // Works like the success path but reports "failed"; the code and message from the SDK are
        // not used.
        try {
            Toast.makeText(this, "Payment failed", Toast.LENGTH_LONG).show();
            if(!paymentMode.equals(""))
                paymentHelper.sendSmsSubscription(paymentId, orderId, gymSubsId, paymentMode,"failed");
        } catch (Exception e) {
            Log.e("RazorPay", ":Error:Exception in onPaymentError", e);
        }
    }

    final void startPayment(String id,String orderId,double amount,String email,String mobile,String gateway,
                            String payMode){
        // Builds a multi-line description from the app name, gymSubsId, gateway and mode. It
        // converts the amount to hundredths, the subunit Razorpay checkout expects, so 799.0
        // becomes "79900.0".
        openCheckout(id, getString(R.string.app_name)+"\n"+ gymSubsId+"\n"+ gateway+"\n"+ payMode, ""+(100*amount), email, mobile, payMode);
    }

    /**
     * Returns the date the given number of days on, counted inclusively: one day less is added, so
     * 365 gives a date 364 days later at the same clock time. Calendar rolls months and years
     * over. A string that does not parse as yyyy-MM-dd HH:mm:ss is returned unchanged.
     */
    String addDays(String dateInString, int days) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {

            Date date = sdf.parse(dateInString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, (days - 1));

            return sdf.format(calendar.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
            return dateInString;
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns to MainActivity as a new start and closes this screen, replacing the
        // default back behaviour.
        startActivity(new Intent(getBaseContext(),MainActivity.class));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button opens MainActivity with a slide animation and still passes the event on
        // to super.
        if(item.getItemId() == android.R.id.home){
            startActivity(new Intent(getBaseContext(), MainActivity.class));
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onDestroy() {
        // Stopping the queue halts its dispatchers. Clearing the field means any later
        // getRequestQueue call builds a new queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }
    /**
     * Opens Razorpay Checkout with the amount in subunits, the currency picked from country, and
     * the email and mobile prefilled; the outcome arrives on onPaymentSuccess or onPaymentError.
     * paymentMode is saved first so that those callbacks know a checkout was started.
     */
    public void openCheckout(String id, String description, String amount, String email, String mobile, String paymentMode) {

        this.paymentMode = paymentMode;
        final Activity activity = this;

        final Checkout co = new Checkout();

        try {
            JSONObject options = new JSONObject();
            options.put("name", getString(R.string.app_name));
            options.put("description", description+" Reference No. #"+id);
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png");

            // Only "India", in any letter case, selects INR; anything else, including an empty
            // country, gets USD.
            if(country.equalsIgnoreCase("India"))
                options.put("currency", "INR");
            else
                options.put("currency", "USD");

            options.put("amount", amount);

            JSONObject preFill = new JSONObject();
            preFill.put("email", email);
            preFill.put("contact", mobile);

            options.put("prefill", preFill);

            co.open(activity, options);

        } catch (Exception e) {
            // A failure to build the options or to open checkout shows a short toast.
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }


}

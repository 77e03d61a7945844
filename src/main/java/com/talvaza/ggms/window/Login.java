/*
 * Login screen. onCreate restores remembered values from the appRemember preferences and, when a
 * gym id was saved, refills and unlocks the form. It wires the widgets to listener classes that
 * read and write this activity's package-private fields directly. Gym verification, both login
 * calls, the organization list, the country list and the contact request all go through one Volley
 * queue created on first use and stopped in onDestroy. verifyGym, loginPost, loginQuery and
 * submitRequest each first show a new progress dialog held in the shared progressDialog field, so
 * their listeners can dismiss it.
 */
package com.talvaza.ggms.window;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.Request;
import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;
import com.talvaza.ggms.helper.ApiConstants;

import java.util.ArrayList;

public class Login extends androidx.appcompat.app.AppCompatActivity {
    /**
     * The full gym id: the gymIdLabel text followed by the typed id, as GymSearchClickListener
     * builds it. fillSavedCredentials strips the label back off for display.
     */
    String gymId;
    EditText gymIdInput;
    ImageView cancelIcon;
    ImageView logoImage;
    RelativeLayout gymNameLayout;
    TextView demoView;
    ProgressDialog progressDialog;
    String gymDisplayName;
    String savedUsername;
    String savedPassword;
    /**
     * Empty means a non-member login. A non-empty saved value checks memberCheck in
     * fillSavedCredentials.
     */
    String loginType = "";
    /**
     * "1", in any case, shows the gym selector and loads the organization list at startup.
     */
    String multipleGyms = "";
    boolean flag = false;
    ImageView showPasswordIcon;
    ImageView hidePasswordIcon;
    EditText usernameInput;
    EditText passwordInput;
    CheckBox memberCheck;
    CheckBox rememberCheck;
    Button loginButton;
    TextView gymIdLabel;
    TextView gymNameView;
    TextView forgotPwdView;
    RelativeLayout rootLayout;
    LinearLayout bottomLayout;
    LinearLayout gymCodeLayout;
    String gymPref;
    String webUrl;
    LinearLayout gymSelectorLayout;
    Spinner gymSpinner;
    /**
     * Starts as the saved org_idMember value. GymSelectedListener then replaces it with the gymIds
     * entry at the chosen position.
     */
    String memberOrgId = "";
    String selectedOrgName = "";
    /**
     * gymIds and gymNames are parallel lists indexed by spinner position. loadOrganizations
     * replaces both before each request.
     */
    ArrayList<String> gymIds;
    ArrayList<String> gymNames;
    ArrayAdapter<String> gymAdapter;
    RadioGroup radioGroup;
    LinearLayout gymDetailsLayout;
    LinearLayout userDetailsLayout;
    Button shopButton;
    String baseUrl;
    String mode = "login";
    String gymCode;
    /**
     * Created on first use by getRequestQueue. onDestroy stops it and sets it back to null.
     */
    private com.android.volley.RequestQueue requestQueue;

    /**
     * Builds the queue on first call with the application context. After onDestroy nulls it, the
     * next call builds a new one.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }


    private void fillSavedCredentials() {
        // Removes every match of the label text, used as a regex, from gymId to recover the typed
        // part. With a label of ABC and a gymId of ABC42, the field shows 42.
        gymIdInput.setText(gymId.replaceAll(gymIdLabel.getText().toString().trim(), ""));
        gymNameView.setText(gymDisplayName);
        usernameInput.setText(savedUsername);
        passwordInput.setText(savedPassword);
        // A saved member login type checks the member box. The gym selector appears only when
        // multiple gyms were also saved as "1".
        if (!loginType.equals("")) {
            memberCheck.setChecked(true);
            if (multipleGyms.equalsIgnoreCase("1")) {
                gymSelectorLayout.setVisibility(View.VISIBLE);
            }
        }
        // Moves both carets to the end of the restored text.
        usernameInput.setSelection(usernameInput.getText().length());
        passwordInput.setSelection(passwordInput.getText().length());
        rememberCheck.setChecked(true);
        flag = true;
        flag = true;
        // Puts the form into the verified-gym state: gym name shown, id locked, cancel icon and
        // verified logo shown, credential fields enabled.
        gymNameLayout.setVisibility(View.VISIBLE);
        gymIdInput.setEnabled(false);
        cancelIcon.setVisibility(View.VISIBLE);
        logoImage.setImageResource(R.drawable.ic_verified);
        usernameInput.setEnabled(true);
        passwordInput.setEnabled(true);
    }


    /**
     * The dialog is not cancelable, so the back key and outside taps don't close it. Only the OKAY
     * button does.
     */
    final void showNoInternetDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("Oops!!!");
        builder.setMessage(R.string.internet_unavailable);
        builder.setPositiveButton("OKAY", new NoOpDialogClickListener(this));
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Sends a POST through LoginPostRequest to the login endpoint under baseUrl. The same type
     * goes to both the request and LoginSuccessListener.
     */
    final void loginPost(final String type) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("logging in...");
        progressDialog.show();

        LoginPostRequest loginRequest = new LoginPostRequest(this, Request.Method.POST,
                baseUrl + "/login.php",
                new LoginSuccessListener(this, type),
                new LoginPostErrorListener(this),
                type
        );
        getRequestQueue().add(loginRequest);
    }

    /**
     * Puts the credentials in the query string, taking the username from savedUsername rather than
     * from usernameInput. type is appended only when non-empty, so an empty type sends just
     * username and gymid.
     */
    final void loginQuery(final String type) {
        progressDialog = new ProgressDialog(Login.this);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("logging in...");
        progressDialog.show();

        Uri.Builder builder = Uri.parse(baseUrl + "/login.php").buildUpon();
        builder.appendQueryParameter("username", savedUsername);
        builder.appendQueryParameter("gymid", gymId);
        if (!type.equals("")) {
            builder.appendQueryParameter("type", type);
        }
        String url = builder.build().toString();

        LoginRequest loginRequest = new LoginRequest(this, Request.Method.POST,
                url.replaceAll(" ", "%20"), new LoginResponseListener(this, type),
                new LoginErrorListener(this));
        getRequestQueue().add(loginRequest);
    }

    /**
     * Reads its own baseUrl and subscription id from the appSession preferences; that local
     * baseUrl shadows the field loaded from appRemember. Both lists are replaced before the
     * request, so the response listener fills fresh lists. org_id is handed to the listener.
     */
    final void loadOrganizations(final String org_id) {
        SharedPreferences sp = getSharedPreferences("appSession", MODE_PRIVATE);
        String baseUrl = sp.getString("userBaseUrl", "");
        String gymSubsId = sp.getString("gymSubsID", "");

        gymIds = new ArrayList<>();
        gymNames = new ArrayList<>();


        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(
                baseUrl + "/view_org.php?gymid=" + gymSubsId,
                new GymListResponseListener(this, org_id), new GymSpinnerErrorListener(this));

        getRequestQueue().add(request);

    }

    /**
     * Replaces the country lists before the request, so a repeated call starts empty. Success
     * fills them after a placeholder entry; failure adds only the placeholder. The given name is
     * preselected on success.
     */
    private void loadCountries(final String countryName) {
        countryNames = new ArrayList<String>();
        phoneCodes = new ArrayList<String>();

        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest("https://portal.example/web_app/api/country.php",
                new CountryResponseListener(this, countryName), new CountryErrorListener(this));

        getRequestQueue().add(request);
    }

    /**
     * Same non-cancelable alert as showNoInternetDialog, but with a caller-supplied message.
     */
    final void showErrorDialog(String message) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("Oops!!!");
        builder.setMessage(message);
        builder.setPositiveButton("OKAY", new NoOpDialogClickListener(this));
        builder.setCancelable(false);
        builder.show();
    }

    ArrayAdapter<String> countryAdapter;
    com.toptoche.searchablespinner.SearchableSpinner countrySpinner;
    /**
     * Set by CountryItemSelectedListener. It stays empty until a real country is chosen, and
     * RequestSubmitListener refuses to submit while it is empty.
     */
    String mobileCode = "";
    /**
     * countryNames and phoneCodes are parallel. Index 0 is always the placeholder with an empty
     * code once either country listener has run.
     */
    ArrayList<String> countryNames;
    ArrayList<String> phoneCodes;

    /**
     * Builds the contact request dialog. The country spinner loads asynchronously while the dialog
     * is shown, and OK hands the four text fields to RequestSubmitListener.
     */
    final void showRequestDialog() {
        final Dialog dialog = new Dialog(this);

        dialog.setContentView(R.layout.dialog_request);
        dialog.setCancelable(false);

        EditText reqNameText = dialog.findViewById(R.id.et_rName);

        EditText reqEmailText = dialog.findViewById(R.id.et_rEmail);

        EditText reqMobileText = dialog.findViewById(R.id.et_rMob);

        EditText reqNoteText = dialog.findViewById(R.id.et_rnote);
        EditText userCodeText = dialog.findViewById(R.id.et_ucode);


        final TextView textView = dialog.findViewById(R.id.header);

        final TextView textView2 = dialog.findViewById(R.id.header1);

        countrySpinner = dialog.findViewById(R.id.sp_rcountry);
        // Kept disabled until CountryResponseListener enables it. If the request fails, it stays
        // disabled.
        countrySpinner.setEnabled(false);

        Button cancelButton = dialog.findViewById(R.id.btn_cancle);
        Button okBtn = dialog.findViewById(R.id.btn_ok);
        // "India" is the preselected country once the list arrives.
        loadCountries("India");
        countrySpinner.setTitle("Select Country");
        countrySpinner.setPositiveButton("OK");

        // The selection listener writes "+code" into the user code field and sets mobileCode.
        countrySpinner.setOnItemSelectedListener(new CountryItemSelectedListener(this, userCodeText));

        cancelButton.setOnClickListener(new DismissClickListener(this,dialog));


        okBtn.setOnClickListener(new RequestSubmitListener(this,
                reqNameText, reqEmailText, reqMobileText, reqNoteText, dialog));

        // A transparent window background and full width, applied before the dialog is shown.
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * The current gymId is appended to the search URL as the keyword. The request uses
     * LongTimeoutRetryPolicy in place of Volley's default retry policy.
     */
    final void verifyGym() {
        progressDialog = new ProgressDialog(Login.this);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("verifying...");
        progressDialog.show();

        GymVerifyRequest request = new GymVerifyRequest(this, Request.Method.POST,
                "https://portal.example/web_app/api/search_gym.php?keyword=" + gymId,
                new GymVerifyResponseListener(this), new GymVerifyErrorListener(this));
        request.setRetryPolicy(new LongTimeoutRetryPolicy(this));
        getRequestQueue().add(request);

    }

    /**
     * getActiveNetworkInfo returns null when there is no active network, which counts as offline.
     */
    final boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        ExitActivity.exitApplication(this);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityHelper.applyTheme(this,"tool");
        setContentView(R.layout.a_login);

        // The remembered login state is read before any view is set up, because
        // fillSavedCredentials and loadOrganizations below use these fields.
        SharedPreferences sharedPreference = getSharedPreferences("appRemember", MODE_PRIVATE);
        gymId = sharedPreference.getString("gId", "");
        gymDisplayName = sharedPreference.getString("gName", "");
        savedUsername = sharedPreference.getString("gUserName", "");
        savedPassword = sharedPreference.getString("gUserPwd", "");
        loginType = sharedPreference.getString("type", "");
        baseUrl = sharedPreference.getString("gApp", "");
        gymPref = sharedPreference.getString("gGym", "");
        webUrl = sharedPreference.getString("gWeb", "");
        multipleGyms = sharedPreference.getString("ggymMultiple", "");
        memberOrgId = sharedPreference.getString("org_idMember", "");


        rootLayout = findViewById(R.id.mainrl);
        radioGroup = findViewById(R.id.r_group);
        gymDetailsLayout = findViewById(R.id.llgymDetails);
        gymDetailsLayout.setVisibility(View.VISIBLE);
        shopButton = findViewById(R.id.btn_shop);
        shopButton.setVisibility(View.GONE);
        userDetailsLayout = findViewById(R.id.lluserDetails);
        userDetailsLayout.setVisibility(View.VISIBLE);
        showPasswordIcon = findViewById(R.id.showimg);
        hidePasswordIcon = findViewById(R.id.hideimg);

        gymIdInput = findViewById(R.id.et_gymId);
        gymIdLabel = findViewById(R.id.tv_gymId);

        usernameInput = findViewById(R.id.et_username);
        passwordInput = findViewById(R.id.et_pwd);
        // The credential fields stay disabled until a gym is verified or fillSavedCredentials
        // restores a saved one.
        usernameInput.setEnabled(false);
        passwordInput.setEnabled(false);

        logoImage = findViewById(R.id.iv_conf);
        cancelIcon = findViewById(R.id.iv_cancle);
        cancelIcon.setVisibility(View.GONE);

        memberCheck = findViewById(R.id.chk_member);
        rememberCheck = findViewById(R.id.chk_rememberme);

        loginButton = findViewById(R.id.btn_login);

        gymNameLayout = findViewById(R.id.rlGymName);
        gymNameLayout.setVisibility(View.GONE);

        gymNameView = findViewById(R.id.tv_gymName);

        forgotPwdView = findViewById(R.id.tv_forgetpwd);

        demoView = findViewById(R.id.tv_demo);

        gymSelectorLayout = findViewById(R.id.ll_gymselector);
        gymSelectorLayout.setVisibility(View.GONE);

        gymSpinner = findViewById(R.id.sp_gym);
        // Only warns the user; setup carries on either way.
        if (!isNetworkAvailable()) {
            showNoInternetDialog();
        }


        // A non-empty saved gym id means a remembered session, so the form is refilled.
        if (!gymId.equals("")) {
            fillSavedCredentials();
        }

        // Loads the organization list with the saved org id when multiple gyms were remembered.
        if (multipleGyms.equalsIgnoreCase("1")) {
            loadOrganizations(memberOrgId);
        }
        radioGroup = findViewById(R.id.r_group);
        radioGroup.setOnCheckedChangeListener(new LoginTypeChangeListener(this));
        // bottomLayout is assigned here, before KeyboardVisibilityListener is registered, because
        // that listener toggles it.
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        gymCodeLayout = findViewById(R.id.ll_gymcode);
        rootLayout.getViewTreeObserver().
                addOnGlobalLayoutListener
                        (new KeyboardVisibilityListener(this));

        showPasswordIcon.setOnClickListener(new ShowPasswordListener(this));

        hidePasswordIcon.setOnClickListener(new HidePasswordListener(this));
        gymSpinner.setOnItemSelectedListener(new GymSelectedListener(this));

        logoImage.setOnClickListener(new GymSearchClickListener(this));
        cancelIcon.setOnClickListener(new LogoutClickListener(this));
        demoView.setOnClickListener(new HideKeyboardClickListener(this));


        memberCheck.setOnCheckedChangeListener(new RememberToggleListener(this));
        forgotPwdView.setOnClickListener(new ForgotPasswordClickListener(this));

        loginButton.setOnClickListener(new LoginClickListener(this));

        shopButton.setOnClickListener(new ContinueClickListener(this));


    }

    /**
     * Converts dp to pixels using the display density. At density 2.0, 200 dp gives 400 px.
     */
    public static float toPixels(Context context, float f2) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f2, context.getResources().getDisplayMetrics());
    }

    /**
     * Puts the request fields and the spinner's mobileCode into the query string and sends them
     * with method 1, Volley's POST. The response and error listeners receive the dialog so they
     * can close it along with progressDialog.
     */
    final void submitRequest(final String rName, final String rEmail,
                             final String mobile, final String note, final Dialog dialog) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        Uri.Builder builder = Uri.parse(ApiConstants.addRcbUrl).buildUpon();
        builder.appendQueryParameter("mobile_code", mobileCode);
        builder.appendQueryParameter("request_mobile", mobile);
        builder.appendQueryParameter("request_name", rName);
        builder.appendQueryParameter("request_email", rEmail);
        builder.appendQueryParameter("request_message", note);
        builder.appendQueryParameter("type", "GGMS");
        String url = builder.build().toString();
        RequestPostRequest request = new RequestPostRequest(this,
                1, url.replaceAll(" ", "%20"),
                new RequestResponseListener(this, dialog),
                new RequestErrorListener(this, dialog));
        getRequestQueue().add(request);
    }
}

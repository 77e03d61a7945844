/*
 * Profile screen that shows the signed-in user's initials avatar, name and email, with rows for
 * orders, password change, saved addresses and profile editing, plus a bottom bar for home,
 * category, search and cart. At creation it reads two preference files. These supply the user id
 * and the base URL, gym and organisation ids from which its server requests are built. The
 * password dialog, address list popup and new-address popup are built on each tap. They store
 * their views in fields that later callbacks and the package's listener classes read. Requests
 * share one lazily created Volley queue, stopped in onDestroy, and one progress dialog that the
 * password and address requests show and their callbacks dismiss.
 */
package com.talvaza.commerce.user.profile;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.talvaza.commerce.R;
import com.talvaza.commerce.activity.MainActivity;
import app.cart.list.CartItem;
import com.talvaza.commerce.helper.CartManager;
import app.address.Address;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import com.talvaza.commerce.toast.AppToast;
import app.cart.address.AddressAdapter;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserProfile extends AppCompatActivity {


    RelativeLayout mainPage;
    ImageView userImage;
    TextView userNameText;
    LinearLayout ordersLayout;
    LinearLayout changePasswordLayout;
    LinearLayout addressesLayout;


    /**
     * Empty when no user id is stored; the cart tab uses that to send the user to login.
     */
    String userId;
    String userName;
    String userEmail;
    /**
     * Set by the password dialog's submit handler just before changePassword is called.
     */
    String newPassword;

    //address popup
    RecyclerView addressRecyclerView;
    private AddressAdapter addressAdapter;
    private RecyclerView.LayoutManager addressLayoutManager;
    /**
     * Replaced with a new empty list by each loadAddresses call and filled by populateAddresses.
     */
    List<Address> addressList;

    /**
     * The new-address form fields below belong to the most recently opened form popup and are
     * looked up again each time it opens.
     */
    EditText line1Field;
    EditText line2Field;

    EditText localityField;
    EditText pincodeField;
    ProgressBar pincodeProgress;
    EditText cityField;
    ImageButton pincodeButton;
    TextInputLayout cityLayout;

    EditText stateField;
    TextInputLayout stateLayout;
    EditText nameField;
    EditText contactNumberField;

    String contactName;
    String gymUrl;
    String orgId;
    /**
     * Sent as the "gymid" query value in the password and address-list URLs.
     */
    String gymSubsId;

    /**
     * Read from the "appSession" preferences; every request URL built here starts with it.
     */
    String baseUrl;
    String contactNumber;
    String addressState;
    String addressCity;
    /**
     * The address and contact strings are set from the trimmed form values each time the
     * new-address form passes validation.
     */
    String addressLine1;
    String addressPincode;
    String addressLocality;
    String addressLine2;

    /**
     * Stays 0 unless the cart preference holds items. It drives both the badge and the cart tab's
     * empty-cart toast.
     */
    int cartCount = 0;
    /**
     * Parsed at creation from the "wishListCounct" preference string when that string is
     * non-empty.
     */
    int wishListCount = 0;
    LinearLayout homeLayout;
    LinearLayout searchLayout;
    LinearLayout categoryLayout;
    LinearLayout cartLayout;
    TextView cartBadge;
    CartManager cartHelper;
    /**
     * Static, so the list belongs to the class rather than to one screen instance.
     */
    public static List<CartItem> cartItems;
    LinearLayout editProfileLayout;

    //json call
    JSONObject responseJson;
    JsonResponseParser responseParser;
    /**
     * Created once in onCreate. The listener classes in this package dismiss it as well as the
     * inline callbacks here.
     */
    ProgressDialog progressDialog;
    private RequestQueue requestQueue;

    /**
     * Creates the Volley queue on first use and returns the same one afterwards. All requests from
     * this screen therefore share one queue that onDestroy can stop.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(UserProfile.this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The queue exists only if some request was made. Stopping it keeps queued requests from
        // being dispatched after the screen is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    /**
     * Back opens the main screen instead of finishing this one. Super is not called, so this
     * screen stays under the new one.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(UserProfile.this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right_1);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_user_profile_c);
        //to create action bar
        Toolbar toolbar = findViewById(R.id.tool_layout);
        setSupportActionBar(toolbar);
        //Enable back button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.m_profile));

        // Built once and reused for each request; it must exist before any click can start a
        // request.
        progressDialog = new ProgressDialog(UserProfile.this);

        cartHelper = new CartManager();

        //get shared preference for user
        SharedPreferences userPreference = getSharedPreferences("App_Session", MODE_PRIVATE);
        // Missing keys fall back to empty strings. An empty name and email make the header a blank
        // line pair and the avatar show no letters.
        userId = userPreference.getString("user_Id", "");
        userName = userPreference.getString("user_Name", "");
        userEmail = userPreference.getString("user_Email", "");

        // Server and organisation values come from a second file, "appSession", not from the
        // user's "App_Session" file.
        SharedPreferences sessionPreference = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sessionPreference.getString("userBaseUrl", "");
        gymSubsId = sessionPreference.getString("gymSubsID", "");
        gymUrl = sessionPreference.getString("userGymUrl", "");
        orgId = sessionPreference.getString("org_id", "");

        mainPage = findViewById(R.id.r_main_page);
        userImage = findViewById(R.id.user_name_image);
        userNameText = findViewById(R.id.user_name);
        ordersLayout = findViewById(R.id.lin_user_orders);
        changePasswordLayout = findViewById(R.id.lin_user_change_password);
        addressesLayout = findViewById(R.id.lin_user_addresses);

        // Name and email are shown on two lines of the same text view.
        userNameText.setText(userName + "\n" + userEmail);

        // Uppercased first so the avatar letters are capitals; "big red. fox" becomes "BIG RED.
        // FOX" and yields "BRF".
        String userNameInitials = getInitials(userName.toUpperCase());

        // Builds a round text drawable with the initials on a fixed background color and sets it
        // as the avatar.
        com.amulyakhare.textdrawable.TextDrawable avatarDrawable = com.amulyakhare.textdrawable.TextDrawable.builder().buildRound(userNameInitials, Color.parseColor("#4e342e"));
        userImage.setImageDrawable(avatarDrawable);

        //click listeners
        ordersLayout.setOnClickListener(new OpenOrderHistoryListener(this));
        // The password and address rows build a fresh dialog or popup on every tap rather than
        // reusing one.
        changePasswordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChangePasswordDialog();
            }
        });
        addressesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showAddressListPopup();
            }
        });

        searchLayout = findViewById(R.id.lin_bttm_search);
        categoryLayout = findViewById(R.id.lin_bttm_category);
        homeLayout = findViewById(R.id.lin_bttm_home);
        cartLayout = findViewById(R.id.lin_bttm_cart);
        cartBadge = findViewById(R.id.tv_payment_badge);
        editProfileLayout = findViewById(R.id.ll_edit_profile);

        // The edit screen starts on top without finishing this one. After a successful update,
        // that screen moves on to the main screen.
        editProfileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent editProfileIntent = new Intent(UserProfile.this, EditProfile.class);
                startActivity(editProfileIntent);
                overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);

            }
        });

        //nav bar
        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent homeIntent = new Intent(UserProfile.this, MainActivity.class);
                startActivity(homeIntent);
                overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right_1);
            }
        });

        categoryLayout.setOnClickListener(new MenuClickListener(this));
        searchLayout.setOnClickListener(new SearchClickListener(this));


        //cart count
        File prefFile = new File(getApplicationInfo().dataDir + "/shared_prefs/ManageCart.xml");
        // The cart is read only when the "ManageCart" preference file already exists under the
        // app's data directory and its "Add_to_Cart" value is non-empty. Otherwise cartCount stays
        // 0 and cartItems is left as it was.
        if (prefFile.exists()) {
            SharedPreferences preferences = getSharedPreferences("ManageCart", MODE_PRIVATE);
            if (!preferences.getString("Add_to_Cart", "").isEmpty()) {
                // The helper's items are copied into a new ArrayList, and the count is that list's
                // size.
                cartItems = new ArrayList<>(cartHelper.getCartItems(UserProfile.this));
                cartCount = cartItems.size();
            }
        }

        //wishlist
        SharedPreferences getWishListCounter = getSharedPreferences("WishListPreference", MODE_PRIVATE);
        // The wish-list count is stored as a string and parsed only when it is non-empty.
        if (!getWishListCounter.getString("wishListCounct", "").isEmpty()) {
            wishListCount = Integer.parseInt(getWishListCounter.getString("wishListCounct", ""));
        }

        // Runs after the cart count is settled, so the badge matches it.
        updateCartBadge();

        // A non-empty "callAddressListPopUp" extra makes the address list open after one second. A
        // popup cannot be shown before the activity's window is attached, so it is posted with a
        // delay instead of being shown here.
        if (getIntent().getExtras() != null && !getIntent().getStringExtra("callAddressListPopUp").isEmpty()) {

            Handler handlerAddresspop = new Handler();
            handlerAddresspop.postDelayed(new AddressListRunnable(UserProfile.this), 1000);

        }

        cartLayout.setOnClickListener(new CartClickListener(this));
    }

    /**
     * The toolbar's up arrow acts like back: it opens the main screen with the same slide
     * animation, and the result of super is still returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right_1);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the badge for an empty cart. Otherwise it shows the count capped at 99, so 150 items
     * read "99". Visibility is changed only when it differs from the current state.
     */
    private void updateCartBadge() {
        if (cartBadge != null) {
            if (cartCount == 0) {
                if (cartBadge.getVisibility() != View.GONE) {
                    cartBadge.setVisibility(View.GONE);
                }
            }else{
                cartBadge.setText(String.valueOf(Math.min(cartCount, 99)));
                if (cartBadge.getVisibility() != View.VISIBLE) {
                    cartBadge.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Removes periods and commas, splits on single spaces and takes the first character of each
     * non-empty piece. Double spaces produce empty pieces that are skipped, so "big  red, fox"
     * gives "brf". Case is kept as given.
     */
    public String getInitials(String word) {
        StringBuilder initials = new StringBuilder();
        String[] wordList = word.replaceAll("[.,]", "").split(" ");
        for (String w : wordList) {
            if (!w.isEmpty()) {
                initials.append(w.charAt(0));
            }
        }
        return initials.toString();
    }

    /**
     * Inflates the password layout into a new alert dialog and shows it. Only then does it look up
     * the dialog's views, because an AlertDialog installs its content on show and findViewById
     * returns nothing before that. The submit listener gets the field and the layout that holds
     * its snackbar.
     */
    void showChangePasswordDialog() {

        LayoutInflater changePasswordInfater = LayoutInflater.from(UserProfile.this);
        View changePasswordView = changePasswordInfater.inflate(R.layout.change_password_popup_c, null);
        AlertDialog.Builder addToCartAlert = new AlertDialog.Builder(UserProfile.this);
        addToCartAlert.setView(changePasswordView);

        final AlertDialog changePasswordDialog = addToCartAlert.create();
        // With a transparent window background, the inflated layout's own shape shows instead of
        // the default dialog frame.
        changePasswordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        changePasswordDialog.show();
        changePasswordDialog.setCancelable(true);

        RelativeLayout changePasswordLayout = changePasswordDialog.findViewById(R.id.rel_change_pwd);
        EditText newPassword = changePasswordDialog.findViewById(R.id.new_password);
        Button submitButton = changePasswordDialog.findViewById(R.id.submit);

        Drawable passwordIcon = AppCompatResources.getDrawable(UserProfile.this, R.drawable.ic_lock);
        // Puts the lock icon at the start of the password field.
        newPassword.setCompoundDrawablesWithIntrinsicBounds(passwordIcon, null, null, null);

        submitButton.setOnClickListener(new ChangePasswordClickListener(this, newPassword, changePasswordLayout));

    }

    /**
     * Shows the new-address form in a full-screen popup, clears its fields, and wires the pincode
     * lookup and submit validation. Any exception during setup is printed and the remaining wiring
     * is skipped. The accessibility lint is suppressed because the touch listeners below do not
     * call performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    void showNewAddressPopup() {

        try {
            //show address in popup in mobile number popup
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View addressView = inflater.inflate(R.layout.new_address_popup_c, null);

            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            boolean focusable = true;
            // The popup must be focusable, or its text fields cannot receive keyboard input.
            final PopupWindow categoryWindow = new PopupWindow(addressView, width, height, focusable);

            categoryWindow.setOutsideTouchable(true);
            categoryWindow.setFocusable(true);

            categoryWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Gravity.BOTTOM with a y of 300 places the window 300 pixels up from the bottom edge.
            categoryWindow.showAtLocation(addressView, Gravity.BOTTOM, 0, 300);

            cityLayout = (TextInputLayout) addressView.findViewById(R.id.ti_city);
            stateLayout = (TextInputLayout) addressView.findViewById(R.id.ti_state);
            line1Field = addressView.findViewById(R.id.et_line_1);
            line2Field = addressView.findViewById(R.id.et_line_2);
            localityField = addressView.findViewById(R.id.et_locality);
            pincodeField = addressView.findViewById(R.id.et_pincode);
            pincodeProgress = addressView.findViewById(R.id.pb_pincode);
            pincodeButton = addressView.findViewById(R.id.ib_pincode);
            cityField = addressView.findViewById(R.id.et_city);
            stateField = addressView.findViewById(R.id.et_state);
            nameField = addressView.findViewById(R.id.et_name);
            contactNumberField = addressView.findViewById(R.id.et_comm_num);

            //set default
            cityLayout.setVisibility(View.GONE);
            // City and state start hidden and are hidden again by each pincode reset below; the
            // text fields start blank.
            stateLayout.setVisibility(View.GONE);
            line1Field.setText("");
            line2Field.setText("");
            localityField.setText("");
            cityField.setText("");
            stateField.setText("");
            pincodeField.setText("");

            // Each field becomes focusable in touch mode on the first press and takes focus.
            // Returning false lets the field's normal touch handling, such as cursor placement,
            // still run. The same pattern repeats for every form field.
            line1Field.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        line1Field.setFocusableInTouchMode(true);
                        line1Field.requestFocus();

                    }
                    return false;
                }
            });

            line2Field.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        line2Field.setFocusableInTouchMode(true);
                        line2Field.requestFocus();

                    }
                    return false;
                }
            });

            localityField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        localityField.setFocusableInTouchMode(true);
                        localityField.requestFocus();

                    }
                    return false;
                }
            });

            cityField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        cityField.setFocusableInTouchMode(true);
                        cityField.requestFocus();

                    }
                    return false;
                }
            });

            stateField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        stateField.setFocusableInTouchMode(true);
                        stateField.requestFocus();

                    }
                    return false;
                }
            });

            pincodeField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        pincodeField.setFocusableInTouchMode(true);
                        pincodeField.requestFocus();

                    }
                    return false;
                }
            });

            nameField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        nameField.setFocusableInTouchMode(true);
                        nameField.requestFocus();

                    }
                    return false;
                }
            });

            contactNumberField.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        contactNumberField.setFocusableInTouchMode(true);
                        contactNumberField.requestFocus();

                    }
                    return false;
                }
            });

            // The lookup button first clears the address fields and hides city and state. It then
            // needs a trimmed pincode of at least six characters; longer input is still sent to
            // the lookup.
            pincodeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cityLayout.setVisibility(View.GONE);
                    stateLayout.setVisibility(View.GONE);
                    line1Field.setText("");
                    line2Field.setText("");
                    localityField.setText("");
                    cityField.setText("");
                    stateField.setText("");
                    String pincode = pincodeField.getText().toString().trim();
                    // For example, "12345" has five characters, so it shows the invalid-pincode
                    // toast and no request is made.
                    if (pincode.equals("") || pincode.length() < 6) {
                        AppToast.makeText(UserProfile.this, getResources().getString(R.string.invalid_pincode), AppToast.LENGTH_LONG, 3).show();
                    } else {
                        fetchPincodeDetails(pincode);
                    }
                }
            });

            // Every change to the pincode text queues a lookup with the trimmed value. Below six
            // characters, the address fields are also cleared and city and state hidden before
            // that lookup.
            pincodeField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    int count_text_len = s.length();
                    // Uses the untrimmed length, so six characters that include spaces still take
                    // this branch.
                    if (count_text_len >= 6) {
                        fetchPincodeDetails(pincodeField.getText().toString().trim());
                    } else {
                        cityLayout.setVisibility(View.GONE);
                        stateLayout.setVisibility(View.GONE);
                        line1Field.setText("");
                        line2Field.setText("");
                        localityField.setText("");
                        cityField.setText("");
                        stateField.setText("");
                        fetchPincodeDetails(pincodeField.getText().toString().trim());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            Button submitAddress = (Button) addressView.findViewById(R.id.submit);

            // Validation runs in this order: first address line, locality, pincode of exactly six
            // characters, contact name, contact number. The first failure scrolls to its field,
            // focuses it and shows a toast. The second address line, city and state are never
            // required.
            submitAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addressLine1 = line1Field.getText().toString().trim();
                    addressLine2 = line2Field.getText().toString().trim();
                    addressLocality = localityField.getText().toString().trim();
                    addressCity = cityField.getText().toString().trim();
                    addressState = stateField.getText().toString().trim();
                    addressPincode = pincodeField.getText().toString().trim();
                    contactName = nameField.getText().toString().trim();
                    contactNumber = contactNumberField.getText().toString().trim();

                    if (addressLine1.equals("")) {
                        scrollToField(line1Field);
                        line1Field.setFocusableInTouchMode(true);
                        line1Field.requestFocus();
                        AppToast.makeText(UserProfile.this, getResources().getString(R.string.blank_line_1), AppToast.LENGTH_LONG, 3).show();
                    } else if (addressLocality.equals("")) {
                        scrollToField(localityField);
                        localityField.setFocusableInTouchMode(true);
                        localityField.requestFocus();
                        AppToast.makeText(UserProfile.this, getResources().getString(R.string.blank_locality), AppToast.LENGTH_LONG, 3).show();
                    } else if (addressPincode.length() < 6 || addressPincode.length() > 6) {
                        scrollToField(pincodeField);
                        pincodeField.setFocusableInTouchMode(true);
                        pincodeField.requestFocus();
                        AppToast.makeText(UserProfile.this, getResources().getString(R.string.invalid_pincode), AppToast.LENGTH_LONG, 3).show();
                    } else if (contactName.equals("")) {
                        scrollToField(nameField);
                        nameField.setFocusableInTouchMode(true);
                        nameField.requestFocus();
                        AppToast.makeText(UserProfile.this, getResources().getString(R.string.accept_name), AppToast.LENGTH_LONG, 3).show();
                    } else if (contactNumber.equals("")) {
                        scrollToField(contactNumberField);
                        contactNumberField.setFocusableInTouchMode(true);
                        contactNumberField.requestFocus();
                        AppToast.makeText(UserProfile.this, getResources().getString(R.string.contact_number_blank), AppToast.LENGTH_LONG, 3).show();
                    } else {
                        // The popup closes as soon as the request is queued, without waiting for
                        // the reply.
                        addShippingAddress();
                        categoryWindow.dismiss();
                    }
                }
            });

        } catch (Exception e) {
            // Setup failures are only printed; a popup already shown stays open with whatever
            // wiring finished before the exception.
            e.printStackTrace();
        }
    }


    /**
     * Shows the shared progress dialog and POSTs to the change-password endpoint, with the user,
     * gym and organisation ids in the query string. A reply whose "error" is "false" shows a
     * success toast. Any other value shows the server's "error_msg".
     */
    void changePassword(String password) {
        progressDialog.show();
        String changePasswordUrl = baseUrl + "/cart/changepass.php?id=" + userId + "&gymid=" + gymSubsId + "&org_id=" + orgId;
        // Logs only the endpoint path, not the query string with the ids.
        Log.e("ChangePassordUrl", baseUrl + "/cart/changepass.php");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, changePasswordUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.dismiss();

                        JsonResponseParser responseParser = new JsonResponseParser(response);

                        try {
                            JSONObject responseJson = responseParser.parseJson();
                            if (responseJson.getString("error").equals("false")) {
                                AppToast.makeText(UserProfile.this, getString(R.string.pw_updated), AppToast.LENGTH_LONG, 1).show();
                            } else {
                                AppToast.makeText(UserProfile.this, responseJson.getString("error_msg"), AppToast.LENGTH_LONG, 3).show();

                            }
                        } catch (JSONException e) {
                            // Reached when the reply does not parse or lacks the expected keys;
                            // the dialog was already closed above, so no message is shown.
                            progressDialog.dismiss();
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP failure the dialog just closes, with no message to the
                // user.
                progressDialog.dismiss();
            }
        }) {
            /** The new password goes in the body, not in the address that servers and proxies log. */
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("password", password);
                return params;
            }
        };

        getRequestQueue().add(stringRequest);


    }


    /**
     * Skips disabled or non-focusable fields. Otherwise it posts the scroll to the field's message
     * queue, so it runs after pending layout. It then scrolls the scroll view found by that id so
     * the field's top offset becomes the vertical scroll position.
     */
    void scrollToField(EditText fieldName) {
        if (fieldName.isEnabled() && fieldName.isFocusable()) {
            fieldName.post(new Runnable() {

                @Override
                public void run() {
                    ScrollView scrollView = findViewById(R.id.sv_new_address);
                    scrollView.scrollTo(0, fieldName.getTop());
                }
            });
        }
    }

    /**
     * Shows the progress dialog and POSTs to the add-shipping endpoint. AddressUpdateRequest
     * receives this screen, and the package's response and dismiss listeners handle the reply.
     */
    void addShippingAddress() {
        progressDialog.show();
        String shippingAddressUrl = baseUrl + "/cart/add_shipping.php";
        AddressUpdateRequest addressRequest = new AddressUpdateRequest(UserProfile.this, Request.Method.POST, shippingAddressUrl,
                new AddressUpdateResponseListener(UserProfile.this), new DismissErrorListener(UserProfile.this));

        getRequestQueue().add(addressRequest);


    }

    /**
     * Resets the list and attaches a fresh empty adapter, so old rows disappear at once. It then
     * fetches the customer's addresses as a JSON array, using the package's
     * LongTimeoutRetryPolicy. addressRecyclerView must already exist, because its adapter is set
     * here before the request.
     */
    void loadAddresses() {

        addressList = new ArrayList<>();

        // The response listener later calls populateAddresses, which appends to this same list.
        addressAdapter = new AddressAdapter(UserProfile.this, addressList);
        addressRecyclerView.setAdapter(addressAdapter);
        progressDialog.show();
        String addressUrl = baseUrl + "/cart/view_shipping.php?customer_id=" + userId + "&gymid=" + gymSubsId + "&org_id=" + orgId;
        Log.e("ViewAddress", addressUrl);
        JsonArrayRequest addressRequest = new JsonArrayRequest(addressUrl,
                new AddressListResponseListener(UserProfile.this), new AddressListErrorListener(UserProfile.this));

        addressRequest.setRetryPolicy(new LongTimeoutRetryPolicy(UserProfile.this));
        // Add the request to the RequestQueue.
        getRequestQueue().add(addressRequest);

    }

    /**
     * Opens the address list in a full-screen popup, 300 pixels up from the bottom. It gives the
     * recycler view a vertical layout manager, then loads the addresses. The recycler must be set
     * up first, because loadAddresses and populateAddresses set its adapter. Setup exceptions are
     * printed and the rest is skipped.
     */
    void showAddressListPopup() {
        try {

            //show address in popup in mobile number popup
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View addressListView = inflater.inflate(R.layout.address_list_popup_c, null);

            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            boolean focusable = true;
            final PopupWindow categoryWindow = new PopupWindow(addressListView, width, height, focusable);

            categoryWindow.setOutsideTouchable(true);
            categoryWindow.setFocusable(true);

            categoryWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            categoryWindow.showAtLocation(addressListView, Gravity.BOTTOM, 0, 300);

            //new address button
            Button newAddressButton = (Button) addressListView.findViewById(R.id.new_address);

            addressLayoutManager = new LinearLayoutManager(UserProfile.this, RecyclerView.VERTICAL, false);
            addressRecyclerView = (RecyclerView) addressListView.findViewById(R.id.addr_list_recycler_view);
            addressRecyclerView.setLayoutManager(addressLayoutManager);
            // Replaced again by loadAddresses right after this.
            addressList = new ArrayList<>();
            loadAddresses();
            newAddressButton.setOnClickListener(new NewAddressClickListener(this));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues a pincode lookup without showing the progress dialog. The request, its listeners and
     * its retry policy are package classes that receive this screen.
     */
    public void fetchPincodeDetails(String pincode) {
        String pinCodeUrl = baseUrl + "/cart/view_pincode.php";
        Request<JSONArray> stringPincodeRequest = new PincodeRequest(UserProfile.this, pinCodeUrl,
                new PincodeResponseListener(UserProfile.this), new PincodeErrorListener(UserProfile.this), pincode);
        stringPincodeRequest.setRetryPolicy(new ProfileRetryPolicy(UserProfile.this));
        getRequestQueue().add(stringPincodeRequest);

    }

    /**
     * Appends one Address per array element to the current list, then swaps in a new adapter so
     * the recycler shows the rows. An empty array leaves an empty list behind a new adapter.
     */
    public void populateAddresses(JSONArray jsonarray) {
        for (int i = 0; i < jsonarray.length(); i++) {
            Address address = new Address();
            JSONObject addressObject = null;

            try {
                addressObject = jsonarray.getJSONObject(i);
                address.setId(addressObject.getString("id"));
                address.setLine1(addressObject.getString("address1"));
                address.setLine2(addressObject.getString("address2"));
                address.setLandmark(addressObject.getString("landmark"));
                address.setCity(addressObject.getString("city"));
                address.setState(addressObject.getString("state"));
                address.setCountry(addressObject.getString("country"));
                address.setPincode(addressObject.getString("pincode"));
                address.setName(addressObject.getString("contact_person"));
                address.setNumber(addressObject.getString("contact_number"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Added even if a key was missing. That Address then holds only the fields read before
            // the JSONException.
            addressList.add(address);
        }

        // A new adapter is set instead of notifying the existing one of the added items.
        addressAdapter = new AddressAdapter(UserProfile.this, addressList);
        addressRecyclerView.setAdapter(addressAdapter);

    }


}

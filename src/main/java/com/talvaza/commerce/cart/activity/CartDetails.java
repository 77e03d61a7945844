/*
 * Each step runs by toggling visibility on views this activity holds, and server work goes through
 * Volley requests whose listener classes get the activity itself and, as PincodeCheckErrorListener
 * shows, work directly on its package-private fields and views. Those fields are the state shared
 * between the screen and its callbacks. The cart is reread from CartManager whenever totals or
 * order lines are built. The coupon, shop charges, cashback minimum and chosen address come from
 * the SharedPreferences files "CouponDiscount", "orgDetails" and "OrderAddress", which other code
 * writes. calculateTotal fixes billAmount, which placeOrder later compares with totalAmount, so it
 * has to run before an order is sent.
 */
package com.talvaza.commerce.cart.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.store.app.payment.upi.UpiPayment;
import com.talvaza.commerce.helper.CartManager;
import com.talvaza.commerce.other.ConnectivityChecker;
import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.address.Address;
import app.address.AddressAdapter;
import app.address.AddressAdapterCallback;
import app.cart.list.CartAdapter;
import app.cart.list.CartItem;
import app.cart.list.CartListener;

/**
 * The cart screen, in three steps on one page. The cart step lists what CartManager holds, with a
 * coupon and the price summary. The address step lists the shopper's addresses, adds one through
 * the new address popup (the pincode fills city and state) and checks that the chosen pincode is
 * served. The payment step picks cod, wallet or upi, can spend the cashback balance, and places
 * the order. The popup's locality field is landmarkField, and its text is saved as the landmark.
 */
public class CartDetails extends AppCompatActivity
        implements CartListener, AddressAdapterCallback, UpiPayment.StatusListener {

    /**
     * Created once in onCreate; calculateTotal, clearData and preparePlaceOrder each read the
     * items from it again, so the stored cart, not cartItems, is what counts.
     */
    CartManager cartHelper;
    List<CartItem> cartItems = new ArrayList<>();
    CartAdapter cartAdapter;
    RecyclerView cartRecyclerView;

    /**
     * customerId is set equal to userId in onCreate; a missing session value leaves "" here, which
     * then goes into every request URL as an empty query value.
     */
    String userId = "", customerId = "", baseUrl = "", gymId = "", orgId = "";
    /**
     * Not cancelable, so the user cannot close it while a request runs; this class only shows it,
     * and the listeners that get the activity can reach it.
     */
    ProgressDialog progressDialog;

    /**
     * Which of addressLayout and finalPaymentLayout is visible is the current step, and
     * onBackPressed decides on exactly that.
     */
    View rootView, loadingLayout, contentLayout, cartLayout, cartFooterLayout, addressLayout,
            finalPaymentLayout, checkoutLayout, placeOrderButton, placeOrderLoader, noInternetLayout;

    // cart step: coupon and price summary
    View couponInputLayout, appliedCouponLayout, applyCouponButton, viewCouponsButton;
    TextView appliedCouponCode, couponDiscountText, subtotalText, discountText, shippingText, cartPayableText;
    /**
     * couponId "0" means no coupon; calculateTotal turns an empty stored id back into "0".
     */
    String couponId = "0", couponValue = "", couponType = "", couponMin = "";
    /**
     * Amounts in rupees: cartTotal at original prices, cartDiscount taken off by sale prices,
     * couponAmount from the saved coupon, shippingPrice charged for this cart.
     */
    double cartTotal, cartDiscount, couponAmount, shippingPrice;
    /**
     * shippingCharge is shippingPrice as text, for sending with the order; clearData resets both
     * strings to "0".
     */
    String shippingCharge = "0", shippingAmount = "0";

    // address step
    RecyclerView addressRecyclerView;
    AddressAdapter addressAdapter;
    List<Address> addressList = new ArrayList<>();
    TextView pincodeMessage;
    /**
     * shippingId is the "Address_id" preference copied in preparePlaceOrder; while it is empty the
     * address step does not move on.
     */
    String pincodeAvailable = "", paymentTypeSpinner = "", shippingId = "";
    /**
     * Reassigned each time showNewAddressPopup runs, so these always point at the latest popup's
     * views and are null before the first one.
     */
    EditText line1Field, addressLine2Field, landmarkField, cityField, stateField,
            pincodeField, contactNameField, contactNumberField;
    View pincodeProgress, pincodeResetButton, cityLayout, stateLayout;
    String addressLine1, addressLine2, addressLandmark, addressCity, addressState,
            addressPincode, contactName, contactNumber;

    // payment step
    RadioButton codRadio, razorpayRadio, walletRadio, upiRadio;
    TextView walletLabel, availBalanceText, cashbackAmountText, totalAmountText;
    CheckBox cashbackCheckBox;
    View cashbackLayout;
    /**
     * payeeVpa comes from the "upi" value of orgDetails and decides in onCreate whether the UPI
     * option shows; walletAmount and availAmount go back to "0.0" in clearData.
     */
    String paymentMethod = "", walletAmount = "0.0", availAmount = "0.0", cashbackPercent = "0",
            useCashback = "0", cashback = "0", payeeVpa = "";
    /**
     * availAmountValue is the cashback wallet balance as a number; calculateTotal copies it into
     * cashbackBalance, and billAmount keeps the total as it was before any cashback.
     */
    double availAmountValue, cashbackBalance, totalAmount, payableAmount, billAmount;
    boolean isOnline, internetAvailable;

    // the order
    String orderDetails = "", orderId = "", transactionId = "", paymentAmount = "", paymentStatus = "";

    /**
     * Static, so every instance of this screen shares one queue.
     */
    private static RequestQueue requestQueue;

    /**
     * Built lazily from the application context rather than the activity, so the static queue does
     * not keep an activity alive.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view looked up below belongs to this layout; the listeners can only be attached
        // once the lookups are done.
        setContentView(R.layout.a_cart_details_c);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_layout);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.cart));

        // The preference file names and keys must match whatever wrote them; missing values fall
        // back to "" or "0".
        SharedPreferences userSession = getSharedPreferences("App_Session", Context.MODE_PRIVATE);
        userId = userSession.getString("user_Id", "");
        customerId = userId;
        SharedPreferences appSession = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = appSession.getString("userBaseUrl", "");
        gymId = appSession.getString("gymSubsID", "");
        orgId = appSession.getString("org_id", "");
        SharedPreferences orgDetails = getSharedPreferences("orgDetails", Context.MODE_PRIVATE);
        cashbackPercent = orgDetails.getString("cb_percent", "0");
        payeeVpa = orgDetails.getString("upi", "");

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        cartHelper = new CartManager();

        rootView = findViewById(R.id.rel_cart_root);
        loadingLayout = findViewById(R.id.lin_cart_loading);
        contentLayout = findViewById(R.id.lin_cart_content);
        noInternetLayout = findViewById(R.id.lin_no_internet);
        cartLayout = findViewById(R.id.lin_cart_items);
        cartFooterLayout = findViewById(R.id.lin_cart_footer);
        addressLayout = findViewById(R.id.lin_address_step);
        finalPaymentLayout = findViewById(R.id.lin_final_payment);

        cartRecyclerView = (RecyclerView) findViewById(R.id.cart_recycler_view);
        cartRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        couponInputLayout = findViewById(R.id.lin_coupon_input);
        appliedCouponLayout = findViewById(R.id.lin_applied_coupon);
        applyCouponButton = findViewById(R.id.btn_apply_coupon);
        viewCouponsButton = findViewById(R.id.btn_view_coupons);
        appliedCouponCode = (TextView) findViewById(R.id.tv_applied_coupon);
        couponDiscountText = (TextView) findViewById(R.id.tv_coupon_discount);
        subtotalText = (TextView) findViewById(R.id.tv_cart_subtotal);
        discountText = (TextView) findViewById(R.id.tv_cart_discount);
        shippingText = (TextView) findViewById(R.id.tv_cart_shipping);
        cartPayableText = (TextView) findViewById(R.id.tv_cart_payable);
        applyCouponButton.setOnClickListener(new CouponButtonClickListener(this));
        viewCouponsButton.setOnClickListener(new CouponClickListener(this));
        findViewById(R.id.btn_remove_coupon).setOnClickListener(new ClearCouponClickListener(this));
        findViewById(R.id.btn_cart_proceed).setOnClickListener(new CartPayClickListener(this));

        addressRecyclerView = (RecyclerView) findViewById(R.id.addr_list_recycler_view);
        addressRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        pincodeMessage = (TextView) findViewById(R.id.tv_pincode_message);
        checkoutLayout = findViewById(R.id.lin_checkout);
        placeOrderButton = findViewById(R.id.btn_place_order);
        placeOrderLoader = findViewById(R.id.pb_place_order);
        placeOrderButton.setOnClickListener(new PlaceOrderClickListener(this));
        findViewById(R.id.new_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNewAddressPopup();
            }
        });

        codRadio = (RadioButton) findViewById(R.id.rb_cod);
        razorpayRadio = (RadioButton) findViewById(R.id.rb_razorpay);
        walletRadio = (RadioButton) findViewById(R.id.rb_wallet);
        upiRadio = (RadioButton) findViewById(R.id.rb_upi);
        codRadio.setOnClickListener(new CodOptionClickListener(this));
        razorpayRadio.setOnClickListener(new RazorpayOptionClickListener(this));
        walletRadio.setOnClickListener(new WalletOptionClickListener(this));
        upiRadio.setOnClickListener(new UpiOptionClickListener(this));
        // The order reply has no card-payment step, so that option is not offered.
        razorpayRadio.setVisibility(View.GONE);
        // UPI needs the shop's payee address.
        if (payeeVpa.isEmpty() || payeeVpa.equalsIgnoreCase("null")) {
            upiRadio.setVisibility(View.GONE);
        }
        walletLabel = (TextView) findViewById(R.id.tv_wallet_label);
        availBalanceText = (TextView) findViewById(R.id.tv_avail_balance);
        cashbackCheckBox = (CheckBox) findViewById(R.id.cb_use_cashback);
        cashbackLayout = findViewById(R.id.lin_cashback);
        cashbackAmountText = (TextView) findViewById(R.id.tv_cashback_amount);
        totalAmountText = (TextView) findViewById(R.id.tv_final_total);
        // Both cashback listeners and the payment-option listeners are set before the empty-cart
        // check, so they exist even when the screen closes at once.
        cashbackCheckBox.setOnCheckedChangeListener(new CartCheckedChangeListener(this));
        findViewById(R.id.btn_checkout).setOnClickListener(new CartCheckoutClickListener(this));

        findViewById(R.id.btn_retry).setOnClickListener(new RefreshClickListener(this));
        findViewById(R.id.lin_bttm_home).setOnClickListener(new GoHomeClickListener(this));
        findViewById(R.id.lin_bttm_category).setOnClickListener(new ShowCategoriesMenuClickListener(this));
        findViewById(R.id.lin_bttm_search).setOnClickListener(new ShowOptionsClickListener(this));

        // An empty stored cart stops here, before the adapter and loadData, which leaves
        // cartAdapter null; onActivityResult relies on that.
        cartItems = new ArrayList<>(cartHelper.getCartItems(this));
        if (cartItems.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // With no cancel, only the Ok button leaves the dialog.
            builder.setCancelable(false);
            builder.setMessage(getString(R.string.empty_cart));
            builder.setPositiveButton("Ok", new FinishActivityClickListener(this));
            builder.create().show();
            return;
        }
        // The activity is passed as the CartListener, so quantity changes and removals come back
        // through onQuantityChanged and onItemRemoved.
        cartAdapter = new CartAdapter(this, cartItems, this);
        cartRecyclerView.setAdapter(cartAdapter);
        loadData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed, so it steps back exactly like the
        // back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back goes one step back: from payment to the address step, from there to the cart.
     */
    @Override
    public void onBackPressed() {
        // Payment is tested first; the place-order button comes back and its loader hides, in case
        // an order attempt had swapped them.
        if (finalPaymentLayout.getVisibility() == View.VISIBLE) {
            finalPaymentLayout.setVisibility(View.GONE);
            addressLayout.setVisibility(View.VISIBLE);
            placeOrderButton.setVisibility(View.VISIBLE);
            placeOrderLoader.setVisibility(View.GONE);
            getSupportActionBar().setTitle(getString(R.string.slct_addr));
        } else if (addressLayout.getVisibility() == View.VISIBLE) {
            showCartStep();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Hides the loading view too, so it also works coming back from the loading pause, as
     * onProductUnavailable does.
     */
    void showCartStep() {
        addressLayout.setVisibility(View.GONE);
        finalPaymentLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        cartLayout.setVisibility(View.VISIBLE);
        cartFooterLayout.setVisibility(View.VISIBLE);
        placeOrderButton.setVisibility(View.VISIBLE);
        placeOrderLoader.setVisibility(View.GONE);
        getSupportActionBar().setTitle(getString(R.string.cart));
    }

    /**
     * Loads the shipping charge; its reply (or error) goes on to the wallet and cashback balances,
     * and the last of them recalculates the total. Offline, only the retry view shows.
     */
    void loadData() {
        // isOnline keeps the result of this check; nothing is requested offline, and the retry
        // button can call loadData again.
        isOnline = ConnectivityChecker.isConnected(getBaseContext());
        if (!isOnline) {
            contentLayout.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
            return;
        }
        noInternetLayout.setVisibility(View.GONE);
        // The totals are shown from the stored charges right away, before the charges request
        // answers.
        calculateTotal();
        String url = baseUrl + "/cart/view_charges.php?gymid=" + gymId + "&org_id=" + orgId;
        Log.e("ChargeUrl", url);
        JsonArrayRequest request = new JsonArrayRequest(url, new ChargeLoadResponseListener(this),
                new ReloadOnErrorListener(this));
        request.setRetryPolicy(new ExtraLongTimeoutRetryPolicy(this));
        getRequestQueue().add(request);
    }

    /**
     * Forgets the balances and charges read so far, so loadData starts from the stored cart again.
     */
    void clearData() {
        // The same defaults as the field initialisers, so a reload starts exactly like a fresh
        // screen.
        shippingCharge = "0";
        shippingAmount = "0";
        walletAmount = "0.0";
        availAmount = "0.0";
        availAmountValue = 0;
        cartItems = new ArrayList<>(cartHelper.getCartItems(this));
        // A new adapter on a fresh copy of the stored cart, rather than a refresh of the old list,
        // so removed lines disappear.
        cartAdapter = new CartAdapter(this, cartItems, this);
        cartRecyclerView.setAdapter(cartAdapter);
    }

    void loadWalletBalance(String customerId) {
        // type=wallet asks for the ordinary wallet; loadAvailableBalance uses the same endpoint
        // with type=cbwallet.
        String url = baseUrl + "/cart/check_avail_amount.php?user_id=" + customerId + "&type=wallet&gymid=" + gymId + "&org_id=" + orgId;
        StringRequest request = new StringRequest(Request.Method.GET, url,
                new WalletBalanceResponseListener(this), new SilentErrorListener(this));
        request.setRetryPolicy(new ShortTimeoutRetryPolicy(this));
        getRequestQueue().add(request);
    }

    /**
     * The cashback wallet's balance, which the payment step may spend.
     */
    void loadAvailableBalance(String customerId) {
        String url = baseUrl + "/cart/check_avail_amount.php?user_id=" + customerId + "&type=cbwallet&gymid=" + gymId + "&org_id=" + orgId;
        StringRequest request = new StringRequest(Request.Method.GET, url,
                new AvailableBalanceResponseListener(this), new SilentErrorListenerAlt(this));
        request.setRetryPolicy(new ShortTimeoutRetryPolicyAlt(this));
        getRequestQueue().add(request);
    }

    /**
     * Sums the stored cart: cartTotal at the original prices, cartDiscount what the sale prices
     * take off, then the coupon saved by CouponActivity. Shipping is charged while the amount after
     * discounts is below the shop's free-shipping amount. The cashback option shows when the
     * cashback wallet has a balance and the total reaches the shop's minimum for it.
     */
    void calculateTotal() {
        // Example: a line with quantity "2", price "80" and original "100" adds 200 to cartTotal
        // and 40 to cartDiscount; with an original of "", "0" or null it adds 160 and no discount.
        cartItems = new ArrayList<>(cartHelper.getCartItems(this));
        cartTotal = 0;
        cartDiscount = 0;
        for (CartItem item : cartItems) {
            // toNumber turns an unreadable or null value into 0, so such a line adds nothing to
            // either sum.
            double quantity = toNumber(item.getQuantity());
            double price = toNumber(item.getPrice());
            String original = item.getOriginalPrice();
            double originalPrice = (original == null || original.isEmpty() || original.equals("0")) ? price : toNumber(original);
            cartTotal += quantity * originalPrice;
            cartDiscount += quantity * (originalPrice - price);
        }

        SharedPreferences couponPrefs = getSharedPreferences("CouponDiscount", MODE_PRIVATE);
        couponId = couponPrefs.getString("couponId", "");
        couponValue = couponPrefs.getString("couponValue", "");
        couponType = couponPrefs.getString("couponType", "");
        couponMin = couponPrefs.getString("couponMin", "");
        // The stored id defaults to "", not "0", so an empty id is what means no coupon is saved.
        if (couponId.isEmpty()) {
            couponId = "0";
            couponAmount = 0;
            couponInputLayout.setVisibility(View.VISIBLE);
            appliedCouponLayout.setVisibility(View.GONE);
            applyCouponButton.setVisibility(View.VISIBLE);
            viewCouponsButton.setVisibility(View.VISIBLE);
        } else {
            // The saved coupon amount is used as stored; couponValue, couponType and couponMin are
            // only read into fields here.
            couponAmount = toNumber(couponPrefs.getString("couponAmt", "0"));
            couponInputLayout.setVisibility(View.GONE);
            appliedCouponLayout.setVisibility(View.VISIBLE);
            appliedCouponCode.setText(couponPrefs.getString("couponName", ""));
            couponDiscountText.setText("- \u20B9 " + roundToDecimals(couponAmount, 2));
        }

        // The shop's charge and free-shipping amount as ChargeLoadResponseListener keeps them; the
        // order is sent with the charge that this cart pays.
        SharedPreferences charges = getSharedPreferences("orgDetails", MODE_PRIVATE);
        double afterDiscounts = cartTotal - cartDiscount - couponAmount;
        // Example: 500 total, 50 discount and no coupon leave 450; with sAmount "499" that is
        // below the free-shipping amount, so sCharge, say 40, is added for 490. With no sAmount
        // stored the limit is 0 and nothing is charged.
        shippingPrice = afterDiscounts < toNumber(charges.getString("sAmount", "0")) ? toNumber(charges.getString("sCharge", "0")) : 0;
        shippingCharge = String.valueOf(shippingPrice);
        // billAmount and payableAmount start equal to this total; only a later drop in totalAmount
        // counts as cashback in placeOrder.
        totalAmount = roundToDecimals(afterDiscounts + shippingPrice, 2);
        billAmount = totalAmount;
        payableAmount = totalAmount;

        subtotalText.setText("\u20B9 " + roundToDecimals(cartTotal, 2));
        discountText.setText("- \u20B9 " + roundToDecimals(cartDiscount, 2));
        shippingText.setText("\u20B9 " + roundToDecimals(shippingPrice, 2));
        cartPayableText.setText("\u20B9 " + roundToDecimals(totalAmount, 2));

        // availAmountValue is 0 at start and after clearData, so the cashback option stays hidden
        // until something sets a positive balance.
        cashbackBalance = availAmountValue;
        double minimum = toNumber(getSharedPreferences("orgDetails", MODE_PRIVATE).getString("min_amt", "0"));
        // Every recalculation unchecks cashback, so a new total never carries an old cashback;
        // unchecking a checked box also calls its change listener.
        cashbackCheckBox.setChecked(false);
        // Example: a balance of 30 with a total of 490 and min_amt "500" hides the option; with a
        // total of 500 it shows.
        cashbackCheckBox.setVisibility(cashbackBalance > 0 && totalAmount >= minimum ? View.VISIBLE : View.GONE);
        cashbackLayout.setVisibility(View.GONE);
        totalAmountText.setText("\u20B9 " + roundToDecimals(totalAmount, 2));
    }

    /**
     * The address step: its addresses load now and show once the loading pause ends.
     */
    void prepareAddressStep() {
        pincodeMessage.setVisibility(View.GONE);
        checkoutLayout.setVisibility(View.VISIBLE);
        // The "cart" argument is only written to the log.
        refreshAddresses("cart");
    }

    void refreshAddresses(String from) {
        Log.e("AddressRefresh", from);
        // The list starts empty on each refresh, so addresses from an earlier load are not kept.
        addressList = new ArrayList<>();
        progressDialog.show();
        String url = baseUrl + "/cart/view_shipping.php?customer_id=" + userId + "&gymid=" + gymId + "&org_id=" + orgId;
        JsonArrayRequest request = new JsonArrayRequest(url, new AddressResponseListener(this, userId),
                new CartErrorListener(this));
        request.setRetryPolicy(new CartLongRetryPolicy(this));
        getRequestQueue().add(request);
    }

    @Override
    public void onAddressSelected() {
        // The pincode is read from the stored chosen address at the moment of selection; a missing
        // value is sent as "".
        String pincode = getSharedPreferences("OrderAddress", MODE_PRIVATE).getString("Address_pincode", "");
        checkPincode(pincode);
    }

    @Override
    public void onAddressChanged() {
        refreshAddresses("changed");
    }

    /**
     * Asks whether the shop delivers to the chosen address's pincode; the reply shows or hides
     * the place-order button.
     */
    void checkPincode(String pincode) {
        // Same endpoint as searchPincode, but these listeners decide whether checkout may go on,
        // while searchPincode's fill the popup.
        PincodeCheckRequest request = new PincodeCheckRequest(this, baseUrl + "/cart/view_pincode.php",
                new PincodeCheckResponseListener(this), new PincodeCheckErrorListener(this), pincode);
        request.setRetryPolicy(new ShortTimeoutRetryPolicy(this));
        getRequestQueue().add(request);
    }

    /**
     * Looks up the pincode typed in the new address popup, to fill its city and state.
     */
    void searchPincode(String pincode) {
        PincodeRequest request = new PincodeRequest(this, baseUrl + "/cart/view_pincode.php",
                new PincodeResponseListener(this), new PincodeErrorListener(this), pincode);
        request.setRetryPolicy(new CartShortRetryPolicy(this));
        getRequestQueue().add(request);
    }

    void showNewAddressPopup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View addressView = inflater.inflate(R.layout.new_address_popup_c, null);
        // The popup is focusable so its fields get keyboard input, and the transparent background
        // lets a touch outside close it.
        PopupWindow popup = new PopupWindow(addressView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOnDismissListener(new PopupDismissListener(this, popup));

        // City and state are kept in fields so the pincode listeners can fill them in and show
        // them.
        cityLayout = addressView.findViewById(R.id.ti_city);
        stateLayout = addressView.findViewById(R.id.ti_state);
        line1Field = (EditText) addressView.findViewById(R.id.et_line_1);
        addressLine2Field = (EditText) addressView.findViewById(R.id.et_line_2);
        landmarkField = (EditText) addressView.findViewById(R.id.et_locality);
        pincodeField = (EditText) addressView.findViewById(R.id.et_pincode);
        pincodeProgress = addressView.findViewById(R.id.pb_pincode);
        pincodeResetButton = addressView.findViewById(R.id.ib_pincode);
        cityField = (EditText) addressView.findViewById(R.id.et_city);
        stateField = (EditText) addressView.findViewById(R.id.et_state);
        contactNameField = (EditText) addressView.findViewById(R.id.et_name);
        contactNumberField = (EditText) addressView.findViewById(R.id.et_comm_num);

        // City and state show once the pincode has been looked up.
        cityLayout.setVisibility(View.GONE);
        stateLayout.setVisibility(View.GONE);
        pincodeProgress.setVisibility(View.GONE);
        pincodeResetButton.setVisibility(View.GONE);
        line1Field.setOnTouchListener(new FirstFieldTouchListener(this));
        addressLine2Field.setOnTouchListener(new SecondFieldTouchListener(this));
        landmarkField.setOnTouchListener(new ThirdFieldTouchListener(this));
        cityField.setOnTouchListener(new FourthFieldTouchListener(this));
        stateField.setOnTouchListener(new FifthFieldTouchListener(this));
        pincodeField.setOnTouchListener(new SixthFieldTouchListener(this));
        contactNameField.setOnTouchListener(new SeventhFieldTouchListener(this));
        contactNumberField.setOnTouchListener(new EighthFieldTouchListener(this));
        // Typing a pincode drives the lookup that fills city and state.
        pincodeField.addTextChangedListener(new PincodeTextWatcher(this));
        pincodeResetButton.setOnClickListener(new ResetFieldsClickListener(this));
        ((Button) addressView.findViewById(R.id.submit)).setOnClickListener(new SaveAddressClickListener(this, popup));

        popup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    void submitAddress() {
        // The dialog blocks the screen while the new address is saved.
        progressDialog.show();
        SaveAddressRequest request = new SaveAddressRequest(this, Request.Method.POST, baseUrl + "/cart/add_shipping.php",
                new SaveAddressResponseListener(this), new SaveAddressErrorListener(this));
        request.setRetryPolicy(new CartRetryPolicy(this));
        getRequestQueue().add(request);
    }

    /**
     * Fixes what the order is made of: the chosen address and the cart lines as a JSON array of
     * product_id, product_name, product_quantity and product_price. With an address chosen and a
     * connection, the address step gives way to the loading view until the payment step shows.
     */
    void preparePlaceOrder() {
        // "" when no address has been chosen; that blocks the move on below.
        shippingId = getSharedPreferences("OrderAddress", MODE_PRIVATE).getString("Address_id", "");
        JSONArray lines = new JSONArray();
        for (CartItem item : cartHelper.getCartItems(this)) {
            JSONObject line = new JSONObject();
            try {
                line.put("product_id", item.getProductId());
                line.put("product_name", item.getName());
                line.put("product_quantity", item.getQuantity());
                line.put("product_price", item.getPrice());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            lines.put(line);
        }
        orderDetails = lines.toString();
        // With no address or no connection nothing on screen changes, though orderDetails has been
        // rebuilt.
        if (!shippingId.isEmpty() && ConnectivityChecker.isConnected(getBaseContext())) {
            addressLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            // Totals are worked out again from the stored cart just before the payment step.
            calculateTotal();
        }
    }

    /**
     * Sends the order. The cashback sent is what the checked cashback option took off the bill.
     */
    void placeOrder(String paymentMethod) {
        // Example: with billAmount 500.0 and totalAmount brought down to 450.0, cashback is
        // "50.0"; unchecked, it is "0".
        cashback = cashbackCheckBox.isChecked() ? String.valueOf(roundToDecimals(billAmount - totalAmount, 2)) : "0";
        progressDialog.show();
        // The parameter hides the paymentMethod field, which this method leaves as it was.
        PlaceOrderRequest request = new PlaceOrderRequest(this, Request.Method.POST, baseUrl + "/cart/add_order.php",
                new PlaceOrderResponseListener(this, paymentMethod), new DismissDialogOnErrorListener(this), paymentMethod);
        request.setRetryPolicy(new LongTimeoutRetryPolicy(this));
        getRequestQueue().add(request);
    }

    /**
     * The server refused the order because a product ran out: back to the cart, whose lines show
     * what is left in stock.
     */
    void onProductUnavailable(String productId) {
        Log.e("ProductUnavailable", productId);
        // The cart step shows first, then clearData rebuilds the list from storage and loadData
        // recalculates, so stock changes show.
        showCartStep();
        clearData();
        loadData();
    }

    @Override
    public void onTransactionSuccess() {
        // "placed" and "failure" are the two status values that reach order_status.
        updatePaymentStatus("placed");
    }

    @Override
    public void onTransactionFailed() {
        updatePaymentStatus("failure");
    }

    /**
     * Records how the UPI payment of the placed order ended; the reply clears the cart and opens
     * OrderPlaced, which shows the order's status.
     */
    void updatePaymentStatus(String status) {
        // orderId and paymentAmount are sent as they stand; if nothing set them they go as "".
        paymentStatus = status;
        progressDialog.show();
        UpdatePaymentStatusRequest request = new UpdatePaymentStatusRequest(this, Request.Method.POST, baseUrl + "/cart/order_status.php",
                new OrderPlacedResponseListener(this), new DismissDialogOnFailureListener(this), orderId, paymentAmount, status);
        request.setRetryPolicy(new CartShortRetryPolicy(this));
        getRequestQueue().add(request);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 707: CouponActivity saved a coupon in the CouponDiscount preferences.
        if (requestCode == 707 && cartAdapter != null) {
            calculateTotal();
        }
    }

    @Override
    public void onQuantityChanged() {
        // A quantity change only needs new totals; a removal, below, rebuilds the list as well.
        calculateTotal();
    }

    @Override
    public void onItemRemoved() {
        clearData();
        loadData();
    }

    /**
     * The keyboard is shown through post, so it runs after the field has taken focus.
     */
    static void postShowKeyboard(CartDetails cartDetails, EditText field) {
        field.setFocusableInTouchMode(true);
        field.requestFocus();
        field.post(new ShowKeyboardRunnable(cartDetails, field));
    }

    /**
     * Example: "12.5" gives 12.5, " 7 " gives 7.0, and "abc" or null gives 0.
     */
    static double toNumber(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * Multiplies by 10^places, rounds half up and divides back; for example 19.996 with 2 places
     * becomes 1999.6, then 2000, then 20.0.
     */
    public static double roundToDecimals(double value, int places) {
        long factor = (long) Math.pow(10, places);
        return (double) Math.round(value * factor) / factor;
    }
}

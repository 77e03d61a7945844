/*
 * Shows a past order as an invoice and lets the user export it as a PDF. onCreate copies an order
 * passed in the intent into the PrefOrderDetails preferences, then fills the header, shipping,
 * cashback and total from those preferences, so the last saved order is shown when no order is
 * passed. It then calls fetchInvoice, whose Volley response goes to loadOrderItems to list the
 * items, compute the subtotal and show the coupon discount. The export button hands the displayed
 * values to ExportPdfListener.
 */
package com.talvaza.commerce.user.history.invoice.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;
import app.invoice.pdf.InvoicePdfCreator;
import app.invoice.pdf.OrderSummaryAdapter;
import app.invoice.pdf.OrderSummaryLine;
import app.order.history.OrderItem;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrintInvoice extends AppCompatActivity {
    /**
     * Sum of quantity times price over the loaded items; reset at the start of each loadOrderItems
     * call.
     */
    double subtotal = 0;
    /**
     * Values read from PrefOrderDetails in onCreate; an empty couponCode means no coupon, and
     * couponDiscountType picks a percentage or a fixed discount.
     */
    String totalAmount = "", totalTaxAmount = "", shippingAmount = "", couponCode, couponDiscountAmount, couponDiscountType;
    String cashbackAmount;

    /**
     * couponMax caps the coupon discount unless it is null, the text "null" or empty; baseUrl,
     * gymSubsId and orgId build the invoice request URL.
     */
    String couponValue, couponMax, userId, userName, userEmail, userMobile, baseUrl, gymSubsId, orgId, gymUrl;
    RequestQueue requestQueue;
    JsonArrayRequest request;

    RecyclerView recyclerView;
    TextView companyLine1, companyLine2, companyLine3, companyLine4, invoiceNumber, invoiceDate, clientLine1, clientLine2, clientLine3, subtotalPrice, totalPrice, shippingPrice, couponDiscount, cashbackDiscount;
    LinearLayout couponLayout, cashbackLayout;


    OrderItem orderDetails;

    /**
     * Line items for the list and the PDF; created fresh in fetchInvoice, so it is null until that
     * runs.
     */
    List<OrderSummaryLine> invoiceItems;
    OrderSummaryAdapter itemsAdapter;
    RecyclerView.LayoutManager layoutManager;

    /**
     * Created in onCreate with this activity and used by ExportPdfListener to write the PDF.
     */
    InvoicePdfCreator pdfWriter;

    /**
     * Rounds by scaling by 10^places, rounding to a long and scaling back; for example 7.456 with
     * 2 places becomes 745.6, then 746, then 7.46. Negative places throw IllegalArgumentException.
     */
    public static double roundTo(double i, int places) {
        //places has to be larger or equal to 0
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        i *= factor;
        long tmp = Math.round(i);
        return (double) tmp / factor;
    }


    /**
     * Turns each JSON object in the response into a line whose value is quantity times price and
     * adds that to the subtotal, then shows the subtotal and, when a coupon is saved, its
     * discount. An object missing a field is skipped with a stack trace. Expects invoiceItems to
     * have been created by fetchInvoice.
     */
    public void loadOrderItems(JSONArray response) {
        subtotal = 0;
        int n = response.length();
        for (int i = 0; i < n; ++i) {
            OrderSummaryLine item = new OrderSummaryLine();
            try {
                JSONObject product = response.getJSONObject(i);
                item.setTitle(product.getString("product_name"));
                item.setSubtitle(product.getString("product_quantity"));
                item.setAmount(product.getString("product_price"));
                // For example quantity "3" and price "12.5" give a line value of 37.5.
                double price = Double.parseDouble(product.getString("product_quantity")) * Double.parseDouble(product.getString("product_price"));
                item.setValue(price + "");
                subtotal += price;
                invoiceItems.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        subtotalPrice.setText("₹ " + roundTo(subtotal, 2));

        //If Coupon is there and the Coupon Type Selected As Percentage
        if (!couponCode.equals("")) {
            if (couponDiscountType.equalsIgnoreCase("percentage")) {
                double cdValue = subtotal * Double.parseDouble(couponValue) / 100.0;
                int intDis = (int) cdValue;
                double extraDiscount = 0;
                if (couponMax != null && !couponMax.equalsIgnoreCase("null") && !couponMax.isEmpty()) {
                    extraDiscount = intDis - Integer.parseInt(couponMax);
                }
                double totalDisc = 0;
                if (extraDiscount > 0) {
                    totalDisc = Integer.parseInt(couponMax);
                } else {
                    totalDisc = intDis;
                }
                couponDiscount.setText("₹ " + roundTo(totalDisc, 2));
            }
        }
        // Any other type is a fixed discount: couponValue itself, cut to a whole number and capped
        // the same way, so 50.75 with no cap shows ₹ 50.0.
        if (!couponCode.equals("")) {
            if (!couponDiscountType.equalsIgnoreCase("percentage")) {
                double cdValue = Double.parseDouble(couponValue);
                int intDis = (int) cdValue;
                double extraDiscount = 0;
                if ((couponMax != null) && !couponMax.equalsIgnoreCase("null") && !couponMax.isEmpty()) {
                    extraDiscount = intDis - Integer.parseInt(couponMax);
                }
                double totalDisc = 0;
                if (extraDiscount > 0) {
                    totalDisc = Integer.parseInt(couponMax);
                } else {
                    totalDisc = intDis;
                }
                couponDiscount.setText("₹ " + roundTo(totalDisc, 2));
            }
        }

        itemsAdapter = new OrderSummaryAdapter(invoiceItems);
        recyclerView.setAdapter(itemsAdapter);
    }


    /**
     * Parses text in the pattern yyyy-MM-dd HH:mm:ss and reformats it as abbreviated month, day
     * and year; returns null if the text doesn't match, including when it is empty.
     */
    public String formatDate(String date) {
        //format date
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat targetSdf = new SimpleDateFormat("MMM dd, yyyy");
        String formattedDate = null;
        try {
            Date stratDate = dateFormat.parse(date);
            formattedDate = targetSdf.format(stratDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Requests the items of the given order from the saved base URL with the gym and organisation
     * ids, and queues the request on a new Volley queue. invoiceItems is reset first so the
     * response fills an empty list. Success goes to loadOrderItems; errors are ignored.
     */
    public void fetchInvoice(String orderId) {
        String url = baseUrl + "/cart/view_order_orderid.php?order_id=" + orderId + "&gymid=" + gymSubsId + "&org_id=" + orgId;
        Log.e("ViewOrder", url);
        invoiceItems = new ArrayList<>();
        request = new JsonArrayRequest(url,
                new InvoiceResponseListener(this),
                new InvoiceErrorListener(this));
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(request);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_print_invoice_c);
        getSupportActionBar().setTitle(getString(R.string.p_invoice));


        pdfWriter = new InvoicePdfCreator(PrintInvoice.this);

        // Retrieving User details
        SharedPreferences userSession = getSharedPreferences("App_Session", MODE_PRIVATE);
        userId = userSession.getString("user_Id", "");
        userName = userSession.getString("user_Name", "");
        userEmail = userSession.getString("user_Email", "");
        userMobile = userSession.getString("user_Mobile", "");
        SharedPreferences appSession = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = appSession.getString("userBaseUrl", "");
        this.gymSubsId = appSession.getString("gymSubsID", "");
        this.gymUrl = appSession.getString("userGymUrl", "");
        this.orgId = appSession.getString("org_id", "");

        invoiceNumber = (TextView) findViewById(R.id.inv_num);
        invoiceDate = (TextView) findViewById(R.id.inv_date);


        SharedPreferences orgDetails = getSharedPreferences("orgDetails", MODE_PRIVATE);
        String orgEmail = orgDetails.getString("email", "");
        String orgPhone = orgDetails.getString("phone", "");
        String orgAddress = orgDetails.getString("address", "");

        clientLine1 = (TextView) findViewById(R.id.client_line_1);
        clientLine2 = (TextView) findViewById(R.id.client_line_2);
        clientLine3 = (TextView) findViewById(R.id.client_line_3);


        companyLine1 = (TextView) findViewById(R.id.com_detals_line_1);
        companyLine2 = (TextView) findViewById(R.id.com_detals_line_2);
        companyLine3 = (TextView) findViewById(R.id.com_detals_line_3);
        companyLine4 = (TextView) findViewById(R.id.com_detals_line_4);

        companyLine2.setText(orgAddress);

        companyLine3.setText(getString(R.string.c_addr_4)+" "+orgPhone);
        companyLine4.setText(getString(R.string.c_addr_6)+" "+orgEmail);


        subtotalPrice = (TextView) findViewById(R.id.subtotal_price);
        shippingPrice = (TextView) findViewById(R.id.shipping_price);
        couponLayout = (LinearLayout) findViewById(R.id.ll_coupen_disc);
        couponDiscount = (TextView) findViewById(R.id.coupon_discount);
        totalPrice = (TextView) findViewById(R.id.total_price);

        clientLine1.setText(userName);
        clientLine2.setText(userEmail);
        clientLine3.setText(userMobile);

        SharedPreferences orderTampDetails = getSharedPreferences("PrefOrderDetails", MODE_PRIVATE);
        // An order passed in the intent replaces the saved one; without it the screen shows
        // whatever order was saved last. Each getter's value is stored under the key beside it,
        // and the reads below and ExportPdfListener use those keys.
        if (getIntent().getSerializableExtra("ordDetails") != null) {
            orderDetails = (OrderItem) getIntent().getSerializableExtra("ordDetails");

            SharedPreferences.Editor editor = orderTampDetails.edit();
            editor.putString("ordId", orderDetails.getOrderId());
            editor.putString("ordDate", orderDetails.getOrderDate());
            editor.putString("ordShipId", orderDetails.getCustomerName());
            editor.putString("ordTAmount", orderDetails.getTotalAmount());
            editor.putString("ordTTaxAmount", orderDetails.getPaymentMode());
            editor.putString("ordShippingAmount", orderDetails.getDeliveryAddress());
            editor.putString("ordStatus", orderDetails.getStatus());

            editor.putString("couponcode", orderDetails.getTaxAmount());
            editor.putString("couponvalue", orderDetails.getRemarks());
            editor.putString("couponmax", orderDetails.getTrackingId());
            editor.putString("coupondiscamt", orderDetails.getCouponCode());
            editor.putString("coupondisctype", orderDetails.getShippingFee());
            editor.putString("cashbackdiscamt", orderDetails.getPaymentId());

            editor.apply();
        }

        invoiceNumber.setText("Invoice#" + orderTampDetails.getString("ordId", ""));
        invoiceDate.setText(formatDate(orderTampDetails.getString("ordDate", "")));
        totalAmount = orderTampDetails.getString("ordTAmount", "");
        totalTaxAmount = orderTampDetails.getString("ordTTaxAmount", "");
        shippingAmount = orderTampDetails.getString("ordShippingAmount", "");

        couponCode = orderTampDetails.getString("couponcode", "");
        couponDiscountAmount = orderTampDetails.getString("coupondiscamt", "");
        couponValue = orderTampDetails.getString("couponvalue", "");
        couponMax = orderTampDetails.getString("couponmax", "");

        couponCode = orderTampDetails.getString("couponcode", "");
        couponDiscountAmount = orderTampDetails.getString("coupondiscamt", "");
        couponDiscountType = orderTampDetails.getString("coupondisctype", "");


        cashbackAmount = orderTampDetails.getString("cashbackdiscamt", "");
        cashbackLayout = (LinearLayout) findViewById(R.id.ll_cashback_disc);
        cashbackDiscount = (TextView) findViewById(R.id.cashback_discount);


        // Shipping and total must be numeric text; they are parsed and rounded to two places, so
        // "40" shows as ₹ 40.0.
        shippingPrice.setText("₹ " + roundTo(Double.parseDouble(shippingAmount), 2));
        // The coupon row is shown only for a non-empty code; its amount is filled later by
        // loadOrderItems.
        if (couponCode.equals("")) {
            couponLayout.setVisibility(LinearLayout.GONE);
        } else {
            couponLayout.setVisibility(LinearLayout.VISIBLE);
        }

        // Only the exact text "0" hides the cashback row; "0.0" or any other value is parsed and
        // shown. The hidden row still gets ₹ 0.0, so the PDF export reads zero.
        if (!cashbackAmount.equalsIgnoreCase("0")) {
            cashbackLayout.setVisibility(LinearLayout.VISIBLE);
            cashbackDiscount.setText("₹ " + roundTo(Double.parseDouble(cashbackAmount), 2));
        } else {
            cashbackLayout.setVisibility(LinearLayout.GONE);
            cashbackDiscount.setText("₹ " + "0.0");
        }
        totalPrice.setText("₹ " + roundTo(Double.parseDouble(totalAmount), 2));

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        // Must run after the views above are bound, since the response writes into subtotalPrice,
        // couponDiscount and recyclerView.
        fetchInvoice(orderTampDetails.getString("ordId", ""));

        TextView exportPdf = (TextView) findViewById(R.id.export_pdf);
        exportPdf.setOnClickListener(new ExportPdfListener(this));
    }
}

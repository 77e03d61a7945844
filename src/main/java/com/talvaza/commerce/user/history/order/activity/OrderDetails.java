/*
 * Shows one past order: onCreate reads the session ids and the order extra, fills the header, then
 * puts two GET requests on one Volley queue, one for the order's products and one for its delivery
 * address. Each reply goes to a listener object built with this activity, and loadProducts turns a
 * products array into the list's rows. The queue lives as long as the screen and is stopped in
 * onDestroy.
 */
package com.talvaza.commerce.user.history.order.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggms.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.order.history.OrderItem;
import app.order.history.OrderProduct;
import app.order.history.OrderProductAdapter;

/**
 * One order of the shopper's history, passed as the "OrderDetails" extra: its number, date,
 * status and total, the products it holds and the address it goes to, with a link to its invoice.
 * OrderItem keeps the order's shipping address id under getCustomerName.
 */
public class OrderDetails extends AppCompatActivity {
    OrderItem order;
    ProgressDialog progressDialog;
    TextView addressLine1, addressLine2, addressLine3, addressLine4;
    RecyclerView productRecyclerView;
    List<OrderProduct> products = new ArrayList<>();
    String userId, baseUrl, gymSubsId, orgId;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_order_details_c);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_layout);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.o_status));

        // Written by the OTP login on success; an absent id becomes an empty string.
        userId = getSharedPreferences("App_Session", Context.MODE_PRIVATE).getString("user_Id", "");
        // A second preferences file, "appSession", holds the server base URL and the gym and org
        // ids; missing values also become empty strings.
        SharedPreferences appSession = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = appSession.getString("userBaseUrl", "");
        gymSubsId = appSession.getString("gymSubsID", "");
        orgId = appSession.getString("org_id", "");

        // The extra is required: without it order is null and the header lines below throw.
        order = (OrderItem) getIntent().getSerializableExtra("OrderDetails");
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));

        ((TextView) findViewById(R.id.tv_order_id)).setText(getString(R.string.order) + " #" + order.getOrderId());
        ((TextView) findViewById(R.id.tv_order_date)).setText(order.getOrderDate());
        ((TextView) findViewById(R.id.tv_order_status)).setText(order.getStatus());
        ((TextView) findViewById(R.id.tv_order_total)).setText("\u20B9 " + order.getTotalAmount());
        addressLine1 = (TextView) findViewById(R.id.tv_addr_line_1);
        addressLine2 = (TextView) findViewById(R.id.tv_addr_line_2);
        addressLine3 = (TextView) findViewById(R.id.tv_addr_line_3);
        addressLine4 = (TextView) findViewById(R.id.tv_addr_line_4);
        productRecyclerView = (RecyclerView) findViewById(R.id.order_product_r_view);
        productRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        findViewById(R.id.tv_view_invoice).setOnClickListener(new InvoiceClickListener(this));

        requestQueue = Volley.newRequestQueue(this);
        // Both requests are queued back to back and run independently, so the address may arrive
        // before the products.
        loadOrderProducts();
        loadAddress();
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled above only closes this screen, returning to whatever opened it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    void loadOrderProducts() {
        // Shown only for the products request; the address request opens no dialog.
        progressDialog.show();
        // With baseUrl B, order 42, gym 7 and org 3 the URL is
        // B/cart/view_order_orderid.php?order_id=42&gymid=7&org_id=3.
        String url = baseUrl + "/cart/view_order_orderid.php?order_id=" + order.getOrderId() + "&gymid=" + gymSubsId + "&org_id=" + orgId;
        Log.e("OrderProducts", url);
        JsonArrayRequest request = new JsonArrayRequest(url, new OrderDetailsResponseListener(this),
                new OrderDetailsErrorListener(this));
        request.setRetryPolicy(new RetryPolicyConfig(this));
        requestQueue.add(request);
    }

    /**
     * The order's delivery address, asked for by its id.
     */
    void loadAddress() {
        // The address is looked up by the user id and the order's address id together.
        String url = baseUrl + "/cart/view_shipping.php?customer_id=" + userId + "&id=" + order.getCustomerName() + "&gymid=" + gymSubsId + "&org_id=" + orgId;
        JsonArrayRequest request = new JsonArrayRequest(url, new AddressResponseListener(this),
                new AddressErrorListener(this));
        request.setRetryPolicy(new RetryPolicyConfig(this));
        requestQueue.add(request);
    }

    void loadProducts(JSONArray response) {
        // A new list each call, so an adapter set earlier keeps the list it was given.
        products = new ArrayList<>();
        for (int i = 0; i < response.length(); i++) {
            OrderProduct product = new OrderProduct();
            try {
                JSONObject row = response.getJSONObject(i);
                product.setProductId(row.getString("product_id"));
                product.setProductName(row.getString("product_name"));
                product.setQuantity(row.getString("product_quantity"));
                product.setPrice(row.getString("product_price"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            products.add(product);
        }
        // An empty reply sets an adapter with no rows.
        productRecyclerView.setAdapter(new OrderProductAdapter(this, products));
    }
}

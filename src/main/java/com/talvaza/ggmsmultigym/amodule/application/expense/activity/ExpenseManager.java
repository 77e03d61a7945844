/*
 * Lists the organisation's expenses and lets the user view or delete one. onCreate reads the
 * session settings and calls loadExpenses, whose JSON array is handled by
 * ExpenseListResponseListener. Row taps reach onItemAction through
 * ExpenseListAdapter.ExpenseItemListener: "delete" asks for confirmation and then deleteExpense
 * posts the request, whose reply ExpenseDeleteListener handles by reloading. Any other action
 * opens a bottom sheet listing the expense's child rows. Back always goes to MainActivity.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.expense.list.ExpenseAdapter;
import app.expense.list.ExpenseItem;
import app.expense.list.ExpenseListAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ExpenseManager extends AppCompatActivity implements ExpenseListAdapter.ExpenseItemListener {
    TextView dateTextView, totalLabelView, totalExpenseView;
    LinearLayout dateLayout, expenseLayout;
    RelativeLayout rootLayout;
    List<ExpenseItem> filteredExpenses;
    FloatingActionButton addButton;
    String baseUrl, permission, gymSubsId, userId, orgId;
    ProgressDialog progressDialog;
    ProgressBar progressBar;
    RecyclerView recyclerView;
    BottomSheetDialog bottomSheet;
    ExpenseAdapter expenseAdapter;
    /**
     * filterType and summaryLabel hold the current list filter and header text;
     * ExpenseDeleteListener reuses them to reload after a delete.
     */
    String filterType = "all";
    String summaryLabel = "Total";
    String viewType = "day";
    /**
     * Running sum for the loaded list, reset to 0 at the start of each load.
     */
    double totalAmount = 0;
    ExpenseListAdapter rowAdapter;
    /**
     * A new list object is created on every load, so any reference to the previous list is no
     * longer updated.
     */
    List<ExpenseItem> expenseList;
    com.android.volley.RequestQueue requestQueue;

    /**
     * Shows the progress bar in place of the list, sets the header and sends the list request. The
     * progress bar shown here is hidden by onCreate before the first call.
     */
    void  loadExpenses(String filter, String label) {
        totalAmount = 0;
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        dateTextView.setText(label.trim());
        // Font size follows label length: under 12 characters gives 16, 13 to 17 gives 14, and 12
        // or 18 and up gives 12. "Total" (5) gets 16. The untrimmed label is measured.
        if (label.length() < 12) {
            dateTextView.setTextSize(16);
        } else if (label.length() > 12 && label.length() < 18) {
            dateTextView.setTextSize(14);
        } else {
            dateTextView.setTextSize(12);
        }
        expenseList = new ArrayList<>();
        // The server is asked for the whole list for this gym and organisation; the filter
        // argument is not part of the URL.
        String lurl = baseUrl + "/expenses.php?type=view&gymid=" + gymSubsId + "&org_id=" + orgId;
        com.android.volley.toolbox.JsonArrayRequest jr = new com.android.volley.toolbox.JsonArrayRequest(lurl, new ExpenseListResponseListener(this), new ExpenseListErrorListener(this));
        jr.setRetryPolicy(new ExpenseListRetryPolicy(this));
        getRequestQueue().add(jr);
    }

    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Turns "yyyy-MM-dd" into "MMM dd, yyyy", with month names in the default locale. Returns null
     * when parsing fails, after logging the error.
     */
    public String formatDate(String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy");
        String formattedDate = null;
        try {

            Date date = inputFormat.parse(inputDate);

            formattedDate = outputFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this,"");
        setContentView(LayoutIds.a_m_expense_m);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(StringIds.manage_expense));
        SharedPreferences settings = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = settings.getString("userBaseUrl", "");
        permission = settings.getString("userPermission", "");
        gymSubsId = settings.getString("gymSubsID", "");
        userId = settings.getString("userId", "");
        orgId = settings.getString("selectedorgId", "");
        addButton = findViewById(ResourceIds.fabadd_expense);
        rootLayout = findViewById(ResourceIds.rel_main);
        dateLayout = findViewById(ResourceIds.lldate);
        expenseLayout = findViewById(ResourceIds.llexpense);
        dateTextView = findViewById(ResourceIds.tv_date2);
        totalLabelView = findViewById(ResourceIds.tv_expense1);
        totalExpenseView = findViewById(ResourceIds.tv_expense2);
        progressBar = findViewById(ResourceIds.pbar);
        // Hidden first; loadExpenses shows it again for the duration of the request.
        progressBar.setVisibility(View.GONE);
        recyclerView = findViewById(ResourceIds.rv_expenses);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        loadExpenses(filterType, summaryLabel);
        addButton.setOnClickListener(new AddExpenseClickListener(this));
        recyclerView.addOnScrollListener(new ExpenseScrollListener(this));
    }

    @Override
    public void onItemAction(ExpenseItem row, String action) {
        // The action string is compared ignoring case. Anything other than "delete" opens the
        // detail sheet.
        if (action.equalsIgnoreCase("delete")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(StringIds.confirm));
            builder.setMessage("Do you want to delete " + row.getDescription() + " ?");
            builder.setPositiveButton(getString(StringIds.yes_m), new DeleteExpenseListener(this, row));
            builder.setNegativeButton(android.R.string.no, new CancelDialogListener(this));
            // Not cancelable, so the user must pick yes or no.
            builder.setCancelable(false);
            builder.show();
        } else {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(LayoutIds.bottomsheet_viewexp_m, null);
            TextView title = dialogView.findViewById(ResourceIds.tv_title);
            TextView not = dialogView.findViewById(ResourceIds.tv_noitem);
            LinearLayout subsLayout = dialogView.findViewById(ResourceIds.llincome);
            LinearLayout dueLayout = dialogView.findViewById(ResourceIds.llexp);
            title.setText("Expense On " + formatDate(row.getDate()));
            subsLayout.setVisibility(View.GONE);
            dueLayout.setVisibility(View.VISIBLE);
            RecyclerView rv = dialogView.findViewById(ResourceIds.rv_expanseitems);
            ProgressBar pb = dialogView.findViewById(ResourceIds.pbar);
            pb.setVisibility(View.GONE);
            rv.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rv.setLayoutManager(layoutManager);
            // "view" mode with no user list, since the sheet only displays the child rows.
            expenseAdapter = new ExpenseAdapter(this, row.getChildren(), "view", null);
            rv.setAdapter(expenseAdapter);
            // The "no items" text is hidden only when there is at least one child row.
            if (row.getChildren().size() > 0) {
                not.setVisibility(View.GONE);
            }
            View closeButton = dialogView.findViewById(ResourceIds.button_close);
            closeButton.setOnClickListener(new DismissDialogListener(this));

            // Kept in the bottomSheet field, where DismissDialogListener, which gets only this
            // activity, can reach it.
            bottomSheet = new BottomSheetDialog(this);
            bottomSheet.setContentView(dialogView);
            bottomSheet.show();
        }
    }

    /**
     * The row travels with ExpenseDeleteRequest, which builds the POST body. Success is handled by
     * ExpenseDeleteListener.
     */
    void deleteExpense(ExpenseItem row) {
        progressDialog = new ProgressDialog(ExpenseManager.this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();
        String sel_url = "/expenses.php?type=delete";
        String url = baseUrl + sel_url.replaceAll(" ", "%20");
        ExpenseDeleteRequest strReq = new ExpenseDeleteRequest(this, Request.Method.POST, url, new ExpenseDeleteListener(this), new ExpenseManagerErrorListener(this), row);
        strReq.setRetryPolicy(new ExpenseManagerRetryPolicy(this));
        getRequestQueue().add(strReq);
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatch threads so queued requests are not sent after the screen is
        // destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }
}

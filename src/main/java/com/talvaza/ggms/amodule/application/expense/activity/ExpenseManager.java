/*
 * Lists a gym's expenses and handles viewing and deleting them. onCreate reads the session values,
 * wires up the views and calls loadExpenses. loadExpenses shows a progress bar and sends a view
 * request through a Volley queue that is created on first use; the response and error listener
 * classes receive this activity. Selecting a filter from the options menu sets filter and
 * filterLabel and reloads the list. onItemAction, called through the ExpenseListAdapter interface,
 * either confirms and runs deleteExpense or shows the item's child rows in a bottom sheet.
 */
package com.talvaza.ggms.amodule.application.expense.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.expense.list.ExpenseListAdapter;
import app.expense.list.ExpenseAdapter;
import app.expense.list.ExpenseItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggms.helper.ActivityHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ExpenseManager extends AppCompatActivity implements ExpenseListAdapter.ExpenseItemListener {
    RelativeLayout mainLayout;
    LinearLayout dateLayout, expenseLayout;
    TextView dateTextView, expenseTextView1, expenseTextView2;
    RecyclerView expenseRecycler;
    ProgressBar progressBar;
    ExpenseListAdapter expenseActions;
    ExpenseAdapter adapter;
    List<ExpenseItem> expenses;
    List<ExpenseItem> pendingExpenses;
    /**
     * filter holds the selected menu key, such as "all" or "7days", and filterLabel holds the text
     * shown as the list heading.
     */
    String baseUrl, filter, filterLabel, selectedDate, selectedDateLabel, period;
    String userPermission, gymId, userId;
    FloatingActionButton addExpenseButton;
    String userUid = "";
    BottomSheetDialog bottomSheet;
    ProgressDialog deleteProgress;
    /**
     * Reset to zero at the start of every loadExpenses call.
     */
    double totalAmount = 0;
    /**
     * Created by getRequestQueue on first use and set back to null in onDestroy.
     */
    RequestQueue requestQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_m_expense);
        // These defaults match the "all" menu entry, so the first load looks the same as choosing
        // it.
        filter = "all";
        filterLabel = "Total";
        selectedDate = "";
        selectedDateLabel = "";
        period = "day";
        //Getting local storage data
        SharedPreferences preferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = preferences.getString("userBaseUrl", "");
        userPermission = preferences.getString("userPermission", "");
        gymId = preferences.getString("gymSubsID", "");
        userId = preferences.getString("userId", "");
        Objects.requireNonNull(getSupportActionBar()).setTitle("Manage Expense");

        userUid = getSharedPreferences("appSession", MODE_PRIVATE).getString("uid", "");
        addExpenseButton = findViewById(R.id.fabadd_expense);
        //linking xml elements to java code
        this.mainLayout = findViewById(R.id.rel_main);
        this.dateLayout = findViewById(R.id.lldate);
        this.expenseLayout = findViewById(R.id.llexpense);
        this.dateTextView = findViewById(R.id.tv_date2);
        this.expenseTextView1 = findViewById(R.id.tv_expense1);
        this.expenseTextView2 = findViewById(R.id.tv_expense2);
        this.progressBar = findViewById(R.id.pbar);
        // Starts hidden; loadExpenses shows it while a request is running.
        this.progressBar.setVisibility(View.GONE);
        this.expenseRecycler = findViewById(R.id.rv_expenses);
        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false);
        this.expenseRecycler.setLayoutManager(layoutManager);
        // The label is passed as the second argument, which loadExpenses shows as the heading
        // text.
        loadExpenses(filter, filterLabel);
        //add button click method
        this.addExpenseButton.setOnClickListener(new ExpenseAddClickListener(this));
        //action for button on scroll
        this.expenseRecycler.addOnScrollListener(new ExpenseScrollListener(this));
    }

    /**
     * Resets the total, hides the list behind the progress bar, shows period as the heading and
     * starts a new expenses list before sending the request. The URL built here carries type=view
     * and gymid only.
     */
    final void loadExpenses(String filter, String period) {
        totalAmount = 0.0;
        progressBar.setVisibility(View.VISIBLE);
        expenseRecycler.setVisibility(View.GONE);
        dateTextView.setText(period.trim());
        // Text size depends on label length: fewer than 12 characters gives 16, 13 to 17 gives 14,
        // and exactly 12 or 18 and more gives 12. For example, "This Month" has 10 characters and
        // gets 16.
        if (period.length() < 12) {
            dateTextView.setTextSize(16);
        } else if (period.length() > 12 && period.length() < 18) {
            dateTextView.setTextSize(14);
        } else {
            dateTextView.setTextSize(12);
        }
        // A new list is created for each load, so results from an earlier load are not kept.
        expenses = new ArrayList<>();
        String builtUrl = baseUrl + "/expenses.php?" + "&type=view&" + "gymid=" + gymId;
        JsonArrayRequest request = new JsonArrayRequest(builtUrl, new ExpenseListResponseListener(this), new ExpenseListErrorListener(this));
        request.setRetryPolicy(new ExpenseListRetryPolicy(this));
        // Goes through getRequestQueue, so the first load creates the queue.
        getRequestQueue().add(request);
    }

    //convert date into particular formate
    public String formatDate(String inputDateStr) {
        // Converts yyyy-MM-dd to a short month name, day and year, using the device's default
        // locale. If the input can't be parsed it returns null, and string concatenation then
        // shows that as "null".
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy");
        Date date = null;
        String outputDateStr = null;
        try {
            date = inputFormat.parse(inputDateStr);
            outputDateStr = outputFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDateStr;
    }

    @Override
    public void onBackPressed() {
        // Always opens MainActivity and closes this screen, whatever screen came before.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item navigates up to the parent activity declared for this screen. Each filter
        // item sets its key and label and reloads the list, and the label becomes the heading.
        switch (item.getItemId()) {
            case android.R.id.home:
                androidx.core.app.NavUtils.navigateUpFromSameTask(this);
                break;
            case R.id.menu_all:
                filter = "all";
                filterLabel = "Total";
                loadExpenses(filter, filterLabel);
                break;
            case R.id.menu_month:
                filter = "month";
                filterLabel = "This Month";
                loadExpenses(filter, filterLabel);
                break;
            case R.id.menu_week:
                filter = "7days";
                filterLabel = "This Week";
                loadExpenses(filter, filterLabel);
                break;
            case R.id.menu_today:
                filter = "today";
                filterLabel = "Today";
                loadExpenses(filter, filterLabel);
                break;
            case R.id.menu_year:
                filter = "year";
                filterLabel = "This Year";
                loadExpenses(filter, filterLabel);
                break;
        }
        // Returns true for every item id, including ids not listed above.
        return true;
    }

    @Override
    public void onItemAction(final ExpenseItem object, String actionType) {
        // An action of "delete", in any letter case, asks for confirmation first, and the confirm
        // listener receives the item. Any other action opens the read-only bottom sheet.
        if (actionType.equalsIgnoreCase("delete")) {
            //Deleting data
            new AlertDialog.Builder(this)
                    .setTitle("confirm?")
                    .setMessage("Do you want to delete " + object.getDescription() + " ?")
                    .setPositiveButton(getString(R.string.yes), new ExpenseDeleteConfirmListener(this, object))
                    .setNegativeButton(android.R.string.no, new ExpenseNoOpDialogListener(this))
                    .setCancelable(false)
                    .show();
        } else {
            //Viewing data on bottom sheet
            View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.bottomsheet_viewexp, null);
            TextView titleTextView = view.findViewById(R.id.tv_title);
            TextView noItemsTextView = view.findViewById(R.id.tv_noitem);
            LinearLayout incomeLayout = view.findViewById(R.id.llincome);
            LinearLayout expenseLayout = view.findViewById(R.id.llexp);
            titleTextView.setText("Expense On " + formatDate(object.getDate()));
            incomeLayout.setVisibility(View.GONE);
            expenseLayout.setVisibility(View.VISIBLE);
            RecyclerView itemRecycler = view.findViewById(R.id.rv_expanseitems);
            ProgressBar progressBar = view.findViewById(R.id.pbar);
            progressBar.setVisibility(View.GONE);
            itemRecycler.setNestedScrollingEnabled(false);
            itemRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            // The adapter is in "view" mode and gets no user list.
            adapter = new ExpenseAdapter(this, object.getChildren(), "view", null);
            itemRecycler.setAdapter(adapter);
            // The "no items" text stays visible when the item has no children.
            if (object.getChildren().size() > 0) {
                noItemsTextView.setVisibility(View.GONE);
            }
            view.findViewById(R.id.button_close).setOnClickListener(new ExpenseDismissClickListener(this));
            // A new sheet is made for each view and stored in bottomSheet, replacing any earlier
            // one.
            bottomSheet = new BottomSheetDialog(ExpenseManager.this);
            bottomSheet.setContentView(view);
            bottomSheet.show();
        }

    }
    /**
     * The chosen item is handed to the request, which is added to this screen's request queue.
     */
    void deleteExpense(ExpenseItem itemSelected) {
        deleteProgress = new ProgressDialog(this);
        deleteProgress.setTitle("Deleting...");
        deleteProgress.show();
        // The URL carries only type=delete; ExpenseDeleteRequest receives the selected item.
        String partUrl = "/expenses.php?&type=delete";
        String url = baseUrl + partUrl.replaceAll(" ", "%20");
        Request<String> stringRequest = new ExpenseDeleteRequest(this, Request.Method.POST, url, new ExpenseDeleteResponseListener(this), new ExpenseDeleteErrorListener(this), itemSelected);
        stringRequest.setRetryPolicy(new ExpenseDeleteRetryPolicy(this));
        getRequestQueue().add(stringRequest);
    }

    /**
     * Creates the queue on first use and reuses it afterwards. Because onDestroy sets it to null,
     * a later call builds a new queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stops the queue and clears the reference when the screen is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }
}

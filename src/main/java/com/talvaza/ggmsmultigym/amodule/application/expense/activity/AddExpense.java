/*
 * Builds an expense made of several rows and either creates it or updates an existing one on the
 * server. onCreate reads the session settings, puts today's date in the date field and starts the
 * user-list request. When that request finishes, either of its listeners calls setupAdapter, which
 * uses the "expenseData" intent extra to choose add or edit mode and binds the row list. Submit
 * runs collectFormData and then validateAndSave, which posts to the add or the edit endpoint. The
 * helper listener classes read and reset this activity's package-visible fields. Each network step
 * replaces progressDialog, and its listener dismisses it.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.google.android.material.snackbar.Snackbar;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.expense.list.ExpenseAdapter;
import app.expense.list.ExpenseItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class AddExpense extends AppCompatActivity {
    LinearLayout rootLayout, addMoreLayout, expenseLayout;
    EditText titleInput;
    TextView dateView;
    Button submitButton;
    ProgressDialog progressDialog;
    /**
     * mode stays "" until setupAdapter sets "add" or "update". date and title are filled only by
     * collectFormData, so they are null before the first submit.
     */
    String baseUrl, gymSubsId, userId, mode = "", date, title, orgId;
    // RecyclerView
    RecyclerView recyclerView;
    ExpenseAdapter expenseAdapter;

    /**
     * Row count used as an insert index. setupAdapter sets it to the edited item's child count,
     * and AddRowClickListener sets it to the list size before each append.
     */
    int itemCount = 0;
    /**
     * The same list object is handed to ExpenseAdapter, appended to by AddRowClickListener and
     * read by collectFormData. In edit mode setupAdapter replaces it with the edited item's
     * children.
     */
    List<ExpenseItem> expenseItems;
    private com.android.volley.RequestQueue requestQueue;

    /**
     * Builds the Volley queue on first use. onDestroy stops it and sets the field to null, so a
     * later call here would build a fresh queue.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * description and amount are rebuilt on every submit. The add/edit response and error
     * listeners reset them after a failure.
     */
    String description = "";
    double amount = 0;
    ExpenseItem expenseToEdit;
    ArrayList<String> userList;
    /**
     * True when the built description consists only of punctuation characters; validateAndSave
     * then rejects the submit.
     */
    boolean hasSpecialChars;

    /**
     * Flattens the rows into one string of "editedAt,receipt,attachment~" segments and sums the
     * numeric receipts. For example, rows ("Rent","500",a) and ("Fuel","20.5",b) give amount 520.5
     * and description "Rent,500,a~Fuel,20.5,b" once the last "~" is removed.
     */
    void collectFormData() {
        description = "";
        amount = 0;
        date = dateView.getText().toString().trim();
        title = titleInput.getText().toString().trim();
        for (ExpenseItem row : expenseItems) {
            // A row whose getEditedAt() is empty is left out of both the description and the
            // total, so blank rows added with "add more" are ignored.
            if (!row.getEditedAt().equalsIgnoreCase("")) {
                description += row.getEditedAt().trim() + "," + row.getReceipt().trim() + "," + row.getAttachment() + "~";
                // Only receipts of the form optional minus, digits, optional dot plus digits are
                // summed. "20." or "1,000" stay in the description but add nothing to amount.
                if (!row.getReceipt().equalsIgnoreCase("") && row.getReceipt().matches("-?\\d+(\\.\\d+)?")) {
                    amount = amount + Double.parseDouble(row.getReceipt());

                }
            }
        }
        String as = ",-/@#$%^&_+=()~";
        // The whole description must match, so any letter or digit makes this false. Inside the
        // brackets, ",-/" reads as a range from comma to slash, so a period also counts.
        hasSpecialChars = description.matches("[" + as + "]+");
        // trimTrailingComma drops whatever the last character is, which here is the "~" after the
        // final row. An empty description stays empty.
        description = trimTrailingComma(description.trim());


    }

    /**
     * Only acts when some view has focus; with no focused view there is no window token to pass.
     */
    void hideKeyboard() {
        View viewCurrent = getCurrentFocus();
        if (viewCurrent != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(viewCurrent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Copies the edited item's date and description into the date and title fields. The cursor
     * goes to the end of the title so the user can keep typing.
     */
    private void fillExpenseForEdit() {
        String date = expenseToEdit.getDate();
        String desc = expenseToEdit.getDescription();
        titleInput.setText(desc);
        dateView.setText(date);
        titleInput.setSelection(titleInput.getText().length());
    }

    /**
     * A fresh userList is created here before the request. UsersResponseListener and
     * UsersErrorListener both add to it and then call setupAdapter, so the rows appear only after
     * this request finishes.
     */
    private void loadUsers() {
        progressDialog = new ProgressDialog(AddExpense.this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();
        userList = new ArrayList<>();
        com.android.volley.toolbox.JsonArrayRequest jsonReq = new com.android.volley.toolbox.JsonArrayRequest(baseUrl + "/view_user.php?gymid=" + gymSubsId + "&org_id=" + orgId, new UsersResponseListener(this), new UsersErrorListener(this));
        getRequestQueue().add(jsonReq);
    }

    /**
     * The POST body is built by AddExpenseRequest from this activity, so collectFormData must have
     * run first.
     */
    private void saveNewExpense() {
        progressDialog = new ProgressDialog(AddExpense.this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();
        String sel_url = "/expenses.php?type=add";
        String url = baseUrl + sel_url.replaceAll(" ", "%20");
        AddExpenseRequest strReq = new AddExpenseRequest(this, Request.Method.POST, url, new AddExpenseResponseListener(this), new AddExpenseErrorListener(this));
        // Adding request to request queue
        strReq.setRetryPolicy(new AddExpenseRetryPolicy(this));
        getRequestQueue().add(strReq);
    }

    /**
     * EditExpenseRequest reads date, title, description, amount and expenseToEdit from this
     * activity when Volley builds the body.
     */
    private void saveEditedExpense() {
        progressDialog = new ProgressDialog(AddExpense.this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();
        final String sel_url = "/expenses.php?type=edit";
        final String url = baseUrl + sel_url.replaceAll(" ", "%20");
        EditExpenseRequest strReq = new EditExpenseRequest(this, Request.Method.POST, url, new EditExpenseResponseListener(this), new EditExpenseErrorListener(this));
        // Adding request to request queue
        strReq.setRetryPolicy(new EditExpenseRetryPolicy(this));
        getRequestQueue().add(strReq);
    }

    /**
     * Requires collectFormData to have run first, because date and title are null until then.
     * Checks run in order: date, title, then rows. Each failure hides the keyboard and shows one
     * snackbar.
     */
    void validateAndSave() {

        if (date.isEmpty()) {
            hideKeyboard();
            Snackbar snackbar = Snackbar.make(rootLayout, getString(StringIds.date), Snackbar.LENGTH_LONG);
            snackbar.show();
        } else if (title.isEmpty()) {
            hideKeyboard();
            Snackbar snackbar = Snackbar.make(rootLayout, getString(StringIds.insert_title), Snackbar.LENGTH_LONG);
            snackbar.show();
        } else if (hasSpecialChars || description.equals("")) {
            hideKeyboard();
            Snackbar snackbar = Snackbar.make(rootLayout, getString(StringIds.please_add_atleast_an_expense), Snackbar.LENGTH_LONG);
            snackbar.show();
        } else {

            // Only "add" creates a new expense; any other mode value, including "update", goes to
            // the edit request.
            if (mode.equals("add")) {
                saveNewExpense();
            } else {
                saveEditedExpense();
            }

        }

    }

    /**
     * Returns an empty string unchanged. Otherwise it removes the final character whatever it is
     * and then trims, e.g. "a,b~" becomes "a,b".
     */
    public String trimTrailingComma(String str) {

        if (str == null || str.length() == 0) return str.trim();
        return str.substring(0, str.length() - 1).trim();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this,"");
        setContentView(LayoutIds.a_add_expense_m);

        SharedPreferences settings = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = settings.getString("userBaseUrl", "");
        gymSubsId = settings.getString("gymSubsID", "");
        userId = settings.getString("userId", "");
        orgId = settings.getString("selectedorgId", "");
        rootLayout = findViewById(ResourceIds.root);
        addMoreLayout = findViewById(ResourceIds.ll_addmore);
        expenseLayout = findViewById(ResourceIds.llexp);
        dateView = findViewById(ResourceIds.tv_eDate);
        titleInput = findViewById(ResourceIds.et_title);
        submitButton = findViewById(ResourceIds.btn_submit);
        recyclerView = findViewById(ResourceIds.rv_dynamic);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setAutoMeasureEnabled(false);
        recyclerView.setLayoutManager(mLayoutManager);
        // Defaults the date field to today in yyyy-MM-dd, the same form the edit path writes into
        // it.
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c);
        dateView.setText(formattedDate);
        // Must exist before loadUsers, because setupAdapter appends the first blank row to this
        // list in add mode.
        expenseItems = new ArrayList<>();
        loadUsers();
        addMoreLayout.setOnClickListener(new AddRowClickListener(this));
        dateView.setOnClickListener(new DatePickerClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatch threads, so queued requests are not sent once the
        // screen is gone.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Called once the user list is ready, with the "0~Select User" entry first. The adapter's mode
     * string ("edit" or "add") follows the presence of the "expenseData" extra.
     */
    void setupAdapter(ArrayList<String> userlst) {
        // Check if expense data is passed for edit
        if (getIntent().getSerializableExtra("expenseData") != null) {
            expenseToEdit = (ExpenseItem) getIntent().getSerializableExtra("expenseData");
            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(StringIds.edit_expense));
            submitButton.setText(getString(StringIds.update));
            mode = "update";
            if (expenseToEdit != null) {
                fillExpenseForEdit();
                // From here on the rows shown and submitted are the edited item's own child list
                // object.
                expenseItems = expenseToEdit.getChildren();
                itemCount = expenseItems.size();
                expenseAdapter = new ExpenseAdapter(this, expenseItems, "edit", userlst);
                recyclerView.setAdapter(expenseAdapter);
            }
        } else {
            // Setup the RecyclerView for add mode
            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(StringIds.add_expense));
            submitButton.setText(getString(StringIds.btn_submit));
            mode = "add";

            // Seeds add mode with one empty row so the list is never blank. itemCount is still 0
            // here on a fresh screen.
            if (itemCount == 0) {
                expenseItems.add(itemCount, new ExpenseItem("", "", ""));
            }

            expenseAdapter = new ExpenseAdapter(this, expenseItems, "add", userlst);
            recyclerView.setAdapter(expenseAdapter);
        }
    }
}

/*
 * Screen for creating or editing an expense, made of a date, a title and a list of line items
 * shown in a RecyclerView. onCreate reads the session values, puts today's date in the date field
 * and calls loadUsers. The callbacks of that request, UsersResponseListener or UsersErrorListener,
 * call setupAdapter, which picks add or update mode from the "expenseData" intent extra. Tapping
 * submit runs collectFormData, which flattens the rows into expenseData and sums totalAmount, and
 * then validateAndSubmit, which queues either the add request or the edit request. The listener
 * and request classes in this package read and reset the package-private fields directly, so those
 * fields are shared state for the whole flow.
 */
package com.talvaza.ggms.amodule.application.expense.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.expense.list.ExpenseAdapter;
import app.expense.list.ExpenseItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class AddExpense extends AppCompatActivity {


    String gymId;
    String userId;
    EditText titleInput;
    TextView dateText;
    String title;
    String date;
    String baseUrl;
    RecyclerView expenseRecycler;
    List<ExpenseItem> expenses;
    ExpenseAdapter adapter;
    LinearLayout expenseLayout;
    LinearLayout addMoreLayout;
    LinearLayout rootLayout;
    Button submitButton;
    /**
     * Set by setupAdapter to "add" or "update". validateAndSubmit sends the add request only when
     * this equals "add"; any other value sends the edit request.
     */
    String mode = "";
    /**
     * Index at which the next blank row is inserted. In edit mode it starts as the number of
     * loaded child rows.
     */
    int rowCount = 0;
    /**
     * The kept rows joined as "editedAt,receipt,attachment~", with the last separator removed by
     * collectFormData.
     */
    String expenseData = "";
    /**
     * Set by collectFormData when the collected row text holds nothing but separators and symbols.
     */
    boolean hasInvalidCharacters;
    /**
     * Sum of the numeric receipt values of the kept rows.
     */
    double totalAmount = 0;
    /**
     * The item being edited, taken from the intent extra. It stays null in add mode.
     */
    ExpenseItem expense;
    /**
     * Replaced by a new dialog before each request; the response and error listeners dismiss
     * whichever dialog is current.
     */
    ProgressDialog progressDialog;
    /**
     * Entries in the form "id~name"; the first entry is always the "0~Select User" placeholder.
     */
    ArrayList<String> userList;
    /**
     * Created once in loadUsers and reused by both submit methods, so loadUsers must have run
     * before any submit.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_add_expense);
        /*Getting local storage data*/
        SharedPreferences preferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        // Each value falls back to an empty string when its key is missing from the session
        // preferences.
        baseUrl = preferences.getString("userBaseUrl", "");
        gymId = preferences.getString("gymSubsID", "");
        userId = preferences.getString("userId", "");
        /*linking xml elements to java code*/
        rootLayout = findViewById(R.id.root);
        addMoreLayout = findViewById(R.id.ll_addmore);
        expenseLayout = findViewById(R.id.llexp);
        dateText = findViewById(R.id.tv_eDate);
        titleInput = findViewById(R.id.et_title);
        submitButton = findViewById(R.id.btn_submit);
        expenseRecycler = findViewById(R.id.rv_dynamic);
        expenseRecycler.setHasFixedSize(true);
        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(false);
        expenseRecycler.setLayoutManager(layoutManager);
        //Putting current date to date window
        Date date = Calendar.getInstance().getTime();
        // Uses the same yyyy-MM-dd form that collectFormData later reads back from the date field.
        SimpleDateFormat dateUFormat = new SimpleDateFormat("yyyy-MM-dd");
        String stringDate = dateUFormat.format(date);
        dateText.setText(stringDate);
        // The list must exist before loadUsers, because setupAdapter adds the first blank row to
        // it in add mode.
        expenses = new ArrayList<>();
        // Besides loading the users, this call creates requestQueue, which the submit methods
        // need.
        loadUsers();
        addMoreLayout.setOnClickListener(new AddRowClickListener(this));
        //date picker click action
        dateText.setOnClickListener(new DatePickerClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * Shows a progress dialog and requests the gym's users from view_user.php. Both callbacks
     * dismiss the dialog, append to userList and call setupAdapter, so the line-item list appears
     * only after this request finishes, whether it succeeds or fails.
     */
    private void loadUsers() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("please wait...");
        progressDialog.show();
        // The list is reset before the request so that the callbacks append to an empty list.
        userList = new ArrayList<>();
        JsonArrayRequest request = new JsonArrayRequest(baseUrl + "/view_user.php?gymid=" + gymId, new UsersResponseListener(this), new UsersErrorListener(this));
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers when the screen is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Called from the user callbacks with the user list. When the "expenseData" extra is present,
     * the screen switches to update mode and the form and rows come from that ExpenseItem and its
     * children. Otherwise it starts in add mode with one blank row. The adapter receives the same
     * list object that is stored in expenses, and collectFormData later walks that list.
     */
    void setupAdapter(ArrayList<String> users) {
        //Showing data to edit
        if (getIntent().getSerializableExtra("expenseData") != null) {
            expense = (ExpenseItem) getIntent().getSerializableExtra("expenseData");
            Objects.requireNonNull(getSupportActionBar()).setTitle("Edit Expense");
            submitButton.setText(getString(R.string.update));
            mode = "update";
            if (expense != null) {
                fillFormFromExpense();
                // Replaces the empty list made in onCreate with the item's children, and rowCount
                // follows its size; for example, 3 children give rowCount 3.
                expenses = expense.getChildren();
                rowCount = expenses.size();
                adapter = new ExpenseAdapter(this, expenses, "edit", users);
                expenseRecycler.setAdapter(adapter);
            }
        } else {
            Objects.requireNonNull(getSupportActionBar()).setTitle("Add Expense");
            submitButton.setText("Submit");
            mode = "add";
            // On the first call rowCount is still 0, so exactly one blank row is placed at index
            // 0.
            if (rowCount == 0) {
                expenses.add(rowCount, new ExpenseItem("", "", ""));

            }
            adapter = new ExpenseAdapter(this, expenses, "add", users);
            expenseRecycler.setAdapter(adapter);
        }
    }

    /**
     * this method is used to getting data from all the fields of layout and prepares for submission process
     */
    final void collectFormData() {
        // The outputs are reset first so that a repeated submit does not add to the previous text
        // or total.
        expenseData = "";
        totalAmount = 0;
        date = dateText.getText().toString().trim();
        title = titleInput.getText().toString().trim();
        // Rows with an empty editedAt are skipped. For example, rows ("Rent","500",x) and
        // ("Water","20.5",y) build "Rent,500,x~Water,20.5,y~" with a total of 520.5.
        for (ExpenseItem menu : expenses) {
            if (!menu.getEditedAt().equalsIgnoreCase("")) {
                expenseData += menu.getEditedAt().trim() + "," + menu.getReceipt().trim() + "," + menu.getAttachment() + "~";
                // Only receipts made of an optional minus sign, digits and an optional decimal
                // part are summed. Values such as "12a" or ".5" stay in the text but are not
                // counted.
                if (!menu.getReceipt().equalsIgnoreCase("") && menu.getReceipt().matches("-?\\d+(\\.\\d+)?")) {
                    totalAmount += Double.parseDouble(menu.getReceipt());
                }
            }
        }
        // true when the collected data holds nothing but separators and symbols
        String pattern = "[" + ",-/@#$%^&_+=()" + "~" + "]+";
        // matches needs the whole string to consist of these characters. For example, "-,,~" gives
        // true, while an empty string gives false because + needs at least one character.
        hasInvalidCharacters = expenseData.matches(pattern);
        // Drops the final "~" separator, so the example above becomes "Rent,500,x~Water,20.5,y".
        expenseData = removeTrailingComma(expenseData.trim());
    }

    /**
     * this method is used for closing the keyboard if it is opened in activity
     */
    final void hideKeyboard() {
        // Does nothing when no view has focus; otherwise the keyboard is hidden using the focused
        // view's window token.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * this method is used for filling layout with respect on values that will be edited
     */
    private void fillFormFromExpense() {
        // Copies the edited item's date and description into the form fields.
        String date = expense.getDate();
        String title = expense.getDescription();
        titleInput.setText(title);
        dateText.setText(date);
        // Puts the cursor at the end of the pre-filled title.
        titleInput.setSelection(titleInput.getText().length());
    }

    /**
     * this method is used for adding and submitting New to database
     */
    private void submitNewExpense() {
        // Creates a new progress dialog for each submit; AddExpenseResponseListener dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("please wait...");
        progressDialog.show();
        // The URL carries only type=add; the request object receives this activity along with it.
        String partUrl = "/expenses.php?type=add";
        String url = baseUrl + partUrl.replaceAll(" ", "%20");
        Request<String> stringRequest = new AddExpenseRequest(this, Request.Method.POST, url, new AddExpenseResponseListener(this), new AddExpenseErrorHandler(this));
        stringRequest.setRetryPolicy(new AddExpenseRetryPolicy(this));
        // Uses the queue created in loadUsers.
        requestQueue.add(stringRequest);
    }

    /*this method submit updated data for expense to database*/
    private void submitExpenseUpdate() {
        // The edit request reads its fields at send time, so collectFormData must have filled
        // date, title, expenseData and totalAmount beforehand.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("updating...");
        progressDialog.show();
        String edit_url = baseUrl + "/expenses.php?type=edit";
        Uri.Builder builder = Uri.parse(edit_url).buildUpon();
        builder.appendQueryParameter("exp_id", expense.getExpenseId());
        builder.appendQueryParameter("date", date);
        builder.appendQueryParameter("title", title);
        builder.appendQueryParameter("description", expenseData);
        builder.appendQueryParameter("f_amount", String.valueOf(totalAmount));
        builder.appendQueryParameter("log_by", userId);
        builder.appendQueryParameter("gymid", gymId);
        builder.build().toString();
        String partUrl = "/expenses.php?type=edit";
        String url = baseUrl + partUrl.replaceAll(" ", "%20");
        // EditExpenseRequest sends the form fields as POST parameters through its getParams
        // method.
        Request<String> stringRequest = new EditExpenseRequest(this, Request.Method.POST, url, new EditExpenseResponseListener(this), new EditExpenseErrorListener(this));
        // Uses a 50000 ms timeout and rethrows the error on failure, so a failed attempt is not
        // repeated.
        stringRequest.setRetryPolicy(new ExpenseRetryPolicy(this));
        requestQueue.add(stringRequest);
    }

    //Checking validation and submitting action
    final void validateAndSubmit() {
        // Checks the date, then the title, then the rows, and the first failure shows a snackbar
        // and stops. date and title are read from fields that collectFormData has just set, which
        // is why SubmitClickListener calls it first.
        if (this.date.isEmpty()) {
            this.hideKeyboard();
            Snackbar.make(rootLayout, AddExpense.this.getString(R.string.date), Snackbar.LENGTH_LONG).show();
        } else if (this.title.isEmpty()) {
            this.hideKeyboard();
            Snackbar.make(rootLayout, "insert title first", Snackbar.LENGTH_LONG).show();
        } else if (this.hasInvalidCharacters || this.expenseData.equals("")) {
            this.hideKeyboard();
            Snackbar.make(rootLayout, "Please add atleast an expense", Snackbar.LENGTH_LONG).show();
        } else {
            // Any mode other than "add", including an empty one, goes to the update path.
            if (this.mode.equals("add")) {
                submitNewExpense();
            } else {
                submitExpenseUpdate();
            }
        }
    }

    /**
     * Removes the last character, whatever it is, and trims the result; for example, "a,b~"
     * becomes "a,b". An empty string is returned unchanged.
     */
    public String removeTrailingComma(String $id) {
        if ($id == null || $id.length() == 0) {
            return $id.trim();
        }
        return $id.substring(0, $id.length() - 1).trim();
    }
}

/*
 * Draws a list of expenses as cards showing the day, month and year, amount and description, plus
 * a loading row wherever the list holds null. Each card's view, edit and delete controls get click
 * listeners built with this adapter and the row's ExpenseItem; edit and delete appear only when
 * the saved session permissions include their token. The constructor also attaches a scroll
 * listener to the given RecyclerView, which must already have a LinearLayoutManager.
 */
package app.expense.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ExpenseListAdapter extends RecyclerView.Adapter {

   /**
    * context and permissions are overwritten by each ExpenseViewHolder as it is created, from its
    * row's context and the session's permission string.
    */
   Context context;
   String permissions;
   private List<ExpenseItem> expenses;
   boolean loading;
   LoadMoreListener loadMoreListener;
   int lastVisibleItem, totalItemCount;


   private final int typeItem = 0;
   private final int typeLoading = 1;
   int currentPage = 1;

   /**
    * The layout manager is cast to LinearLayoutManager here, so a RecyclerView with another kind
    * fails with a ClassCastException at construction.
    */
   public ExpenseListAdapter(final Context context, List<ExpenseItem> expenses, ExpenseItemListener listener, RecyclerView recyclerView) {
      this.context = context;
      this.expenses = expenses;
      this.listener = listener;
      final LinearLayoutManager linearLayoutManager =LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
      recyclerView.addOnScrollListener(new ExpenseScrollListener(this, linearLayoutManager));
   }

   public interface LoadMoreListener {
      void onLoadMore();
   }

   public interface ExpenseItemListener {
      void onItemAction(ExpenseItem expenseItem, String action);
   }

   ExpenseItemListener listener;

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // getItemViewType only returns typeItem or typeLoading, so one of these two branches is
      // always taken.
      if(viewType == typeItem){
         View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_expense_m, parent, false);
         return new ExpenseViewHolder(view);
      } else if(viewType == typeLoading){
         View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_loading_m, parent, false);
         return new LoadingViewHolder(view);
      }
      return null;
   }

   @Override
   public int getItemCount() {
      // A null list is treated as empty.
      return expenses == null ? 0 : expenses.size();
   }

   public class ExpenseViewHolder extends RecyclerView.ViewHolder {
      TextView dayView, monthView, amountView, descriptionView, viewButton;
      LinearLayout editLayout, deleteLayout;

      public ExpenseViewHolder(View itemView) {
         super(itemView);

         // Permissions are read once per holder, so a change to the session reaches only holders
         // made afterwards; recycled holders keep the visibility set here.
         context = itemView.getContext();
         final SharedPreferences sharedPreferences = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
         permissions = sharedPreferences.getString("userPermission", "");

         dayView = itemView.findViewById(ResourceIds.tv_date);
         monthView = itemView.findViewById(ResourceIds.tv_yr);
         amountView = itemView.findViewById(ResourceIds.tv_amt);
         descriptionView = itemView.findViewById(ResourceIds.tv_desc);
         viewButton = itemView.findViewById(ResourceIds.tv_view);
         editLayout = itemView.findViewById(ResourceIds.ll_edit);
         deleteLayout = itemView.findViewById(ResourceIds.ll_delete);

         // Both controls start hidden and are shown only when their token is found; the commas on
         // each side mean only a whole comma-delimited entry matches, so the stored string needs a
         // comma before and after it, e.g. ",edit_exp,del_exp," shows both.
         editLayout.setVisibility(View.GONE);
         deleteLayout.setVisibility(View.GONE);

         if(permissions.contains(",edit_exp,")) {editLayout.setVisibility(View.VISIBLE);}
         if(permissions.contains(",del_exp,")) {deleteLayout.setVisibility(View.VISIBLE);}
      }
   }

   /**
    * Parses a yyyy-MM-dd date and returns just its two-digit day of month; on a parse failure the
    * stack trace is printed and null is returned, which leaves the TextView empty.
    */
   public String formatDay(String date) {
      SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
      SimpleDateFormat dateFormat = new SimpleDateFormat("dd");
      String formattedDate = null;
      try {
         Date myDate = inputFormat.parse(date);
         formattedDate = dateFormat.format(myDate);
      } catch (ParseException e) {
         e.printStackTrace();
      }
      return formattedDate;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if(holder instanceof ExpenseViewHolder){
         ExpenseItem expenseItem = expenses.get(position);
         ExpenseViewHolder viewHolder = (ExpenseViewHolder) holder;

         viewHolder.dayView.setText(formatDay(expenseItem.getDate()));
         viewHolder.monthView.setText(formatMonthYear(expenseItem.getDate()));
         viewHolder.amountView.setText(expenseItem.getAmount());
         viewHolder.descriptionView.setText(expenseItem.getDescription());


         // Listeners are replaced on every bind, since holders are reused for other positions;
         // each one captures this position's item.
         viewHolder.viewButton.setOnClickListener(new ViewExpenseClickListener(this, expenseItem));

         viewHolder.editLayout.setOnClickListener(new EditExpenseClickListener(this, expenseItem));

         viewHolder.deleteLayout.setOnClickListener(new DeleteExpenseClickListener(this, expenseItem));
      } else if(holder instanceof LoadingViewHolder){
         LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
         // Loading rows only show an indeterminate spinner.
         loadingViewHolder.progressBar.setIndeterminate(true);
      }
   }

   private class LoadingViewHolder extends RecyclerView.ViewHolder {
      public ProgressBar progressBar;

      LoadingViewHolder(View v) {
         super(v);
         progressBar = v.findViewById(ResourceIds.progressBar1);
      }
   }

   @Override
   public int getItemViewType(int position) {
      // A null entry marks the loading row.
      return expenses.get(position) == null ? typeLoading : typeItem;
   }


   /**
    * Same parsing as formatDay, but outputs the short month name and two-digit year, with the
    * month name in the device's default locale; returns null when the input doesn't parse.
    */
   private String formatMonthYear(String input) {
      SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
      SimpleDateFormat outputFormat = new SimpleDateFormat("MMM yy");
      String formattedDate = null;
      try {
         Date date = inputFormat.parse(input);
         formattedDate = outputFormat.format(date);
      } catch (ParseException e) {
         e.printStackTrace();
      }
      return formattedDate;
   }
}

/*
 * Shows Diet objects, or a subclass such as DietItem, as cards with a category, a date and up to
 * six meal rows. The edit icon opens an add-diet screen through AddDietClickListener, and the
 * delete icon reports the diet's id and category to the listener through DietActionClickListener.
 * Each view holder reads the user's permissions from the "appSession" preferences into the
 * adapter's shared permission field, overwrites the adapter's context, and then decides whether to
 * show the edit and delete icons or the date. The two-argument constructor leaves the listener
 * null, so delete taps then do nothing.
 */
package app.diet;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

public class DietAdapter extends RecyclerView.Adapter<DietAdapter.DietViewHolder> {

    /**
     * DietActionClickListener supplies the diet id as value1 and the category as value2.
     */
    public interface OnDietActionListener {
        void onDietAction(String value1, String value2);
    }

    /**
     * The multi-gym screen's listener: a delete arrives as onDelete with the diet id and name.
     */
    public interface OnDeleteListener extends OnDietActionListener {
        void onDelete(String id, String name);

        /**
         * This default lets the adapter call only onDietAction, so an implementer of
         * OnDeleteListener needs to write only onDelete.
         */
        @Override
        default void onDietAction(String value1, String value2) {
            onDelete(value1, value2);
        }
    }

    /**
     * Package-private because AddDietClickListener starts the edit activity from it. Each holder
     * replaces it with its item view's context.
     */
    Context context;
    /**
     * The wildcard allows a list of a Diet subclass to be passed in, and the adapter only reads
     * from it.
     */
    private List<? extends Diet> diets;
    OnDietActionListener listener;
    String permission;

    public DietAdapter(Context context, List<? extends Diet> diets) {
        this.context = context;
        this.diets = diets;
    }

    public DietAdapter(Context context, List<? extends Diet> diets, OnDietActionListener listener) {
        this.context = context;
        this.diets = diets;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DietViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_diet, parent, false);
        return new DietViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DietViewHolder holder, int position) {
        Diet diet = diets.get(position);

        // Every text is set on each bind, including rows that end up hidden, so a recycled holder
        // never keeps the previous diet's values.
        holder.categoryText.setText(diet.getCategory());
        holder.dateText.setText(diet.getDate());
        holder.diet1Text.setText(diet.getDiet1());
        holder.time1Text.setText(diet.getTime1());
        holder.qty1Text.setText(diet.getQty1());
        holder.food1Text.setText(diet.getFood1());
        holder.diet2Text.setText(diet.getDiet2());
        holder.time2Text.setText(diet.getTime2());
        holder.qty2Text.setText(diet.getQty2());
        holder.food2Text.setText(diet.getFood2());
        holder.diet3Text.setText(diet.getDiet3());
        holder.time3Text.setText(diet.getTime3());
        holder.qty3Text.setText(diet.getQty3());
        holder.food3Text.setText(diet.getFood3());
        holder.diet4Text.setText(diet.getDiet4());
        holder.time4Text.setText(diet.getTime4());
        holder.qty4Text.setText(diet.getQty4());
        holder.food4Text.setText(diet.getFood4());
        holder.diet5Text.setText(diet.getDiet5());
        holder.time5Text.setText(diet.getTime5());
        holder.qty5Text.setText(diet.getQty5());
        holder.food5Text.setText(diet.getFood5());
        holder.diet6Text.setText(diet.getDiet6());
        holder.time6Text.setText(diet.getTime6());
        holder.qty6Text.setText(diet.getQty6());
        holder.food6Text.setText(diet.getFood6());

        // Hide meal rows that have no time set
        holder.meal1Layout.setVisibility(diet.getTime1().equals("") ? View.GONE : View.VISIBLE);
        // As with row 1, a null time throws NullPointerException here, so each of time1 to time6
        // must be set before binding.
        holder.meal2Layout.setVisibility(diet.getTime2().equals("") ? View.GONE : View.VISIBLE);
        holder.meal3Layout.setVisibility(diet.getTime3().equals("") ? View.GONE : View.VISIBLE);
        holder.meal4Layout.setVisibility(diet.getTime4().equals("") ? View.GONE : View.VISIBLE);
        holder.meal5Layout.setVisibility(diet.getTime5().equals("") ? View.GONE : View.VISIBLE);
        holder.meal6Layout.setVisibility(diet.getTime6().equals("") ? View.GONE : View.VISIBLE);

        // A fresh listener on each bind captures the diet now at this position, and that diet is
        // put into the Intent as "dietData".
        holder.editIcon.setOnClickListener(new AddDietClickListener(this, diet));

        // The delete icon only reports to the listener. Whether a delete happens, and how, is up
        // to that listener.
        holder.deleteIcon.setOnClickListener(new DietActionClickListener(this, diet));

    }

    @Override
    public int getItemCount() {
        return diets.size();
    }

    public class DietViewHolder extends RecyclerView.ViewHolder {
        TextView categoryText, dateText, diet1Text, time1Text, qty1Text, food1Text,
                diet2Text, time2Text, qty2Text, food2Text, diet3Text, time3Text, qty3Text, food3Text,
                diet4Text, time4Text, qty4Text, food4Text, diet5Text, time5Text, qty5Text, food5Text,
                diet6Text, time6Text, qty6Text, food6Text;
        ImageView editIcon, deleteIcon;
        /**
         * actionLayout holds the edit and delete icons and dateLayout holds the date. The
         * permission check below decides which of the two is visible.
         */
        LinearLayout actionLayout, dateLayout, meal1Layout, meal2Layout, meal3Layout, meal4Layout, meal5Layout, meal6Layout;

        public DietViewHolder(@NonNull View itemView) {
            super(itemView);
            // This overwrites the adapter's shared context, which AddDietClickListener later uses
            // to start its activity.
            context = itemView.getContext();
            SharedPreferences sharedPreferences = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
            permission = sharedPreferences.getString("userPermission", "");
            categoryText = itemView.findViewById(R.id.tv_dietcat);
            dateText = itemView.findViewById(R.id.tv_dietDate);
            diet1Text = itemView.findViewById(R.id.tv_diet1);
            time1Text = itemView.findViewById(R.id.tv_time1);
            qty1Text = itemView.findViewById(R.id.tv_qty1);
            food1Text = itemView.findViewById(R.id.tv_food1);
            diet2Text = itemView.findViewById(R.id.tv_diet2);
            time2Text = itemView.findViewById(R.id.tv_time2);
            qty2Text = itemView.findViewById(R.id.tv_qty2);
            food2Text = itemView.findViewById(R.id.tv_food2);
            diet3Text = itemView.findViewById(R.id.tv_diet3);
            time3Text = itemView.findViewById(R.id.tv_time3);
            qty3Text = itemView.findViewById(R.id.tv_qty3);
            food3Text = itemView.findViewById(R.id.tv_food3);
            diet4Text = itemView.findViewById(R.id.tv_diet4);
            time4Text = itemView.findViewById(R.id.tv_time4);
            qty4Text = itemView.findViewById(R.id.tv_qty4);
            food4Text = itemView.findViewById(R.id.tv_food4);
            diet5Text = itemView.findViewById(R.id.tv_diet5);
            time5Text = itemView.findViewById(R.id.tv_time5);
            qty5Text = itemView.findViewById(R.id.tv_qty5);
            food5Text = itemView.findViewById(R.id.tv_food5);
            diet6Text = itemView.findViewById(R.id.tv_diet6);
            time6Text = itemView.findViewById(R.id.tv_time6);
            qty6Text = itemView.findViewById(R.id.tv_qty6);
            food6Text = itemView.findViewById(R.id.tv_food6);
            editIcon = itemView.findViewById(R.id.iv_edit);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            actionLayout = itemView.findViewById(R.id.llaction);
            dateLayout = itemView.findViewById(R.id.llDate);
            // The date and both icons start hidden. Each icon is shown only if its comma-wrapped
            // token is present, for example ",edit_diet,del_diet," shows both.
            dateLayout.setVisibility(View.GONE);
            editIcon.setVisibility(View.GONE);
            deleteIcon.setVisibility(View.GONE);
            if (permission.contains(",edit_diet,"))
                editIcon.setVisibility(View.VISIBLE);
            if (permission.contains(",del_diet,"))
                deleteIcon.setVisibility(View.VISIBLE);
            // Without any permissions, show the date instead of the action buttons
            if (permission.equals("")) {
                // A permission string that is not empty but has neither token, such as
                // ",view_diet,", keeps actionLayout visible with no icons and leaves the date
                // hidden.
                actionLayout.setVisibility(View.GONE);
                dateLayout.setVisibility(View.VISIBLE);
            }
            // The meal row layouts are looked up here once per holder, and their visibility is set
            // on every bind from the diet's times.
            meal1Layout = itemView.findViewById(R.id.ll1);
            meal2Layout = itemView.findViewById(R.id.ll2);
            meal3Layout = itemView.findViewById(R.id.ll3);
            meal4Layout = itemView.findViewById(R.id.ll4);
            meal5Layout = itemView.findViewById(R.id.ll5);
            meal6Layout = itemView.findViewById(R.id.ll6);
        }
    }
}

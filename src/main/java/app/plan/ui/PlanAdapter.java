/*
 * Lists plans in a RecyclerView and drives gym assignment for them. A row's assign icon opens a
 * picker dialog through showGymDialog. The picker's confirm button reads the chosen gyms from the
 * "assignedGym" preferences and calls allotGym, which posts them with AllotGymRequest while a
 * progress dialog shows. The request and its listeners read and close state kept on this adapter
 * (gymIds, the session ids, progressDialog), so allotGym must set those fields before it queues
 * the request.
 */
package app.plan.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.amodule.application.gym.activity.OrgListPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.PlanViewHolder> {
    /**
     * Copied from the "appSession" preferences each time a row view is created; baseUrl, userId
     * and gymSubsId feed the allotment request.
     */
    String baseUrl, userId, permission, gymSubsId;
    /**
     * Comma-terminated list of chosen gym ids, rebuilt by allotGym and read by AllotGymRequest.
     */
    String gymIds = "";
    /**
     * Set by allotGym and closed by the response and error listeners.
     */
    ProgressDialog progressDialog;
    /**
     * Static, so one queue serves every adapter instance; it is created lazily in allotGym.
     */
    private static RequestQueue requestQueue;

    public interface GymSelectListener {
        void onGymSelected(String id, String name);
    }

    GymSelectListener listener;
    /**
     * Reassigned to each row view's context when a holder is built; dialogs, toasts and intents
     * use it.
     */
    Context context;
    private List<? extends PlanData> plans;

    public PlanAdapter(Context context, List<? extends PlanData> plans, GymSelectListener listener) {
        this.context = context;
        this.plans = plans;
        this.listener = listener;
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Preferences are read before the holder is built because its constructor tests
        // permission, which would still be null on the first row otherwise.
        SharedPreferences spGlobal = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        this.baseUrl = spGlobal.getString("userBaseUrl", "");
        this.permission = spGlobal.getString("userPermission", "");
        this.gymSubsId = spGlobal.getString("gymSubsID", "");
        this.userId = spGlobal.getString("userId", "");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_planmgt_m, parent, false);
        return new PlanViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        PlanData plan = plans.get(position);
        holder.nameView.setText(plan.getName());
        holder.typeView.setText(plan.getType());
        holder.amountView.setText(plan.getAmount());
        holder.durationView.setText(plan.getDuration());
        holder.descriptionView.setText(plan.getDescription());
        holder.assignedGymView.setText(plan.getAssignedGym());

        // Listeners are made fresh at each bind so that a recycled view acts on the plan now at
        // this position.
        holder.editIcon.setOnClickListener(new OpenPlanEditListener(this, plan));
        // The delete icon is wired to AssignGymClickListener, so tapping it reports this plan's id
        // and name to the listener.
        holder.deleteIcon.setOnClickListener(new AssignGymClickListener(this, plan));
        holder.assignIcon.setOnClickListener(new ShowGymDialogClickListener(this, plan));
    }

    public class PlanViewHolder extends RecyclerView.ViewHolder {
        TextView nameView, typeView, amountView, durationView, descriptionView, assignedGymView;
        ImageView editIcon, deleteIcon, assignIcon;

        public PlanViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            nameView = (TextView) itemView.findViewById(ResourceIds.tv_pName);
            typeView = (TextView) itemView.findViewById(ResourceIds.tv_pType);
            amountView = (TextView) itemView.findViewById(ResourceIds.tv_pAmt);
            durationView = (TextView) itemView.findViewById(ResourceIds.tv_pDuration);
            descriptionView = (TextView) itemView.findViewById(ResourceIds.tv_pDesc);
            assignedGymView = (TextView) itemView.findViewById(ResourceIds.u_assGym);
            editIcon = (ImageView) itemView.findViewById(ResourceIds.iv_edit);
            deleteIcon = (ImageView) itemView.findViewById(ResourceIds.iv_delete);
            assignIcon = (ImageView) itemView.findViewById(ResourceIds.iv_assign);

            // Both icons start hidden and show only for matching comma-wrapped tokens:
            // ",edit_plan,delete_plan," shows both, while "edit_plan" with no surrounding commas
            // shows neither.
            deleteIcon.setVisibility(View.GONE);
            editIcon.setVisibility(View.GONE);

            if (permission.contains(",edit_plan,")) {
                editIcon.setVisibility(View.VISIBLE);
            }

            if (permission.contains(",delete_plan,")) {
                deleteIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    void showGymDialog(String gymType, PlanData plan, int animationStyle) {
        View bottomSheetView = View.inflate(context, LayoutIds.dialog_selectorg_m, null);
        SharedPreferences.Editor editor = context.getSharedPreferences("assignedGym", Context.MODE_PRIVATE).edit();
        // Clears every key in the "assignedGym" store so that a selection left from an earlier
        // dialog is not sent; apply updates the in-memory values at once.
        editor.clear();
        editor.apply();

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(bottomSheetView);

        TextView tv_allotCm = (TextView) dialog.findViewById(ResourceIds.tv_submit);
        ImageView CloseDialog = (ImageView) dialog.findViewById(ResourceIds.closeDialogImg);

        ProgressBar allorgSpinner = (ProgressBar) dialog.findViewById(ResourceIds.pbar);
        RecyclerView allorgView = (RecyclerView) dialog.findViewById(ResourceIds.rv_allorg);

        allorgView.setNestedScrollingEnabled(false);
        allorgView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        OrgListPresenter presenter = new OrgListPresenter(context);
        presenter.loadGyms(allorgSpinner, allorgView, gymType, plan.getGymId(), null);

        CloseDialog.setOnClickListener(new DialogDismissListener(this, dialog));
        // Confirm hands this plan and the dialog to ConfirmAssignClickListener, which reads the
        // stored selection and calls allotGym.
        tv_allotCm.setOnClickListener(new ConfirmAssignClickListener(this, plan, dialog));

        WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
        wlp.windowAnimations = animationStyle;
        wlp.gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(DrawableIds.cv_bg));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    void allotGym(String planId, Set<String> gymNameAsgnList, Dialog fDialog) {
        List<String> gymNameList = new ArrayList<>(gymNameAsgnList);
        // Reset first so that ids from an earlier allotment are not carried over.
        gymIds = "";
        // Joins the ids with a trailing comma: {3, 7} gives "3,7," in the set's iteration order,
        // and an empty set gives "".
        for (int i = 0; i < gymNameList.size(); i++) {
            gymIds += gymNameList.get(i) + ",";
        }

        // A new progress dialog is made on each call; the field points at the latest one, which
        // the listeners dismiss.
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("please wait...");
        progressDialog.show();
        String url = baseUrl + "/allot_gymid.php".replaceAll(" ", "%20");
        Request<String> stringRequest = new AllotGymRequest(this, Request.Method.POST, url, new AllotGymResponseListener(this), new AllotGymErrorListener(this), planId);

        // Replaces Volley's default policy so that a failed attempt is not retried.
        stringRequest.setRetryPolicy(new AllotGymRetryPolicy(this));
        // Reuses one request queue, created on the first call.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(stringRequest);
        // The picker closes as soon as the request is queued; the outcome arrives later through
        // the listeners.
        fDialog.dismiss();
    }
}

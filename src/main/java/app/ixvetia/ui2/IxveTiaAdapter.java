/*
 * RecyclerView adapter that lists customer categories, each row showing the name and assigned gym
 * names with edit, delete and assign icons wired to small listener classes. Session values from
 * the "appSession" preferences are loaded in onCreateViewHolder and used later by holders and by
 * the allotment request, so a holder must exist before assignGyms runs. Assigning flows from
 * showGymDialog to SubmitAssignClickListener, which reads the picks, then to assignGyms, which
 * posts them through AllotGymRequest. Its listeners dismiss the progress dialog and notify the
 * listener.
 */
package app.ixvetia.ui2;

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

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.talvaza.ggmsmultigym.amodule.application.gym.activity.OrgListPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class IxveTiaAdapter extends RecyclerView.Adapter<IxveTiaAdapter.IxveTiaHolder> {
    /**
     * Held by reference, not copied; changes made by the caller appear only after a notify call.
     */
    private List<CustCategory> items;
    IxveTiaAdapterListener listener;
    /**
     * Starts as the constructor's context, but each new holder replaces it with its item view's
     * context; dialogs, toasts and intents use whichever is current.
     */
    Context context;
    private String baseUrl;
    private String permission;
    String gymSubsId;
    String userId;
    /**
     * Created anew on each assignGyms call and dismissed by AllotResponseListener or
     * AllotErrorListener; null before the first call.
     */
    ProgressDialog progressDialog;
    /**
     * Created lazily on the first assignGyms call and reused afterwards.
     */
    private RequestQueue requestQueue;

    public IxveTiaAdapter(Context context, List<CustCategory> items, IxveTiaAdapterListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    // Comma separated ids of the gyms to assign
    String assignedGyms = "";

    /**
     * Callback to the host: DeleteClickListener passes a row's id and name, while a successful
     * allotment passes two empty strings.
     */
    public interface IxveTiaAdapterListener {
        void onAction(String id, String name);
    }

    @Override
    public IxveTiaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must run before new IxveTiaHolder below, because the holder constructor reads
        // permission. Missing keys give empty strings.
        SharedPreferences prefs = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = prefs.getString("userBaseUrl", "");
        permission = prefs.getString("userPermission", "");
        gymSubsId = prefs.getString("gymSubsID", "");
        userId = prefs.getString("userId", "");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_manage_ixvetia_m, parent, false);
        return new IxveTiaHolder(view);
    }

    /**
     * Fresh listeners are attached on each bind, so a recycled holder acts on the category at its
     * current position.
     */
    @Override
    public void onBindViewHolder(IxveTiaHolder holder, int position) {
        CustCategory category = items.get(position);
        holder.name.setText(category.getName());
        holder.assignedGym.setText(category.getAssignedGymNames());
        holder.editIcon.setOnClickListener(new EditClickListener(this, category));
        holder.deleteIcon.setOnClickListener(new DeleteClickListener(this, category));
        holder.assignIcon.setOnClickListener(new AssignClickListener(this, category));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class IxveTiaHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView assignedGym;
        ImageView editIcon;
        ImageView deleteIcon;
        ImageView assignIcon;

        public IxveTiaHolder(View itemView) {
            super(itemView);
            // Overwrites the adapter-wide context every time a holder is created.
            context = itemView.getContext();
            name = itemView.findViewById(ResourceIds.tv_custcatname);
            assignedGym = itemView.findViewById(ResourceIds.u_assGym);
            editIcon = itemView.findViewById(ResourceIds.iv_edit);
            deleteIcon = itemView.findViewById(ResourceIds.iv_delete);
            assignIcon = itemView.findViewById(ResourceIds.iv_assign);
            // Both icons start hidden. The checks below need each name wrapped in commas; for
            // example, ",view_x,edit_customer_cate," shows only edit.
            editIcon.setVisibility(View.GONE);
            deleteIcon.setVisibility(View.GONE);

            // Edit and delete are shown only with the matching user permission
            if (permission.contains(",edit_customer_cate,")) {
                editIcon.setVisibility(View.VISIBLE);
            }
            if (permission.contains(",delete_customer_cate,")) {
                deleteIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds and shows the gym picker dialog for one category. The mode and the category's
     * assigned gym ids go to OrgListPresenter.loadGyms, which fills the list inside the dialog.
     */
    void showGymDialog(String mode, CustCategory category, int windowAnimations) {
        View dialogView = View.inflate(context, LayoutIds.dialog_selectorg_m, null);
        // Clears picks from any earlier dialog, so SubmitAssignClickListener reads only what is
        // chosen in this one.
        SharedPreferences.Editor editor = context.getSharedPreferences("assignedGym", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        ProgressBar progressBar = dialog.findViewById(ResourceIds.pbar);
        TextView submitButton = dialog.findViewById(ResourceIds.tv_submit);
        RecyclerView orgList = dialog.findViewById(ResourceIds.rv_allorg);
        orgList.setNestedScrollingEnabled(false);
        orgList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        new OrgListPresenter(context).loadGyms(progressBar, orgList, mode, category.getAssignedGymIds(), null);
        ImageView closeButton = dialog.findViewById(ResourceIds.closeDialogImg);
        closeButton.setOnClickListener(new DismissClickListener(this, dialog));
        submitButton.setOnClickListener(new SubmitAssignClickListener(this, category, dialog));
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.windowAnimations = windowAnimations;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(
                context.getResources().getDrawable(DrawableIds.cv_bg));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Adds the selected ids to assignedGyms, shows a progress dialog, queues the POST, and closes
     * the picker without waiting for the reply.
     */
    void assignGyms(String categoryId, Set<String> selectedGyms, Dialog dialog) {
        List<String> gymList = new ArrayList<>(selectedGyms);
        for (int i = 0; i < gymList.size(); i++) {
            // Each id is appended with a trailing comma, in the set's iteration order; for
            // example, starting from "" with ids 3 and 7 gives "3,7,".
            assignedGyms = assignedGyms + gymList.get(i) + ",";
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("please wait...");
        progressDialog.show();
        String url = baseUrl + "/allot_gymid.php".replaceAll(" ", "%20");
        Request<String> request = new AllotGymRequest(this, Request.Method.POST, url,
                new AllotResponseListener(this), new AllotErrorListener(this), categoryId);

        // Fixed 50-second timeout; the policy's retry rethrows, so a failure goes straight to
        // AllotErrorListener.
        request.setRetryPolicy(new AllotRetryPolicy(this));
        if (requestQueue == null) {
            // Built on the application context so the queue does not hold on to an activity.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(request);
        // The picker closes right after queueing; the progress dialog stays up until a listener
        // dismisses it.
        dialog.dismiss();
    }
}

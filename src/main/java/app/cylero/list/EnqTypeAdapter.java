/*
 * Shows enquiry types in a RecyclerView and lets the user allot gyms to one of them. Each row
 * shows the name and assigned gyms and wires three icons: edit opens the edit screen, delete
 * forwards to the host's GymSelectListener, and assign opens a gym dialog. That dialog's submit
 * reads the chosen ids from the "assignedGym" preferences and calls allotGymsToEnqType, which
 * queues a POST whose listener classes read this adapter's fields. onCreateViewHolder loads the
 * session values those requests and the holders need, so it must run first.
 */
package app.cylero.list;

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
import com.android.volley.RetryPolicy;

import com.talvaza.ggmsmultigym.amodule.application.gym.activity.OrgListPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class EnqTypeAdapter extends RecyclerView.Adapter<EnqTypeAdapter.EnqTypeViewHolder> {

    /**
     * Sent by AllotGymRequest at send time; loaded from "appSession" in onCreateViewHolder and
     * null before that.
     */
    String gymSubsId;
    /**
     * Ids of the last allotment, each followed by a comma, e.g. "3,7,"; rebuilt on every
     * allotGymsToEnqType call.
     */
    String selectedGymIds = "";
    /**
     * Overwritten by each view holder with its item view's context; the listener classes use it
     * for toasts and starting activities.
     */
    Context context;
    String userId;
    /**
     * Replaced on each request; the response and error listeners dismiss whichever dialog it holds
     * when they run.
     */
    ProgressDialog progressDialog;
    private List<EnqType> enqTypes;
    private String baseUrl;
    private String permission;
    GymSelectListener gymSelectListener;
    /**
     * Static, so all adapter instances share one queue, created lazily from the application
     * context on the first request.
     */
    private static RequestQueue requestQueue;

    public EnqTypeAdapter(Context context, List<EnqType> enqTypes, GymSelectListener gymSelectListener) {
        this.context = context;
        this.enqTypes = enqTypes;
        this.gymSelectListener = gymSelectListener;
    }

    /**
     * Builds and shows the gym selection dialog for one enquiry type; source and the type's gym id
     * go to OrgListPresenter.loadGyms, and animId becomes the window animation.
     */
    void showGymDialog(String source, EnqType enqType, int animId) {

        View newview = View.inflate(context, LayoutIds.dialog_selectorg_m, null);
        // Cleared first, so a gym set saved during an earlier dialog is not what this dialog's
        // submit reads from the same file.
        SharedPreferences gymPref = context.getSharedPreferences("assignedGym", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = gymPref.edit();
        editor.clear();
        editor.apply();

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(newview);

        ProgressBar gymListProgress = dialog.findViewById(ResourceIds.pbar);
        TextView submitBtn = dialog.findViewById(ResourceIds.tv_submit);
        RecyclerView rvAllorg = dialog.findViewById(ResourceIds.rv_allorg);
        rvAllorg.setNestedScrollingEnabled(false);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvAllorg.setLayoutManager(mLayoutManager);

        OrgListPresenter organizationPresenter = new OrgListPresenter(context);
        organizationPresenter.loadGyms(gymListProgress, rvAllorg, source, enqType.getGymId(), null);

        ImageView closeButton = dialog.findViewById(ResourceIds.closeDialogImg);
        closeButton.setOnClickListener(new DismissDialogListener(this, dialog));

        // Submit starts the allotment; the dialog is closed inside allotGymsToEnqType after the
        // request is queued.
        submitBtn.setOnClickListener(new SaveGymAssignListener(this, enqType, dialog));

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.windowAnimations = animId;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(DrawableIds.cv_bg));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    // API request to allot the selected gyms to an enquiry type
    void allotGymsToEnqType(String id, Set<String> gymids, Dialog dialog) {

        // The set's iteration order decides the join order, so {3, 7} may give "3,7," or "7,3,";
        // an empty set leaves "".
        List<String> gids = new ArrayList<>(gymids);
        selectedGymIds = "";
        for (int i = 0; i < gids.size(); i++) {
            selectedGymIds = selectedGymIds + gids.get(i) + ",";
        }

        // Stays up until AllotResponseListener or AllotErrorListener dismisses it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("please wait...");
        progressDialog.show();


        // baseUrl is empty if onCreateViewHolder has not yet run.
        String url = baseUrl + "/allot_gymid.php".replaceAll(" ", "%20");
        AllotGymRequest allotGymRequest = new AllotGymRequest(this, Request.Method.POST, url,
                new AllotResponseListener(this), new AllotErrorListener(this), id);

        // With this policy the request is tried once and waits up to 50000 ms.
        RetryPolicy policy = new AllotRetryPolicy(this);

        allotGymRequest.setRetryPolicy((policy));

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(allotGymRequest);

        // Closed right after queueing, not on the reply, so only the progress dialog shows while
        // the request is in flight.
        dialog.dismiss();

    }

    @Override
    public EnqTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Reread on every holder creation, before the holder constructor reads permission.
        SharedPreferences session = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = session.getString("userBaseUrl", "");
        permission = session.getString("userPermission", "");
        gymSubsId = session.getString("gymSubsID", "");
        userId = session.getString("userId", "");

        View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_manage_enqtype_m, parent, false);
        return new EnqTypeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(EnqTypeViewHolder itemViewHolder, int position) {
        EnqType item = enqTypes.get(position);
        itemViewHolder.nameView.setText(item.getName());
        itemViewHolder.gymNamesView.setText(item.getAssignedGyms());
        // New listeners on each bind capture this row's item, so a recycled holder acts on the
        // item it now shows.
        itemViewHolder.editButton.setOnClickListener(new OpenEnqTypeListener(this, item));
        itemViewHolder.deleteButton.setOnClickListener(new AssignGymClickListener(this, item));
        itemViewHolder.assignButton.setOnClickListener(new ShowGymDialogClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return enqTypes.size();
    }

    /**
     * Receives an enquiry type's id and name from a row's delete icon, and two empty strings after
     * a successful allotment.
     */
    public interface GymSelectListener {

        public void onSelect(String ExcId, String ExcName);
    }

    public class EnqTypeViewHolder extends RecyclerView.ViewHolder {
        TextView nameView, gymNamesView;
        ImageView editButton, deleteButton, assignButton;

        public EnqTypeViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            nameView = (TextView) itemView.findViewById(ResourceIds.tv_enqTypeName);
            gymNamesView = itemView.findViewById(ResourceIds.u_assGym);
            editButton = itemView.findViewById(ResourceIds.iv_edit);
            deleteButton = itemView.findViewById(ResourceIds.iv_delete);
            assignButton = itemView.findViewById(ResourceIds.iv_assign);

            // Icons show only if the permission string contains the comma-wrapped name, e.g.
            // ",view,edit_inquiry_type," shows edit, but "edit_inquiry_type" alone does not.
            editButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);

            /*permission check*/
            if (permission.contains(",edit_inquiry_type,")) {
                editButton.setVisibility(View.VISIBLE);
            }
            if (permission.contains(",delete_inquiry_type,")) {
                deleteButton.setVisibility(View.VISIBLE);
            }
        }
    }

}

/*
 * Lists exercise categories in a RecyclerView and assigns a category to gyms. Each bound row gets
 * edit, delete and assign click listeners. The assign listener opens showGymSelectDialog, whose
 * submit button calls allotGym; allotGym posts the chosen ids through AllotGymRequest, and the
 * reply comes back through AllotGymResponseListener or AllotGymErrorListener. Those helper classes
 * read this adapter's package-private fields (context, listener, progressDialog, selectedGymIds,
 * gymSubsId, userId) directly. So allotGym must set selectedGymIds and progressDialog before it
 * queues the request.
 */
package app.dalrizo.gym;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.amodule.application.gym.activity.OrgListPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ExerciseCatAdapter extends RecyclerView.Adapter<ExerciseCatAdapter.ExerciseCatViewHolder> {


    /**
     * Replaced by each new view holder's item view context, so later dialogs, toasts and intents
     * use that context.
     */
    Context context;
    private List<? extends ExerciseCat> exerciseCats;
    AssignListener listener;

    /**
     * Loaded from the "appSession" preferences in onCreateViewHolder, with empty strings for
     * missing keys. They stay null until the first view holder is created.
     */
    String baseUrl, userPermission, gymSubsId, userId;
    /**
     * Comma-terminated list of the last submitted gym ids, read by AllotGymRequest when it builds
     * its parameters.
     */
    String selectedGymIds = "";

    /**
     * Created by allotGym and dismissed by the response or error listener; a new one is made for
     * each allotment.
     */
    ProgressDialog progressDialog;

    /**
     * Created on the first allotment and reused for later ones.
     */
    private static RequestQueue requestQueue;


    public ExerciseCatAdapter(Context mContext, List<? extends ExerciseCat> exerciseCatList, AssignListener assignListener) {
        this.context = mContext;
        this.exerciseCats = exerciseCatList;
        this.listener = assignListener;
    }

    @NonNull
    @Override
    public ExerciseCatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Read before the holder is constructed because the holder's constructor checks
        // userPermission.
        SharedPreferences sp = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sp.getString("userBaseUrl", "");
        userPermission = sp.getString("userPermission", "");
        gymSubsId = sp.getString("gymSubsID", "");
        userId = sp.getString("userId","");

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_dalrizo_m, parent, false);
        return new ExerciseCatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExerciseCatViewHolder holder, int position) {

        ExerciseCat dalrizo = exerciseCats.get(position);

        holder.catNameView.setText(dalrizo.getName());
        holder.assignedGymView.setText(dalrizo.getAssignedGymName());

        holder.editIcon.setOnClickListener(new ExerciseCatEditListener(this, dalrizo));

        // The delete icon only passes this category's id and name to the AssignListener; nothing
        // is removed here.
        holder.deleteIcon.setOnClickListener(new ExerciseCatAssignListener(this, dalrizo));

        holder.assignIcon.setOnClickListener(new GymAssignClickListener(this, dalrizo));

    }//onBindViewHolder - closed


    @Override
    public int getItemCount() {
        return exerciseCats.size();
    }

    public class ExerciseCatViewHolder extends RecyclerView.ViewHolder {

        TextView catNameView, assignedGymView;
        ImageView editIcon, deleteIcon;
        ImageView assignIcon;

        public ExerciseCatViewHolder(@NonNull View itemView) {
            super(itemView);

            context = itemView.getContext();

            catNameView = itemView.findViewById(R.id.tv_custcatname);
            assignedGymView = itemView.findViewById(R.id.u_assGym);
            editIcon = itemView.findViewById(R.id.iv_edit);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            assignIcon = itemView.findViewById(R.id.iv_assign);

            // Both icons start hidden and are shown only when the comma-wrapped permission appears
            // in userPermission. For example, ",view,edit_workout_cate," shows the edit icon,
            // while "edit_workout_cate" with no surrounding commas does not.
            editIcon.setVisibility(View.GONE);
            deleteIcon.setVisibility(View.GONE);

            if (userPermission.contains(",edit_workout_cate,")) {
                editIcon.setVisibility(View.VISIBLE);
            }

            if (userPermission.contains(",delete_workout_cate,")) {
                deleteIcon.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Called by delete clicks with the category's id and name, and after a successful allotment
     * with two empty strings.
     */
    public interface AssignListener {
        void onAssign(String id, String name);
    }


    /**
     * Builds the gym picker for one category. record and the category's current gym ids go to
     * OrgListPresenter, and Animation is a style resource used as the window animation.
     */
    void showGymSelectDialog(String record, ExerciseCat category, int Animation) {
        View view = View.inflate(context, R.layout.dialog_selectorg_m, null);

        // SaveGymAssignListener reads "aGyms" from this same preferences file. Clearing it first
        // means only selections stored after this dialog opened are submitted.
        SharedPreferences.Editor editor = context.getSharedPreferences("assignedGym", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();


        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(view);

        TextView tv_submit = dialog.findViewById(R.id.tv_submit);
        ProgressBar pbar = dialog.findViewById(R.id.pbar);
        RecyclerView rv_allorg = dialog.findViewById(R.id.rv_allorg);

        rv_allorg.setNestedScrollingEnabled(false);
        rv_allorg.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        OrgListPresenter presenter = new OrgListPresenter(context);
        presenter.loadGyms(pbar, rv_allorg, record, category.getGymIds(),null);

        ImageView cancelDialog = dialog.findViewById(R.id.closeDialogImg);
        cancelDialog.setOnClickListener(new DismissDialogListener(this, dialog) );

        // Submit reads the stored selection and calls allotGym with this category's id and this
        // dialog.
        tv_submit.setOnClickListener(new SaveGymAssignListener(this, category, dialog) );

        WindowManager.LayoutParams wlmp = dialog.getWindow().getAttributes();
        wlmp.windowAnimations = Animation;
        wlmp.gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.cv_bg));
        // Full width, with height sized to content and the window centered.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }//showGymSelectDialog


    /**
     * Sets selectedGymIds to each selected id plus a comma, posts the allotment, and closes the
     * picker without waiting for the reply. For example, ids 3 and 7 give "3,7,".
     */
    void allotGym(final String catId, Set<String> data, final Dialog _dialog) {

        // Copied to a list so the set can be walked by index; the id order follows the set's
        // iteration order.
        List<String> adat = new ArrayList(data);

        // Reset so ids from an earlier allotment are not appended to.
        selectedGymIds = "";

        for (int i = 0; i < adat.size(); i++) {
            selectedGymIds = selectedGymIds + adat.get(i) + ",";

        }

        // Created before the request is queued because both the response and error listeners
        // dismiss it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("please wait...");
        progressDialog.show();

        Request<String> stringRequest = new AllotGymRequest(this, Request.Method.POST,
                baseUrl + "/allot_gymid.php".replaceAll(" ", "%20"),
                new AllotGymResponseListener(this) ,
                new AllotGymErrorListener(this), catId);

        stringRequest.setRetryPolicy(new AllotGymRetryPolicy(this));
        // One request queue is shared by all allotments.
        if (requestQueue == null) {
            // Built from the application context, which outlives any one screen, since the queue
            // is held in a static field.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(stringRequest);


        // The picker closes at once; the outcome arrives later as a toast.
        _dialog.dismiss();

    }//allotGym - closed




}//Class - closed

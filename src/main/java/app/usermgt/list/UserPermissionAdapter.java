/*
 * Binds a list of users to a RecyclerView in one of two modes and drives assigning gyms to a user.
 * In "user" mode each row shows the user's details and photo, with edit, delete and assign icons;
 * in any other mode each row is a radio button, and one position at a time is checked. The assign
 * icon opens a dialog of gyms, and its submit listener reads the ids saved in the "assignedGym"
 * preferences. assignGyms then posts them using the session's URL and ids, and the reply flows
 * through the success and error listeners back to the progress dialog and the
 * GymSelectionListener.
 */
package app.usermgt.list;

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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import com.talvaza.ggmsmultigym.amodule.application.gym.activity.OrgListPresenter;
import com.talvaza.ggmsmultigym.helper.CircleTransformation;

public class UserPermissionAdapter extends RecyclerView.Adapter<UserPermissionAdapter.UserViewHolder> {
    /**
     * context is replaced with the item view's context each time a view holder is created.
     */
    Context context;
    /**
     * "user" in any case picks the detailed layout and bindings; any other value picks the radio
     * layout, and a null value would throw where it is compared.
     */
    String viewMode = "";
    List<UserModel> items;
    /**
     * -1 means no row is checked; RadioSelectListener sets it to the tapped position.
     */
    int selectedPosition = -1;
    /**
     * May be null; each of the three listeners that call onSelected checks for null first.
     */
    GymSelectionListener listener;
    /**
     * Only assignedGymIds gets the "" initializer; the other four stay null until
     * onCreateViewHolder reads the session. assignGyms rebuilds assignedGymIds on each call.
     */
    String baseUrl, gymSubsId, gymUrl, permission, userId, assignedGymIds = "";
    /**
     * Shared with AssignSuccessListener and AssignErrorListener, which reach it through the
     * adapter to dismiss it.
     */
    ProgressDialog progressDialog;
    /**
     * Static, so one queue, built lazily from the application context, is shared by every adapter
     * instance.
     */
    private static RequestQueue requestQueue;

    /**
     * Receives a user's tid and name from a delete tap, a tid and an empty name from a radio tap,
     * or two empty strings after a successful assignment.
     */
    public interface GymSelectionListener {
        void onSelected(String id, String name);
    }

    public UserPermissionAdapter(Context context, List<UserModel> items, GymSelectionListener listener, String viewMode) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.viewMode = viewMode;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Session values are reread each time a holder is created, and they must be read before
        // new UserViewHolder below, whose constructor calls permission.contains. A missing key
        // gives "" rather than null, while baseUrl, gymSubsId and userId stay null until the first
        // holder is created.
        SharedPreferences session = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = session.getString("userBaseUrl", "");
        gymUrl = session.getString("userGymUrl", "");
        permission = session.getString("userPermission", "");
        gymSubsId = session.getString("gymSubsID", "");
        userId = session.getString("userId", "");
        View view;
        if (viewMode.equalsIgnoreCase("user")) {
            view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_usermgt_m, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_usermgt_rb_m, parent, false);
        }
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, final int position) {
        final UserModel member = items.get(position);
        if (viewMode.equalsIgnoreCase("user")) {
            holder.nameView.setText(member.getName());
            holder.typeView.setText(member.getType());
            holder.mobileView.setText(member.getMobile());
            holder.usernameView.setText(member.getUsername());
            holder.gymView.setText(member.getAssignedGym());
            holder.tidView.setText(member.getTid());
            holder.addressView.setText(member.getAddress());
            member.getBloodGroup();
            // A non-empty image name is loaded from gymUrl + "/upload/user/" + name, e.g. "a.jpg"
            // gives gymUrl/upload/user/a.jpg. Both caches are skipped so a replaced photo shows,
            // and GenderPlaceholderCallback swaps in the gender picture if loading fails.
            if (!member.getImage().equals("")) {
                String imageUrl = gymUrl + "/upload/user/" + member.getImage();
                RequestCreator request = Picasso.with(context).load(imageUrl);
                request.transform(new CircleTransformation());
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.networkPolicy(NetworkPolicy.NO_CACHE);
                request.placeholder(DrawableIds.progress_animation);
                request.into(holder.userImage, new GenderPlaceholderCallback(this, member, holder));
            } else {
                // Uses the same gender choice as GenderPlaceholderCallback: "female" in any case
                // gets the female picture, and every other value gets the male one.
                if (member.getGender().equalsIgnoreCase("male")) {
                    RequestCreator request = Picasso.with(context).load(DrawableIds.male_member);
                    request.transform(new CircleTransformation());
                    request.into(holder.userImage);
                } else if (member.getGender().equalsIgnoreCase("female")) {
                    RequestCreator request = Picasso.with(context).load(DrawableIds.female_member);
                    request.transform(new CircleTransformation());
                    request.into(holder.userImage);
                } else {
                    RequestCreator request = Picasso.with(context).load(DrawableIds.male_member);
                    request.transform(new CircleTransformation());
                    request.into(holder.userImage);
                }
            }
            // Listeners are rebuilt on each bind so they carry this row's member, since recycled
            // holders show different users.
            holder.editIcon.setOnClickListener(new OpenEditUserListener(this, member));
            holder.deleteIcon.setOnClickListener(new ItemSelectListener(this, member));
            holder.assignIcon.setOnClickListener(new MasterPermissionListener(this, member));
        } else {
            holder.radioButton.setText(member.getName());
            // Every bind sets the checked state explicitly, since a recycled radio button would
            // otherwise keep the state from its previous row.
            if (position == selectedPosition) {
                holder.radioButton.setChecked(true);
            } else {
                holder.radioButton.setChecked(false);
            }
            holder.radioButton.setOnClickListener(new RadioSelectListener(this, position, member));
        }
    }

    /**
     * A non-static inner class: it overwrites the adapter's context and reads viewMode and
     * permission, so it must be built only after onCreateViewHolder has loaded permission.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView nameView, typeView, mobileView, usernameView, gymView, tidView, addressView;
        ImageView userImage, editIcon, deleteIcon, assignIcon;
        CheckBox masterCheck, viewCheck, editCheck, deleteCheck, printCheck, userCheck, enquiryCheck, membershipCheck, trainerCheck, attendanceCheck, ditmgtCheck, measurementCheck, exerciseCheck, dashboardCheck;
        LinearLayout permissionLayout;
        RadioButton radioButton;

        public UserViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            if (viewMode.equalsIgnoreCase("user")) {
                nameView = itemView.findViewById(ResourceIds.u_name);
                typeView = itemView.findViewById(ResourceIds.u_type);
                mobileView = itemView.findViewById(ResourceIds.u_mobile);
                usernameView = itemView.findViewById(ResourceIds.u_username);
                gymView = itemView.findViewById(ResourceIds.u_assGym);
                tidView = itemView.findViewById(ResourceIds.tv_tid);
                addressView = itemView.findViewById(ResourceIds.tv_address);
                userImage = itemView.findViewById(ResourceIds.user_img);
                editIcon = itemView.findViewById(ResourceIds.iv_edit);
                deleteIcon = itemView.findViewById(ResourceIds.iv_delete);
                assignIcon = itemView.findViewById(ResourceIds.iv_assign);
                // Edit and delete start hidden and are shown only when the comma-wrapped
                // permission list contains ",edit_user," or ",delete_user,". The commas stop
                // partial names from matching, so the stored list needs a comma at both ends for
                // its first and last entries to match.
                editIcon.setVisibility(View.GONE);
                deleteIcon.setVisibility(View.GONE);
                masterCheck = itemView.findViewById(ResourceIds.chk_master);
                viewCheck = itemView.findViewById(ResourceIds.chk_view);
                editCheck = itemView.findViewById(ResourceIds.chk_edit);
                deleteCheck = itemView.findViewById(ResourceIds.chk_delete);
                printCheck = itemView.findViewById(ResourceIds.chk_print);
                userCheck = itemView.findViewById(ResourceIds.chk_user);
                enquiryCheck = itemView.findViewById(ResourceIds.chk_enquiry);
                membershipCheck = itemView.findViewById(ResourceIds.chk_membership);
                trainerCheck = itemView.findViewById(ResourceIds.chk_trainer);
                attendanceCheck = itemView.findViewById(ResourceIds.chk_attendance);
                ditmgtCheck = itemView.findViewById(ResourceIds.chk_ditmgt);
                measurementCheck = itemView.findViewById(ResourceIds.chk_measurement);
                exerciseCheck = itemView.findViewById(ResourceIds.chk_exercise);
                dashboardCheck = itemView.findViewById(ResourceIds.chk_dashboard);
                permissionLayout = itemView.findViewById(ResourceIds.llpermission);
                if (permission.contains(",edit_user,")) {
                    editIcon.setVisibility(View.VISIBLE);
                }
                if (permission.contains(",delete_user,")) {
                    deleteIcon.setVisibility(View.VISIBLE);
                }
            } else {
                // Radio mode looks up only the radio button; all other views stay null, so binding
                // in this mode must not touch them.
                radioButton = itemView.findViewById(ResourceIds.rb_uname);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Builds and shows the gym picker for a member. OrgListPresenter fills the list using the
     * permission string and the member's gymId, the close image only dismisses the dialog, and
     * submit hands the saved ids to assignGyms. The parameter permission shadows the field of the
     * same name, so what is passed on is the caller's string, not the session permission.
     */
    void showGymDialog(final String permission, UserModel member, final int animationSrc) {
        View view = View.inflate(context, LayoutIds.dialog_selectorg_m, null);
        // start every selection with an empty set of chosen gyms
        SharedPreferences.Editor editor = context.getSharedPreferences("assignedGym", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        TextView submitView = dialog.findViewById(ResourceIds.tv_submit);
        ProgressBar progressBar = dialog.findViewById(ResourceIds.pbar);
        RecyclerView orgList = dialog.findViewById(ResourceIds.rv_allorg);
        orgList.setNestedScrollingEnabled(false);
        orgList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        new OrgListPresenter(context).loadGyms(progressBar, orgList, permission, member.getGymId(), null);
        ((ImageView) dialog.findViewById(ResourceIds.closeDialogImg)).setOnClickListener(new DialogDismissListener(this, dialog));
        submitView.setOnClickListener(new AssignGymClickListener(this, member, dialog));
        // The window animation comes from the caller, e.g. DialogAnimation_2 from
        // MasterPermissionListener; the window is as wide as the screen and as tall as its
        // content.
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.windowAnimations = animationSrc;
        attributes.gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(DrawableIds.cv_bg));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Sets assignedGymIds to each id plus a comma, e.g. {3, 7} gives "3,7,". HashSet order is
     * not fixed. set must not be null.
     */
    void assignGyms(String userId, Set<String> set, Dialog dialog) {
        // Copying to a list gives indexed access. For an empty set the loop never runs and
        // assignedGymIds stays "", which UserFormRequest then sends as ",".
        List<String> myList = new ArrayList<String>(set);
        assignedGymIds = "";
        for (int i = 0; i < myList.size(); i++) {
            assignedGymIds = assignedGymIds + myList.get(i) + ",";
        }
        // A new progress dialog is shown on each call, and whichever response listener runs
        // dismisses it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("please wait...");
        progressDialog.show();
        String reqValue = "/allot_gymid.php";
        // Spaces are escaped only in the fixed path, so baseUrl is used as given, e.g. baseUrl "B"
        // gives "B/allot_gymid.php".
        String assignUrl = baseUrl + reqValue.replaceAll(" ", "%20");
        Request<String> request = new UserFormRequest(this,
                Request.Method.POST,
                assignUrl,
                new AssignSuccessListener( this) ,
                new AssignErrorListener(this), userId    );
        // The retry policy allows a 50 s timeout and never resends.
        request.setRetryPolicy(new TimeoutRetryPolicy(this));
        // The queue is created on first use from the application context, so the static field does
        // not hold an activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(request);
        // The picker closes as soon as the request is queued, before any reply arrives; the
        // outcome appears later as a toast from the success listener.
        dialog.dismiss();
    }
}

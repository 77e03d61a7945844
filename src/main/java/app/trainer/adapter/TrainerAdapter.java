/*
 * Binds a list of Trainer records to item_trainer rows and drives the create-login flow. Each new
 * view holder loads the session preferences into the adapter's permission, baseUrl, gymId and
 * userId fields and shows the edit and delete buttons the permission string allows. Make User and
 * Change Password open showPasswordDialog, whose submit listener calls addUser, which builds the
 * URL and queues a Volley POST. The response and error listeners reach back through the shared
 * context and progressDialog fields. Deletes and successful adds are reported through
 * OnActionListener.
 */
package app.trainer.adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;

import java.util.List;

public class TrainerAdapter extends RecyclerView.Adapter<TrainerAdapter.TrainerViewHolder> {
    /**
     * Kept as the list the caller passed in, so later changes to it show up on rebinding.
     */
    private List<Trainer> trainers;
    /**
     * Overwritten with each view holder's context and used by the package's listeners for dialogs,
     * messages and starting activities.
     */
    Context context;
    OnActionListener listener;
    /**
     * These stay null until the first view holder is created and are then reset from the session
     * on every holder creation. addUser depends on baseUrl, gymId and userId.
     */
    private String userId, gymId, baseUrl, permission;
    /**
     * Each addUser call creates a new one, and the response or error listener dismisses it.
     */
    ProgressDialog progressDialog;

    public TrainerAdapter(Context context, List<Trainer> trainers, OnActionListener listener) {
        this.context = context;
        this.trainers = trainers;
        this.listener = listener;
    }

    @NonNull
    @Override
    public TrainerAdapter.TrainerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trainer, parent, false);
        return new TrainerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TrainerAdapter.TrainerViewHolder holder, final int position) {

        Trainer trainer = trainers.get(position);

        holder.name.setText(trainer.getName());
        holder.address.setText(trainer.getAddress());
        holder.tid.setText(trainer.getTrainerId());
        holder.joindate.setText(trainer.getJoinDate());
        holder.dob.setText(trainer.getDob());
        holder.gender.setText(trainer.getGender());
        holder.mobile.setText(trainer.getMobile());
        holder.email.setText(trainer.getEmail());
        holder.experience.setText(trainer.getExperience());

        // letter tile from the name's initials, colored by the name
        com.amulyakhare.textdrawable.TextDrawable letterTile = com.amulyakhare.textdrawable.TextDrawable.builder().buildRound(initials(trainer.getName()), com.amulyakhare.textdrawable.util.ColorGenerator.DEFAULT.getColor(trainer.getName()));
        // The color comes from ColorGenerator using the name, so a given name always gets the same
        // color.
        holder.photo.setImageDrawable(letterTile);

        // Both layouts are set on every bind because a recycled holder keeps the visibility of the
        // row it showed before.
        if (trainer.getStatus().equals("0")) {
            holder.makeUserLayout.setVisibility(View.VISIBLE);
            holder.changePasswordLayout.setVisibility(View.GONE);
        } else {
            holder.makeUserLayout.setVisibility(View.GONE);
            holder.changePasswordLayout.setVisibility(View.VISIBLE);
        }

        // Listeners are replaced on every bind so a recycled row acts on the trainer it now shows.
        holder.makeUserLayout.setOnClickListener(new MakeUserClickListener(this, trainer));
        holder.changePasswordLayout.setOnClickListener(new ChangePasswordClickListener(this, trainer));
        holder.editLayout.setOnClickListener(new EditTrainerClickListener(this, trainer));
        // The delete layout deletes nothing itself; it only passes the trainer's id and name to
        // OnActionListener.
        holder.deleteLayout.setOnClickListener(new TrainerClickListener(this, trainer));


    }

    @Override
    public int getItemCount() {
        return trainers.size();
    }

    /**
     * An inner class so its constructor can write the adapter's context and session fields.
     */
    public class TrainerViewHolder extends RecyclerView.ViewHolder {

        ImageView photo;

        TextView name, address, tid, joindate, dob, gender, mobile, email, experience;

        LinearLayout editLayout, deleteLayout, makeUserLayout, changePasswordLayout;

        public TrainerViewHolder(View v) {
            super(v);

            context = v.getContext();

            // session values used for permissions and the add-user request
            SharedPreferences sharedPreferences = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);

            // The checks below look for codes wrapped in commas, so a code at the very start or
            // end of the string matches only if the stored string has a comma on that side too.
            permission = sharedPreferences.getString("userPermission", "");

            baseUrl = sharedPreferences.getString("userBaseUrl", "");

            gymId = sharedPreferences.getString("gymSubsID", "");

            userId = sharedPreferences.getString("userId", "");

            this.photo = v.findViewById(R.id.user_img);

            this.name = v.findViewById(R.id.tv_name);
            this.address = v.findViewById(R.id.tv_address);
            this.tid = v.findViewById(R.id.tv_tid);
            this.joindate = v.findViewById(R.id.tv_joindate);
            this.dob = v.findViewById(R.id.tv_dob);
            this.gender = v.findViewById(R.id.tv_gender);
            this.mobile = v.findViewById(R.id.tv_mob);
            this.email = v.findViewById(R.id.tv_email);
            this.experience = v.findViewById(R.id.tv_experience);

            this.editLayout = v.findViewById(R.id.ll_editmember);
            this.deleteLayout = v.findViewById(R.id.ll_deletemember);
            this.makeUserLayout = v.findViewById(R.id.ll_makeuser);
            this.changePasswordLayout = v.findViewById(R.id.ll_chgpwd);

            // Edit and delete depend only on the session permission, so they are set once per
            // holder. Make User and Change Password depend on the trainer, so they are set in
            // onBindViewHolder.
            editLayout.setVisibility(View.GONE);
            deleteLayout.setVisibility(View.GONE);
            makeUserLayout.setVisibility(View.GONE);
            changePasswordLayout.setVisibility(View.GONE);

            if (permission.contains(",edit_stafftrainer,")) {
                editLayout.setVisibility(View.VISIBLE);
            }
            if (permission.contains(",del_stafftrainer,")) {
                deleteLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds a password dialog that cannot be canceled, so back presses and outside taps don't
     * close it. Only Cancel or a server reply closes it. Action "add" gives the title Make User;
     * any other value gives Change Password.
     */
    void showPasswordDialog(final Trainer trainer, final String action) {

        final Dialog dialog = new Dialog(context);

        dialog.setContentView(R.layout.dialog_setupwd);
        dialog.setCancelable(false);

        TextView head = dialog.findViewById(R.id.head);
        final EditText password1 = dialog.findViewById(R.id.et_uPwd);
        final EditText password2 = dialog.findViewById(R.id.et_ucnfPwd);

        if (action.equals("add")) {
            head.setText("Make User");
        } else {
            head.setText("Change Password");
        }

        Button btncancel, btnok;

        btncancel = dialog.findViewById(R.id.btn_cancle);
        btnok = dialog.findViewById(R.id.btn_ok);

        btncancel.setOnClickListener(new CancelDialogClickListener(this, dialog));
        btnok.setOnClickListener(new PasswordSubmitClickListener(this, password1, password2, trainer, dialog, action));

        dialog.show();
        // Stretches the dialog to the full screen width while its height stays fitted to its
        // content.
        dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shows a progress dialog, then builds the request from baseUrl plus "/add_user.php" and the
     * trainer's details and queues it as a POST. The password goes only to AddUserRequest's body.
     */
    final void addUser(Trainer trainer, String password, Dialog dialog, String action) {

        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();

        // baseUrl must already be loaded by a view holder; if it ends in a slash, the path gets a
        // double slash.
        String url = baseUrl + "/add_user.php";

        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();

        // Uri.Builder encodes each value. The mobile number is sent as both phone_no and username,
        // the permission is sent empty, and the account type is always Operator.
        builder.appendQueryParameter("name", trainer.getName());
        builder.appendQueryParameter("phone_no", trainer.getMobile());
        builder.appendQueryParameter("email",  trainer.getEmail());
        builder.appendQueryParameter("account_type", "Operator");
        builder.appendQueryParameter("username", trainer.getMobile());
        builder.appendQueryParameter("permission", "");
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);

        url = builder.build().toString();

        url = url.replaceAll(" ", "%20");


        AddUserRequest stringRequest = new AddUserRequest(this, Request.Method.POST, url,
                new AddUserResponseListener(this, dialog), new AddUserErrorListener(this, dialog), password);

        // Every call creates a new RequestQueue.
        Volley.newRequestQueue(context).add(stringRequest);

    }

    // Listener
    public interface OnActionListener{

        /**
         * Receives a trainer's id and name from the delete layout, or two empty strings after a
         * user has been added.
         */
        void onAction(String id, String name);
    }

    /**
     * Takes the first character of up to two non-empty space-separated words and uppercases them.
     * For example, "ravi  kumar singh" splits into "ravi", "", "kumar", "singh"; the empty word is
     * skipped, the loop stops after two letters and the result is "RK". A name of only spaces
     * gives "".
     */
    public static String initials(String name)
    {
        String[] words = name.split(" ");
        StringBuilder initials = new StringBuilder();
        for(String w : words){
            if(initials.length() >= 2) break;
            if(!w.equals("")) initials.append(w.trim().charAt(0));
        }
        return initials.toString().toUpperCase();
    }
}

/*
 * Lists users in one of two modes chosen by type. With "user", in any case, each card shows name,
 * type, mobile and username. Its edit and delete icons are visible only when the session
 * permission string grants them. Any other type shows a single-choice list of radio buttons. Both
 * onCreateViewHolder and the holder constructor branch on type, so it must not change once holders
 * exist. Clicks go to EditUserListener, DeleteUserListener or RadioSelectListener.
 */
package app.usermgt;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserViewHolder>
{
    Context context;
    /**
     * Read from the session each time a holder is created and matched with commas on both sides.
     * "edit_user,delete_user," contains ",delete_user," but not ",edit_user,", so only delete
     * would show.
     */
    String userPermission;
    List<User> users;
    OnDeleteListener listener;
    String type = "";
    /**
     * -1 means no radio is selected.
     */
    int selectedPosition = -1;

    public UserAdapter(Context context, List<User> users, OnDeleteListener listener, String type)
    {
        this.context = context;
        this.users = users;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position)
    {
        final User user = users.get(position);
        if (type.equalsIgnoreCase("user"))
        {

            holder.name.setText(user.getName());
            holder.type.setText(user.getType());
            holder.mobile.setText(user.getMobile());
            holder.username.setText(user.getUsername());

            // The linked id, not the type, decides which form EditUserListener opens.
            final String userType = user.getLinkedId();

            holder.editButton.setOnClickListener(new EditUserListener(this, user, userType));

            holder.deleteButton.setOnClickListener(new DeleteUserListener(this, user));

        }
        else
        {
            holder.radioButton.setText(user.getName());
            // Set on every bind, because a recycled holder may still show a previous row's checked
            // state.
            if (position == selectedPosition)
            {
                holder.radioButton.setChecked(true);
            }
            else
            {
                holder.radioButton.setChecked(false);
            }

            // The position captured at bind time becomes selectedPosition on click.
            holder.radioButton.setOnClickListener(new RadioSelectListener(this, position, user));
        }
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View cardView;

        if (type.equalsIgnoreCase("user"))
        {
            cardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_usermgt, parent, false);
        }
        else
        {
            cardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_usermgt_rb, parent, false);

        }

        UserViewHolder viewHolder = new UserViewHolder(cardView);
        return viewHolder;
    }

    @Override
    public int getItemCount()
    {
        return users.size();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * In radio mode these stay null, and in user mode radioButton stays null.
         */
        TextView name, type, mobile, username;
        ImageView editButton, deleteButton;

        ////////fields for permissions////////////////
        LinearLayout permissionLayout;
        /**
         * Looked up only in user mode.
         */
        CheckBox dashboardCheck, exerciseCheck, measurementCheck, ditMgtCheck, attendanceCheck, trainerCheck, membershipCheck, enquiryCheck,
                userCheck, printCheck, deleteCheck, editCheck, viewCheck, masterCheck;

        RadioButton radioButton;

        public UserViewHolder(View mainView)
        {
            super(mainView);
            // Writes the enclosing adapter's context field with this row's context.
            context = mainView.getContext();
            SharedPreferences sharedPreferences = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
            userPermission = sharedPreferences.getString("userPermission", "");
            // UserAdapter.this is needed because the holder's TextView field named type shadows
            // the adapter's String type.
            if (UserAdapter.this.type.equalsIgnoreCase("user"))
            {
                name = (TextView) mainView.findViewById(R.id.u_name);
                type = (TextView) mainView.findViewById(R.id.u_type);
                mobile = (TextView) mainView.findViewById(R.id.u_mobile);
                username = (TextView) mainView.findViewById(R.id.u_username);
                editButton = (ImageView) mainView.findViewById(R.id.iv_edit);
                deleteButton = (ImageView) mainView.findViewById(R.id.iv_delete);

                // Hidden first and shown only on a permission match. The check runs once per
                // holder, so it reflects the session at creation time.
                editButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);

                masterCheck = (CheckBox) mainView.findViewById(R.id.chk_master);
                viewCheck = (CheckBox) mainView.findViewById(R.id.chk_view);
                editCheck = (CheckBox) mainView.findViewById(R.id.chk_edit);
                deleteCheck = (CheckBox) mainView.findViewById(R.id.chk_delete);
                printCheck = (CheckBox) mainView.findViewById(R.id.chk_print);
                userCheck = (CheckBox) mainView.findViewById(R.id.chk_user);
                enquiryCheck = (CheckBox) mainView.findViewById(R.id.chk_enquiry);
                membershipCheck = (CheckBox) mainView.findViewById(R.id.chk_membership);
                trainerCheck = (CheckBox) mainView.findViewById(R.id.chk_trainer);
                attendanceCheck = (CheckBox) mainView.findViewById(R.id.chk_attendance);
                ditMgtCheck = (CheckBox) mainView.findViewById(R.id.chk_ditmgt);
                measurementCheck = (CheckBox) mainView.findViewById(R.id.chk_measurement);
                exerciseCheck = (CheckBox) mainView.findViewById(R.id.chk_exercise);
                dashboardCheck = (CheckBox) mainView.findViewById(R.id.chk_dashboard);
                permissionLayout = (LinearLayout) mainView.findViewById(R.id.llpermission);


                // edit and delete are only offered when the session grants them
                if (userPermission.contains(",edit_user,"))
                {
                    editButton.setVisibility(View.VISIBLE);
                }

                if (userPermission.contains(",delete_user,"))
                {
                    deleteButton.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                radioButton = (RadioButton) mainView.findViewById(R.id.rb_uname);
            }
        }
    }

    /**
     * Used both for deletion, with id and name, and for radio selection, with id and an empty
     * name.
     */
    public interface OnDeleteListener
    {
        void onDelete(String userId, String userName);
    }

}

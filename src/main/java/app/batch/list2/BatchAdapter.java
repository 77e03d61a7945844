/*
 * Lists batches in a RecyclerView and lets staff assign gyms to a batch. onCreateViewHolder loads
 * session values from the "appSession" preferences before building each view holder, because the
 * holder needs the permission string for its edit and delete buttons. onBindViewHolder formats the
 * row and, depending on the memberType string, shows admin actions, a request button or neither.
 * Each tap goes through a small listener class that reports back through BatchActionListener or
 * calls into this adapter. The assign flow runs showGymDialog, then AssignGymClickListener, then
 * assignGyms, which posts the selection with Volley and leaves AssignResponseListener or
 * AssignErrorListener to close the progress dialog.
 */
package app.batch.list2;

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
import android.widget.LinearLayout;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class BatchAdapter extends RecyclerView.Adapter<BatchAdapter.BatchViewHolder> {

    /**
     * Package-visible, like the fields below, because the helper listener classes read it. View
     * holders overwrite it with their item view's context.
     */
    Context context;
    String baseUrl;
    /**
     * Comma-delimited list loaded in onCreateViewHolder; the holder constructor reads it, so it
     * must be loaded first.
     */
    String permissions;
    /**
     * Replaced on each assignGyms call, and closed by the response or error listener.
     */
    ProgressDialog progressDialog;
    String gymSubsId;
    String userId;
    /**
     * Gym IDs, each followed by a comma. assignGyms rebuilds it and AllotGymRequest reads it at
     * send time.
     */
    String assignedGyms = "";

    /**
     * "member", "memberlog" or any other value for the admin view, compared case-insensitively. It
     * must not be null.
     */
    String memberType = "";
    BatchActionListener listener;
    private List<Batch> items;
    /**
     * Static, so one queue built from the application context serves every adapter instance.
     */
    private static RequestQueue requestQueue;

    public BatchAdapter(Context context, List<Batch> items, BatchActionListener listener, String memberType) {

        this.context = context;
        this.items = items;
        this.listener = listener;
        this.memberType = memberType;
    }

    public class BatchViewHolder extends RecyclerView.ViewHolder {


        TextView nameView;
        TextView gymNameView;
        TextView availableView;
        TextView timeView;
        TextView requestButton;
        LinearLayout mainLayout;
        LinearLayout actionLayout;
        LinearLayout gymNamesLayout;
        ImageView editButton;
        ImageView deleteButton;
        ImageView assignButton;


        public BatchViewHolder(View itemView) {
            super(itemView);

            context = itemView.getContext();

            nameView = (TextView) itemView.findViewById(ResourceIds.tv_batchname);
            gymNameView = (TextView) itemView.findViewById(ResourceIds.u_assGym);
            availableView = (TextView) itemView.findViewById(ResourceIds.tv_batchavail);
            timeView = (TextView) itemView.findViewById(ResourceIds.tv_batchtime);
            requestButton = (TextView) itemView.findViewById(ResourceIds.tv_reqnow);
            // Hidden by default; onBindViewHolder decides for each row whether it shows.
            requestButton.setVisibility(View.GONE);

            mainLayout = (LinearLayout) itemView.findViewById(ResourceIds.llmain);
            actionLayout = (LinearLayout) itemView.findViewById(ResourceIds.llaction);
            gymNamesLayout = (LinearLayout) itemView.findViewById(ResourceIds.llgymNames);

            // Both start hidden, and only the admin mode in onBindViewHolder turns them on.
            actionLayout.setVisibility(View.GONE);
            gymNamesLayout.setVisibility(View.GONE);

            editButton = (ImageView) itemView.findViewById(ResourceIds.iv_edit);
            deleteButton = (ImageView) itemView.findViewById(ResourceIds.iv_delete);
            assignButton = (ImageView) itemView.findViewById(ResourceIds.iv_assign);

            editButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);


            // The commas on both sides match a whole entry. For example, ",view,edit_batch,"
            // matches, but "edit_batch,view," does not, because its first entry has no leading
            // comma.
            if (permissions.contains(",edit_batch,")) {
                editButton.setVisibility(View.VISIBLE);
            }

            if (permissions.contains(",delete_batch,")) {
                deleteButton.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public BatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Loaded before the holder is built, because the holder constructor reads permissions.
        // Moving these reads after the holder is built would leave permissions null on first use.
        SharedPreferences sharedPreferences = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        permissions = sharedPreferences.getString("userPermission", "");
        gymSubsId = sharedPreferences.getString("gymSubsID", "");
        userId = sharedPreferences.getString("userId", "");

        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_manage_batch_m, parent, false);

        BatchViewHolder viewProductViewHolder = new BatchViewHolder(rootView);
        return viewProductViewHolder;

    }

    @Override
    public void onBindViewHolder(final BatchViewHolder holder, int position) {

        final Batch batch = items.get(position);

        // No locale is passed, so the AM/PM text follows the device's default locale.
        SimpleDateFormat destinyFormat = new SimpleDateFormat("hh:mm a");
        SimpleDateFormat sourceFormat = new SimpleDateFormat("HH:mm");

        // There are three modes. "member" shows neither actions nor the request button,
        // "memberlog" shows the request button, and any other value shows the edit, delete and
        // assign actions plus the gym names.
        if (memberType.equalsIgnoreCase("member")) {
            holder.actionLayout.setVisibility(View.GONE);
            holder.requestButton.setVisibility(View.GONE);
        } else if (memberType.equalsIgnoreCase("memberlog")) {
            holder.requestButton.setVisibility(View.VISIBLE);
            holder.actionLayout.setVisibility(View.GONE);
        } else {
            //show actions
            holder.actionLayout.setVisibility(View.VISIBLE);
            holder.requestButton.setVisibility(View.GONE);

            //show assigned gyms:
            holder.gymNamesLayout.setVisibility(View.VISIBLE);
        }

        if (memberType.equalsIgnoreCase("memberlog")) {
            // Only an optional minus sign and digits, with an optional decimal part, count as a
            // number. For example, "2" shows the button; "0.5" and "-1" hide it because they are
            // below 1; "", "NA" or "5 left" hide it without parsing. The value must be non-null.
            if (batch.getAvailable().matches("-?\\d+(\\.\\d+)?")) {
                if (Double.parseDouble(batch.getAvailable()) >= 1) {
                    holder.requestButton.setVisibility(View.VISIBLE);
                } else {
                    holder.requestButton.setVisibility(View.GONE);
                }
            } else {
                holder.requestButton.setVisibility(View.GONE);
            }
        }

        // For example, name "Morning" with count "20" shows "Morning (20)", while a non-numeric
        // count shows only the name.
        if (batch.getCount().matches("-?\\d+(\\.\\d+)?")) {
            String o = batch.getName() + " (" + batch.getCount() + ")";
            holder.nameView.setText(o);
        } else {
            holder.nameView.setText(batch.getName());
        }

        if (batch.getAvailable().matches("-?\\d+(\\.\\d+)?")) {
            holder.availableView.setText(batch.getAvailable());
        } else {
            holder.availableView.setText("NA");
        }

        holder.gymNameView.setText(batch.getGymName());

        // "00:00", an empty string or the text "null" in either time means no time was set, so the
        // row shows "NA".
        if (batch.getStartTime().equalsIgnoreCase("00:00") || batch.getEndTime().equalsIgnoreCase("00:00")
                || batch.getStartTime().equalsIgnoreCase("") || batch.getEndTime().equalsIgnoreCase("")
                || batch.getStartTime().equalsIgnoreCase("null") || batch.getEndTime().equalsIgnoreCase("null")) {
            holder.timeView.setText("NA");
        } else {
            Date st = null, et = null;
            try {
                st = sourceFormat.parse(batch.getStartTime());
                et = sourceFormat.parse(batch.getEndTime());
                // For example, "06:00" and "18:30" show as "06:00 AM to 06:30 PM" in an English
                // locale.
                holder.timeView.setText(destinyFormat.format(st) + " to " + destinyFormat.format(et));
            } catch (ParseException e) {
                // A time that cannot be parsed is shown as stored.
                holder.timeView.setText(batch.getStartTime() + " to " + batch.getEndTime());
            }
        }

        // Listeners are set on every bind, because a recycled holder must act on the batch it now
        // shows.
        holder.editButton.setOnClickListener(new BatchEditClickListener(this, batch));

        holder.assignButton.setOnClickListener(new BatchDialogClickListener(this, batch));

        holder.deleteButton.setOnClickListener(new BatchDeleteClickListener(this, batch));

        holder.mainLayout.setOnClickListener(new BatchSelectClickListener(this, batch));

        holder.requestButton.setOnClickListener(new BatchRequestClickListener(this, batch));
    }

    public interface BatchActionListener {

        void onBatchAction(Batch batch, String eventType);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Opens the gym selection dialog for a batch. The "assignedGym" preferences are emptied before
     * use so that AssignGymClickListener reads only what is chosen in this dialog.
     * OrgListPresenter then fills the list using the access type and the batch's gym ID. The close
     * icon dismisses without sending anything, and submit starts the assignment. The window is
     * centered, full width and as tall as its content, and uses the given animation style.
     */
    void showGymDialog(String accessType, final Batch batch, int animationStyle) {

        //================clear the shared preferences first======

        View alertview = View.inflate(context, LayoutIds.dialog_selectorg_m, null);

        SharedPreferences sharedPreferences = context.getSharedPreferences("assignedGym", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        // apply updates the in-memory copy at once, so a later read in this process already sees
        // the cleared file.
        editor.apply();

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(alertview);

        ProgressBar progressBar = (ProgressBar) dialog.findViewById(ResourceIds.pbar);
        TextView tvSubmit = (TextView) dialog.findViewById(ResourceIds.tv_submit);
        RecyclerView recyclerViewGlist = (RecyclerView) dialog.findViewById(ResourceIds.rv_allorg);
        recyclerViewGlist.setNestedScrollingEnabled(false);

        RecyclerView.LayoutManager gymlayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerViewGlist.setLayoutManager(gymlayoutManager);

        //gym list presenter:
        OrgListPresenter orgListPresenter = new OrgListPresenter(context);
        orgListPresenter.loadGyms(progressBar, recyclerViewGlist, accessType, batch.getGymId(), null);

        ImageView imageViewCloseDialog = (ImageView) dialog.findViewById(ResourceIds.closeDialogImg);
        imageViewCloseDialog.setOnClickListener(new DialogDismissClickListener(this, dialog));

        tvSubmit.setOnClickListener(new AssignGymClickListener(this, batch, dialog));

        //show dialog in center of screen:
        WindowManager.LayoutParams WMLP = dialog.getWindow().getAttributes();
        WMLP.windowAnimations = animationStyle;
        WMLP.gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(DrawableIds.cv_bg));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Sends the chosen gyms for one batch. It joins the IDs into assignedGyms, shows a progress
     * dialog and queues an AllotGymRequest with its listeners and retry policy. It closes the
     * selection dialog at once, without waiting for the reply.
     */
    void assignGyms(String schId, Set<String> agymSet, Dialog dialog) {

        //============collect selected gym id===========

        List<String> list = new ArrayList<>(agymSet);

        assignedGyms = "";
        // Each ID gets a trailing comma, in the set's iteration order. For example, {"3","7"}
        // gives "3,7,", and an empty set gives "".
        for (int i = 0; i < list.size(); i++) {
            assignedGyms = assignedGyms + list.get(i) + ",";
        }

        // Created before the request is queued, because both listeners dismiss it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("please wait...");
        progressDialog.show();

        AllotGymRequest strRequest = new AllotGymRequest(this, Request.Method.POST, baseUrl + "/allot_gymid.php".replaceAll(" ", "%20"), new AssignResponseListener(this), new AssignErrorListener(this), schId);
        strRequest.setRetryPolicy(new AllotRetryPolicy(this));
        // Built on first use only; later calls reuse the same queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(strRequest);
        // Closed right after queueing; the progress dialog stays until the reply or error arrives.
        dialog.dismiss();
    }
}

/*
 * Shows a list of exercise plans, one row per item, each with a title, a formatted date, a workout
 * section and a grid of videos. With an empty mode a row is filled from its own item; otherwise
 * the row's workout string is read as item ids and the plan is fetched from the server, and
 * WorkoutResponseListener fills the row when the reply arrives. Each view holder reads the
 * session's base URL, gym id, org id and permissions into fields shared by the whole adapter, and
 * the permissions decide which row actions show.
 */
package app.exercise.workout;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ExercisePlanAdapter extends RecyclerView.Adapter<ExercisePlanAdapter.ExerciseViewHolder> implements VideoAdapter.VideoClickCallback {

    /**
     * Receives delete taps and video taps; the second argument carries either a plan name or a
     * video's title, url and description joined with "~".
     */
    public interface ExerciseActionListener {
        void onExerciseAction(String action, String planName);
    }

    Context context;
    private List<ExerciseItem> items;
    ExerciseActionListener listener;
    /**
     * Each view holder's constructor overwrites these from shared preferences, so they hold what
     * the latest holder read.
     */
    String userBaseUrl, gymSubsId, orgId, userPermission;
    String mode = "";
    /**
     * Replaced by each server reply; one list for the whole adapter, not one per row.
     */
    List<ExerciseItem> planItems;
    /**
     * Appended to by every loadExercisePlan call and not cleared here, so the reply filter matches
     * against the ids of every row fetched so far.
     */
    List<String> planIds = new ArrayList<>();
    String displayFormat = " %s ";
    private RequestQueue requestQueue;

    public ExercisePlanAdapter(Context context, List<ExerciseItem> items, ExerciseActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public ExercisePlanAdapter(Context context, List<ExerciseItem> items, ExerciseActionListener listener, String mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ExerciseViewHolder holder, int position) {
        ExerciseItem currentItem = items.get(position);

        // The flag overload of Html.fromHtml exists only from API 24; older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.title.setText(Html.fromHtml(currentItem.getPlanName(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.title.setText(Html.fromHtml(currentItem.getPlanName()));
        }

        // formatDate returns null when the date does not parse.
        holder.date.setText(formatDate(currentItem.getDate()));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        holder.videoList.setLayoutManager(gridLayoutManager);

        // Both sections are hidden first because holders are recycled; without this a row could
        // keep the sections of the row it last showed.
        holder.workoutSection.setVisibility(View.GONE);
        holder.videoSection.setVisibility(View.GONE);
        if (mode.equals("")) {
            if (!currentItem.getWorkout().equals("")) {
                holder.workoutSection.setVisibility(View.VISIBLE);
                // A workout containing "table" goes to the WebView so the table keeps its layout;
                // other HTML becomes styled text.
                if (currentItem.getWorkout().contains("table")) {
                    holder.workoutWeb.setVisibility(View.VISIBLE);
                    holder.workoutText.setVisibility(View.GONE);
                    holder.workoutWeb.loadDataWithBaseURL(null, currentItem.getWorkout(), "text/html", "utf-8", null);
                } else {
                    holder.workoutWeb.setVisibility(View.GONE);
                    holder.workoutText.setVisibility(View.VISIBLE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holder.workoutText.setText(Html.fromHtml(currentItem.getWorkout(), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        holder.workoutText.setText(Html.fromHtml(currentItem.getWorkout()));
                    }
                }
            }

            // Only the first sub item's video id is checked; an empty id there keeps the section
            // hidden.
            if (currentItem.getSubItems() != null && currentItem.getSubItems().size() != 0) {
                if (!currentItem.getSubItems().get(0).getVideoId().equals("")) {
                    holder.videoSection.setVisibility(View.VISIBLE);
                    // Passing this as the click callback routes video taps to onVideoAction below.
                    VideoAdapter videoAdapter = new VideoAdapter(context, currentItem.getSubItems(), this, "manage");
                    holder.videoList.setAdapter(videoAdapter);
                }
            }
        } else {
            // Fills the row asynchronously; its sections stay hidden until the reply arrives.
            loadExercisePlan(currentItem.getWorkoutName(), holder, currentItem.getWorkout());
        }

        holder.editButton.setOnClickListener(new ExerciseDetailClickListener(this, currentItem));
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, currentItem));
    }

    @Override
    public ExerciseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_excercise_m, parent, false);
        return new ExerciseViewHolder(view);
    }

    @Override
    public void onVideoAction(String action, String title, String url, String description) {
        // The first argument, which VideoClickListener fills with the item id, is dropped; for
        // title "Squat", video id "k9" and description "slow" the listener gets "" and
        // "Squat~k9~slow".
        listener.onExerciseAction("", title + "~" + url + "~" + description);
    }

    public class ExerciseViewHolder extends RecyclerView.ViewHolder {
        TextView title, date;
        ImageView editButton, deleteButton;
        RecyclerView videoList;
        LinearLayout actionLayout, dateLayout;
        RelativeLayout videoSection, workoutSection;
        TextView workoutText;
        WebView workoutWeb;

        public ExerciseViewHolder(View itemView) {
            super(itemView);

            context = itemView.getContext();
            SharedPreferences prefs = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
            userBaseUrl = prefs.getString("userBaseUrl", "");
            gymSubsId = prefs.getString("gymSubsID", "");
            userPermission = prefs.getString("userPermission", "");
            prefs = context.getSharedPreferences("userappSession", Context.MODE_PRIVATE);
            orgId = prefs.getString("org_id", "");

            title = itemView.findViewById(ResourceIds.tv_excat);
            date = itemView.findViewById(ResourceIds.tv_exerDate);
            editButton = itemView.findViewById(ResourceIds.iv_edit);
            deleteButton = itemView.findViewById(ResourceIds.iv_delete);
            videoList = itemView.findViewById(ResourceIds.rv_videorv);
            actionLayout = itemView.findViewById(ResourceIds.llaction);
            dateLayout = itemView.findViewById(ResourceIds.llDate);
            videoSection = itemView.findViewById(ResourceIds.rl_video);
            workoutSection = itemView.findViewById(ResourceIds.rlworkout);
            workoutText = itemView.findViewById(ResourceIds.tv_workout);
            workoutWeb = itemView.findViewById(ResourceIds.webview);

            // Overview mode with a wide viewport shrinks the page to the row width, and zoom
            // controls let the user enlarge a wide table.
            workoutWeb.getSettings().setJavaScriptEnabled(false);
            workoutWeb.getSettings().setLoadWithOverviewMode(true);
            workoutWeb.getSettings().setUseWideViewPort(true);
            workoutWeb.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            workoutWeb.setScrollbarFadingEnabled(false);
            workoutWeb.getSettings().setBuiltInZoomControls(true);
            workoutWeb.getSettings().setDisplayZoomControls(true);

            editButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);

            // Tokens are matched with a comma on each side, so the string must start and end with
            // a comma, as in ",edit_workout,del_workout,".
            if (userPermission.contains(",edit_workout,")) {
                editButton.setVisibility(View.VISIBLE);
            }
            if (userPermission.contains(",del_workout,")) {
                deleteButton.setVisibility(View.VISIBLE);
            }

            dateLayout.setVisibility(View.GONE);

            // With no permissions at all the row shows the date instead of the action icons.
            if (userPermission.equals("")) {
                actionLayout.setVisibility(View.GONE);
                dateLayout.setVisibility(View.VISIBLE);
            }

            videoSection.setVisibility(View.GONE);
            workoutSection.setVisibility(View.GONE);
        }
    }

    /**
     * Collects the row's ids into planIds, then requests every plan of the gym; the reply listener
     * picks the entry whose workout_name matches.
     */
    private void loadExercisePlan(String workoutName, ExerciseViewHolder holder, String workoutId) {
        // Collect the comma separated item ids listed in the workout string
        workoutId = workoutId.replace("{,", "");
        // For "{,12,15" the replace gives "12,15" and the split gives "12" and "15"; split drops
        // trailing empty strings, so a trailing comma adds no empty id.
        String[] workoutIds = workoutId.split(",");

        for (int i = 0; i < workoutIds.length; i++) {
            planIds.add(workoutIds[i]);
        }

        // With no request body Volley sends this as a GET; the reply listener keeps this row's
        // holder.
        JsonArrayRequest request = new JsonArrayRequest(
            userBaseUrl + "/view_exerciseplan.php?gymid=" + gymSubsId + "&org_id=" + orgId,
            new WorkoutResponseListener(this, workoutName, holder),
            new ExercisePlanErrorListener(this)
        );

        // Built once, on the first fetch, from the application context and reused after that.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        // Volley calls the listener later on the main thread.
        requestQueue.add(request);
    }

    /**
     * Reads year-month-day and writes abbreviated month, two-digit day and four-digit year in the
     * default locale; on a ParseException it prints the trace and returns null.
     */
    public String formatDate(String dateString) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy");
        String formattedDate = null;
        try {
            Date parsedDate = inputFormat.parse(dateString);
            formattedDate = outputFormat.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }
}

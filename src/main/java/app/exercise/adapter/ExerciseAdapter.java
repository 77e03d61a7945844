/*
 * Lists exercise plans, each row showing a category name, a date, an optional workout text and a
 * grid of videos. Each new view holder loads the base URL, gym id and permission string from the
 * "appSession" preferences into adapter-wide fields. With the default empty mode, workout text and
 * videos come from the row's own item. With any other mode, loadExercises fetches the plans with
 * Volley, and ExerciseListResponseListener fills the row. Picking a video in a nested VideoAdapter
 * comes back through onVideoSelected and is passed to the ExerciseActionListener as one "~"-joined
 * string.
 */
package app.exercise.adapter;

import app.exercise.workout.VideoAdapter;
import app.exercise.workout.ExerciseItem;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ExerciseAdapter extends RecyclerView.Adapter<ExerciseAdapter.ExerciseViewHolder> implements VideoAdapter.VideoSelectionListener {

    Context context;
    private List<ExerciseItem> items;
    /**
     * Rebuilt by every ExerciseListResponseListener response, so concurrent fetches share and
     * replace one list.
     */
    List<ExerciseItem> videoItems;
    String gymSubsId;
    /**
     * An empty string selects local display in onBindViewHolder; any other value triggers a
     * network fetch per bound row.
     */
    String mode = "";
    String baseUrl;
    String permission;
    /**
     * Filled by loadExercises and never cleared, so ids from every row fetched so far are all
     * accepted when responses filter videos.
     */
    List<String> exerciseIds = new ArrayList<>();
    /**
     * Created on the first fetch and reused for all later ones.
     */
    private com.android.volley.RequestQueue requestQueue;

    public interface ExerciseActionListener {
        void onItemSelected(String id, String note);
    }

    ExerciseActionListener listener;

    public ExerciseAdapter(Context context, List<ExerciseItem> items, ExerciseActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public ExerciseAdapter(Context context, List<ExerciseItem> items, ExerciseActionListener listener, String mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
        this.listener = listener;
    }

    public class ExerciseViewHolder extends RecyclerView.ViewHolder {
        TextView exerciseName;
        TextView exerciseDate;
        ImageView editButton;
        ImageView deleteButton;
        RecyclerView videoList;
        LinearLayout actionLayout;
        LinearLayout dateLayout;
        RelativeLayout videoLayout;
        RelativeLayout workoutLayout;
        TextView workoutText;

        /**
         * Besides finding views, this loads session values into the adapter, so every new holder
         * refreshes baseUrl, gymSubsId and permission for the whole adapter.
         */
        public ExerciseViewHolder(View v) {
            super(v);
            context = v.getContext();
            SharedPreferences preferences = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
            baseUrl = preferences.getString("userBaseUrl", "");
            gymSubsId = preferences.getString("gymSubsID", "");
            permission = preferences.getString("userPermission", "");
            exerciseName = (TextView) v.findViewById(R.id.tv_excat);
            exerciseDate = (TextView) v.findViewById(R.id.tv_exerDate);
            editButton = (ImageView) v.findViewById(R.id.iv_edit);
            deleteButton = (ImageView) v.findViewById(R.id.iv_delete);
            videoList = (RecyclerView) v.findViewById(R.id.rv_videorv);
            actionLayout = (LinearLayout) v.findViewById(R.id.llaction);
            dateLayout = (LinearLayout) v.findViewById(R.id.llDate);
            videoLayout = (RelativeLayout) v.findViewById(R.id.rl_video);
            workoutLayout = (RelativeLayout) v.findViewById(R.id.rlworkout);
            workoutText = (TextView) v.findViewById(R.id.tv_workout);

            editButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            
            // Permission tokens are matched with surrounding commas, so ",edit_workout," must
            // appear exactly like that in the stored string.
            if(permission.contains(",edit_workout,")){
                editButton.setVisibility(View.VISIBLE);
            }
            if(permission.contains(",del_workout,")){
                deleteButton.setVisibility(View.VISIBLE);
            }

            // An empty permission string hides the edit and delete bar and shows the date row
            // instead; otherwise the date stays hidden.
            dateLayout.setVisibility(View.GONE);
            if (permission.equals("")) {
                actionLayout.setVisibility(View.GONE);
                dateLayout.setVisibility(View.VISIBLE);
            }
            videoLayout.setVisibility(View.GONE);
            workoutLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public ExerciseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_excercise, parent, false);
        return new ExerciseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExerciseViewHolder holder, int position) {
        ExerciseItem item = items.get(position);

        // The flag form of Html.fromHtml exists only from Android N, so older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.exerciseName.setText(Html.fromHtml(item.getCategoryName(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.exerciseName.setText(Html.fromHtml(item.getCategoryName()));
        }

        holder.exerciseDate.setText(formatDate(item.getDate()));

        // A new two-column grid is set on every bind, so each row lays out its videos two per
        // line.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        holder.videoList.setLayoutManager(layoutManager);

        // Both sections are reset first because the holder may be recycled from a row that showed
        // them.
        holder.workoutLayout.setVisibility(View.GONE);
        holder.videoLayout.setVisibility(View.GONE);
        if (mode.equals("")) {
            if (!item.getWorkout().equals("")) {
                holder.workoutLayout.setVisibility(android.view.View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.workoutText.setText(Html.fromHtml(item.getWorkout(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    holder.workoutText.setText(Html.fromHtml(item.getWorkout()));
                }
            }
            if (item.getVideos() == null || item.getVideos().size() == 0) {
            } else {
                // Only the first video's URL is checked; if it is empty, the whole video grid
                // stays hidden even when later entries have URLs.
                if (item.getVideos().get(0).getUrl().equals("")) {
                } else {
                    holder.videoLayout.setVisibility(android.view.View.VISIBLE);
                    VideoAdapter adapter = new VideoAdapter(context, item.getVideos(), this, "manage");
                    holder.videoList.setAdapter(adapter);
                }
            }
        } else {
            // Fetches over the network instead, passing the workout name to find the plan and the
            // workout string as the list of video ids.
            loadExercises(item.getWorkoutName(), holder, item.getWorkout());
        }

        holder.editButton.setOnClickListener(new ExerciseEditClickListener(this, item));
        // The delete icon reports the exercise id and category name to the listener through
        // ExerciseSelectClickListener.
        holder.deleteButton.setOnClickListener(new ExerciseSelectClickListener(this, item));
    }

    // Blank fields are passed on as "NA"
    @Override
    public void onVideoSelected(String videoId, String videoTitle, String videoDesc, String duration) {
        // A blank or whitespace-only value becomes "NA", so the joined string always has three
        // non-empty parts.
        if (duration.trim().equalsIgnoreCase("")) {
            duration = "NA";
        }
        if (videoTitle.trim().equalsIgnoreCase("")) {
            videoTitle = "NA";
        }
        if (videoDesc.trim().equalsIgnoreCase("")) {
            videoDesc = "NA";
        }
        // The id argument is always empty here. For example, title "Squat", an empty description
        // and duration " " produce "Squat~NA~NA".
        listener.onItemSelected("", videoTitle + "~" + videoDesc + "~" + duration);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void loadExercises(String exercise_name, ExerciseViewHolder holder, String items) {
        // Strips the leading "{," marker and splits on commas, so "{,12,15" yields the ids "12"
        // and "15", which are appended to exerciseIds.
        items = items.replace("{,", "");
        String[] excIds = items.split(",");
        for (int i = 0; i < excIds.length; i++) {
            exerciseIds.add(excIds[i]);
        }
        // The request runs asynchronously. The response listener later fills the holder given
        // here, and any failure shows a message through ExerciseErrorListener.
        com.android.volley.toolbox.JsonArrayRequest workoutRequest = new com.android.volley.toolbox.JsonArrayRequest(baseUrl + "/view_exerciseplan.php?gymid=" + gymSubsId,
                new ExerciseListResponseListener(this, exercise_name, holder),
                new ExerciseErrorListener(this));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        requestQueue.add(workoutRequest);
    }

    /**
     * Converts a "yyyy-MM-dd" string into "MMM dd, yyyy" form, with the month abbreviation in the
     * device's default locale. Input that cannot be parsed returns null.
     */
    public String formatDate(String date) {
        SimpleDateFormat inSdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat srDf = new SimpleDateFormat("MMM dd, yyyy");

        String excerciseDate = null;
        try {
            excerciseDate = srDf.format(inSdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return excerciseDate;
    }
}

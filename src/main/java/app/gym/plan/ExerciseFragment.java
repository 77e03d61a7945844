/*
 * Shows a member's exercise plan and serves as the action listener for its rows. onCreateView
 * reads the base URL, gym id and member id from shared preferences, prepares a vertical list and
 * calls loadExercises. loadExercises queues a JSON array GET. ExerciseResponseListener adds the
 * results to items and binds them through an ExerciseAdapter. The fragment owns its request queue
 * and stops it in onDestroy.
 */
package app.gym.plan;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import app.exercise.adapter.ExerciseAdapter;
import app.exercise.workout.ExerciseItem;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

public class ExerciseFragment extends Fragment implements ExerciseAdapter.ExerciseActionListener{
    String baseUrl;
    String memberId;
    String gymId;
    List<ExerciseItem> items;
    RecyclerView recyclerView;
    ExerciseAdapter adapter;
    TextView emptyText;
    ProgressDialog progressDialog;
    LinearLayout mainLayout;
    /**
     * The queue belongs to this instance and is created on the first load; onDestroy stops it and
     * clears the reference, so a later load builds a new one.
     */
    RequestQueue requestQueue;

    private void loadExercises() {
        // The response listener appends into this list, so it must exist before the request is
        // queued.
        items = new ArrayList<>();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        String url = baseUrl+"/my_exersice.php?member_id="+memberId+"&gymid="+gymId;
        JsonArrayRequest request = new JsonArrayRequest(url, new ExerciseResponseListener(this), new ExerciseErrorListener(this));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        }
        requestQueue.add(request);
    }

    @Override
    public void onItemSelected(String workout,String exerciseName) {
        // Expects exerciseName in the form date~workout~category; if there are fewer than three
        // "~"-separated parts, the index lookups throw ArrayIndexOutOfBoundsException.
        String temp1[]=exerciseName.split("~");
        String date=temp1[0];
        String workoutName=temp1[1];
        String categoryName=temp1[2];
        Toast.makeText(getActivity(), "coming soon", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Stopping the queue halts its dispatchers, so queued requests no longer run once the
        // fragment is destroyed. Clearing the field lets loadExercises create a fresh queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.ufrag_exercise, container, false);

        SharedPreferences pref = getActivity().getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = pref.getString("userBaseUrl", "");
        gymId = pref.getString("gymSubsID", "");

        SharedPreferences getList = getActivity().getSharedPreferences("userappSession", Context.MODE_PRIVATE);
        memberId = getList.getString("userId", "");
        String userName = getList.getString("userName", "");

        mainLayout = (LinearLayout) view.findViewById(R.id.mainll);
        recyclerView=(RecyclerView)view.findViewById(R.id.rv_myExercise);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        emptyText = (TextView) view.findViewById(R.id.tv_notfount);
        emptyText.setVisibility(View.GONE);

        loadExercises();

        return view;
    }
}

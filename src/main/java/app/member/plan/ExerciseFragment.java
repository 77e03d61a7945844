/*
 * Shows a member's exercise plans in a vertical list fetched from the server, and acts as the
 * adapter's action listener. onCreateView reads the base URL and gym id from "appSession" and the
 * member id from "userappSession", sets up the list and the hidden empty-state text, then calls
 * loadExercises. That method shows a progress dialog and queues a JSON array request whose
 * listeners fill this fragment's package-private fields and set the adapter.
 */
package app.member.plan;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import app.exercise.workout.ExerciseItem;
import app.exercise.workout.ExercisePlanAdapter;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;

public class ExerciseFragment extends Fragment implements ExercisePlanAdapter.ExerciseActionListener {

    /**
     * Package-private so ExerciseResponseListener and ExerciseErrorListener can update them; items
     * and progressDialog are created in loadExercises before the request is queued, since those
     * listeners use them.
     */
    LinearLayout             container;
    String                   baseUrl, memberId, gymId;
    TextView  emptyText;
    RecyclerView             recyclerView;
    ExercisePlanAdapter adapter;
    List<ExerciseItem> items;
    ProgressDialog           progressDialog;
    private RequestQueue     requestQueue;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Stops pending requests when the fragment is destroyed, and drops the queue so a later
        // load creates a fresh one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v =inflater.inflate(LayoutIds.ufrag_exercise_m, container, false);
        // Set on the host activity's window, so the whole activity is kept out of screenshots and
        // non-secure displays.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        SharedPreferences sharedPreference = getActivity().getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl  = sharedPreference.getString("userBaseUrl", "");
        gymId    = sharedPreference.getString("gymSubsID", "");
        SharedPreferences sp_       = getActivity().getSharedPreferences("userappSession", Context.MODE_PRIVATE);
        memberId                    = sp_.getString("userId", "");           // member id
        String userName             = sp_.getString("userName", "");

        this.container 				= (LinearLayout)v.findViewById(ResourceIds.mainll);

        recyclerView 				= (RecyclerView)v.findViewById(ResourceIds.rv_myExercise);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        emptyText = (TextView) v.findViewById(ResourceIds.tv_notfount);
        // Starts hidden; ExerciseResponseListener shows it when an entry fails to parse, and
        // ExerciseErrorListener shows it when the request fails.
        emptyText.setVisibility(View.GONE);

        loadExercises();

        return v;
    }

    private void loadExercises()  {

        items         = new ArrayList<>();
        progressDialog     	= new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(StringIds.loading_please_wait));                          // progress ring
        progressDialog.show();

        // Member and gym ids are appended as the member_id and gymid query parameters to the
        // stored base URL.
        String url  = baseUrl + "/my_exersice.php?member_id="+memberId+"&gymid="+gymId;
        JsonArrayRequest request  =  new JsonArrayRequest(url, new ExerciseResponseListener(this), new ExerciseErrorListener(this));
        if (requestQueue == null) {
            // Unlike the diet and measurement screens, this screen creates its queue from the
            // activity itself rather than its application context.
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        requestQueue.add(request);

    }

    @Override
    public void onExerciseAction(String action, String data) {
        String id = "";
        String video = "";
        String name = "";
        String[] _data = data.split("~");
        if(_data.length==3) {
            id = _data[0];
            video = _data[1];
            name = _data[2];
        } else {
            name = _data[0];
            video = _data[1];
        }

        Toast.makeText(getActivity(), "coming soon", Toast.LENGTH_SHORT).show();

    }

}

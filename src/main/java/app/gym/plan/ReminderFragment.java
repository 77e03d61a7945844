/*
 * Shows a member's reminders. onCreateView reads the base URL, gym id and member id from shared
 * preferences, sets up a vertical list with nested scrolling off and calls loadReminders.
 * loadReminders hides the list, resets reminders, shows a progress dialog and queues a JSON array
 * GET handled by ReminderResponseListener or ReminderErrorListener. The fragment owns its request
 * queue and stops it in onDestroy.
 */
package app.gym.plan;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import app.reminder.Reminder;
import app.reminder.ReminderAdapter;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

public class ReminderFragment extends Fragment {

    String baseUrl;
    String memberId;
    String gymId;
    List<Reminder> reminders;
    RecyclerView reminderList;
    ReminderAdapter adapter;
    ProgressDialog progressDialog;
    RequestQueue requestQueue;

    private void loadReminders() {
        // The list stays hidden after this call; nothing in this fragment makes it visible again.
        reminderList.setVisibility(View.GONE);
        // The list is replaced before queuing, because the callbacks receive this fragment and
        // reach the new list through it.
        reminders = new ArrayList<>();
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.loading_please_wait));
        progressDialog.show();

        String url = baseUrl+"/my_reminder.php?member_id="+memberId+"&gymid="+gymId;
        JsonArrayRequest request = new JsonArrayRequest(url, new ReminderResponseListener(this), new ReminderErrorListener(this));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        }
        requestQueue.add(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Stops the per-instance queue and drops the reference, so a later load builds a new one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.ufrag_reminder, container, false);

        SharedPreferences pref = getActivity().getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = pref.getString("userBaseUrl", "");
        gymId = pref.getString("gymSubsID", "");
        SharedPreferences getList = getActivity().getSharedPreferences("userappSession", Context.MODE_PRIVATE);
        memberId = getList.getString("userId", "");
        String userName = getList.getString("userName", "");

        reminderList=(RecyclerView)view.findViewById(R.id.rv_myreminder);
        // With nested scrolling disabled, the list does not pass its scroll gestures to a
        // scrolling parent.
        reminderList.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        reminderList.setLayoutManager(layoutManager1);

        loadReminders();

        return view;
    }

}

/*
 * Shows a member's reminders in a list fetched from the server. onCreateView reads the base URL
 * and gym id from "appSession" and the member id from "userappSession", sets up a vertical
 * RecyclerView with nested scrolling off, and calls loadReminders. That method hides the list and
 * creates the reminders list and a progress dialog. It then queues a JSON array request handled by
 * DueListResponse and DueListError, which are both given this fragment.
 */
package app.member.plan;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.adapter.reminder.ReminderAdapter;
import app.adapter.reminder.ReminderItem;

import java.util.ArrayList;
import java.util.List;

public class ReminderFragment extends Fragment {

    /**
     * Package-private so the request's listeners, which are given this fragment, can reach these
     * fields from the same package.
     */
    String                  baseUrl, memberId, gymId;
    RecyclerView            recyclerView;
    ReminderAdapter         adapter;
    List<ReminderItem> reminders;
    ProgressDialog          progressDialog;
    private RequestQueue    requestQueue;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Stops pending requests when the fragment is destroyed; nulling the queue lets a later
        // load create a fresh one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v =inflater.inflate(LayoutIds.ufrag_reminder_m, container, false);

        SharedPreferences sharedPreference = getActivity().getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl  = sharedPreference.getString("userBaseUrl", "");
        gymId    = sharedPreference.getString("gymSubsID", "");
        SharedPreferences sp_       = getActivity().getSharedPreferences("userappSession", Context.MODE_PRIVATE);
        memberId                    = sp_.getString("userId", "");           // member id
        String userName             = sp_.getString("userName", "");

        recyclerView 				= (RecyclerView)v.findViewById(ResourceIds.rv_myreminder);
        // With nested scrolling off, the list does not take part in a parent's nested scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        loadReminders();

        return v;
    }

    private void loadReminders()  {

        // The list starts hidden while the request is in flight.
        recyclerView.setVisibility(View.GONE);
        reminders         = new ArrayList<>();
        progressDialog     	= new ProgressDialog(getContext());
        progressDialog.setMessage(getString(StringIds.loading_please_wait));                          // progress ring
        progressDialog.show();

        // Ids are appended as member_id and gymid query parameters to the stored base URL.
        String url  =  baseUrl + "/my_reminder.php?member_id="+memberId+"&gymid="+gymId;
        JsonArrayRequest request  =  new JsonArrayRequest(url, new DueListResponse(this), new DueListError(this));
        // Loads share one Volley request queue for the life of the fragment.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        requestQueue.add(request);

    }

}

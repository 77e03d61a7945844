/*
 * Loads the organizations a user may see and shows them in a RecyclerView. The constructor reads
 * the session preferences once and keeps the base URL, subscription id and access settings in
 * fields. loadGyms builds a view_org.php URL from those fields, starts a fresh gym list and queues
 * an OrgListRequest. Its response listener fills gyms and installs a ManageGymAdapter with this
 * presenter as select listener, and adapter actions return through onAction to the callback from
 * the latest loadGyms call.
 */
package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.gym.manage.GymItem;
import app.gym.manage.ManageGymAdapter;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

public class OrgListPresenter implements ManageGymAdapter.GymSelectListener {

    Context context;
    String baseUrl;
    List<GymItem> gyms = new ArrayList<>();
    ManageGymAdapter adapter;
    Activity activity;
    private OrgListCallback callback;
    /**
     * Static, so every presenter instance shares one queue; it is created from the application
     * context on the first load.
     */
    private static RequestQueue requestQueue;
    String selectedOrgId = "";
    String gymSubsId;
    String multipleAccess = "";

    String accessGymId = "";

    public OrgListPresenter(Context context) {
        this.context = context;
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity =((Activity)context);
        SharedPreferences sharedPreferences = activity.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        String userID = sharedPreferences.getString("userId", "");
        String uniqueUserName = sharedPreferences.getString("uniqe_username", "");
        String userName = sharedPreferences.getString("userName", "");
        String userMobile = sharedPreferences.getString("userMobile", "");
        String userEmail = sharedPreferences.getString("userEmail", "");
        String userType = sharedPreferences.getString("userAType", "");
        String userPermission = sharedPreferences.getString("userPermission", "");
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        String webUrl = sharedPreferences.getString("userGymUrl", "");
        gymSubsId = sharedPreferences.getString("gymSubsID", "");
        String gymName = sharedPreferences.getString("gymName", "");
        String imagePath = sharedPreferences.getString("webBaseUrl", "");
        String expiryDate = sharedPreferences.getString("gymExpiry", "");
        String multiple = sharedPreferences.getString("gymMultiple", "");
        String gymCount = sharedPreferences.getString("gymCount", "");
        accessGymId = sharedPreferences.getString("access_gymid", "");
        String accessGymName = sharedPreferences.getString("access_gymName", "");
        selectedOrgId = sharedPreferences.getString("selectedorgId","");
        multipleAccess = sharedPreferences.getString("isMultipleAccess", "");
    }

    public void loadGyms(final ProgressBar progressBar, final RecyclerView recyclerView, final String listType, final String listSource, OrgListCallback callback) {
        progressBar.setVisibility(View.VISIBLE);
        this.callback = callback;
        // A new list on each call, so a reload doesn't append to earlier results.
        gyms = new ArrayList<>();
        String url = baseUrl;
        // Example with baseUrl "B" and gymSubsId "7": master gives B/view_org.php?gymid=7; with
        // isMultipleAccess "1" and access_gymid "3,5" it gives
        // B/view_org.php?gymid=7&id=all&org_ids=3,5; otherwise it ends with &id= and the stored
        // selectedorgId.
        if(listType.equalsIgnoreCase("master")){
            url = baseUrl + "/view_org.php?gymid=" + gymSubsId+"";
        }else if(multipleAccess.equals("1")){
            url = baseUrl + "/view_org.php?gymid=" + gymSubsId+"&id=all&org_ids="+accessGymId;
        }else{
            url = baseUrl + "/view_org.php?gymid=" + gymSubsId + "&id="+selectedOrgId;
        }
        OrgListRequest stringRequest = new OrgListRequest(this,url, new OrgListResponseListener(this,progressBar,listType,listSource,recyclerView), new OrgListErrorListener(this,progressBar));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }
        requestQueue.add(stringRequest);
    }

    @Override
    public void onAction(String actionKey, String id, int position) {
        if (callback != null) {
            callback.onError(actionKey, "",0);
        }
    }


    public interface OrgListCallback {
        void onError(String message, String from, int position);
    }
}

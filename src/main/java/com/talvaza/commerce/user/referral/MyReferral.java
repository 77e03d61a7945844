/*
 * Shows the user's own referral code, lets them share it and draws a one-level referral tree.
 * onCreate reads the user name and code from App_Session and the server settings from appSession.
 * It then wires up the share button and the tree adapter, and calls loadReferralTree. That call
 * sends a Volley JSON array request, and its success listener hands the result to buildTree. The
 * request queue is created on first use and stopped in onDestroy.
 */
package com.talvaza.commerce.user.referral;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talvaza.ggms.R;

import com.android.volley.toolbox.Volley;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.talvaza.commerce.activity.MainActivity;

import de.blox.treeview.TreeView;
import de.blox.treeview.TreeNode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyReferral extends AppCompatActivity {

    /**
     * Filled from appSession in onCreate; each is an empty string when the preference is absent.
     */
    String orgId, gymSubsId, gymUrl, baseUrl;
    de.blox.treeview.BaseTreeAdapter treeAdapter;
    /**
     * Filled from App_Session in onCreate; together they make up the root node's label.
     */
    String userName="", referralCode="";
    /**
     * Null until the first request and again after onDestroy.
     */
    private RequestQueue requestQueue;


    public void loadReferralTree(String referralID){
        final ProgressDialog progressDialog = new ProgressDialog(MyReferral.this);
        progressDialog.show();
        // With code AB12, gym 7 and org 3 this gives baseUrl +
        // "/cart/tree.php?referral_code=AB12&gymid=7&org_id=3".
        String url = baseUrl+"/cart/tree.php?referral_code="+ referralID +"&gymid="+ gymSubsId +"&org_id="+orgId;
        Log.e("RefferalHis", url);
        Request<JSONArray> jsonArrayRequest = new com.android.volley.toolbox.JsonArrayRequest(url, new ReferralTreeSuccessListener(MyReferral.this,progressDialog),new ReferralTreeErrorListener(MyReferral.this,  progressDialog));
        // Initial timeout of 500000 ms and one retry; a multiplier of 1 leaves the timeout the
        // same on that retry.
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 1, 1f));
        // Created lazily, so repeated loads share one queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(MyReferral.this);
        }
        requestQueue.add(jsonArrayRequest);
    }


    @Override
    protected void onDestroy() {
        // Stopping halts the queue's dispatch threads, and clearing it lets a later load create a
        // new one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Ends this screen and starts MainActivity with the reverse slide, instead of only popping
        // back.
        finish();
        startActivity(new Intent(getBaseContext(), MainActivity.class));
        overridePendingTransition(
                R.anim.slide_in_left,R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_my_referral);
        getSupportActionBar().setTitle("My Referral");

        SharedPreferences userPreferences = getSharedPreferences("App_Session", MODE_PRIVATE);
        userName = userPreferences.getString("user_Name", "");
        referralCode = userPreferences.getString("user_RCode", "");



        SharedPreferences preferencesG = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = preferencesG.getString("userBaseUrl", "");
        gymSubsId = preferencesG.getString("gymSubsID", "");
        gymUrl = preferencesG.getString("userGymUrl", "");
        orgId = preferencesG.getString("org_id", "");

        TextView tvSelfCode = findViewById(R.id.tv_selfcode);
        tvSelfCode.setText(referralCode);

        TextView tvShare = findViewById(R.id.tv_share);
        tvShare.setOnClickListener(new ShareClickListener(
                MyReferral.this, tvSelfCode));

        // Initialising referral tree
        TreeView treeView = findViewById(R.id.treeview);
        // The activity is passed twice: once as the owner that creates the inner view holders and
        // once as the Context.
        treeAdapter = new ReferralTreeAdapter(
                MyReferral.this, MyReferral.this,
                R.layout.node);
        treeView.setAdapter(treeAdapter);


        loadReferralTree(referralCode);
    }

    /**
     * Holds the label view of one inflated node layout; ReferralTreeAdapter creates one for each
     * node.
     */
    class NodeViewHolder {

        TextView label;

        NodeViewHolder(View rootView) {
            label = rootView.findViewById(R.id.textView);
        }

    }

    /**
     * Builds a root labelled "name (code)" for the current user and adds each array element as a
     * direct child. For example, {"name":"N","referral_code":"X1"} becomes the child "N (X1)". An
     * element missing either key is skipped after its stack trace prints. An empty array leaves
     * only the root.
     */
    void buildTree(JSONArray referralTree){

        TreeNode A = new TreeNode(userName + " ("+ referralCode +")");
        for(int i=0;i<referralTree.length(); i++){
            try {
                JSONObject currentNode = referralTree.getJSONObject(i);
                TreeNode B = new TreeNode(currentNode.getString("name") + " ("+ currentNode.getString("referral_code") +")");
                A.addChild(B);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        treeAdapter.setRootNode(A);
    }


}

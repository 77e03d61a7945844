package com.talvaza.commerce.user.referral;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.o;

import app.res.values.AnimRes;
import app.res.values.IdRes;
import app.res.values.LayoutRes;

import c.b.a.a.w;
import c.b.a.f_2;
import c.b.a.q;

import com.talvaza.commerce.activity.MainActivity;

import de.blox.treeview.TreeView;
import de.blox.treeview.j_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyReferral extends o {

    String orgId, gymSubsId, gymUrl, baseUrl;
    de.blox.treeview.c_2 treeAdapter;
    String userName="", referralCode="";


    /**
     * The dialog is dismissed by whichever listener answers, success or error.
     */
    public void loadReferralTree(String referralID){
        final ProgressDialog progressDialog = new ProgressDialog(MyReferral.this);
        progressDialog.show();
        String url = baseUrl+"/cart/tree.php?referral_code="+ referralID +"&gymid="+ gymSubsId +"&org_id="+orgId;
        Log.e("RefferalHis", url);
        q<JSONArray> jsonArrayRequest = new c.b.a.a.q(url, new ReferralTreeSuccessListener(MyReferral.this,progressDialog),new ReferralTreeErrorListener(MyReferral.this,  progressDialog));
        jsonArrayRequest.a(new f_2(500000, 1, 1f));
        w.a(MyReferral.this).a(jsonArrayRequest);
    }


    @Override
    public void onBackPressed() {
        // Finishes first so this screen leaves the back stack, then opens MainActivity. The
        // reversed slide makes it look like going back.
        finish();
        startActivity(new Intent(getBaseContext(), MainActivity.class));
        overridePendingTransition(
                AnimRes.slide_in_left,AnimRes.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.a_my_referral);
        u().a("My Referral");

        // "App_Session" and "appSession" are separate preference files. Any missing key reads as
        // "".
        SharedPreferences userPreferences = getSharedPreferences("App_Session", 0);
        userName = userPreferences.getString("user_Name", "");
        referralCode = userPreferences.getString("user_RCode", "");



        SharedPreferences preferencesG = getSharedPreferences("appSession", 0);
        baseUrl = preferencesG.getString("userBaseUrl", "");
        gymSubsId = preferencesG.getString("gymSubsID", "");
        gymUrl = preferencesG.getString("userGymUrl", "");
        orgId = preferencesG.getString("org_id", "");

        TextView tvSelfCode = findViewById(IdRes.tv_selfcode);
        tvSelfCode.setText(referralCode);

        TextView tvShare = findViewById(IdRes.tv_share);
        tvShare.setOnClickListener(new ShareClickListener(
                MyReferral.this, tvSelfCode));

        // Initialising referral tree
        TreeView treeView = findViewById(IdRes.treeview);
        // The adapter must be set before loadReferralTree, because buildTree hands the result to
        // it.
        treeAdapter = new ReferralTreeAdapter(
                MyReferral.this, MyReferral.this,
                LayoutRes.node);
        treeView.setAdapter(treeAdapter);


        loadReferralTree(referralCode);
    }

    /**
     * Holds the label view of one tree node. It is an inner class, so it needs a MyReferral
     * instance.
     */
    class NodeViewHolder {

        TextView label;

        NodeViewHolder(View rootView) {
            label = rootView.findViewById(IdRes.textView);
        }

    }

    /**
     * Builds a tree only one level deep. The user is the root, and each array entry becomes a
     * direct child labelled "name (referral_code)".
     */
    void buildTree(JSONArray referralTree){

        j_2 A = new j_2(userName + " ("+ referralCode +")");
        for(int i=0;i<referralTree.length(); i++){
            // A malformed entry is skipped on its own and the rest still load. An empty array
            // leaves just the root.
            try {
                JSONObject currentNode = referralTree.getJSONObject(i);
                j_2 B = new j_2(currentNode.getString("name") + " ("+ currentNode.getString("referral_code") +")");
                A.a(B);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        treeAdapter.b(A);
    }


}

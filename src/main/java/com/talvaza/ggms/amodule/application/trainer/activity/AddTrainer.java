/*
 * Collects a trainer's details in a form and sends them to the server, either as a new record or
 * as an edit of an existing one. onCreate reads the session values and picks the mode: a Trainer
 * in the "trainerData" extra switches to update mode and pre-fills the form, otherwise the screen
 * stays in add mode. TrainerSubmitClickListener copies the form into this activity's String
 * fields, validates them, then calls addTrainer or updateTrainer. Both build a POST whose
 * parameters live in the query string, show a progress dialog that the response and error
 * listeners later dismiss through the shared progressDialog field, and queue the request on a
 * lazily created Volley queue.
 */
package com.talvaza.ggms.amodule.application.trainer.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

import app.trainer.adapter.Trainer;

public class AddTrainer extends AppCompatActivity {
    LinearLayout rootLayout;
    EditText nameEdit, addressEdit, cellPhoneEdit, homePhoneEdit, emailEdit, descriptionEdit, experienceEdit;
    TextView dobView;
    RadioGroup genderGroup;
    RadioButton maleButton, femaleButton;
    /**
     * Form values are written by TrainerSubmitClickListener just before a request is built; gender
     * starts as "" so the submit check can tell that no radio button was ever chosen.
     */
    String trainerName, trainerAddress, dob, gender="", cellPhone, homePhone, gmail, description, experience;
    /**
     * gymId and logBy come from the session preferences and go with every request; editId is the
     * server id of the trainer being edited; mode is "add" or "update" and selects which request
     * the submit button sends.
     */
    String  gymId, logBy, editId,mode="";
    Button submitButton;
    ProgressDialog progressDialog;
    String baseUrl;
    Trainer trainer;
    private RequestQueue requestQueue;

    /**
     * Creates the Volley queue on first use and reuses it afterwards, so add and update share one
     * queue, which onDestroy stops.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }
            

    /**
     * Sends the form values to add_trainer.php. The dialog is created and stored before the
     * request is queued because TrainerAddResponseListener and TrainerAddErrorListener dismiss
     * whatever dialog progressDialog holds.
     */
    final void addTrainer() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        String url = baseUrl +"/add_trainer.php";
        Uri.Builder queryParam = Uri.parse(url).buildUpon();
        queryParam.appendQueryParameter("trainer_name", trainerName);
        queryParam.appendQueryParameter("trainer_address", trainerAddress);
        queryParam.appendQueryParameter("dob", dob);
        queryParam.appendQueryParameter("gender", gender);
        queryParam.appendQueryParameter("home_phone", homePhone);
        queryParam.appendQueryParameter("cell_phone", cellPhone);
        queryParam.appendQueryParameter("gmail", gmail);
        queryParam.appendQueryParameter("discrepation", description);
        queryParam.appendQueryParameter("exprience", experience);
        queryParam.appendQueryParameter("gymid", gymId);
        queryParam.appendQueryParameter("log_by", logBy);

        // appendQueryParameter encodes each value; any literal space still left in the built
        // string, for example from baseUrl, becomes %20.
        String aurl = queryParam.build().toString().replaceAll(" ","%20");
        AddTrainerRequest reqs = new AddTrainerRequest(this,  Request.Method.POST, aurl, new TrainerAddResponseListener(this), new TrainerAddErrorListener(this));
        getRequestQueue().add(reqs);
    }

    /**
     * Sends the same parameters as addTrainer plus "edit" carrying editId, to update_trainer.php.
     * Only populateFields sets editId, so this request relies on the activity having started in
     * update mode.
     */
    final void updateTrainer() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Updating...");
        progressDialog.show();
        String url =baseUrl+"/update_trainer.php";
        Uri.Builder queryParam = Uri.parse(url).buildUpon();
        queryParam.appendQueryParameter("edit", editId);
        queryParam.appendQueryParameter("trainer_name", trainerName);
        queryParam.appendQueryParameter("trainer_address", trainerAddress);
        queryParam.appendQueryParameter("dob", dob);
        queryParam.appendQueryParameter("gender", gender);
        queryParam.appendQueryParameter("home_phone", homePhone);
        queryParam.appendQueryParameter("cell_phone", cellPhone);
        queryParam.appendQueryParameter("gmail", gmail);
        queryParam.appendQueryParameter("discrepation", description);
        queryParam.appendQueryParameter("exprience", experience);
        queryParam.appendQueryParameter("gymid", gymId);
        queryParam.appendQueryParameter("log_by", logBy);

        String aurl = queryParam.build().toString().replaceAll(" ","%20");
        UpdateTrainerRequest reqs = new UpdateTrainerRequest(this,  Request.Method.POST, aurl, new TrainerUpdateResponseListener(this), new TrainerUpdateErrorListener(this));
        getRequestQueue().add(reqs);
    }


    /**
     * Copies the passed Trainer into the form and keeps its id in editId for updateTrainer.
     */
    private void populateFields() {
            editId = trainer.getTrainerId();
            String tName = trainer.getName();
            String tAddress = trainer.getAddress();
            String dob = trainer.getDob();
            String gender = trainer.getGender();
            String phone = trainer.getMobile();
            String gmail =  trainer.getEmail();
            String qualification = trainer.getExperience();
            // The description box is filled from the trainer's userName, which
            // TrainerListResponseListener sets from the server's "discrepation" field.
            String description = trainer.getUserName();

        // Gender matching ignores case. Any other value leaves both buttons unchecked, so the user
        // must pick one before submit passes validation.
        if(gender.equalsIgnoreCase("male")){
            maleButton.setChecked(true);
        }else if(gender.equalsIgnoreCase("female")){
            femaleButton.setChecked(true);
        }
        nameEdit.setText(tName);
        addressEdit.setText(tAddress);
        dobView.setText(dob);
        cellPhoneEdit.setText(phone);
        emailEdit.setText(gmail);
        experienceEdit.setText(qualification);
        descriptionEdit.setText(description);

        // Puts each cursor at the end of the pre-filled text, e.g. after the 5th character for a
        // 5-letter name.
        nameEdit.setSelection(nameEdit.getText().length());
        addressEdit.setSelection(addressEdit.getText().length());
        cellPhoneEdit.setSelection(cellPhoneEdit.getText().length());
        emailEdit.setSelection(emailEdit.getText().length());
        experienceEdit.setSelection(experienceEdit.getText().length());
        descriptionEdit.setSelection(descriptionEdit.getText().length());
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The queue exists only if a request was sent. Stopping it halts its dispatchers once the
        // activity is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView so that the inflated layout picks it up.
        ActivityHelper.applyTheme(this,"");
        setContentView(R.layout.a_add_trainer);

        // The server base URL, gym id and user id come from the "appSession" preferences; missing
        // keys fall back to empty strings.
        SharedPreferences spref = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = spref.getString("userBaseUrl", "");
        gymId = spref.getString("gymSubsID", "");
        logBy = spref.getString("userId", "");
        rootLayout = findViewById(R.id.mainll);

        nameEdit = findViewById(R.id.et_Name);
        addressEdit = findViewById(R.id.et_Address);
        cellPhoneEdit = findViewById(R.id.et_CellPhone);
        homePhoneEdit = findViewById(R.id.et_HomePhone);
        emailEdit = findViewById(R.id.et_Email);
        descriptionEdit = findViewById(R.id.et_Desc);
        experienceEdit = findViewById(R.id.et_experience);
        dobView = findViewById(R.id.tv_DOB);
        genderGroup = findViewById(R.id.rg_gender);
        maleButton = findViewById(R.id.rb_male);
        femaleButton = findViewById(R.id.rb_female);
        submitButton = findViewById(R.id.btn_submit);


        // A Trainer in the "trainerData" extra means edit mode: the title, the button text and
        // mode switch to update, and the form is pre-filled.
        if (getIntent().getSerializableExtra("trainerData") != null) {
            trainer = (Trainer) this.getIntent().getSerializableExtra("trainerData");
            getSupportActionBar().setTitle("Edit Trainer/Staff");
            submitButton.setText("Update Trainer");
            mode ="update";

            if(trainer!=null){
                populateFields();
            }
        } else {
            getSupportActionBar().setTitle("Add Trainer/Staff");
            submitButton.setText("Add Trainer");
            mode ="add";
        }

        // The date of birth is chosen through a date picker rather than typed.
        dobView.setOnClickListener(new TrainerDobClickListener(this));

        submitButton.setOnClickListener(new TrainerSubmitClickListener(this));

    }
}

package com.talvaza.ggmsmultigym.amodule.application.cylero.activity;

import android.view.View;

import app.resources.StringIds;

import com.google.android.material.snackbar.Snackbar;

class CyleRoSubmitListener implements View.OnClickListener {
    final AddCyleRo owner;
    CyleRoSubmitListener(AddCyleRo o) {
        owner = o;
    }
    @Override
    public void onClick(View v) {
        // The trimmed value is stored on the owner because addCyleRo and updateCyleRo
        // read it from there. Input that is only whitespace counts as empty.
        owner.cyleRo = owner.cyleRoEditText.getText().toString().trim();
        if (owner.cyleRo.equals("")) {//Check Data
            Snackbar.make(owner.mainLayout, owner.getString(StringIds.insert_enquiry_type), Snackbar.LENGTH_LONG).show();
        } else if (owner.mode.equals("add")) {//Add Mode
            owner.addCyleRo();
        } else {//Update Mode
            owner.updateCyleRo();
        }
    }
}

package com.talvaza.ggms.umodule.gympack.activity;

import android.app.ProgressDialog;

import c.b.a.t.a_2;
import c.b.a.y;

class AddPlanErrorListener implements a_2 {

        final GymPlan plan;
        final ProgressDialog progressDialog;
        AddPlanErrorListener(GymPlan plan, ProgressDialog progressDialog) {
            this.plan=plan;
            this.progressDialog=progressDialog;
        }

        @Override
        public void a(y volleyError) {
            progressDialog.dismiss();
        }
    }

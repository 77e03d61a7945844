/*
 * Reacts to a trainer chosen in the spinner. It first clears the on-screen report by installing an
 * adapter over a new empty list, then requests that trainer's PT report unless the placeholder was
 * chosen. It reaches the activity through the TrainerListLoadListener it was built with.
 */
package com.talvaza.ggms.amodule.application.report.trainerptReport.activity;

import android.view.View;
import android.widget.AdapterView;

import app.trainer.report.TrainerReportAdapter;

import java.util.ArrayList;

class TrainerSpinnerListener implements AdapterView.OnItemSelectedListener {
        final TrainerListLoadListener listener;

        TrainerSpinnerListener(TrainerListLoadListener listener){
            this.listener = listener;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // Clearing happens before the check, so picking the placeholder also empties the list.
            listener.report.ptReports = new ArrayList<>();
            listener.report.adapter = new TrainerReportAdapter(listener.report.reportList, listener.report.ptReports);
            listener.report.reportList.setAdapter(listener.report.adapter);
            // Index 0 is the "Select Your Trainer Name" placeholder.
            if (!listener.report.trainerIds.get(i).equals("0")) {
                // The spinner position i indexes trainerIds directly, which holds because both
                // lists were filled in step with the spinner's names.
                listener.report.loadPtReport(listener.report.trainerIds.get(i));
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

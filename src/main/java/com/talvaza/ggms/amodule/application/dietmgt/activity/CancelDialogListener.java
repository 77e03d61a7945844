/*
 * Handles No on ManageDiet's delete confirmation; an AlertDialog already dismisses itself on any
 * button click, so nothing more is needed.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
        final  ManageDiet manageDiet;
        CancelDialogListener(ManageDiet target) {manageDiet = target;}

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Just close the dialog
        }
    }

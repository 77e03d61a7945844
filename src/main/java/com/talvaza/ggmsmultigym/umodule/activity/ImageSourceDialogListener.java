/*
 * Routes a choice from TransformAct's image-source dialog. The tapped index selects a label from
 * items; "Take Photo" or "Choose from Library" is recorded in gymKey before camera capture or
 * gallery picking starts, and "Cancel" only dismisses the dialog.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.content.DialogInterface;

class ImageSourceDialogListener implements android.content.DialogInterface.OnClickListener {
    final TransformAct activity;
    final CharSequence[] items;

    ImageSourceDialogListener(TransformAct act, CharSequence[] acharsequence) {
        activity = act;
        items = acharsequence;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (items[i].equals("Take Photo")) {
            activity.gymKey = "Take Photo";
            activity.captureFromCamera();
        } else if (items[i].equals("Choose from Library")) {
            activity.gymKey = "Choose from Library";
            activity.pickFromGallery();
        } else if (items[i].equals("Cancel")) {
            dialogInterface.dismiss();
        }
    }
}

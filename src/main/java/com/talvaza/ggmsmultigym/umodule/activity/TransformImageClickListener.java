/*
 * Submit handler for TransformAct. It encodes the current bitmap, and when the result differs from
 * encodeStatus it becomes the label. An empty label shows a "Select Image" toast; otherwise
 * onSubmitSuccess runs.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class TransformImageClickListener implements android.view.View.OnClickListener {
    final TransformAct activity;

    TransformImageClickListener(TransformAct act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        activity.imageUrl = activity.encodeBitmap(activity.bitmap);
        if (!activity.imageUrl.equals(activity.encodeStatus)) {
            activity.label = activity.imageUrl;
        }
        if (activity.label.isEmpty()) {
            AddMember.showToast(activity, "Select Image", "e");
        } else {
            activity.onSubmitSuccess();
        }
    }
}

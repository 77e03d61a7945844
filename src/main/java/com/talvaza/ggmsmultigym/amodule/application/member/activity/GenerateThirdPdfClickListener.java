/*
 * Exports the third document image of a member profile to PDF. A click sets the member's PDF
 * folder path, creates the folder when absent and prepares a "Generating..." dialog. It then
 * snapshots docImage3 at its current width and height into pageBitmap and hands off to generatePdf
 * with tag "3".
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.ProgressDialog;
import android.os.Environment;
import android.view.View;

import java.io.File;

import app.resources.StringIds;

class GenerateThirdPdfClickListener implements View.OnClickListener {
    final ViewMemberProfile profile;

    GenerateThirdPdfClickListener(ViewMemberProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        String folderName = profile.getString(StringIds.hdr_folder);
        profile.pendingPath = Environment.getExternalStorageDirectory() + "/" + folderName
                + "/Member Documents/" + profile.memberName + "(MId-" + profile.memberId + ")/PDF/";
        profile.pdfDir = new File(profile.pendingPath);
        if (!profile.pdfDir.exists()) {
            profile.pdfDir.mkdirs();
        }
        profile.loadingDialog = new ProgressDialog(profile);
        profile.loadingDialog.setMessage("Generating...");
        // pageBitmap must be set before generatePdf is called, since the capture is stored on the
        // profile rather than passed as an argument.
        profile.pageBitmap = ViewMemberProfile.captureView(profile.docImage3,
                profile.docImage3.getWidth(), profile.docImage3.getHeight());
        profile.generatePdf("3");
    }
}

/*
 * Exports the second document image of a member profile to PDF. It follows the first-image
 * listener's steps: build and create the member's PDF folder, prepare a "Generating..." dialog,
 * then capture docImage2 at its present size into pageBitmap. It finishes by calling generatePdf
 * with tag "2".
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.ProgressDialog;
import android.os.Environment;
import android.view.View;

import java.io.File;

import app.resources.StringIds;

class GenerateSecondPdfClickListener implements View.OnClickListener {
    final ViewMemberProfile profile;

    GenerateSecondPdfClickListener(ViewMemberProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        String folderName = profile.getString(StringIds.hdr_folder);
        // Name N and id 7 give ".../<folder>/Member Documents/N(MId-7)/PDF/", the same folder the
        // other two document listeners use.
        profile.pendingPath = Environment.getExternalStorageDirectory() + "/" + folderName
                + "/Member Documents/" + profile.memberName + "(MId-" + profile.memberId + ")/PDF/";
        profile.pdfDir = new File(profile.pendingPath);
        if (!profile.pdfDir.exists()) {
            profile.pdfDir.mkdirs();
        }
        profile.loadingDialog = new ProgressDialog(profile);
        profile.loadingDialog.setMessage("Generating...");
        profile.pageBitmap = ViewMemberProfile.captureView(profile.docImage2,
                profile.docImage2.getWidth(), profile.docImage2.getHeight());
        profile.generatePdf("2");
    }
}

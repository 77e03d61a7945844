/*
 * Opens the full-screen image screen from the preview dialog, passing the image address as the
 * "img" extra and the name as the "name" extra.
 */
package app.gallery;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.FullScreenActivity;

class FullscreenClickListener implements View.OnClickListener {

    final ImageAdapter adapter;
    final String imageUrl;
    final Dialog dialog;
    final String memberName;

    FullscreenClickListener(ImageAdapter adapter, String imageUrl, Dialog dialog, String memberName) {
        this.adapter = adapter;
        this.imageUrl = imageUrl;
        this.dialog = dialog;
        this.memberName = memberName;
    }

    @Override
    public void onClick(View v) {
        // An empty address means the dialog never requested an image, so the tap does nothing and
        // the dialog stays open.
        if (!imageUrl.equals("")) {
            dialog.dismiss();
            Intent intent = new Intent(adapter.context, FullScreenActivity.class);
            intent.putExtra("img", imageUrl);
            intent.putExtra("name", memberName);
            adapter.context.startActivity(intent);
        }
    }
}

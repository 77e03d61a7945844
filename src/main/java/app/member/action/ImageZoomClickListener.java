/*
 * Opens a full-screen view of an uploaded image from a dialog. The image URL is built from the
 * adapter's gym URL and the image name, and a title is passed along.
 */
package app.member.action;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.FullScreenActivity;

class ImageZoomClickListener implements View.OnClickListener {

    final MemberListAdapter owner;
    final String imageName;
    final Dialog dialog;
    final String title;

    ImageZoomClickListener(MemberListAdapter owner, String imageName, Dialog dialog, String title) {
        this.owner = owner;
        this.imageName = imageName;
        this.dialog = dialog;
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        // An empty name makes the tap do nothing and leaves the dialog open.
        if (!imageName.equals("")) {
            // For example, gymUrl "G" and name "a.jpg" give "G/upload/a.jpg".
            final String zoomedImage = owner.gymUrl + "/upload/" + imageName;
            dialog.dismiss();
            final Intent intent = new Intent(owner.context, FullScreenActivity.class);
            intent.putExtra("img", zoomedImage);
            intent.putExtra("name", title);
            owner.context.startActivity(intent);
        }
    }
}

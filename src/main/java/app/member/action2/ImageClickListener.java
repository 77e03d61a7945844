/*
 * Opens a member photo full screen. For a non-empty image name it builds the upload URL, closes
 * the dialog and starts FullScreenActivity with the path and the member name.
 */
package app.member.action2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.FullScreenActivity;

class ImageClickListener implements View.OnClickListener {
    final MemberListAdapter owner;
    final String image;
    final Dialog dialog;
    final String name;

    ImageClickListener(MemberListAdapter owner, String image, Dialog dialog, String name) {
        this.owner = owner;
        this.image = image;
        this.dialog = dialog;
        this.name = name;
    }

    @Override
    public void onClick(View view) {
        // An empty image name makes the tap do nothing and leaves the dialog open.
        if (!image.equals("")) {
            String imgPath = owner.gymUrl + "/upload/" + image;
            dialog.dismiss();
            Intent i = new Intent(owner.context, FullScreenActivity.class);
            i.putExtra("img", imgPath);
            i.putExtra("name", name);
            owner.context.startActivity(i);
        }
    }
}

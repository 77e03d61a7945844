package com.talvaza.ggms.amodule.application.member.activity;

import com.talvaza.ggms.R;

/**
 * Swaps in a placeholder image when onError() is called.
 */
class AddMemberImageFallback implements com.squareup.picasso.Callback {
   final AddMember owner;
   AddMemberImageFallback(AddMember owner) {
        this.owner=owner;
    }
   @Override
   public void onSuccess() {

   }

   @Override
   public void onError() {
       // Shows the naimage drawable in place of the member photo.
       owner.userImageView.setImageResource(R.drawable.naimage);
   }
}

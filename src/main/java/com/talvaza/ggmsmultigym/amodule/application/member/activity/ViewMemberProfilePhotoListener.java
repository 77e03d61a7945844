/*
 * Picasso callback for the member photo: when loading fails, userImage shows the naimage drawable;
 * success needs no action.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import app.resources.DrawableIds;

    class ViewMemberProfilePhotoListener implements com.squareup.picasso.Callback {
        final ViewMemberProfile profile;

        ViewMemberProfilePhotoListener(ViewMemberProfile viewMemberProfile) {
            this.profile = viewMemberProfile;
        }

        public void onError() {
            this.profile.userImage.setImageResource(DrawableIds.naimage);
        }

        public void onSuccess() {
        }
    }

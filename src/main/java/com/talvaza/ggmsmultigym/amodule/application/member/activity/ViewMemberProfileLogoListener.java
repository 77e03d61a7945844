/*
 * Picasso callback that puts the naimage drawable into docImage3 when loading fails; on success
 * Picasso has already set the image, so nothing more is done.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import app.resources.DrawableIds;

    class ViewMemberProfileLogoListener implements com.squareup.picasso.Callback {
        final ViewMemberProfile profile;

        ViewMemberProfileLogoListener(ViewMemberProfile viewMemberProfile) {
            this.profile = viewMemberProfile;
        }

        public void onError() {
            this.profile.docImage3.setImageResource(DrawableIds.naimage);
        }

        public void onSuccess() {
        }
    }

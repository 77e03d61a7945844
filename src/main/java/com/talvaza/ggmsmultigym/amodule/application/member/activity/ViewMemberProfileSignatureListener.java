/*
 * Picasso callback that falls back to the naimage drawable in docImage1 when its image cannot be
 * loaded; success is left to Picasso.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import app.resources.DrawableIds;

    class ViewMemberProfileSignatureListener implements com.squareup.picasso.Callback {
        final ViewMemberProfile profile;

        ViewMemberProfileSignatureListener(ViewMemberProfile viewMemberProfile) {
            this.profile = viewMemberProfile;
        }

        public void onError() {
            this.profile.docImage1.setImageResource(DrawableIds.naimage);
        }

        public void onSuccess() {
        }
    }

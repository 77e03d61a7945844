/*
 * Picasso callback that sets docImage2 to the naimage drawable on a load error and does nothing on
 * success.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import app.resources.DrawableIds;

    class ViewMemberProfileThumbListener implements com.squareup.picasso.Callback {
        final ViewMemberProfile profile;

        ViewMemberProfileThumbListener(ViewMemberProfile viewMemberProfile) {
            this.profile = viewMemberProfile;
        }

        public void onError() {
            this.profile.docImage2.setImageResource(DrawableIds.naimage);
        }

        public void onSuccess() {
        }
    }

package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import app.resources.DrawableIds;

    class ViewMemberProfileLogoListener implements c.j.b.l {
        final ViewMemberProfile profile;

        ViewMemberProfileLogoListener(ViewMemberProfile viewMemberProfile) {
            this.profile = viewMemberProfile;
        }

        public void a() {
            // a() sets docImage3 to the naimage drawable; onSuccess changes nothing.
            this.profile.docImage3.setImageResource(DrawableIds.naimage);
        }

        public void onSuccess() {
        }
    }

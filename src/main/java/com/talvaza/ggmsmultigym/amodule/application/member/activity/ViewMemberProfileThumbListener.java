package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import app.resources.DrawableIds;

    class ViewMemberProfileThumbListener implements c.j.b.l {
        final ViewMemberProfile profile;

        ViewMemberProfileThumbListener(ViewMemberProfile viewMemberProfile) {
            this.profile = viewMemberProfile;
        }

        public void a() {
            // a() sets docImage2 to the naimage drawable; onSuccess changes nothing.
            this.profile.docImage2.setImageResource(DrawableIds.naimage);
        }

        public void onSuccess() {
        }
    }

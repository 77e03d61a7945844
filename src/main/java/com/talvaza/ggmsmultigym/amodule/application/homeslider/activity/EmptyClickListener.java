/*
 * Gives the image preview a click handler that does nothing; pictures are picked only through the
 * separate add-image control.
 */
package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import android.view.View;

class EmptyClickListener implements View.OnClickListener{

        final AAddSlider slider;

        EmptyClickListener(AAddSlider addMemberContext) {
            super();
            this.slider = addMemberContext;
        }

        @Override
        public void onClick(View msg) {
        }
    }

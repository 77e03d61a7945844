/*
 * Picasso load callback for the receipt's logo image: a failed load replaces the logo with the
 * naimage drawable, and a successful load leaves the image untouched.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.squareup.picasso.Callback;

import app.resources.DrawableIds;

class PlaceholderImageCallback implements Callback {

        final OrgDetailsListener holder;

        PlaceholderImageCallback(OrgDetailsListener holder) {
            this.holder = holder;
        }

        @Override
        public void onError() {
            holder.receipt.logoImage.setImageResource(DrawableIds.naimage);
        }

        @Override
        public void onSuccess() {
        }
    }

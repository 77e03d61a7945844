/*
 * Animator listener used by SearchProduct.animateToolbarReveal. After a hiding animation it makes
 * the view invisible. After a reveal it does nothing, because the view was made visible before the
 * animation started.
 */
package com.talvaza.commerce.product.search.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class RevealHideListener extends AnimatorListenerAdapter {
    final SearchProduct product;
    /**
     * True when the animation shows the view; only a false value acts at the end.
     */
    final boolean reveal;
    final View revealView;

    RevealHideListener(SearchProduct host, boolean reveal, View view) {
        product = host;
        this.reveal = reveal;
        revealView = view;
    }

    /**
     * Hides the view once a hiding animation has finished.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        if (!reveal) {
            super.onAnimationEnd(animation);
            revealView.setVisibility(View.INVISIBLE);
        }
    }

}

/*
 * Keeps the activity's currentIndex in step with the swipe stack and, on a right swipe, posts the
 * product that index points to. Once all cards are gone, the stack restarts from the first card.
 */
package com.talvaza.commerce.product.shortlist.activity;


import link.fls.swipestack.SwipeStack;

class SwipeStackListener implements SwipeStack.SwipeStackListener {
    final ShortlistedProduct product;

    SwipeStackListener(ShortlistedProduct product) {
        this.product = product;
    }

    @Override
    public void onViewSwipedToLeft(int position) {
        this.product.currentIndex = position + 1;
    }

    @Override
    public void onViewSwipedToRight(int position) {
        // The product is read before the index advances; for example, after swipes at positions 0
        // and 1, a right swipe at position 2 posts products index 2.
        this.product.addToShortlist(this.product.products.get(this.product.currentIndex).getCategoryId());
        this.product.currentIndex = position + 1;
    }

    @Override
    public void onStackEmpty() {
        this.product.currentIndex = 0;
        this.product.swipeStack.resetStack();
    }
}

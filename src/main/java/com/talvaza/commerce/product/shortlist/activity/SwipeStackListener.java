package com.talvaza.commerce.product.shortlist.activity;

import app.category.model.Category;

import link.fls.swipestack.SwipeStack;

/**
 * currentIndex points to the card after the last swiped one.
 */
class SwipeStackListener implements SwipeStack.b_2 {
    final ShortlistedProduct product;

    SwipeStackListener(ShortlistedProduct product) {
        this.product = product;
    }

    @Override
    public void a(int position) {
        this.product.currentIndex = position + 1;
    }

    @Override
    public void b(int position) {
        // The product is taken at currentIndex before it advances.
        this.product.addToShortlist(((Category) this.product.products.get(this.product.currentIndex)).getCategoryId());
        this.product.currentIndex = position + 1;
    }

    @Override
    public void a() {
        // Restarts from the first card.
        this.product.currentIndex = 0;
        this.product.swipeStack.e();
    }
}

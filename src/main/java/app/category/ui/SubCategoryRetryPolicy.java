package app.category.ui;

import c.b.a.v;
import c.b.a.y;

class SubCategoryRetryPolicy implements v {
    final CategoryAdapter outer;

    SubCategoryRetryPolicy(CategoryAdapter outer) {
        this.outer = outer;
    }

    @Override
    public void a(y error) throws y {
    }

    /**
     * Both getters return 5 * 100 * 1000 = 500000; the error hook returns without rethrowing.
     */
    @Override
    public int a() {
        return 5 * 100 * 1000;
    }

    @Override
    public int b() {
        return 5 * 100 * 1000;
    }
}

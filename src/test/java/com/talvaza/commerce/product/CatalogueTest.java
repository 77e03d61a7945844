/*
 * Robolectric tests for the catalogue screens. Each test first seeds data through the Shopper and
 * Desk helpers: categories, sub-categories, products, brands and a review. It then starts an
 * activity with Screens.start and polls the screen text or a view's state until the expected value
 * appears, usually within ten seconds. Some tests also query the backend through Shopper.cart
 * after a UI action, to confirm that the action reached the server. JUnit 4 builds a fresh
 * instance for each test, so the suffix n is read again for every test, and no other state is
 * shared between tests.
 */
package com.talvaza.commerce.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;


import com.talvaza.commerce.Shopper;
import com.talvaza.commerce.brand.activity.AllBrands;
import com.talvaza.commerce.brand.activity.BrandProduct;
import com.talvaza.commerce.product.activity.DisplayProduct;
import com.talvaza.commerce.product.activity.SubCategory;
import com.talvaza.commerce.product.category.activity.AllCategories;
import com.talvaza.commerce.product.category.filter.activity.FilterPage;
import com.talvaza.commerce.product.category.product.activity.CatProduct;
import com.talvaza.commerce.product.review.activity.AddReview;
import com.talvaza.commerce.product.review.activity.AllReviews;
import com.talvaza.commerce.product.search.activity.SearchProduct;
import com.talvaza.commerce.product.shortlist.activity.ShortlistedProduct;
import com.talvaza.ggms.R;
import com.talvaza.ggms.Screens;
import com.talvaza.ggms.amodule.application.Desk;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The catalogue: categories, sub-categories, brands, search, the product page, filter and sort, the shortlist, reviews. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    /**
     * A value below one million taken from System.nanoTime, appended to every name a test creates
     * so its assertions match text from this run; a clock ending in 123456 gives "Supplements
     * 123456".
     */
    private final long n = System.nanoTime() % 1000000;

    @Before
    public void gym() {
        // Runs ahead of every test method, before any Shopper or Desk call the test makes.
        Shopper.gym();
    }

    /**
     * Polls the activity's described text for up to 10000 ms and returns the idleUntil result, so
     * a false here means the text did not appear in time.
     */
    private static boolean shows(Activity a, String text) {
        return Screens.idleUntil(() -> Screens.describe(a).contains(text), 10000);
    }

    /**
     * Logs in a new customer and stores a pincode in the App_Session preferences; commit() writes
     * synchronously, so the value is in place before the test starts its next screen.
     */
    private void customerWithPincode() throws Exception {
        Shopper.logIn(Shopper.customer("Cat Shopper", "pass123"));
        Shopper.prefs("App_Session").edit().putString("user_Pincode", "411001").commit();
    }

    @Test
    public void categoriesSubCategoriesAndTheirProducts() throws Exception {
        String category = Shopper.category("Supplements " + n);
        // The sub-category is attached through the category id that Shopper.category returned, the
        // same id the three screens below receive as an extra.
        Desk.call("add_subcategory.php", "category_id", category, "subcategory", "Proteins " + n);
        Shopper.product("Casein " + n, category, "900");
        AllCategories all = Screens.start(AllCategories.class, new Intent());
        assertTrue(shows(all, "Supplements " + n));
        SubCategory sub = Screens.start(SubCategory.class, new Intent().putExtra("categoryId", category)
                .putExtra("categoryTitle", "Supplements " + n));
        // Passing Screens.describe as the assertion message makes a failure print what the screen
        // did show.
        assertTrue(Screens.describe(sub), shows(sub, "Proteins " + n));
        CatProduct products = Screens.start(CatProduct.class, new Intent().putExtra("category", category));
        assertTrue(Screens.describe(products), shows(products, "Casein " + n));
    }

    @Test
    public void recycledCategoryRowDoesNotStayExpanded() throws Exception {
        String cardio = Shopper.category("Cardio " + n);
        Desk.call("add_subcategory.php", "category_id", cardio, "subcategory", "Treadmills " + n);
        Shopper.category("Strength " + n);
        AllCategories all = Screens.start(AllCategories.class, new Intent());
        assertTrue(shows(all, "Strength " + n));
        // The positions passed to onBindViewHolder are looked up in this list, so they match the
        // adapter only while it binds all.categories in the same order.
        java.util.List<String> names = all.categories.stream().map(c -> c.getName()).collect(java.util.stream.Collectors.toList());
        androidx.recyclerview.widget.RecyclerView list = all.findViewById(R.id.category_recycler_view);
        app.category.ui.CategoryAdapter adapter = (app.category.ui.CategoryAdapter) list.getAdapter();
        // As a device's RecyclerView does: one holder shows Cardio, is expanded, scrolls off and is bound to Strength.
        app.category.ui.CategoryAdapter.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, names.indexOf("Cardio " + n));
        // Expanding Cardio loads its sub-category grid into the holder's rv_sub_cat.
        holder.itemView.findViewById(R.id.ll_show_sub_cat).performClick();
        androidx.recyclerview.widget.RecyclerView grid = holder.itemView.findViewById(R.id.rv_sub_cat);
        // Waits until the grid has rows, so the holder is fully expanded before it is rebound;
        // otherwise the later checks could pass without the expanded state ever being reached.
        assertTrue(Screens.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0, 10000));
        // Rebinding the same holder to Strength, which has no sub-categories, must reset it: the
        // sub-category card hidden and the show-more icon visible.
        adapter.onBindViewHolder(holder, names.indexOf("Strength " + n));
        assertEquals(android.view.View.GONE, holder.itemView.findViewById(R.id.cv_sub_cat).getVisibility());
        assertEquals(android.view.View.VISIBLE, holder.itemView.findViewById(R.id.iv_show_subcat).getVisibility());
    }

    @Test
    public void productPictureShowsInTheProductList() throws Exception {
        String category = Shopper.category("Pictured " + n);
        Shopper.product("Dumbbell " + n, category, "800", "image",
                Desk.PNG);
        CatProduct products = Screens.start(CatProduct.class, new Intent().putExtra("category", category));
        android.widget.ImageView icon = Desk.rowOf(products, R.id.category_recycler_view, "Dumbbell " + n).findViewById(R.id.product_icon);
        // Passes only once the icon holds a drawable that was not created from
        // R.drawable.thumbail, which rules out that bundled resource still being shown.
        assertTrue(Screens.idleUntil(() -> icon.getDrawable() != null && shadowOf(icon.getDrawable()).getCreatedFromResId() != R.drawable.thumbail, 10000));
    }

    @Test
    public void sharedProductPictureOpensForTheReceivingApp() throws Exception {
        String category = Shopper.category("Shared " + n);
        Shopper.product("Barbell " + n, category, "900", "image", Desk.PNG);
        CatProduct products = Screens.start(CatProduct.class, new Intent().putExtra("category", category));
        assertTrue(shows(products, "Barbell " + n));
        assertTrue(Shopper.tap(products.getWindow().getDecorView(), "Barbell " + n, R.id.share_image));
        // A one-element array lets the polling lambda hand the started intent back out.
        Intent[] chooser = new Intent[1];
        // The started intent is the chooser; the share intent itself travels inside it as
        // EXTRA_INTENT.
        assertTrue(Screens.idleUntil(() -> (chooser[0] = shadowOf(products).getNextStartedActivity()) != null, 10000));
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        android.net.Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI must resolve through the content resolver to image/png, and its query
        // must report a SIZE above zero, so the receiving app gets a readable file and not only a
        // name.
        assertEquals("image/png", products.getContentResolver().getType(picture));
        try (android.database.Cursor file = products.getContentResolver().query(picture, null, null, null, null)) {
            assertTrue(file.moveToFirst() && file.getLong(file.getColumnIndex(android.provider.OpenableColumns.SIZE)) > 0);
        }
    }

    @Test
    public void brandsAndABrandsProducts() throws Exception {
        // The brand id comes from the add_brand.php JSON reply; only the Gloves product is linked
        // to it, while Belt stays unbranded.
        String brand = new JSONObject(Desk.call("add_brand.php", "name", "Brand " + n)).getString("id");
        String category = Shopper.category("Gear " + n);
        Shopper.product("Gloves " + n, category, "450", "brand_id", brand);
        Shopper.product("Belt " + n, category, "650");
        AllBrands all = Screens.start(AllBrands.class, new Intent());
        // all.brands is checked for null first because the list is filled after the screen starts.
        assertTrue(Screens.idleUntil(() -> all.brands != null && all.brands.stream().anyMatch(b -> b.getId().equals(brand)), 10000));
        // The screen receives the whole brand object, not its id, under the "Categorydetails"
        // extra.
        BrandProduct products = Screens.start(BrandProduct.class, new Intent().putExtra("Categorydetails",
                all.brands.stream().filter(b -> b.getId().equals(brand)).findFirst().get()));
        assertTrue(Screens.describe(products), shows(products, "Gloves " + n));
        // Belt sharing the category but not the brand must stay off this screen, so the list is
        // filtered by brand.
        assertTrue(!Screens.describe(products).contains("Belt " + n));
    }

    @Test
    public void searchFindsProductsByName() throws Exception {
        String category = Shopper.category("Search " + n);
        Shopper.product("Zumba Mat " + n, category, "700");
        SearchProduct search = Screens.start(SearchProduct.class, new Intent());
        // Calls searchProducts directly instead of typing into the search field.
        search.searchProducts("Zumba Mat " + n);
        assertTrue(Screens.describe(search), shows(search, "Zumba Mat " + n));
    }

    @Test
    public void productPageOpensFromTheList() throws Exception {
        customerWithPincode();
        String category = Shopper.category("Page " + n);
        Shopper.product("Kettlebell " + n, category, "1500", "description", "Cast iron " + n);
        CatProduct products = Screens.start(CatProduct.class, new Intent().putExtra("category", category));
        assertTrue(shows(products, "Kettlebell " + n));
        // Shopper.tap taps lin_product_detail inside the row showing the product's name.
        assertTrue(Shopper.tap(products.getWindow().getDecorView(), "Kettlebell " + n, R.id.lin_product_detail));
        // Waits up to 5000 ms for the activity the tap started.
        Activity page = Screens.next(products, 5000);
        assertTrue(String.valueOf(page), page instanceof DisplayProduct);
        // The description text was set when the product was created, so seeing it confirms the
        // page loaded this product.
        assertTrue(Screens.describe(page), shows(page, "Cast iron " + n));
    }

    @Test
    public void sortPickIsReturnedAndAnEmptyPickIsRefused() {
        FilterPage filter = Screens.start(FilterPage.class, new Intent());
        ((androidx.viewpager.widget.ViewPager) filter.findViewById(R.id.viewpagerfilter)).setCurrentItem(1);
        // A short idle lets the pager lay out the page before priceLH is looked up.
        Screens.idle(100);
        android.view.View sort = filter.findViewById(R.id.priceLH);
        assertNotNull(Screens.describe(filter), sort);
        while (!(sort.getParent() instanceof androidx.viewpager.widget.ViewPager)) sort = (android.view.View) sort.getParent();
        sort.findViewById(R.id.btn_done).performClick();
        // Done with nothing picked must show the refusal message and leave the screen open.
        assertTrue(Screens.describe(filter).contains("You have not selected any type of sorting!"));
        sort.findViewById(R.id.priceLH).performClick();
        sort.findViewById(R.id.btn_done).performClick();
        assertTrue(filter.isFinishing());
        // Picking price low-to-high finishes the activity with "pLH" under the "result" extra.
        assertEquals("pLH", shadowOf(filter).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void shortlistAddsAProduct() throws Exception {
        customerWithPincode();
        String category = Shopper.category("Wish " + n);
        Shopper.product("Yoga Block " + n, category, "250");
        String user = Shopper.prefs("App_Session").getString("user_Id", "");
        // Takes the first product that all_product_new.php returns for this user, which is not
        // necessarily the one created above; the list screen is then checked against that
        // product's title.
        JSONObject top = new JSONArray(Shopper.cart("all_product_new.php", "user_id", user)).getJSONObject(0);
        String product = top.getString("id");
        ShortlistedProduct list = Screens.start(ShortlistedProduct.class, new Intent());
        assertTrue(Screens.describe(list), shows(list, top.getString("title")));
        list.findViewById(R.id.buttonSwipeRight).performClick();
        assertTrue(Screens.idleUntil(() -> {
            try {
                // The id is matched with its quotes, so id 12 does not match inside "123"; a
                // failed request counts as not yet and polling continues.
                return Shopper.cart("view_shortlist.php", "customer_id", user).contains("\"" + product + "\"");
            } catch (Exception e) {
                return false;
            }
        }, 10000));
    }

    @Test
    public void reviewIsCheckedAddedAndListed() throws Exception {
        customerWithPincode();
        String category = Shopper.category("Review " + n);
        String product = Shopper.product("Skipping Rope " + n, category, "199");
        CatProduct products = Screens.start(CatProduct.class, new Intent().putExtra("category", category));
        assertTrue(shows(products, "Skipping Rope " + n));
        Object row = CatProduct.products.stream().filter(c -> Screens.describe(products).contains("Skipping Rope " + n)).findFirst().get();
        // The product row is cast to Serializable and passed as the "prdDetail" extra.
        AddReview add = Screens.start(AddReview.class, new Intent().putExtra("prdDetail", (java.io.Serializable) row));
        // Each submit stops at the first missing field and shows its toast; the order checked here
        // is review text, heading, name, then rating.
        add.findViewById(R.id.ll_submit).performClick();
        assertEquals(add.getString(R.string.enter_review), String.valueOf(ShadowToast.getTextOfLatestToast()));
        ((EditText) add.findViewById(R.id.et_review_detail)).setText("Holds up well " + n);
        add.findViewById(R.id.ll_submit).performClick();
        assertEquals(add.getString(R.string.write_heading), String.valueOf(ShadowToast.getTextOfLatestToast()));
        ((EditText) add.findViewById(R.id.et_review_head)).setText("Sturdy " + n);
        ((EditText) add.findViewById(R.id.et_name)).setText("");
        // The name is cleared explicitly so the name check is reached even if the field was filled
        // on start.
        add.findViewById(R.id.ll_submit).performClick();
        assertEquals(add.getString(R.string.entr_name), String.valueOf(ShadowToast.getTextOfLatestToast()));
        ((EditText) add.findViewById(R.id.et_name)).setText("Cat Shopper");
        add.findViewById(R.id.ll_submit).performClick();
        assertEquals(add.getString(R.string.pls_rate), String.valueOf(ShadowToast.getTextOfLatestToast()));
        ((RatingBar) add.findViewById(R.id.ratingBar)).setRating(4);
        add.findViewById(R.id.ll_submit).performClick();
        // A complete form finishes the activity once the submission is handled.
        assertTrue(Screens.idleUntil(add::isFinishing, 10000));
        // The review heading must come back from review.php for this product before the list
        // screen is checked.
        assertTrue(new JSONArray(Shopper.cart("review.php", "type", "view", "product_id", product)).toString().contains("Sturdy " + n));
        AllReviews reviews = Screens.start(AllReviews.class, new Intent().putExtra("productId", product));
        assertTrue(Screens.describe(reviews), shows(reviews, "Sturdy " + n));
    }

    @Test
    public void clearingTheSearchShowsTheIntroAgain() {
        SearchProduct search = Screens.start(SearchProduct.class, new Intent());
        ((EditText) search.findViewById(R.id.search_src_text)).setText("Mat " + n);
        // Closing the search after typing text must restore the start state.
        search.findViewById(R.id.search_close_btn).performClick();
        // Waits 1500 ms, longer than the other idles, to give the screen time to update after the
        // close.
        Screens.idle(1500);
        assertEquals(android.view.View.VISIBLE, search.findViewById(R.id.dec_text_view).getVisibility());
        assertEquals(android.view.View.GONE, search.findViewById(R.id.recy_all_product_after_search).getVisibility());
        assertEquals(android.view.View.GONE, search.findViewById(R.id.rel_progress).getVisibility());
    }
}

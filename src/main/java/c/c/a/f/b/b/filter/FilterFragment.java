/*
 * Builds the filter screen from two collapsible sections, price and discount, each listing four
 * fixed ranges in a RecyclerView. Each adapter records the tapped range into its own preference
 * file. The header listeners toggle the sections, Clear all wipes those files, and Done reads the
 * files back and returns the picked bounds to the host activity. All listeners reach into this
 * fragment's package-visible views, so those fields must be assigned in onCreateView before any
 * tap arrives.
 */
package c.c.a.f.b.b.filter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.content.res.AppCompatResources;

import app.resources.DrawableIds;
import com.talvaza.ggms.R;
import c.c.a.f.b.b.price.DiscountPriceAdapter;
import c.c.a.f.b.b.price.PriceAdapter;
import c.c.a.f.b.b.price.PriceRange;

import java.util.ArrayList;
import java.util.List;

public class FilterFragment extends Fragment {

    /**
     * Snackbar anchor used when Done is tapped with nothing picked.
     */
    RelativeLayout mainLayout;
    LinearLayout priceHeaderLayout, priceLayout, discountHeaderLayout, discountLayout;
    TextView priceTitle, discountTitle;

    /**
     * Static, so the list built by the latest onCreateView is the one every instance and any
     * outside reader sees.
     */
    public static List<PriceRange> priceRanges;
    private RecyclerView priceRecyclerView;
    private PriceAdapter priceAdapter;
    RecyclerView.LayoutManager priceLayoutManager;

    /**
     * Rebuilt on each onCreateView, like priceRanges.
     */
    public static List<PriceRange> discountRanges;
    private RecyclerView discountRecyclerView;
    private DiscountPriceAdapter discountAdapter;
    RecyclerView.LayoutManager discountLayoutManager;

    Button clearAllButton, doneButton;

    /**
     * Fills the discount list with four ranges, each a title plus minimum and maximum strings,
     * then attaches a fresh adapter. discountRecyclerView must already be found, so this runs only
     * after findViewById in onCreateView.
     */
    private void populateDiscountRanges(){
        discountRanges = new ArrayList<>();
        discountRanges.add(new PriceRange("Less than Rs 50", "0", "50"));
        discountRanges.add(new PriceRange("Rs 50 to Rs 200", "51", "200"));
        discountRanges.add(new PriceRange("Rs 200 to Rs 500", "201", "500"));
        // Tapping this row stores "501" and "100000" as the two bounds.
        discountRanges.add(new PriceRange("More than Rs 500", "501", "100000"));

        discountAdapter = new DiscountPriceAdapter(getActivity(), discountRanges);
        discountRecyclerView.setAdapter(discountAdapter);
    }

    /**
     * Holds the same four ranges as the discount list, but binds them to PriceAdapter, whose
     * clicks save into the price preference file instead.
     */
    private void populatePriceRanges(){
        priceRanges = new ArrayList<>();
        priceRanges.add(new PriceRange("Less than Rs 50", "0", "50"));
        priceRanges.add(new PriceRange("Rs 50 to Rs 200", "51", "200"));
        priceRanges.add(new PriceRange("Rs 200 to Rs 500", "201", "500"));
        priceRanges.add(new PriceRange("More than Rs 500", "501", "100000"));

        // A new adapter starts with no row checked, so a recreated view shows no selection even
        // while values are still saved in the preference file.
        priceAdapter = new PriceAdapter(getActivity(), priceRanges);
        priceRecyclerView.setAdapter(priceAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.frag_refindby_c, container, false);

        mainLayout = (RelativeLayout) view.findViewById(R.id.rel_main);

        clearAllButton = (Button) view.findViewById(R.id.btn_clearall);
        doneButton = (Button) view.findViewById(R.id.btn_done);

        priceHeaderLayout = (LinearLayout) view.findViewById(R.id.lin_price_header);
        priceLayout = (LinearLayout) view.findViewById(R.id.lin_price);
        priceTitle = (TextView) view.findViewById(R.id.text_price);
        Drawable img = AppCompatResources.getDrawable(getActivity(), DrawableIds.ic_arrow_down);
        priceTitle.setCompoundDrawablesWithIntrinsicBounds( null, null, img, null);

        discountHeaderLayout = (LinearLayout) view.findViewById(R.id.lin_d_price_header);
        discountLayout = (LinearLayout) view.findViewById(R.id.lin_d_price);
        discountTitle = (TextView) view.findViewById(R.id.text_d_price);
        Drawable img2 = AppCompatResources.getDrawable(getActivity(), DrawableIds.ic_arrow_down);
        discountTitle.setCompoundDrawablesWithIntrinsicBounds( null, null, img2, null);

        priceRecyclerView = (RecyclerView) view.findViewById(R.id.price_recycler_view);
        // Nested scrolling is off so the list moves with the surrounding layout rather than
        // scrolling on its own.
        priceRecyclerView.setNestedScrollingEnabled(false);
        priceLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        priceRecyclerView.setLayoutManager(priceLayoutManager);
        populatePriceRanges();

        discountRecyclerView = (RecyclerView) view.findViewById(R.id.discount_recycler_view);
        discountRecyclerView.setNestedScrollingEnabled(false);
        discountLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        discountRecyclerView.setLayoutManager(discountLayoutManager);
        populateDiscountRanges();

        // Listeners are attached last, after every field they read has been assigned.
        priceHeaderLayout.setOnClickListener(new PriceHeaderClickListener(this));
        discountHeaderLayout.setOnClickListener(new DiscountHeaderClickListener(this));
        doneButton.setOnClickListener(new ApplyFilterClickListener(this));
        clearAllButton.setOnClickListener(new ClearFilterClickListener(this));

        return view;
    }
}

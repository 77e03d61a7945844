/*
 * Builds the sort screen from five option rows, each with a radio button, plus Clear all and Done
 * buttons. Tapping a row makes its listener check that row's radio and uncheck the rest. Clear all
 * empties the group, and Done reads which radio is checked and hands the choice back to the host
 * activity. The listeners read this fragment's package-visible fields, so all of them must be set
 * here before the view is returned.
 */
package c.c.a.f.b.b.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.talvaza.ggms.R;

public class SortFragment extends Fragment {

    /**
     * Anchor for the snackbar shown when Done finds no option checked.
     */
    RelativeLayout mainLayout;
    RadioGroup sortGroup;
    /**
     * ApplySortClickListener reads these in this order when Done is tapped.
     */
    RadioButton priceLowHighRadio, priceHighLowRadio, alphaAscRadio, alphaDescRadio, percentRadio;
    /**
     * Tap targets for whole rows; each row gets its own listener.
     */
    LinearLayout priceLowHighLayout, priceHighLowLayout, alphaAscLayout, alphaDescLayout, percentLayout;
    Button clearAllButton, doneButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_sortby_c, container, false);

        mainLayout = (RelativeLayout) view.findViewById(R.id.rel_main);
        sortGroup = (RadioGroup) view.findViewById(R.id.rg_sort);
        // Clears any checked button in the group, so a fresh screen starts without a chosen sort.
        sortGroup.clearCheck();

        priceLowHighRadio = (RadioButton) view.findViewById(R.id.rb_priceLH);
        priceHighLowRadio = (RadioButton) view.findViewById(R.id.rb_priceHT);
        alphaAscRadio = (RadioButton) view.findViewById(R.id.rb_alphaAZ);
        alphaDescRadio = (RadioButton) view.findViewById(R.id.rb_alphaZA);
        percentRadio = (RadioButton) view.findViewById(R.id.rb_percentHT);

        priceLowHighLayout = (LinearLayout) view.findViewById(R.id.priceLH);
        priceLowHighLayout.setOnClickListener(new SortPriceAscClickListener(this));
        priceHighLowLayout = (LinearLayout) view.findViewById(R.id.priceHT);
        priceHighLowLayout.setOnClickListener(new SortPriceDescClickListener(this));
        alphaAscLayout = (LinearLayout) view.findViewById(R.id.alphaAZ);
        alphaAscLayout.setOnClickListener(new SortAlphaAscClickListener(this));
        alphaDescLayout = (LinearLayout) view.findViewById(R.id.alphaZA);
        alphaDescLayout.setOnClickListener(new SortAlphaDescClickListener(this));
        percentLayout = (LinearLayout) view.findViewById(R.id.percentHT);
        percentLayout.setOnClickListener(new SortPercentClickListener(this));
        clearAllButton = (Button) view.findViewById(R.id.btn_clearall);
        clearAllButton.setOnClickListener(new ClearSortClickListener(this));
        doneButton = (Button) view.findViewById(R.id.btn_done);
        doneButton.setOnClickListener(new ApplySortClickListener(this));

        return view;
    }
}

/*
 * Handles the sort screen's Done tap. It finds which sort radio is checked and sends its code back
 * to the calling activity under the key "result", then closes the activity; when no radio is
 * checked it shows a snackbar instead.
 */
package c.c.a.f.b.b.filter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class ApplySortClickListener implements View.OnClickListener{

    /**
     * Fragment whose radio buttons and layout are read when Done is tapped.
     */
    final SortFragment sortFragment;

    ApplySortClickListener(SortFragment sortFragment) {
        this.sortFragment = sortFragment;
    }

    @Override
    public void onClick(View v) {

        // The radios are tested in this fixed order, and only the first checked one is reported,
        // so a second checked radio would be ignored.
        if(this.sortFragment.priceLowHighRadio.isChecked()){

            Intent data = new Intent();
            data.putExtra("result", "pLH");
            // setResult must run before finish() so the caller receives RESULT_OK together with
            // the code string.
            this.sortFragment.getActivity().setResult(Activity.RESULT_OK,data);
            this.sortFragment.getActivity().finish();

        }
        else if(this.sortFragment.priceHighLowRadio.isChecked()){

            Intent data = new Intent();
            data.putExtra("result", "pHT");
            this.sortFragment.getActivity().setResult(Activity.RESULT_OK,data);
            this.sortFragment.getActivity().finish();

        }
        else if(this.sortFragment.alphaAscRadio.isChecked()){

            Intent data = new Intent();
            data.putExtra("result", "AZ");
            this.sortFragment.getActivity().setResult(Activity.RESULT_OK,data);
            this.sortFragment.getActivity().finish();

        }
        else if(this.sortFragment.alphaDescRadio.isChecked()){

            Intent data = new Intent();
            data.putExtra("result", "ZA");
            this.sortFragment.getActivity().setResult(Activity.RESULT_OK,data);
            this.sortFragment.getActivity().finish();

        }
        else if(this.sortFragment.percentRadio.isChecked()){

            Intent data = new Intent();
            data.putExtra("result", "disc");
            this.sortFragment.getActivity().setResult(Activity.RESULT_OK,data);
            this.sortFragment.getActivity().finish();

        }
        else {

            // The screen stays open for another pick.
            Snackbar.make(this.sortFragment.mainLayout, "You have not selected any type of sorting!", Snackbar.LENGTH_LONG).show();
            this.sortFragment.doneButton.setEnabled(true);

        }
    }
}

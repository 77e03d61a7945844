/*
 * Copies the phone code at the chosen spinner position into Login.mobileCode and shows it with a
 * leading plus in the text field it was given.
 */
package com.talvaza.ggms.window;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

class CountryItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final Login owner;
    final EditText countryText;

    CountryItemSelectedListener(Login login, EditText text) {
        owner = login;
        countryText = text;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        // Relies on phoneCodes sharing indexes with countryNames. Position 0 is the placeholder,
        // so it gives an empty code and the field shows just "+".
        owner.mobileCode = owner.phoneCodes.get(position);

        countryText.setText("+"+owner.mobileCode);

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}

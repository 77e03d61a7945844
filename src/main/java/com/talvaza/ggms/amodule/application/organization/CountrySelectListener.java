/*
 * Copies the id at the chosen spinner position into the activity's countryId, skipping entries
 * whose name is empty.
 */
package com.talvaza.ggms.amodule.application.organization;

import android.view.View;
import android.widget.AdapterView;

class CountrySelectListener
  implements AdapterView.OnItemSelectedListener
{
  final OrganizationDetail detail;

  CountrySelectListener(OrganizationDetail organizationDetail)
  {
    detail = organizationDetail;
  }
  
  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
  {
    // Positions match because both lists are filled in the same loop.
    if (!detail.countryLists.get(i).equals("")) {
      detail.countryId = detail.countryListId.get(i);
    }
  }
  
  @Override
  public void onNothingSelected(AdapterView<?> parent) {}
}

/*
 * Copies the id at the chosen currency spinner position into the activity's currencyId, which
 * OrgEditRequest later posts as currency; entries with an empty name change nothing.
 */
package com.talvaza.ggms.amodule.application.organization;

import android.view.View;
import android.widget.AdapterView;

class CurrencySelectListener
  implements AdapterView.OnItemSelectedListener
{
  final OrganizationDetail detail;

  CurrencySelectListener(OrganizationDetail organizationDetail)
  {
    detail = organizationDetail;
  }
  
  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
  {
    if (!detail.currencyLists.get(i).equals("")) {
      detail.currencyId = detail.currencyListId.get(i);
    }
  }
  
  @Override
  public void onNothingSelected(AdapterView<?> parent) {}
}

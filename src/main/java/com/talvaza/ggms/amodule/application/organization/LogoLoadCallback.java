package com.talvaza.ggms.amodule.application.organization;

import c.j.b.l;

import com.talvaza.ggms.R;

/**
 * a() swaps in the naimage placeholder; onSuccess leaves the loaded image untouched.
 */
class LogoLoadCallback
  implements l
{
  final OrgDetailsResponseListener listener;

  LogoLoadCallback(OrgDetailsResponseListener paramOrgDetailsResponseListener)
  {
    listener = paramOrgDetailsResponseListener;
  }
  
  @Override
  public void a()
  {
    listener.detail.imageViewOrgLogo.setImageResource(R.drawable.naimage);
  }
  
  @Override
  public void onSuccess() {}
}

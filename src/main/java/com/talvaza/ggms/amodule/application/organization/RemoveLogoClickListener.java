/*
 * Clears the chosen logo: it resets the picked bitmap, hides the remove icon, shows the upload
 * placeholder and marks the logo as "blank" so the next save sends that value.
 */
package com.talvaza.ggms.amodule.application.organization;

import android.view.View;

import com.talvaza.ggms.R;

class RemoveLogoClickListener
  implements View.OnClickListener
{
  final OrganizationDetail detail;

  RemoveLogoClickListener(OrganizationDetail organizationDetail)
  {
    detail = organizationDetail;
  }
  
  @Override
  public void onClick(View view)
  {
    detail.mSelectedImage = null;
    detail.imgCancle.setVisibility(View.GONE);
    detail.imageViewOrgLogo.setImageResource(R.drawable.upload_image);
    detail.imgBase64LogoToUpdate = "blank";
  }
}

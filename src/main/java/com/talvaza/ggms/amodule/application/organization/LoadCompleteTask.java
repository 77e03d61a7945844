package com.talvaza.ggms.amodule.application.organization;

/**
 * Enters edit mode after the delay posted from the edit menu item. It needs progressD and the menu
 * items to exist.
 */
class LoadCompleteTask
  implements Runnable
{
  final OrganizationDetail detail;

  LoadCompleteTask(OrganizationDetail paramOrganizationDetail)
  {
    detail = paramOrganizationDetail;
  }
  
  @Override
  public void run()
  {
    detail.progressD.dismiss();
    // 0 is View.VISIBLE.
    detail.imageViewUpload.setVisibility(0);
    detail.imgCancle.setVisibility(0);
    detail.menuItemSave.setVisible(true);
    detail.menuItemEdit.setVisible(false);
    detail.enableOrgDetailsFiels();
  }
}

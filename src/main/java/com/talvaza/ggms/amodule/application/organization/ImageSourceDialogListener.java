/*
 * Handles a tap in the photo-source dialog by its label text: the library entry records the source
 * and opens the gallery picker, and Cancel closes the dialog.
 */
package com.talvaza.ggms.amodule.application.organization;

import android.content.DialogInterface;

class ImageSourceDialogListener
  implements DialogInterface.OnClickListener
{
  final OrganizationDetail detail;
  /**
   * Must be the array given to setItems, so item indexes line up with labels.
   */
  final CharSequence[] items;

  ImageSourceDialogListener(OrganizationDetail organizationDetail, CharSequence[] dialogItems)
  {
    detail = organizationDetail;
    items = dialogItems;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int item)
  {
    if (items[item].equals("Choose from Library"))
    {
      detail.mSelectedImageSource = "Choose from Library";
      detail.pickImageFromGallery();
    }
    else if (items[item].equals("Cancel"))
    {
      dialog.dismiss();
    }
  }
}

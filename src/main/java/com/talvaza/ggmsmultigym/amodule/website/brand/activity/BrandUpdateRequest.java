package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * j() builds the form from AddBrandActivity fields as they stand each time it runs.
 */
class BrandUpdateRequest
  extends c.b.a.a.u
{
  final AddBrandActivity activity;
  
  BrandUpdateRequest(AddBrandActivity paramAddBrandActivity, int paramInt, String paramString, c.b.a.t.b_2<String> paramResponseListener, c.b.a.t.a_2 paramErrorListener)
  {
    super(paramInt, paramString, paramResponseListener, paramErrorListener);
    this.activity = paramAddBrandActivity;
  }
  
  @Override
  protected Map<String, String> j()
    throws c.b.a.a_2
  {
    HashMap<String, String> localHashMap = new HashMap<>();
    localHashMap.put("id", this.activity.brandId);
    localHashMap.put("name", this.activity.brandName);
    // "icon" is sent only when iconData is non-empty, which means the picked image differs from
    // the stored one.
    if (!this.activity.iconData.isEmpty()) {
      localHashMap.put("icon", this.activity.iconData);
    }
    return localHashMap;
  }
}

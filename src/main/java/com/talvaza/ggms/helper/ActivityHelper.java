package com.talvaza.ggms.helper;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;

/**
 * The single-gym screens' name for ActivityUtils: the theme, restart and error dialog are its.
 */
public class ActivityHelper extends ActivityUtils {
}

/*
 * Holds endpoint strings that are built by appending paths to baseUrl.
 */
package com.talvaza.ggms.helper;

public class ApiConstants {
    /**
     * The derived URLs are joined once, when the class is initialized, so assigning a new baseUrl
     * later leaves them unchanged.
     */
    public static String baseUrl = "https://crm.example/api/";
    public static final String versionUrl = baseUrl + "/version.php";
    //-----------------------Rcb Request-----------------
    public static final String addRcbUrl = baseUrl + "/gsoftrequest/add_rcb.php";
}

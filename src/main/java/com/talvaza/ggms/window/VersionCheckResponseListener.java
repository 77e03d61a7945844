/*
 * Decides what Splash does after the version check. Invalid JSON, an error value other than false,
 * or any read failure leads to scheduleSplashNavigation, while a good reply may open the
 * maintenance or update dialog instead.
 */
package com.talvaza.ggms.window;

import com.android.volley.Response;
import com.talvaza.ggms.helper.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

class VersionCheckResponseListener implements Response.Listener<String>
{
    final Splash splash;
    final int currentVersionCode;

    VersionCheckResponseListener(Splash splash, int currentVersionCode)
    {
        this.splash = splash;
        this.currentVersionCode = currentVersionCode;
    }

    @Override
    public void onResponse(String response)
    {
        if (splash.isValidJson(response))
        {
            JsonParser json = new JsonParser(response);
            JSONObject jsonBody = json.parseJson();
            try
            {
                // A missing error key becomes an empty status, which counts as failure instead of
                // throwing.
                String responstatue = jsonBody.has("error") ? jsonBody.getString("error") : "";
                if (responstatue.equals("false"))
                {
                    // version is read before type, so a reply missing version goes to the catch
                    // and navigates even if it asks for maintenance.
                    String v1 = jsonBody.getString("version");
                    // Dialogs are shown only while Splash is not finishing; otherwise control
                    // falls to the later branches.
                    if (jsonBody.getString("type").equals("2") && !splash.isFinishing())
                    {
                        splash.showMaintenanceDialog(jsonBody.getString("content"));
                    }
                    else if (!v1.equals("") && Integer.parseInt(v1) > currentVersionCode && !splash.isFinishing())
                    {
                        // Reached when version parses above the installed code: with
                        // currentVersionCode 14, version 15 shows this dialog and 14 navigates,
                        // while a value like 1.2 throws NumberFormatException and navigates.
                        splash.showUpdateDialog(jsonBody.getString("content"), jsonBody.getString("mandatory"));
                    }
                    else
                    {
                        splash.scheduleSplashNavigation();
                    }
                }
                else
                {
                    splash.scheduleSplashNavigation();
                }
            }
            catch (JSONException | NumberFormatException e)
            {
                e.printStackTrace();
                splash.scheduleSplashNavigation();
            }
        }
        else
        {
            splash.scheduleSplashNavigation();
        }
    }
}

/*
 * Picks the first real screen after Splash from the saved session values, opens it and finishes
 * Splash on every branch. gymMultiple 1 routes to the multi-gym screens, 0 to the single-gym ones,
 * and any other value goes to Login. Within each mode the order of checks sets priority: no saved
 * id at all means Login, then a staff userId, then a commerce appUserId, and otherwise the member
 * home screen.
 */
package com.talvaza.ggms.window;

import android.content.Intent;

import com.talvaza.ggms.R;
import com.talvaza.ggms.umodule.activity.TrainerHome;
import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggmsmultigym.umodule.activity.UserHome;

class SplashNavigator implements Runnable
{
    final Splash splash;

    SplashNavigator(Splash splash)
    {
        this.splash = splash;
    }

    @Override
    public void run()
    {
        if (splash.gymMultiple.equalsIgnoreCase("1"))
        {
            // Login is chosen only when all three ids are empty; only the Login launch uses a fade
            // transition.
            if (splash.userId.equals("") && splash.userappUserId.equals("") && splash.appUserId.equals(""))
            {
                Intent intent = new Intent(splash, Login.class);
                splash.startActivity(intent);
                splash.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                splash.finish();
            }
            else if (!splash.userId.equals(""))
            {
                // userId is checked before appUserId, so a device holding both opens the staff
                // dashboard.
                Intent i = new Intent(splash.getBaseContext(), MainActivity.class);
                i.putExtra("act", "splesh");
                splash.startActivity(i);
                splash.finish();
            }
            else if (!splash.appUserId.equals(""))
            {
                Intent i = new Intent(splash.getBaseContext(), com.talvaza.commerce.activity.MainActivity.class);
                i.putExtra("act", "splesh");
                splash.startActivity(i);
                splash.finish();
            }
            else
            {
                // Reached only when userappUserId alone is set; for example, empty userId and
                // appUserId with a saved userappUserId open the multi-gym UserHome.
                Intent i = new Intent(splash.getBaseContext(), UserHome.class);
                i.putExtra("act", "splesh");
                splash.startActivity(i);
                splash.finish();
            }
        }
        else if (splash.gymMultiple.equalsIgnoreCase("0"))
        {
            if (splash.userId.equals("") && splash.userappUserId.equals("") && splash.appUserId.equals(""))
            {
                Intent intent = new Intent(splash, Login.class);
                splash.startActivity(intent);
                splash.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                splash.finish();
            }
            else if (!splash.userId.equals(""))
            {
                // staff without any permission goes to the trainer screen
                if (!splash.userPermission.replaceAll(",", "").trim().equals(""))
                {
                    // Reached when userPermission still has text after commas are removed and it
                    // is trimmed: 1,3 becomes 13 and lands here, while ,, becomes empty and falls
                    // to TrainerHome.
                    Intent i = new Intent(splash.getBaseContext(), com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity.class);
                    i.putExtra("act", "splesh");
                    splash.startActivity(i);
                    splash.finish();
                }
                else
                {
                    splash.startActivity(new Intent(splash.getBaseContext(), TrainerHome.class));
                    splash.finish();
                }
            }
            else if (!splash.appUserId.equals(""))
            {
                Intent i = new Intent(splash.getBaseContext(), com.talvaza.commerce.activity.MainActivity.class);
                i.putExtra("act", "splesh");
                splash.startActivity(i);
                splash.finish();
            }
            else
            {
                // Uses the single-gym UserHome, a different class from the multi-gym UserHome
                // opened in mode 1.
                Intent i = new Intent(splash.getBaseContext(), com.talvaza.ggms.umodule.activity.UserHome.class);
                i.putExtra("act", "splesh");
                splash.startActivity(i);
                splash.finish();
            }
        }
        else
        {
            Intent intent = new Intent(splash, Login.class);
            splash.startActivity(intent);
            splash.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            splash.finish();
        }
    }
}

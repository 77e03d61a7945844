/*
 * Opens NAddUser for the clicked user, passing the Serializable User as "uData". "uType" is "user"
 * when the linked id is non-empty and "trainer" when it is empty. The activity starts from the
 * adapter's context.
 */
package app.usermgt;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.application.usermgt.activity.NAddUser;

class EditUserListener implements View.OnClickListener
{
    final UserAdapter adapter;
    final User user;
    final String userType;

    EditUserListener(UserAdapter adapter, User user, String userType)
    {
        this.adapter = adapter;
        this.user = user;
        this.userType = userType;
    }

    @Override
    public void onClick(View v)
    {
        Intent i = new Intent(adapter.context, NAddUser.class);
        i.putExtra("uData", user);
        // userType holds the user's linked id, so an empty link selects the trainer form.
        if (!userType.equals(""))
        {
            i.putExtra("uType", "user");
        }
        else
        {
            i.putExtra("uType", "trainer");
        }

        adapter.context.startActivity(i);
    }
}

/*
 * Forwards a click on a user's delete icon to the adapter's OnDeleteListener with that user's id
 * and name. Nothing happens without a listener.
 */
package app.usermgt;

import android.view.View;

class DeleteUserListener implements View.OnClickListener
{
    final UserAdapter adapter;
    final User user;

    DeleteUserListener(UserAdapter adapter, User user)
    {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v)
    {
        if (adapter.listener != null)
        {
            adapter.listener.onDelete(user.getId(), user.getName());
        }
    }
}

/*
 * Makes the clicked row the single selection and reports the chosen user's id through onDelete
 * with an empty name.
 */
package app.usermgt;

import android.view.View;

class RadioSelectListener implements View.OnClickListener
{
    final UserAdapter adapter;
    final int position;
    final User user;

    RadioSelectListener(UserAdapter adapter, int position, User user)
    {
        this.adapter = adapter;
        this.position = position;
        this.user = user;
    }

    @Override
    public void onClick(View v)
    {
        adapter.selectedPosition = position;
        // Rebinding every row unchecks the previously selected radio. Each row's RadioButton is
        // independent, and onBindViewHolder checks only selectedPosition.
        adapter.notifyItemRangeChanged(0, adapter.users.size());
        if (adapter.listener != null)
        {
            adapter.listener.onDelete(user.getId(), "");

        }
    }
}

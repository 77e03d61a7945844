/*
 * Passes a tap on an assignment row's delete icon to the AssignAdapter's listener as the
 * assignment id, name and category with the action "delete", and does nothing if no listener is
 * set.
 */
package app.diet;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final AssignAdapter adapter;
    final DietAssign assignment;

    DeleteClickListener(AssignAdapter adapter, DietAssign assignment) {
        this.adapter = adapter;
        this.assignment = assignment;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onAssignAction(assignment.getAssignId(), assignment.getName(), assignment.getCategory(), "delete");
        }
    }
}

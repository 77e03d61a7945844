package app.address;

import c.b.a.t;
import c.b.a.y;

/**
 * Delete failures do nothing here, so the user sees no message.
 */
class DeleteErrorListener implements t.a_2 {
    final DeleteClickListener parent;

    DeleteErrorListener(DeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(y error) {
        // request errors are ignored
    }
}

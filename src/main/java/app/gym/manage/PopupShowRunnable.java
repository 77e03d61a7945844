/*
 * Runnable that shows the adapter's popup for a given view and rectangle when it is run.
 */
package app.gym.manage;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

class PopupShowRunnable implements Runnable {

   final ManageGymAdapter adapter;

   final View view;

   final Rect rect;

   PopupShowRunnable(ManageGymAdapter adapter, View view, Rect rect) {
      this.adapter = adapter;
      this.view = view;
      this.rect = rect;
   }

   @Override
   public void run() {
      // Anchored to the window's top-right corner with no horizontal offset, pushed down to
      // rect.bottom so it sits just below the measured area.
      adapter.popup.showAtLocation(view, Gravity.TOP | Gravity.RIGHT, 0, rect.bottom);
   }
}

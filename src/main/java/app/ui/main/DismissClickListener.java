/*
 * Closes the dialog it was given when clicked: every actionType value ends in dismiss(), and types
 * 2 and 3 first read MainActivity.DEFAULT_SENTINEL.
 */
package app.ui.main;

import android.app.Dialog;
import android.view.View;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity;

public final class DismissClickListener implements android.view.View.OnClickListener {
   public final int actionType;
   public final Dialog dialog;

   public DismissClickListener(Dialog dialog, int actionType) {
      super();
      this.actionType = actionType;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      int actionType = this.actionType;
      Dialog activityIndicatorDialog = this.dialog;
      // 1, 0 and any value not listed share the first branch. Case 3 comes last, so it needs no
      // break.
      switch (actionType) {
         case 1:
         case 0:
         default:
            activityIndicatorDialog.dismiss();
            break;
         case 2: {
            int sentinel = MainActivity.DEFAULT_SENTINEL;
            activityIndicatorDialog.dismiss();
            break;
         }
         case 3: {
            int sentinel = MainActivity.DEFAULT_SENTINEL;
            activityIndicatorDialog.dismiss();
         }

      }
   }
}

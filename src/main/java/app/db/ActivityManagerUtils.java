/*
 * Forwards the low-RAM device query to the given ActivityManager unchanged.
 */
package app.db;

import android.app.ActivityManager;

public final class ActivityManagerUtils {

   public static boolean isLowRamDevice(ActivityManager manager) {
      return manager.isLowRamDevice();
   }
}

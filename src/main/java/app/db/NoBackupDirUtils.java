/*
 * Returns the context's no-backup files directory by delegating to Context.
 */
package app.db;

import android.content.Context;

import java.io.File;

public final class NoBackupDirUtils {

   public static File getNoBackupFilesDir(Context context) {
      return context.getNoBackupFilesDir();
   }
}

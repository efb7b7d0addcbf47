/*
 * Static helpers for font data on disk or in memory. They make a fresh empty file in the cache
 * directory, copy a raw resource or any stream into a file, and map a content URI's file read-only
 * into a ByteBuffer. copyResourceToFile opens the resource and hands it to copyStreamToFile, with
 * closeQuietly closing each end. IOExceptions are turned into null or false results.
 */
package app.typeface;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class TypefaceCompatUtil {

   public static File createTempFontFile(Context context) {
      File cacheDir = context.getCacheDir();
      if (cacheDir == null) {
         return null;
      } else {
         // Example: pid 1234 and tid 5678 give the names .font1234-5678-0 to .font1234-5678-99, so
         // other threads and processes use other names.
         StringBuilder prefixBuilder = new StringBuilder(".font");
         prefixBuilder.append(Process.myPid());
         prefixBuilder.append("-");
         prefixBuilder.append(Process.myTid());
         prefixBuilder.append("-");
         String prefix = prefixBuilder.toString();

         // createNewFile returns false for an existing name, and an IOException also moves on to
         // the next suffix. After 100 misses the result is null.
         for (int i = 0; i < 100; ++i) {
            File file = new File(cacheDir, prefix + i);
            boolean created;

            try {
               created = file.createNewFile();
            } catch (IOException e) {
               continue;
            }

            if (created) {
               return file;
            }
         }

         return null;
      }
   }

   public static void closeQuietly(Closeable closeable) {
      // Accepts null so finally blocks can call it even when opening failed.
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException e) {
         }

      }
   }

   public static boolean copyResourceToFile(File file, Resources resources, int id) {
      InputStream stream = null;
      try {
         stream = resources.openRawResource(id);
         // The input is closed here, because copyStreamToFile closes only its output.
         return copyStreamToFile(file, stream);
      } finally {
         closeQuietly(stream);
      }
   }

   public static boolean copyStreamToFile(File file, InputStream stream) {
      // Allows disk writes on this thread during the copy; finally restores the previous policy
      // even on failure.
      StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
      FileOutputStream output = null;
      try {
         output = new FileOutputStream(file, false);
         byte[] buffer = new byte[1024];
         int read;
         // read may return fewer than 1024 bytes, so only that many are written; -1 marks the end
         // of the stream.
         while ((read = stream.read(buffer)) != -1) {
            output.write(buffer, 0, read);
         }
         return true;
      } catch (IOException e) {
         Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
         return false;
      } finally {
         closeQuietly(output);
         StrictMode.setThreadPolicy(policy);
      }
   }

   public static ByteBuffer mapFontFileFd(Context context, Uri uri) {
      ContentResolver contentResolver = context.getContentResolver();
      // Closing the descriptor and stream on exit leaves the returned mapping valid, because a
      // mapped buffer doesn't depend on its channel staying open.
      try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
         if (descriptor == null) {
            return null;
         }

         try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
            FileChannel channel = stream.getChannel();
            long size = channel.size();
            // Maps the whole file; sizes above Integer.MAX_VALUE make map throw
            // IllegalArgumentException.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
         }
      } catch (IOException e) {
         return null;
      }
   }
}

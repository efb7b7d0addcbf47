/*
 * Loads drawables and colour state lists in a backward compatible way. On API 23 and above, colour
 * state lists come straight from Context.getColorStateList. Below that, a per-context cache keyed
 * by resource id is tried first and checked against the current configuration. Otherwise the
 * resource is inflated as an XML colour state list with the context's theme, cached on success, or
 * left to the framework. colorCache is shared and guarded by cacheLock, while each thread keeps
 * its own TypedValue.
 */
package compat.color;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.util.Xml;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ColorStateListInflaterCompat;

import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ColorResourceLoader{

    /**
     * Each thread reuses one TypedValue to avoid allocating on every lookup. It is never shared
     * between threads, so it needs no lock.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    /**
     * Guards colorCache and the SparseArrays inside it, neither of which is thread-safe.
     */
    public static final Object cacheLock = new Object();

    public static Drawable getDrawable(Context context, int i) {
      Drawable drawable = AppCompatResources.getDrawable(context, i);
      return drawable;
    }

    public static ColorStateList getColorStateList2(Context context, int i) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(i);
        }
        ColorStateList colorStateList = null;
        synchronized(cacheLock) {
            SparseArray<CacheEntry> array = colorCache.get(context);
            if (array != null && array.size() > 0) {
                CacheEntry colorStateList2 = array.get(i);
                if (colorStateList2 != null) {
                    // An entry built under a different configuration is stale. It is removed so
                    // that the lookup below inflates and caches it again.
                    if (colorStateList2.configuration.equals(
                            context.getResources().getConfiguration())) {
                        colorStateList = colorStateList2.colors;
                    } else {
                        array.remove(i);
                    }
                }
            }
        }
        if (colorStateList != null) {
            return colorStateList;
        } else {
            Resources resources = context.getResources();
            TypedValue typedValue = typedValueCache.get();
            ColorStateList colorStateList3 = null;
            if (typedValue == null) {
                typedValue = new TypedValue();
                typedValueCache.set(typedValue);
            }
            // resolveRefs is true, so a resource that points to another one is followed to its
            // final value before its type is checked.
            resources.getValue(i, typedValue, true);
            // types 28..31 are plain color ints, which are left to the framework
            boolean isColorInt = true;
            // For example, a type of 28 keeps isColorInt true, so XML inflation is skipped,
            // colorStateList3 stays null and the framework fallback returns the list.
            if (typedValue.type < 28 || typedValue.type > 31) {
                isColorInt = false;
            }
            if (!isColorInt) {
                Resources colorResources = context.getResources();
                XmlPullParser xml = colorResources.getXml(i);
                try {
                    Resources.Theme theme = context.getTheme();
                    AttributeSet asAttributeSet = Xml.asAttributeSet(xml);
                    int next;
                    // Skips ahead until the parser reaches a start tag (2) or the end of the
                    // document (1).
                    do {
                        next = xml.next();
                    } while (next != 2 && next != 1);
                    // Reaching the end of the document with no start tag means there is nothing to
                    // inflate. The exception is caught just below and logged.
                    if (next != 2) {
                        throw new XmlPullParserException("No start tag found");
                    }
                    colorStateList3 = ColorStateListInflaterCompat.createFromXmlInner(
                            colorResources,
                            xml,
                            asAttributeSet,
                            theme);
                } catch (Exception e) {
                    // Any inflation failure is only logged. colorStateList3 stays null, so the
                    // framework fallback below is used.
                    Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
            }
            if (colorStateList3 != null) {
                // Only successfully inflated lists are cached, paired with the configuration they
                // were built under.
                synchronized (cacheLock) {
                    SparseArray<CacheEntry> array = colorCache.get(context);
                    if (array == null) {
                        array = new SparseArray<>();
                        colorCache.put(context, array);
                    }
                    array.append(i, new CacheEntry(colorStateList3, context.getResources().getConfiguration()));
                }
                return colorStateList3;
            } else {
                // Below API 23 this goes to Resources.getColorStateList, and the result is not
                // cached.
                return Build.VERSION.SDK_INT >= 23 ? context.getColorStateList(i) : context.getResources().getColorStateList(i);
            }
        }
    }

    /**
     * Weak keys let a discarded Context be garbage collected along with its cached lists.
     */
    public static final WeakHashMap<Context, SparseArray<CacheEntry>> colorCache =
            new WeakHashMap<>(0);

    /**
     * Keeps the configuration in effect when the list was inflated, so a later lookup can tell
     * whether the entry is still valid.
     */
    public static final class CacheEntry {
        public final ColorStateList colors;
        public final Configuration configuration;

        public CacheEntry(ColorStateList colorStateList, Configuration configuration) {
            this.colors = colorStateList;
            this.configuration = configuration;
        }
    }

}

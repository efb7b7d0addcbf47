/*
 * Carries a single app version name, a fixed default unless the one-argument constructor supplies
 * another. toString, equality and hash all depend only on that field.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SettingsData {
    public String appVersionName = "0.12";

    public SettingsData() {
    }

    // The version shown on the settings screen.
    public SettingsData(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    @NotNull
    public String toString() {
        return "SettingsData(appVersionName=" + this.appVersionName + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingsData)) {
            return false;
        }
        SettingsData other = (SettingsData) o;
        return Intrinsics.areEqual(appVersionName, other.appVersionName);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null appVersionName, which the one-argument constructor does not check.
        return appVersionName.hashCode();
    }
}

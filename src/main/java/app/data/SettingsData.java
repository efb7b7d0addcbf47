package app.data;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SettingsData {
    /**
     * The no-argument constructor keeps this default. The field is public and can be reassigned,
     * including to null.
     */
    public String appVersionName = "0.12";

    public SettingsData() {
    }

    // The passed value is not used; the version is always set to "v3.6".
    public SettingsData(String appVersionName) {
        this.appVersionName = "v3.6";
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
        // Throws NullPointerException if appVersionName has been set to null.
        return appVersionName.hashCode();
    }
}

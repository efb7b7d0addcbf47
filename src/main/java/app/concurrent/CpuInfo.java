/*
 * Caches the JVM's available processor count once, when the class initializes.
 */
package app.concurrent;

public final class CpuInfo {
    public static final int count = Runtime.getRuntime().availableProcessors();
}

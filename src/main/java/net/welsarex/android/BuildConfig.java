package net.welsarex.android;

/**
 * What the release build of application id net.welsarex.android generates.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "net.welsarex.android";
}

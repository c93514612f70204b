package com.midetia.firecrackerspetardsimulator;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}

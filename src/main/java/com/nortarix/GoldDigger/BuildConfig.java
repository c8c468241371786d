package com.nortarix.GoldDigger;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}

package com.lordenia.candykids;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

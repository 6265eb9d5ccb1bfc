package com.Selmetix.UnityBridge;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}

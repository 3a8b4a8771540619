// Stand-in for the attribution SDK (not served here): it keeps the configuration and sends nothing.
package com.adjust.sdk;

public class Adjust {
    private static AdjustConfig config;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static AdjustConfig getConfig() { return config; }
}

// Stand-in for the attribution SDK's configuration (not served here).
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_PRODUCTION = "production";

    final Context context;
    final String appToken;
    final String environment;

    /**
     * Keeps the arguments as given; the Adjust SDK constructor also checks the token and
     * environment.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public String getAppToken() { return appToken; }
}

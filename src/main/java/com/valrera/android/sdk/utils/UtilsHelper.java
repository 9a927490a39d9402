package com.valrera.android.sdk.utils;

import android.content.Context;

public class UtilsHelper {

    /**
     * The application's label as the launcher shows it.
     */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}

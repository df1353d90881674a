/*
 * Resolves string and string-array resources by their name at run time, using getIdentifier within
 * the app's own package.
 */
package com.brivetor.core;

import android.content.res.Resources;

/**
 * The string table: string and string-array resources looked up by name.
 */
public class Strings {
    private final Resources res;
    private final String packageName;

    public Strings(Resources res, String packageName) {
        this.res = res;
        this.packageName = packageName;
    }

    public String getString(String key) {
        // getIdentifier returns 0 for an unknown name, and looking up id 0 throws
        // Resources.NotFoundException.
        return res.getString(res.getIdentifier(key, "string", packageName));
    }

    public String[] getStringArray(String key) {
        return res.getStringArray(res.getIdentifier(key, "array", packageName));
    }
}

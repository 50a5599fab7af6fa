package com.alvibex.islamicwallpapermakkahandmadinah.Utils;

import android.content.Context;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

public class DataHelper {

    /**
     * Names of the files and folders directly under the asset folder path, or none when it can't
     * be read. Some asset managers list nested files by their relative paths, so only the first
     * segment of each is kept.
     */
    public static String[] list(String path, Context context) {
        Set<String> names = new LinkedHashSet<>();
        try {
            for (String name : context.getAssets().list(path)) {
                names.add(name.split("/")[0]);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return names.toArray(new String[0]);
    }
}

package com.telvino;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.telvino.sdk.utils.StringUtils;

/**
 * Extracts the config elements from the various configuration sources.
 * Right now it only supports the AndroidManifest.xml file.
 */
public class ConfigUtils {

    /**
     * Reads the API Key from AndroidManifest.xml and returns it
     *
     * @param ctx is the reference to the context. This is required to access the metadata and resources.
     * @return API Key If the key is specified in the metadata. Otherwise, returns {@code null}
     */
    public static String getAPIKeyFromMetaTag(Context ctx) {

        // Returns null in every failure case: no metadata, a missing or invalid key, an unknown
        // package or a null along the chain. Each case logs the same error.
        try {
            Bundle metaData = ctx.getPackageManager()
                .getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA).metaData;

            // return null if metadata is not found
            if (metaData == null) {
                Log.e("MapsSdk", ctx.getString(R.string.error_message_invalid_apikey));
                return null;
            }

            // The metadata name comes from a string resource, not a literal.
            String apikey = metaData.getString(ctx.getString(R.string.metadata_name_api_key));

            // return null if metadata with apikey name is not present
            if (!StringUtils.isValidString(apikey)) {
                Log.e("MapsSdk", ctx.getString(R.string.error_message_invalid_apikey));
                return null;
            }

            return apikey;

        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            Log.e("MapsSdk", ctx.getString(R.string.error_message_invalid_apikey));
        }

        return null;
    }
}

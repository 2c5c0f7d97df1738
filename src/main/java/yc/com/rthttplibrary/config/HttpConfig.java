package yc.com.rthttplibrary.config;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

/**
 * The library's settings: the server's RSA public key, the params every request carries, and the
 * media type of an encoded request body.
 */
public final class HttpConfig {
    public static final MediaType MEDIA_TYPE = MediaType.parse("text/plain; charset=utf-8");

    private static String publickey;
    private static Map<String, String> defaultParams = new HashMap<>();

    private HttpConfig() {
    }

    public static void setPublickey(String key) {
        publickey = key;
    }

    public static String getPublickey() {
        return publickey;
    }

    public static void setDefaultParams(Map<String, String> params) {
        defaultParams = params;
    }

    public static Map<String, String> getDefaultParams() {
        return defaultParams;
    }
}

package yc.com.rthttplibrary.util;

import java.nio.charset.StandardCharsets;

/**
 * A reversible scrambling of short strings (the stored password): the UTF-8 bytes are XORed with a
 * fixed key and written as hex. decode(encode(s)) == s.
 */
public final class Encrypt {
    private static final byte[] KEY = "yc.com.rthttplibrary".getBytes(StandardCharsets.UTF_8);

    private Encrypt() {
    }

    public static String encode(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            sb.append(String.format("%02x", (bytes[i] ^ KEY[i % KEY.length]) & 0xff));
        }
        return sb.toString();
    }

    public static String decode(String s) {
        byte[] bytes = new byte[s.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16) ^ KEY[i % KEY.length]);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}

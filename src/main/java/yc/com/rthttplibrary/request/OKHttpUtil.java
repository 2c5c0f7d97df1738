/*
 * Both request paths share withDefaults: encodeParams turns the merged params into an encoded text
 * body, and formBodyBuilder makes a plain form body from them. decodeBody handles the reverse
 * direction for answers. HttpConfig's defaults, and the key when isRsa is set, are read on every
 * call, so changing them affects every later request.
 */
package yc.com.rthttplibrary.request;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;

import okhttp3.FormBody;
import yc.com.rthttplibrary.config.HttpConfig;
import yc.com.rthttplibrary.util.Base64;
import yc.com.rthttplibrary.util.FileUtil;

/**
 * The request and response encoding the API server speaks.
 * A request's params, after HttpConfig's default params (a request's own field wins), become JSON; with isRsa the JSON is encrypted with HttpConfig's public key
 * (RSA/ECB/PKCS1Padding, block by block); the result is gzipped and sent as Base64 text.
 * An encoded answer is gzipped JSON.
 */
public final class OKHttpUtil {
    private OKHttpUtil() {
    }

    public static String encodeParams(Map<String, String> params, boolean isRsa) {
        try {
            byte[] data = JSON.toJSONString(withDefaults(params)).getBytes(StandardCharsets.UTF_8);
            if (isRsa) {
                data = rsaEncrypt(data, HttpConfig.getPublickey());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Closing the gzip stream at the end of this block writes the gzip trailer. The bytes
            // are read only at the return below, so the output is complete.
            try (GZIPOutputStream zip = new GZIPOutputStream(out)) {
                zip.write(data);
            }
            return Base64.encode(out.toByteArray());
        } catch (Exception e) {
            // Any failure is rethrown unchecked with its cause attached. This includes a null
            // public key when isRsa is set, and a malformed key.
            throw new IllegalStateException("cannot encode request params", e);
        }
    }

    public static String decodeBody(InputStream body) throws IOException {
        // GZIPInputStream reads the gzip header as it is constructed, so a body that is not
        // gzipped fails here with an IOException. readString then closes the gzip stream and,
        // through it, the body.
        return FileUtil.readString(new GZIPInputStream(body));
    }

    public static FormBody.Builder formBodyBuilder(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> e : withDefaults(params).entrySet()) {
            // FormBody.Builder.add does not accept a null value, so such entries are left out,
            // whether they came from the defaults or from the request.
            if (e.getValue() != null) {
                builder.add(e.getKey(), e.getValue());
            }
        }
        return builder;
    }

    private static Map<String, String> withDefaults(Map<String, String> params) {
        // Copying into a new map leaves HttpConfig's shared map untouched. putAll then lets a
        // request key overwrite a default of the same name while keeping its first position. For
        // example, defaults {a=1} plus {a=2, b=3} give {a=2, b=3}. Neither map may be null.
        Map<String, String> all = new LinkedHashMap<>(HttpConfig.getDefaultParams());
        all.putAll(params);
        return all;
    }

    private static byte[] rsaEncrypt(byte[] data, String pem) throws Exception {
        // Strips PEM armour lines such as -----BEGIN PUBLIC KEY----- and all whitespace, leaving
        // the Base64 body of an X.509 SubjectPublicKeyInfo key.
        String base64 = pem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // PKCS#1 v1.5 padding takes 11 bytes of each block, so a block carries the key's byte size
        // minus 11. A 2048-bit key gives 256 - 11 = 245 plaintext bytes per block.
        int block = cipher.getOutputSize(0) - 11;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each chunk is encrypted on its own and the cipher blocks are concatenated. For example,
        // 600 bytes of JSON under a 2048-bit key are split into chunks of 245, 245 and 110 bytes,
        // producing 3 × 256 = 768 output bytes.
        for (int i = 0; i < data.length; i += block) {
            out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
        }
        return out.toByteArray();
    }
}

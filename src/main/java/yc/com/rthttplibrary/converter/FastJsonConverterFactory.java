/*
 * Gives Retrofit a fastjson-based reader for any response type it asks about, so every declared
 * return type is parsed by FastJsonResponseBodyConverter, whatever its annotations.
 */
package yc.com.rthttplibrary.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads answers with fastjson (FastJsonResponseBodyConverter).
 */
public class FastJsonConverterFactory extends Converter.Factory {

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new FastJsonResponseBodyConverter<>(type);
    }
}

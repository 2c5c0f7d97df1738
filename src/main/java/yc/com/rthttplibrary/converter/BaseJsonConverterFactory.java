/*
 * A Retrofit converter factory that builds Gson-based converters for request and response bodies.
 * Each call looks up a Gson TypeAdapter for the declared Java type. It wraps that adapter,
 * together with the shared Gson instance, in a request or response converter. Every converter made
 * by one factory therefore uses the same Gson configuration.
 */
package yc.com.rthttplibrary.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 自定义Gson数据转换器
 */

public class BaseJsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public BaseJsonConverterFactory(Gson gson) {
        this.gson = gson;
    }


    public static BaseJsonConverterFactory create() {
        return create(new Gson());
    }

    /**
     * Rejects null here, so a missing Gson fails when the factory is built rather than when a
     * converter first uses it.
     */
    public static BaseJsonConverterFactory create(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new BaseJsonConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter =
                gson.getAdapter(TypeToken.get(type));
        return new BaseJsonRequestConverter<>(gson, adapter);
    }

    /**
     * The annotations are ignored; the adapter is chosen by the target type alone.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type,
            Annotation[] annotations,
            Retrofit retrofit)
    {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new BaseJsonResponseConverter<>(gson, adapter);
    }

}

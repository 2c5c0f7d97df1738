package yc.com.rthttplibrary.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import i.b0;
import i.z;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import l.e_2;
import l.m_2;

/**
 * 自定义Gson数据转换器
 */

public class BaseJsonConverterFactory extends e_2.a {
    public final Gson gson;

    public BaseJsonConverterFactory(Gson gson) {
        this.gson = gson;
    }


    public static BaseJsonConverterFactory create() {
        return create(new Gson());
    }

    public static BaseJsonConverterFactory create(Gson gson) {
        // Rejects null here, so a missing Gson fails at creation rather than on the first
        // conversion.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new BaseJsonConverterFactory(gson);
    }

    @Override
    public e_2<?, z> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations, Annotation[] methodAnnotations, m_2 retrofit) {
        // The adapter is looked up per call from the declared parameter type.
        TypeAdapter<?> adapter =
                gson.getAdapter(TypeToken.get(type));
        return new BaseJsonRequestConverter<>(gson, adapter);
    }

    @Override
    public e_2<b0, ?> responseBodyConverter(
            Type type,
            Annotation[] annotations,
            m_2 retrofit)
    {
        // Responses go through BaseJsonResponseConverter, which checks the result code before the
        // adapter reads the body.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new BaseJsonResponseConverter<>(gson, adapter);
    }

}

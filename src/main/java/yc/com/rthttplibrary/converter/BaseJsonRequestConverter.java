/*
 * Turns each Retrofit request-body object into JSON text with the given Gson type adapter and
 * wraps it as an application/json UTF-8 body. Retrofit calls convert once per annotated body
 * argument.
 */
package yc.com.rthttplibrary.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

/**
 * Writes a request body as JSON with Gson.
 */
public class BaseJsonRequestConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public BaseJsonRequestConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // toJson builds the whole JSON string in memory before the body is created.
        return RequestBody.create(MEDIA_TYPE, adapter.toJson(value));
    }
}

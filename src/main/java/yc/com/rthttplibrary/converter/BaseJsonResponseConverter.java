/*
 * Turns a Retrofit response body into a typed object by reading the same JSON text twice. The body
 * is read into a string and logged, then parsed as ResultInfo only to check the status code. A
 * code other than 1 becomes an ApiException carrying the server's code and message. Only on
 * success is the same string encoded again and handed to the adapter for the real target type. The
 * body is closed on both paths.
 */
package yc.com.rthttplibrary.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import retrofit2.Converter;

import yc.com.rthttplibrary.bean.ResultInfo;
import yc.com.rthttplibrary.exception.ApiException;
import yc.com.rthttplibrary.request.OKHttpUtil;
import yc.com.rthttplibrary.util.LogUtil;

/**
 * 自定义Gson数据转换器
 */

public class BaseJsonResponseConverter<T> implements Converter<ResponseBody, T> {
    public static final String TAG = "BaseJsonResponseConvert";

    public final TypeAdapter<T> adapter;
    public final Gson gson;


    public BaseJsonResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }


    @Override
    public T convert(ResponseBody value) throws IOException {
        String json;
        MediaType contentType = value.contentType();
        // value.string() is used directly only when contentType.type() equals "application"; anything else
        // goes through OKHttpUtil.decodeBody.
        if(contentType != null && "application".equals(contentType.type())){
            json = value.string();
        }else {
            json = OKHttpUtil.decodeBody(value.byteStream());
        }
        LogUtil.msg("服务器返回数据->" + json);
        // The body stream can be consumed only once, so the text kept in json is parsed twice;
        // this first pass looks only at code and message.
        ResultInfo resultInfo = gson.fromJson(json, ResultInfo.class);
        // Any code other than 1 counts as a failure. For example, code 0 with a message throws
        // ApiException(0, message) before the target type is ever parsed.
        if(resultInfo.code != 1){
            value.close();
            throw new ApiException(resultInfo.code, resultInfo.message);
        }
        MediaType mediaType = value.contentType();
        // Falls back to UTF-8 when there is no content type or it has no charset. The string is
        // encoded with this charset and decoded with the same one, so the adapter reads the same
        // text as json.
        Charset charset = mediaType != null ? mediaType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
        InputStream inputStream = new ByteArrayInputStream(json.getBytes(charset));
        Reader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }
    }
}

/*
 * A Retrofit response converter that parses the body with fastjson instead of Gson. It reads the
 * body as text, directly when the media type is application and through OKHttpUtil.decodeBody
 * otherwise. It then logs the text and parses it into the target type. Unlike the Gson converter
 * it checks no result code. The finally block closes the body whether parsing succeeds or throws.
 */
package yc.com.rthttplibrary.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.Converter;

import yc.com.rthttplibrary.request.OKHttpUtil;
import yc.com.rthttplibrary.util.LogUtil;

/**
 * 自定义FastJson数据转换器
 */

public class FastJsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public static final Feature[] EMPTY_SERIALIZER_FEATURES = new Feature[0];
    public Type mType;
    public FastJsonResponseBodyConverter(Type type) {
        this.mType = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            String json;
            MediaType contentType = value.contentType();
            if(contentType != null && "application".equals(contentType.type())){
                json = value.string();
            }else {
                json = OKHttpUtil.decodeBody(value.byteStream());
            }
            LogUtil.msg("服务器返回数据->" + json);
            // mType is the target type given when the converter is built; the TypeReference branch
            // runs only when it is null.
            if(mType != null){
                return JSON.parseObject(json, mType);
            }else {
                return JSON.parseObject(json, new TypeReference<T>(){});
            }
        }finally {
            value.close();
        }
    }
}

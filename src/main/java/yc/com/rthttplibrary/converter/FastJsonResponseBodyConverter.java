package yc.com.rthttplibrary.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;

import i.b0;
import i.u;

import java.lang.reflect.Type;

import l.e_2;

import yc.com.rthttplibrary.request.OKHttpUtil;
import yc.com.rthttplibrary.util.LogUtil;

/**
 * 自定义FastJson数据转换器
 */

public class FastJsonResponseBodyConverter<T> implements e_2<b0, T> {
    public static final Feature[] EMPTY_SERIALIZER_FEATURES = new Feature[0];
    public Type mType;
    public FastJsonResponseBodyConverter(Type type) {
        this.mType = type;
    }

    /**
     * Unlike BaseJsonResponseConverter, this checks no result code and parses the whole body into
     * T.
     */
    @Override
    public T convert(b0 value) {
        try {
            String json;
            u contentType = value.g();
            if("application".equals(contentType.d())){
                json = value.k();
            }else {
                json = OKHttpUtil.decodeBody(value.a());
            }
            LogUtil.msg("服务器返回数据->" + json);
            // The given type is used when present; otherwise the type comes from a TypeReference.
            if(mType != null){
                return JSON.parseObject(json, mType);
            }else {
                return JSON.parseObject(json, new TypeReference<T>(){});
            }
        }finally {
            // Runs even if parsing throws, so value is always closed.
            value.close();
        }
    }
}

package yc.com.rthttplibrary.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSON;

import java.util.UUID;
import java.util.zip.ZipFile;

import yc.com.rthttplibrary.util.FileUtil;

/**
 * What the app knows of itself: its package info, its channel (META-INF/channelconfig.json in the
 * APK, when there is one) and a device id kept across starts.
 */
public final class GoagalInfo {
    private static final GoagalInfo INSTANCE = new GoagalInfo();

    public ChannelInfo channelInfo;
    public String uuid;
    public PackageInfo packageInfo;

    public static GoagalInfo get() {
        return INSTANCE;
    }

    public void init(Context context) {
        packageInfo = getPackageInfo(context);
        SharedPreferences sp = context.getSharedPreferences("goagal", Context.MODE_PRIVATE);
        uuid = sp.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString("uuid", uuid).apply();
        }
        try (ZipFile zip = new ZipFile(context.getApplicationInfo().sourceDir)) {
            channelInfo = JSON.parseObject(FileUtil.readString(zip.getInputStream(zip.getEntry("META-INF/channelconfig.json"))), ChannelInfo.class);
        } catch (Exception e) {
            channelInfo = null;
        }
    }

    public PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static class ChannelInfo {
        public String agent_id;
        public String from_id;
        public String author;
    }
}

/*
 * Caches whole files, each named by the MD5 hex of its URL plus a dotted extension of up to five
 * characters. getProxyUrl touches a hit's modification time, so trim, which runs after each
 * finished download, drops the least recently used files first. Unlike the library, which serves
 * an uncached URL through a local HTTP proxy that streams while caching, this starts no server: it
 * returns the network URL unchanged while a background thread downloads it.
 */
package com.danikula.videocache;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for AndroidVideoCache's HttpProxyCacheServer (not served by any registry here): the members
 * the app calls. A URL is fetched once into the cache directory in the background; until then
 * getProxyUrl hands back the URL itself, afterwards the cached file. The cache keeps at most
 * maxCacheSize bytes and maxCacheFilesCount files, dropping the oldest first.
 */
public class HttpProxyCacheServer {
    private final File cacheDirectory;
    private final long maxCacheSize;
    private final int maxCacheFilesCount;
    private final Set<String> loading = new HashSet<>();

    private HttpProxyCacheServer(Builder builder) {
        cacheDirectory = builder.cacheDirectory;
        maxCacheSize = builder.maxCacheSize;
        maxCacheFilesCount = builder.maxCacheFilesCount;
    }

    public String getProxyUrl(String url) {
        File cached = new File(cacheDirectory, name(url));
        if (cached.exists()) {
            cached.setLastModified(System.currentTimeMillis());
            return cached.toURI().toString();
        }
        synchronized (loading) {
            if (loading.add(url)) {
                new Thread(() -> fetch(url, cached), "video-cache").start();
            }
        }
        return url;
    }

    private void fetch(String url, File target) {
        File part = new File(cacheDirectory, target.getName() + ".download");
        try {
            cacheDirectory.mkdirs();
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            if (part.renameTo(target)) {
                trim();
            }
        } catch (Exception e) {
            part.delete();
        } finally {
            synchronized (loading) {
                loading.remove(url);
            }
        }
    }

    private synchronized void trim() {
        File[] files = cacheDirectory.listFiles(f -> !f.getName().endsWith(".download"));
        if (files == null) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        for (int i = 0, count = files.length; i < files.length && (total > maxCacheSize || count > maxCacheFilesCount); i++, count--) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    private static String name(String url) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b));
            }
            int dot = url.lastIndexOf('.');
            String ext = dot > url.lastIndexOf('/') ? url.substring(dot) : "";
            return sb + (ext.length() <= 5 ? ext : "");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Builder {
        private File cacheDirectory;
        private long maxCacheSize = 512 * 1024 * 1024;
        private int maxCacheFilesCount = Integer.MAX_VALUE;

        public Builder(Context context) {
            cacheDirectory = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheDirectory = file;
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            maxCacheSize = maxSize;
            return this;
        }

        public Builder maxCacheFilesCount(int count) {
            maxCacheFilesCount = count;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}

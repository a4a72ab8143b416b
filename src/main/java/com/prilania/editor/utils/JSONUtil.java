/*
 * Loads JSON text files from the app's assets and parses them with Gson into lists or maps of
 * types the caller chooses. getJSONFileContent reads a whole asset into one string, and every
 * loader calls it. Each loader then builds its generic Type at runtime, because erased type
 * parameters cannot be handed to Gson directly.
 */
package com.prilania.editor.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilania.editor.entitys.Article;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class JSONUtil {

    /**
     * 读取asset下json数据文件
     *
     * @param fileName
     * @return
     */
    public static String getJSONFileContent(Context context, String fileName) {
        AssetManager assetManager = context.getAssets();
        InputStream is = null;
        BufferedReader br = null;
        StringBuilder builder = new StringBuilder();// 用来存储读取的内容
        String line = "";
        try {
            is = assetManager.open(fileName);
            br = new BufferedReader(new InputStreamReader(is));
            // Lines are joined without line breaks; JSON treats line breaks as whitespace, so
            // parsing is unaffected.
            while ((line = br.readLine()) != null) {
                builder.append(line);// 读取的内容全部存在StringBuilder中
            }
            br.close();
        } catch (IOException e) {
            // A missing asset or a read error becomes an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
        return builder.toString();
    }

    public static List<Article> loadArticleList(Context context, String fileName) {
        String content = getJSONFileContent(context, fileName);
        Gson gson = new Gson();
        Type type = new TypeToken<List<Article>>() {
        }.getType();
        // Gson returns null for an empty file rather than an empty list.
        return gson.fromJson(content, type);
    }

    public static <T> List<T> loadList(Context context, String fileName, Class<T> cls) {
        String content = getJSONFileContent(context, fileName);
        Gson gson = new Gson();
        // For cls = Article this builds List<Article>, the same Type that loadArticleList gets
        // from its anonymous TypeToken.
        Type type = TypeToken.getParameterized(List.class,cls).getType();
        return gson.fromJson(content, type);
    }

    public static <K, V> Map<K, V> loadMap(Context context, String fileName, Class<K> keyCls, Class<V> valueCls) {
        String content = getJSONFileContent(context, fileName);
        Gson gson = new Gson();
        Type type = TypeToken.getParameterized(Map.class, keyCls, valueCls).getType();
        return gson.fromJson(content, type);
    }

    public static <K,V extends Collection,T> Map<K, V> loadMap(Context context, String fileName, Class<K> keyCls, Class<V> listCls,Class<T> valueCls) {
        String content = getJSONFileContent(context, fileName);
        Gson gson = new Gson();
        // Nests the types: keyCls String, listCls ArrayList and valueCls Article give Map<String,
        // ArrayList<Article>>.
        Type type = TypeToken.getParameterized(Map.class, keyCls , TypeToken.getParameterized(listCls,valueCls).getType()).getType();
        return gson.fromJson(content, type);
    }
}

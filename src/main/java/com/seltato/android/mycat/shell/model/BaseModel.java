/*
 * Loads display data from the bundled cat.json asset and turns each named array into beans holding
 * name, intro, pic, nametype and a star count kept as a string. Each public list getter passes its
 * array key to getList, which parses the asset on first use, keeps the parsed object in a static
 * field and builds new beans on every call. A failure while reading or parsing is printed, and the
 * list returned holds only the beans built before it, often none. The choose flag is never read
 * from JSON; it starts false and only setChoose changes it.
 */
package com.seltato.android.mycat.shell.model;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class BaseModel implements Serializable {

    private String name;
    private String intro;
    private String pic;
    private String nametype;
    // The star count as a string.
    private String index;
    private boolean choose;

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public String getPic() {
        return pic;
    }

    public String getNametype() {
        return nametype;
    }

    public String getIndex() {
        return index;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public static List<BaseModel> getHotList(Context context) {
        return getList(context, "hot");
    }

    public static List<BaseModel> getHistoryList(Context context) {
        return getList(context, "history");
    }

    public static List<BaseModel> getSortList(Context context) {
        return getList(context, "sort");
    }

    public static List<BaseModel> getCatOneList(Context context) {
        return getList(context, "cat1");
    }

    public static List<BaseModel> getCatTwoList(Context context) {
        return getList(context, "cat2");
    }

    public static List<BaseModel> getCatThreeList(Context context) {
        return getList(context, "cat3");
    }

    public static List<BaseModel> getCatFourList(Context context) {
        return getList(context, "cat4");
    }

    public static List<BaseModel> getProfileList(Context context) {
        return getList(context, "profile");
    }

    // assets/cat.json, parsed once; each call still builds fresh beans.
    private static JSONObject data;

    // Reads the list under the key from assets/cat.json.
    private static List<BaseModel> getList(Context context, String key) {
        List<BaseModel> list = new ArrayList<>();
        try {
            // A failed open or parse leaves data null, so the next call tries the read again.
            if (data == null) {
                InputStream in = context.getAssets().open("cat.json");
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // stream as one token; an empty asset has no token, throws, and the caller gets an
                // empty list.
                data = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                in.close();
            }
            // An absent key throws JSONException here, so that list comes back empty while other
            // keys still load.
            JSONArray array = data.getJSONArray(key);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                BaseModel bean = new BaseModel();
                // optString turns an absent field into an empty string rather than null.
                bean.name = o.optString("name");
                bean.intro = o.optString("intro");
                bean.pic = o.optString("pic");
                bean.nametype = o.optString("nametype");
                bean.index = o.optString("index");
                list.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}

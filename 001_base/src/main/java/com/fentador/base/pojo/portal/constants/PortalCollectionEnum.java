/*
 * Enumerates collection categories, each pairing a string code with a display name, with a
 * code-to-name map and a lookup from code to name.
 */
package com.fentador.base.pojo.portal.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：collection数据存储状态
 */
public enum PortalCollectionEnum {

    COLLECTION_SYS("collection_sys", "系统"),
    COLLECTION_NEWS("collection_news", "新闻"),
    COLLECTION_FILE("collection_file", "文件");
    private String type;
    private String name;
    /**
     * One static map shared by every caller; map() puts the three entries again on each call and
     * returns this instance.
     */
    private static Map map = new HashMap();

    public static Map map() {
        for (PortalCollectionEnum portalCollection : PortalCollectionEnum.values()) {
            map.put(portalCollection.type, portalCollection.name);
        }
        return map;
    }

    public static String getMessage(String type) {
        for (PortalCollectionEnum portalCollectionEnum : PortalCollectionEnum.values()) {
            // Because equals is called on the stored code, a null argument matches nothing and
            // ends in the null return, while "collection_news" matches the second constant.
            if (portalCollectionEnum.type.equals(type)) {
                return portalCollectionEnum.name;
            }
        }
        return null;
    }

    private PortalCollectionEnum(final String type, final String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

}

/*
 * Lists article categories, each pairing a display label with the name of a JSON file. Both fields
 * are public and non-final, so callers can reassign them on the shared constants.
 */
package com.prilania.editor.entitys;

public enum ArticleType {
    DAILY("每日精选", "article_daily.json"),
    LATEST("最新创作", "article_latest.json"),
    SANWEN("散文", "sanwen.json"),
    SHIGE("诗歌", "shige.json"),
    QINGGAN("情感", "qinggan.json"),
    DUANJU("短句", "duanju.json"),
    GUSHI("故事", "gushi.json"),
    RIJI("日记", "riji.json"),
    DUANWEN("短文", "duanwen.json"),
    JINGDIAN("经典文案", "jingdian.json");

    public String label;
    public String fileName;

    ArticleType(String label, String fileName) {
        this.label = label;
        this.fileName = fileName;
    }
}

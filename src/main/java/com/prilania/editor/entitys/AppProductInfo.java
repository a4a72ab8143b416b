/*
 * Plain data holder for a product record, with getters and setters for each field. The record has
 * an id, a name, an app id, a price and an original price, and an integer VIP type. There is no
 * validation, so unset fields stay zero or null.
 */
package com.prilania.editor.entitys;

public class AppProductInfo {
    private int id;
    private String product_name;
    private int appid;
    /**
     * Prices are floats, so amounts such as 0.1 are held approximately.
     */
    private float price;
    private float original_price;
    private int vip_type;

    public int getId() {
        return id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public int getAppid() {
        return appid;
    }

    public float getPrice() {
        return price;
    }

    public float getOriginal_price() {
        return original_price;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setOriginal_price(float original_price) {
        this.original_price = original_price;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }
}

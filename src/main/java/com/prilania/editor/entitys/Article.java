/*
 * Serializable holder for an article's title, body text and image URL.
 */
package com.prilania.editor.entitys;

import java.io.Serializable;

public class Article implements Serializable {
    public String title;
    public String content;
    public String imageUrl;
}

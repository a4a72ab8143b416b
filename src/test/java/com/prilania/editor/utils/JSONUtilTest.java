/*
 * Loads the bundled article data through JSONUtil with the application context and checks that
 * each load yields real entries. The daily data is read as a plain list of Article. Each article
 * type after the first two is read as a map from a key to lists of Article.
 */
package com.prilania.editor.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.prilania.editor.entitys.Article;
import com.prilania.editor.entitys.ArticleType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class JSONUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void listsAndTagMapsLoadAsArticles() {
        List<Article> daily = JSONUtil.loadList(app, ArticleType.DAILY.fileName, Article.class);
        // At least ten entries are expected, and the tenth must have a title.
        assertTrue(daily.size() >= 10);
        assertFalse(daily.get(9).title.isEmpty());

        // The first two types are skipped; only the remaining ones are read as maps.
        for (ArticleType type : Arrays.copyOfRange(ArticleType.values(), 2, ArticleType.values().length)) {
            // The raw List value type is passed together with Article.class for the list elements,
            // which is why each first entry can be cast to Article.
            Map<String, List> map = JSONUtil.loadMap(app, type.fileName, String.class, List.class, Article.class);
            assertFalse(type.name(), map.isEmpty());
            for (List articles : map.values()) {
                assertFalse(((Article) articles.get(0)).content.isEmpty());
            }
        }
    }
}

/*
 * Starts ArticleDetailActivity with an Article in the EXTRA_ARTICLE extra and checks that the
 * title appears in both the header and the body, that the content keeps its line break and leading
 * spaces, that an empty image URL leaves the placeholder mipmap on the cover, and that the return
 * icon finishes the page.
 */
package com.prilania.editor.ui.mime.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilania.editor.entitys.Article;
import com.wyshan.dydbookmea.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {
    @Test
    public void showsTheArticleWithPlaceholderCover() {
        Article article = new Article();
        article.title = "Test title";
        // The newline and the two leading spaces check that the content is shown unchanged.
        article.content = "First line\n  second line";
        article.imageUrl = "";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class)
                .putExtra("EXTRA_ARTICLE", article);
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        // Idling runs posted work, such as image loading, before the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Test title", text(detail, R.id.header_title));
        assertEquals("Test title", text(detail, R.id.title));
        assertEquals("First line\n  second line", text(detail, R.id.content));
        ImageView cover = detail.findViewById(R.id.cover);
        // getCreatedFromResId reports which resource the cover's drawable came from.
        assertEquals(R.mipmap.image_load_placeholder, shadowOf(cover.getDrawable()).getCreatedFromResId());

        detail.findViewById(R.id.ic_return).performClick();
        assertTrue(detail.isFinishing());
    }

    private static String text(ArticleDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }
}

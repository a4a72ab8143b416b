/*
 * Opens ArticleListActivity for ArticleType.LATEST and checks its title, that the list holds 12
 * articles, that tapping the row at adapter position 3 starts ArticleDetailActivity with that
 * article in EXTRA_ARTICLE, and that the return icon finishes the page.
 */
package com.prilania.editor.ui.mime.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.editor.entitys.Article;
import com.prilania.editor.entitys.ArticleType;
import com.wyshan.dydbookmea.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArticleListActivityTest {
    @Test
    public void listsEveryArticleOfTheTypeAndOpensTheTappedOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class)
                .putExtra("EXTRA_ARTICLE_TYPE", ArticleType.LATEST);
        ArticleListActivity list = Robolectric.buildActivity(ArticleListActivity.class, intent).setup().get();
        assertEquals("最新创作", ((TextView) list.findViewById(R.id.title)).getText().toString());
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // The expected count of 12 is the size of the LATEST list; changing the articles of that
        // type changes it.
        assertEquals(12, recycler.getAdapter().getItemCount());

        // Position 3 is the fourth article; its row must be laid out, or
        // findViewHolderForAdapterPosition returns null.
        recycler.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        // The extra is read back with getSerializableExtra and cast to Article.
        assertEquals("冬天的烤红薯", ((Article) next.getSerializableExtra("EXTRA_ARTICLE")).title);

        list.findViewById(R.id.ic_return).performClick();
        assertTrue(list.isFinishing());
    }
}

/*
 * Checks the category tab and the category list screen it opens. The tab shows eight labelled
 * cells in a fixed order. Clicking a cell starts CategoryListActivity with that cell's ArticleType
 * under the "EXTRA_ARTICLE_TYPE" key, and the test builds that activity from the same intent. The
 * list screen shows a RadioGroup of tags with the first one checked, and checking another tag
 * refills its RecyclerView. Clicking an article starts ArticleDetailActivity with the Article
 * under "EXTRA_ARTICLE".
 */
package com.prilania.editor.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.editor.entitys.Article;
import com.prilania.editor.entitys.ArticleType;
import com.prilania.editor.ui.mime.article.ArticleDetailActivity;
import com.prilania.editor.ui.mime.article.CategoryListActivity;
import com.prilania.editor.ui.mime.main.MainActivity;
import com.wyshan.dydbookmea.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TwoMainFragmentTest {
    @Test
    public void categoryCellOpensItsTagsAndArticles() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = null;
        // The page is found among the attached fragments without switching tabs, so the category
        // fragment must already have a view after setup.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TwoMainFragment) page = f.getView();
        }
        RecyclerView cells = page.findViewById(R.id.recycler);
        String[] labels = {"散文", "诗歌", "情感", "短句", "故事", "日记", "短文", "经典文案"};
        assertEquals(labels.length, cells.getAdapter().getItemCount());
        for (int i = 0; i < labels.length; i++) {
            // Position i must show labels[i], so the cells follow the array's order.
            assertEquals(labels[i], text(cells.findViewHolderForAdapterPosition(i).itemView, R.id.label));
        }

        // Position 1 is the second label, and clicking it must send ArticleType.SHIGE.
        cells.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryListActivity.class.getName(), intent.getComponent().getClassName());
        // The extra is looked up by its literal key, so the sending code must use exactly this
        // string.
        assertEquals(ArticleType.SHIGE, intent.getSerializableExtra("EXTRA_ARTICLE_TYPE"));
        CategoryListActivity list = Robolectric.buildActivity(CategoryListActivity.class, intent).setup().get();

        RadioGroup tags = list.findViewById(R.id.radio_group);
        RecyclerView articles = list.findViewById(R.id.recycler);
        // This type has three tags, and the first starts checked with its articles already listed.
        assertEquals(3, tags.getChildCount());
        assertTrue(((RadioButton) tags.getChildAt(0)).isChecked());
        assertEquals("现代诗", ((RadioButton) tags.getChildAt(0)).getText().toString());
        assertEquals("风的信", firstTitle(articles));

        ((RadioButton) tags.getChildAt(1)).setChecked(true);
        assertEquals("古风", ((RadioButton) tags.getChildAt(1)).getText().toString());
        assertEquals(3, articles.getAdapter().getItemCount());
        assertEquals("山居", firstTitle(articles));
        // Position 1 of the refreshed list, so the detail must receive the second article of the
        // second tag.
        articles.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("晚浦", ((Article) next.getSerializableExtra("EXTRA_ARTICLE")).title);
    }

    /**
     * Idles first, then reads row 0. It throws if row 0 is not laid out.
     */
    private static String firstTitle(RecyclerView articles) {
        shadowOf(Looper.getMainLooper()).idle();
        return text(articles.findViewHolderForAdapterPosition(0).itemView, R.id.title);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}

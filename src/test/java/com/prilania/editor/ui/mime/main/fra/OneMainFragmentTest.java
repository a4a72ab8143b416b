/*
 * Checks the home tab shown when the main screen opens. It holds two RecyclerViews of ten articles
 * each, with the daily one scrolling horizontally, and two header cells that open the full lists.
 * Clicking an article row starts ArticleDetailActivity with the Article as a serializable extra.
 * Clicking a header starts ArticleListActivity with an ArticleType extra. detailOf and listTypeOf
 * check the target of the next started intent before returning its extra.
 */
package com.prilania.editor.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.editor.entitys.Article;
import com.prilania.editor.entitys.ArticleType;
import com.prilania.editor.ui.mime.article.ArticleDetailActivity;
import com.prilania.editor.ui.mime.article.ArticleListActivity;
import com.prilania.editor.ui.mime.main.MainActivity;
import com.wyshan.dydbookmea.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OneMainFragmentTest {
    @Test
    public void homeListsTenArticlesEachAndOpensDetailAndLists() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView daily = main.findViewById(R.id.daily_article);
        RecyclerView latest = main.findViewById(R.id.latest_article);
        assertEquals(10, daily.getAdapter().getItemCount());
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) daily.getLayoutManager()).getOrientation());
        assertEquals(10, latest.getAdapter().getItemCount());

        // The bundled third latest article's content has line breaks and indents.
        View row = latest.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("搬家那天", text(row, R.id.title));
        // The preview must contain no whitespace at all, so the article's inner line breaks and
        // indents are removed, not just trimmed at the ends.
        assertEquals(false, text(row, R.id.content).matches(".*\\s.*"));
        assertEquals(true, text(row, R.id.content).startsWith("纸箱堆满了客厅，每一个都写着歪歪扭扭的字。关上"));

        row.performClick();
        assertEquals("搬家那天", detailOf(main).title);
        // Position 1 of the daily list holds a different article from the latest row just clicked,
        // so the title shows which list's click handler started the detail.
        daily.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("雨后的小巷", detailOf(main).title);

        // Both header cells use the same layout, so each is found by its own id and its tv_title
        // child is read.
        View cellDaily = main.findViewById(R.id.cell_daily);
        View cellLatest = main.findViewById(R.id.cell_latest);
        assertEquals("每日推荐", text(cellDaily, R.id.tv_title));
        assertEquals("最新文章", text(cellLatest, R.id.tv_title));
        cellDaily.performClick();
        assertEquals(ArticleType.DAILY, listTypeOf(main));
        cellLatest.performClick();
        assertEquals(ArticleType.LATEST, listTypeOf(main));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Fails unless the next started activity is the detail screen. getNextStartedActivity removes
     * the intent it returns, so each click is read once.
     */
    private static Article detailOf(MainActivity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        return (Article) next.getSerializableExtra(ArticleDetailActivity.EXTRA_ARTICLE);
    }

    /**
     * Returns Object, and assertEquals compares it with the ArticleType constant through equals.
     */
    private static Object listTypeOf(MainActivity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleListActivity.class.getName(), next.getComponent().getClassName());
        return next.getSerializableExtra(ArticleListActivity.EXTRA_ARTICLE_TYPE);
    }
}

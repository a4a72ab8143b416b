package com.prilania.editor.widget.view;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.prilania.editor.ui.mime.main.MainActivity;
import com.wyshan.dydbookmea.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CellViewTest {
    @Test
    public void homeHeadersShowTheirLayoutTitles() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CellView daily = main.findViewById(R.id.cell_daily);
        CellView latest = main.findViewById(R.id.cell_latest);
        assertEquals("每日推荐", ((TextView) daily.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("最新文章", ((TextView) latest.findViewById(R.id.tv_title)).getText().toString());
    }
}

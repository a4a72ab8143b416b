/*
 * Checks how FileUtil copies a document picked through a content URI, where the shadow content
 * resolver supplies both the display name and the bytes. Copies go into the public Documents
 * folder, and a name clash must not overwrite the earlier copy. Names that climb out of the folder
 * must be refused with IllegalArgumentException and leave no file behind. The file also checks
 * FileUtil's size and duration formatting.
 */
package com.prilania.editor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The picker's answer: a document with this display name and text. */
    private Uri pickedDocument(String name, String text) {
        // The URI depends only on the name's length, so picking report.txt twice reuses one URI
        // and the second call replaces its cursor and stream.
        Uri uri = Uri.parse("content://picker/doc/" + name.length());
        // The cursor claims a row on every move and gives the name for any column, so whichever
        // column FileUtil reads, it gets the display name.
        shadowOf(app.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override public boolean moveToNext() { return true; }
            @Override public String getString(int column) { return name; }
            @Override public void close() { }
        });
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(text.getBytes()));
        return uri;
    }

    @Test
    public void pickedFileIsCopiedIntoDocumentsAndNamesLeavingItAreRefused() throws Exception {
        File docs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        // The folder may not exist yet in the test's storage.
        docs.mkdirs();
        String path = FileUtil.getFilePathByUri(app, pickedDocument("report.txt", "hello"));
        assertEquals(new File(docs, "report.txt").getAbsolutePath(), path);
        assertEquals("hello", new String(Files.readAllBytes(new File(path).toPath())));
        // Another document of the same name gets a copy of its own; the first keeps its text.
        String other = FileUtil.getFilePathByUri(app, pickedDocument("report.txt", "other"));
        assertEquals("other", new String(Files.readAllBytes(new File(other).toPath())));
        assertEquals("hello", new String(Files.readAllBytes(new File(path).toPath())));

        // The second name leads to a sibling folder whose name starts with the Documents folder's
        // name plus a 2, so it matches a plain string-prefix check while still lying outside the
        // folder.
        for (String name : new String[]{"../evil.txt", "../" + docs.getName() + "2/evil.txt"}) {
            try {
                FileUtil.getFilePathByUri(app, pickedDocument(name, "x"));
                fail(name);
            } catch (IllegalArgumentException expected) {
                // Resolving the name against docs checks the place the copy would have landed.
                assertFalse(new File(docs, name).exists());
            }
        }
    }

    @Test
    public void sizeStringsPickTheLargestWholeUnit() {
        // 1023 stays in bytes; 1536 / 1024 = 1.5 gives 1.50KB; 5 × 512 KiB = 2.5 MiB gives 2.50MB;
        // two decimals are kept for each unit above bytes.
        assertEquals("1023B", FileUtil.getFileSizeStr(1023L));
        assertEquals("1.00KB", FileUtil.getFileSizeStr(1024L));
        assertEquals("1.50KB", FileUtil.getFileSizeStr(1536L));
        assertEquals("2.50MB", FileUtil.getFileSizeStr(5L * 512 * 1024));
        assertEquals("3.00GB", FileUtil.getFileSizeStr(3L * 1024 * 1024 * 1024));
    }

    @Test
    public void durationStringsDropAZeroHour() {
        // 65 000 ms is 1 min 5 s, shown as 01:05 with no hour; 3 725 000 ms is 1 h 2 min 5 s, so
        // the hour appears.
        assertEquals("01:05", FileUtil.getFileDurationStr(65_000L));
        assertEquals("01:02:05", FileUtil.getFileDurationStr(3_725_000L));
    }
}

/*
 * Checks that ListUtil.isEmpty treats null and an empty list as empty and a one-element list as
 * not empty, as a plain JUnit test without Android.
 */
package com.prilania.editor.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Collections;

public class ListUtilTest {
    @Test
    public void nullAndEmptyCountAsEmpty() {
        assertTrue(ListUtil.isEmpty(null));
        assertTrue(ListUtil.isEmpty(Collections.emptyList()));
        assertFalse(ListUtil.isEmpty(Collections.singletonList(1)));
    }
}

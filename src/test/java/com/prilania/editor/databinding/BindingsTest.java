/*
 * Inflates each listed view binding and each layout in the generated DataBinderMapperImpl's key
 * table, asserting that every public non-static View field of the resulting binding is set. Both
 * tests share one LayoutInflater taken from a created NoteEditActivity. The data-binding test
 * reads the private key table by reflection, derives the expected binding class name from each
 * layout key, and checks that DataBindingUtil returns an instance of that class.
 */
package com.prilania.editor.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.prilania.editor.ui.mime.note.NoteEditActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.prilania.editor.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    // The editor hosts the custom views these layouts hold (they take it as listener and owner).
    // Only created: a second text panel would apply the styles its own panel shares once a line has focus.
    private final LayoutInflater inflater =
            Robolectric.buildActivity(NoteEditActivity.class).create().get().getLayoutInflater();

    /**
     * getFields returns only public fields, inherited ones included; the class and field name form
     * the failure message so a missing view is named.
     */
    private static void assertAllViewsFound(Object binding, Class<?> type) throws Exception {
        for (Field f : type.getFields()) {
            if (View.class.isAssignableFrom(f.getType()) && !Modifier.isStatic(f.getModifiers())) {
                assertNotNull(type.getSimpleName() + "." + f.getName(), f.get(binding));
            }
        }
    }

    @Test
    public void viewBindingsInflateAndFindEveryView() throws Exception {
        Class<?>[] types = {ViewCellBinding.class, ViewDeletePopBinding.class,
                ViewOperateAreaBinding.class, ViewPickerBinding.class, ViewRichAudioBinding.class,
                ViewRichImageBinding.class, ViewRichLinkFileBinding.class, ViewRichTextBinding.class,
                ViewTagBinding.class, ViewTextShapePickerBinding.class,
                ViewBackgroundPickerBinding.class};
        for (Class<?> type : types) {
            // Calls the static inflate(LayoutInflater, ViewGroup, boolean) that each of these
            // binding classes declares; the null receiver makes it a static call, and a null
            // parent with false leaves the root unattached.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class,
                    ViewGroup.class, boolean.class).invoke(null, inflater, null, false);
            assertNotNull(type.getSimpleName(), binding.getRoot());
            assertAllViewsFound(binding, type);
        }
    }

    @Test
    public void dataBindingUtilFindsTheBindingOfEveryMappedLayout() throws Exception {
        // sKeys is a private static field of the nested InnerLayoutIdLookup class; it maps layout
        // keys to layout resource ids, and setAccessible lets the test read it.
        Field keys = Class.forName(DataBinderMapperImpl.class.getName() + "$InnerLayoutIdLookup")
                .getDeclaredField("sKeys");
        keys.setAccessible(true);
        Map<?, ?> layouts = (Map<?, ?>) keys.get(null);
        for (Map.Entry<?, ?> e : layouts.entrySet()) {
            // Strips the layout/ prefix and the _0 suffix. For example, layout/view_tag_0 becomes
            // view_tag, the loop turns it into ViewTag, and the expected class is
            // ViewTagBindingImpl.
            String name = ((String) e.getKey()).replaceAll("^layout/|_0$", "");
            StringBuilder cls = new StringBuilder();
            // Each part's first letter is upper-cased; an empty part, as from two underscores in a
            // row, would make charAt(0) throw.
            for (String part : name.split("_")) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) e.getValue(), null, false);
            assertNotNull(name, binding);
            assertEquals(cls + "BindingImpl", binding.getClass().getSimpleName());
            // Checks the Impl class's public View fields, including those it inherits from the
            // generated binding class.
            assertAllViewsFound(binding, binding.getClass());
        }
    }
}

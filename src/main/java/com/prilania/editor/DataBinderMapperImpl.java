/*
 * Maps this module's layout resources to their binding classes for the data binding runtime. A
 * layout resource id is first narrowed to a local number from 1 to 21 through one table.
 * getDataBinder then switches on that number, checks the root view's tag against the string
 * expected for that layout and builds the matching binding. getLayoutId works the other way, from
 * a tag string to a resource id, and convertBrIdToString turns binding variable ids into names.
 * Layouts missing from the tables give null or 0, and collectDependencies names two further
 * mappers.
 */
package com.prilania.editor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilania.editor.databinding.ActivityArticleDetailBindingImpl;
import com.prilania.editor.databinding.ActivityArticleListBindingImpl;
import com.prilania.editor.databinding.ActivityCategoryListBindingImpl;
import com.prilania.editor.databinding.ActivityLauncherBindingImpl;
import com.prilania.editor.databinding.ActivityMainBindingImpl;
import com.prilania.editor.databinding.ActivityNoteEditBindingImpl;
import com.prilania.editor.databinding.ActivityVipBindingImpl;
import com.prilania.editor.databinding.ActivityVipPayBindingImpl;
import com.prilania.editor.databinding.DialogDoodleBindingImpl;
import com.prilania.editor.databinding.FraAudioBindingImpl;
import com.prilania.editor.databinding.FraBackgroundBindingImpl;
import com.prilania.editor.databinding.FraEraserSizeBindingImpl;
import com.prilania.editor.databinding.FraImageStickerBindingImpl;
import com.prilania.editor.databinding.FraMainMyBindingImpl;
import com.prilania.editor.databinding.FraMainOneBindingImpl;
import com.prilania.editor.databinding.FraMainThreeBindingImpl;
import com.prilania.editor.databinding.FraMainTwoBindingImpl;
import com.prilania.editor.databinding.FraPencilColorBindingImpl;
import com.prilania.editor.databinding.FraPickerBindingImpl;
import com.prilania.editor.databinding.FraTextBindingImpl;
import com.prilania.editor.databinding.FraTextStickerBindingImpl;
import com.wyshan.dydbookmea.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 with no gaps, because the lookup table returns 0 for a missing key
   * and 0 therefore means a layout this class does not handle.
   */
  private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYARTICLELIST = 2;

  private static final int LAYOUT_ACTIVITYCATEGORYLIST = 3;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYNOTEEDIT = 6;

  private static final int LAYOUT_ACTIVITYVIP = 7;

  private static final int LAYOUT_ACTIVITYVIPPAY = 8;

  private static final int LAYOUT_DIALOGDOODLE = 9;

  private static final int LAYOUT_FRAAUDIO = 10;

  private static final int LAYOUT_FRABACKGROUND = 11;

  private static final int LAYOUT_FRAERASERSIZE = 12;

  private static final int LAYOUT_FRAIMAGESTICKER = 13;

  private static final int LAYOUT_FRAMAINMY = 14;

  private static final int LAYOUT_FRAMAINONE = 15;

  private static final int LAYOUT_FRAMAINTHREE = 16;

  private static final int LAYOUT_FRAMAINTWO = 17;

  private static final int LAYOUT_FRAPENCILCOLOR = 18;

  private static final int LAYOUT_FRAPICKER = 19;

  private static final int LAYOUT_FRATEXT = 20;

  private static final int LAYOUT_FRATEXTSTICKER = 21;

  /**
   * Sized for the 21 entries; keys are R.layout values and values are the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // A layout added here also needs a case in getDataBinder and an entry in InnerLayoutIdLookup;
    // without the case getDataBinder falls through to null, and without the tag entry getLayoutId
    // returns 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_list, LAYOUT_ACTIVITYARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_list, LAYOUT_ACTIVITYCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_edit, LAYOUT_ACTIVITYNOTEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_doodle, LAYOUT_DIALOGDOODLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_audio, LAYOUT_FRAAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_background, LAYOUT_FRABACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_eraser_size, LAYOUT_FRAERASERSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_image_sticker, LAYOUT_FRAIMAGESTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_pencil_color, LAYOUT_FRAPENCILCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_picker, LAYOUT_FRAPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_text, LAYOUT_FRATEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_text_sticker, LAYOUT_FRATEXTSTICKER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the two further mappers besides this one; the capacity of 2 matches the two adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brarefen.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an id it lacks, so a layout not in the table skips this block
    // and reaches the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a view with no tag throws RuntimeException for any
      // layout in the table, whichever case it would take.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows one pattern: the tag must equal "layout/", then the layout name, then
        // "_0"; any other tag throws IllegalArgumentException naming the layout and the tag
        // received, so a mismatched view is rejected instead of bound to the wrong class.
        case  LAYOUT_ACTIVITYARTICLEDETAIL: {
          // For example, a root view tagged "layout/activity_article_detail_0" gets an
          // ActivityArticleDetailBindingImpl, while one tagged "layout/activity_article_detail_1"
          // throws.
          if ("layout/activity_article_detail_0".equals(tag)) {
            return new ActivityArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLELIST: {
          if ("layout/activity_article_list_0".equals(tag)) {
            return new ActivityArticleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYLIST: {
          if ("layout/activity_category_list_0".equals(tag)) {
            return new ActivityCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEEDIT: {
          if ("layout/activity_note_edit_0".equals(tag)) {
            return new ActivityNoteEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAY: {
          if ("layout/activity_vip_pay_0".equals(tag)) {
            return new ActivityVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        // The one dialog layout in the table goes through the same tag check as the activity and
        // fragment layouts.
        case  LAYOUT_DIALOGDOODLE: {
          if ("layout/dialog_doodle_0".equals(tag)) {
            return new DialogDoodleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_doodle is invalid. Received: " + tag);
        }
        // Cases 10 to 21 hold the fra_ layouts in the same order as their constants.
        case  LAYOUT_FRAAUDIO: {
          if ("layout/fra_audio_0".equals(tag)) {
            return new FraAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRABACKGROUND: {
          if ("layout/fra_background_0".equals(tag)) {
            return new FraBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_background is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAERASERSIZE: {
          if ("layout/fra_eraser_size_0".equals(tag)) {
            return new FraEraserSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_eraser_size is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAIMAGESTICKER: {
          if ("layout/fra_image_sticker_0".equals(tag)) {
            return new FraImageStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_image_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAPENCILCOLOR: {
          if ("layout/fra_pencil_color_0".equals(tag)) {
            return new FraPencilColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_pencil_color is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAPICKER: {
          if ("layout/fra_picker_0".equals(tag)) {
            return new FraPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRATEXT: {
          if ("layout/fra_text_0".equals(tag)) {
            return new FraTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_text is invalid. Received: " + tag);
        }
        // The table only yields numbers 1 to 21, all of which have a case, so the switch needs no
        // default.
        case  LAYOUT_FRATEXTSTICKER: {
          if ("layout/fra_text_sticker_0".equals(tag)) {
            return new FraTextStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_text_sticker is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without a map lookup, since HashMap.get(null) would otherwise be
    // attempted.
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0; for example "layout/fra_text_0" returns R.layout.fra_text, and the
    // unboxing happens only after the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if (views == null || views.length == 0) {
      return null;
    }
    // The same narrowing as the single-view overload, with the same 0 meaning the layout is not in
    // this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read; a null tag throws for a known layout and the other
      // views are not looked at.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for all layout ids.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id other than 0 and 1 yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested class so the names are filled in on first use by convertBrIdToString rather than when
   * the mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the two binding variable ids, 0 and 1, known to this module.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps the view tag string to its R.layout id, the reverse of what getDataBinder checks; the
     * nested class is initialised on the first getLayoutId call.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key must match the string tested in getDataBinder's case for the same layout, or the
      // two methods disagree about that layout.
      sKeys.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
      sKeys.put("layout/activity_article_list_0", R.layout.activity_article_list);
      sKeys.put("layout/activity_category_list_0", R.layout.activity_category_list);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_note_edit_0", R.layout.activity_note_edit);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_vip_pay_0", R.layout.activity_vip_pay);
      sKeys.put("layout/dialog_doodle_0", R.layout.dialog_doodle);
      sKeys.put("layout/fra_audio_0", R.layout.fra_audio);
      sKeys.put("layout/fra_background_0", R.layout.fra_background);
      sKeys.put("layout/fra_eraser_size_0", R.layout.fra_eraser_size);
      sKeys.put("layout/fra_image_sticker_0", R.layout.fra_image_sticker);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/fra_pencil_color_0", R.layout.fra_pencil_color);
      sKeys.put("layout/fra_picker_0", R.layout.fra_picker);
      sKeys.put("layout/fra_text_0", R.layout.fra_text);
      sKeys.put("layout/fra_text_sticker_0", R.layout.fra_text_sticker);
    }
  }
}

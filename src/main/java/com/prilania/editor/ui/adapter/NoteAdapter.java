/*
 * Lists notes and supports a multi-select edit mode. Three LiveData drive it: the filtered note
 * list becomes the adapter's data, while the selected-notes list and the editing flag only trigger
 * redraws. Each row shows title, first text block, first image, modified time and, while editing,
 * a checkbox; checking it by hand adds or removes the note in the selected list and writes the
 * list back so all observers refresh.
 */
package com.prilania.editor.ui.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.editor.entitys.Note;
import com.prilania.editor.entitys.RichViewInfo;
import com.prilania.editor.entitys.RichViewType;
import com.wyshan.dydbookmea.R;

import java.util.List;
import java.util.stream.Collectors;

/**
 * description ：note适配器
 */
public class NoteAdapter extends BaseRecylerAdapter<Note> {
    private Context context;
    private final MutableLiveData<List<Note>> filterList;
    private final MutableLiveData<List<Note>> selectedNotes;
    private final MutableLiveData<Boolean> editing;

    public NoteAdapter(Context context,
                       MutableLiveData<List<Note>> filterList,
                       MutableLiveData<List<Note>> selectedNotes,
                       MutableLiveData<Boolean> editing,
                       int layoutId) {
        // The initial item list is whatever filterList holds at construction; later values replace
        // mDatas through the observer in bindEvent.
        super(context, filterList.getValue(), layoutId);
        this.context = context;
        this.filterList = filterList;
        this.selectedNotes = selectedNotes;
        this.editing = editing;

        bindEvent();
    }

    /**
     * 通知变化
     */
    private void bindEvent() {
        // Observing requires the context to be a LifecycleOwner; the Handler, bound to the main
        // thread where LiveData calls observers, defers each refresh to a later message rather
        // than running it inside the callback.
        this.filterList.observe((LifecycleOwner) context, new Observer<List<Note>>() {
            @Override
            public void onChanged(List<Note> notes) {
                mDatas = notes;
                new Handler().post(() -> notifyDataSetChanged());
            }
        });

        this.selectedNotes.observe((LifecycleOwner) context, new Observer<List<Note>>() {
            @Override
            public void onChanged(List<Note> notes) {
                new Handler().post(() -> notifyDataSetChanged());
            }
        });
        this.editing.observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                new Handler().post(() -> notifyDataSetChanged());
            }
        });
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        final Note note = mDatas.get(position);
        holder.setText(R.id.title, note.title);

        List<RichViewInfo> list;
        // Below API 24 this block is skipped and the content and image views are not set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            list = note.richViewInfoList.stream()
                    .filter(richViewInfo -> richViewInfo.richViewType.equals(RichViewType.RICH_TEXT_VIEW))
                    .collect(Collectors.toList());
            if (list.size() > 0) holder.setText(R.id.content, list.get(0).content);
            else holder.setText(R.id.content, "");

            list = note.richViewInfoList.stream()
                    .filter(richViewInfo -> richViewInfo.richViewType.equals(RichViewType.RICH_IMAGE_VIEW))
                    .collect(Collectors.toList());
            if (list.size() > 0) {
                holder.getView(R.id.note_image).setVisibility(View.VISIBLE);
                // Only the first image block is shown, decoded at full size from its file path.
                holder.setImageBitmap(R.id.note_image, BitmapFactory.decodeFile(list.get(0).filePath));
            }
            else holder.getView(R.id.note_image).setVisibility(View.GONE);

        }

        // Formats the modified time as year, month and day with Chinese unit characters, followed
        // by 24-hour time.
        holder.setText(R.id.date, DateFormat.format("yyyy年MM月dd日 HH:mm:ss", note.modifiedDate).toString());

        CheckBox checkBox = holder.getView(R.id.check_box);
        // The listener is set before setChecked runs below, so it also fires for that programmatic
        // change; the isPressed check limits selection updates to real taps, and replacing the
        // listener on each bind ties it to this row's current note.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    List<Note> list = selectedNotes.getValue();
                    if (isChecked) list.add(note);
                    else list.remove(note);
                    // The same list object is mutated and set again, which still notifies
                    // observers and redraws the rows.
                    selectedNotes.setValue(list);
                }
            }
        });

        // editing must hold a non-null value here or unboxing throws, and selectedNotes must hold
        // a list as well.
        if (editing.getValue()) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(selectedNotes.getValue().contains(note) ? true : false);
        } else {
            checkBox.setVisibility(View.GONE);
        }
    }
}

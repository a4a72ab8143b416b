/*
 * Shows the user's notes with search, sort, multi-select and delete. onResume reloads notes from
 * NoteDao into allNotes and the filteredList LiveData. The adapter shares filteredList,
 * selectedNotes and editing, so it reacts to the same state. Observers keep the count label, the
 * edit-mode chrome and the select-all box in step with that state. initView creates the adapter
 * that bindEvent then uses, so initView must run first.
 */
package com.prilania.editor.ui.mime.main.fra;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.prilania.editor.dao.DatabaseManager;
import com.prilania.editor.dao.NoteDao;
import com.prilania.editor.databinding.FraMainThreeBinding;
import com.prilania.editor.entitys.Note;
import com.prilania.editor.ui.adapter.NoteAdapter;
import com.prilania.editor.ui.mime.note.NoteEditActivity;
import com.wyshan.dydbookmea.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    private NoteDao noteDao;
    /**
     * The full set from the DAO. After initData, filteredList holds this same list object. Search
     * and sort replace filteredList with new lists.
     */
    private List<Note> allNotes = new ArrayList<>();
    private MutableLiveData<List<Note>> filteredList = new MutableLiveData<>(new ArrayList<>());
    private NoteAdapter noteAdapter;
    private MutableLiveData<Boolean> editing = new MutableLiveData<>(false);
    /**
     * Replaced with new lists rather than mutated here. The adapter receives the LiveData itself.
     */
    private MutableLiveData<List<Note>> selectedNotes = new MutableLiveData<>(new ArrayList<>());

    private void handleDelete() {
        // An empty selection shows no dialog and changes nothing.
        if (selectedNotes.getValue().size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage("确认删除这" + selectedNotes.getValue().size() + "篇笔记吗？")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The shown list is edited in place and then set again so observers
                            // rerun. For example, deleting 3 of 5 notes updates the count to
                            // "2篇笔记".
                            List<Note> list = filteredList.getValue();
                            list.removeAll(selectedNotes.getValue());
                            allNotes.removeAll(selectedNotes.getValue());
                            filteredList.setValue(list);
                            // The database delete gets the same selected notes. Leaving edit mode
                            // then clears the selection through the editing observer.
                            noteDao.delete(selectedNotes.getValue());
                            ToastUtils.showShort("删除成功");
                            editing.setValue(false);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        }
    }

    private void initData() {
        noteDao = DatabaseManager.getInstance(mContext).getNoteDao();
        allNotes = noteDao.getAll();
        // Sets the very list held in allNotes, which is why delete removes from both.
        filteredList.setValue(allNotes);
    }

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }


    @Override
    public void bindEvent() {

        binding.aaBjGd.setOnClickListener(v-> {
            // editing starts as false, so getValue is never null here.
            editing.setValue(!editing.getValue());
        });
        binding.icDelete.setOnClickListener(v -> {
            handleDelete();
        });

        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Only real taps act. The selectedNotes observer sets this box programmatically,
                // and that call must not rewrite the selection. For example, when the user
                // unselects one note after select-all, the box unticks but the other selections
                // stay.
                if (compoundButton.isPressed()) {
                    if (isChecked) {
                        // Copies the list so the selection is separate from filteredList. A later
                        // removeAll on filteredList does not empty it.
                        selectedNotes.setValue(new ArrayList<>(filteredList.getValue()));
                    } else {
                        selectedNotes.setValue(new ArrayList<>());
                    }
                }
            }
        });

        editing.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.title.setVisibility(View.GONE);
                    binding.countText.setVisibility(View.VISIBLE);
                    binding.bottomArea.setVisibility(View.VISIBLE);
                } else {
                    // Leaving edit mode always drops the selection, whether by the toggle or after
                    // a delete.
                    selectedNotes.setValue(new ArrayList<>());
                    binding.title.setVisibility(View.VISIBLE);
                    binding.countText.setVisibility(View.GONE);
                    binding.bottomArea.setVisibility(View.GONE);
                }
            }
        });

        filteredList.observe(this, new Observer<List<Note>>() {
            @Override
            public void onChanged(List<Note> notes) {
                binding.count.setText(filteredList.getValue().size()+"篇笔记");
            }
        });

        selectedNotes.observe(this, new Observer<List<Note>>() {
                    @Override
                    public void onChanged(List<Note> notes) {
                        // Checked only when at least one note is shown and all are selected. With
                        // zero notes it stays unchecked.
                        binding.checkBox.setChecked(filteredList.getValue().size() != 0 && filteredList.getValue().size() == selectedNotes.getValue().size());
                        binding.countText.setText("已选择"+selectedNotes.getValue().size()+"项");
                    }
                });

        binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Searches only on the IME search action with non-empty text. Any other action, or
                // empty text, restores the full list.
                if (binding.editText.getText().length() > 0 && actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                } else {
                    filteredList.setValue(allNotes);
                }
                // Returning true consumes every editor action.
                return true;
            }
        });

        binding.icSort.setOnClickListener(v -> {
            showSortOptions();
        });

        binding.icAdd.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), NoteEditActivity.class));
        });

        noteAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, Object o) {
                Intent intent = new Intent(getActivity(), NoteEditActivity.class);
                // position indexes filteredList, the same holder the adapter renders. Note goes
                // in as a Serializable extra.
                intent.putExtra("EXTRA_SRC_NOTE", filteredList.getValue().get(position));
                startActivity(intent);
            }
        });

    }

    @Override
    public void initView() {

        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        // The adapter reads and writes the three shared LiveData objects. bindEvent calls its
        // listener setter, so it must exist before that runs.
        noteAdapter = new NoteAdapter(mContext, filteredList, selectedNotes, editing, R.layout.item_note);
        binding.recycler.setAdapter(noteAdapter);

    }

    private void search() {
        List<Note> list = filteredList.getValue();
        String text = binding.editText.getText().toString();
        // Below API 24 (N) the streams are unavailable and search does nothing. The sort methods
        // behave the same way.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Filters the currently shown list, so repeated searches narrow the results. The title
            // match is a case-sensitive substring test.
            List<Note> newList = list.stream().filter(note -> note.title.contains(text)).collect(Collectors.toList());
            filteredList.setValue(newList);
        }
    }

    private void showSortOptions() {
        XPopup.Builder builder = new XPopup.Builder(mContext);
        // Position 0 sorts by modified date, and position 1 sorts by added date.
        builder.asCenterList("按时间排序", new String[]{"编辑时间", "创建时间",}, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                switch (position) {
                    case 0:
                        sortByModifyData();
                        break;
                    case 1:
                        sortByAddData();
                        break;
                }
            }
        }).show();
    }

    private void sortByAddData() {
        List<Note> list = filteredList.getValue();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Sorts ascending, oldest first. Sorting applies to whatever list is currently shown,
            // search results included.
            List<Note> newList = list.stream().sorted(Comparator.comparing(note -> note.addedDate)).collect(Collectors.toList());
            filteredList.setValue(newList);
        }
    }

    private void sortByModifyData() {
        List<Note> list = filteredList.getValue();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Sorts ascending by modified date, the least recently edited first.
            List<Note> newList = list.stream().sorted(Comparator.comparing(note -> note.modifiedDate)).collect(Collectors.toList());
            filteredList.setValue(newList);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so notes saved in NoteEditActivity appear. This also drops any
        // active search or sort. editing and selectedNotes are not reset here.
        initData();
    }

    private void renderResult() {}
}

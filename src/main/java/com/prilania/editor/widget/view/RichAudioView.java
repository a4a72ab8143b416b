/*
 * Shows one audio recording as a card: while recording it counts seconds and feeds samples to a
 * waveform, and once a file exists it plays and pauses it with a MediaPlayer. As the recorder's
 * listener, onStartRecord starts a one-second timer, onRecordDataChange adds thinned samples to
 * the WaveView, and onRecordFinished stops the timer and stores the file. The playing LiveData
 * drives the swap between the play and pause icons. The edit state shows or hides a delete button
 * that releases the player and timer and detaches the card after confirmation.
 */
package com.prilania.editor.widget.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.card.MaterialCardView;
import com.prilania.editor.entitys.AudioRecordListener;
import com.prilania.editor.entitys.EditState;
import com.prilania.editor.entitys.WithEditStateView;
import com.wyshan.dydbookmea.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class RichAudioView extends MaterialCardView implements AudioRecordListener, MediaPlayer.OnCompletionListener, WithEditStateView {
    private final Context context;

    private View view;
    private ImageView microPhone;
    private ImageView playIcon;
    private ImageView pauseIcon;
    private TextView durationView;
    private WaveView waveView;
    private MutableLiveData<Boolean> playing = new MutableLiveData<>(false);
    private MediaPlayer mediaPlayer;
    private ImageView deleteIcon;

    /**
     * Subscription of the one-second recording timer; created by startInterval and disposed when
     * recording finishes or the card is removed.
     */
    private Disposable interval;

    private File audioFile;

    /**
     * Length in whole seconds, either counted up by the timer during recording or passed in by the
     * restoring constructor.
     */
    private long duration = 0;

    private EditState editState;

    /**
     * Set only by the three-argument constructor, before initData runs, which is what lets
     * initData show a saved recording.
     */
    private String audioFilePath;

    public RichAudioView(Context context) {
        super(context);
        this.context = context;
        initData();
        initView();
        bindEvent();
    }

    private void bindEvent() {
        // The observer is tied to the context's lifecycle, so the context must be a LifecycleOwner
        // or this cast fails; the initial false value shows play and hides pause.
        playing.observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isPlaying) {
                if (isPlaying) {
                    playIcon.setVisibility(GONE);
                    pauseIcon.setVisibility(VISIBLE);
                } else {
                    playIcon.setVisibility(VISIBLE);
                    pauseIcon.setVisibility(GONE);
                }
            }
        });

        playIcon.setOnClickListener(v -> {
            playRecord();
        });

        pauseIcon.setOnClickListener(v -> {
            pauseRecord();
        });

        // Removal happens only through the confirm button; the cancel button just dismisses the
        // dialog.
        deleteIcon.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("确认删除该段录音吗？")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            removeSelf();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

            AlertDialog dialog = builder.create();
            dialog.show();
        });
    }

    /**
     * Splits a seconds count into zero-padded minutes and seconds: 125 gives 02:05, and 3600 gives
     * 60:00, since hours are not split out.
     */
    public static String getFormatDuration(long duration) {
        int min = (int) (duration / 60);
        int sec = (int) (duration % 60);
        return String.format("%02d:%02d", min, sec);
    }

    private void initData() {
        // Inflating with this card as root attaches the layout directly, so view is the card
        // itself.
        view = LayoutInflater.from(context).inflate(R.layout.view_rich_audio, this);

        microPhone = view.findViewById(R.id.ic_micro_phone);
        playIcon = view.findViewById(R.id.ic_play);
        pauseIcon = view.findViewById(R.id.ic_pause);
        durationView = view.findViewById(R.id.duration);
        waveView = view.findViewById(R.id.wave_view);
        deleteIcon = view.findViewById(R.id.ic_delete);

        // A restored recording starts in playback layout: microphone hidden, play icon shown and
        // the stored duration formatted; a card from the one-argument constructor has a null path
        // and keeps the layout defaults until recording starts.
        if (!StringUtils.isEmpty(audioFilePath)) {
            audioFile = new File(audioFilePath);
            durationView.setText(getFormatDuration(duration));
            microPhone.setVisibility(GONE);
            playIcon.setVisibility(VISIBLE);
        }
    }

    private void initView() {
        setEditState(EditState.NORMAL);
    }

    private void removeSelf() {
        // A deleted card stops playing and stops its timer.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (interval != null) {
            interval.dispose();
        }
        ViewGroup parent = (ViewGroup) getParent();
        parent.removeView(this);
    }

    @Override
    public void onStartRecord() {
        microPhone.setVisibility(VISIBLE);
        playIcon.setVisibility(GONE);
        pauseIcon.setVisibility(GONE);
        startInterval();
    }

    private void startInterval() {
        // The interval ticks off the main thread, so each tick is moved to the main thread before
        // touching durationView; counting continues from the current duration.
        interval = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        duration++;
                        durationView.setText(getFormatDuration(duration));
                    }
                });
    }

    @Override
    public void onRecordDataChange(short[] data, int read) {
        // Keeps one sample in every 60 that were read, so read = 200 adds samples 0, 60, 120 and
        // 180 to the wave.
        for (int i = 0; i < read; i += 60) {
            waveView.addData(data[i]);
        }
    }

    public File getAudioFile() {
        return audioFile;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public EditState getEditState() {
        return editState;
    }

    @Override
    public void onRecordFinished(File audioFile) {
        microPhone.setVisibility(GONE);
        playIcon.setVisibility(VISIBLE);
        pauseIcon.setVisibility(GONE);
        interval.dispose();
        this.audioFile = audioFile;
    }

    public void playRecord() {
        // playing is set first so the icons switch at once. An existing player resumes where
        // pauseRecord left it; otherwise a new one is prepared synchronously from audioFile's path
        // and started, and an IOException is rethrown unchecked.
        playing.setValue(true);
        if (mediaPlayer != null) {
            mediaPlayer.start();
        } else {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(this);
            try {
                mediaPlayer.setDataSource(audioFile.getAbsolutePath());
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void pauseRecord() {
        playing.setValue(false);
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.pause();
        mp.release();
        mediaPlayer = null;
        playing.setValue(false);
    }

    @Override
    public void setEditState(EditState editState) {
        this.editState = editState;
        if (editState == EditState.EDITABLE) {
            deleteIcon.setVisibility(VISIBLE);
        }
        if (editState == EditState.NORMAL) {
            deleteIcon.setVisibility(GONE);
        }
    }

    /**
     * Restores a saved recording; path and duration must be assigned before initData, which reads
     * them.
     */
    public RichAudioView(Context context, String audioFilePath, long duration) {
        super(context);
        this.context = context;
        this.audioFilePath = audioFilePath;
        this.duration = duration;
        initData();
        initView();
        bindEvent();
    }
}

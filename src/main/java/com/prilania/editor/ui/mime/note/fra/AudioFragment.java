/*
 * Records microphone audio into a newly created file and reports on it to the AudioRecordListener
 * passed in by the owner. initView runs initData once, which builds the recorder, its config and a
 * StatusListener. startRecord then asks for permissions, creates the file and starts the recorder,
 * and stopRecord stops it. The StatusListener feeds a thinned sample stream to the wave view and
 * forwards start, raw data and finish events to the listener, passing on the file made by the
 * latest startRecord. startRecord and stopRecord depend on initData having already run.
 */
package com.prilania.editor.ui.mime.note.fra;

import android.Manifest;
import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.prilania.editor.databinding.FraAudioBinding;
import com.prilania.editor.entitys.AudioRecordListener;
import com.prilania.editor.utils.FileUtil;
import com.wyshan.dydbookmea.R;

import java.io.File;

import tech.oom.idealrecorder.IdealRecorder;
import tech.oom.idealrecorder.StatusListener;

public class AudioFragment extends BaseFragment<FraAudioBinding,BasePresenter>{

    //录音监听器传递给父界面
    private AudioRecordListener listener;
    /**
     * Created in initData from mContext; startRecord uses it to ask for the recording and storage
     * permissions.
     */
    private RxPermissions rxPermissions;
    private IdealRecorder idealRecorder;
    private IdealRecorder.RecordConfig recordConfig;//录音参数配置
    /**
     * Assigned only when startRecord is granted every permission it asks for; onStopRecording
     * hands the current value to the listener.
     */
    private File audioFile;//录音的音频文件
    private StatusListener statusListener;//录音状态监听器

    /**
     * listener may be null; each callback checks it before use.
     */
    public AudioFragment(AudioRecordListener listener){
        this.listener = listener;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_audio;
    }

    @Override
    public void initView() {
        initData();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    /**
     * 初始化配置录音相关
     */
    private void initData() {
        rxPermissions = new RxPermissions(mContext);
        // The recorder must be initialised with a context before getInstance() hands out the instance.
        IdealRecorder.init(mContext);
        idealRecorder = IdealRecorder.getInstance();//获取录音实例

        //设置录音格式
        recordConfig = new IdealRecorder.RecordConfig(MediaRecorder.AudioSource.MIC,
                22050,//采样率
                AudioFormat.CHANNEL_IN_MONO,//声道数量
                AudioFormat.ENCODING_PCM_16BIT);//音频录制位

        // A single listener is built here and attached again on every startRecord, so all
        // recordings share these callbacks.
        statusListener = new StatusListener() {

            @Override
            public void onStartRecording() {
                ToastUtils.showShort("录音开始");
                if(null != listener){
                    listener.onStartRecord();
                }
            }
            /**
             * 录音数据回调
             *
             * @param data 音频数据
             * @param size 音频大小
             */
            @Override
            public void onRecordData(short[] data, int size) {

                //1.更新波形绘制
                for (int i = 0; i < size; i++) {
                    // Keeps one sample in 60. At 22050 Hz a 2205-sample buffer yields indices 0,
                    // 60, …, 2160, which is 37 points, or about 367 points per second of audio.
                    if (i % 60 == 0) {
                        binding.waveView.addData(data[i]);
                    }
                }

                //2.音频数据传递给父界面
                if(null != listener){
                    // The full, unthinned buffer and its size are forwarded, so the listener sees
                    // every sample.
                    listener.onRecordDataChange(data, size);
                }
            }

            /**
             * 录音结束
             */
            @Override
            public void onStopRecording() {
                ToastUtils.showShort("录音结束");
                if(null != listener){
                    // audioFile is the file chosen by the startRecord call that began this
                    // recording.
                    listener.onRecordFinished(audioFile);
                }
            }

            @Override
            public void onRecordDuration(String duration) {
            }

            @Override
            public void onFileSaveSuccess(String absolutePath) {
            }

            @Override
            public void onRecordError(int code, String msg) {

            }

            @Override
            public void onVoiceVolume(int db) {
            }
        };

    }

    /**
     * 开始录音
     */
    public void startRecord() {

        // The subscriber receives one combined boolean, which is true only if both permissions are
        // granted.
        rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(
                        allGranted-> {
                            if (allGranted) {
                                // A new timestamp-named file is created on every permitted start,
                                // and its path goes to the recorder before start().
                                audioFile = FileUtil.crateAudioFile();
                                idealRecorder.setRecordFilePath(audioFile.getAbsolutePath());
                                // 60 * 60 * 1000 = 3,600,000, a one-hour cap in milliseconds; the
                                // volume interval of 200 is passed as is.
                                idealRecorder.setRecordConfig(recordConfig)
                                        .setMaxRecordTime(60 * 60 * 1000)
                                        .setVolumeInterval(200);
                                // The status listener must be attached before start() so that the
                                // start callback is received.
                                idealRecorder.setStatusListener(statusListener);
                                idealRecorder.start();
                            } else {
                                // At least one permission was denied
                                ToastUtils.showShort("请授权录音权限");
                            }
                        });

    }

    /**
     * 结束录音
     */
    public void stopRecord() {
        // Needs idealRecorder, which initData sets when initView runs.
        idealRecorder.stop();
    }
}

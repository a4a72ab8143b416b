// Stand-in replacement for the outside library tech.oom.idealrecorder (not shipped with this
// project), written from its one caller, AudioFragment. It records 16-bit PCM from the
// microphone with android.media.AudioRecord on a background thread into the given file (inside a
// WAV header, so MediaPlayer can play the file back) and reports start, samples, volume and stop
// to a StatusListener on the main thread.
package tech.oom.idealrecorder;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public class IdealRecorder {

    public static final int ERROR_NO_PERMISSION = 1;
    public static final int ERROR_INIT = 2;
    public static final int ERROR_READ = 3;
    public static final int ERROR_FILE = 4;

    private static final int WAV_HEADER_SIZE = 44;

    private static Context appContext;
    private static IdealRecorder instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private String filePath;
    private RecordConfig config = new RecordConfig(android.media.MediaRecorder.AudioSource.MIC, 16000,
            AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
    private long maxRecordTime;
    private long volumeInterval = 200;
    private StatusListener listener;

    /**
     * The running flag of the latest recording; each recording has its own, so a stopped one that
     * is still finishing its file cannot be mixed up with the next.
     */
    private AtomicBoolean current;

    /**
     * Recording settings: audio source, sample rate in Hz, channel mask and encoding, as for
     * AudioRecord. Only AudioFormat.ENCODING_PCM_16BIT is recorded.
     */
    public static class RecordConfig {
        final int audioSource;
        final int sampleRate;
        final int channelConfig;
        final int audioFormat;

        public RecordConfig(int audioSource, int sampleRate, int channelConfig, int audioFormat) {
            this.audioSource = audioSource;
            this.sampleRate = sampleRate;
            this.channelConfig = channelConfig;
            this.audioFormat = audioFormat;
        }

        int channelCount() {
            return channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        }
    }

    /**
     * Initialises the recorder with a context; must be called before getInstance().
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * The single recorder instance.
     */
    public static IdealRecorder getInstance() {
        if (appContext == null) {
            throw new IllegalStateException("IdealRecorder.init(Context) must be called first");
        }
        if (instance == null) {
            instance = new IdealRecorder();
        }
        return instance;
    }

    /**
     * The file the next recording is written to; an existing file is overwritten.
     */
    public IdealRecorder setRecordFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    /**
     * The recording settings.
     */
    public IdealRecorder setRecordConfig(RecordConfig config) {
        this.config = config;
        return this;
    }

    /**
     * The longest a recording may run, in milliseconds; it stops by itself then. 0 means no limit.
     */
    public IdealRecorder setMaxRecordTime(long maxRecordTime) {
        this.maxRecordTime = maxRecordTime;
        return this;
    }

    /**
     * How often, in milliseconds, the volume is reported through StatusListener.onVoiceVolume.
     */
    public IdealRecorder setVolumeInterval(long volumeInterval) {
        this.volumeInterval = volumeInterval;
        return this;
    }

    /**
     * The listener that gets the recorder's callbacks; null for none.
     */
    public IdealRecorder setStatusListener(StatusListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Starts recording on a background thread. Returns false, and does nothing, while a recording
     * is already running.
     */
    public boolean start() {
        if (current != null && current.get()) {
            return false;
        }
        final AtomicBoolean recording = new AtomicBoolean(true);
        current = recording;
        final String path = filePath;
        final RecordConfig cfg = config;
        final long maxTime = maxRecordTime;
        final long interval = volumeInterval;
        final StatusListener callback = listener;
        new Thread(() -> record(recording, path, cfg, maxTime, interval, callback), "IdealRecorder-recorder").start();
        return true;
    }

    /**
     * Stops the running recording; the stop callbacks follow once the file is finished.
     */
    public void stop() {
        if (current != null) {
            current.set(false);
        }
    }

    private void record(AtomicBoolean recording, String path, RecordConfig cfg, long maxTime, long interval, StatusListener callback) {
        if (appContext.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            fail(recording, callback, ERROR_NO_PERMISSION, "RECORD_AUDIO is not granted");
            return;
        }
        if (path == null) {
            fail(recording, callback, ERROR_FILE, "no file set");
            return;
        }

        int minBufferSize = AudioRecord.getMinBufferSize(cfg.sampleRate, cfg.channelConfig, cfg.audioFormat);
        if (minBufferSize <= 0) {
            fail(recording, callback, ERROR_INIT, "unsupported settings");
            return;
        }
        // About a tenth of a second per read, and never less than the device minimum.
        int bufferSize = Math.max(minBufferSize, cfg.sampleRate * cfg.channelCount() * 2 / 10);

        AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(cfg.audioSource, cfg.sampleRate, cfg.channelConfig,
                    cfg.audioFormat, bufferSize);
        } catch (RuntimeException e) {
            fail(recording, callback, ERROR_INIT, String.valueOf(e.getMessage()));
            return;
        }
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            fail(recording, callback, ERROR_INIT, "AudioRecord could not be initialised");
            return;
        }

        RandomAccessFile out;
        try {
            File file = new File(path);
            out = new RandomAccessFile(file, "rw");
            out.setLength(0);
            // Room for the header, which is written once the data size is known.
            out.write(new byte[WAV_HEADER_SIZE]);
        } catch (IOException e) {
            audioRecord.release();
            fail(recording, callback, ERROR_FILE, String.valueOf(e.getMessage()));
            return;
        }

        try {
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            audioRecord.release();
            closeQuietly(out);
            fail(recording, callback, ERROR_INIT, String.valueOf(e.getMessage()));
            return;
        }
        post(() -> {
            if (callback != null) callback.onStartRecording();
        });

        short[] buffer = new short[bufferSize / 2];
        byte[] bytes = new byte[buffer.length * 2];
        long dataSize = 0;
        long startTime = SystemClock.elapsedRealtime();
        long lastVolumeTime = 0;
        int errorCode = 0;
        String errorMessage = null;

        while (recording.get()) {
            int read = audioRecord.read(buffer, 0, buffer.length);
            if (read < 0) {
                errorCode = ERROR_READ;
                errorMessage = "AudioRecord.read returned " + read;
                break;
            }
            if (read > 0) {
                // 16-bit PCM is little-endian in a WAV file.
                for (int n = 0; n < read; n++) {
                    bytes[n * 2] = (byte) (buffer[n] & 0xff);
                    bytes[n * 2 + 1] = (byte) ((buffer[n] >> 8) & 0xff);
                }
                try {
                    out.write(bytes, 0, read * 2);
                    dataSize += read * 2;
                } catch (IOException e) {
                    errorCode = ERROR_FILE;
                    errorMessage = String.valueOf(e.getMessage());
                    break;
                }

                final short[] data = Arrays.copyOf(buffer, read);
                final int size = read;
                post(() -> {
                    if (callback != null) callback.onRecordData(data, size);
                });

                long now = SystemClock.elapsedRealtime();
                if (now - lastVolumeTime >= interval) {
                    lastVolumeTime = now;
                    final int db = volumeDb(data, size);
                    post(() -> {
                        if (callback != null) callback.onVoiceVolume(db);
                    });
                }
            }
            if (maxTime > 0 && SystemClock.elapsedRealtime() - startTime >= maxTime) {
                break;
            }
        }
        recording.set(false);
        final long duration = SystemClock.elapsedRealtime() - startTime;

        try {
            audioRecord.stop();
        } catch (IllegalStateException ignored) {
        }
        audioRecord.release();

        boolean saved = false;
        try {
            out.seek(0);
            out.write(wavHeader(dataSize, cfg.sampleRate, cfg.channelCount()));
            saved = true;
        } catch (IOException e) {
            if (errorCode == 0) {
                errorCode = ERROR_FILE;
                errorMessage = String.valueOf(e.getMessage());
            }
        }
        closeQuietly(out);

        final int finalErrorCode = errorCode;
        final String finalErrorMessage = errorMessage;
        final boolean finalSaved = saved;
        post(() -> {
            if (callback == null) return;
            if (finalErrorCode != 0) {
                callback.onRecordError(finalErrorCode, finalErrorMessage);
            }
            callback.onStopRecording();
            callback.onRecordDuration(String.valueOf(duration));
            if (finalSaved) {
                callback.onFileSaveSuccess(new File(path).getAbsolutePath());
            }
        });
    }

    private void fail(AtomicBoolean recording, StatusListener callback, int code, String msg) {
        recording.set(false);
        post(() -> {
            if (callback != null) callback.onRecordError(code, msg);
        });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Root-mean-square level in dB relative to one sample step: silence gives 0, a full-scale
     * signal about 90.
     */
    private static int volumeDb(short[] data, int size) {
        if (size == 0) return 0;
        double sum = 0;
        for (int n = 0; n < size; n++) {
            sum += (double) data[n] * data[n];
        }
        double rms = Math.sqrt(sum / size);
        return rms < 1 ? 0 : (int) Math.round(20 * Math.log10(rms));
    }

    private static byte[] wavHeader(long dataSize, int sampleRate, int channels) {
        int byteRate = sampleRate * channels * 2;
        byte[] header = new byte[WAV_HEADER_SIZE];
        putAscii(header, 0, "RIFF");
        putInt(header, 4, (int) (dataSize + 36));
        putAscii(header, 8, "WAVE");
        putAscii(header, 12, "fmt ");
        putInt(header, 16, 16);
        putShort(header, 20, 1);
        putShort(header, 22, channels);
        putInt(header, 24, sampleRate);
        putInt(header, 28, byteRate);
        putShort(header, 32, channels * 2);
        putShort(header, 34, 16);
        putAscii(header, 36, "data");
        putInt(header, 40, (int) dataSize);
        return header;
    }

    private static void putAscii(byte[] target, int offset, String text) {
        for (int n = 0; n < text.length(); n++) {
            target[offset + n] = (byte) text.charAt(n);
        }
    }

    private static void putInt(byte[] target, int offset, int value) {
        target[offset] = (byte) (value & 0xff);
        target[offset + 1] = (byte) ((value >> 8) & 0xff);
        target[offset + 2] = (byte) ((value >> 16) & 0xff);
        target[offset + 3] = (byte) ((value >> 24) & 0xff);
    }

    private static void putShort(byte[] target, int offset, int value) {
        target[offset] = (byte) (value & 0xff);
        target[offset + 1] = (byte) ((value >> 8) & 0xff);
    }

    private static void closeQuietly(RandomAccessFile file) {
        try {
            file.close();
        } catch (IOException ignored) {
        }
    }
}

// Stand-in replacement for the outside library tech.oom.idealrecorder (not shipped with this
// project): the recorder's status listener, with the members AudioFragment overrides. Every
// method is called on the main thread by IdealRecorder.
package tech.oom.idealrecorder;

public interface StatusListener {

    /**
     * Recording has started.
     */
    void onStartRecording();

    /**
     * A buffer of 16-bit PCM samples; only the first size entries are valid. The array is not
     * reused by the recorder, so it may be kept.
     */
    void onRecordData(short[] data, int size);

    /**
     * Recording has stopped (by stop(), by the time limit, or after an error).
     */
    void onStopRecording();

    /**
     * The length of the finished recording in milliseconds, as decimal text.
     */
    void onRecordDuration(String duration);

    /**
     * The recording was written to the file with this absolute path.
     */
    void onFileSaveSuccess(String absolutePath);

    /**
     * Recording could not start or failed; code is one of the IdealRecorder.ERROR_* codes.
     */
    void onRecordError(int code, String msg);

    /**
     * The current loudness in dB (0 is silence, about 90 is full scale), reported at the
     * interval set with IdealRecorder.setVolumeInterval.
     */
    void onVoiceVolume(int db);
}

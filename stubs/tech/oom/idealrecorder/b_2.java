// Stand-in replacement for the outside library tech.oom.idealrecorder (not shipped with this
// project): the recorder's status listener, with the members AudioFragment overrides. Every
// method is called on the main thread by a_2.
package tech.oom.idealrecorder;

public interface b_2 {

    /**
     * Recording has started.
     */
    void f();

    /**
     * A buffer of 16-bit PCM samples; only the first size entries are valid. The array is not
     * reused by the recorder, so it may be kept.
     */
    void c(short[] data, int size);

    /**
     * Recording has stopped (by w(), by the time limit, or after an error).
     */
    void g();

    /**
     * The length of the finished recording in milliseconds, as decimal text.
     */
    void a(String duration);

    /**
     * The recording was written to the file with this absolute path.
     */
    void b(String absolutePath);

    /**
     * Recording could not start or failed; state is one of the a_2.ERROR_* codes.
     */
    void d(int state, String msg);

    /**
     * The current loudness in dB (0 is silence, about 90 is full scale), reported at the
     * interval set with a_2.u.
     */
    void h(int db);
}

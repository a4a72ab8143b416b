// Stand-in replacement for the outside library lib.io.stream.util (not shipped with this
// project), written from its one caller, FileUtil.getFilePathByUri: only copyToFile.
package lib.io.stream.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {

    private StreamUtils() {
    }

    /**
     * Writes everything in input to file, replacing what the file held, then closes input.
     */
    public static void copyToFile(InputStream input, File file) throws IOException {
        try (InputStream in = input; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}

/*
 * Creates files in public external storage directories and formats sizes and durations for
 * display. createFile names a new audio or image file after the current millisecond.
 * createFileByName resolves a given name, rejects any name that would leave the target directory,
 * and creates the file if it is missing. getFilePathByUri chains these: it reads a content URI's
 * display name, picks a Documents file that is still empty, copies the URI's stream into it and
 * returns its absolute path.
 */
package com.prilania.editor.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;

import lib.io.stream.util.StreamUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class FileUtil {

    public static File crateAudioFile() {
        return createFile(Environment.DIRECTORY_MUSIC, "mp3");
    }
    public static File crateImageFile() {
        return createFile(Environment.DIRECTORY_PICTURES, "jpg");
    }

    public static final File createFile(String type,String ext) {

        File rootFile = null;

        //公共外部存储目录
        File folderFile = Environment.getExternalStoragePublicDirectory(type);

        //以当前时间命名文件
        String fileName = System.currentTimeMillis() + "."+ext;
        // The boolean from createNewFile is ignored, so if a file of that name already exists it
        // is returned as is.
        rootFile = new File(folderFile, fileName);

        try {
            rootFile.createNewFile();
        } catch (IOException e) {
            // Creation failures, such as a missing parent directory, surface as an unchecked
            // RuntimeException.
            throw new RuntimeException(e);
        }
        return rootFile;
    }


    public static final File createFileByName(String type,String name) {

        File rootFile = null;
        //应用外面文件夹
        File folderFile = Environment.getExternalStoragePublicDirectory(type);

        rootFile = new File(folderFile, name);

        try {
            // A name such as "../x" resolves outside the directory and is rejected before anything
            // is created.
            if (!isInsideFolder(folderFile, rootFile)) {
                throw new IllegalArgumentException("File name outside of folder: " + name);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        if(!rootFile.exists()){
            try {
                rootFile.createNewFile();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return rootFile;
    }

    private static boolean isInsideFolder(File folder, File file) throws IOException {
        // Canonical paths remove ".." and symbolic links. The separator is appended so that a base
        // of /a/b does not accept /a/bc/f, which only shares its prefix.
        String base = folder.getCanonicalPath();
        String path = file.getCanonicalPath();
        return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    public static final Long KB = 1024L;
    public static final Long MB = KB * 1024L;
    public static final Long GB = MB * 1024L;

    /**
     * 文件大小转换
     *
     * @param fileSize
     * @return
     */
    public static String getFileSizeStr(Long fileSize) {
        String fileSizeString = "";
        DecimalFormat df = new DecimalFormat("0.00");
        // Integer division picks the unit. For 1536, 1536 / 1024 = 1 selects KB, and 1536 / 1024f
        // prints "1.50KB"; a value under 1024, such as 900, prints "900B".
        if (fileSize / GB >= 1) {
            fileSizeString = df.format((float) fileSize / GB) + "GB";
        } else if (fileSize / MB >= 1) {
            fileSizeString = df.format((float) fileSize / MB) + "MB";
        } else if (fileSize / KB >= 1) {
            fileSizeString = df.format((float) fileSize / KB) + "KB";
        } else {
            fileSizeString = fileSize + "B";
        }
        return fileSizeString;
    }

    public static String getFileDurationStr(Long duration){
        // The milliseconds are formatted as a GMT time of day, so 125000 becomes "00:02:05", and a
        // zero hour is then cut to "02:05".
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        TimeZone timeZone = TimeZone.getTimeZone("GMT+0");
        formatter.setTimeZone(timeZone);
        String durationStr = formatter.format(duration);
        if(durationStr.startsWith("00")){
            durationStr = durationStr.substring(3);
        }
        return durationStr;
    }

    /**
     * 根据uri获取文件名
     *
     * @param context
     * @param uri
     * @return
     */
    public static String getFileNameByUri(Context context, Uri uri) {
        String[] projection = {OpenableColumns.DISPLAY_NAME};

        // Only the display name column of the first row is read.
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        cursor.moveToNext();
        String name = cursor.getString(0);
        cursor.close();
        return name;
    }

    /**
     * 根据uri获取文件保存地址
     *
     * @param context
     * @param uri
     * @return
     */
    public static String getFilePathByUri(Context context, Uri uri) {
        String name = getFileNameByUri(context, uri);
        File file = createFileByName(Environment.DIRECTORY_DOCUMENTS, name);
        // A file of this name copied earlier may be another document: it is kept, and this copy
        // gets a name of its own.
        if (file.length() > 0) {
            file = createFileByName(Environment.DIRECTORY_DOCUMENTS, System.currentTimeMillis() + "_" + name);
        }
        // createFileByName 已创建空文件，内容为空时才写入
        if (file.length() == 0) {
            //将资源的IO数据写入文件
            try {
                StreamUtils.copyToFile(context.getContentResolver().openInputStream(uri), file);
            } catch (FileNotFoundException e) {
                throw new RuntimeException(e);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        // When both candidate names already hold data, nothing is copied and the path of the
        // timestamped file is returned.
        return file.getAbsolutePath();
    }

}

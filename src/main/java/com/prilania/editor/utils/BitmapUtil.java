/*
 * Static bitmap helper class with a single parameterless save method that does nothing.
 */
package com.prilania.editor.utils;

public class BitmapUtil {

    public static void saveBitmapToFile(){

    }

}

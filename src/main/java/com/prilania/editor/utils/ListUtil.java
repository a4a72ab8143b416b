/*
 * Treats a null list and a list of size zero alike as empty.
 */
package com.prilania.editor.utils;

import java.util.List;

public class ListUtil {

    /**
     * 集合判空
     * @param list
     * @return
     */
    public static boolean isEmpty(List list){
        if(list == null ||list.size()==0)
            return true;
        return false;
    }
}

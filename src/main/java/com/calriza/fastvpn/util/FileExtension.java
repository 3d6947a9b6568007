/*
 * Returns everything after the first dot of a path, in upper case.
 */
package com.calriza.fastvpn.util;

import java.util.Locale;

public class FileExtension {
    public static String getFileExtension(String filePath) {
        // The first dot is used, not the last, so "a.tar.gz" gives "TAR.GZ". With no dot, indexOf
        // returns -1, the start index becomes 0, and the whole path is returned in upper case.
        int startIndex = filePath.indexOf(".") + 1; // .'dan sonraki karakterin indeksini bul
        // The English locale keeps the upper-casing the same whatever the device language is.
        String fileType = filePath.substring(startIndex).toUpperCase(Locale.ENGLISH);
        return fileType;
    }

}

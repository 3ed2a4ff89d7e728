package com.prinorel.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.List;

public class FileCutUtils {

    //合并文件
    public static File mergeFiles(List<String> outFiles, File dstFile) {
        // Appends each source file to dstFile in list order and overwrites any old content. Errors
        // are only logged, and dstFile is returned either way.
        FileChannel outChannel = null;
        try {
            FileOutputStream fos = new FileOutputStream(dstFile);
            outChannel = fos.getChannel();
            for (String file : outFiles) {
                FileInputStream fis = new FileInputStream(file);
                FileChannel inChannel = fis.getChannel();
                inChannel.transferTo(0, inChannel.size(), outChannel);
                inChannel.close();
            }
            fos.close();
            outChannel.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dstFile;
    }
}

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
        // are only logged, and null is returned for them.
        try (FileOutputStream fos = new FileOutputStream(dstFile);
             FileChannel outChannel = fos.getChannel()) {
            for (String file : outFiles) {
                try (FileChannel inChannel = new FileInputStream(file).getChannel()) {
                    long size = inChannel.size();
                    for (long done = 0; done < size; ) {
                        done += inChannel.transferTo(done, size - done, outChannel);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return dstFile;
    }
}

package com.prinorel.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

public class FileCutUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File file(String name, String content) throws Exception {
        File file = folder.newFile(name);
        Files.writeString(file.toPath(), content);
        return file;
    }

    @Test
    public void mergeFilesJoinsSourcesInOrderOverOldContent() throws Exception {
        File first = file("part1", "abc");
        File second = file("part2", "def");
        File dst = file("dst", "old content that is longer");

        File merged = FileCutUtils.mergeFiles(
                Arrays.asList(first.getPath(), second.getPath()), dst);

        assertSame(dst, merged);
        assertEquals("abcdef", Files.readString(dst.toPath()));
    }

    @Test
    public void mergeFilesReturnsDestinationWhenASourceIsMissing() throws Exception {
        File first = file("part1", "abc");
        File dst = folder.newFile("dst");

        File merged = FileCutUtils.mergeFiles(
                Arrays.asList(first.getPath(), new File(folder.getRoot(), "none").getPath()), dst);

        assertSame(dst, merged);
        assertEquals("abc", Files.readString(dst.toPath()));
    }
}

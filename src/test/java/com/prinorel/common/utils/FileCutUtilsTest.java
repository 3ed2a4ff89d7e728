/*
 * Checks that mergeFiles writes the sources in order over the destination's old content and
 * returns it, and returns null when a source is missing.
 */
package com.prinorel.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

    /**
     * Writes the content and returns its path as a string, the form mergeFiles takes.
     */
    private String file(String name, String content) throws Exception {
        return Files.writeString(folder.getRoot().toPath().resolve(name), content).toString();
    }

    @Test
    public void mergeFilesJoinsSourcesInOrderOverOldContentAndReturnsNullWhenOneIsMissing()
            throws Exception {
        File dst = new File(file("dst", "old content that is longer"));
        String missing = folder.getRoot() + "/missing";

        assertSame(dst,
                FileCutUtils.mergeFiles(Arrays.asList(file("a", "abc"), file("b", "def")), dst));
        assertEquals("abcdef", Files.readString(dst.toPath()));

        // The readable source is still written before the missing one ends the merge, which leaves
        // "ghi" behind.
        assertNull(FileCutUtils.mergeFiles(Arrays.asList(file("c", "ghi"), missing), dst));
        assertEquals("ghi", Files.readString(dst.toPath()));
    }
}

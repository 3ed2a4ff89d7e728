/*
 * Checks SpUtil's strings under Robolectric: a stored value reads back, a missing key reads as an
 * empty string, and the two-argument form returns the given default.
 */
package com.prinorel.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpUtilTest {

    @Test
    public void storedStringReadsBackAndMissingKeyReadsDefault() {
        SpUtil.getInstance().setStringValue("token", "abc");

        assertEquals("abc", SpUtil.getInstance().getStringValue("token"));
        assertEquals("", SpUtil.getInstance().getStringValue("missing"));
        assertEquals("def", SpUtil.getInstance().getStringValue("missing", "def"));
    }
}

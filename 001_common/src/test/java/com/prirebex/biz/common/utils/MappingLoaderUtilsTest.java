package com.prirebex.biz.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MappingLoaderUtilsTest {

    /** the test mapping.config has a blank line and a line without "=" after its one entry */
    @Test
    public void linesWithoutANameAndJsonAreSkipped() {
        assertEquals("id", MappingLoaderUtils.MAPPING.get("field.goods").get("pk"));
        assertEquals(1, MappingLoaderUtils.MAPPING.size());
    }
}

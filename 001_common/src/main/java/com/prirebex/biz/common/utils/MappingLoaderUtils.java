/*
 * Reads the classpath resource mapping.config once, at class initialization, into MAPPING: each
 * line maps an entity name to an ordered map parsed from JSON.
 */
package com.prirebex.biz.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;

public class MappingLoaderUtils {

    // 用于配置 需要导入的实体的导入映射
    public static final Map<String, LinkedHashMap<String, String>> MAPPING = Maps.newHashMap();

    private static final String resName = "mapping.config";

    static {
        init();
    }

    /**
     * 读取配置文件数据
     */
    private final static void init() {
        try (InputStream in = MappingLoaderUtils.class.getClassLoader().getResourceAsStream(resName)) {

            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "utf-8"));
            for (String line = null; (line = reader.readLine()) != null; ) {
                // A line with no "=" gives one part and is skipped; only the text after the first
                // "=" and before any second one is parsed as JSON.
                String[] arr = line.split("=");
                if (arr.length < 2) {
                    continue;
                }
                // LinkedHashMap keeps the JSON field order.
                MAPPING.put(arr[0], Maps.newLinkedHashMap((Map) JSON.parseObject(arr[1], new TypeReference<LinkedHashMap<String, Object>>() {
                })));
            }

        } catch (IOException e) {
            // A read error is only printed, leaving MAPPING with the lines loaded so far.
            e.printStackTrace();
        }
    }

}

/*
 * Renames the keys of exported error rows using a per-entity mapping loaded by MappingLoaderUtils,
 * and looks up a mapping key by its value.
 */
package com.prirebex.biz.common.utils;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;

public class ExportExcelUtils {

    private static final String RES_TITLE = "执行结果";

    /**
     * 转化导出的错误数据
     *
     * @param res  错误数据集合
     * @param name 实体名称
     */
    public static List<Map> exportError(List<Map> res, String name){
        // Each row is edited in place and the same map objects are returned; name must exist in
        // MAPPING, or exportMap is null.
        List<Map> result = Lists.newArrayList();
        // 映射
        Map<String,String> exportMap = MappingLoaderUtils.MAPPING.get(name);
        for(int i =0; i<res.size();i++){
            Map<String,Object> map = res.get(i);

            for (Map.Entry<String, String> entry : exportMap.entrySet()) {
                if(map.containsKey(entry.getKey())){
                   map.put(entry.getValue(),map.get(entry.getKey()));
                   map.remove(entry.getKey());
               }
            }

            // 将错误原因列设置在最后
            Object resTitle = map.get(RES_TITLE);
            map.remove(RES_TITLE);
            // An absent result column is added as null; re-inserting puts it last only in maps
            // that keep insertion order.
            map.put(RES_TITLE,resTitle);

            result.add(map);
        }
        return result;
    }

    public static String findKeyForValue(Map<String, String> mapping, String key) {
        for (Map.Entry<String, String> entry : mapping.entrySet()) {
            // The first matching entry wins; null means no entry matched.
            if (entry.getValue().equals(key)) {
                return entry.getKey();
            }
        }
        return null;
    }

}

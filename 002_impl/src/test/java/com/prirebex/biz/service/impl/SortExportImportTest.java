/*
 * Tests sorting, export and import on product services against the emptied database, checking
 * results with direct SQL. Rows are inserted through the services, so their ids follow insertion
 * order from 1. Sort moves are checked as code-plus-sort strings in sort order.
 */
package com.prirebex.biz.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableSet;
import com.prirebex.api.product.paramBean.ProductAdjustChannelStockGoodsParamBean;
import com.prirebex.biz.common.utils.ExportExcelUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.Test;

public class SortExportImportTest extends ServiceTestBase {
    @Resource
    private ProductAdjustChannelStockGoodsServiceImpl productAdjustChannelStockGoodsServiceImpl;
    @Resource
    private ProductChannelGoodsBarcodeServiceImpl productChannelGoodsBarcodeServiceImpl;

    /**
     * Builds the map doSort takes: pkValue is the id of the row to move, type the kind of move and
     * params an optional JSON filter.
     */
    private static Map<String, Object> sort(int pkValue, int type, String params) {
        Map<String, Object> map = new HashMap<>();
        map.put("pkValue", pkValue);
        map.put("type", type);
        map.put("params", params);
        return map;
    }

    /**
     * Each result joins code and sort, for example "C1". Ordering by sort and then id keeps rows
     * with equal sort in insertion order.
     */
    private List<String> codesAndSorts(String table, String where) {
        return jdbc.queryForList("SELECT CONCAT(goods_code, sort) FROM " + table + " WHERE " + where + " ORDER BY sort, id",
                String.class);
    }

    @Test
    public void sortMovesTheRowAndRenumbersTheRowsOfItsParent() {
        // Each entry holds code, record_id and sort. E sits under record 2 so the test can check
        // that other parents stay untouched.
        String[][] rows = {{"A", "1", "1"}, {"B", "1", "2"}, {"C", "1", "3"}, {"D", "1", "4"}, {"E", "2", "9"}};
        for (String[] row : rows) {
            ProductAdjustChannelStockGoodsParamBean goods = new ProductAdjustChannelStockGoodsParamBean();
            goods.setGoodsCode(row[0]);
            goods.setRecordId(Integer.valueOf(row[1]));
            goods.setSort(Integer.valueOf(row[2]));
            productAdjustChannelStockGoodsServiceImpl.doInsert(goods);
        }
        String table = "product_adjust_channel_stock_goods";
        // Type 1 on id 3 (C) moves it first, and the other rows are renumbered 2 to 4.
        productAdjustChannelStockGoodsServiceImpl.doSort(sort(3, 1, null));
        assertEquals(Arrays.asList("C1", "A2", "B3", "D4"), codesAndSorts(table, "record_id = 1"));
        // Type 2 on B, at sort 3, swaps it with the row above, giving B2 and A3.
        productAdjustChannelStockGoodsServiceImpl.doSort(sort(2, 2, null));
        assertEquals(Arrays.asList("C1", "B2", "A3", "D4"), codesAndSorts(table, "record_id = 1"));
        // Type 3 moves C last, and the rest close up as B1, A2 and D3.
        productAdjustChannelStockGoodsServiceImpl.doSort(sort(3, 3, null));
        assertEquals(Arrays.asList("B1", "A2", "D3", "C4"), codesAndSorts(table, "record_id = 1"));
        // Type 4 on B swaps it with the row below, A.
        productAdjustChannelStockGoodsServiceImpl.doSort(sort(2, 4, null));
        assertEquals(Arrays.asList("A1", "B2", "D3", "C4"), codesAndSorts(table, "record_id = 1"));
        // The record 2 row keeps its sort of 9.
        assertEquals(Arrays.asList("E9"), codesAndSorts(table, "record_id = 2"));
    }

    @Test
    public void sortParamsLimitTheRowsAndErrorsAreReported() {
        productChannelGoodsServiceImpl.doInsert(goods("G1", "苹果", 1, "C1", "线上商城", "S1", "果园"));
        productChannelGoodsServiceImpl.doInsert(goods("G2", "梨", 2, "C2", "线下门店", "S1", "果园"));
        productChannelGoodsServiceImpl.doInsert(goods("G3", "桃", 3, "C1", "线上商城", "S1", "果园"));
        // The channel filter limits renumbering to C1 rows: G3 becomes 1 and G1 becomes 2, while
        // G2 in channel C2 keeps 2.
        productChannelGoodsServiceImpl.doSort(sort(3, 1, "{\"channelCode\":\"C1\"}"));
        assertEquals(Arrays.asList("G31", "G12", "G22"), codesAndSorts("product_channel_goods", "TRUE"));

        // An id with no row fails with this message.
        assertEquals("该条数据不存在", assertThrows(RuntimeException.class,
                () -> productChannelGoodsServiceImpl.doSort(sort(99, 1, null))).getMessage());
        // The barcode service rejects sorting with its own message.
        assertEquals("无排序字段", assertThrows(RuntimeException.class,
                () -> productChannelGoodsBarcodeServiceImpl.doSort(sort(1, 1, null))).getMessage());
    }

    @Test
    public void exportGivesEveryRowUnderItsLabels() {
        for (int i = 0; i < 12; i++) {
            productChannelGoodsServiceImpl.doInsert(goods("G" + i, "商品" + i, i, "C1", "线上商城", "S1", "果园"));
        }
        // All 12 inserted rows come back, each keyed by display labels.
        List<Map> rows = productChannelGoodsServiceImpl.doExport();
        assertEquals(12, rows.size());
        // Compared as sets, so the order of the labels is not checked.
        assertEquals(ImmutableSet.of("编号", "商品编码", "商品名称", "卖家编码", "卖家名称", "渠道编码", "渠道名称", "排序", "状态"),
                rows.get(0).keySet());
        assertEquals("G0", rows.get(0).get("商品编码"));
        assertEquals("线上商城", rows.get(0).get("渠道名称"));
    }

    @Test
    public void importInsertsOrUpdatesAndReportsEachRow() {
        productChannelGoodsServiceImpl.doInsert(goods("G1", "苹果", 1, "C1", "线上商城", "S1", "果园"));
        // The first entry carries 编号 1, the id of the existing row, so only its name changes. The
        // second has no 编号 and is inserted as id 2.
        Map result = productChannelGoodsServiceImpl.doImport("[{\"编号\":1,\"商品名称\":\"红苹果\"},"
                + "{\"商品编码\":\"G2\",\"商品名称\":\"梨\",\"排序\":5,\"渠道编码\":\"C2\",\"渠道名称\":\"线下门店\"}]");
        // The status is a one-element list, true when the whole import succeeded.
        assertEquals(Arrays.asList(true), result.get("status"));
        for (Object row : (List) result.get("dataList")) {
            assertEquals("成功", ((Map) row).get("执行结果"));
        }
        assertEquals(Arrays.asList("红苹果1", "梨5"),
                jdbc.queryForList("SELECT CONCAT(goods_name, sort) FROM product_channel_goods ORDER BY id", String.class));
        // channel_info holds both channel names in id order: the first insert stored C1's name and
        // the import added C2's.
        assertEquals(Arrays.asList("线上商城", "线下门店"),
                jdbc.queryForList("SELECT channel_name FROM channel_info ORDER BY id", String.class));
    }

    @Test
    public void aFailedImportRowIsExportedUnderLabelsWithItsResultLast() {
        // A non-numeric 排序 makes the row fail, and the status becomes false.
        Map result = productChannelGoodsServiceImpl.doImport("[{\"商品名称\":\"梨\",\"排序\":\"abc\"}]");
        assertEquals(Arrays.asList(false), result.get("status"));
        List<Map> rows = ExportExcelUtils.exportError((List<Map>) result.get("dataList"), "export.productChannelGoods");
        // Copying the keys into a list checks their order: only the labels present in the row,
        // then the result column last.
        assertEquals(Arrays.asList("商品名称", "排序", "执行结果"), new ArrayList<>(rows.get(0).keySet()));
        assertTrue(rows.get(0).get("执行结果").toString().startsWith("失败 : "));
    }
}

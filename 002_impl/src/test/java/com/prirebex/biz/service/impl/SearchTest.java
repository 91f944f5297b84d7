/*
 * Runs doSearch over three goods inserted before each test. It covers AND and OR filters across
 * several jqGrid operators, and paging ordered by the sort field with totalRecord written back
 * into the Page. It also checks that channel and seller display names are both filled in and
 * usable as filters.
 */
package com.prirebex.biz.service.impl;

import static org.junit.Assert.assertEquals;

import com.prirebex.api.common.Page;
import com.prirebex.api.common.SearchFilter;
import com.prirebex.api.product.resultBean.ProductChannelGoodsResultBean;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

public class SearchTest extends ServiceTestBase {

    @Before
    public void insertGoods() {
        // Sorts 3, 1, 2 and channels C1, C2, C1 let each test tell ordering apart from channel
        // filtering.
        productChannelGoodsServiceImpl.doInsert(goods("G1", "红苹果", 3, "C1", "线上商城", "S1", "果园"));
        productChannelGoodsServiceImpl.doInsert(goods("G2", "青苹果", 1, "C2", "线下门店", "S1", "果园"));
        productChannelGoodsServiceImpl.doInsert(goods("G3", "香蕉", 2, "C1", "线上商城", "S2", "蕉园"));
    }

    private List<ProductChannelGoodsResultBean> search(SearchFilter filter, Page<?> page) {
        return productChannelGoodsServiceImpl.doSearch(filter, page, null);
    }

    private static List<String> codes(List<ProductChannelGoodsResultBean> rows) {
        return rows.stream().map(ProductChannelGoodsResultBean::getGoodsCode).collect(Collectors.toList());
    }

    @Test
    public void andAndOrRulesOverTheJqGridOps() {
        // AND: contains 苹果 keeps G1 and G2, channel in C1,C2 keeps both, and sort greater than 2
        // leaves only G1, whose sort is 3.
        SearchFilter and = filter("AND", "goodsName", "cn", "苹果", "channelCode", "in", "C1,C2", "sort", "gt", "2");
        assertEquals(Arrays.asList("G1"), codes(search(and, new Page<>())));

        // OR: 香蕉 matches G3 and sort less than 2 matches G2; they come back by sort, G2 (1) before
        // G3 (2).
        SearchFilter or = filter("OR", "goodsName", "cn", "香蕉", "sort", "lt", "2");
        assertEquals(Arrays.asList("G2", "G3"), codes(search(or, new Page<>())));
    }

    @Test
    public void pagesFollowTheConfiguredSortField() {
        Page<?> page = new Page<>();
        page.setPageSize(1);
        // A null filter matches every row. With page size 1, the lowest sort, G2, comes back,
        // while totalRecord counts all three rows.
        assertEquals(Arrays.asList("G2"), codes(search(null, page)));
        assertEquals(3, page.getTotalRecord());

        // Page 2 of size 1 skips one row, giving G3 with sort 2.
        page.setPageNo(2);
        assertEquals(Arrays.asList("G3"), codes(search(null, page)));
    }

    @Test
    public void displayNamesAreFilledAndSearchable() {
        List<ProductChannelGoodsResultBean> rows = search(filter("AND", "channelName", "cn", "线上"), new Page<>());
        // The display name filters like an own field: G3 and G1 are both on 线上商城, ordered by sort
        // 2 then 3.
        assertEquals(Arrays.asList("G3", "G1"), codes(rows));
        // rows.get(1) is G1, whose channel and seller names are filled from the related rows.
        assertEquals("线上商城", rows.get(1).getChannelName());
        assertEquals("果园", rows.get(1).getSellerName());
        assertEquals("蕉园", rows.get(0).getSellerName());
        assertEquals(Arrays.asList("G1"),
                codes(search(filter("AND", "channelName", "cn", "线上", "goodsName", "cn", "苹果"), new Page<>())));

        Page<?> page = new Page<>();
        // With no match, the list is empty and totalRecord is 0.
        assertEquals(0, search(filter("AND", "channelName", "cn", "不存在"), page).size());
        assertEquals(0, page.getTotalRecord());
    }
}

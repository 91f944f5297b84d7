/*
 * Exercises ProductChannelGoodsServiceImpl against the database that ServiceTestBase provides. It
 * covers inserts with their timestamps and related channel and seller rows, required-field checks,
 * partial updates, status transitions and physical removal. Each test writes through the service
 * and verifies through doFind or through direct SQL via jdbc. The goods helper takes code, name,
 * sort, channel code and name, and seller code and name.
 */
package com.prirebex.biz.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.prirebex.api.product.paramBean.ProductChannelGoodsParamBean;
import com.prirebex.api.product.resultBean.ProductChannelGoodsResultBean;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

public class CrudTest extends ServiceTestBase {

    /**
     * doFind(1) assumes the first insert gets id 1, which holds only if every test starts from
     * empty tables.
     */
    private ProductChannelGoodsResultBean insertApple() {
        productChannelGoodsServiceImpl.doInsert(goods("G1", "苹果", 1, "C1", "线上商城", "S1", "果园"));
        return productChannelGoodsServiceImpl.doFind(1);
    }

    @Test
    public void insertSetsTimesAndAddsOnlyNewRelatedRows() {
        ProductChannelGoodsResultBean found = insertApple();
        assertEquals("苹果", found.getGoodsName());
        assertNotNull(found.getCreateTime());
        assertNotNull(found.getUpdateTime());
        // Looking up a missing id returns null rather than throwing.
        assertNull(productChannelGoodsServiceImpl.doFind(99));

        // This reuses channel C1 with the same name but brings the new seller S2. So channel_info
        // keeps one row while seller_info gains a second, listed in id order.
        productChannelGoodsServiceImpl.doInsert(goods("G2", "梨", 2, "C1", "线上商城", "S2", "梨园"));
        assertEquals(Arrays.asList("线上商城"), jdbc.queryForList("SELECT channel_name FROM channel_info", String.class));
        assertEquals(Arrays.asList("果园", "梨园"),
                jdbc.queryForList("SELECT seller_name FROM seller_info ORDER BY id", String.class));
    }

    @Test
    public void insertRejectsAnEmptyRequiredField() {
        // The message comes from the field's configured rule, here the message for an empty goods
        // name.
        assertEquals("商品名称不能为空", assertThrows(RuntimeException.class, () -> productChannelGoodsServiceImpl
                .doInsert(goods("G1", "", 1, "C1", "线上商城", "S1", "果园"))).getMessage());
        // goodsCode has a rule but no message
        assertEquals("goodsCode为必填字段", assertThrows(RuntimeException.class, () -> productChannelGoodsServiceImpl
                .doInsert(goods("", "苹果", 1, "C1", "线上商城", "S1", "果园"))).getMessage());
        // A null code fails with the same message as an empty one.
        assertEquals("goodsCode为必填字段", assertThrows(RuntimeException.class, () -> productChannelGoodsServiceImpl
                .doInsert(goods(null, "苹果", 1, "C1", "线上商城", "S1", "果园"))).getMessage());
        // None of the three rejected inserts left a row, so validation stops the insert before
        // anything is written.
        assertEquals(0, (int) jdbc.queryForObject("SELECT COUNT(*) FROM product_channel_goods", Integer.class));
    }

    @Test
    public void updateChangesTheRowAndItsUpdateTime() {
        ProductChannelGoodsResultBean found = insertApple();
        found.setGoodsName("红苹果");
        // Setting updateTime to the epoch and then expecting a later value shows that doUpdate
        // sets updateTime itself and ignores the caller's value.
        found.setUpdateTime(new Date(0));
        productChannelGoodsServiceImpl.doUpdate(found);

        ProductChannelGoodsResultBean updated = productChannelGoodsServiceImpl.doFind(1);
        assertEquals("红苹果", updated.getGoodsName());
        assertTrue(updated.getUpdateTime().getTime() > 0);

        // a param with only some fields keeps the others, and no related row named "null" is added
        ProductChannelGoodsParamBean param = goods("G1", "青苹果", null, null, null, null, null);
        // Only the id, code and name are set; the null fields keep their stored values, as the
        // asserts below check.
        param.setId(1);
        productChannelGoodsServiceImpl.doUpdate(param);
        updated = productChannelGoodsServiceImpl.doFind(1);
        assertEquals("青苹果", updated.getGoodsName());
        // An update never changes createTime, even when the param leaves it null.
        assertEquals(found.getCreateTime(), updated.getCreateTime());
        assertEquals("C1", updated.getChannelCode());
        // The null channel and seller names in the update added no related rows.
        assertEquals(Arrays.asList("线上商城"), jdbc.queryForList("SELECT channel_name FROM channel_info", String.class));
        assertEquals(Arrays.asList("果园"), jdbc.queryForList("SELECT seller_name FROM seller_info", String.class));
    }

    @Test
    public void statusChangesAndRemoveReachTheStoredRow() {
        insertApple();
        // A param holding only the id is enough for every status change.
        ProductChannelGoodsParamBean param = new ProductChannelGoodsParamBean();
        param.setId(1);
        // The traced statuses are forbid 0, checkPass 1, recycle 2, resume 1 and delete -1. So
        // doDelete only marks the row, which doFind still returns.
        productChannelGoodsServiceImpl.doForbid(param);
        assertEquals(0, (int) productChannelGoodsServiceImpl.doFind(1).getStatus());
        productChannelGoodsServiceImpl.doCheckPass(param);
        assertEquals(1, (int) productChannelGoodsServiceImpl.doFind(1).getStatus());
        productChannelGoodsServiceImpl.doRecycle(param);
        assertEquals(2, (int) productChannelGoodsServiceImpl.doFind(1).getStatus());
        productChannelGoodsServiceImpl.doResume(param);
        assertEquals(1, (int) productChannelGoodsServiceImpl.doFind(1).getStatus());
        productChannelGoodsServiceImpl.doDelete(param);
        assertEquals(-1, (int) productChannelGoodsServiceImpl.doFind(1).getStatus());

        // doRemove takes the id itself and deletes the row physically, so doFind then finds
        // nothing.
        productChannelGoodsServiceImpl.doRemove(1);
        assertNull(productChannelGoodsServiceImpl.doFind(1));
    }
}

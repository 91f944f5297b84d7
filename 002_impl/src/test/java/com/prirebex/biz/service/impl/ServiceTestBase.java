/*
 * Runs service tests inside the Spring context from applicationContext.xml, with a JdbcTemplate
 * built from the injected DataSource for direct SQL checks. Before each test, every table of the
 * 'public' schema is truncated and its identity sequences restarted. As a result, rows inserted in
 * a test get ids 1, 2, 3 in insertion order, which the subclasses use when they address rows by
 * id. Two static builders assemble a goods param bean and a search filter for the tests.
 */
package com.prirebex.biz.service.impl;

import com.prirebex.api.common.SearchFilter;
import com.prirebex.api.common.SearchRule;
import com.prirebex.api.product.paramBean.ProductChannelGoodsParamBean;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * The Spring context of the application, with every table emptied before each test.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public abstract class ServiceTestBase {
    @Resource
    protected ProductChannelGoodsServiceImpl productChannelGoodsServiceImpl;
    protected JdbcTemplate jdbc;

    @Resource
    public void setDataSource(DataSource dataSource) {
        // Set through setter injection before any test method runs, so the @Before method below
        // can already use it.
        this.jdbc = new JdbcTemplate(dataSource);
    }

    @Before
    public void emptyTables() {
        // Each table is truncated in its own statement. RESTART IDENTITY makes the first row
        // inserted in the next test get id 1.
        for (String table : jdbc.queryForList(
                "SELECT table_name FROM information_schema.tables WHERE table_schema = 'public'", String.class)) {
            jdbc.execute("TRUNCATE TABLE " + table + " RESTART IDENTITY");
        }
    }

    protected static ProductChannelGoodsParamBean goods(String goodsCode, String goodsName, Integer sort,
                                                        String channelCode, String channelName,
                                                        String sellerCode, String sellerName) {
        // Only these seven fields are set; every other property keeps the bean's default value.
        ProductChannelGoodsParamBean goods = new ProductChannelGoodsParamBean();
        goods.setGoodsCode(goodsCode);
        goods.setGoodsName(goodsName);
        goods.setSort(sort);
        goods.setChannelCode(channelCode);
        goods.setChannelName(channelName);
        goods.setSellerCode(sellerCode);
        goods.setSellerName(sellerName);
        return goods;
    }

    /** rules as field, op, data triples */
    protected static SearchFilter filter(String groupOp, String... rules) {
        // Integer division drops one or two trailing strings: seven strings give two rules and the
        // seventh is ignored, and no strings give an empty rules array.
        SearchRule[] searchRules = new SearchRule[rules.length / 3];
        for (int i = 0; i < searchRules.length; i++) {
            searchRules[i] = new SearchRule();
            // Rule i reads strings 3i, 3i+1 and 3i+2, so rule 1 takes indices 3, 4 and 5.
            searchRules[i].setField(rules[3 * i]);
            searchRules[i].setOp(rules[3 * i + 1]);
            searchRules[i].setData(rules[3 * i + 2]);
        }
        SearchFilter filter = new SearchFilter();
        filter.setGroupOp(groupOp);
        filter.setRules(searchRules);
        return filter;
    }
}

/*
 * Runs the goods service end to end from a plain main method. It inserts two goods whose channel
 * and seller names go into the related tables, searches with one rule on the channelName display
 * field, and prints both that result and the export as JSON.
 */
package com.prirebex.biz;

import com.alibaba.fastjson.JSON;
import com.prirebex.api.common.Page;
import com.prirebex.api.common.SearchFilter;
import com.prirebex.api.common.SearchRule;
import com.prirebex.api.product.paramBean.ProductChannelGoodsParamBean;
import com.prirebex.biz.service.impl.ProductChannelGoodsServiceImpl;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 示例: 加载 Spring 上下文, 经商品渠道商品服务插入两个商品(渠道与卖家随之写入),
 * 按渠道名称查询, 打印带渠道名称与卖家名称的结果, 再打印导出数据
 */
public class ExampleMain {

    public static void main(String[] args) {
        // try-with-resources closes the Spring context, and with it the database, once the prints
        // are done.
        try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml")) {
            ProductChannelGoodsServiceImpl service = context.getBean(ProductChannelGoodsServiceImpl.class);
            service.doInsert(goods("G001", "苹果", "C01", "线上商城", "S01", "果园卖家"));
            // Both goods name seller S01, so this second insert should add no new seller row;
            // CrudTest checks the same for a repeated channel.
            service.doInsert(goods("G002", "香蕉", "C02", "线下门店", "S01", "果园卖家"));

            SearchRule rule = new SearchRule();
            rule.setField("channelName");
            rule.setData("线上");
            SearchFilter filter = new SearchFilter();
            filter.setGroupOp("AND");
            filter.setRules(new SearchRule[] {rule});
            // A fresh Page starts at page 1 with Integer.MAX_VALUE rows, so every match appears in
            // one list.
            System.out.println("渠道名称含\"线上\": " + JSON.toJSONString(service.doSearch(filter, new Page<>(), null)));
            System.out.println("导出: " + JSON.toJSONString(service.doExport()));
        }
    }

    /**
     * Fills only codes, names and display names; the service adds the remaining fields, such as
     * the timestamps that CrudTest checks.
     */
    private static ProductChannelGoodsParamBean goods(String goodsCode, String goodsName, String channelCode,
                                                      String channelName, String sellerCode, String sellerName) {
        ProductChannelGoodsParamBean goods = new ProductChannelGoodsParamBean();
        goods.setGoodsCode(goodsCode);
        goods.setGoodsName(goodsName);
        goods.setChannelCode(channelCode);
        goods.setChannelName(channelName);
        goods.setSellerCode(sellerCode);
        goods.setSellerName(sellerName);
        return goods;
    }
}

/*
 * Plugs the channel stock adjustment goods detail entity into the generic BaseService by supplying
 * its injected mapper and factories for its result, parameter, persistence and query example
 * types. All three related-entity maps are returned empty, so no related entity is described for
 * this type.
 */
package com.prirebex.biz.service.impl;

import com.google.common.collect.Maps;
import com.prirebex.api.product.paramBean.ProductAdjustChannelStockGoodsParamBean;
import com.prirebex.api.product.resultBean.ProductAdjustChannelStockGoodsResultBean;
import com.prirebex.api.product.service.ProductAdjustChannelStockGoodsService;
import com.prirebex.biz.common.service.BaseService;
import com.prirebex.product.ProductAdjustChannelStockGoods;
import com.prirebex.product.ProductAdjustChannelStockGoodsExample;
import com.prirebex.product.ProductAdjustChannelStockGoodsMapper;

import java.util.Map;

import javax.annotation.Resource;

/**
 * 商品渠道调货商品明细服务事务处理类
 *
 * @func 商品渠道调货商品明细的一般业务处理类
 * @api ProductAdjustChannelStockGoodsService 商品渠道调货商品明细API业务接口
 */
public class ProductAdjustChannelStockGoodsServiceImpl
        extends BaseService<ProductAdjustChannelStockGoodsResultBean , ProductAdjustChannelStockGoodsParamBean,
                             ProductAdjustChannelStockGoods  , Integer  , ProductAdjustChannelStockGoodsExample>
        implements ProductAdjustChannelStockGoodsService {
    /* 服务注入 */
    @Resource
    private ProductAdjustChannelStockGoodsMapper productAdjustChannelStockGoodsMapper; // 商品渠道调货商品明细Mapper


    public Object getMapper() {
        return this.productAdjustChannelStockGoodsMapper;
    }

    /**
     * Every factory call yields a new object, so callers may fill it freely without affecting
     * other calls.
     */
    @Override
    public ProductAdjustChannelStockGoodsResultBean createResultBean() {
        return new ProductAdjustChannelStockGoodsResultBean();
    }

    @Override
    public ProductAdjustChannelStockGoodsParamBean createParamBean() {
        return new ProductAdjustChannelStockGoodsParamBean();
    }

    @Override
    public ProductAdjustChannelStockGoods createPoBean() {
        return new ProductAdjustChannelStockGoods();
    }

    @Override
    public ProductAdjustChannelStockGoodsExample createExample() {
        return new ProductAdjustChannelStockGoodsExample();
    }

    /**
     * Returns a new, mutable and empty HashMap each time. To describe a related entity, add the
     * same key here and in getRelatedExample and getRelatedBean, with its mapper, example and bean
     * respectively.
     */
    public Map getRelatedMapper() {
        Map map = Maps.newHashMap();

        return map;
    }

    /**
     * Empty for the same reason as getRelatedMapper: the three maps must stay keyed alike.
     */
    public Map getRelatedExample() {
        Map map = Maps.newHashMap();

        return map;
    }

    public Map getRelatedBean() {
        Map map = Maps.newHashMap();

        return map;
    }
}

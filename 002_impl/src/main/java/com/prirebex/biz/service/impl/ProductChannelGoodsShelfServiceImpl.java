/*
 * Plugs the channel goods shelf entity into the generic BaseService by supplying its mapper and
 * factories for its result, parameter, persistence and query example types. A single related
 * entity, ChannelInfo, is described under one shared key in the mapper, example and bean maps.
 * Mapper and service are set by @Resource field injection.
 */
package com.prirebex.biz.service.impl;

import com.google.common.collect.Maps;
import com.prirebex.api.org.service.ChannelInfoService;
import com.prirebex.api.product.paramBean.ProductChannelGoodsShelfParamBean;
import com.prirebex.api.product.resultBean.ProductChannelGoodsShelfResultBean;
import com.prirebex.api.product.service.ProductChannelGoodsShelfService;
import com.prirebex.biz.common.service.BaseService;
import com.prirebex.org.ChannelInfoMapper;
import com.prirebex.product.ProductChannelGoodsShelf;
import com.prirebex.product.ProductChannelGoodsShelfExample;
import com.prirebex.product.ProductChannelGoodsShelfMapper;

import java.util.Map;

import javax.annotation.Resource;

/**
 * 商品渠道货架服务事务处理类
 *
 * @func 商品渠道货架的一般业务处理类
 * @api ProductChannelGoodsShelfService 商品渠道货架API业务接口
 */
public class ProductChannelGoodsShelfServiceImpl
        extends BaseService<ProductChannelGoodsShelfResultBean , ProductChannelGoodsShelfParamBean,
                             ProductChannelGoodsShelf  , Integer  , ProductChannelGoodsShelfExample>
        implements ProductChannelGoodsShelfService {
    /* 服务注入 */
    @Resource
    private ProductChannelGoodsShelfMapper productChannelGoodsShelfMapper; // 商品渠道货架Mapper

    @Resource
    private ChannelInfoService channelInfoServiceImpl; // 渠道信息服务类
    /**
     * The only entry getRelatedMapper returns, under the "ChannelInfo" key.
     */
    @Resource
    private ChannelInfoMapper channelInfoMapper;


    /**
     * Returns the shelf mapper typed as Object, so a caller needs a cast to use it.
     */
    public Object getMapper() {
        return this.productChannelGoodsShelfMapper;
    }

    /**
     * Every factory call returns a new instance, so callers never share objects.
     */
    @Override
    public ProductChannelGoodsShelfResultBean createResultBean() {
        return new ProductChannelGoodsShelfResultBean();
    }

    @Override
    public ProductChannelGoodsShelfParamBean createParamBean() {
        return new ProductChannelGoodsShelfParamBean();
    }

    @Override
    public ProductChannelGoodsShelf createPoBean() {
        return new ProductChannelGoodsShelf();
    }

    @Override
    public ProductChannelGoodsShelfExample createExample() {
        return new ProductChannelGoodsShelfExample();
    }

    /**
     * Builds a fresh single-entry map per call. Adding a related entity requires the same key
     * here, in getRelatedExample and in getRelatedBean.
     */
    public Map getRelatedMapper() {
        Map map = Maps.newHashMap();

        map.put("ChannelInfo", this.channelInfoMapper);

        return map;
    }

    public Map getRelatedExample() {
        Map map = Maps.newHashMap();

        // A new example per call keeps one caller's criteria from affecting another.
        map.put("ChannelInfo", new com.prirebex.org.ChannelInfoExample());

        return map;
    }

    public Map getRelatedBean() {
        Map map = Maps.newHashMap();

        map.put("ChannelInfo", new com.prirebex.org.ChannelInfo());

        return map;
    }
}

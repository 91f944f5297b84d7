/*
 * Plugs the channel goods detail entity into the generic BaseService by supplying its mapper and
 * factories for its result, parameter, persistence and query example types. Only one related
 * entity, ChannelInfo, is described. It appears under the same key in the mapper, example and bean
 * maps. Mapper and service arrive through @Resource field injection.
 */
package com.prirebex.biz.service.impl;

import com.google.common.collect.Maps;
import com.prirebex.api.org.service.ChannelInfoService;
import com.prirebex.api.product.paramBean.ProductChannelGoodsDetailParamBean;
import com.prirebex.api.product.resultBean.ProductChannelGoodsDetailResultBean;
import com.prirebex.api.product.service.ProductChannelGoodsDetailService;
import com.prirebex.biz.common.service.BaseService;
import com.prirebex.org.ChannelInfoMapper;
import com.prirebex.product.ProductChannelGoodsDetail;
import com.prirebex.product.ProductChannelGoodsDetailExample;
import com.prirebex.product.ProductChannelGoodsDetailMapper;

import java.util.Map;

import javax.annotation.Resource;

/**
 * 商品渠道商品明细服务事务处理类
 *
 * @func 商品渠道商品明细的一般业务处理类
 * @api ProductChannelGoodsDetailService 商品渠道商品明细API业务接口
 */
public class ProductChannelGoodsDetailServiceImpl
        extends BaseService<ProductChannelGoodsDetailResultBean , ProductChannelGoodsDetailParamBean,
                             ProductChannelGoodsDetail  , Integer  , ProductChannelGoodsDetailExample>
        implements ProductChannelGoodsDetailService {
    /* 服务注入 */
    @Resource
    private ProductChannelGoodsDetailMapper productChannelGoodsDetailMapper; // 商品渠道商品明细Mapper

    @Resource
    private ChannelInfoService channelInfoServiceImpl; // 渠道信息服务类
    /**
     * Handed out by getRelatedMapper as the sole "ChannelInfo" entry.
     */
    @Resource
    private ChannelInfoMapper channelInfoMapper;


    /**
     * Returns the detail mapper typed as Object. It is null before injection has run.
     */
    public Object getMapper() {
        return this.productChannelGoodsDetailMapper;
    }

    /**
     * The factories return a new instance each call, so nothing is shared across callers.
     */
    @Override
    public ProductChannelGoodsDetailResultBean createResultBean() {
        return new ProductChannelGoodsDetailResultBean();
    }

    @Override
    public ProductChannelGoodsDetailParamBean createParamBean() {
        return new ProductChannelGoodsDetailParamBean();
    }

    @Override
    public ProductChannelGoodsDetail createPoBean() {
        return new ProductChannelGoodsDetail();
    }

    @Override
    public ProductChannelGoodsDetailExample createExample() {
        return new ProductChannelGoodsDetailExample();
    }

    /**
     * Builds a fresh single-entry map per call. Any new related entity needs the same key added
     * here, in getRelatedExample and in getRelatedBean.
     */
    public Map getRelatedMapper() {
        Map map = Maps.newHashMap();

        map.put("ChannelInfo", this.channelInfoMapper);

        return map;
    }

    public Map getRelatedExample() {
        Map map = Maps.newHashMap();

        // A new example per call means criteria set on it by one caller do not persist.
        map.put("ChannelInfo", new com.prirebex.org.ChannelInfoExample());

        return map;
    }

    public Map getRelatedBean() {
        Map map = Maps.newHashMap();

        map.put("ChannelInfo", new com.prirebex.org.ChannelInfo());

        return map;
    }
}

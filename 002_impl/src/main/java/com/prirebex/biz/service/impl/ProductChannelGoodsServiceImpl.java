/*
 * Plugs the channel goods entity into the generic BaseService by supplying its mapper and
 * factories for its result, parameter, persistence and query example types. Related SellerInfo and
 * ChannelInfo entities are described by three maps sharing the same keys, each giving a mapper, an
 * empty example and an empty bean. Mappers and services come from @Resource field injection.
 */
package com.prirebex.biz.service.impl;

import com.google.common.collect.Maps;
import com.prirebex.api.org.service.ChannelInfoService;
import com.prirebex.api.org.service.SellerInfoService;
import com.prirebex.api.product.paramBean.ProductChannelGoodsParamBean;
import com.prirebex.api.product.resultBean.ProductChannelGoodsResultBean;
import com.prirebex.api.product.service.ProductChannelGoodsService;
import com.prirebex.biz.common.service.BaseService;
import com.prirebex.org.ChannelInfoMapper;
import com.prirebex.org.SellerInfoMapper;
import com.prirebex.product.ProductChannelGoods;
import com.prirebex.product.ProductChannelGoodsExample;
import com.prirebex.product.ProductChannelGoodsMapper;

import java.util.Map;

import javax.annotation.Resource;

/**
 * 商品渠道商品服务事务处理类
 *
 * @func 商品渠道商品的一般业务处理类
 * @api ProductChannelGoodsService 商品渠道商品API业务接口
 */
public class ProductChannelGoodsServiceImpl
        extends BaseService<ProductChannelGoodsResultBean , ProductChannelGoodsParamBean,
                             ProductChannelGoods  , Integer  , ProductChannelGoodsExample>
        implements ProductChannelGoodsService {
    /* 服务注入 */
    @Resource
    private ProductChannelGoodsMapper productChannelGoodsMapper; // 商品渠道商品Mapper

    @Resource
    private SellerInfoService sellerInfoServiceImpl; // 卖家信息服务类
    /**
     * Provided by getRelatedMapper under the "SellerInfo" key.
     */
    @Resource
    private SellerInfoMapper sellerInfoMapper;
    @Resource
    private ChannelInfoService channelInfoServiceImpl; // 渠道信息服务类
    @Resource
    private ChannelInfoMapper channelInfoMapper;


    /**
     * Returns the goods mapper typed as Object. It is null until injection completes.
     */
    public Object getMapper() {
        return this.productChannelGoodsMapper;
    }

    /**
     * Factories create a new object per call, so no instance is shared.
     */
    @Override
    public ProductChannelGoodsResultBean createResultBean() {
        return new ProductChannelGoodsResultBean();
    }

    @Override
    public ProductChannelGoodsParamBean createParamBean() {
        return new ProductChannelGoodsParamBean();
    }

    @Override
    public ProductChannelGoods createPoBean() {
        return new ProductChannelGoods();
    }

    @Override
    public ProductChannelGoodsExample createExample() {
        return new ProductChannelGoodsExample();
    }

    /**
     * Builds a new map each call. When adding a related entity, use the same key here and in
     * getRelatedExample and getRelatedBean, as "ChannelInfo" does for channelInfoMapper,
     * ChannelInfoExample and ChannelInfo.
     */
    public Map getRelatedMapper() {
        Map map = Maps.newHashMap();

        map.put("SellerInfo", this.sellerInfoMapper);
        map.put("ChannelInfo", this.channelInfoMapper);

        return map;
    }

    public Map getRelatedExample() {
        Map map = Maps.newHashMap();

        // Each call yields new examples, so criteria a caller adds stay confined to that call's
        // objects.
        map.put("SellerInfo", new com.prirebex.org.SellerInfoExample());
        map.put("ChannelInfo", new com.prirebex.org.ChannelInfoExample());

        return map;
    }

    public Map getRelatedBean() {
        Map map = Maps.newHashMap();

        map.put("SellerInfo", new com.prirebex.org.SellerInfo());
        map.put("ChannelInfo", new com.prirebex.org.ChannelInfo());

        return map;
    }
}

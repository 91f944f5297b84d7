/*
 * Plugs the channel goods price entity into the generic BaseService. It supplies the price mapper
 * and factories for the result, parameter, persistence and query example types, plus three
 * name-keyed maps for the related SellerInfo and ChannelInfo entities. Every map uses the same two
 * keys, so a key identifies one mapper, one empty example and one empty bean. Fields are set by
 * @Resource injection.
 */
package com.prirebex.biz.service.impl;

import com.google.common.collect.Maps;
import com.prirebex.api.org.service.ChannelInfoService;
import com.prirebex.api.org.service.SellerInfoService;
import com.prirebex.api.product.paramBean.ProductChannelGoodsPriceParamBean;
import com.prirebex.api.product.resultBean.ProductChannelGoodsPriceResultBean;
import com.prirebex.api.product.service.ProductChannelGoodsPriceService;
import com.prirebex.biz.common.service.BaseService;
import com.prirebex.org.ChannelInfoMapper;
import com.prirebex.org.SellerInfoMapper;
import com.prirebex.product.ProductChannelGoodsPrice;
import com.prirebex.product.ProductChannelGoodsPriceExample;
import com.prirebex.product.ProductChannelGoodsPriceMapper;

import java.util.Map;

import javax.annotation.Resource;

/**
 * 商品渠道商品价格服务事务处理类
 *
 * @func 商品渠道商品价格的一般业务处理类
 * @api ProductChannelGoodsPriceService 商品渠道商品价格API业务接口
 */
public class ProductChannelGoodsPriceServiceImpl
        extends BaseService<ProductChannelGoodsPriceResultBean , ProductChannelGoodsPriceParamBean,
                             ProductChannelGoodsPrice  , Integer  , ProductChannelGoodsPriceExample>
        implements ProductChannelGoodsPriceService {
    /* 服务注入 */
    @Resource
    private ProductChannelGoodsPriceMapper productChannelGoodsPriceMapper; // 商品渠道商品价格Mapper

    @Resource
    private SellerInfoService sellerInfoServiceImpl; // 卖家信息服务类
    /**
     * Exposed by getRelatedMapper under the "SellerInfo" key.
     */
    @Resource
    private SellerInfoMapper sellerInfoMapper;
    @Resource
    private ChannelInfoService channelInfoServiceImpl; // 渠道信息服务类
    @Resource
    private ChannelInfoMapper channelInfoMapper;


    /**
     * Returns the price mapper typed as Object, so a caller must cast it to call its methods.
     */
    public Object getMapper() {
        return this.productChannelGoodsPriceMapper;
    }

    /**
     * Each factory call produces a new object, keeping callers' data separate.
     */
    @Override
    public ProductChannelGoodsPriceResultBean createResultBean() {
        return new ProductChannelGoodsPriceResultBean();
    }

    @Override
    public ProductChannelGoodsPriceParamBean createParamBean() {
        return new ProductChannelGoodsPriceParamBean();
    }

    @Override
    public ProductChannelGoodsPrice createPoBean() {
        return new ProductChannelGoodsPrice();
    }

    @Override
    public ProductChannelGoodsPriceExample createExample() {
        return new ProductChannelGoodsPriceExample();
    }

    /**
     * Creates a new map on each call. Keys here must stay in step with getRelatedExample and
     * getRelatedBean; for instance, "SellerInfo" links sellerInfoMapper, SellerInfoExample and
     * SellerInfo.
     */
    public Map getRelatedMapper() {
        Map map = Maps.newHashMap();

        map.put("SellerInfo", this.sellerInfoMapper);
        map.put("ChannelInfo", this.channelInfoMapper);

        return map;
    }

    public Map getRelatedExample() {
        Map map = Maps.newHashMap();

        // New example instances per call stop criteria added by one caller from reaching the next.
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

/*
 * Plugs the channel goods barcode entity into the generic BaseService by supplying its mapper and
 * factories for its result, parameter, persistence and query example types. Three maps keyed by
 * entity name describe the related SellerInfo and ChannelInfo entities, each key pairing a mapper
 * with an empty example and an empty bean. Dependencies are filled by @Resource field injection
 * before any of these getters can return non-null mappers.
 */
package com.prirebex.biz.service.impl;

import com.google.common.collect.Maps;
import com.prirebex.api.org.service.ChannelInfoService;
import com.prirebex.api.org.service.SellerInfoService;
import com.prirebex.api.product.paramBean.ProductChannelGoodsBarcodeParamBean;
import com.prirebex.api.product.resultBean.ProductChannelGoodsBarcodeResultBean;
import com.prirebex.api.product.service.ProductChannelGoodsBarcodeService;
import com.prirebex.biz.common.service.BaseService;
import com.prirebex.org.ChannelInfoMapper;
import com.prirebex.org.SellerInfoMapper;
import com.prirebex.product.ProductChannelGoodsBarcode;
import com.prirebex.product.ProductChannelGoodsBarcodeExample;
import com.prirebex.product.ProductChannelGoodsBarcodeMapper;

import java.util.Map;

import javax.annotation.Resource;

/**
 * 商品渠道商品条形码服务事务处理类
 *
 * @func 商品渠道商品条形码的一般业务处理类
 * @api ProductChannelGoodsBarcodeService 商品渠道商品条形码API业务接口
 */
public class ProductChannelGoodsBarcodeServiceImpl
        extends BaseService<ProductChannelGoodsBarcodeResultBean , ProductChannelGoodsBarcodeParamBean,
                             ProductChannelGoodsBarcode  , Integer  , ProductChannelGoodsBarcodeExample>
        implements ProductChannelGoodsBarcodeService {
    /* 服务注入 */
    @Resource
    private ProductChannelGoodsBarcodeMapper productChannelGoodsBarcodeMapper; // 商品渠道商品条形码Mapper

    @Resource
    private SellerInfoService sellerInfoServiceImpl; // 卖家信息服务类
    /**
     * Returned by getRelatedMapper under the "SellerInfo" key.
     */
    @Resource
    private SellerInfoMapper sellerInfoMapper;
    @Resource
    private ChannelInfoService channelInfoServiceImpl; // 渠道信息服务类
    @Resource
    private ChannelInfoMapper channelInfoMapper;


    /**
     * Exposes the barcode mapper typed as Object, so using it requires a cast or reflection.
     */
    public Object getMapper() {
        return this.productChannelGoodsBarcodeMapper;
    }

    /**
     * A new object is built on every factory call, so one caller's changes are never visible to
     * another.
     */
    @Override
    public ProductChannelGoodsBarcodeResultBean createResultBean() {
        return new ProductChannelGoodsBarcodeResultBean();
    }

    @Override
    public ProductChannelGoodsBarcodeParamBean createParamBean() {
        return new ProductChannelGoodsBarcodeParamBean();
    }

    @Override
    public ProductChannelGoodsBarcode createPoBean() {
        return new ProductChannelGoodsBarcode();
    }

    @Override
    public ProductChannelGoodsBarcodeExample createExample() {
        return new ProductChannelGoodsBarcodeExample();
    }

    /**
     * Creates a new HashMap on each call. Its keys must match getRelatedExample and
     * getRelatedBean, e.g. "ChannelInfo" pairs channelInfoMapper with ChannelInfoExample and
     * ChannelInfo.
     */
    public Map getRelatedMapper() {
        Map map = Maps.newHashMap();

        map.put("SellerInfo", this.sellerInfoMapper);
        map.put("ChannelInfo", this.channelInfoMapper);

        return map;
    }

    public Map getRelatedExample() {
        Map map = Maps.newHashMap();

        // Fresh examples per call keep criteria added by one caller out of later calls.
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

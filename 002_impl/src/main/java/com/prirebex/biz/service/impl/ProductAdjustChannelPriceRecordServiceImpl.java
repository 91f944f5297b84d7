/*
 * Plugs the channel price adjustment record entity into the generic BaseService by supplying its
 * mapper and factories for its result, parameter, persistence and query example types. It also
 * describes two related entities, SellerInfo and ChannelInfo, through three maps keyed by entity
 * name. Mappers and services arrive by @Resource field injection, so every getter here returns
 * null fields until the container has injected them.
 */
package com.prirebex.biz.service.impl;

import com.google.common.collect.Maps;
import com.prirebex.api.org.service.ChannelInfoService;
import com.prirebex.api.org.service.SellerInfoService;
import com.prirebex.api.product.paramBean.ProductAdjustChannelPriceRecordParamBean;
import com.prirebex.api.product.resultBean.ProductAdjustChannelPriceRecordResultBean;
import com.prirebex.api.product.service.ProductAdjustChannelPriceRecordService;
import com.prirebex.biz.common.service.BaseService;
import com.prirebex.org.ChannelInfoMapper;
import com.prirebex.org.SellerInfoMapper;
import com.prirebex.product.ProductAdjustChannelPriceRecord;
import com.prirebex.product.ProductAdjustChannelPriceRecordExample;
import com.prirebex.product.ProductAdjustChannelPriceRecordMapper;

import java.util.Map;

import javax.annotation.Resource;

/**
 * 商品渠道调价记录服务事务处理类
 *
 * @func 商品渠道调价记录的一般业务处理类
 * @api ProductAdjustChannelPriceRecordService 商品渠道调价记录API业务接口
 */
public class ProductAdjustChannelPriceRecordServiceImpl
        extends BaseService<ProductAdjustChannelPriceRecordResultBean , ProductAdjustChannelPriceRecordParamBean,
                             ProductAdjustChannelPriceRecord  , Integer  , ProductAdjustChannelPriceRecordExample>
        implements ProductAdjustChannelPriceRecordService {
    /* 服务注入 */
    @Resource
    private ProductAdjustChannelPriceRecordMapper productAdjustChannelPriceRecordMapper; // 商品渠道调价记录Mapper

    @Resource
    private SellerInfoService sellerInfoServiceImpl; // 卖家信息服务类
    /**
     * getRelatedMapper hands out this mapper under the "SellerInfo" key.
     */
    @Resource
    private SellerInfoMapper sellerInfoMapper;
    @Resource
    private ChannelInfoService channelInfoServiceImpl; // 渠道信息服务类
    @Resource
    private ChannelInfoMapper channelInfoMapper;


    /**
     * Returns the record mapper typed only as Object, so a caller needs a cast or reflection to
     * invoke its query methods.
     */
    public Object getMapper() {
        return this.productAdjustChannelPriceRecordMapper;
    }

    /**
     * Each factory builds a new instance on every call, so an object filled in by one caller is
     * never seen by another.
     */
    @Override
    public ProductAdjustChannelPriceRecordResultBean createResultBean() {
        return new ProductAdjustChannelPriceRecordResultBean();
    }

    @Override
    public ProductAdjustChannelPriceRecordParamBean createParamBean() {
        return new ProductAdjustChannelPriceRecordParamBean();
    }

    @Override
    public ProductAdjustChannelPriceRecord createPoBean() {
        return new ProductAdjustChannelPriceRecord();
    }

    @Override
    public ProductAdjustChannelPriceRecordExample createExample() {
        return new ProductAdjustChannelPriceRecordExample();
    }

    /**
     * Builds a fresh HashMap on each call. A related entity is only fully described when the same
     * key appears here and in getRelatedExample and getRelatedBean. For example, "SellerInfo"
     * pairs sellerInfoMapper with SellerInfoExample and SellerInfo.
     */
    public Map getRelatedMapper() {
        Map map = Maps.newHashMap();

        map.put("SellerInfo", this.sellerInfoMapper);
        map.put("ChannelInfo", this.channelInfoMapper);

        return map;
    }

    public Map getRelatedExample() {
        Map map = Maps.newHashMap();

        // New example objects per call mean criteria added to one returned example do not carry
        // over into the next call's map.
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

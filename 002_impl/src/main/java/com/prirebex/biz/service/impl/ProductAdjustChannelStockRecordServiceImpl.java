/*
 * Plugs the channel stock adjustment record entity into the generic BaseService. It supplies the
 * record mapper, factories for the result, parameter, persistence and query example types, and
 * three name-keyed maps describing the related SiteInfo, SellerInfo and ChannelInfo entities.
 * Mappers and services are injected through @Resource fields. The three maps use identical keys,
 * so each related entity name lines up with one mapper, one example and one bean.
 */
package com.prirebex.biz.service.impl;

import com.google.common.collect.Maps;
import com.prirebex.api.org.service.ChannelInfoService;
import com.prirebex.api.org.service.SellerInfoService;
import com.prirebex.api.org.service.SiteInfoService;
import com.prirebex.api.product.paramBean.ProductAdjustChannelStockRecordParamBean;
import com.prirebex.api.product.resultBean.ProductAdjustChannelStockRecordResultBean;
import com.prirebex.api.product.service.ProductAdjustChannelStockRecordService;
import com.prirebex.biz.common.service.BaseService;
import com.prirebex.org.ChannelInfoMapper;
import com.prirebex.org.SellerInfoMapper;
import com.prirebex.org.SiteInfoMapper;
import com.prirebex.product.ProductAdjustChannelStockRecord;
import com.prirebex.product.ProductAdjustChannelStockRecordExample;
import com.prirebex.product.ProductAdjustChannelStockRecordMapper;

import java.util.Map;

import javax.annotation.Resource;

/**
 * 商品渠道调货记录服务事务处理类
 *
 * @func 商品渠道调货记录的一般业务处理类
 * @api ProductAdjustChannelStockRecordService 商品渠道调货记录API业务接口
 */
public class ProductAdjustChannelStockRecordServiceImpl
        extends BaseService<ProductAdjustChannelStockRecordResultBean , ProductAdjustChannelStockRecordParamBean,
                             ProductAdjustChannelStockRecord  , Integer  , ProductAdjustChannelStockRecordExample>
        implements ProductAdjustChannelStockRecordService {
    /* 服务注入 */
    @Resource
    private ProductAdjustChannelStockRecordMapper productAdjustChannelStockRecordMapper; // 商品渠道调货记录Mapper

    @Resource
    private SiteInfoService siteInfoServiceImpl; // 站点信息服务类
    /**
     * getRelatedMapper exposes this mapper under the "SiteInfo" key.
     */
    @Resource
    private SiteInfoMapper siteInfoMapper;
    @Resource
    private SellerInfoService sellerInfoServiceImpl; // 卖家信息服务类
    @Resource
    private SellerInfoMapper sellerInfoMapper;
    @Resource
    private ChannelInfoService channelInfoServiceImpl; // 渠道信息服务类
    @Resource
    private ChannelInfoMapper channelInfoMapper;


    /**
     * Gives back the record mapper as a plain Object. It is null if called before injection.
     */
    public Object getMapper() {
        return this.productAdjustChannelStockRecordMapper;
    }

    /**
     * The factories create a new instance per call, so no object is shared between callers.
     */
    @Override
    public ProductAdjustChannelStockRecordResultBean createResultBean() {
        return new ProductAdjustChannelStockRecordResultBean();
    }

    @Override
    public ProductAdjustChannelStockRecordParamBean createParamBean() {
        return new ProductAdjustChannelStockRecordParamBean();
    }

    @Override
    public ProductAdjustChannelStockRecord createPoBean() {
        return new ProductAdjustChannelStockRecord();
    }

    @Override
    public ProductAdjustChannelStockRecordExample createExample() {
        return new ProductAdjustChannelStockRecordExample();
    }

    /**
     * Builds a fresh map with three entries on each call. Adding or removing a related entity
     * means changing this map together with getRelatedExample and getRelatedBean. Otherwise one
     * key would have a mapper but no matching example or bean.
     */
    public Map getRelatedMapper() {
        Map map = Maps.newHashMap();

        map.put("SiteInfo", this.siteInfoMapper);
        map.put("SellerInfo", this.sellerInfoMapper);
        map.put("ChannelInfo", this.channelInfoMapper);

        return map;
    }

    public Map getRelatedExample() {
        Map map = Maps.newHashMap();

        // Each call creates new example objects, so criteria a caller adds to one of them never
        // leak into a later call.
        map.put("SiteInfo", new com.prirebex.org.SiteInfoExample());
        map.put("SellerInfo", new com.prirebex.org.SellerInfoExample());
        map.put("ChannelInfo", new com.prirebex.org.ChannelInfoExample());

        return map;
    }

    public Map getRelatedBean() {
        Map map = Maps.newHashMap();

        // The beans are new, empty instances per call, one under each key used by the other two
        // maps.
        map.put("SiteInfo", new com.prirebex.org.SiteInfo());
        map.put("SellerInfo", new com.prirebex.org.SellerInfo());
        map.put("ChannelInfo", new com.prirebex.org.ChannelInfo());

        return map;
    }
}

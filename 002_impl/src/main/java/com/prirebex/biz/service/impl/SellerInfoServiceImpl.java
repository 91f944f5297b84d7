/*
 * Plugs the seller entity into BaseService. It supplies the injected mapper, bean and Example
 * factories, and empty related maps, since seller rows link to no other table. The parameter,
 * result and persisted types are all SellerInfo, and ids are Integer.
 */
package com.prirebex.biz.service.impl;

import com.google.common.collect.Maps;
import com.prirebex.api.org.service.SellerInfoService;
import com.prirebex.biz.common.service.BaseService;
import com.prirebex.org.SellerInfo;
import com.prirebex.org.SellerInfoExample;
import com.prirebex.org.SellerInfoMapper;

import java.util.Map;

import javax.annotation.Resource;

/**
 * 卖家信息服务事务处理类
 *
 * @func 卖家信息的一般业务处理类, 参数与结果即实体本身
 * @api SellerInfoService 卖家信息API业务接口
 */
public class SellerInfoServiceImpl
        extends BaseService<SellerInfo , SellerInfo,
                             SellerInfo  , Integer  , SellerInfoExample>
        implements SellerInfoService {
    /* 服务注入 */
    @Resource
    private SellerInfoMapper sellerInfoMapper; // 卖家信息Mapper


    public Object getMapper() {
        return this.sellerInfoMapper;
    }

    @Override
    public SellerInfo createResultBean() {
        return new SellerInfo();
    }

    @Override
    public SellerInfo createParamBean() {
        return new SellerInfo();
    }

    @Override
    public SellerInfo createPoBean() {
        return new SellerInfo();
    }

    @Override
    public SellerInfoExample createExample() {
        return new SellerInfoExample();
    }

    /**
     * No related tables: the three related maps are empty.
     */
    public Map getRelatedMapper() {
        // A new empty map on each call; anything a caller adds is not kept here.
        return Maps.newHashMap();
    }

    public Map getRelatedExample() {
        return Maps.newHashMap();
    }

    public Map getRelatedBean() {
        return Maps.newHashMap();
    }
}

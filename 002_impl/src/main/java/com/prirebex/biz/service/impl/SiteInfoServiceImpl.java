/*
 * Plugs the site entity into BaseService. It supplies the injected mapper, bean and Example
 * factories, and empty related maps, since site rows link to no other table. The parameter, result
 * and persisted types are all SiteInfo, and ids are Integer.
 */
package com.prirebex.biz.service.impl;

import com.google.common.collect.Maps;
import com.prirebex.api.org.service.SiteInfoService;
import com.prirebex.biz.common.service.BaseService;
import com.prirebex.org.SiteInfo;
import com.prirebex.org.SiteInfoExample;
import com.prirebex.org.SiteInfoMapper;

import java.util.Map;

import javax.annotation.Resource;

/**
 * 站点信息服务事务处理类
 *
 * @func 站点信息的一般业务处理类, 参数与结果即实体本身
 * @api SiteInfoService 站点信息API业务接口
 */
public class SiteInfoServiceImpl
        extends BaseService<SiteInfo , SiteInfo,
                             SiteInfo  , Integer  , SiteInfoExample>
        implements SiteInfoService {
    /* 服务注入 */
    @Resource
    private SiteInfoMapper siteInfoMapper; // 站点信息Mapper


    public Object getMapper() {
        return this.siteInfoMapper;
    }

    @Override
    public SiteInfo createResultBean() {
        return new SiteInfo();
    }

    @Override
    public SiteInfo createParamBean() {
        return new SiteInfo();
    }

    @Override
    public SiteInfo createPoBean() {
        return new SiteInfo();
    }

    @Override
    public SiteInfoExample createExample() {
        return new SiteInfoExample();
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

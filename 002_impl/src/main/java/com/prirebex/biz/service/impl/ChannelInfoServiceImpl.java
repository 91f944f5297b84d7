/*
 * Plugs the channel entity into BaseService. It supplies the injected mapper, factories for the
 * bean and Example types, and empty related maps, because channel rows link to no other table. The
 * parameter, result and persisted types are all ChannelInfo, and ids are Integer.
 */
package com.prirebex.biz.service.impl;

import com.google.common.collect.Maps;
import com.prirebex.api.org.service.ChannelInfoService;
import com.prirebex.biz.common.service.BaseService;
import com.prirebex.org.ChannelInfo;
import com.prirebex.org.ChannelInfoExample;
import com.prirebex.org.ChannelInfoMapper;

import java.util.Map;

import javax.annotation.Resource;

/**
 * 渠道信息服务事务处理类
 *
 * @func 渠道信息的一般业务处理类, 参数与结果即实体本身
 * @api ChannelInfoService 渠道信息API业务接口
 */
public class ChannelInfoServiceImpl
        extends BaseService<ChannelInfo , ChannelInfo,
                             ChannelInfo  , Integer  , ChannelInfoExample>
        implements ChannelInfoService {
    /* 服务注入 */
    @Resource
    private ChannelInfoMapper channelInfoMapper; // 渠道信息Mapper


    public Object getMapper() {
        return this.channelInfoMapper;
    }

    @Override
    public ChannelInfo createResultBean() {
        return new ChannelInfo();
    }

    @Override
    public ChannelInfo createParamBean() {
        return new ChannelInfo();
    }

    @Override
    public ChannelInfo createPoBean() {
        return new ChannelInfo();
    }

    @Override
    public ChannelInfoExample createExample() {
        return new ChannelInfoExample();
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

package com.prirebex.api.org.service;

/**
 * 渠道信息API业务接口
 */
public interface ChannelInfoService {
}

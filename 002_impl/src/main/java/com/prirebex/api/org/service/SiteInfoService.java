package com.prirebex.api.org.service;

/**
 * 站点信息API业务接口
 */
public interface SiteInfoService {
}

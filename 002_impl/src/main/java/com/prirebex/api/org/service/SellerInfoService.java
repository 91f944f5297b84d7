package com.prirebex.api.org.service;

/**
 * 卖家信息API业务接口
 */
public interface SellerInfoService {
}

package com.prirebex.api.product.service;

/**
 * 商品渠道商品条形码API业务接口
 */
public interface ProductChannelGoodsBarcodeService {
}

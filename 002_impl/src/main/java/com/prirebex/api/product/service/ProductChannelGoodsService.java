package com.prirebex.api.product.service;

/**
 * 商品渠道商品API业务接口
 */
public interface ProductChannelGoodsService {
}

package com.prirebex.api.product.service;

/**
 * 商品渠道货架API业务接口
 */
public interface ProductChannelGoodsShelfService {
}

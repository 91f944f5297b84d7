package com.prirebex.api.product.service;

/**
 * 商品渠道调货商品明细API业务接口
 */
public interface ProductAdjustChannelStockGoodsService {
}

package com.prirebex.api.product.service;

/**
 * 商品渠道调货记录API业务接口
 */
public interface ProductAdjustChannelStockRecordService {
}

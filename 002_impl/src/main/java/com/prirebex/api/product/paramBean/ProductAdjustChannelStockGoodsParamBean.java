package com.prirebex.api.product.paramBean;

import com.prirebex.product.ProductAdjustChannelStockGoods;

/**
 * 商品渠道调货商品明细参数: 实体属性, 无关联表
 */
public class ProductAdjustChannelStockGoodsParamBean extends ProductAdjustChannelStockGoods {
}

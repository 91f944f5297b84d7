package com.prirebex.api.product.resultBean;

import com.prirebex.api.product.paramBean.ProductAdjustChannelStockGoodsParamBean;

/**
 * 商品渠道调货商品明细结果, 属性与参数相同
 */
public class ProductAdjustChannelStockGoodsResultBean extends ProductAdjustChannelStockGoodsParamBean {
}

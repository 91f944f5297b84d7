package com.prirebex.api.product.resultBean;

import com.prirebex.api.product.paramBean.ProductAdjustChannelStockRecordParamBean;

/**
 * 商品渠道调货记录结果, 属性与参数相同
 */
public class ProductAdjustChannelStockRecordResultBean extends ProductAdjustChannelStockRecordParamBean {
}

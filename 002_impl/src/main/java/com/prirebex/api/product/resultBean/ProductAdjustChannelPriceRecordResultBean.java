package com.prirebex.api.product.resultBean;

import com.prirebex.api.product.paramBean.ProductAdjustChannelPriceRecordParamBean;

/**
 * 商品渠道调价记录结果, 属性与参数相同
 */
public class ProductAdjustChannelPriceRecordResultBean extends ProductAdjustChannelPriceRecordParamBean {
}

package com.prirebex.api.product.resultBean;

import com.prirebex.api.product.paramBean.ProductChannelGoodsBarcodeParamBean;

/**
 * 商品渠道商品条形码结果, 属性与参数相同
 */
public class ProductChannelGoodsBarcodeResultBean extends ProductChannelGoodsBarcodeParamBean {
}

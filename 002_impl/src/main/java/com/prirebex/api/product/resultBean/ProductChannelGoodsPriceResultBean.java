package com.prirebex.api.product.resultBean;

import com.prirebex.api.product.paramBean.ProductChannelGoodsPriceParamBean;

/**
 * 商品渠道商品价格结果, 属性与参数相同
 */
public class ProductChannelGoodsPriceResultBean extends ProductChannelGoodsPriceParamBean {
}

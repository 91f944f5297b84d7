package com.prirebex.api.product.resultBean;

import com.prirebex.api.product.paramBean.ProductChannelGoodsParamBean;

/**
 * 商品渠道商品结果, 属性与参数相同
 */
public class ProductChannelGoodsResultBean extends ProductChannelGoodsParamBean {
}

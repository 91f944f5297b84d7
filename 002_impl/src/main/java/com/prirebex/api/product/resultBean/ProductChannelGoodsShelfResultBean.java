package com.prirebex.api.product.resultBean;

import com.prirebex.api.product.paramBean.ProductChannelGoodsShelfParamBean;

/**
 * 商品渠道货架结果, 属性与参数相同
 */
public class ProductChannelGoodsShelfResultBean extends ProductChannelGoodsShelfParamBean {
}

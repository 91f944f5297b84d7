package com.prirebex.api.product.resultBean;

import com.prirebex.api.product.paramBean.ProductChannelGoodsDetailParamBean;

/**
 * 商品渠道商品明细结果, 属性与参数相同
 */
public class ProductChannelGoodsDetailResultBean extends ProductChannelGoodsDetailParamBean {
}

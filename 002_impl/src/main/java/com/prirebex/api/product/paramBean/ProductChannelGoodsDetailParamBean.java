/*
 * Adds only channelName to the entity. ProductChannelGoodsDetailResultBean extends this class, so
 * results carry that one extra field.
 */
package com.prirebex.api.product.paramBean;

import com.prirebex.product.ProductChannelGoodsDetail;

/**
 * 商品渠道商品明细参数: 实体属性, 加上 related 配置填入的关联显示名称
 */
public class ProductChannelGoodsDetailParamBean extends ProductChannelGoodsDetail {
    private String channelName; // 渠道名称

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}

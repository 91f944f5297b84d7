/*
 * Parameters for goods barcodes: the entity's properties plus seller and channel display names.
 * ProductChannelGoodsBarcodeResultBean extends this class unchanged, so results carry both names
 * too.
 */
package com.prirebex.api.product.paramBean;

import com.prirebex.product.ProductChannelGoodsBarcode;

/**
 * 商品渠道商品条形码参数: 实体属性, 加上 related 配置填入的关联显示名称
 */
public class ProductChannelGoodsBarcodeParamBean extends ProductChannelGoodsBarcode {
    private String sellerName; // 卖家名称
    private String channelName; // 渠道名称

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}

/*
 * Turns a service class name into its entity key: strip one trailing ServiceImpl, then lowercase
 * the first letter.
 */
package com.prirebex.pojo;

/**
 * @Description: 服务类对应的实体名, 即 mapping.config 中的键后缀
 */
public class BeanUtil {

	/** ProductChannelGoodsServiceImpl → productChannelGoods */
	public static String getBeanNameByService(Class<?> serviceClass) {
		String name = serviceClass.getSimpleName().replaceFirst("ServiceImpl$", "");
		return name.substring(0, 1).toLowerCase() + name.substring(1);
	}
}

/*
 * Builds accessor and Example Criteria method names by prefixing a field name whose first letter
 * is uppercased; the Criteria helpers append In or EqualTo.
 */
package com.prirebex.pojo;

/**
 * @Description: 方法名拼接
 */
public class StringUtil {

	/** getBeanMethodName("set", "channelCode") → setChannelCode */
	public static String getBeanMethodName(String prefix, String field) {
		return prefix + getFirstUpperString(field);
	}

	public static String getFirstUpperString(String value) {
		// A null or empty value throws here, because substring(0, 1) needs at least one character.
		return value.substring(0, 1).toUpperCase() + value.substring(1);
	}

	/** getExampleInMethod("channelCode") → andChannelCodeIn */
	public static String getExampleInMethod(String field) {
		return getBeanMethodName("and", field) + "In";
	}

	/** getExampleSqlMethod("recordId") → andRecordIdEqualTo */
	public static String getExampleSqlMethod(String field) {
		return getBeanMethodName("and", field) + "EqualTo";
	}
}

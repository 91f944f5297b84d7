/*
 * One jqGrid filter rule: the bean property to match, the operator key that MyBatisUtil looks up
 * in its OPS table, and the value as a raw string.
 */
package com.prirebex.api.common;

/**
 * @Description: 单个查询条件(jqGrid rule): 字段, 操作符(eq, cn, in ...), 值
 */
public class SearchRule {
	private String field;
	private String op;
	private String data;

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String getOp() {
		return op;
	}

	public void setOp(String op) {
		this.op = op;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}

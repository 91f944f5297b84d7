/*
 * Paging parameters for a search: the page number, the rows per page, and a total that the search
 * writes back. SearchTest reads that total after doSearch.
 */
package com.prirebex.api.common;

/**
 * @Description: 分页参数, pageNo 从 1 开始, 默认不限行数
 */
public class Page<T> {
	private int pageNo = 1;
	/**
	 * Integer.MAX_VALUE means all rows fit on page one until a caller sets a size.
	 */
	private int pageSize = Integer.MAX_VALUE;
	private int totalRecord;

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getTotalRecord() {
		return totalRecord;
	}

	public void setTotalRecord(int totalRecord) {
		this.totalRecord = totalRecord;
	}
}

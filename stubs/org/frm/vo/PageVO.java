package org.frm.vo;

/**
 * Stand-in for the outside framework's page request (org.frm), which can't be had: which page,
 * counted from 1, and how many rows a page holds.
 */
public class PageVO {

	private Integer page;
	private int pageSize;

	public Integer getPage() {
		return page;
	}

	public void setPage(Integer page) {
		this.page = page;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}

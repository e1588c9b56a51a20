/*
 * Integer codes for document visit-log records: negative statuses mark failed reads or downloads,
 * positive ones successes, and two level codes.
 */
package gnfs.util;

/**
 * 常量以类的形式进行管理
 * 
 */
public class Constant {
	/**
	 * 记录文档阅读记录的状态定义
	 */
	public static final int VISITLOG_STATUS_DOW_FIAL = -2;
	public static final int VISITLOG_STATUS_READ_FIAL = -1;
	public static final int VISITLOG_STATUS_READ_SUCCESS = 1;
	public static final int VISITLOG_STATUS_DOW_SUCCESS = 2;

	/**
	 * 记录文档阅读记录的等级定义
	 */
	public static final int VISITLOG_LEVER_READ = 1;
	public static final int VISITLOG_LEVER_DOW = 2;

}

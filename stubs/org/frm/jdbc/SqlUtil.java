package org.frm.jdbc;

import org.frm.vo.PageVO;

/**
 * Stand-in for the outside framework's SQL utility (org.frm), which can't be had: makes the named
 * helper and asks it for the SQL.
 */
public class SqlUtil {

	public static String getSql4All(Class<? extends SqlHelper> helperClass, Object vo, String fields)
			throws ReflectiveOperationException {
		return helperClass.getDeclaredConstructor().newInstance().getSql4All(vo, fields);
	}

	public static String getSql4Pages(Class<? extends SqlHelper> helperClass, Object vo, PageVO pageVO, String fields)
			throws ReflectiveOperationException {
		return helperClass.getDeclaredConstructor().newInstance().getSql4Pages(vo, pageVO, fields);
	}
}

package org.frm.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.frm.vo.PageVO;

/**
 * Stand-in for the outside framework's SQL helper interface (org.frm), which can't be had: the
 * members that the project's Basic*Helper classes implement.
 */
public interface SqlHelper {

	public String getSqlString();

	public String getOrderBy();

	public String getSql4Amount(Object vo);

	public String getSql4Delete(Object vo);

	public String getSql4All(Object vo, String fields);

	public String getSql4Pages(Object vo, PageVO pageVO, String fields);

	public String getSqlCondition(Object vo);

	public List<?> getQueryList(ResultSet rs, String fields) throws SQLException;

	public String getInsertSql(String fields);

	public String getUpdateSql(String fields, String key, String keyValue);
}

/*
 * Builds SQL text for the VisitLog table and copies data between JDBC and VisitLog objects. The
 * query, count, delete and paging statements share one FROM clause, the condition string from
 * getSqlCondition and the LogId ordering, so one filter object gives matching counts and pages.
 * Inserts and updates work from a comma-separated field list. getFields can build that list from
 * the non-null properties, and getInsertSql or getUpdateSql turn it into placeholder SQL.
 * pstmtInsert or pstmtUpdate must then get the same list so each value lands on its placeholder.
 */
package gnfs.dao.helper;

import gnfs.vo.VisitLog;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import gnfs.util.GenericUtil;
import org.frm.jdbc.DbConnUtil;
import org.frm.jdbc.SqlHelper;
import org.frm.vo.PageVO;

public class BasicVisitLogHelper implements SqlHelper {

	public String getSqlString() {
		// The always-true 1=1 lets every condition fragment start with " and", whether or not
		// another fragment comes before it.
		return " from VisitLog where 1=1";
	}

	public String getOrderBy() {
		// Paging depends on this single-key order being the same in the outer query and in the key
		// subquery.
		return " order by VisitLog.LogId";
	}

	 /**
	 * 求查询记录条数SQL
	 */
	public String getSql4Amount(Object o) {
		// Casts to VisitLog, so an object of any other type fails with ClassCastException before
		// any SQL is built; the other Object overloads cast the same way.
		return this.getSql4Amount((VisitLog) o);
	}

	/**
	 * 求查询记录条数SQL
	 */
	public String getSql4Amount(VisitLog po) {
		// With no filter set the condition is empty and every row is counted, giving "select
		// count(*) as amount  from VisitLog where 1=1".
		return "select count(*) as amount " + this.getSqlString() + this.getSqlCondition(po);
	}

	 /**
	 * 求删除语句SQL
	 */
	public String getSql4Delete(Object o) {
		return this.getSql4Delete((VisitLog) o);
	}

	/**
	 * 求删除语句SQL
	 */
	public String getSql4Delete(VisitLog po) {
		// A filter with nothing set adds no conditions, so the statement deletes every row of the
		// table.
		return "delete from VisitLog where 1=1" + this.getSqlCondition(po);
	}

	 /**
	 * 求全部记录SQL
	 */
	public String getSql4All(Object o, String fields) {
		return this.getSql4All((VisitLog) o, fields);
	}
	
	/**
	 * 求全部记录SQL
	 */
	public String getSql4All(VisitLog po, String fields) {
		// fields is inserted as given, so it must already be valid select-list text such as
		// "VisitLog.LogId,VisitLog.SyNm".
		return "select " + fields + this.getSqlString() + this.getSqlCondition(po) + this.getOrderBy();
	}

	 /**
	 * 求分页数据SQL
	 */
	public String getSql4Pages(Object o, PageVO pageVO, String fields) {
		return this.getSql4Pages((VisitLog) o, pageVO, fields);
	}

	/**
	 * 求分页数据SQL
	 */
	public String getSql4Pages(VisitLog po, PageVO pageVO, String fields) {
		int pageSize = pageVO.getPageSize();
        // Counts the rows on earlier pages: with pageSize 10 and page 3 this is 30 - 10 = 20, and
        // page 1 gives 0.
        int skipped = (pageSize * pageVO.getPage()) - pageSize;
        // The subquery selects the LogIds of those earlier rows and uses the same filter and order
        // as the outer query.
        String skippedKeys = "select top " + skipped + " VisitLog.LogId " + this.getSqlString() + this.getSqlCondition(po) + this.getOrderBy();
        // Takes the first pageSize matching rows whose LogId is not among the skipped keys; for
        // page 1 the subquery is "top 0" and excludes nothing.
        String sql = "select top " + pageSize + " " + fields + this.getSqlString() + this.getSqlCondition(po) + " and VisitLog.LogId not in(" + skippedKeys + ") " + this.getOrderBy();
		return sql;
	}

	 /**
	 * 求SQL条件
	 */
	public String getSqlCondition(Object o) {
		return this.getSqlCondition((VisitLog) o);
	}

	/**
	 * 转义SQL字符串字面量中的单引号
	 */
	private static String escapeSql(String value) {
		// Null passes through unchanged; any other value has each single quote doubled, so O'Brien
		// becomes O''Brien.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 求SQL条件
	 */
	public String getSqlCondition(VisitLog po) {
		// Starts empty, and each criterion that is set adds an " and column = 'value'" fragment in
		// a fixed order, so a filter with no criteria returns an empty string.
		String sql = "";
		if (po.getLogId() != null) {
			// Non-string properties are added whenever they are non-null, even when they are zero.
			sql = sql + " and VisitLog.LogId = '" + po.getLogId() + "'";
		}
		// String properties are trimmed and skipped when blank, and escapeSql doubles their quotes
		// before they are wrapped in quotes.
		if ((po.getSyNm() != null) && (!po.getSyNm().trim().equals(""))) {
			sql = sql + " and VisitLog.SyNm = '" + escapeSql(po.getSyNm().trim()) + "'";
		}
		if ((po.getFileNo() != null) && (!po.getFileNo().trim().equals(""))) {
			sql = sql + " and VisitLog.FileNo = '" + escapeSql(po.getFileNo().trim()) + "'";
		}
		if (po.getUsrId() != null) {
			sql = sql + " and VisitLog.UsrId = '" + po.getUsrId() + "'";
		}
		if ((po.getKeyWd() != null) && (!po.getKeyWd().trim().equals(""))) {
			sql = sql + " and VisitLog.KeyWd = '" + escapeSql(po.getKeyWd().trim()) + "'";
		}
		if (po.getLeve() != null) {
			sql = sql + " and VisitLog.Leve = '" + po.getLeve() + "'";
		}
		if ((po.getLogText() != null) && (!po.getLogText().trim().equals(""))) {
			sql = sql + " and VisitLog.LogText = '" + escapeSql(po.getLogText().trim()) + "'";
		}
		if ((po.getRemark() != null) && (!po.getRemark().trim().equals(""))) {
			sql = sql + " and VisitLog.Remark = '" + escapeSql(po.getRemark().trim()) + "'";
		}
		if (po.getStatus() != null) {
			sql = sql + " and VisitLog.Status = '" + po.getStatus() + "'";
		}
		if (po.getCreateBy() != null) {
			sql = sql + " and VisitLog.CreateBy = '" + po.getCreateBy() + "'";
		}
		if (po.getStartCreateDate() != null) {
			// The start date gets a fixed 00:00:00 time part, so the range begins at the start of
			// that day.
			sql = sql + " and VisitLog.CreateDate >= '" + GenericUtil.dateFormat(po.getStartCreateDate(), "yyyy-MM-dd 00:00:00") + "'";
		}
		if (po.getEndCreateDate() != null) {
			// The end date gets 23:59:59, so a range whose start and end fall on the same day
			// covers that whole day.
			sql = sql + " and VisitLog.CreateDate <= '" + GenericUtil.dateFormat(po.getEndCreateDate(), "yyyy-MM-dd 23:59:59") + "'";
		}

		return sql;
	}

	 
	/**
	 * 取得查询结果列表
	 */
	public List<VisitLog> getQueryList(ResultSet rs, String fields) throws SQLException {
		List<VisitLog> list = new ArrayList<VisitLog>();
		// Names are split on commas without trimming, so " SyNm" with a leading space matches
		// nothing and that property stays unset.
		String[] _fields = fields.split(",");
		try {
			while (rs.next()) {
				VisitLog po = new VisitLog();
				// Each requested name, bare or with the "VisitLog." prefix, reads its column by
				// the bare name; names that match no column check are ignored.
				for (int i = 0; i < _fields.length; i++) {
					if (_fields[i].equals("LogId") || _fields[i].equals("VisitLog.LogId")) {
						// getInt returns 0 for SQL NULL, so a null column arrives here as 0, not
						// as null.
						po.setLogId(rs.getInt("LogId"));
					}
					if (_fields[i].equals("SyNm") || _fields[i].equals("VisitLog.SyNm")) {
						po.setSyNm(rs.getString("SyNm"));
					}
					if (_fields[i].equals("FileNo") || _fields[i].equals("VisitLog.FileNo")) {
						po.setFileNo(rs.getString("FileNo"));
					}
					if (_fields[i].equals("UsrId") || _fields[i].equals("VisitLog.UsrId")) {
						po.setUsrId(rs.getInt("UsrId"));
					}
					if (_fields[i].equals("KeyWd") || _fields[i].equals("VisitLog.KeyWd")) {
						po.setKeyWd(rs.getString("KeyWd"));
					}
					if (_fields[i].equals("Leve") || _fields[i].equals("VisitLog.Leve")) {
						po.setLeve(rs.getInt("Leve"));
					}
					if (_fields[i].equals("LogText") || _fields[i].equals("VisitLog.LogText")) {
						po.setLogText(rs.getString("LogText"));
					}
					if (_fields[i].equals("Remark") || _fields[i].equals("VisitLog.Remark")) {
						po.setRemark(rs.getString("Remark"));
					}
					if (_fields[i].equals("Status") || _fields[i].equals("VisitLog.Status")) {
						po.setStatus(rs.getInt("Status"));
					}
					if (_fields[i].equals("CreateBy") || _fields[i].equals("VisitLog.CreateBy")) {
						po.setCreateBy(rs.getInt("CreateBy"));
					}
					if (_fields[i].equals("CreateDate") || _fields[i].equals("VisitLog.CreateDate")) {
						po.setCreateDate(rs.getTimestamp("CreateDate"));
					}
				}
				list.add(po);
			}
			return list;
		} catch (SQLException e) {
			// The exception is logged and rethrown unchanged, so callers still see the original
			// SQLException.
			Logger.getLogger(this.getClass()).error("VisitLogHelper.getQueryList SQLException", e);
			throw e;
		}
	}

	 /**
	 * 得到INSERT语句SQL
	 */
	public String getInsertSql(String fields) {
		// Strips every "VisitLog." prefix for the column list; for example,
		// "VisitLog.SyNm,VisitLog.UsrId" gives "insert into VisitLog(SyNm,UsrId)values(?,?)".
		String sql = "insert into VisitLog(" + fields.replaceAll("VisitLog\\.", "") + ")values(";
		// Makes one placeholder per comma-separated name, whether or not the name is a known
		// column; the loop writes all but the last placeholder, and the last one closes the list.
		int length = fields.split(",").length;
		for (int i = 0; i < length - 1; i++) {
			sql = sql + "?,";
		}
		sql = sql + "?)";
		return sql;
	}

	 /**
	 * 得到INSERT语句的PreparedStatement
	 */
	public void pstmtInsert(VisitLog po, String sql, String fields) throws SQLException {
		// index counts only names that match a column, so placeholders are filled in the order the
		// fields appear in the list given to getInsertSql.
		int index = 0;
		String[] _fields = fields.split(",");
		try {
			// The statement must be built from sql before any bind; every bind and the final
			// execute then go through getCurrentPstmt.
			DbConnUtil.getDbconn().buildPreparedStatement(sql);
			for (int i = 0; i < _fields.length; i++) {
				if (_fields[i].equals("LogId") || _fields[i].equals("VisitLog.LogId")) {
					index++;
					// Unboxing here means a null LogId throws, and the catch below turns that into
					// an SQLException; the other int binds behave the same way.
					DbConnUtil.getDbconn().getCurrentPstmt().setInt(index, po.getLogId());
				}
				if (_fields[i].equals("SyNm") || _fields[i].equals("VisitLog.SyNm")) {
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index, po.getSyNm());
				}
				if (_fields[i].equals("FileNo") || _fields[i].equals("VisitLog.FileNo")) {
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index, po.getFileNo());
				}
				if (_fields[i].equals("UsrId") || _fields[i].equals("VisitLog.UsrId")) {
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setInt(index, po.getUsrId());
				}
				if (_fields[i].equals("KeyWd") || _fields[i].equals("VisitLog.KeyWd")) {
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index, po.getKeyWd());
				}
				if (_fields[i].equals("Leve") || _fields[i].equals("VisitLog.Leve")) {
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setInt(index, po.getLeve());
				}
				if (_fields[i].equals("LogText") || _fields[i].equals("VisitLog.LogText")) {
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index, po.getLogText());
				}
				if (_fields[i].equals("Remark") || _fields[i].equals("VisitLog.Remark")) {
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index, po.getRemark());
				}
				if (_fields[i].equals("Status") || _fields[i].equals("VisitLog.Status")) {
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setInt(index, po.getStatus());
				}
				if (_fields[i].equals("CreateBy") || _fields[i].equals("VisitLog.CreateBy")) {
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setInt(index, po.getCreateBy());
				}
				if (_fields[i].equals("CreateDate") || _fields[i].equals("VisitLog.CreateDate")) {
					index++;
					// getTime on a null CreateDate throws in the same way.
					DbConnUtil.getDbconn().getCurrentPstmt().setTimestamp(index, new Timestamp(po.getCreateDate().getTime()));
				}
			}
			DbConnUtil.getDbconn().getCurrentPstmt().execute();
		} catch (Exception e) {
			Logger.getLogger(this.getClass()).error("VisitLogHelper.pstmtInsert SQLException", e);
			// Any failure, whether SQLException or runtime, is logged with its cause and replaced
			// by a new SQLException that has no message or cause.
			throw (new SQLException());
		}
	}

	 /**
	 * 得到UPDATE语句SQL
	 */
	public String getUpdateSql(String fields, String key, String keyValue) {
		String sql = "update VisitLog set ";
		// Prefixes are removed before matching, so the SET column names are bare.
		String[] _fields = fields.replaceAll("VisitLog\\.", "").split(",");
		for (int i = 0; i < _fields.length; i++) {
			// LogId has no check here, so it never goes into the SET list even when it is
			// requested.
			if (_fields[i].equals("SyNm") || _fields[i].equals("VisitLog.SyNm")) {
				sql = sql + _fields[i] + " = ?,";
			}
			if (_fields[i].equals("FileNo") || _fields[i].equals("VisitLog.FileNo")) {
				sql = sql + _fields[i] + " = ?,";
			}
			if (_fields[i].equals("UsrId") || _fields[i].equals("VisitLog.UsrId")) {
				sql = sql + _fields[i] + " = ?,";
			}
			if (_fields[i].equals("KeyWd") || _fields[i].equals("VisitLog.KeyWd")) {
				sql = sql + _fields[i] + " = ?,";
			}
			if (_fields[i].equals("Leve") || _fields[i].equals("VisitLog.Leve")) {
				sql = sql + _fields[i] + " = ?,";
			}
			if (_fields[i].equals("LogText") || _fields[i].equals("VisitLog.LogText")) {
				sql = sql + _fields[i] + " = ?,";
			}
			if (_fields[i].equals("Remark") || _fields[i].equals("VisitLog.Remark")) {
				sql = sql + _fields[i] + " = ?,";
			}
			if (_fields[i].equals("Status") || _fields[i].equals("VisitLog.Status")) {
				sql = sql + _fields[i] + " = ?,";
			}
			if (_fields[i].equals("CreateBy") || _fields[i].equals("VisitLog.CreateBy")) {
				sql = sql + _fields[i] + " = ?,";
			}
			if (_fields[i].equals("CreateDate") || _fields[i].equals("VisitLog.CreateDate")) {
				sql = sql + _fields[i] + " = ?,";
			}
		}
		// Drops the comma after the last "column = ?".
		sql = sql.substring(0, sql.length() - 1);
		// Only the key value is escaped and quoted, and key is appended as given; for example,
		// fields "VisitLog.Status,VisitLog.Remark", key "LogId" and value "5" give "update
		// VisitLog set Status = ?,Remark = ? where LogId = '5'".
		sql = sql + " where " + key + " = '" + escapeSql(keyValue) + "'";
		return sql;
	}

	 /**
	 * 得到UPDATE语句的PreparedStatement
	 */
	public void pstmtUpdate(VisitLog po, String sql, String fields) throws SQLException {
		String[] _fields = fields.split(",");
		// Binds in the same order as getUpdateSql and skips LogId the same way, so the same fields
		// string keeps the placeholders aligned; the key value is already in the SQL text.
		int index = 0;
		try {
			DbConnUtil.getDbconn().buildPreparedStatement(sql);
			for (int i = 0; i < _fields.length; i++) {
				if (_fields[i].equals("SyNm") || _fields[i].equals("VisitLog.SyNm")) {
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index, po.getSyNm());
				}
				if (_fields[i].equals("FileNo") || _fields[i].equals("VisitLog.FileNo")) {
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index, po.getFileNo());
				}
				if (_fields[i].equals("UsrId") || _fields[i].equals("VisitLog.UsrId")) {
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setInt(index, po.getUsrId());
				}
				if (_fields[i].equals("KeyWd") || _fields[i].equals("VisitLog.KeyWd")) {
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index, po.getKeyWd());
				}
				if (_fields[i].equals("Leve") || _fields[i].equals("VisitLog.Leve")) {
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setInt(index, po.getLeve());
				}
				if (_fields[i].equals("LogText") || _fields[i].equals("VisitLog.LogText")) {
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index, po.getLogText());
				}
				if (_fields[i].equals("Remark") || _fields[i].equals("VisitLog.Remark")) {
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index, po.getRemark());
				}
				if (_fields[i].equals("Status") || _fields[i].equals("VisitLog.Status")) {
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setInt(index, po.getStatus());
				}
				if (_fields[i].equals("CreateBy") || _fields[i].equals("VisitLog.CreateBy")) {
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setInt(index, po.getCreateBy());
				}
				if (_fields[i].equals("CreateDate") || _fields[i].equals("VisitLog.CreateDate")) {
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setTimestamp(index, new Timestamp(po.getCreateDate().getTime()));
				}
			}
			DbConnUtil.getDbconn().getCurrentPstmt().execute();
		} catch (Exception e) {
			Logger.getLogger(this.getClass()).error("VisitLogHelper.pstmtUpdate SQLException", e);
			// As in pstmtInsert, the original exception is only logged, and the caller gets a bare
			// SQLException.
			throw new SQLException();
		}
	}

	public String getFields(VisitLog po) {
		// Collects the prefixed names of the non-null properties, in the column order used
		// elsewhere, each followed by a comma.
		String _fields = "";
		if (po.getLogId() != null) {
			_fields = _fields + "VisitLog.LogId,";
		}
		if (po.getSyNm() != null) {
			_fields = _fields + "VisitLog.SyNm,";
		}
		if (po.getFileNo() != null) {
			_fields = _fields + "VisitLog.FileNo,";
		}
		if (po.getUsrId() != null) {
			_fields = _fields + "VisitLog.UsrId,";
		}
		if (po.getKeyWd() != null) {
			_fields = _fields + "VisitLog.KeyWd,";
		}
		if (po.getLeve() != null) {
			_fields = _fields + "VisitLog.Leve,";
		}
		if (po.getLogText() != null) {
			_fields = _fields + "VisitLog.LogText,";
		}
		if (po.getRemark() != null) {
			_fields = _fields + "VisitLog.Remark,";
		}
		if (po.getStatus() != null) {
			_fields = _fields + "VisitLog.Status,";
		}
		if (po.getCreateBy() != null) {
			_fields = _fields + "VisitLog.CreateBy,";
		}
		if (po.getCreateDate() != null) {
			_fields = _fields + "VisitLog.CreateDate,";
		}

		// Removes the final comma; at least one property must be non-null, or substring is called
		// on an empty string and throws.
		return _fields.substring(0, _fields.length() - 1);
	}
}

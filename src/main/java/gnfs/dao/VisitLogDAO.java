/*
 * Reads and writes VisitLog entries through VisitLogHelper, keyed by LogId rather than FileNo, as
 * update and load(Object) show. Writes compute a field list once and use it for both the statement
 * text and the parameter binding. Reads send SQL to the inherited BasicDAO query and convert the
 * result with getQueryList. They return a list, or for load the first entry or null. Failures are
 * logged and rethrown.
 */
package gnfs.dao;

import gnfs.dao.helper.VisitLogHelper;
import gnfs.vo.VisitLog;

import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;
import org.frm.dao.BasicDAO;
import org.frm.dao.GenericDAO;

public class VisitLogDAO extends BasicDAO implements GenericDAO {

	//访问日志帮助类
	private VisitLogHelper visitLogHelper = new VisitLogHelper();


	/**
	 * 特别说明：VisitLogDAO 不涉及对stmt和conn的引用，不需要维护stmt和conn的生命周期
	 * @param visitLog
	 * @throws SQLException
	 */
	@Override
	public void insert(Object visitLog) throws SQLException {
		VisitLog _visitLog = (VisitLog)visitLog;
    	String fields = visitLogHelper.getFields(_visitLog);
    	String sql = visitLogHelper.getInsertSql(fields);
        try {
        	visitLogHelper.pstmtInsert(_visitLog, sql, fields);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("VisitLogDAO.insert", e);
        	throw e;
        }
	}


	@Override
	public void update(Object visitLog) throws SQLException {
		VisitLog _visitLog = (VisitLog)visitLog;
    	String fields = visitLogHelper.getFields(_visitLog);
    	// LogId must be set, since toString on null throws NullPointerException before the try and
    	// is not logged.
    	String sql = visitLogHelper.getUpdateSql(fields, "VisitLog.LogId", _visitLog.getLogId().toString());
        try {
        	visitLogHelper.pstmtUpdate(_visitLog, sql, fields);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("VisitLogDAO.update", e);
        	throw e;
        }
	}


	@Override
	public List<VisitLog> query(String sql, String fields) throws SQLException {
        try {
        	// Caller-built SQL is run as given; the fields argument must name the columns that SQL
        	// selects.
        	return visitLogHelper.getQueryList(query(sql), fields);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("VisitLogDAO.query", e);
        	throw e;
        }
	}


	@Override
	public Object load(String sql, String fields) throws SQLException {
        try {
        	List<VisitLog> list = visitLogHelper.getQueryList(query(sql), fields);
        	if (list.size() <= 0) {
        		return null;
        	}

        	return list.get(0);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("VisitLogDAO.load", e);
        	throw e;
        }
	}


	@Override
	public Object load(Object visitLog) throws SQLException {
		VisitLog _visitLog = (VisitLog)visitLog;
	    StringBuilder sqlsb = new StringBuilder();
	    sqlsb.append("select ");
    	sqlsb.append("VisitLog.LogId,VisitLog.SyNm,VisitLog.FileNo,VisitLog.UsrId,VisitLog.KeyWd,VisitLog.Leve,VisitLog.LogText,VisitLog.Remark,VisitLog.Status,VisitLog.CreateBy,VisitLog.CreateDate");
    	// The LogId condition appended next begins with ' and ', so this fragment must end in a
    	// WHERE clause.
    	sqlsb.append(visitLogHelper.getSqlString());
	    //转义单引号
	    sqlsb.append(" and VisitLog.LogId = '").append(String.valueOf(_visitLog.getLogId()).replace("'", "''")).append("'");
	    // Example: LogId 7 gives VisitLog.LogId = '7', so in this method the key is always
	    // compared as a quoted string.
	    String sql = sqlsb.toString();
        try {
        	List<VisitLog> list = visitLogHelper.getQueryList(query(sql),
        "VisitLog.LogId,VisitLog.SyNm,VisitLog.FileNo,VisitLog.UsrId,VisitLog.KeyWd,VisitLog.Leve,VisitLog.LogText,VisitLog.Remark,VisitLog.Status,VisitLog.CreateBy,VisitLog.CreateDate");
        	// No row for that LogId returns null.
        	if (list.size() <= 0) {
        		return null;
        	}
        	return list.get(0);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("VisitLogDAO.load", e);
        	throw e;
        }
	}
}

/*
 * Persists and looks up ProcFile records keyed by FileNo. ProcFileHelper produces the SQL text,
 * binds the values and turns query results into ProcFile objects. Insert and update each compute a
 * field list once and reuse it for both the statement text and the binding, so the two follow the
 * same column order. The two load methods return the first matching record or null. Helper and
 * query failures are logged and rethrown.
 */
package gnfs.dao;

import gnfs.dao.helper.ProcFileHelper;
import gnfs.vo.ProcFile;

import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;
import org.frm.dao.BasicDAO;
import org.frm.dao.GenericDAO;

public class ProcFileDAO extends BasicDAO implements GenericDAO {

	//ProcFile 帮助类
	private ProcFileHelper procFileHelper = new ProcFileHelper();


	/**
	 * 特别说明：ProcFileDAO 不涉及对stmt和conn的引用，不需要维护stmt和conn的生命周期
	 * @param procFile
	 * @throws SQLException
	 */
	@Override
	public void insert(Object procFile) throws SQLException {
		// Passing any other type throws ClassCastException here, outside the try, so it is not
		// logged.
		ProcFile _procFile = (ProcFile)procFile;
    	String fields = procFileHelper.getFields(_procFile);
    	String sql = procFileHelper.getInsertSql(fields);
        try {
        	procFileHelper.pstmtInsert(_procFile, sql, fields);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("ProcFileDAO.insert", e);
        	throw e;
        }
	}


	@Override
	public void update(Object procFile) throws SQLException {
		ProcFile _procFile = (ProcFile)procFile;
    	String fields = procFileHelper.getFields(_procFile);
    	// The key value is passed as text from FileNo.toString(), so FileNo must be set before
    	// updating.
    	String sql = procFileHelper.getUpdateSql(fields, "ProcFile.FileNo", _procFile.getFileNo().toString());
        try {
        	procFileHelper.pstmtUpdate(_procFile, sql, fields);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("ProcFileDAO.update", e);
        	throw e;
        }
	}


	@Override
	public List<ProcFile> query(String sql, String fields) throws SQLException {
        try {
        	// The caller supplies both the SQL and the matching field list; this method adds only
        	// conversion and logging.
        	return procFileHelper.getQueryList(query(sql), fields);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("ProcFileDAO.query", e);
        	throw e;
        }
	}


	@Override
	public Object load(String sql, String fields) throws SQLException {
        try {
        	List<ProcFile> list = procFileHelper.getQueryList(query(sql), fields);
        	if (list.size() <= 0) {
        		return null;
        	}

        	return list.get(0);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("ProcFileDAO.load", e);
        	throw e;
        }
	}


	@Override
	public Object load(Object procFile) throws SQLException {
		ProcFile _procFile = (ProcFile)procFile;
	    StringBuilder sqlsb = new StringBuilder();
	    sqlsb.append("select ");
    	sqlsb.append("ProcFile.FileNo,ProcFile.LocalNm,ProcFile.RemoteNm,ProcFile.FileVer,ProcFile.Path,ProcFile.FileSize,ProcFile.UriLink,ProcFile.SwfLink,ProcFile.Remark,ProcFile.Status,ProcFile.CreateBy,ProcFile.CreateDate,ProcFile.LastUpd,ProcFile.LastDate");
    	// This fragment must supply everything between the column list and the key condition,
    	// ending in a WHERE clause that the following ' and ' can extend.
    	sqlsb.append(procFileHelper.getSqlString());
	    //转义单引号
	    sqlsb.append(" and ProcFile.FileNo = '").append(String.valueOf(_procFile.getFileNo()).replace("'", "''")).append("'");
	    String sql = sqlsb.toString();
        try {
        	// This column string must stay identical to the select list above, so that
        	// getQueryList is told exactly which columns the query returns.
        	List<ProcFile> list = procFileHelper.getQueryList(query(sql),
        "ProcFile.FileNo,ProcFile.LocalNm,ProcFile.RemoteNm,ProcFile.FileVer,ProcFile.Path,ProcFile.FileSize,ProcFile.UriLink,ProcFile.SwfLink,ProcFile.Remark,ProcFile.Status,ProcFile.CreateBy,ProcFile.CreateDate,ProcFile.LastUpd,ProcFile.LastDate");
        	if (list.size() <= 0) {
        		return null;
        	}
        	return list.get(0);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("ProcFileDAO.load", e);
        	throw e;
        }
	}
}

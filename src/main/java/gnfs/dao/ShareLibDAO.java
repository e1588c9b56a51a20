/*
 * Handles ShareLib rows through ShareLibHelper. The helper builds field lists and statements,
 * binds the object's values and converts query results into ShareLib objects. Writes pair one
 * field list with the SQL made from it. Reads pass SQL to the inherited BasicDAO query and hand
 * the result to getQueryList. FileNo is the key for both update and load(Object).
 */
package gnfs.dao;

import gnfs.dao.helper.ShareLibHelper;
import gnfs.vo.ShareLib;

import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;
import org.frm.dao.BasicDAO;
import org.frm.dao.GenericDAO;

public class ShareLibDAO extends BasicDAO implements GenericDAO {

	//定义共享库帮助类
	private ShareLibHelper shareLibHelper = new ShareLibHelper();


	/**
	 * 特别说明：ShareLibDAO 不涉及对stmt和conn的引用，不需要维护stmt和conn的生命周期
	 * @param shareLib
	 * @throws SQLException
	 */
	@Override
	public void insert(Object shareLib) throws SQLException {
		ShareLib _shareLib = (ShareLib)shareLib;
    	String fields = shareLibHelper.getFields(_shareLib);
    	String sql = shareLibHelper.getInsertSql(fields);
        try {
        	// A failure here is logged with the label ShareLibDAO.insert, and then the same
        	// exception object is rethrown.
        	shareLibHelper.pstmtInsert(_shareLib, sql, fields);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("ShareLibDAO.insert", e);
        	throw e;
        }
	}


	@Override
	public void update(Object shareLib) throws SQLException {
		ShareLib _shareLib = (ShareLib)shareLib;
    	String fields = shareLibHelper.getFields(_shareLib);
    	// The update key is the FileNo as text; a null FileNo throws NullPointerException on
    	// toString before any statement runs.
    	String sql = shareLibHelper.getUpdateSql(fields, "ShareLib.FileNo", _shareLib.getFileNo().toString());
        try {
        	shareLibHelper.pstmtUpdate(_shareLib, sql, fields);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("ShareLibDAO.update", e);
        	throw e;
        }
	}


	@Override
	public List<ShareLib> query(String sql, String fields) throws SQLException {
        try {
        	return shareLibHelper.getQueryList(query(sql), fields);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("ShareLibDAO.query", e);
        	throw e;
        }
	}


	@Override
	public Object load(String sql, String fields) throws SQLException {
        try {
        	List<ShareLib> list = shareLibHelper.getQueryList(query(sql), fields);
        	// Zero rows returns null rather than throwing, so callers must check for null.
        	if (list.size() <= 0) {
        		return null;
        	}

        	return list.get(0);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("ShareLibDAO.load", e);
        	throw e;
        }
	}


	@Override
	public Object load(Object shareLib) throws SQLException {
		ShareLib _shareLib = (ShareLib)shareLib;
	    StringBuilder sqlsb = new StringBuilder();
	    sqlsb.append("select ");
    	sqlsb.append("ShareLib.FileNo,ShareLib.RemoteNm,ShareLib.LocalNm,ShareLib.FileVer,ShareLib.Path,ShareLib.FileSize,ShareLib.UriLink,ShareLib.SwfLink,ShareLib.Remark,ShareLib.Status,ShareLib.CreateBy,ShareLib.CreateDate,ShareLib.LastUpd,ShareLib.LastDate");
    	// The ' and ' condition that follows assumes this fragment ends in a WHERE clause.
    	sqlsb.append(shareLibHelper.getSqlString());
	    //转义单引号
	    sqlsb.append(" and ShareLib.FileNo = '").append(String.valueOf(_shareLib.getFileNo()).replace("'", "''")).append("'");
	    // Example: FileNo 10'5 is appended as ShareLib.FileNo = '10''5', and the doubled quote
	    // keeps it one string literal.
	    String sql = sqlsb.toString();
        try {
        	List<ShareLib> list = shareLibHelper.getQueryList(query(sql),
        "ShareLib.FileNo,ShareLib.RemoteNm,ShareLib.LocalNm,ShareLib.FileVer,ShareLib.Path,ShareLib.FileSize,ShareLib.UriLink,ShareLib.SwfLink,ShareLib.Remark,ShareLib.Status,ShareLib.CreateBy,ShareLib.CreateDate,ShareLib.LastUpd,ShareLib.LastDate");
        	if (list.size() <= 0) {
        		return null;
        	}
        	return list.get(0);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("ShareLibDAO.load", e);
        	throw e;
        }
	}
}

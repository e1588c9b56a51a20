/*
 * Stores and reads ShareRela rows, which carry a FileNo and a UsrId, through ShareRelaHelper.
 * Insert and update derive one field list and hand it both to the statement builder and to the
 * binding call. Update narrows by FileNo and UsrId, while load(Object) filters by FileNo alone and
 * returns only the first match. Helper and query failures are logged under a method label and
 * rethrown.
 */
package gnfs.dao;

import gnfs.dao.helper.ShareRelaHelper;
import gnfs.vo.ShareRela;

import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;
import org.frm.dao.BasicDAO;
import org.frm.dao.GenericDAO;

public class ShareRelaDAO extends BasicDAO implements GenericDAO {

	//共享关系帮助类
	private ShareRelaHelper shareRelaHelper = new ShareRelaHelper();


	/**
	 * 特别说明：ShareRelaDAO 不涉及对stmt和conn的引用，不需要维护stmt和conn的生命周期
	 * @param shareRela
	 * @throws SQLException
	 */
	@Override
	public void insert(Object shareRela) throws SQLException {
		ShareRela _shareRela = (ShareRela)shareRela;
    	String fields = shareRelaHelper.getFields(_shareRela);
    	String sql = shareRelaHelper.getInsertSql(fields);
        try {
        	shareRelaHelper.pstmtInsert(_shareRela, sql, fields);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("ShareRelaDAO.insert", e);
        	throw e;
        }
	}


	@Override
	public void update(Object shareRela) throws SQLException {
		ShareRela _shareRela = (ShareRela)shareRela;
    	String fields = shareRelaHelper.getFields(_shareRela);
    	// getUpdateSql gets the FileNo key as text, and the appended UsrId condition adds one more
    	// ? placeholder after whatever the helper's SQL contains.
    	String sql = shareRelaHelper.getUpdateSql(fields, "ShareRela.FileNo", _shareRela.getFileNo().toString()) + " and ShareRela.UsrId = ?";
        try {
        	shareRelaHelper.pstmtUpdate(_shareRela, sql, fields);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("ShareRelaDAO.update", e);
        	throw e;
        }
	}


	@Override
	public List<ShareRela> query(String sql, String fields) throws SQLException {
        // Rows come from the inherited single-argument query, and the caller's fields string tells
        // getQueryList which columns the result carries.
        try {
        	return shareRelaHelper.getQueryList(query(sql), fields);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("ShareRelaDAO.query", e);
        	throw e;
        }
	}


	@Override
	public Object load(String sql, String fields) throws SQLException {
        try {
        	List<ShareRela> list = shareRelaHelper.getQueryList(query(sql), fields);
        	// An empty list returns null.
        	if (list.size() <= 0) {
        		return null;
        	}

        	return list.get(0);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("ShareRelaDAO.load", e);
        	throw e;
        }
	}


	@Override
	public Object load(Object shareRela) throws SQLException {
		ShareRela _shareRela = (ShareRela)shareRela;
	    StringBuilder sqlsb = new StringBuilder();
	    sqlsb.append("select ");
    	sqlsb.append("ShareRela.FileNo,ShareRela.UsrId,ShareRela.Typ,ShareRela.Remark,ShareRela.Status,ShareRela.CreateBy,ShareRela.CreateDate,ShareRela.LastUpd,ShareRela.LastDate");
    	// The FileNo condition added next starts with ' and ', so this fragment must end in a
    	// WHERE clause.
    	sqlsb.append(shareRelaHelper.getSqlString());
	    //转义单引号
	    sqlsb.append(" and ShareRela.FileNo = '").append(String.valueOf(_shareRela.getFileNo()).replace("'", "''")).append("'");
	    // Only FileNo is filtered, so when several rows share one FileNo with different UsrId
	    // values, only the first one returned is loaded.
	    String sql = sqlsb.toString();
        try {
        	List<ShareRela> list = shareRelaHelper.getQueryList(query(sql),
        "ShareRela.FileNo,ShareRela.UsrId,ShareRela.Typ,ShareRela.Remark,ShareRela.Status,ShareRela.CreateBy,ShareRela.CreateDate,ShareRela.LastUpd,ShareRela.LastDate");
        	if (list.size() <= 0) {
        		return null;
        	}
        	return list.get(0);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("ShareRelaDAO.load", e);
        	throw e;
        }
	}
}

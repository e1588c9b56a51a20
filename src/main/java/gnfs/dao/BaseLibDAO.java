/*
 * Reads and writes BaseLib records under the framework's generic DAO contract. BaseLibHelper does
 * the SQL text, the parameter binding and the conversion of query results. Writes build one field
 * list from the object and pass it to both the SQL builder and the binding call. Reads run SQL
 * through the query method inherited from BasicDAO and convert its result with getQueryList.
 * Failures in those calls are logged and rethrown.
 */
package gnfs.dao;

import gnfs.dao.helper.BaseLibHelper;
import gnfs.vo.BaseLib;

import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;
import org.frm.dao.BasicDAO;
import org.frm.dao.GenericDAO;

public class BaseLibDAO extends BasicDAO implements GenericDAO {

	//定义基础文件库帮助类
	private BaseLibHelper baseLibHelper = new BaseLibHelper();


	/**
	 * 特别说明：BaseLibDAO 不涉及对stmt和conn的引用，不需要维护stmt和conn的生命周期
	 * @param baseLib
	 * @throws SQLException
	 */
	@Override
	public void insert(Object baseLib) throws SQLException {
		BaseLib _baseLib = (BaseLib)baseLib;
    	String fields = baseLibHelper.getFields(_baseLib);
    	String sql = baseLibHelper.getInsertSql(fields);
        try {
        	// Only this call sits inside the try, so only its failures are logged here, and the
        	// caller still receives the same exception.
        	baseLibHelper.pstmtInsert(_baseLib, sql, fields);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("BaseLibDAO.insert", e);
        	throw e;
        }
	}


	@Override
	public void update(Object baseLib) throws SQLException {
		BaseLib _baseLib = (BaseLib)baseLib;
    	String fields = baseLibHelper.getFields(_baseLib);
    	// getFileNo must be non-null here: toString on null throws NullPointerException before the
    	// try.
    	String sql = baseLibHelper.getUpdateSql(fields, "BaseLib.FileNo", _baseLib.getFileNo().toString());
        try {
        	baseLibHelper.pstmtUpdate(_baseLib, sql, fields);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("BaseLibDAO.update", e);
        	throw e;
        }
	}


	@Override
	public List<BaseLib> query(String sql, String fields) throws SQLException {
        try {
        	return baseLibHelper.getQueryList(query(sql), fields);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("BaseLibDAO.query", e);
        	throw e;
        }
	}


	@Override
	public Object load(String sql, String fields) throws SQLException {
        try {
        	List<BaseLib> list = baseLibHelper.getQueryList(query(sql), fields);
        	// No rows yields null; extra rows are ignored and the first one is returned.
        	if (list.size() <= 0) {
        		return null;
        	}

        	return list.get(0);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("BaseLibDAO.load", e);
        	throw e;
        }
	}


	@Override
	public Object load(Object baseLib) throws SQLException {
		BaseLib _baseLib = (BaseLib)baseLib;
	    StringBuilder sqlsb = new StringBuilder();
	    sqlsb.append("select ");
    	sqlsb.append("BaseLib.ProcFileNo,BaseLib.FileNo,BaseLib.RemoteNm,BaseLib.LocalNm,BaseLib.FileVer,BaseLib.Path,BaseLib.FileSize,BaseLib.UriLink,BaseLib.SwfLink,BaseLib.Remark,BaseLib.Status,BaseLib.CreateBy,BaseLib.CreateDate,BaseLib.LastUpd,BaseLib.LastDate");
    	// The key condition below begins with ' and ', so this fragment must end inside a WHERE
    	// clause.
    	sqlsb.append(baseLibHelper.getSqlString());
	    //转义单引号
	    sqlsb.append(" and BaseLib.FileNo = '").append(String.valueOf(_baseLib.getFileNo()).replace("'", "''")).append("'");
	    // Example: FileNo a'b gives BaseLib.FileNo = 'a''b', while a null FileNo becomes the text
	    // null, not SQL NULL.
	    String sql = sqlsb.toString();
        try {
        	List<BaseLib> list = baseLibHelper.getQueryList(query(sql),
        "BaseLib.ProcFileNo,BaseLib.FileNo,BaseLib.RemoteNm,BaseLib.LocalNm,BaseLib.FileVer,BaseLib.Path,BaseLib.FileSize,BaseLib.UriLink,BaseLib.SwfLink,BaseLib.Remark,BaseLib.Status,BaseLib.CreateBy,BaseLib.CreateDate,BaseLib.LastUpd,BaseLib.LastDate");
        	if (list.size() <= 0) {
        		return null;
        	}
        	return list.get(0);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("BaseLibDAO.load", e);
        	throw e;
        }
	}
}

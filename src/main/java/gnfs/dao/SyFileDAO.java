/*
 * Maps SyFile rows, which hold FileNo, SyId and SyNm, to SyFile objects through SyFileHelper. The
 * helper builds statements, binds values and converts results. Insert and update pass one field
 * list both to the SQL builder and to the binding call, and reads route SQL through the inherited
 * BasicDAO query. Errors from those calls are logged and rethrown unchanged.
 */
package gnfs.dao;

import gnfs.dao.helper.SyFileHelper;
import gnfs.vo.SyFile;

import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;
import org.frm.dao.BasicDAO;
import org.frm.dao.GenericDAO;

public class SyFileDAO extends BasicDAO implements GenericDAO {

	//文件关系表帮助类
	private SyFileHelper syFileHelper = new SyFileHelper();


	/**
	 * 特别说明：SyFileDAO 不涉及对stmt和conn的引用，不需要维护stmt和conn的生命周期
	 * @param syFile
	 * @throws SQLException
	 */
	@Override
	public void insert(Object syFile) throws SQLException {
		SyFile _syFile = (SyFile)syFile;
    	String fields = syFileHelper.getFields(_syFile);
    	String sql = syFileHelper.getInsertSql(fields);
        try {
        	// Only the binding and execution step is guarded; the field and SQL building above run
        	// outside the try.
        	syFileHelper.pstmtInsert(_syFile, sql, fields);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("SyFileDAO.insert", e);
        	throw e;
        }
	}


	@Override
	public void update(Object syFile) throws SQLException {
		SyFile _syFile = (SyFile)syFile;
    	String fields = syFileHelper.getFields(_syFile);
    	// Keyed on SyFile.FileNo; a null FileNo fails at toString with NullPointerException, and
    	// that is not logged.
    	String sql = syFileHelper.getUpdateSql(fields, "SyFile.FileNo", _syFile.getFileNo().toString());
        try {
        	syFileHelper.pstmtUpdate(_syFile, sql, fields);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("SyFileDAO.update", e);
        	throw e;
        }
	}


	@Override
	public List<SyFile> query(String sql, String fields) throws SQLException {
        try {
        	return syFileHelper.getQueryList(query(sql), fields);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("SyFileDAO.query", e);
        	throw e;
        }
	}


	@Override
	public Object load(String sql, String fields) throws SQLException {
        try {
        	List<SyFile> list = syFileHelper.getQueryList(query(sql), fields);
        	// Returns null for no rows, and any rows after the first are dropped.
        	if (list.size() <= 0) {
        		return null;
        	}

        	return list.get(0);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("SyFileDAO.load", e);
        	throw e;
        }
	}


	@Override
	public Object load(Object syFile) throws SQLException {
		SyFile _syFile = (SyFile)syFile;
	    StringBuilder sqlsb = new StringBuilder();
	    sqlsb.append("select ");
    	sqlsb.append("SyFile.FileNo,SyFile.SyId,SyFile.SyNm");
    	// The FileNo condition below opens with ' and ', relying on this fragment ending in a
    	// WHERE clause.
    	sqlsb.append(syFileHelper.getSqlString());
	    //转义单引号
	    sqlsb.append(" and SyFile.FileNo = '").append(String.valueOf(_syFile.getFileNo()).replace("'", "''")).append("'");
	    String sql = sqlsb.toString();
        try {
        	// The three-column string repeats the select list and must be edited together with it.
        	List<SyFile> list = syFileHelper.getQueryList(query(sql),
        "SyFile.FileNo,SyFile.SyId,SyFile.SyNm");
        	if (list.size() <= 0) {
        		return null;
        	}
        	return list.get(0);
        } catch(SQLException e) {
    		Logger.getLogger(getClass()).error("SyFileDAO.load", e);
        	throw e;
        }
	}
}

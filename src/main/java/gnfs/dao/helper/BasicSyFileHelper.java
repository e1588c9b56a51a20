/*
 * Builds SQL text for the SyFile table and maps between SyFile objects and JDBC rows. Queries are
 * assembled from one base clause, one ordering and one optional filter, so count, delete, select
 * and page statements all share the same conditions. Inserts and updates are done in two steps.
 * First the statement text is built from a comma-separated field list. Then the matching pstmt
 * method binds values, in the order of that same list, on the current statement of the shared
 * connection and executes it.
 */
package gnfs.dao.helper;

import gnfs.vo.SyFile;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.frm.jdbc.DbConnUtil;
import org.frm.jdbc.SqlHelper;
import org.frm.vo.PageVO;

/**
 * Each public Object overload casts its argument to SyFile and delegates, so passing any other
 * type fails with ClassCastException.
 */
public class BasicSyFileHelper implements SqlHelper {

	@Override
	public String getSqlString() {
		// The 1=1 lets every filter from getSqlCondition begin with " and " whether or not it is
		// the first.
		return " from SyFile where 1=1"; 
	}
	
	@Override
	public String getOrderBy(){
		return " order by SyFile.FileNo";
	}
	
	@Override
	public String getSql4Amount(Object obj) {
		return getSql4Amount((SyFile) obj);
	}
	
	public String getSql4Amount(SyFile syFile) {
		return "select count(*) as amount "+this.getSqlString() + this.getSqlCondition(syFile);
	}
	
	@Override
	public String getSql4Delete(Object obj) {
		return getSql4Delete((SyFile) obj);
	}
	
	public String getSql4Delete(SyFile syFile) {
		return "delete from SyFile where 1=1" + this.getSqlCondition(syFile);
	}
	
	@Override
	public String getSql4All(Object obj, String fields) {
		return getSql4All((SyFile) obj, fields);
	}
	
	public String getSql4All(SyFile syFile, String fields) {
		return "select "+fields+this.getSqlString() + this.getSqlCondition(syFile)+this.getOrderBy();
	}
	
	@Override
	public String getSql4Pages(Object obj, PageVO pageVO, String fields) {
		return getSql4Pages((SyFile) obj, pageVO, fields);
	}
	
	public String getSql4Pages(SyFile syFile,PageVO pageVO, String fields) {

		int pageSize = pageVO.getPageSize();
		// For example, page 3 with pageSize 10 skips 20 rows; page 1 skips 0, so the subquery is
		// "top 0" and excludes nothing.
		int skipped = pageVO.getPage() * pageSize - pageSize;
		
		// 构建查询排除前n页的SQL语句
		String skippedKeys = "select top " + skipped + " SyFile.FileNo " + this.getSqlString()+ this.getSqlCondition(syFile)+ this.getOrderBy();

		// The outer query and the subquery use the same filter and FileNo order, so the rows they
		// exclude are exactly the earlier pages.
		String sql = "select top " + pageSize + " " + fields + this.getSqlString()+ this.getSqlCondition(syFile) + " "
				+ "and SyFile.FileNo not in(" + skippedKeys + ") " + this.getOrderBy();

		return sql;

	}
	
	@Override
	public String getSqlCondition(Object obj) {
		return getSqlCondition((SyFile) obj);
	}
	
	/**
	 * Blank or null properties add no filter, so an empty SyFile matches every row. String values
	 * are trimmed before use.
	 */
	public String getSqlCondition(SyFile syFile) {
		// 构建SQL头
		String sql = "";

		// 单引号转义，防止SQL注入
		if (syFile.getFileNo() != null && !syFile.getFileNo().trim().equals("")) {
			sql += " and SyFile.FileNo = '" + syFile.getFileNo().trim().replace("'", "''") + "'";
		}
		if (syFile.getSyId() != null) {
			sql += " and SyFile.SyId = '" + syFile.getSyId() + "'";
		}
		if (syFile.getSyNm() != null && !syFile.getSyNm().trim().equals("")) {
			sql += " and SyFile.SyNm = '" + syFile.getSyNm().trim().replace("'", "''") + "'";
		}
		return sql;
	}
	
	@Override
	public List<SyFile> getQueryList(ResultSet rs, String fields) throws SQLException {
		List<SyFile> list = new ArrayList<SyFile>();
		
		// Names must match exactly, so the list must contain no spaces; a listed column that is
		// not recognised is skipped.
		String[] _fields = fields.split(",");

		// 遍历结果集
		try {

			while (rs.next()) {
				SyFile syFile = new SyFile();
				
				for(int i =0; i< _fields.length; i++ ){ 
					// SyFile.FileNo / FileNo
					if( (_fields[i].equals("FileNo") || _fields[i].equals("SyFile.FileNo")) ){
						// Columns are read by bare name, and properties that are not in the field
						// list stay unset.
						syFile.setFileNo(rs.getString("FileNo"));
					}
					// SyFile.SyId / SyId
					if( (_fields[i].equals("SyId") || _fields[i].equals("SyFile.SyId")) ){
						syFile.setSyId(rs.getInt("SyId"));
					}
					// SyFile.SyNm / SyNm
					if( (_fields[i].equals("SyNm") || _fields[i].equals("SyFile.SyNm")) ){
						syFile.setSyNm(rs.getString("SyNm"));
					}
				}
				
				list.add(syFile);
			}
			

		} catch (SQLException e) {
			Logger.getLogger(this.getClass()).error("SyFileHelper.getQueryList SQLException", e);
			throw e;
		}

		return list;
	}

	@Override
	public String getInsertSql(String fields) {
		// 根据字段列表自动拼装insert语句
		String sql = "insert into SyFile(";
		// For example, "SyFile.FileNo,SyFile.SyNm" gives "insert into
		// SyFile(FileNo,SyNm)values(?,?)", with one placeholder per field.
		fields = fields.replaceAll("SyFile\\.", "");
		sql += fields + ")values(";

		
		int length = fields.split(",").length;
		for(int i=0 ; i< length-1;i++){
			sql += "?,";	
		}
		
		sql += "?)";

		return sql;
	}

	public void pstmtInsert(SyFile syFile, String sql, String fields) throws SQLException {
		
		// The index only advances on a recognised field, so parameters bind in field-list order;
		// pass the same list that was given to getInsertSql.
		int index = 0;

		String[] _fields = fields.split(",");
		try {
			// Setting and executing below go through the connection's current statement, so it
			// must be built here first.
			DbConnUtil.getDbconn().buildPreparedStatement(sql);
			
			for(int i =0; i< _fields.length; i++ ){ 
				// SyFile.FileNo / FileNo
				if( (_fields[i].equals("FileNo") || _fields[i].equals("SyFile.FileNo")) ){
					DbConnUtil.getDbconn().getCurrentPstmt()
					.setString(++index, syFile.getFileNo());
				}
				// SyFile.SyId / SyId
				if( (_fields[i].equals("SyId") || _fields[i].equals("SyFile.SyId")) ){
					DbConnUtil.getDbconn().getCurrentPstmt()
					.setInt(++index, syFile.getSyId());
				}
				// SyFile.SyNm / SyNm
				if( (_fields[i].equals("SyNm") || _fields[i].equals("SyFile.SyNm")) ){
					DbConnUtil.getDbconn().getCurrentPstmt()
					.setString(++index, syFile.getSyNm());
				}
			}
			
			DbConnUtil.getDbconn().getCurrentPstmt().execute();
		} catch (Exception e) {
			Logger.getLogger(this.getClass()).error("SyFileHelper.pstmtInsert SQLException", e);
			throw new SQLException();
		}
		

	}

	@Override
	public String getUpdateSql(String fields, String key, String keyValue) {
		String sql = "update SyFile set ";
		fields = fields.replaceAll("SyFile\\.", "");
		String[] _fields = fields.split(",");
		
		// Only SyNm is written into the SET clause.
		for(int i=0;i<_fields.length;i++){
			// SyNm / SyFile.SyNm
			if( (_fields[i].equals("SyNm") || _fields[i].equals("SyFile.SyNm")) ){
				sql += _fields[i]+" = ?,";
			}
		}
		
		// This removes the trailing comma. For example, fields "SyNm", key "FileNo" and value
		// "A'1" give "update SyFile set SyNm = ? where FileNo = 'A''1'".
		sql = sql.substring(0,sql.length()-1);
		// 单引号转义，防止SQL注入
		sql +=" where "+key+" = '"+(keyValue == null ? null : keyValue.replace("'", "''"))+"'";
		return sql;
	}

	public void pstmtUpdate(SyFile syFile, String sql, String fields) throws SQLException {
		
		int index = 0;
		
		String[] _fields = fields.split(",");
		
		try {
			DbConnUtil.getDbconn().buildPreparedStatement(sql);
			
			// Binds SyNm in the same order as getUpdateSql placed its placeholders.
			for(int i = 0 ;i<_fields.length;i++){
				// SyNm / SyFile.SyNm
				if( (_fields[i].equals("SyNm") || _fields[i].equals("SyFile.SyNm")) ){
					DbConnUtil.getDbconn().getCurrentPstmt()
					.setString(++index, syFile.getSyNm());
				}
			}
			
			DbConnUtil.getDbconn().getCurrentPstmt().execute();
		} catch (Exception e) {
			Logger.getLogger(this.getClass()).error("SyFileHelper.pstmtUpdate SQLException", e);
			throw new SQLException();
		}
		
	}
	
	public String getFields(SyFile syFile) {
		String _fields = "";
		if (syFile.getFileNo() != null)
			_fields += "SyFile.FileNo,";
		if (syFile.getSyId() != null)
			_fields += "SyFile.SyId,";
		if (syFile.getSyNm() != null)
			_fields += "SyFile.SyNm,";
		// At least one property must be non-null; otherwise the empty string gets substring(0, -1)
		// and throws.
		return _fields.substring(0, _fields.length() - 1);
	}

}

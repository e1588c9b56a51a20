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

public class BasicSyFileHelper implements SqlHelper {

	@Override
	public String getSqlString() {
		return " from SyFile where 1=1"; 
	}
	
	@Override
	public String getOrderBy(){
		return " order by SyFile.FileNo";
	}
	
	@Override
	public String getSql4Amount(Object obj) {
		SyFile syFile = (SyFile) obj;
		return getSql4Amount(syFile);
	}
	
	public String getSql4Amount(SyFile syFile) {
		return "select count(*) as amount "+this.getSqlString() + this.getSqlCondition(syFile);
	}
	
	@Override
	public String getSql4Delete(Object obj) {
		SyFile syFile = (SyFile) obj;
		return getSql4Delete(syFile);
	}
	
	public String getSql4Delete(SyFile syFile) {
		return "delete from SyFile where 1=1" + this.getSqlCondition(syFile);
	}
	
	@Override
	public String getSql4All(Object obj, String fields) {
		SyFile syFile = (SyFile) obj;
		return getSql4All(syFile, fields);
	}
	
	public String getSql4All(SyFile syFile, String fields) {
		return "select "+fields+this.getSqlString() + this.getSqlCondition(syFile)+this.getOrderBy();
	}
	
	@Override
	public String getSql4Pages(Object obj, PageVO pageVO, String fields) {
		SyFile syFile = (SyFile) obj;
		return getSql4Pages(syFile, pageVO, fields);
	}
	
	public String getSql4Pages(SyFile syFile,PageVO pageVO, String fields) {

		int pageSize = pageVO.getPageSize();
		int skipped = pageVO.getPage() * pageSize - pageSize;
		
		// 构建查询排除前n页的SQL语句
		String skippedKeys = "select top " + skipped + " SyFile.FileNo " + this.getSqlString()+ this.getSqlCondition(syFile)+ this.getOrderBy();

		String sql = "select top " + pageSize + " " + fields + this.getSqlString()+ this.getSqlCondition(syFile) + " "
				+ "and SyFile.FileNo not in(" + skippedKeys + ") " + this.getOrderBy();

		return sql;

	}
	
	@Override
	public String getSqlCondition(Object obj) {
		SyFile syFile = (SyFile) obj;
		return getSqlCondition(syFile);
	}
	
	public String getSqlCondition(SyFile syFile) {
		// 构建SQL头
		String sql = "";

		// 单引号转义，防止SQL注入
		if (syFile.getFileNo() != null && !syFile.getFileNo().trim().equals("")) {
			sql += " and SyFile.FileNo = " + "'" + syFile.getFileNo().trim().replace("'", "''") + "'";
		}
		if (syFile.getSyId() != null) {
			sql += " and SyFile.SyId = " + "'" + syFile.getSyId() + "'";
		}
		if (syFile.getSyNm() != null && !syFile.getSyNm().trim().equals("")) {
			sql += " and SyFile.SyNm = " + "'" + syFile.getSyNm().trim().replace("'", "''") + "'";
		}
		return sql;
	}
	
	@Override
	public List<SyFile> getQueryList(ResultSet rs, String fields) throws SQLException {
		List<SyFile> list = new ArrayList<SyFile>();
		
		String fields_[] = fields.split(",");

		// 遍历结果集
		try {

			while (rs.next()) {
				SyFile syFile = new SyFile();
				
				for(int i =0; i< fields_.length; i++ ){ 
					// SyFile.FileNo / FileNo
					if( (fields_[i].equals("FileNo") || fields_[i].equals("SyFile.FileNo")) ){
						syFile.setFileNo(rs.getString("FileNo"));
					}
					// SyFile.SyId / SyId
					if( (fields_[i].equals("SyId") || fields_[i].equals("SyFile.SyId")) ){
						syFile.setSyId(rs.getInt("SyId"));
					}
					// SyFile.SyNm / SyNm
					if( (fields_[i].equals("SyNm") || fields_[i].equals("SyFile.SyNm")) ){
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
		
		int j = 0;

		String fields_[] = fields.split(",");
		try {
			DbConnUtil.getDbconn().buildPreparedStatement(sql);
			
			for(int i =0; i< fields_.length; i++ ){ 
				// SyFile.FileNo / FileNo
				if( (fields_[i].equals("FileNo") || fields_[i].equals("SyFile.FileNo")) ){
					DbConnUtil.getDbconn().getCurrentPstmt()
					.setString(++j, syFile.getFileNo());
				}
				// SyFile.SyId / SyId
				if( (fields_[i].equals("SyId") || fields_[i].equals("SyFile.SyId")) ){
					DbConnUtil.getDbconn().getCurrentPstmt()
					.setInt(++j, syFile.getSyId());
				}
				// SyFile.SyNm / SyNm
				if( (fields_[i].equals("SyNm") || fields_[i].equals("SyFile.SyNm")) ){
					DbConnUtil.getDbconn().getCurrentPstmt()
					.setString(++j, syFile.getSyNm());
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
		String[] fields_ = fields.split(",");
		
		for(int i=0;i<fields_.length;i++){
			// SyNm / SyFile.SyNm
			if( (fields_[i].equals("SyNm") || fields_[i].equals("SyFile.SyNm")) ){
				sql += fields_[i]+" = ?,";
			}
		}
		
		sql = sql.substring(0,sql.length()-1);
		// 单引号转义，防止SQL注入
		sql +=" where "+key+" = '"+(keyValue == null ? null : keyValue.replace("'", "''"))+"'";
		return sql;
	}

	public void pstmtUpdate(SyFile syFile, String sql, String fields) throws SQLException {
		
		int j = 0;
		
		String fields_[] = fields.split(",");
		
		try {
			DbConnUtil.getDbconn().buildPreparedStatement(sql);
			
			for(int i = 0 ;i<fields_.length;i++){
				// SyNm / SyFile.SyNm
				if( (fields_[i].equals("SyNm") || fields_[i].equals("SyFile.SyNm")) ){
					DbConnUtil.getDbconn().getCurrentPstmt()
					.setString(++j, syFile.getSyNm());
				}
			}
			
			DbConnUtil.getDbconn().getCurrentPstmt().execute();
		} catch (Exception e) {
			Logger.getLogger(this.getClass()).error("SyFileHelper.pstmtUpdate SQLException", e);
			throw new SQLException();
		}
		
	}
	
	public String getFields(SyFile syFile) {
		String fields_ = "";
		if (syFile.getFileNo() != null)
			fields_ += "SyFile.FileNo" + ",";
		if (syFile.getSyId() != null)
			fields_ += "SyFile.SyId" + ",";
		if (syFile.getSyNm() != null)
			fields_ += "SyFile.SyNm" + ",";
		return fields_.substring(0, fields_.length() - 1);
	}

}

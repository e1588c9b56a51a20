/*
 * Builds SQL for counting, listing, paging, deleting, inserting and updating ShareRela rows, and
 * maps result rows back into ShareRela objects. Read queries join getSqlString, which ends in
 * where 1=1, with getSqlCondition, which adds one " and" clause per filled-in field of a filter
 * object, and getOrderBy, which sorts by FileNo. For writes, getFields lists the non-null
 * properties, getInsertSql or getUpdateSql turns that list into text with ? placeholders, and
 * pstmtInsert or pstmtUpdate binds values in the same field order on the statement held by
 * DbConnUtil.getDbconn(), so both halves need the same fields string.
 */
package gnfs.dao.helper;

import gnfs.vo.ShareRela;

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

/**
 * ShareRela数据库sql辅助类
 *
 */
public class BasicShareRelaHelper implements SqlHelper{
	/**
	 * 获取查询的表
	 */
	public String getSqlString() {
		return " from ShareRela where 1=1";
	}
	/**
	 * 获取查询的表排序信息
	 */
	public String getOrderBy(){
		// The paging query uses this order in both its inner and outer selects, so the rows it
		// skips are the first ones in FileNo order.
		return " order by ShareRela.FileNo";
	}
	/**
	 * 获取根据条件查询查询总记录数的sql语句
	 * @param object 各个字段的条件信息
	 * @return 返回根据条件查询查询总记录数的sql语句
	 */
	public String getSql4Amount(Object object) {
		// The Object overloads cast to ShareRela, so any other argument type fails with
		// ClassCastException.
		return getSql4Amount((ShareRela)object);
	}
	/**
	 * 获取根据条件查询查询总记录数的sql语句
	 * @param shareRela 各个字段的条件信息
	 * @return 返回条件查询查询总记录数的sql语句
	 */
	public String getSql4Amount(ShareRela shareRela){
		StringBuilder sb = new StringBuilder();
		// The count is aliased amount, so callers read the total from a column of that name.
		sb.append("select count(*)").append(" as amount ");
		sb.append(getSqlString());
		sb.append(getSqlCondition(shareRela));
		return sb.toString();
	}
	/**
	 * 获取根据条件删除共享关系表中记录的sql语句
	 * @param object 各个字段的条件信息
	 * @return 返回根据条件删除共享关系表中记录的sql语句
	 */
	public String getSql4Delete(Object object) {
		return getSql4Delete((ShareRela)object);
	}
	/**
	 * 获取根据条件删除共享关系表中记录的sql语句
	 * @param shareRela 各个字段的条件信息
	 * @return 返回根据条件删除共享关系表中记录的sql语句
	 */
	public String getSql4Delete(ShareRela shareRela){
		StringBuilder sb = new StringBuilder();
		// When no condition field is set the where clause is only 1=1, so the statement matches
		// every row of the table.
		sb.append("delete from ShareRela where 1=1");
		sb.append(getSqlCondition(shareRela));
		return sb.toString();
	}
	/**
	 * 获取根据条件查询中所有记录的sql语句
	 * @param  object 各个字段的条件信息
	 * @param  fields　需要查询的数据库字段
	 * @return 返回根据条件查询中所有记录的sql语句
	 */
	public String getSql4All(Object object, String fields) {
		return getSql4All((ShareRela)object, fields);
	}
	/**
	 * 获取根据条件查询中所有记录的sql语句
	 * @param  shareRela 各个字段的条件信息
	 * @param  fields　需要查询的数据库字段
	 * @return 返回根据条件查询中所有记录的sql语句
	 */
	public String getSql4All(ShareRela shareRela, String fields){
		StringBuilder sb = new StringBuilder();
		sb.append("select ");
		// fields is copied into the statement as given, and getQueryList later maps these same
		// names back to properties.
		sb.append(fields);
		sb.append(getSqlString());
		sb.append(getSqlCondition(shareRela));
		sb.append(getOrderBy());
		return sb.toString();
	}
	/**
	 * 获取根据条件查询分页记录的sql语句
	 * @param  object 各个字段的条件信息
	 * @param  pageVo　页面数据对象，包括当前页面，页面记录条数
	 * @param  fields　需要查询的数据库字段
	 * @return 返回根据条件查询分页记录的sql语句
	 */
	public String getSql4Pages(Object object, PageVO pageVo, String fields){
		return getSql4Pages((ShareRela)object, pageVo,fields);
	}
	/**
	 * 获取根据条件查询分页记录的sql语句
	 * @param  shareRela 各个字段的条件信息
	 * @param  pageVo　页面数据对象，包括当前页面，页面记录条数
	 * @param  fields　需要查询的数据库字段
	 * @return 返回根据条件查询分页记录的sql语句
	 */
	public String getSql4Pages(ShareRela shareRela, PageVO pageVo, String fields){
		int size = pageVo.getPageSize();
		// Example: page 3 with page size 10 gives count 30 and skipped 20. The outer query then
		// returns the 10 rows that follow the first 20.
		int count = size * pageVo.getPage().intValue();
		// On page 1 skipped is 0, so the inner select is top 0, the not in list is empty and the
		// outer query returns the first size rows.
		int skipped = count - size;
		StringBuilder skippedKeys = new StringBuilder();
		skippedKeys.append("select top ");
		skippedKeys.append(skipped).append(" ShareRela.FileNo ").append(getSqlString());
		skippedKeys.append(getSqlCondition(shareRela));
		skippedKeys.append(getOrderBy());
		
		StringBuilder sb = new StringBuilder();
		sb.append("select top ");
		// Row limits use the TOP keyword, so the statement needs a database that accepts that
		// syntax.
		sb.append(size).append(" ").append(fields).append(getSqlString());
		sb.append(getSqlCondition(shareRela));
		sb.append(" and ShareRela.FileNo not in(").append(skippedKeys).append(") ");
		sb.append(getOrderBy());
		return sb.toString();
	}
	/**
	 * 获取根据条件查询sql语句的条件部分
	 * @param object 各个字段的条件信息
	 * @return 返回根据条件查询sql语句的条件部分
	 */
	public String getSqlCondition(Object object) {
		return getSqlCondition((ShareRela)object);
	}
	/**
	 * 获取根据条件查询sql语句的条件部分
	 * @param shareRela 各个字段的条件信息
	 * @return 返回根据条件查询sql语句的条件部分
	 */
	public String getSqlCondition(ShareRela shareRela) {
		// Each clause starts with " and" and the result may be empty; callers append it after
		// where 1=1. Null or blank strings add no clause.
		String sql = "";
		if (shareRela.getFileNo() != null && !shareRela.getFileNo().trim().equals("")){
			// String values are trimmed and each single quote is doubled before quoting, so a
			// value of it's becomes 'it''s'.
			sql += " and ShareRela.FileNo = '" + shareRela.getFileNo().trim().replace("'", "''") + "'";
		}
		if (shareRela.getUsrId() != null) {
			// Numeric fields are written inside quotes too, as in UsrId = '7', and are used only
			// when not null.
			sql += " and ShareRela.UsrId = '" + shareRela.getUsrId() + "'";
		}
		if (shareRela.getTyp() != null) {
			sql += " and ShareRela.Typ = '" + shareRela.getTyp() + "'";
		}
		if (shareRela.getRemark() != null && !shareRela.getRemark().trim().equals("")){
			sql += " and ShareRela.Remark = '" + shareRela.getRemark().trim().replace("'", "''") + "'";
		}
		if (shareRela.getStatus() != null) {
			sql += " and ShareRela.Status = '" + shareRela.getStatus() + "'";
		}
		if (shareRela.getCreateBy() != null) {
			sql += " and ShareRela.CreateBy = '" + shareRela.getCreateBy() + "'";
		}
		if (shareRela.getStartCreateDate() != null) {
			// The patterns write the time part as fixed text, so the start bound falls at the start
			// of its day and the end bound at its last second.
			sql += " and ShareRela.CreateDate >= '" + GenericUtil.dateFormat(shareRela.getStartCreateDate(),"yyyy-MM-dd 00:00:00") + "'";
		}
		// Setting both start and end gives an inclusive range, so a start and end on the same day
		// match every row from that whole day.
		if (shareRela.getEndCreateDate() != null) {
			sql += " and ShareRela.CreateDate <= '" + GenericUtil.dateFormat(shareRela.getEndCreateDate(),"yyyy-MM-dd 23:59:59") + "'";
		}
		if (shareRela.getLastUpd() != null) {
			sql += " and ShareRela.LastUpd = '" + shareRela.getLastUpd() + "'";
		}
		if (shareRela.getStartLastDate() != null) {
			sql += " and ShareRela.LastDate >= '" + GenericUtil.dateFormat(shareRela.getStartLastDate(),"yyyy-MM-dd 00:00:00") + "'";
		}
		if (shareRela.getEndLastDate() != null) {
			sql += " and ShareRela.LastDate <= '" + GenericUtil.dateFormat(shareRela.getEndLastDate(),"yyyy-MM-dd 23:59:59") + "'";
		}
		return sql;
	}
	/**
	 * 对查询结果进行处理
	 * @param rs 查询结果集
	 * @param fields 查询的数据库字段
	 * @return 已处理后的List<ShareRela>对象
	 */
	public List<ShareRela> getQueryList(ResultSet rs, String fields)throws SQLException{
		List<ShareRela> list = new ArrayList<ShareRela>();
		// Names are split on commas without trimming, so they must carry no spaces; each may be
		// bare or prefixed with ShareRela., and names that match no column are skipped.
		String[] _fields = fields.split(",");
		try {
			while (rs.next()) {
				ShareRela shareRela = new ShareRela();
				for(int i=0;i<_fields.length;i++){
					if(_fields[i].equals("FileNo")||_fields[i].equals("ShareRela.FileNo")){
						// Columns are read by bare name, so the result set must expose FileNo and
						// the rest without the table prefix.
						shareRela.setFileNo(rs.getString("FileNo"));
					}
					if(_fields[i].equals("UsrId")||_fields[i].equals("ShareRela.UsrId")){
						// getInt returns 0 when the column is SQL NULL, so such a property becomes
						// 0 and not null.
						shareRela.setUsrId(rs.getInt("UsrId"));
					}
					if(_fields[i].equals("Typ")||_fields[i].equals("ShareRela.Typ")){
						shareRela.setTyp(rs.getInt("Typ"));
					}
					if(_fields[i].equals("Remark")||_fields[i].equals("ShareRela.Remark")){
						shareRela.setRemark(rs.getString("Remark"));
					}
					if(_fields[i].equals("Status")||_fields[i].equals("ShareRela.Status")){
						shareRela.setStatus(rs.getInt("Status"));
					}
					if(_fields[i].equals("CreateBy")||_fields[i].equals("ShareRela.CreateBy")){
						shareRela.setCreateBy(rs.getInt("CreateBy"));
					}
					if(_fields[i].equals("CreateDate")||_fields[i].equals("ShareRela.CreateDate")){
						shareRela.setCreateDate(rs.getTimestamp("CreateDate"));
					}
					if(_fields[i].equals("LastUpd")||_fields[i].equals("ShareRela.LastUpd")){
						shareRela.setLastUpd(rs.getInt("LastUpd"));
					}
					if(_fields[i].equals("LastDate")||_fields[i].equals("ShareRela.LastDate")){
						shareRela.setLastDate(rs.getTimestamp("LastDate"));
					}
				}
				list.add(shareRela);
			}
		} catch (SQLException e) {
			// The exception is logged and then rethrown as the same object.
			Logger.getLogger(this.getClass()).error("ShareRelaHelper.getQueryList SQLException",e);
			throw e;
		}
		return list;
	}
	/**
	 * 获取添加共享关系表中记录的sql语句
	 * @param fields 查询的数据库字段
	 * @return 返回添加共享关系表中记录的sql语句
	 */
	public String getInsertSql(String fields){
		// Example: "ShareRela.FileNo,ShareRela.UsrId" gives insert into
		// ShareRela(FileNo,UsrId)values(?,?).
		String sql = "insert into ShareRela(";
		///将ShareRela.****字符串中的ShareRela.去掉
		sql += fields.replaceAll("ShareRela\\.","") + ")values(";
		// One placeholder per comma-separated entry: the loop writes n-1 "?," and the closing "?)"
		// adds the last one.
		int leng = fields.split(",").length;
		for (int i = 0; i < leng-1; i++) {
			sql += "?,";
		}
		sql += "?)";
		return sql;
	}
	/**
	 * 共享关系对象信息添到共享关系表中
	 * @param shareRela 字段数据对象，添加共享关系表数据对象
	 * @param sql 插入共享关系表的sql语句
	 * @param fields 需要插入数据库的字段
	 */
	public  void pstmtInsert(ShareRela shareRela, String sql, String fields)throws SQLException{
		// nPos advances only when a name matches a column, so the first matched field binds to
		// placeholder 1 and placeholders follow the order of fields.
		int nPos = 0;//PreparedStatement的参数位置
		String[] _fields = fields.split(",");
		try {
			// Binding and execution go through getCurrentPstmt, which this code expects to return
			// the statement built here.
			DbConnUtil.getDbconn().buildPreparedStatement(sql);
			for(int i=0;i<_fields.length;i++) {
				if(_fields[i].equals("FileNo")||_fields[i].equals("ShareRela.FileNo")){
					nPos += 1;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(nPos, shareRela.getFileNo());
				}
				if(_fields[i].equals("UsrId")||_fields[i].equals("ShareRela.UsrId")){
					nPos += 1;
					// setInt takes an int, so a null UsrId, Typ, Status, CreateBy or LastUpd is
					// unboxed and throws NullPointerException; getFields leaves null properties
					// out, which avoids this.
					DbConnUtil.getDbconn().getCurrentPstmt().setInt(nPos, shareRela.getUsrId());
				}
				if(_fields[i].equals("Typ")||_fields[i].equals("ShareRela.Typ")){
					nPos += 1;
					DbConnUtil.getDbconn().getCurrentPstmt().setInt(nPos, shareRela.getTyp());
				}
				if(_fields[i].equals("Remark")||_fields[i].equals("ShareRela.Remark")){
					nPos += 1;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(nPos, shareRela.getRemark());
				}
				if(_fields[i].equals("Status")||_fields[i].equals("ShareRela.Status")){
					nPos += 1;
					DbConnUtil.getDbconn().getCurrentPstmt().setInt(nPos, shareRela.getStatus());
				}
				if(_fields[i].equals("CreateBy")||_fields[i].equals("ShareRela.CreateBy")){
					nPos += 1;
					DbConnUtil.getDbconn().getCurrentPstmt().setInt(nPos, shareRela.getCreateBy());
				}
				if(_fields[i].equals("CreateDate")||_fields[i].equals("ShareRela.CreateDate")){
					nPos += 1;
					// A null date throws NullPointerException at getTime; the date is copied into
					// a Timestamp because setTimestamp needs that type.
					DbConnUtil.getDbconn().getCurrentPstmt().setTimestamp(nPos, new Timestamp(shareRela.getCreateDate().getTime()));
				}
				if(_fields[i].equals("LastUpd")||_fields[i].equals("ShareRela.LastUpd")){
					nPos += 1;
					DbConnUtil.getDbconn().getCurrentPstmt().setInt(nPos, shareRela.getLastUpd());
				}
				if(_fields[i].equals("LastDate")||_fields[i].equals("ShareRela.LastDate")){
					nPos += 1;
					DbConnUtil.getDbconn().getCurrentPstmt().setTimestamp(nPos, new Timestamp(shareRela.getLastDate().getTime()));
				}
			}
			DbConnUtil.getDbconn().getCurrentPstmt().execute();
		} catch (Exception e) {
			// Any failure, including a NullPointerException from binding, is logged with its cause
			// and replaced by a new SQLException that carries no message or cause.
			Logger.getLogger(this.getClass()).error("ShareRelaHelper.pstmtInsert SQLException",e);
			throw new SQLException();
		}
	}
	/**
	 * 获取更新共享关系表中记录的sql语句
	 * @param fields 修改的数据库字段名
	 * @param key 当前数据库的关键字段名
	 * @param keyValue 当前数据库的关键字段名值
	 * @return 返回更新共享关系表中记录的sql语句
	 */
	public String getUpdateSql(String fields,String key,String keyValue){
		String upSql = "update ShareRela set ";
		///将ShareRela.****字符串中的ShareRela.去掉
		String[] _fields = fields.replaceAll("ShareRela\\.","").split(",");
		
		// Only Typ through LastDate have branches below; FileNo, UsrId and unknown names add
		// nothing to the set list.
		for (int i = 0; i < _fields.length; i++) {
			if(_fields[i].equals("Typ")||_fields[i].equals("ShareRela.Typ")){
				upSql += _fields[i] + " = ?,";
			}
			if(_fields[i].equals("Remark")||_fields[i].equals("ShareRela.Remark")){
				upSql += _fields[i] + " = ?,";
			}
			if(_fields[i].equals("Status")||_fields[i].equals("ShareRela.Status")){
				upSql += _fields[i] + " = ?,";
			}
			if(_fields[i].equals("CreateBy")||_fields[i].equals("ShareRela.CreateBy")){
				upSql += _fields[i] + " = ?,";
			}
			if(_fields[i].equals("CreateDate")||_fields[i].equals("ShareRela.CreateDate")){
				upSql += _fields[i] + " = ?,";
			}
			if(_fields[i].equals("LastUpd")||_fields[i].equals("ShareRela.LastUpd")){
				upSql += _fields[i] + " = ?,";
			}
			if(_fields[i].equals("LastDate")||_fields[i].equals("ShareRela.LastDate")){
				upSql += _fields[i] + " = ?,";
			}
		}
		// The substring drops the comma after the last assignment. Example: fields
		// ShareRela.Typ,ShareRela.Status with key FileNo and value a1 gives update ShareRela set
		// Typ = ?,Status = ? where FileNo = 'a1'.
		upSql = upSql.substring(0, upSql.length()-1);
		// key is inserted as given, while keyValue has its quotes doubled; a null keyValue is
		// written as the text null inside quotes.
		upSql += " where " + key + " = '" + (keyValue == null ? null : keyValue.replace("'", "''")) +"'";
		return upSql;
	}
	/**
	 * 更新共享关系表信息
	 * @param shareRela 字段数据对象
	 * @param sql 修改共享关系表的sql语句
	 * @param fields 修改的数据库字段名
	 */
	public  void pstmtUpdate(ShareRela shareRela, String sql, String fields) throws SQLException{
		// This skips FileNo and UsrId exactly as getUpdateSql does, so placeholder positions match
		// as long as the same fields string is used for both. The UsrId that the statement ends
		// with ("and ShareRela.UsrId = ?") is bound last.
		String[] _fields = fields.split(",");
		int nPos = 0;
		try {
			DbConnUtil.getDbconn().buildPreparedStatement(sql);
			for (int i = 0; i < _fields.length; i++) {
				if(_fields[i].equals("Typ")||_fields[i].equals("ShareRela.Typ")){
					nPos += 1;
					DbConnUtil.getDbconn().getCurrentPstmt().setInt(nPos, shareRela.getTyp());
				}
				if(_fields[i].equals("Remark")||_fields[i].equals("ShareRela.Remark")){
					nPos += 1;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(nPos, shareRela.getRemark());
				}
				if(_fields[i].equals("Status")||_fields[i].equals("ShareRela.Status")){
					nPos += 1;
					DbConnUtil.getDbconn().getCurrentPstmt().setInt(nPos, shareRela.getStatus());
				}
				if(_fields[i].equals("CreateBy")||_fields[i].equals("ShareRela.CreateBy")){
					nPos += 1;
					DbConnUtil.getDbconn().getCurrentPstmt().setInt(nPos, shareRela.getCreateBy());
				}
				if(_fields[i].equals("CreateDate")||_fields[i].equals("ShareRela.CreateDate")){
					nPos += 1;
					// A null CreateDate or LastDate, or a null integer field, throws
					// NullPointerException, which the catch turns into a plain SQLException.
					DbConnUtil.getDbconn().getCurrentPstmt().setTimestamp(nPos, new Timestamp(shareRela.getCreateDate().getTime()));
				}
				if(_fields[i].equals("LastUpd")||_fields[i].equals("ShareRela.LastUpd")){
					nPos += 1;
					DbConnUtil.getDbconn().getCurrentPstmt().setInt(nPos, shareRela.getLastUpd());
				}
				if(_fields[i].equals("LastDate")||_fields[i].equals("ShareRela.LastDate")){
					nPos += 1;
					DbConnUtil.getDbconn().getCurrentPstmt().setTimestamp(nPos, new Timestamp(shareRela.getLastDate().getTime()));
				}
			}
			DbConnUtil.getDbconn().getCurrentPstmt().setInt(nPos + 1, shareRela.getUsrId());
			DbConnUtil.getDbconn().getCurrentPstmt().execute();
		} catch (Exception e) {
			Logger.getLogger(this.getClass()).error("ShareRelaHelper.pstmtUpdate SQLException",e);
			throw new SQLException();
		}
		
	}
	/**
	 * 获取共享关系对象需要的字段
	 * @param shareRela 字段数据对象
	 * @return 以逗号分隔的非空字段名
	 */
	public String getFields(ShareRela shareRela){
		String _fields = "";
		// Properties are tested in a fixed order, so the list always comes out as FileNo, UsrId,
		// Typ and so on; an empty Remark still counts because only null is checked.
		if(shareRela.getFileNo()!=null){
			_fields += "ShareRela.FileNo,";
		}
		if(shareRela.getUsrId() != null){
			_fields += "ShareRela.UsrId,";
		}
		if(shareRela.getTyp() != null){
			_fields += "ShareRela.Typ,";
		}
		if(shareRela.getRemark()!=null){
			_fields += "ShareRela.Remark,";
		}
		if(shareRela.getStatus() != null){
			_fields += "ShareRela.Status,";
		}
		if(shareRela.getCreateBy() != null){
			_fields += "ShareRela.CreateBy,";
		}
		if(shareRela.getCreateDate() != null){
			_fields += "ShareRela.CreateDate,";
		}
		if(shareRela.getLastUpd() != null){
			_fields += "ShareRela.LastUpd,";
		}
		if(shareRela.getLastDate() != null){
			_fields += "ShareRela.LastDate,";
		}
		// The substring drops the trailing comma; with every property null the string is empty and
		// substring throws StringIndexOutOfBoundsException.
		_fields = _fields.substring(0,_fields.length()-1);
		return _fields;
	}
	
}

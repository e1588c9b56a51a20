/*
 * Builds SQL text for the BaseLib table and moves values between BaseLib objects and JDBC. Queries
 * are assembled from a shared FROM clause, a filter made from whichever BaseLib properties are
 * set, and a FileNo ordering. Count, delete, list and paged queries all reuse these pieces.
 * Inserts and updates take two calls that must share one comma-separated field list: getInsertSql
 * or getUpdateSql produces the placeholder SQL, then pstmtInsert or pstmtUpdate binds values in
 * that same list order on DbConnUtil's current statement. getFields can derive that list from a
 * BaseLib's non-null properties, and getQueryList maps result rows back into BaseLib objects for
 * the named fields.
 */
package gnfs.dao.helper;

import gnfs.vo.BaseLib;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import gnfs.util.GenericUtil;
import org.frm.jdbc.DbConnUtil;
import org.frm.jdbc.SqlHelper;
import org.frm.vo.PageVO;

/**
 * The Object overloads cast to BaseLib, so passing any other type throws ClassCastException before
 * any SQL is built.
 */
public class BasicBaseLibHelper implements SqlHelper{

	public String getSqlString(){
		// The always-true 1=1 lets every filter from getSqlCondition begin with " and", whether or
		// not another filter comes before it.
		return " from BaseLib where 1=1";
	}

	public String getOrderBy(){
		// getSql4Pages uses this same ordering in its inner and outer queries, so the skipped keys
		// are exactly those of earlier pages.
		return " order by BaseLib.FileNo";
	}

	public String getSql4Amount(Object object){
		return getSql4Amount((BaseLib)object);
	}

	public String getSql4Amount(BaseLib baseLib){
		// Returns one row whose single column is aliased amount, counting rows that match the same
		// filter the list queries use.
		return "select count(*) as amount "+getSqlString()+getSqlCondition(baseLib);
	}

	public String getSql4Delete(Object object){
		return getSql4Delete((BaseLib)object);
	}

	public String getSql4Delete(BaseLib baseLib){
		// With no property set the condition is empty, so the statement removes every row of the
		// table.
		return "delete from BaseLib where 1=1"+getSqlCondition(baseLib);
	}

	public String getSql4All(Object object, String fields){
		return getSql4All((BaseLib)object,fields);
	}

	public String getSql4All(BaseLib baseLib, String fields){
		// fields is inserted verbatim after select. The same list should later be passed to
		// getQueryList so the mapping finds the returned columns.
		return "select "+fields+getSqlString()+getSqlCondition(baseLib)+getOrderBy();
	}

	public String getSql4Pages(Object object, PageVO pageVO, String fields){
		return getSql4Pages((BaseLib)object, pageVO,fields );
	}

	public String getSql4Pages(BaseLib baseLib, PageVO pageVO, String fields){
		int pageSize = pageVO.getPageSize();
		// This is the number of rows before the requested page, pageSize*(page-1). With pageSize
		// 10 and page 3 it is 20, so the inner query lists the first 20 FileNo values and the
		// outer TOP 10 returns rows 21 to 30. On page 1 it is 0 and the inner query yields
		// nothing.
		int skipped=pageSize*pageVO.getPage()-pageSize;
		// rows of the earlier pages are skipped by excluding their FileNo values
		String skippedKeys = "select top "+skipped+" BaseLib.FileNo "+getSqlString()+getSqlCondition(baseLib)+getOrderBy();
		// The filter appears in both queries, so the excluded keys come from the same matching set
		// as the returned rows.
		String sql = "select top "+pageSize+" "+fields+getSqlString()+getSqlCondition(baseLib)+" and BaseLib.FileNo not in("+skippedKeys+") "+getOrderBy();
		return sql;
	}

	public String getSqlCondition(Object object){
		return getSqlCondition((BaseLib)object);
	}

	/**
	 * A string property counts only when it is non-blank after trimming. It is compared trimmed,
	 * with each single quote doubled, so a LocalNm of "O'Neil " becomes BaseLib.LocalNm =
	 * 'O''Neil'. Integer properties are appended as their text, and a null property adds nothing.
	 */
	public String getSqlCondition(BaseLib baseLib){
		String sql = "";
		if(baseLib.getFileNo()!=null&&!baseLib.getFileNo().trim().equals("")){
			sql+=" and BaseLib.FileNo = '"+escapeLiteral(baseLib.getFileNo().trim())+"'";
		}

		if(baseLib.getRemoteNm()!=null&&!baseLib.getRemoteNm().trim().equals("")){
			sql+=" and BaseLib.RemoteNm = '"+escapeLiteral(baseLib.getRemoteNm().trim())+"'";
		}

		if(baseLib.getLocalNm()!=null&&!baseLib.getLocalNm().trim().equals("")){
			sql+=" and BaseLib.LocalNm = '"+escapeLiteral(baseLib.getLocalNm().trim())+"'";
		}

		if(baseLib.getFileVer()!=null&&!baseLib.getFileVer().trim().equals("")){
			sql+=" and BaseLib.FileVer = '"+escapeLiteral(baseLib.getFileVer().trim())+"'";
		}

		if(baseLib.getPath()!=null&&!baseLib.getPath().trim().equals("")){
			sql+=" and BaseLib.Path = '"+escapeLiteral(baseLib.getPath().trim())+"'";
		}

		if(baseLib.getFileSize()!=null&&!baseLib.getFileSize().trim().equals("")){
			sql+=" and BaseLib.FileSize = '"+escapeLiteral(baseLib.getFileSize().trim())+"'";
		}

		if(baseLib.getUriLink()!=null&&!baseLib.getUriLink().trim().equals("")){
			sql+=" and BaseLib.UriLink = '"+escapeLiteral(baseLib.getUriLink().trim())+"'";
		}

		if(baseLib.getSwfLink()!=null&&!baseLib.getSwfLink().trim().equals("")){
			sql+=" and BaseLib.SwfLink = '"+escapeLiteral(baseLib.getSwfLink().trim())+"'";
		}

		if(baseLib.getRemark()!=null&&!baseLib.getRemark().trim().equals("")){
			sql+=" and BaseLib.Remark = '"+escapeLiteral(baseLib.getRemark().trim())+"'";
		}

		if(baseLib.getStatus()!=null){
			sql+=" and BaseLib.Status = '"+baseLib.getStatus()+"'";
		}

		if(baseLib.getCreateBy()!=null){
			sql+=" and BaseLib.CreateBy = '"+baseLib.getCreateBy()+"'";
		}

		// The format patterns fix the time part at 00:00:00 for start dates and 23:59:59 for end
		// dates, so a start and end on the same day select that whole day.
		if(baseLib.getStartCreateDate()!=null){
			sql+=" and BaseLib.CreateDate >= '"+GenericUtil.dateFormat(baseLib.getStartCreateDate(),"yyyy-MM-dd 00:00:00")+"'";
		}

		if(baseLib.getEndCreateDate()!=null){
			sql+=" and BaseLib.CreateDate <= '"+GenericUtil.dateFormat(baseLib.getEndCreateDate(),"yyyy-MM-dd 23:59:59")+"'";
		}

		if(baseLib.getLastUpd()!=null){
			sql+=" and BaseLib.LastUpd = '"+baseLib.getLastUpd()+"'";
		}

		if(baseLib.getStartLastDate()!=null){
			sql+=" and BaseLib.LastDate >= '"+GenericUtil.dateFormat(baseLib.getStartLastDate(),"yyyy-MM-dd 00:00:00")+"'";
		}

		if(baseLib.getEndLastDate()!=null){
			sql+=" and BaseLib.LastDate <= '"+GenericUtil.dateFormat(baseLib.getEndLastDate(),"yyyy-MM-dd 23:59:59")+"'";
		}

		if(baseLib.getProcFileNo()!=null&&!baseLib.getProcFileNo().trim().equals("")){
			sql+=" and BaseLib.ProcFileNo = '"+escapeLiteral(baseLib.getProcFileNo().trim())+"'";
		}

		return sql;
	}

	private static String escapeLiteral(String value){
		// Doubles each single quote so the value stays inside one SQL string literal; null passes
		// through unchanged.
		return value == null ? null : value.replace("'", "''");
	}

	public List<BaseLib> getQueryList(ResultSet rs, String fields) throws SQLException{
		ArrayList<BaseLib> list = new ArrayList<BaseLib>();
		// The list is split on commas without trimming, so entries must carry no spaces. Each
		// entry may be bare or prefixed with "BaseLib.", but columns are always read from the
		// result set by bare name.
		String[] _fields = fields.split(",");
		try{
			while(rs.next()){
				// Only properties named in fields are set; the rest stay as a new BaseLib leaves
				// them.
				BaseLib baseLib = new BaseLib();
				for(int i=0;i<_fields.length;i++){
					if(_fields[i].equals("FileNo")||_fields[i].equals("BaseLib.FileNo")){
						baseLib.setFileNo(rs.getString("FileNo"));
					}

					if(_fields[i].equals("RemoteNm")||_fields[i].equals("BaseLib.RemoteNm")){
						baseLib.setRemoteNm(rs.getString("RemoteNm"));
					}

					if(_fields[i].equals("LocalNm")||_fields[i].equals("BaseLib.LocalNm")){
						baseLib.setLocalNm(rs.getString("LocalNm"));
					}

					if(_fields[i].equals("FileVer")||_fields[i].equals("BaseLib.FileVer")){
						baseLib.setFileVer(rs.getString("FileVer"));
					}

					if(_fields[i].equals("Path")||_fields[i].equals("BaseLib.Path")){
						baseLib.setPath(rs.getString("Path"));
					}

					if(_fields[i].equals("FileSize")||_fields[i].equals("BaseLib.FileSize")){
						baseLib.setFileSize(rs.getString("FileSize"));
					}

					if(_fields[i].equals("UriLink")||_fields[i].equals("BaseLib.UriLink")){
						baseLib.setUriLink(rs.getString("UriLink"));
					}

					if(_fields[i].equals("SwfLink")||_fields[i].equals("BaseLib.SwfLink")){
						baseLib.setSwfLink(rs.getString("SwfLink"));
					}

					if(_fields[i].equals("Remark")||_fields[i].equals("BaseLib.Remark")){
						baseLib.setRemark(rs.getString("Remark"));
					}

					if(_fields[i].equals("Status")||_fields[i].equals("BaseLib.Status")){
						// getInt returns 0 for a SQL NULL, so a null Status column comes back as 0
						// rather than null. CreateBy and LastUpd behave the same way.
						baseLib.setStatus(rs.getInt("Status"));
					}

					if(_fields[i].equals("CreateBy")||_fields[i].equals("BaseLib.CreateBy")){
						baseLib.setCreateBy(rs.getInt("CreateBy"));
					}

					if(_fields[i].equals("CreateDate")||_fields[i].equals("BaseLib.CreateDate")){
						baseLib.setCreateDate(rs.getTimestamp("CreateDate"));
					}

					if(_fields[i].equals("LastUpd")||_fields[i].equals("BaseLib.LastUpd")){
						baseLib.setLastUpd(rs.getInt("LastUpd"));
					}

					if(_fields[i].equals("LastDate")||_fields[i].equals("BaseLib.LastDate")){
						baseLib.setLastDate(rs.getTimestamp("LastDate"));
					}

					if(_fields[i].equals("ProcFileNo")||_fields[i].equals("BaseLib.ProcFileNo")){
						baseLib.setProcFileNo(rs.getString("ProcFileNo"));
					}

				}
				list.add(baseLib);
			}
		}catch(SQLException e){
			// The exception is logged and rethrown unchanged, so callers still see the original
			// cause.
			Logger.getLogger(this.getClass()).error("BaseLibHelper.getQueryList SQLException",e);
			throw e;
		}
		return list;
	}

	public String getInsertSql(String fields){
		String sql = "insert into BaseLib(";
		// Prefixes are dropped so the column list is bare, and one placeholder is emitted per
		// comma-separated entry. For example, "BaseLib.FileNo,BaseLib.Path" yields insert into
		// BaseLib(FileNo,Path)values(?,?).
		sql+=fields.replaceAll("BaseLib\\.","");
		sql+=")values(";
		int length= fields.split(",").length;
		for(int i=0;i<length-1;i++){
			sql+="?,";
		}
		sql+="?)";
		return sql;
	}

	public void pstmtInsert(BaseLib baseLib,String sql,String fields) throws SQLException{
		// index advances only when a name matches a column, so each value lands on the placeholder
		// at its position in fields. The names must be the ones given to getInsertSql, in the same
		// order, for the counts and positions to line up.
		int index = 0;
		String[] _fields = fields.split(",");
		try{
			// The statement is built on the connection DbConnUtil returns and fetched back through
			// getCurrentPstmt for each binding, so every call here must reach the same current
			// statement.
			DbConnUtil.getDbconn().buildPreparedStatement(sql);
			for(int i=0;i<_fields.length;i++){
				if(_fields[i].equals("FileNo")||_fields[i].equals("BaseLib.FileNo")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index,baseLib.getFileNo());
				}

				if(_fields[i].equals("RemoteNm")||_fields[i].equals("BaseLib.RemoteNm")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index,baseLib.getRemoteNm());
				}

				if(_fields[i].equals("LocalNm")||_fields[i].equals("BaseLib.LocalNm")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index,baseLib.getLocalNm());
				}

				if(_fields[i].equals("FileVer")||_fields[i].equals("BaseLib.FileVer")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index,baseLib.getFileVer());
				}

				if(_fields[i].equals("Path")||_fields[i].equals("BaseLib.Path")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index,baseLib.getPath());
				}

				if(_fields[i].equals("FileSize")||_fields[i].equals("BaseLib.FileSize")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index,baseLib.getFileSize());
				}

				if(_fields[i].equals("UriLink")||_fields[i].equals("BaseLib.UriLink")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index,baseLib.getUriLink());
				}

				if(_fields[i].equals("SwfLink")||_fields[i].equals("BaseLib.SwfLink")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index,baseLib.getSwfLink());
				}

				if(_fields[i].equals("Remark")||_fields[i].equals("BaseLib.Remark")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index,baseLib.getRemark());
				}

				if(_fields[i].equals("Status")||_fields[i].equals("BaseLib.Status")){
					index++;
					// Integer properties are unboxed for setInt, so a null Status, CreateBy or
					// LastUpd named in fields raises NullPointerException. A null CreateDate or
					// LastDate does the same through getTime.
					DbConnUtil.getDbconn().getCurrentPstmt().setInt(index,baseLib.getStatus());
				}

				if(_fields[i].equals("CreateBy")||_fields[i].equals("BaseLib.CreateBy")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setInt(index,baseLib.getCreateBy());
				}

				if(_fields[i].equals("CreateDate")||_fields[i].equals("BaseLib.CreateDate")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setTimestamp(index,new java.sql.Timestamp(baseLib.getCreateDate().getTime()));
				}

				if(_fields[i].equals("LastUpd")||_fields[i].equals("BaseLib.LastUpd")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setInt(index,baseLib.getLastUpd());
				}

				if(_fields[i].equals("LastDate")||_fields[i].equals("BaseLib.LastDate")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setTimestamp(index,new java.sql.Timestamp(baseLib.getLastDate().getTime()));
				}

				if(_fields[i].equals("ProcFileNo")||_fields[i].equals("BaseLib.ProcFileNo")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index,baseLib.getProcFileNo());
				}

			}
			DbConnUtil.getDbconn().getCurrentPstmt().execute();
		}catch(Exception e){
			Logger.getLogger(this.getClass()).error("BaseLibHelper.pstmtInsert SQLException",e);
			throw new SQLException();
		}
	}

	public String getUpdateSql(String fields, String key, String keyValue){
		String sql = "update BaseLib set ";
		// Prefixes are removed before matching, so SET clauses use bare column names. FileNo has
		// no branch, so naming it in fields adds no clause.
		String[] _fields = fields.replaceAll("BaseLib\\.","").split(",");
		for(int i=0,length=_fields.length;i<length;i++){
			if(_fields[i].equals("RemoteNm")||_fields[i].equals("BaseLib.RemoteNm")){
				sql+=_fields[i]+" = ?,";
			}

			if(_fields[i].equals("LocalNm")||_fields[i].equals("BaseLib.LocalNm")){
				sql+=_fields[i]+" = ?,";
			}

			if(_fields[i].equals("FileVer")||_fields[i].equals("BaseLib.FileVer")){
				sql+=_fields[i]+" = ?,";
			}

			if(_fields[i].equals("Path")||_fields[i].equals("BaseLib.Path")){
				sql+=_fields[i]+" = ?,";
			}

			if(_fields[i].equals("FileSize")||_fields[i].equals("BaseLib.FileSize")){
				sql+=_fields[i]+" = ?,";
			}

			if(_fields[i].equals("UriLink")||_fields[i].equals("BaseLib.UriLink")){
				sql+=_fields[i]+" = ?,";
			}

			if(_fields[i].equals("SwfLink")||_fields[i].equals("BaseLib.SwfLink")){
				sql+=_fields[i]+" = ?,";
			}

			if(_fields[i].equals("Remark")||_fields[i].equals("BaseLib.Remark")){
				sql+=_fields[i]+" = ?,";
			}

			if(_fields[i].equals("Status")||_fields[i].equals("BaseLib.Status")){
				sql+=_fields[i]+" = ?,";
			}

			if(_fields[i].equals("CreateBy")||_fields[i].equals("BaseLib.CreateBy")){
				sql+=_fields[i]+" = ?,";
			}

			if(_fields[i].equals("CreateDate")||_fields[i].equals("BaseLib.CreateDate")){
				sql+=_fields[i]+" = ?,";
			}

			if(_fields[i].equals("LastUpd")||_fields[i].equals("BaseLib.LastUpd")){
				sql+=_fields[i]+" = ?,";
			}

			if(_fields[i].equals("LastDate")||_fields[i].equals("BaseLib.LastDate")){
				sql+=_fields[i]+" = ?,";
			}

			if(_fields[i].equals("ProcFileNo")||_fields[i].equals("BaseLib.ProcFileNo")){
				sql+=_fields[i]+" = ?,";
			}

		}
		// Drops the trailing comma of the last clause. With fields "RemoteNm,Path", key FileNo and
		// keyValue A1, the result is update BaseLib set RemoteNm = ?,Path = ? where FileNo = 'A1'.
		sql=sql.substring(0,sql.length()-1);
		// keyValue has its quotes doubled, while key is inserted as given.
		sql+=" where "+key+" = '"+escapeLiteral(keyValue)+"'";
		return sql;
	}

	public void pstmtUpdate(BaseLib baseLib,String sql,String fields) throws SQLException{
		// Binding mirrors getUpdateSql: FileNo is skipped here too, so each value's index matches
		// the placeholder order of the SET clause built from the same fields.
		String[] _fields = fields.split(",");
		int index = 0;
		try{
			DbConnUtil.getDbconn().buildPreparedStatement(sql);
			for(int i=0;i<_fields.length;i++){
				if(_fields[i].equals("RemoteNm")||_fields[i].equals("BaseLib.RemoteNm")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index,baseLib.getRemoteNm());
				}

				if(_fields[i].equals("LocalNm")||_fields[i].equals("BaseLib.LocalNm")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index,baseLib.getLocalNm());
				}

				if(_fields[i].equals("FileVer")||_fields[i].equals("BaseLib.FileVer")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index,baseLib.getFileVer());
				}

				if(_fields[i].equals("Path")||_fields[i].equals("BaseLib.Path")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index,baseLib.getPath());
				}

				if(_fields[i].equals("FileSize")||_fields[i].equals("BaseLib.FileSize")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index,baseLib.getFileSize());
				}

				if(_fields[i].equals("UriLink")||_fields[i].equals("BaseLib.UriLink")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index,baseLib.getUriLink());
				}

				if(_fields[i].equals("SwfLink")||_fields[i].equals("BaseLib.SwfLink")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index,baseLib.getSwfLink());
				}

				if(_fields[i].equals("Remark")||_fields[i].equals("BaseLib.Remark")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index,baseLib.getRemark());
				}

				if(_fields[i].equals("Status")||_fields[i].equals("BaseLib.Status")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setInt(index,baseLib.getStatus());
				}

				if(_fields[i].equals("CreateBy")||_fields[i].equals("BaseLib.CreateBy")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setInt(index,baseLib.getCreateBy());
				}

				if(_fields[i].equals("CreateDate")||_fields[i].equals("BaseLib.CreateDate")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setTimestamp(index,new java.sql.Timestamp(baseLib.getCreateDate().getTime()));
				}

				if(_fields[i].equals("LastUpd")||_fields[i].equals("BaseLib.LastUpd")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setInt(index,baseLib.getLastUpd());
				}

				if(_fields[i].equals("LastDate")||_fields[i].equals("BaseLib.LastDate")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setTimestamp(index,new java.sql.Timestamp(baseLib.getLastDate().getTime()));
				}

				if(_fields[i].equals("ProcFileNo")||_fields[i].equals("BaseLib.ProcFileNo")){
					index++;
					DbConnUtil.getDbconn().getCurrentPstmt().setString(index,baseLib.getProcFileNo());
				}

			}
			DbConnUtil.getDbconn().getCurrentPstmt().execute();
		}catch(Exception e){
			Logger.getLogger(this.getClass()).error("BaseLibHelper.pstmtUpdate SQLException",e);
			throw new SQLException();
		}
	}

	/**
	 * Lists the non-null properties in a fixed column order, each prefixed with "BaseLib.", ready
	 * for getInsertSql and pstmtInsert. A BaseLib with only FileNo and Path set gives
	 * "BaseLib.FileNo,BaseLib.Path". Unlike getSqlCondition, a blank string counts as set here.
	 */
	public String getFields(BaseLib baseLib){
		String _fields = "";
		if(baseLib.getFileNo()!=null){
			_fields += "BaseLib.FileNo,";
		}

		if(baseLib.getRemoteNm()!=null){
			_fields += "BaseLib.RemoteNm,";
		}

		if(baseLib.getLocalNm()!=null){
			_fields += "BaseLib.LocalNm,";
		}

		if(baseLib.getFileVer()!=null){
			_fields += "BaseLib.FileVer,";
		}

		if(baseLib.getPath()!=null){
			_fields += "BaseLib.Path,";
		}

		if(baseLib.getFileSize()!=null){
			_fields += "BaseLib.FileSize,";
		}

		if(baseLib.getUriLink()!=null){
			_fields += "BaseLib.UriLink,";
		}

		if(baseLib.getSwfLink()!=null){
			_fields += "BaseLib.SwfLink,";
		}

		if(baseLib.getRemark()!=null){
			_fields += "BaseLib.Remark,";
		}

		if(baseLib.getStatus()!=null){
			_fields += "BaseLib.Status,";
		}

		if(baseLib.getCreateBy()!=null){
			_fields += "BaseLib.CreateBy,";
		}

		if(baseLib.getCreateDate()!=null){
			_fields += "BaseLib.CreateDate,";
		}

		if(baseLib.getLastUpd()!=null){
			_fields += "BaseLib.LastUpd,";
		}

		if(baseLib.getLastDate()!=null){
			_fields += "BaseLib.LastDate,";
		}

		if(baseLib.getProcFileNo()!=null){
			_fields += "BaseLib.ProcFileNo,";
		}

		// Strips the trailing comma. If every property is null the string is empty and
		// substring(0,-1) throws StringIndexOutOfBoundsException, so at least one property must be
		// set.
		return _fields.substring(0,_fields.length()-1);
	}

}

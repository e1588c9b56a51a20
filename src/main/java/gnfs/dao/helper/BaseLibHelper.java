/*
 * Turns a JDBC result set from the BaseLib table into a list of BaseLib objects, filling only the
 * properties whose column names appear in a comma-separated field list. It also supplies the
 * from-and-where head of the query that such a result is read from. getQueryList reads each row
 * once in cursor order, so the list keeps the query's row order, and any SQL error is logged and
 * then passed on unchanged.
 */
package gnfs.dao.helper;

import gnfs.vo.BaseLib;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 基础数据库sql辅助类
 *
 */
public class BaseLibHelper extends BasicBaseLibHelper{
	/**
	 * 获取查询的表
	 */
	public String getSqlString() {
		// The always-true where 1=1 lets condition text that begins with " and" be appended
		// straight after it, whether or not any condition is present.
		return " from BaseLib  where 1=1 ";
	}
	/**
	 * 对查询结果进行处理
	 * @param rs 查询结果集
	 * @param fields 查询的数据库字段
	 * @return 已处理后的List<BaseLib>对象
	 */
	public List<BaseLib> getQueryList(ResultSet rs, String fields)throws SQLException{
		List<BaseLib> list = new ArrayList<BaseLib>();
		// Names are split on commas and not trimmed, so a list such as "FileNo, Path" leaves "
		// Path" unmatched and that property stays unset; names that match no column are ignored.
		String[] _fields = fields.split(",");
		try {
			while (rs.next()) {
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
						// For the integer columns, getInt returns 0 when the column is SQL NULL,
						// so a null there cannot be told apart from zero.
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
		} catch (SQLException e) {
			Logger.getLogger(this.getClass()).error("BaseLibHelper.getQueryList SQLException",e);
			throw e;
		}
		return list;
	}
	
}

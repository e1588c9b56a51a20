/*
 * Specialises the ProcFile helper by overriding its FROM clause and its mapping of result-set rows
 * into ProcFile objects, and inherits everything else from BasicProcFileHelper.
 */
package gnfs.dao.helper;

import gnfs.vo.ProcFile;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ProcFileHelper extends BasicProcFileHelper{
	
	@Override
	public String getSqlString() {
		// Ends with "1=1 " so that appended condition fragments beginning with " and" stay valid.
		return " from ProcFile  where 1=1 ";
	}
	
	/**
	 * 取得查询结果列表
	 */
	@Override
	public List<ProcFile> getQueryList(ResultSet rs,String fields) throws SQLException {
		
		List<ProcFile> list= new ArrayList<ProcFile>();
		// Field names are split on commas without trimming; each recognised name, bare or with the
		// "ProcFile." prefix, copies its column into the new object by bare column name, and
		// unknown names are skipped.
		String[] _fields = fields.split(",");
		try {
			while(rs.next()) {
				ProcFile po = new ProcFile();
				for(int i =0;i<_fields.length;i++) {
					if (_fields[i].equals("FileNo")||_fields[i].equals("ProcFile.FileNo")) {
						// FileSize is read as a string, while Status, CreateBy and LastUpd use
						// getInt, which gives 0 for SQL NULL.
						po.setFileNo(rs.getString("FileNo"));
					}
					if (_fields[i].equals("LocalNm")||_fields[i].equals("ProcFile.LocalNm")) {
						po.setLocalNm(rs.getString("LocalNm"));
					}
					if (_fields[i].equals("RemoteNm")||_fields[i].equals("ProcFile.RemoteNm")) {
						po.setRemoteNm(rs.getString("RemoteNm"));
					}
					if (_fields[i].equals("FileVer")||_fields[i].equals("ProcFile.FileVer")) {
						po.setFileVer(rs.getString("FileVer"));
					}
					if (_fields[i].equals("Path")||_fields[i].equals("ProcFile.Path")) {
						po.setPath(rs.getString("Path"));
					}
					if (_fields[i].equals("FileSize")||_fields[i].equals("ProcFile.FileSize")) {
						po.setFileSize(rs.getString("FileSize"));
					}
					if (_fields[i].equals("UriLink")||_fields[i].equals("ProcFile.UriLink")) {
						po.setUriLink(rs.getString("UriLink"));
					}
					if (_fields[i].equals("SwfLink")||_fields[i].equals("ProcFile.SwfLink")) {
						po.setSwfLink(rs.getString("SwfLink"));
					}
					if (_fields[i].equals("Remark")||_fields[i].equals("ProcFile.Remark")) {
						po.setRemark(rs.getString("Remark"));
					}
					if (_fields[i].equals("Status")||_fields[i].equals("ProcFile.Status")) {
						po.setStatus(rs.getInt("Status"));
					}
					if (_fields[i].equals("CreateBy")||_fields[i].equals("ProcFile.CreateBy")) {
						po.setCreateBy(rs.getInt("CreateBy"));
					}
					if (_fields[i].equals("CreateDate")||_fields[i].equals("ProcFile.CreateDate")) {
						po.setCreateDate(rs.getTimestamp("CreateDate"));
					}
					if (_fields[i].equals("LastUpd")||_fields[i].equals("ProcFile.LastUpd")) {
						po.setLastUpd(rs.getInt("LastUpd"));
					}
					if (_fields[i].equals("LastDate")||_fields[i].equals("ProcFile.LastDate")) {
						po.setLastDate(rs.getTimestamp("LastDate"));
					}
				}
				list.add(po);
			}
			return list;
		}catch (SQLException e) {
			// Logs and rethrows the same SQLException, so callers keep the original error.
			Logger.getLogger(this.getClass()).error("ProcFileHelper.getQueryList SQLException", e);
			throw e;
		}
	}
}

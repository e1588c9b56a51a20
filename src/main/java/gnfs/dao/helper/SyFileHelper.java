/*
 * Builds SyFile objects from result-set rows, reading only the FileNo, SyId and SyNm columns the
 * caller names in its comma-separated field list.
 */
package gnfs.dao.helper;

import gnfs.vo.SyFile;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class SyFileHelper extends BasicSyFileHelper {


  public String getSqlString() {
    return " from SyFile  where 1=1 ";
  }

  public List<SyFile> getQueryList(ResultSet rs, String qryFd) throws java.sql.SQLException {
    List<SyFile> voList = new ArrayList<SyFile>();
    String[] fdName = qryFd.split(",");
    try {
      // An empty result set gives an empty list. A row whose listed names match none of the three
      // columns still adds an empty SyFile.
      while (rs.next()) {
        SyFile vo = new SyFile();
        for (int i = 0; i < fdName.length; i++) {
          //文件编号
          if (fdName[i].equals("FileNo") || fdName[i].equals("SyFile.FileNo"))
            vo.setFileNo(rs.getString("FileNo"));
          //系统编号
          else if (fdName[i].equals("SyId") || fdName[i].equals("SyFile.SyId"))
            vo.setSyId(rs.getInt("SyId"));
          //系统名称
          else if (fdName[i].equals("SyNm") || fdName[i].equals("SyFile.SyNm"))
            vo.setSyNm(rs.getString("SyNm"));
        }
        voList.add(vo);
      }
    } catch (SQLException e) {
      // The exception is logged and rethrown unchanged, so no partial list is returned.
      Logger.getLogger(getClass()).error("SyFileHelper.getQueryList SQLException", e);
      throw e;
    }
    return voList;
  }
}

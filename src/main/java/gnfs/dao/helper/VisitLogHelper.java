/*
 * Reads rows from an executed result set into VisitLog objects, one per row, setting only the
 * columns named in the comma-separated field list, bare or prefixed with "VisitLog.". getSqlString
 * supplies the matching FROM clause with an always-true WHERE for appended filters.
 */
package gnfs.dao.helper;

import gnfs.vo.VisitLog;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class VisitLogHelper extends BasicVisitLogHelper {


  public String getSqlString() {
    return " from VisitLog  where 1=1 ";
  }

  public List<VisitLog> getQueryList(ResultSet rs, String qryFd) throws java.sql.SQLException {
    List<VisitLog> voList = new ArrayList<VisitLog>();
    // The list is split on commas with no trimming, and names compare case-sensitively, so "logId"
    // or " LogId" is silently ignored rather than raising an error.
    String[] fdName = qryFd.split(",");
    try {
      while (rs.next()) {
        VisitLog vo = new VisitLog();
        // For each requested name the chain picks at most one setter. LogId, UsrId, Leve, Status
        // and CreateBy are read with getInt, which returns 0 for SQL NULL. Listing a name twice
        // just reads the same column twice.
        for (int i = 0; i < fdName.length; i++) {
          //访问编号
          if (fdName[i].equals("LogId") || fdName[i].equals("VisitLog.LogId"))
            vo.setLogId(rs.getInt("LogId"));
          //系统名称
          else if (fdName[i].equals("SyNm") || fdName[i].equals("VisitLog.SyNm"))
            vo.setSyNm(rs.getString("SyNm"));
          //文件编号
          else if (fdName[i].equals("FileNo") || fdName[i].equals("VisitLog.FileNo"))
            vo.setFileNo(rs.getString("FileNo"));
          //用户编号
          else if (fdName[i].equals("UsrId") || fdName[i].equals("VisitLog.UsrId"))
            vo.setUsrId(rs.getInt("UsrId"));
          //关键字
          else if (fdName[i].equals("KeyWd") || fdName[i].equals("VisitLog.KeyWd"))
            vo.setKeyWd(rs.getString("KeyWd"));
          //级别
          else if (fdName[i].equals("Leve") || fdName[i].equals("VisitLog.Leve"))
            vo.setLeve(rs.getInt("Leve"));
          //日志内容
          else if (fdName[i].equals("LogText") || fdName[i].equals("VisitLog.LogText"))
            vo.setLogText(rs.getString("LogText"));
          //说明
          else if (fdName[i].equals("Remark") || fdName[i].equals("VisitLog.Remark"))
            vo.setRemark(rs.getString("Remark"));
          //状态
          else if (fdName[i].equals("Status") || fdName[i].equals("VisitLog.Status"))
            vo.setStatus(rs.getInt("Status"));
          //创建人
          else if (fdName[i].equals("CreateBy") || fdName[i].equals("VisitLog.CreateBy"))
            vo.setCreateBy(rs.getInt("CreateBy"));
          //创建日期
          else if (fdName[i].equals("CreateDate") || fdName[i].equals("VisitLog.CreateDate"))
            vo.setCreateDate(rs.getTimestamp("CreateDate"));
        }
        voList.add(vo);
      }
    } catch (SQLException e) {
      // The exception is logged with its stack trace and rethrown, so the caller decides how to
      // handle it.
      Logger.getLogger(getClass()).error("VisitLogHelper.getQueryList SQLException", e);
      throw e;
    }
    return voList;
  }
}

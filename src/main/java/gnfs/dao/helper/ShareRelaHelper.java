/*
 * Converts each row of an executed ShareRela result set into a ShareRela object, setting only the
 * fields named in the caller's comma-separated field list. getSqlString gives the query's FROM
 * clause with an always-true WHERE to which filters can be appended.
 */
package gnfs.dao.helper;

import gnfs.vo.ShareRela;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ShareRelaHelper extends BasicShareRelaHelper {


  public String getSqlString() {
    return " from ShareRela  where 1=1 ";
  }

  public List<ShareRela> getQueryList(ResultSet rs, String qryFd) throws java.sql.SQLException {
    List<ShareRela> voList = new ArrayList<ShareRela>();
    // Names are split on commas without trimming, so a space after a comma stops that name from
    // matching; each name may be bare or carry the "ShareRela." prefix.
    String[] fdName = qryFd.split(",");
    try {
      while (rs.next()) {
        ShareRela vo = new ShareRela();
        // UsrId, Typ, Status, CreateBy and LastUpd are read with getInt, which gives 0 when the
        // column is SQL NULL, so a null and a stored 0 look the same on the object.
        for (int i = 0; i < fdName.length; i++) {
          //文件编号
          if (fdName[i].equals("FileNo") || fdName[i].equals("ShareRela.FileNo"))
            vo.setFileNo(rs.getString("FileNo"));
          //用户编号
          else if (fdName[i].equals("UsrId") || fdName[i].equals("ShareRela.UsrId"))
            vo.setUsrId(rs.getInt("UsrId"));
          //类型
          else if (fdName[i].equals("Typ") || fdName[i].equals("ShareRela.Typ"))
            vo.setTyp(rs.getInt("Typ"));
          //说明
          else if (fdName[i].equals("Remark") || fdName[i].equals("ShareRela.Remark"))
            vo.setRemark(rs.getString("Remark"));
          //状态
          else if (fdName[i].equals("Status") || fdName[i].equals("ShareRela.Status"))
            vo.setStatus(rs.getInt("Status"));
          //创建人
          else if (fdName[i].equals("CreateBy") || fdName[i].equals("ShareRela.CreateBy"))
            vo.setCreateBy(rs.getInt("CreateBy"));
          //创建日期
          else if (fdName[i].equals("CreateDate") || fdName[i].equals("ShareRela.CreateDate"))
            vo.setCreateDate(rs.getTimestamp("CreateDate"));
          //修改人
          else if (fdName[i].equals("LastUpd") || fdName[i].equals("ShareRela.LastUpd"))
            vo.setLastUpd(rs.getInt("LastUpd"));
          //最后修改日期
          else if (fdName[i].equals("LastDate") || fdName[i].equals("ShareRela.LastDate"))
            vo.setLastDate(rs.getTimestamp("LastDate"));
        }
        // One object is added per row even if no listed name matched, leaving it with only default
        // values.
        voList.add(vo);
      }
    } catch (SQLException e) {
      Logger.getLogger(getClass()).error("ShareRelaHelper.getQueryList SQLException", e);
      throw e;
    }
    return voList;
  }
}

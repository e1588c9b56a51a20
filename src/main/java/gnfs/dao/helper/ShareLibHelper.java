/*
 * Maps JDBC query rows to ShareLib value objects. getSqlString supplies the fixed FROM and WHERE
 * tail of a ShareLib query. getQueryList turns each row of an executed result set into one
 * ShareLib, filling only the fields named in a comma-separated list.
 */
package gnfs.dao.helper;

import gnfs.vo.ShareLib;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ShareLibHelper extends BasicShareLibHelper {


  /**
   * The "where 1=1" condition is always true, so further filters can be appended after it, each
   * beginning with "and", without checking whether one came first.
   */
  public String getSqlString() {
    return " from ShareLib  where 1=1 ";
  }

  public List<ShareLib> getQueryList(ResultSet rs, String qryFd) throws java.sql.SQLException {
    List<ShareLib> voList = new ArrayList<ShareLib>();
    // The split is on bare commas with no trimming, and the matching below is exact and
    // case-sensitive, so "FileNo, Status" yields " Status", which matches nothing and leaves
    // Status unset.
    String[] fdName = qryFd.split(",");
    try {
      while (rs.next()) {
        ShareLib vo = new ShareLib();
        // Each name may be bare or prefixed with "ShareLib."; either way the column is read by its
        // bare name. Unknown names are skipped, and unlisted fields keep a new ShareLib's
        // defaults. For example, "ShareLib.FileNo,Status" fills only FileNo and Status.
        for (int i = 0; i < fdName.length; i++) {
          //文件编号
          if (fdName[i].equals("FileNo") || fdName[i].equals("ShareLib.FileNo"))
            vo.setFileNo(rs.getString("FileNo"));
          //远程文件名称
          else if (fdName[i].equals("RemoteNm") || fdName[i].equals("ShareLib.RemoteNm"))
            vo.setRemoteNm(rs.getString("RemoteNm"));
          //本地文件名称
          else if (fdName[i].equals("LocalNm") || fdName[i].equals("ShareLib.LocalNm"))
            vo.setLocalNm(rs.getString("LocalNm"));
          //文件版本
          else if (fdName[i].equals("FileVer") || fdName[i].equals("ShareLib.FileVer"))
            vo.setFileVer(rs.getString("FileVer"));
          //文件路径
          else if (fdName[i].equals("Path") || fdName[i].equals("ShareLib.Path"))
            vo.setPath(rs.getString("Path"));
          //文件大小
          else if (fdName[i].equals("FileSize") || fdName[i].equals("ShareLib.FileSize"))
            vo.setFileSize(rs.getString("FileSize"));
          //资源地址
          else if (fdName[i].equals("UriLink") || fdName[i].equals("ShareLib.UriLink"))
            vo.setUriLink(rs.getString("UriLink"));
          //swf资源地址
          else if (fdName[i].equals("SwfLink") || fdName[i].equals("ShareLib.SwfLink"))
            vo.setSwfLink(rs.getString("SwfLink"));
          //说明
          else if (fdName[i].equals("Remark") || fdName[i].equals("ShareLib.Remark"))
            vo.setRemark(rs.getString("Remark"));
          //状态
          else if (fdName[i].equals("Status") || fdName[i].equals("ShareLib.Status"))
            vo.setStatus(rs.getInt("Status"));
          //创建人
          else if (fdName[i].equals("CreateBy") || fdName[i].equals("ShareLib.CreateBy"))
            vo.setCreateBy(rs.getInt("CreateBy"));
          //创建日期
          else if (fdName[i].equals("CreateDate") || fdName[i].equals("ShareLib.CreateDate"))
            vo.setCreateDate(rs.getTimestamp("CreateDate"));
          //修改人
          else if (fdName[i].equals("LastUpd") || fdName[i].equals("ShareLib.LastUpd"))
            vo.setLastUpd(rs.getInt("LastUpd"));
          //最后修改日期
          else if (fdName[i].equals("LastDate") || fdName[i].equals("ShareLib.LastDate"))
            vo.setLastDate(rs.getTimestamp("LastDate"));
        }
        voList.add(vo);
      }
    } catch (SQLException e) {
      Logger.getLogger(getClass()).error("ShareLibHelper.getQueryList SQLException", e);
      throw e;
    }
    return voList;
  }
}

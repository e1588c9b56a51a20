package gnfs.facade;

import gnfs.dao.ShareRelaDAO;
import gnfs.dao.helper.ShareRelaHelper;
import gnfs.vo.ShareRela;

import org.frm.dao.DAOFactory;
import org.frm.jdbc.DbConnUtil;
import org.frm.jdbc.SqlUtil;

public class ShareRelaFacade {


  public void save(ShareRela shareRela) throws Exception {
    DbConnUtil.buildDbconn(5);
    try {
      DbConnUtil.beginTransaction();
      DAOFactory.getDAO(ShareRelaDAO.class).insert(shareRela);
      DbConnUtil.commitTransaction();
    } catch (Exception e) {
      DbConnUtil.rollbackTransaction();
      throw e;
    } finally {
      DbConnUtil.closeDbconn();
    }
  }

  public void update(ShareRela shareRela) throws Exception {
    DbConnUtil.buildDbconn(5);
    try {
      DbConnUtil.beginTransaction();
      DAOFactory.getDAO(ShareRelaDAO.class).update(shareRela);
      DbConnUtil.commitTransaction();
    } catch (Exception e) {
      DbConnUtil.rollbackTransaction();
      throw e;
    } finally {
      DbConnUtil.closeDbconn();
    }
  }

  /**
   * Loads one record matching the values set on shareRela and reads every listed field.
   */
  public ShareRela findBy(ShareRela shareRela) throws Exception {
    String allFields = "ShareRela.FileNo,ShareRela.UsrId,ShareRela.Typ,ShareRela.Remark,ShareRela.Status,ShareRela.CreateBy,ShareRela.CreateDate,ShareRela.LastUpd,ShareRela.LastDate";
    String sql = SqlUtil.getSql4All(ShareRelaHelper.class,shareRela,allFields);
    DbConnUtil.buildDbconn(5);
    try {
      return (ShareRela) DAOFactory.getDAO(ShareRelaDAO.class).load(sql,allFields);
    } finally {
      DbConnUtil.closeDbconn();
    }
  }
}

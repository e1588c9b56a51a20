/*
 * Exposes BaseLib persistence operations, each wrapping one BaseLibDAO call obtained from
 * DAOFactory. Every method opens a connection with DbConnUtil.buildDbconn and closes it in a
 * finally block. Methods that write also begin a transaction before the DAO call, commit after it,
 * and roll back and rethrow on any exception. findBy, findAll and the find overloads taking a
 * BaseLib build their SQL through SqlUtil from a fixed list of fifteen BaseLib columns, and pass
 * the same list to the DAO with the SQL.
 */
package gnfs.facade;

import gnfs.dao.BaseLibDAO;
import gnfs.dao.helper.BaseLibHelper;
import gnfs.vo.BaseLib;

import java.util.List;

import org.frm.dao.DAOFactory;
import org.frm.jdbc.DbConnUtil;
import org.frm.jdbc.SqlUtil;
import org.frm.vo.PageVO;

import zrsy.dao.ChnlDAO;

public class BaseLibFacade {


  public void save(BaseLib baseLib) throws Exception {
    DbConnUtil.buildDbconn(5);
    try {
     
      // The transaction starts only after the connection exists; if the insert throws, the catch
      // rolls back before the finally closes the connection.
      DbConnUtil.beginTransaction();
      
      DAOFactory.getDAO(BaseLibDAO.class).insert(baseLib);
      
      DbConnUtil.commitTransaction();
    } catch (Exception e) {
      DbConnUtil.rollbackTransaction();
      throw e;
    } finally {
      DbConnUtil.closeDbconn();
    }

  }
  public void transToBasicLib(BaseLib baseLib) throws Exception {
    DbConnUtil.buildDbconn(5);
    try {
     
      // The file number is fetched from ChnlDAO using the record's SyId and the table name before
      // the transaction begins, and is written onto the caller's object, so the object keeps the
      // new number even if the insert fails.
      baseLib.setFileNo(new ChnlDAO().callYearNo(baseLib.getSyId(), "BaseLib"));
      
      DbConnUtil.beginTransaction();
      
      DAOFactory.getDAO(BaseLibDAO.class).insert(baseLib);
      
      DbConnUtil.commitTransaction();
    } catch (Exception e) {
      DbConnUtil.rollbackTransaction();
      throw e;
    } finally {
      DbConnUtil.closeDbconn();
    }
  }  
  public void update(BaseLib baseLib) throws Exception {
    DbConnUtil.buildDbconn(5);
    try {
     
      DbConnUtil.beginTransaction();
      
      DAOFactory.getDAO(BaseLibDAO.class).update(baseLib);
      
      DbConnUtil.commitTransaction();
    } catch (Exception e) {
      DbConnUtil.rollbackTransaction();
      throw e;
    } finally {
      DbConnUtil.closeDbconn();
    }

  }

  /**
   * Runs caller-supplied SQL through the DAO's update unchanged, inside a transaction committed on
   * success.
   */
  public void update(String sql) throws Exception {
    DbConnUtil.buildDbconn(5);
    try {
     
      DbConnUtil.beginTransaction();
      
      DAOFactory.getDAO(BaseLibDAO.class).update(sql);
      
      DbConnUtil.commitTransaction();
    } catch (Exception e) {
      DbConnUtil.rollbackTransaction();
      throw e;
    } finally {
      DbConnUtil.closeDbconn();
    }
  }

  /**
   * submit, review and confirm each make the same update(baseLib) call as update, in the same
   * transaction; any difference between them comes from the values the caller has set on baseLib.
   */
  public void submit(BaseLib baseLib) throws Exception {
    DbConnUtil.buildDbconn(5);
    try {
     
      DbConnUtil.beginTransaction();
      
      DAOFactory.getDAO(BaseLibDAO.class).update(baseLib);
      
      DbConnUtil.commitTransaction();
    } catch (Exception e) {
      DbConnUtil.rollbackTransaction();
      throw e;
    } finally {
      DbConnUtil.closeDbconn();
    }
  }

  public void review(BaseLib baseLib) throws Exception {
    DbConnUtil.buildDbconn(5);
    try {
     
      DbConnUtil.beginTransaction();
      
      DAOFactory.getDAO(BaseLibDAO.class).update(baseLib);
      
      DbConnUtil.commitTransaction();
    } catch (Exception e) {
      DbConnUtil.rollbackTransaction();
      throw e;
    } finally {
      DbConnUtil.closeDbconn();
    }
  }

  public void confirm(BaseLib baseLib) throws Exception {
    DbConnUtil.buildDbconn(5);
    try {
     
      DbConnUtil.beginTransaction();
      
      DAOFactory.getDAO(BaseLibDAO.class).update(baseLib);
      
      DbConnUtil.commitTransaction();
    } catch (Exception e) {
      DbConnUtil.rollbackTransaction();
      throw e;
    } finally {
      DbConnUtil.closeDbconn();
    }
  }

  public void remove(String sql) throws Exception {
    DbConnUtil.buildDbconn(5);
    try {
     
      DbConnUtil.beginTransaction();
      
      DAOFactory.getDAO(BaseLibDAO.class).delete(sql);
      
      DbConnUtil.commitTransaction();
    } catch (Exception e) {
      DbConnUtil.rollbackTransaction();
      throw e;
    } finally {
      DbConnUtil.closeDbconn();
    }
  }


  public void remove(BaseLib baseLib) throws Exception {
    DbConnUtil.buildDbconn(5);
    try {
     
      DbConnUtil.beginTransaction();
      
      // The delete statement is derived from the object by BaseLibHelper, rather than supplied by
      // the caller as in remove(String).
      DAOFactory.getDAO(BaseLibDAO.class).delete(new BaseLibHelper().getSql4Delete(baseLib));
     
      DbConnUtil.commitTransaction();
    } catch (Exception e) {
      DbConnUtil.rollbackTransaction();
      throw e;
    } finally {
      DbConnUtil.closeDbconn();
    }
  }

  /**
   * Reads run without a transaction. The catch only rethrows, and the finally still closes the
   * connection whether load returns or throws.
   */
  public BaseLib findById(String sql,String fields) throws Exception {
    DbConnUtil.buildDbconn(5);
    try {
      return (BaseLib) DAOFactory.getDAO(BaseLibDAO.class).load(sql,fields);
    } catch (Exception e) {
      throw e;
    } finally {
      DbConnUtil.closeDbconn();
    }
  }

  public BaseLib findById(BaseLib baseLib) throws Exception {
    DbConnUtil.buildDbconn(5);
    try {
      return (BaseLib) DAOFactory.getDAO(BaseLibDAO.class).load(baseLib);
    } catch (Exception e) {
      throw e;
    } finally {
      DbConnUtil.closeDbconn();
    }
  }

  public BaseLib findBy(BaseLib baseLib) throws Exception {
    // The same fifteen-column string, each column prefixed with "BaseLib.", goes to both SqlUtil
    // and load, so editing it changes the selected columns and the field list together.
    String allFields = "BaseLib.ProcFileNo,BaseLib.FileNo,BaseLib.RemoteNm,BaseLib.LocalNm,BaseLib.FileVer,BaseLib.Path,BaseLib.FileSize,BaseLib.UriLink,BaseLib.SwfLink,BaseLib.Remark,BaseLib.Status,BaseLib.CreateBy,BaseLib.CreateDate,BaseLib.LastUpd,BaseLib.LastDate";
    // The SQL is built before the connection opens, so a failure here throws without opening or
    // closing a connection.
    String sql = SqlUtil.getSql4All(BaseLibHelper.class,baseLib,allFields);
    DbConnUtil.buildDbconn(5);
    try {
      return (BaseLib) DAOFactory.getDAO(BaseLibDAO.class).load(sql,allFields);
    } catch (Exception e) {
      throw e;
    } finally {
      DbConnUtil.closeDbconn();
    }
  }

  public List<BaseLib> find(String sql,String fields) throws Exception {
    DbConnUtil.buildDbconn(5);
    try {
      return DAOFactory.getDAO(BaseLibDAO.class).query(sql,fields);
    } catch (Exception e) {
      throw e;
    } finally {
      DbConnUtil.closeDbconn();
    }
  }

  /**
   * findAll and find(BaseLib) run the same getSql4All query with the same field list, so for the
   * same input they issue identical queries.
   */
  public List<BaseLib> findAll(BaseLib baseLib) throws Exception {

    String allFields = "BaseLib.ProcFileNo,BaseLib.FileNo,BaseLib.RemoteNm,BaseLib.LocalNm,BaseLib.FileVer,BaseLib.Path,BaseLib.FileSize,BaseLib.UriLink,BaseLib.SwfLink,BaseLib.Remark,BaseLib.Status,BaseLib.CreateBy,BaseLib.CreateDate,BaseLib.LastUpd,BaseLib.LastDate";
    String sql = SqlUtil.getSql4All(BaseLibHelper.class,baseLib,allFields);
    DbConnUtil.buildDbconn(5);
    try {
      return DAOFactory.getDAO(BaseLibDAO.class).query(sql,allFields);
    } catch (Exception e) {
      throw e;
    } finally {
      DbConnUtil.closeDbconn();
    }
  }

  public List<BaseLib> find(BaseLib baseLib,PageVO pageVO) throws Exception {

    String allFields = "BaseLib.ProcFileNo,BaseLib.FileNo,BaseLib.RemoteNm,BaseLib.LocalNm,BaseLib.FileVer,BaseLib.Path,BaseLib.FileSize,BaseLib.UriLink,BaseLib.SwfLink,BaseLib.Remark,BaseLib.Status,BaseLib.CreateBy,BaseLib.CreateDate,BaseLib.LastUpd,BaseLib.LastDate";
    // Unlike find(BaseLib), the SQL comes from getSql4Pages, which also takes the caller's PageVO.
    String sql = SqlUtil.getSql4Pages(BaseLibHelper.class,baseLib,pageVO,allFields);
    DbConnUtil.buildDbconn(5);
    try {
      return DAOFactory.getDAO(BaseLibDAO.class).query(sql,allFields);
    } catch (Exception e) {
      throw e;
    } finally {
      DbConnUtil.closeDbconn();
    }
  } 
  public List<BaseLib> find(BaseLib baseLib) throws Exception {

    String allFields = "BaseLib.ProcFileNo,BaseLib.FileNo,BaseLib.RemoteNm,BaseLib.LocalNm,BaseLib.FileVer,BaseLib.Path,BaseLib.FileSize,BaseLib.UriLink,BaseLib.SwfLink,BaseLib.Remark,BaseLib.Status,BaseLib.CreateBy,BaseLib.CreateDate,BaseLib.LastUpd,BaseLib.LastDate";
    String sql = SqlUtil.getSql4All(BaseLibHelper.class,baseLib,allFields);
    DbConnUtil.buildDbconn(5);
    try {
      return DAOFactory.getDAO(BaseLibDAO.class).query(sql,allFields);
    } catch (Exception e) {
      throw e;
    } finally {
      DbConnUtil.closeDbconn();
    }
  }

  public int amount(String sql) throws Exception {
    DbConnUtil.buildDbconn(5);
    try {
      return DAOFactory.getDAO(BaseLibDAO.class).amount(sql);
    } catch (Exception e) {
      throw e;
    } finally {
      DbConnUtil.closeDbconn();
    }
  }

  public int amount(BaseLib baseLib) throws Exception {
    DbConnUtil.buildDbconn(5);
    try {
      // The counting SQL is derived from the object by BaseLibHelper.getSql4Amount and is built
      // after the connection opens, unlike in the find methods.
      return DAOFactory.getDAO(BaseLibDAO.class).amount(new BaseLibHelper().getSql4Amount(baseLib));
    } catch (Exception e) {
      throw e;
    } finally {
      DbConnUtil.closeDbconn();
    }
  }



}

/*
 * Gives callers one method per ShareLibDAO operation, each opening a connection through
 * DbConnUtil.buildDbconn(5) and closing it in finally. Methods that change data wrap the single
 * DAO call in begin/commit and roll back before rethrowing on failure; lookups and counts run
 * without a transaction. Criteria-based finders turn a ShareLib into SQL with SqlUtil and
 * ShareLibHelper, selecting a fixed fourteen-column list in which RemoteNm precedes LocalNm.
 * Unlike ProcFileFacade, saving writes only the ShareLib row.
 */
package gnfs.facade;

import gnfs.dao.ShareLibDAO;
import gnfs.dao.helper.ShareLibHelper;
import gnfs.vo.ShareLib;

import java.util.List;

import org.frm.dao.DAOFactory;
import org.frm.jdbc.DbConnUtil;
import org.frm.jdbc.SqlUtil;
import org.frm.vo.PageVO;

/**
 * Stateless; because the DAO calls take no connection, the open/close pair around each call is
 * what bounds its database work.
 */
public class ShareLibFacade {

	/**
	 * A single insert in its own transaction; nothing else is written.
	 */
	public void save(ShareLib shareLib) throws Exception {

		DbConnUtil.buildDbconn(5);

		try{
			DbConnUtil.beginTransaction();
			DAOFactory.getDAO(ShareLibDAO.class).insert(shareLib);
			DbConnUtil.commitTransaction();
		
		}catch(Exception e){
			// Rollback comes before rethrow and finally closes the connection afterwards, so both
			// cleanup steps run when the insert fails.
			DbConnUtil.rollbackTransaction();
			throw e;
		}finally{
			DbConnUtil.closeDbconn();
		}

	}
	
	public void update(ShareLib shareLib) throws Exception {

		DbConnUtil.buildDbconn(5);

		try{
			DbConnUtil.beginTransaction();
			DAOFactory.getDAO(ShareLibDAO.class).update(shareLib);
			DbConnUtil.commitTransaction();
		
		}catch(Exception e){
			DbConnUtil.rollbackTransaction();
			throw e;
		}finally{
			DbConnUtil.closeDbconn();
		}

	}
	

	/**
	 * Passes raw SQL to the DAO update unchanged, within a transaction.
	 */
	public void update(String sql) throws Exception {

		DbConnUtil.buildDbconn(5);

		try{
			DbConnUtil.beginTransaction();
			DAOFactory.getDAO(ShareLibDAO.class).update(sql);
			DbConnUtil.commitTransaction();
		
		}catch(Exception e){
			DbConnUtil.rollbackTransaction();
			throw e;
		}finally{
			DbConnUtil.closeDbconn();
		}

	}
	
	
	/**
	 * submit, review and confirm each repeat update(ShareLib) exactly; the facade changes no
	 * field, so any state transition has to be set on shareLib before the call.
	 */
	public void submit(ShareLib shareLib) throws Exception {


		DbConnUtil.buildDbconn(5);

		try{
			DbConnUtil.beginTransaction();
			DAOFactory.getDAO(ShareLibDAO.class).update(shareLib);
			DbConnUtil.commitTransaction();
		
		}catch(Exception e){
			DbConnUtil.rollbackTransaction();
			throw e;
		}finally{
			DbConnUtil.closeDbconn();
		}


	}
	
	public void review(ShareLib shareLib) throws Exception {


		DbConnUtil.buildDbconn(5);

		try{
			DbConnUtil.beginTransaction();
			DAOFactory.getDAO(ShareLibDAO.class).update(shareLib);
			DbConnUtil.commitTransaction();
		
		}catch(Exception e){
			DbConnUtil.rollbackTransaction();
			throw e;
		}finally{
			DbConnUtil.closeDbconn();
		}

	}

	public void confirm(ShareLib shareLib) throws Exception {


		DbConnUtil.buildDbconn(5);

		try{
			DbConnUtil.beginTransaction();
			DAOFactory.getDAO(ShareLibDAO.class).update(shareLib);
			DbConnUtil.commitTransaction();
		
		}catch(Exception e){
			DbConnUtil.rollbackTransaction();
			throw e;
		}finally{
			DbConnUtil.closeDbconn();
		}

	}
	
	/**
	 * Deletes with caller SQL; the statement is run as given.
	 */
	public void remove(String sql) throws Exception {

		DbConnUtil.buildDbconn(5);

		try{
			DbConnUtil.beginTransaction();
			DAOFactory.getDAO(ShareLibDAO.class).delete(sql);
			DbConnUtil.commitTransaction();
		
		}catch(Exception e){
			DbConnUtil.rollbackTransaction();
			throw e;
		}finally{
			DbConnUtil.closeDbconn();
		}

	}
	
	/**
	 * Builds the delete through ShareLibHelper.getSql4Delete inside the transaction, so errors
	 * from building it also roll back and close.
	 */
	public void remove(ShareLib shareLib) throws Exception {
		
		DbConnUtil.buildDbconn(5);

		try{
			DbConnUtil.beginTransaction();
			DAOFactory.getDAO(ShareLibDAO.class).delete(new ShareLibHelper().getSql4Delete(shareLib));
			DbConnUtil.commitTransaction();
		
		}catch(Exception e){
			DbConnUtil.rollbackTransaction();
			throw e;
		}finally{
			DbConnUtil.closeDbconn();
		}
		
		
	}
	
	
	/**
	 * Reads one ShareLib from caller SQL; fields tells the DAO which columns to map.
	 */
	public ShareLib findById(String sql,String fields) throws Exception {

		DbConnUtil.buildDbconn(5);

		try {
			return (ShareLib) DAOFactory.getDAO(ShareLibDAO.class).load(sql,fields);

		} catch (Exception e) {
			throw e;
		} finally {
			DbConnUtil.closeDbconn();
		}
	}
	
	
	/**
	 * Hands the object itself to load instead of SQL text; no transaction is opened.
	 */
	public ShareLib findById(ShareLib shareLib) throws Exception {

		DbConnUtil.buildDbconn(5);

		try {
			return (ShareLib) DAOFactory.getDAO(ShareLibDAO.class).load(shareLib);

		} catch (Exception e) {
			throw e;
		} finally {
			DbConnUtil.closeDbconn();
		}
	}
	
	/**
	 * SQL is built before the connection is opened, so a builder failure needs no cleanup; the
	 * column list is repeated for load and must stay identical to the one passed to getSql4All.
	 */
	public ShareLib findBy(ShareLib shareLib) throws Exception {
		String sql = SqlUtil.getSql4All(ShareLibHelper.class, shareLib, "ShareLib.FileNo,ShareLib.RemoteNm,ShareLib.LocalNm,ShareLib.FileVer,ShareLib.Path,ShareLib.FileSize,ShareLib.UriLink,ShareLib.SwfLink,ShareLib.Remark,ShareLib.Status,ShareLib.CreateBy,ShareLib.CreateDate,ShareLib.LastUpd,ShareLib.LastDate");

		DbConnUtil.buildDbconn(5);

		try {
			return (ShareLib) DAOFactory.getDAO(ShareLibDAO.class).load(sql,"ShareLib.FileNo,ShareLib.RemoteNm,ShareLib.LocalNm,ShareLib.FileVer,ShareLib.Path,ShareLib.FileSize,ShareLib.UriLink,ShareLib.SwfLink,ShareLib.Remark,ShareLib.Status,ShareLib.CreateBy,ShareLib.CreateDate,ShareLib.LastUpd,ShareLib.LastDate");

		} catch (Exception e) {
			throw e;
		} finally {
			DbConnUtil.closeDbconn();
		}
	}
	
	
	/**
	 * Returns all rows from caller SQL; the suppression covers the unchecked conversion to
	 * List<ShareLib>.
	 */
	@SuppressWarnings("unchecked")
	public List<ShareLib> find(String sql,String fields) throws Exception {

		DbConnUtil.buildDbconn(5);

		try {
			return DAOFactory.getDAO(ShareLibDAO.class).query(sql,fields);

		} catch (Exception e) {
			throw e;
		} finally {
			DbConnUtil.closeDbconn();
		}
	}
	
	
	
	/**
	 * Same body as find(ShareLib); both return every row matching the criteria without paging.
	 */
	@SuppressWarnings("unchecked")
	public List<ShareLib> findAll(ShareLib shareLib) throws Exception {
		String sql = SqlUtil.getSql4All(ShareLibHelper.class, shareLib, "ShareLib.FileNo,ShareLib.RemoteNm,ShareLib.LocalNm,ShareLib.FileVer,ShareLib.Path,ShareLib.FileSize,ShareLib.UriLink,ShareLib.SwfLink,ShareLib.Remark,ShareLib.Status,ShareLib.CreateBy,ShareLib.CreateDate,ShareLib.LastUpd,ShareLib.LastDate");

		DbConnUtil.buildDbconn(5);

		try {
			return DAOFactory.getDAO(ShareLibDAO.class).query(sql,"ShareLib.FileNo,ShareLib.RemoteNm,ShareLib.LocalNm,ShareLib.FileVer,ShareLib.Path,ShareLib.FileSize,ShareLib.UriLink,ShareLib.SwfLink,ShareLib.Remark,ShareLib.Status,ShareLib.CreateBy,ShareLib.CreateDate,ShareLib.LastUpd,ShareLib.LastDate");

		} catch (Exception e) {
			throw e;
		} finally {
			DbConnUtil.closeDbconn();
		}
	}
	
	/**
	 * getSql4Pages folds pageVO into the SQL, so only that page's rows are mapped.
	 */
	@SuppressWarnings("unchecked")
	public List<ShareLib> find(ShareLib shareLib, PageVO pageVO) throws Exception {
		String sql = SqlUtil.getSql4Pages(ShareLibHelper.class, shareLib, pageVO, "ShareLib.FileNo,ShareLib.RemoteNm,ShareLib.LocalNm,ShareLib.FileVer,ShareLib.Path,ShareLib.FileSize,ShareLib.UriLink,ShareLib.SwfLink,ShareLib.Remark,ShareLib.Status,ShareLib.CreateBy,ShareLib.CreateDate,ShareLib.LastUpd,ShareLib.LastDate");

		DbConnUtil.buildDbconn(5);

		try {
			return DAOFactory.getDAO(ShareLibDAO.class).query(sql,"ShareLib.FileNo,ShareLib.RemoteNm,ShareLib.LocalNm,ShareLib.FileVer,ShareLib.Path,ShareLib.FileSize,ShareLib.UriLink,ShareLib.SwfLink,ShareLib.Remark,ShareLib.Status,ShareLib.CreateBy,ShareLib.CreateDate,ShareLib.LastUpd,ShareLib.LastDate");

		} catch (Exception e) {
			throw e;
		} finally {
			DbConnUtil.closeDbconn();
		}
	}
	

	@SuppressWarnings("unchecked")
	public List<ShareLib> find(ShareLib shareLib) throws Exception {
		String sql = SqlUtil.getSql4All(ShareLibHelper.class, shareLib, "ShareLib.FileNo,ShareLib.RemoteNm,ShareLib.LocalNm,ShareLib.FileVer,ShareLib.Path,ShareLib.FileSize,ShareLib.UriLink,ShareLib.SwfLink,ShareLib.Remark,ShareLib.Status,ShareLib.CreateBy,ShareLib.CreateDate,ShareLib.LastUpd,ShareLib.LastDate");

		DbConnUtil.buildDbconn(5);

		try {
			return DAOFactory.getDAO(ShareLibDAO.class).query(sql,"ShareLib.FileNo,ShareLib.RemoteNm,ShareLib.LocalNm,ShareLib.FileVer,ShareLib.Path,ShareLib.FileSize,ShareLib.UriLink,ShareLib.SwfLink,ShareLib.Remark,ShareLib.Status,ShareLib.CreateBy,ShareLib.CreateDate,ShareLib.LastUpd,ShareLib.LastDate");

		} catch (Exception e) {
			throw e;
		} finally {
			DbConnUtil.closeDbconn();
		}
	}
	
	
	/**
	 * Counts with caller SQL, outside any transaction.
	 */
	public int amount(String sql) throws Exception {

		DbConnUtil.buildDbconn(5);

		try {
			return DAOFactory.getDAO(ShareLibDAO.class).amount(sql);

		} catch (Exception e) {
			throw e;
		} finally {
			DbConnUtil.closeDbconn();
		}
	}
	
	
	/**
	 * The count SQL comes from ShareLibHelper and is built inside try after the connection opens,
	 * so a builder failure still closes it.
	 */
	public int amount(ShareLib shareLib) throws Exception {

		DbConnUtil.buildDbconn(5);

		try {
			return DAOFactory.getDAO(ShareLibDAO.class).amount(new ShareLibHelper().getSql4Amount(shareLib));

		} catch (Exception e) {
			throw e;
		} finally {
			DbConnUtil.closeDbconn();
		}
	}
	
	
}

/*
 * Wraps each ProcFileDAO operation in its own connection scope: every method calls
 * DbConnUtil.buildDbconn(5), makes one DAO call and closes the connection in a finally block, so
 * no connection is held between calls. Writes also begin a transaction, commit on success, and
 * roll back then rethrow on any exception; reads and counts open no transaction. Finders either
 * take raw SQL plus a field list, or build SQL from a ProcFile through SqlUtil and ProcFileHelper
 * with a fixed fourteen-column list. Saving a ProcFile also records a SyFile entry through
 * SyFileFacade after its own transaction has finished.
 */
package gnfs.facade;

import gnfs.dao.ProcFileDAO;
import gnfs.dao.helper.ProcFileHelper;
import gnfs.vo.ProcFile;
import gnfs.vo.SyFile;

import java.util.List;

import org.frm.dao.DAOFactory;
import org.frm.jdbc.DbConnUtil;
import org.frm.jdbc.SqlUtil;
import org.frm.vo.PageVO;

/**
 * Has no fields, and the DAO calls take no connection argument, so the buildDbconn/closeDbconn
 * pair around each call is what scopes its database work.
 */
public class ProcFileFacade {

	/**
	 * Inserts the row in one transaction, then copies FileNo, SyId and SyNm into a new SyFile and
	 * saves it through SyFileFacade.
	 */
	public void save(ProcFile procFile) throws Exception {

		DbConnUtil.buildDbconn(5);

		try{
			DbConnUtil.beginTransaction();
			DAOFactory.getDAO(ProcFileDAO.class).insert(procFile);
			DbConnUtil.commitTransaction();
		
		}catch(Exception e){
			// Rollback runs before the rethrow, and the finally block then closes the connection,
			// so both cleanup steps run on a failed insert.
			DbConnUtil.rollbackTransaction();
			throw e;
		}finally{
			DbConnUtil.closeDbconn();
		}
		
		
		// Reached only after the insert has committed and the connection is closed, so this is
		// outside that transaction: if SyFileFacade.save throws, the ProcFile row stays committed
		// and the exception reaches the caller.
		SyFile sf = new SyFile();
		sf.setFileNo(procFile.getFileNo());
		sf.setSyId(procFile.getSyId());
		sf.setSyNm(procFile.getSyNm());
		new SyFileFacade().save(sf);
		

	}
	
	/**
	 * Writes procFile's current values through the DAO in one transaction; unlike save, no SyFile
	 * entry is touched.
	 */
	public void update(ProcFile procFile) throws Exception {

		DbConnUtil.buildDbconn(5);

		try{
			DbConnUtil.beginTransaction();
			DAOFactory.getDAO(ProcFileDAO.class).update(procFile);
			DbConnUtil.commitTransaction();
		
		}catch(Exception e){
			DbConnUtil.rollbackTransaction();
			throw e;
		}finally{
			DbConnUtil.closeDbconn();
		}
		

	}
	

	/**
	 * Executes caller-supplied SQL through the DAO's update inside a transaction; the text is
	 * passed on unchanged, so the caller owns its content.
	 */
	public void update(String sql) throws Exception {

		DbConnUtil.buildDbconn(5);

		try{
			DbConnUtil.beginTransaction();
			DAOFactory.getDAO(ProcFileDAO.class).update(sql);
			DbConnUtil.commitTransaction();
		
		}catch(Exception e){
			DbConnUtil.rollbackTransaction();
			throw e;
		}finally{
			DbConnUtil.closeDbconn();
		}

	}
	
	
	/**
	 * Same body as update(ProcFile): submit, review and confirm differ only by name, and none sets
	 * a field, so any status change must already be set on procFile by the caller.
	 */
	public void submit(ProcFile procFile) throws Exception {


		DbConnUtil.buildDbconn(5);

		try{
			DbConnUtil.beginTransaction();
			DAOFactory.getDAO(ProcFileDAO.class).update(procFile);
			DbConnUtil.commitTransaction();
		
		}catch(Exception e){
			DbConnUtil.rollbackTransaction();
			throw e;
		}finally{
			DbConnUtil.closeDbconn();
		}


	}
	
	/**
	 * Identical to update(ProcFile); see submit.
	 */
	public void review(ProcFile procFile) throws Exception {


		DbConnUtil.buildDbconn(5);

		try{
			DbConnUtil.beginTransaction();
			DAOFactory.getDAO(ProcFileDAO.class).update(procFile);
			DbConnUtil.commitTransaction();
		
		}catch(Exception e){
			DbConnUtil.rollbackTransaction();
			throw e;
		}finally{
			DbConnUtil.closeDbconn();
		}

	}

	public void confirm(ProcFile procFile) throws Exception {


		DbConnUtil.buildDbconn(5);

		try{
			DbConnUtil.beginTransaction();
			DAOFactory.getDAO(ProcFileDAO.class).update(procFile);
			DbConnUtil.commitTransaction();
		
		}catch(Exception e){
			DbConnUtil.rollbackTransaction();
			throw e;
		}finally{
			DbConnUtil.closeDbconn();
		}

	}
	
	/**
	 * Deletes with caller SQL as given, committing only if the DAO call returns normally.
	 */
	public void remove(String sql) throws Exception {

		DbConnUtil.buildDbconn(5);

		try{
			DbConnUtil.beginTransaction();
			DAOFactory.getDAO(ProcFileDAO.class).delete(sql);
			DbConnUtil.commitTransaction();
		
		}catch(Exception e){
			DbConnUtil.rollbackTransaction();
			throw e;
		}finally{
			DbConnUtil.closeDbconn();
		}

	}
	
	/**
	 * The DELETE text from ProcFileHelper.getSql4Delete is built inside the transaction, so a
	 * failure while building it also triggers rollback and close.
	 */
	public void remove(ProcFile procFile) throws Exception {
		
		DbConnUtil.buildDbconn(5);

		try{
			DbConnUtil.beginTransaction();
			DAOFactory.getDAO(ProcFileDAO.class).delete(new ProcFileHelper().getSql4Delete(procFile));
			DbConnUtil.commitTransaction();
		
		}catch(Exception e){
			DbConnUtil.rollbackTransaction();
			throw e;
		}finally{
			DbConnUtil.closeDbconn();
		}
		
		
	}
	
	
	/**
	 * Loads a single record from caller SQL; fields names the columns the DAO maps into the
	 * returned ProcFile.
	 */
	public ProcFile findById(String sql,String fields) throws Exception {

		DbConnUtil.buildDbconn(5);

		try {
			return (ProcFile) DAOFactory.getDAO(ProcFileDAO.class).load(sql,fields);

		} catch (Exception e) {
			// The catch only rethrows; the finally is what closes the connection on both success
			// and failure.
			throw e;
		} finally {
			DbConnUtil.closeDbconn();
		}
	}
	
	
	/**
	 * Passes procFile itself to load rather than SQL text.
	 */
	public ProcFile findById(ProcFile procFile) throws Exception {

		DbConnUtil.buildDbconn(5);

		try {
			return (ProcFile) DAOFactory.getDAO(ProcFileDAO.class).load(procFile);

		} catch (Exception e) {
			throw e;
		} finally {
			DbConnUtil.closeDbconn();
		}
	}
	
	/**
	 * SQL is built before buildDbconn, so a failure in SqlUtil.getSql4All opens no connection. The
	 * same fourteen-column list goes to both the SQL builder and load; keep both copies identical
	 * when editing.
	 */
	public ProcFile findBy(ProcFile procFile) throws Exception {
		String sql = SqlUtil.getSql4All(ProcFileHelper.class, procFile, "ProcFile.FileNo,ProcFile.LocalNm,ProcFile.RemoteNm,ProcFile.FileVer,ProcFile.Path,ProcFile.FileSize,ProcFile.UriLink,ProcFile.SwfLink,ProcFile.Remark,ProcFile.Status,ProcFile.CreateBy,ProcFile.CreateDate,ProcFile.LastUpd,ProcFile.LastDate");

		DbConnUtil.buildDbconn(5);

		try {
			return (ProcFile) DAOFactory.getDAO(ProcFileDAO.class).load(sql,"ProcFile.FileNo,ProcFile.LocalNm,ProcFile.RemoteNm,ProcFile.FileVer,ProcFile.Path,ProcFile.FileSize,ProcFile.UriLink,ProcFile.SwfLink,ProcFile.Remark,ProcFile.Status,ProcFile.CreateBy,ProcFile.CreateDate,ProcFile.LastUpd,ProcFile.LastDate");

		} catch (Exception e) {
			throw e;
		} finally {
			DbConnUtil.closeDbconn();
		}
	}
	
	
	/**
	 * Runs caller SQL and returns every mapped row; the suppression covers the unchecked
	 * conversion of the DAO result to List<ProcFile>.
	 */
	@SuppressWarnings("unchecked")
	public List<ProcFile> find(String sql,String fields) throws Exception {

		DbConnUtil.buildDbconn(5);

		try {
			return DAOFactory.getDAO(ProcFileDAO.class).query(sql,fields);

		} catch (Exception e) {
			throw e;
		} finally {
			DbConnUtil.closeDbconn();
		}
	}
	
	
	
	/**
	 * Same body as find(ProcFile): builds unpaged SQL from procFile's criteria and returns all
	 * matching rows.
	 */
	@SuppressWarnings("unchecked")
	public List<ProcFile> findAll(ProcFile procFile) throws Exception {
		String sql = SqlUtil.getSql4All(ProcFileHelper.class, procFile, "ProcFile.FileNo,ProcFile.LocalNm,ProcFile.RemoteNm,ProcFile.FileVer,ProcFile.Path,ProcFile.FileSize,ProcFile.UriLink,ProcFile.SwfLink,ProcFile.Remark,ProcFile.Status,ProcFile.CreateBy,ProcFile.CreateDate,ProcFile.LastUpd,ProcFile.LastDate");

		DbConnUtil.buildDbconn(5);

		try {
			return DAOFactory.getDAO(ProcFileDAO.class).query(sql,"ProcFile.FileNo,ProcFile.LocalNm,ProcFile.RemoteNm,ProcFile.FileVer,ProcFile.Path,ProcFile.FileSize,ProcFile.UriLink,ProcFile.SwfLink,ProcFile.Remark,ProcFile.Status,ProcFile.CreateBy,ProcFile.CreateDate,ProcFile.LastUpd,ProcFile.LastDate");

		} catch (Exception e) {
			throw e;
		} finally {
			DbConnUtil.closeDbconn();
		}
	}
	
	/**
	 * SqlUtil.getSql4Pages folds pageVO into the SQL, so only the requested page is returned; the
	 * column list matches the unpaged finders.
	 */
	@SuppressWarnings("unchecked")
	public List<ProcFile> find(ProcFile procFile, PageVO pageVO) throws Exception {
		String sql = SqlUtil.getSql4Pages(ProcFileHelper.class, procFile, pageVO, "ProcFile.FileNo,ProcFile.LocalNm,ProcFile.RemoteNm,ProcFile.FileVer,ProcFile.Path,ProcFile.FileSize,ProcFile.UriLink,ProcFile.SwfLink,ProcFile.Remark,ProcFile.Status,ProcFile.CreateBy,ProcFile.CreateDate,ProcFile.LastUpd,ProcFile.LastDate");

		DbConnUtil.buildDbconn(5);

		try {
			return DAOFactory.getDAO(ProcFileDAO.class).query(sql,"ProcFile.FileNo,ProcFile.LocalNm,ProcFile.RemoteNm,ProcFile.FileVer,ProcFile.Path,ProcFile.FileSize,ProcFile.UriLink,ProcFile.SwfLink,ProcFile.Remark,ProcFile.Status,ProcFile.CreateBy,ProcFile.CreateDate,ProcFile.LastUpd,ProcFile.LastDate");

		} catch (Exception e) {
			throw e;
		} finally {
			DbConnUtil.closeDbconn();
		}
	}
	

	@SuppressWarnings("unchecked")
	public List<ProcFile> find(ProcFile procFile) throws Exception {
		String sql = SqlUtil.getSql4All(ProcFileHelper.class, procFile, "ProcFile.FileNo,ProcFile.LocalNm,ProcFile.RemoteNm,ProcFile.FileVer,ProcFile.Path,ProcFile.FileSize,ProcFile.UriLink,ProcFile.SwfLink,ProcFile.Remark,ProcFile.Status,ProcFile.CreateBy,ProcFile.CreateDate,ProcFile.LastUpd,ProcFile.LastDate");

		DbConnUtil.buildDbconn(5);

		try {
			return DAOFactory.getDAO(ProcFileDAO.class).query(sql,"ProcFile.FileNo,ProcFile.LocalNm,ProcFile.RemoteNm,ProcFile.FileVer,ProcFile.Path,ProcFile.FileSize,ProcFile.UriLink,ProcFile.SwfLink,ProcFile.Remark,ProcFile.Status,ProcFile.CreateBy,ProcFile.CreateDate,ProcFile.LastUpd,ProcFile.LastDate");

		} catch (Exception e) {
			throw e;
		} finally {
			DbConnUtil.closeDbconn();
		}
	}
	
	
	/**
	 * Returns the DAO's count for caller SQL, with no transaction.
	 */
	public int amount(String sql) throws Exception {

		DbConnUtil.buildDbconn(5);

		try {
			return DAOFactory.getDAO(ProcFileDAO.class).amount(sql);

		} catch (Exception e) {
			throw e;
		} finally {
			DbConnUtil.closeDbconn();
		}
	}
	
	
	/**
	 * Unlike the SQL-building finders, the count SQL is built after the connection opens, inside
	 * try, so a helper failure still reaches the finally close.
	 */
	public int amount(ProcFile procFile) throws Exception {

		DbConnUtil.buildDbconn(5);

		try {
			return DAOFactory.getDAO(ProcFileDAO.class).amount(new ProcFileHelper().getSql4Amount(procFile));

		} catch (Exception e) {
			throw e;
		} finally {
			DbConnUtil.closeDbconn();
		}
	}
	
	
}

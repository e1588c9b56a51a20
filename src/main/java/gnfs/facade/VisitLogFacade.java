/*
 * Wraps each VisitLogDAO call in its own database connection, which is opened with
 * DbConnUtil.buildDbconn(5) and always closed in a finally block. Write methods run inside a
 * transaction that is committed on success, rolled back and rethrown on failure. Read methods open
 * no transaction. Finders that take a VisitLog probe first build their SQL with SqlUtil or
 * VisitLogHelper, then pass it and a fixed column list to the DAO. The transaction calls take no
 * connection, so they act on the one buildDbconn opened.
 */
package gnfs.facade;

import gnfs.dao.VisitLogDAO;
import gnfs.dao.helper.VisitLogHelper;
import gnfs.vo.VisitLog;

import java.util.List;

import org.frm.dao.DAOFactory;
import org.frm.jdbc.DbConnUtil;
import org.frm.jdbc.SqlUtil;
import org.frm.vo.PageVO;

public class VisitLogFacade
{

	/**
	 * 保存访问日志
	 * 
	 * @param visitLog
	 * @throws Exception
	 */
	public void save(VisitLog visitLog) throws Exception
	{
		// buildDbconn sits before the try, so if it throws, neither rollbackTransaction nor
		// closeDbconn runs.
		DbConnUtil.buildDbconn(5);
		try
		{
			DbConnUtil.beginTransaction();
			DAOFactory.getDAO(VisitLogDAO.class).insert(visitLog);
			DbConnUtil.commitTransaction();
		}
		catch (Exception e)
		{
			// The insert is undone and the same exception is rethrown, so callers see the original
			// failure; the finally block then closes the connection on either path.
			DbConnUtil.rollbackTransaction();
			throw e;
		}
		finally
		{
			DbConnUtil.closeDbconn();
		}
	}

	public void update(VisitLog visitLog) throws Exception
	{
		DbConnUtil.buildDbconn(5);
		try
		{
			DbConnUtil.beginTransaction();
			DAOFactory.getDAO(VisitLogDAO.class).update(visitLog);
			DbConnUtil.commitTransaction();
		}
		catch (Exception e)
		{
			DbConnUtil.rollbackTransaction();
			throw e;
		}
		finally
		{
			DbConnUtil.closeDbconn();
		}
	}

	public void update(String sql) throws Exception
	{
		DbConnUtil.buildDbconn(5);
		try
		{
			DbConnUtil.beginTransaction();
			DAOFactory.getDAO(VisitLogDAO.class).update(sql);
			DbConnUtil.commitTransaction();
		}
		catch (Exception e)
		{
			DbConnUtil.rollbackTransaction();
			throw e;
		}
		finally
		{
			DbConnUtil.closeDbconn();
		}
	}

	/**
	 * submit, review and confirm each make the same DAO update(visitLog) call as update(VisitLog),
	 * so the four differ only by name.
	 */
	public void submit(VisitLog visitLog) throws Exception
	{
		DbConnUtil.buildDbconn(5);
		try
		{
			DbConnUtil.beginTransaction();
			DAOFactory.getDAO(VisitLogDAO.class).update(visitLog);
			DbConnUtil.commitTransaction();
		}
		catch (Exception e)
		{
			DbConnUtil.rollbackTransaction();
			throw e;
		}
		finally
		{
			DbConnUtil.closeDbconn();
		}
	}

	public void review(VisitLog visitLog) throws Exception
	{
		DbConnUtil.buildDbconn(5);
		try
		{
			DbConnUtil.beginTransaction();
			DAOFactory.getDAO(VisitLogDAO.class).update(visitLog);
			DbConnUtil.commitTransaction();
		}
		catch (Exception e)
		{
			DbConnUtil.rollbackTransaction();
			throw e;
		}
		finally
		{
			DbConnUtil.closeDbconn();
		}
	}

	public void confirm(VisitLog visitLog) throws Exception
	{
		DbConnUtil.buildDbconn(5);
		try
		{
			DbConnUtil.beginTransaction();
			DAOFactory.getDAO(VisitLogDAO.class).update(visitLog);
			DbConnUtil.commitTransaction();
		}
		catch (Exception e)
		{
			DbConnUtil.rollbackTransaction();
			throw e;
		}
		finally
		{
			DbConnUtil.closeDbconn();
		}
	}

	/**
	 * The caller's SQL text goes unchanged to the DAO delete, in its own transaction.
	 */
	public void remove(String sql) throws Exception
	{
		DbConnUtil.buildDbconn(5);
		try
		{
			DbConnUtil.beginTransaction();
			DAOFactory.getDAO(VisitLogDAO.class).delete(sql);
			DbConnUtil.commitTransaction();
		}
		catch (Exception e)
		{
			DbConnUtil.rollbackTransaction();
			throw e;
		}
		finally
		{
			DbConnUtil.closeDbconn();
		}
	}

	public void remove(VisitLog visitLog) throws Exception
	{
		DbConnUtil.buildDbconn(5);
		try
		{
			DbConnUtil.beginTransaction();
			// The delete statement is derived from visitLog inside the try, so a failure while
			// building it also triggers the rollback.
			DAOFactory.getDAO(VisitLogDAO.class).delete( new VisitLogHelper().getSql4Delete(visitLog));
			DbConnUtil.commitTransaction();
		}
		catch (Exception e)
		{
			DbConnUtil.rollbackTransaction();
			throw e;
		}
		finally
		{
			DbConnUtil.closeDbconn();
		}
	}

	/**
	 * The catch only rethrows; the VisitLog returned is whatever the DAO load builds from sql,
	 * mapped by the columns named in fields.
	 */
	public VisitLog findById(String sql,String fields) throws Exception
	{
		DbConnUtil.buildDbconn(5);
		try
		{
			return (VisitLog) DAOFactory.getDAO(VisitLogDAO.class).load(sql,fields);
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			DbConnUtil.closeDbconn();
		}
	}

	public VisitLog findById(VisitLog visitLog) throws Exception
	{
		DbConnUtil.buildDbconn(5);
		try
		{
			return (VisitLog) DAOFactory.getDAO(VisitLogDAO.class).load(visitLog);
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			DbConnUtil.closeDbconn();
		}
	}

	public VisitLog findBy(VisitLog visitLog) throws Exception
	{
	    // This eleven-column list goes both to the SQL builder and to the DAO, and it is repeated
	    // in three other finders, so a column change must be made in all four.
	    String fields = "VisitLog.LogId,VisitLog.SyNm,VisitLog.FileNo,VisitLog.UsrId,VisitLog.KeyWd,VisitLog.Leve,VisitLog.LogText,VisitLog.Remark,VisitLog.Status,VisitLog.CreateBy,VisitLog.CreateDate";
			    
		// The SQL is built before any connection opens, so an error here leaves nothing to close.
		String sql = SqlUtil.getSql4All(VisitLogHelper.class, visitLog, fields);
		
		DbConnUtil.buildDbconn(5);
		try
		{
			// findBy returns one object through load, while findAll and find(VisitLog) send
			// identical SQL through query and return a list.
			return (VisitLog) DAOFactory.getDAO(VisitLogDAO.class).load(sql, fields);
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			DbConnUtil.closeDbconn();
		}

	}

	public List<VisitLog> find(String sql,String fields) throws Exception
	{
		DbConnUtil.buildDbconn(5);
		try
		{
			return DAOFactory.getDAO(VisitLogDAO.class).query(sql,fields);
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			DbConnUtil.closeDbconn();
		}
	}

	public List<VisitLog> findAll(VisitLog visitLog) throws Exception
	{
	    String fields = "VisitLog.LogId,VisitLog.SyNm,VisitLog.FileNo,VisitLog.UsrId,VisitLog.KeyWd,VisitLog.Leve,VisitLog.LogText,VisitLog.Remark,VisitLog.Status,VisitLog.CreateBy,VisitLog.CreateDate";
			    
		String sql = SqlUtil.getSql4All(VisitLogHelper.class, visitLog, fields);
		
		DbConnUtil.buildDbconn(5);
		try
		{
			return DAOFactory.getDAO(VisitLogDAO.class).query(sql, fields);
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			DbConnUtil.closeDbconn();
		}
	}

	public List<VisitLog> find(VisitLog visitLog,PageVO pageVO) throws Exception
	{
	    String fields = "VisitLog.LogId,VisitLog.SyNm,VisitLog.FileNo,VisitLog.UsrId,VisitLog.KeyWd,VisitLog.Leve,VisitLog.LogText,VisitLog.Remark,VisitLog.Status,VisitLog.CreateBy,VisitLog.CreateDate";
			    
		// getSql4Pages also receives pageVO; that is the only difference from find(VisitLog).
		String sql = SqlUtil.getSql4Pages(VisitLogHelper.class, visitLog, pageVO, fields);
		
		DbConnUtil.buildDbconn(5);
		try
		{
			return DAOFactory.getDAO(VisitLogDAO.class).query(sql, fields);
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			DbConnUtil.closeDbconn();
		}
	}

	public List<VisitLog> find(VisitLog visitLog) throws Exception
	{
	    String fields = "VisitLog.LogId,VisitLog.SyNm,VisitLog.FileNo,VisitLog.UsrId,VisitLog.KeyWd,VisitLog.Leve,VisitLog.LogText,VisitLog.Remark,VisitLog.Status,VisitLog.CreateBy,VisitLog.CreateDate";
			    
		String sql = SqlUtil.getSql4All(VisitLogHelper.class, visitLog, fields);
		
		DbConnUtil.buildDbconn(5);
		try
		{
			return DAOFactory.getDAO(VisitLogDAO.class).query(sql, fields);
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			DbConnUtil.closeDbconn();
		}
	}
	
	public int amount(String sql) throws Exception
	{
		DbConnUtil.buildDbconn(5);
		try
		{
			return DAOFactory.getDAO(VisitLogDAO.class).amount(sql);
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			DbConnUtil.closeDbconn();
		}
	}

	public int amount(VisitLog visitLog) throws Exception
	{
		DbConnUtil.buildDbconn(5);
		try
		{
			// VisitLogHelper.getSql4Amount turns the probe into the count SQL, and the DAO returns
			// the count as an int.
			return DAOFactory.getDAO(VisitLogDAO.class).amount(new VisitLogHelper().getSql4Amount(visitLog));
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			DbConnUtil.closeDbconn();
		}
	}
}

package gnfs.facade;

import gnfs.dao.SyFileDAO;
import gnfs.vo.SyFile;

import org.frm.dao.DAOFactory;
import org.frm.jdbc.DbConnUtil;

public class SyFileFacade {

	public void save(SyFile syFile) throws Exception {

		DbConnUtil.buildDbconn(5);

		try{
			DbConnUtil.beginTransaction();
			DAOFactory.getDAO(SyFileDAO.class).insert(syFile);
			DbConnUtil.commitTransaction();
		
		}catch(Exception e){
			DbConnUtil.rollbackTransaction();
			throw e;
		}finally{
			DbConnUtil.closeDbconn();
		}
	}
}

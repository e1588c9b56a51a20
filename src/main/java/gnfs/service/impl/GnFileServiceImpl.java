/*
 * Releases a base file to users. It copies the base record into a ShareLib, saves it, writes one
 * ShareRela per user, then marks the base record with Status 2. Removal sets Status 0 on relations
 * that already exist. Each step goes through its own facade call. The transfer hook here is empty,
 * and PDMGnFileServiceImpl overrides it.
 */
package gnfs.service.impl;

import gnfs.facade.BaseLibFacade;
import gnfs.facade.ShareLibFacade;
import gnfs.facade.ShareRelaFacade;
import gnfs.facade.VisitLogFacade;
import gnfs.service.GnFileService;
import gnfs.vo.BaseLib;
import gnfs.vo.ProcFile;
import gnfs.vo.ShareLib;
import gnfs.vo.ShareRela;
import gnfs.vo.VisitLog;

import java.util.Date;
import java.util.List;

/**
 * 同步文件接口类
 * 
 */
public class GnFileServiceImpl implements GnFileService
{
	public void releaseBasicLib(BaseLib baseLib, List<Integer> usrIds, int typ, String remark, int releaseBy) throws Exception
	{
		try
		{
			// 保存到共享库
			ShareLib shareLib = new ShareLib();
			// Every ShareLib field is read from baseLib, so a null baseLib throws
			// NullPointerException here, before anything is saved.
			shareLib.setCreateBy(baseLib.getCreateBy());
			shareLib.setCreateDate(baseLib.getCreateDate());
			shareLib.setEndCreateDate(baseLib.getEndCreateDate());
			shareLib.setEndLastDate(baseLib.getEndLastDate());
			shareLib.setFileNo(baseLib.getFileNo());
			shareLib.setFileSize(baseLib.getFileSize());
			shareLib.setFileVer(baseLib.getFileVer());
			shareLib.setLastDate(baseLib.getLastDate());
			shareLib.setLastUpd(baseLib.getLastUpd());
			shareLib.setLocalNm(baseLib.getLocalNm());
			shareLib.setPath(baseLib.getPath());
			shareLib.setRemark(baseLib.getRemark());
			shareLib.setRemoteNm(baseLib.getRemoteNm());
			shareLib.setStartCreateDate(baseLib.getStartCreateDate());
			shareLib.setStartLastDate(baseLib.getStartLastDate());
			shareLib.setStatus(baseLib.getStatus());
			shareLib.setSwfLink(baseLib.getSwfLink());
			shareLib.setUriLink(baseLib.getUriLink());

			new ShareLibFacade().save(shareLib);
			ShareRelaFacade shareRelaFacade = new ShareRelaFacade();
	// 保存关联表
			for (Integer usrId : usrIds)
			{
				ShareRela shareRela = new ShareRela();			
				shareRela.setFileNo(baseLib.getFileNo());
				shareRela.setUsrId(usrId);
				// The lookup runs while only FileNo and UsrId are set, so it matches this file and
				// user whatever their earlier Typ or Status.
				ShareRela oldShareRela = shareRelaFacade.findBy(shareRela);
				shareRela.setTyp(typ);
				shareRela.setStatus(1);
				shareRela.setRemark(remark);
				shareRela.setLastUpd(releaseBy);
				shareRela.setLastDate(new Date());
				// An existing relation is updated in place; otherwise CreateBy and CreateDate are
				// added and a new one is saved, so releasing again to the same user updates rather
				// than inserts.
				if (oldShareRela != null){
					shareRelaFacade.update(shareRela);
				}
				else{
					shareRela.setCreateBy(releaseBy);
					shareRela.setCreateDate(new Date());
					shareRela.setLastUpd(releaseBy);
					shareRela.setLastDate(new Date());
					shareRelaFacade.save(shareRela);
				}
			}

			// An empty usrIds skips the loop, but the ShareLib save and this Status 2 update still
			// run; a null usrIds throws only after the ShareLib save.
			BaseLibFacade baseLibFacade = new BaseLibFacade();
			// 转义单引号，防止 SQL 注入
			baseLibFacade.update("update BaseLib set Status = 2 where FileNo = '" + String.valueOf(baseLib.getFileNo()).replace("'", "''") + "'");
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	public void releaseBasicLib(String fileNo, List<Integer> usrIds, int typ, String remark, int releaseBy) throws Exception
	{
		BaseLib baseLib = new BaseLib();
		baseLib.setFileNo(fileNo);
		// Only FileNo is set on the probe, and the loaded record replaces it before the full
		// overload runs.
		baseLib = new BaseLibFacade().findById(baseLib);
		this.releaseBasicLib(baseLib, usrIds, typ, remark, releaseBy);
	}

	/**
	 * Sets Status 0 on existing relations and skips users that have none. The first exception ends
	 * the loop and is thrown to the caller, leaving the remaining users untouched.
	 */
	public void removeShareRela(String fileNo, List<Integer> usrIds, String remark, int removeBy) throws Exception
	{
		ShareRelaFacade shareRelaFacade = new ShareRelaFacade();
		for (Integer usrId : usrIds)
		{
			ShareRela shareRela = new ShareRela();
			shareRela.setFileNo(fileNo);
			shareRela.setUsrId(usrId);
			ShareRela oldShareRela = null;
			try
			{
				oldShareRela = shareRelaFacade.findBy(shareRela);
			}
			catch (Exception e)
			{
				throw e;
			}
			// Status 0 marks the relation removed; these setters come after findBy, so the lookup
			// used only FileNo and UsrId.
			shareRela.setStatus(0);
			shareRela.setRemark(remark);
			shareRela.setLastUpd(removeBy);
			shareRela.setLastDate(new Date());
			if(oldShareRela == null){
				continue;
			}
			try
			{
				shareRelaFacade.update(shareRela);
			}
			catch (Exception e)
			{
				throw e;
			}
		}
	}

	public List<VisitLog> findVisitLogByFileNo(String fileNo) throws Exception
	{
		VisitLog visitLog = new VisitLog();
		visitLog.setFileNo(fileNo);
		// The probe carries only FileNo, which VisitLogFacade.find turns into SQL over its eleven
		// columns.
		return new VisitLogFacade().find(visitLog);
	}

	/**
	 * 转移到文件管理库接口
	 * 
	 * @param pf
	 * @throws Exception
	 */
	public void transToBasicLib(ProcFile pf) throws Exception
	{

	}
}

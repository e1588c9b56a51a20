/*
 * Moves a PDM process file into the base library. It builds a BaseLib record from the ProcFile
 * with a versioned local name and a path under BaseLib, hands it to BaseLibFacade, then creates
 * the target directory and copies the source directory's regular files into it.
 */
package gnfs.service.impl;

import gnfs.facade.BaseLibFacade;
import gnfs.util.FileUtil;
import gnfs.vo.BaseLib;
import gnfs.vo.ProcFile;

import java.io.File;
import java.util.Date;

/**
 * 同步文件接口类
 * 
 */
public class PDMGnFileServiceImpl extends GnFileServiceImpl
{

	/***
	 * 转移到文件管理库接口
	 * 
	 * @throws Exception
	 */
	public void transToBasicLib(ProcFile pf) throws Exception
	{
		BaseLib baseLib = new BaseLib();
		// PDM系统(1)
		baseLib.setCreateBy(pf.getCreateBy());
		baseLib.setCreateDate(new Date());
		baseLib.setProcFileNo(pf.getFileNo());
		baseLib.setSyId(1);
		baseLib.setSyNm("PDM");
		baseLib.setFileSize(pf.getFileSize());
		baseLib.setFileVer(pf.getFileVer());
		baseLib.setLastDate(new Date());
		baseLib.setLastUpd(pf.getLastUpd());
		String procLocalNm = pf.getLocalNm();
		// The version is inserted before the first dot: "a.b.doc" with version " V2 " gives
		// "a-V2.b.doc". A name without a dot makes indexOf return -1, and substring throws.
		String localNm = procLocalNm.substring(0, procLocalNm.indexOf("."))+"-"+pf.getFileVer().trim()+procLocalNm.substring(procLocalNm.indexOf("."));
		baseLib.setLocalNm(localNm);
		String procPath = pf.getPath();
		String src = procPath.substring(0,procPath.lastIndexOf("\\")+1);
		String basePath = procPath.substring(0,procPath.indexOf("ProcFile"))+"BaseLib"+procPath.substring(procPath.indexOf("ProcFile")+"ProcFile".length()); 
		// This cuts off the folder holding the file, which must be 14 characters long. For
		// "D:\ProcFile\grp\F\a.doc", where F is that folder, src is "D:\ProcFile\grp\F\", dir is
		// "D:\BaseLib\grp\" and newPath is dir plus remoteNm.
		String newPath = basePath.substring(0,basePath.lastIndexOf("\\")-"\\yyyyMMddHHmmss".length()+1)+pf.getRemoteNm();
		baseLib.setPath(newPath);
		baseLib.setRemark(pf.getRemark());
		baseLib.setRemoteNm(pf.getRemoteNm());
		baseLib.setStatus(pf.getStatus());
		baseLib.setSwfLink(newPath);
		baseLib.setUriLink(pf.getUriLink());

		new BaseLibFacade().transToBasicLib(baseLib);		
		
		String dir = basePath.substring(0,basePath.lastIndexOf("\\")-"\\yyyyMMddHHmmss".length()+1);		
		File fileDir = new File(dir);
		fileDir.mkdirs();
		
		
		// listFiles returns null when src is not a readable directory, so files.length would then
		// throw NullPointerException.
		File[] files = new File(src).listFiles();
		for (int i = 0; i < files.length; i++)
		{
			if (files[i].isFile())
			{		
				// The extension is taken after the last dot and compared ignoring case; txt files
				// are copied with GBK for both charsets, and all other files by the plain copy.
				String type = files[i].getName().substring(files[i].getName().lastIndexOf(".")+1);
				if(type.equalsIgnoreCase("txt")){
					FileUtil.copyFile(files[i],new File(dir+baseLib.getRemoteNm()),"GBK","GBK");
					continue;
				}
				FileUtil.copyFile(files[i],new File(dir+baseLib.getRemoteNm()));
			}
		}
	}
}

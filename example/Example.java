import gnfs.facade.BaseLibFacade;
import gnfs.facade.ProcFileFacade;
import gnfs.facade.ShareRelaFacade;
import gnfs.facade.VisitLogFacade;
import gnfs.service.impl.PDMGnFileServiceImpl;
import gnfs.util.Constant;
import gnfs.vo.BaseLib;
import gnfs.vo.ProcFile;
import gnfs.vo.ShareRela;
import gnfs.vo.VisitLog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;

/**
 * A caller's part: a PDM file goes into the base library, is released to two users, withdrawn from
 * one, and read twice.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		File root = Files.createTempDirectory("gnfs").toFile();
		String folder = root + "/data\\ProcFile\\20261217093000\\";
		new File(folder).mkdirs();
		Files.write(new File(folder, "plan.doc").toPath(), "plan".getBytes());

		ProcFile pf = new ProcFile();
		pf.setFileNo("PDM-1");
		pf.setLocalNm("plan.doc");
		pf.setRemoteNm("0001.doc");
		pf.setFileVer("1");
		pf.setPath(folder + "plan.doc");
		pf.setStatus(1);
		pf.setCreateBy(7);
		pf.setLastUpd(7);
		pf.setSyId(1);
		pf.setSyNm("PDM");
		new ProcFileFacade().save(pf);
		System.out.println("saved ProcFile " + pf.getFileNo() + " at " + pf.getPath());

		PDMGnFileServiceImpl service = new PDMGnFileServiceImpl();
		service.transToBasicLib(pf);
		BaseLib query = new BaseLib();
		query.setProcFileNo(pf.getFileNo());
		BaseLib baseLib = new BaseLibFacade().findBy(query);
		System.out.println("base library: FileNo " + baseLib.getFileNo() + ", LocalNm " + baseLib.getLocalNm()
				+ ", copied to " + baseLib.getPath() + " (" + new File(baseLib.getPath()).exists() + ")");

		service.releaseBasicLib(baseLib.getFileNo(), Arrays.asList(1, 2), 1, "for review", 7);
		printRelations(baseLib.getFileNo(), "released to users 1 and 2");
		service.removeShareRela(baseLib.getFileNo(), Arrays.asList(2), "withdrawn", 7);
		printRelations(baseLib.getFileNo(), "withdrawn from user 2");

		for (int level : new int[] { Constant.VISITLOG_LEVER_READ, Constant.VISITLOG_LEVER_DOW }) {
			VisitLog log = new VisitLog();
			log.setSyNm("PDM");
			log.setFileNo(baseLib.getFileNo());
			log.setUsrId(1);
			log.setLeve(level);
			log.setStatus(level == Constant.VISITLOG_LEVER_READ ? Constant.VISITLOG_STATUS_READ_SUCCESS : Constant.VISITLOG_STATUS_DOW_SUCCESS);
			log.setCreateBy(1);
			log.setCreateDate(new Date());
			new VisitLogFacade().save(log);
		}
		for (VisitLog log : service.findVisitLogByFileNo(baseLib.getFileNo())) {
			System.out.println("visit " + log.getLogId() + ": user " + log.getUsrId() + ", level " + log.getLeve() + ", status " + log.getStatus());
		}
	}

	private static void printRelations(String fileNo, String step) throws Exception {
		System.out.println(step + ":");
		for (int usrId : new int[] { 1, 2 }) {
			ShareRela q = new ShareRela();
			q.setFileNo(fileNo);
			q.setUsrId(usrId);
			ShareRela r = new ShareRelaFacade().findBy(q);
			System.out.println("  user " + usrId + ": status " + r.getStatus() + ", remark " + r.getRemark());
		}
	}
}

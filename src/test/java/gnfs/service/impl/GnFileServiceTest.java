package gnfs.service.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gnfs.TestDb;
import gnfs.facade.BaseLibFacade;
import gnfs.facade.ShareLibFacade;
import gnfs.facade.ShareRelaFacade;
import gnfs.facade.VisitLogFacade;
import gnfs.vo.BaseLib;
import gnfs.vo.ProcFile;
import gnfs.vo.ShareLib;
import gnfs.vo.ShareRela;
import gnfs.vo.VisitLog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GnFileServiceTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final PDMGnFileServiceImpl service = new PDMGnFileServiceImpl();

	@Before
	public void clear() throws Exception {
		TestDb.clear();
	}

	private ProcFile procFile(String localNm, String fileName, byte[] content) throws Exception {
		File src = new File(tmp.getRoot(), "data\\ProcFile\\20261217093000\\");
		src.mkdirs();
		Files.write(new File(src, fileName).toPath(), content);
		ProcFile pf = new ProcFile();
		pf.setFileNo("P1");
		pf.setLocalNm(localNm);
		pf.setRemoteNm("R1." + fileName.substring(fileName.lastIndexOf('.') + 1));
		pf.setFileVer("2 ");
		pf.setPath(tmp.getRoot() + "/data\\ProcFile\\20261217093000\\" + fileName);
		pf.setStatus(1);
		pf.setCreateBy(7);
		pf.setLastUpd(7);
		return pf;
	}

	private BaseLib onlyBaseLib() throws Exception {
		List<BaseLib> all = new BaseLibFacade().findAll(new BaseLib());
		assertEquals(1, all.size());
		return all.get(0);
	}

	@Test
	public void transToBasicLibRecordsAndCopiesTheFile() throws Exception {
		byte[] content = { 1, 2, 3, (byte) 0xff };
		service.transToBasicLib(procFile("plan.v.doc", "plan.doc", content));

		BaseLib b = onlyBaseLib();
		assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "000001", b.getFileNo());
		assertEquals("P1", b.getProcFileNo());
		assertEquals("plan-2.v.doc", b.getLocalNm());
		String target = tmp.getRoot() + "/data\\BaseLib\\R1.doc";
		assertEquals(target, b.getPath());
		assertEquals(target, b.getSwfLink());
		assertArrayEquals(content, Files.readAllBytes(new File(target).toPath()));
	}

	@Test
	public void transToBasicLibCopiesTextAsGbk() throws Exception {
		byte[] gbk = "文档 text".getBytes("GBK");
		service.transToBasicLib(procFile("notes.txt", "notes.txt", gbk));
		assertEquals("notes-2.txt", onlyBaseLib().getLocalNm());
		assertArrayEquals(gbk, Files.readAllBytes(new File(tmp.getRoot() + "/data\\BaseLib\\R1.txt").toPath()));
	}

	@Test
	public void transToBasicLibRejectsLocalNameWithoutDot() throws Exception {
		try {
			service.transToBasicLib(procFile("plan", "plan.doc", new byte[] { 1 }));
			fail();
		} catch (StringIndexOutOfBoundsException expected) {
		}
		assertTrue(new BaseLibFacade().findAll(new BaseLib()).isEmpty());
	}

	private BaseLib savedBaseLib() throws Exception {
		BaseLib b = new BaseLib();
		b.setFileNo("F1");
		b.setRemoteNm("r.doc");
		b.setLocalNm("l-1.doc");
		b.setStatus(1);
		b.setCreateBy(7);
		b.setCreateDate(new Date());
		new BaseLibFacade().save(b);
		return b;
	}

	private ShareRela relation(int usrId) throws Exception {
		ShareRela q = new ShareRela();
		q.setFileNo("F1");
		q.setUsrId(usrId);
		return new ShareRelaFacade().findBy(q);
	}

	@Test
	public void releaseBaseLibToUsers() throws Exception {
		service.releaseBasicLib(savedBaseLib(), Arrays.asList(1, 2), 3, "go", 9);

		ShareLib q = new ShareLib();
		q.setFileNo("F1");
		assertEquals("r.doc", new ShareLibFacade().findBy(q).getRemoteNm());
		for (int usr : new int[] { 1, 2 }) {
			ShareRela r = relation(usr);
			assertEquals(Integer.valueOf(3), r.getTyp());
			assertEquals(Integer.valueOf(1), r.getStatus());
			assertEquals("go", r.getRemark());
			assertEquals(Integer.valueOf(9), r.getCreateBy());
		}
		ShareRela releasedToday = new ShareRela();
		releasedToday.setFileNo("F1");
		releasedToday.setUsrId(1);
		releasedToday.setEndCreateDate(new Date());
		releasedToday.setEndLastDate(new Date());
		assertNotNull(new ShareRelaFacade().findBy(releasedToday));
		BaseLib b = new BaseLib();
		b.setFileNo("F1");
		assertEquals(Integer.valueOf(2), new BaseLibFacade().findById(b).getStatus());
	}

	@Test
	public void releaseByFileNoUpdatesExistingRelationAndAddsNewOne() throws Exception {
		savedBaseLib();
		service.releaseBasicLib("F1", Arrays.asList(1, 2), 3, "first", 9);
		service.releaseBasicLib("F1", Arrays.asList(1, 4), 5, "second", 8);

		ShareRela updated = relation(1);
		assertEquals(Integer.valueOf(5), updated.getTyp());
		assertEquals("second", updated.getRemark());
		assertEquals(Integer.valueOf(9), updated.getCreateBy());
		assertEquals(Integer.valueOf(8), updated.getLastUpd());
		assertEquals(Integer.valueOf(3), relation(2).getTyp());
		assertEquals(Integer.valueOf(8), relation(4).getCreateBy());
		ShareLib q = new ShareLib();
		q.setFileNo("F1");
		assertEquals(2, new ShareLibFacade().amount(q));
	}

	@Test
	public void removeShareRelaTouchesOnlyNamedUsersAndSkipsUsersWithout() throws Exception {
		service.releaseBasicLib(savedBaseLib(), Arrays.asList(1, 2), 3, "go", 9);
		service.removeShareRela("F1", Arrays.asList(5, 1), "rm", 6);

		assertEquals(Integer.valueOf(0), relation(1).getStatus());
		assertEquals("rm", relation(1).getRemark());
		assertEquals(Integer.valueOf(1), relation(2).getStatus());
		assertEquals("go", relation(2).getRemark());
		assertNull(relation(5));
	}

	@Test
	public void removeShareRelaReportsAFailedUpdate() throws Exception {
		service.releaseBasicLib(savedBaseLib(), Arrays.asList(1, 2), 3, "go", 9);
		char[] longRemark = new char[300];
		Arrays.fill(longRemark, 'x');
		try {
			service.removeShareRela("F1", Arrays.asList(1, 2), new String(longRemark), 6);
			fail();
		} catch (Exception expected) {
		}
		assertEquals(Integer.valueOf(1), relation(1).getStatus());
	}

	@Test
	public void findVisitLogByFileNo() throws Exception {
		for (String fileNo : new String[] { "F1", "F2", "F1" }) {
			VisitLog v = new VisitLog();
			v.setFileNo(fileNo);
			v.setUsrId(1);
			v.setCreateDate(new Date());
			new VisitLogFacade().save(v);
		}
		List<VisitLog> logs = service.findVisitLogByFileNo("F1");
		assertEquals(2, logs.size());
		assertEquals("F1", logs.get(1).getFileNo());
	}
}

package gnfs.facade;

import static org.junit.Assert.assertEquals;

import gnfs.TestDb;
import gnfs.dao.SyFileDAO;
import gnfs.vo.ProcFile;
import gnfs.vo.SyFile;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.frm.jdbc.DbConnUtil;
import org.frm.vo.PageVO;
import org.junit.Before;
import org.junit.Test;

public class ProcFileFacadeTest {

	private final ProcFileFacade facade = new ProcFileFacade();

	@Before
	public void clear() throws Exception {
		TestDb.clear();
	}

	private ProcFile save(String fileNo, String localNm) throws Exception {
		ProcFile p = new ProcFile();
		p.setFileNo(fileNo);
		p.setLocalNm(localNm);
		p.setStatus(1);
		p.setSyId(1);
		p.setSyNm("PDM");
		facade.save(p);
		return p;
	}

	private ProcFile byNo(String fileNo) throws Exception {
		ProcFile q = new ProcFile();
		q.setFileNo(fileNo);
		return facade.findById(q);
	}

	private static List<String> fileNos(List<ProcFile> list) {
		List<String> nos = new ArrayList<String>();
		for (ProcFile p : list) {
			nos.add(p.getFileNo());
		}
		return nos;
	}

	@Test
	public void createRecordsSyFileAndLooksUp() throws Exception {
		save("P1", "O'Neil.doc");
		ProcFile q = new ProcFile();
		q.setLocalNm("O'Neil.doc");
		assertEquals("P1", facade.findBy(q).getFileNo());
		assertEquals("O'Neil.doc", byNo("P1").getLocalNm());
		assertEquals("O'Neil.doc", facade.findById("select LocalNm from ProcFile where FileNo = 'P1'", "LocalNm").getLocalNm());

		SyFile s = new SyFile();
		s.setFileNo("P1");
		DbConnUtil.buildDbconn(5);
		try {
			s = (SyFile) new SyFileDAO().load(s);
		} finally {
			DbConnUtil.closeDbconn();
		}
		assertEquals(Integer.valueOf(1), s.getSyId());
		assertEquals("PDM", s.getSyNm());
	}

	@Test
	public void change() throws Exception {
		ProcFile p = save("P1", "a.doc");
		p.setRemark("updated");
		facade.update(p);
		assertEquals("updated", byNo("P1").getRemark());
		p.setRemark("submitted");
		facade.submit(p);
		assertEquals("submitted", byNo("P1").getRemark());
		p.setRemark("reviewed");
		facade.review(p);
		assertEquals("reviewed", byNo("P1").getRemark());
		p.setRemark("confirmed");
		facade.confirm(p);
		assertEquals("confirmed", byNo("P1").getRemark());
		facade.update("update ProcFile set Status = 2 where FileNo = 'P1'");
		assertEquals(Integer.valueOf(2), byNo("P1").getStatus());
	}

	@Test
	public void delete() throws Exception {
		save("P1", "a.doc");
		save("P2", "b.doc");
		save("P3", "c.doc");
		ProcFile q = new ProcFile();
		q.setLocalNm("a.doc");
		facade.remove(q);
		facade.remove("delete from ProcFile where FileNo = 'P2'");
		assertEquals("[P3]", fileNos(facade.findAll(new ProcFile())).toString());
	}

	@Test
	public void listPageAndCount() throws Exception {
		for (int i = 3; i >= 1; i--) {
			save("P" + i, "same.doc");
		}
		save("Q1", "other.doc");
		ProcFile q = new ProcFile();
		q.setLocalNm("same.doc");
		assertEquals("[P1, P2, P3]", fileNos(facade.find(q)).toString());
		assertEquals("[P1, P2, P3]", fileNos(facade.findAll(q)).toString());
		assertEquals("[Q1]", fileNos(facade.find("select FileNo from ProcFile where LocalNm = 'other.doc'", "FileNo")).toString());
		PageVO page = new PageVO();
		page.setPageSize(2);
		page.setPage(2);
		assertEquals("[P3]", fileNos(facade.find(q, page)).toString());
		assertEquals(3, facade.amount(q));
		assertEquals(4, facade.amount("select count(*) as amount from ProcFile"));
	}

	@Test
	public void endDatesTakeInTheWholeEndDay() throws Exception {
		ProcFile p = save("P1", "a.doc");
		p.setCreateDate(new Date());
		p.setLastDate(new Date());
		facade.update(p);
		ProcFile q = new ProcFile();
		q.setEndCreateDate(new Date());
		q.setEndLastDate(new Date());
		assertEquals("[P1]", fileNos(facade.find(q)).toString());
	}
}

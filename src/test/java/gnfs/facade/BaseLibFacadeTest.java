package gnfs.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import gnfs.TestDb;
import gnfs.util.GenericUtil;
import gnfs.vo.BaseLib;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.frm.vo.PageVO;
import org.junit.Before;
import org.junit.Test;

public class BaseLibFacadeTest {

	private final BaseLibFacade facade = new BaseLibFacade();

	@Before
	public void clear() throws Exception {
		TestDb.clear();
	}

	private BaseLib save(String fileNo, String remoteNm, Date createDate) throws Exception {
		BaseLib b = new BaseLib();
		b.setFileNo(fileNo);
		b.setRemoteNm(remoteNm);
		b.setStatus(1);
		b.setCreateDate(createDate);
		facade.save(b);
		return b;
	}

	private BaseLib byNo(String fileNo) throws Exception {
		BaseLib q = new BaseLib();
		q.setFileNo(fileNo);
		return facade.findById(q);
	}

	private static List<String> fileNos(List<BaseLib> list) {
		List<String> nos = new ArrayList<String>();
		for (BaseLib b : list) {
			nos.add(b.getFileNo());
		}
		return nos;
	}

	@Test
	public void createAndLookUp() throws Exception {
		save("F1", "a.doc", new Date());
		BaseLib q = new BaseLib();
		q.setRemoteNm("a.doc");
		assertEquals("F1", facade.findBy(q).getFileNo());
		assertEquals("a.doc", byNo("F1").getRemoteNm());
		assertEquals("a.doc", facade.findById("select RemoteNm from BaseLib where FileNo = 'F1'", "RemoteNm").getRemoteNm());
		assertNull(byNo("F9"));

		BaseLib t = new BaseLib();
		t.setFileNo("ignored");
		t.setRemoteNm("t.doc");
		facade.transToBasicLib(t);
		assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "000001", t.getFileNo());
		assertEquals("t.doc", byNo(t.getFileNo()).getRemoteNm());
	}

	@Test
	public void change() throws Exception {
		BaseLib b = save("F1", "a.doc", new Date());
		b.setRemark("updated");
		facade.update(b);
		assertEquals("updated", byNo("F1").getRemark());
		b.setRemark("submitted");
		facade.submit(b);
		assertEquals("submitted", byNo("F1").getRemark());
		b.setRemark("reviewed");
		facade.review(b);
		assertEquals("reviewed", byNo("F1").getRemark());
		b.setRemark("confirmed");
		facade.confirm(b);
		assertEquals("confirmed", byNo("F1").getRemark());
		facade.update("update BaseLib set Status = 2 where FileNo = 'F1'");
		assertEquals(Integer.valueOf(2), byNo("F1").getStatus());
	}

	@Test
	public void delete() throws Exception {
		save("F1", "a.doc", new Date());
		save("F2", "b.doc", new Date());
		save("F3", "c.doc", new Date());
		BaseLib q = new BaseLib();
		q.setRemoteNm("a.doc");
		facade.remove(q);
		facade.remove("delete from BaseLib where FileNo = 'F2'");
		assertEquals("[F3]", fileNos(facade.findAll(new BaseLib())).toString());
	}

	@Test
	public void listPagesAndCount() throws Exception {
		for (int i = 5; i >= 1; i--) {
			save("F" + i, "same.doc", new Date());
		}
		save("G1", "other.doc", new Date());
		BaseLib q = new BaseLib();
		q.setRemoteNm("same.doc");
		assertEquals("[F1, F2, F3, F4, F5]", fileNos(facade.find(q)).toString());
		assertEquals("[F1, F2, F3, F4, F5]", fileNos(facade.findAll(q)).toString());
		assertEquals("[G1]", fileNos(facade.find("select FileNo from BaseLib where RemoteNm = 'other.doc'", "FileNo")).toString());

		PageVO page = new PageVO();
		page.setPageSize(2);
		page.setPage(1);
		assertEquals("[F1, F2]", fileNos(facade.find(q, page)).toString());
		page.setPage(2);
		assertEquals("[F3, F4]", fileNos(facade.find(q, page)).toString());
		page.setPage(3);
		assertEquals("[F5]", fileNos(facade.find(q, page)).toString());

		assertEquals(5, facade.amount(q));
		assertEquals(6, facade.amount("select count(*) as amount from BaseLib"));
	}

	@Test
	public void criteriaOnDateRangeAndQuotedString() throws Exception {
		save("F1", "a.doc", GenericUtil.strToDate("2026-01-05"));
		save("F2", "O'Brien.doc", GenericUtil.strToDate("2026-01-10"));
		save("F3", "c.doc", GenericUtil.strToDate("2026-01-20"));
		BaseLib range = new BaseLib();
		range.setStartCreateDate(GenericUtil.strToDate("2026-01-06"));
		range.setEndCreateDate(GenericUtil.strToDate("2026-01-15"));
		assertEquals("[F2]", fileNos(facade.find(range)).toString());

		BaseLib quoted = new BaseLib();
		quoted.setRemoteNm("O'Brien.doc");
		assertEquals("[F2]", fileNos(facade.find(quoted)).toString());
	}

	@Test
	public void endDatesTakeInTheWholeEndDay() throws Exception {
		BaseLib p = save("F1", "a.doc", new Date());
		p.setCreateDate(new Date());
		p.setLastDate(new Date());
		facade.update(p);
		BaseLib q = new BaseLib();
		q.setEndCreateDate(new Date());
		q.setEndLastDate(new Date());
		assertEquals("[F1]", fileNos(facade.find(q)).toString());
	}
}

package gnfs.facade;

import static org.junit.Assert.assertEquals;

import gnfs.TestDb;
import gnfs.vo.ShareLib;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.frm.vo.PageVO;
import org.junit.Before;
import org.junit.Test;

public class ShareLibFacadeTest {

	private final ShareLibFacade facade = new ShareLibFacade();

	@Before
	public void clear() throws Exception {
		TestDb.clear();
	}

	private ShareLib save(String fileNo, String localNm) throws Exception {
		ShareLib p = new ShareLib();
		p.setFileNo(fileNo);
		p.setRemoteNm(localNm);
		p.setStatus(1);
		facade.save(p);
		return p;
	}

	private ShareLib byNo(String fileNo) throws Exception {
		ShareLib q = new ShareLib();
		q.setFileNo(fileNo);
		return facade.findById(q);
	}

	private static List<String> fileNos(List<ShareLib> list) {
		List<String> nos = new ArrayList<String>();
		for (ShareLib p : list) {
			nos.add(p.getFileNo());
		}
		return nos;
	}

	@Test
	public void createAndLookUp() throws Exception {
		save("S1", "O'Neil.doc");
		ShareLib q = new ShareLib();
		q.setRemoteNm("O'Neil.doc");
		assertEquals("S1", facade.findBy(q).getFileNo());
		assertEquals("O'Neil.doc", byNo("S1").getRemoteNm());
		assertEquals("O'Neil.doc", facade.findById("select RemoteNm from ShareLib where FileNo = 'S1'", "RemoteNm").getRemoteNm());
	}

	@Test
	public void change() throws Exception {
		ShareLib p = save("S1", "a.doc");
		p.setRemark("updated");
		facade.update(p);
		assertEquals("updated", byNo("S1").getRemark());
		p.setRemark("submitted");
		facade.submit(p);
		assertEquals("submitted", byNo("S1").getRemark());
		p.setRemark("reviewed");
		facade.review(p);
		assertEquals("reviewed", byNo("S1").getRemark());
		p.setRemark("confirmed");
		facade.confirm(p);
		assertEquals("confirmed", byNo("S1").getRemark());
		facade.update("update ShareLib set Status = 2 where FileNo = 'S1'");
		assertEquals(Integer.valueOf(2), byNo("S1").getStatus());
	}

	@Test
	public void delete() throws Exception {
		save("S1", "a.doc");
		save("S2", "b.doc");
		save("S3", "c.doc");
		ShareLib q = new ShareLib();
		q.setRemoteNm("a.doc");
		facade.remove(q);
		facade.remove("delete from ShareLib where FileNo = 'S2'");
		assertEquals("[S3]", fileNos(facade.findAll(new ShareLib())).toString());
	}

	@Test
	public void listPageAndCount() throws Exception {
		for (int i = 3; i >= 1; i--) {
			save("S" + i, "same.doc");
		}
		save("T1", "other.doc");
		ShareLib q = new ShareLib();
		q.setRemoteNm("same.doc");
		assertEquals("[S1, S2, S3]", fileNos(facade.find(q)).toString());
		assertEquals("[S1, S2, S3]", fileNos(facade.findAll(q)).toString());
		assertEquals("[T1]", fileNos(facade.find("select FileNo from ShareLib where RemoteNm = 'other.doc'", "FileNo")).toString());
		PageVO page = new PageVO();
		page.setPageSize(2);
		page.setPage(2);
		assertEquals("[S3]", fileNos(facade.find(q, page)).toString());
		assertEquals(3, facade.amount(q));
		assertEquals(4, facade.amount("select count(*) as amount from ShareLib"));
	}

	@Test
	public void endDatesTakeInTheWholeEndDay() throws Exception {
		ShareLib p = save("S1", "a.doc");
		p.setCreateDate(new Date());
		p.setLastDate(new Date());
		facade.update(p);
		ShareLib q = new ShareLib();
		q.setEndCreateDate(new Date());
		q.setEndLastDate(new Date());
		assertEquals("[S1]", fileNos(facade.find(q)).toString());
	}
}

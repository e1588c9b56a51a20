package gnfs.facade;

import static org.junit.Assert.assertEquals;

import gnfs.TestDb;
import gnfs.util.Constant;
import gnfs.vo.VisitLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.frm.vo.PageVO;
import org.junit.Before;
import org.junit.Test;

public class VisitLogFacadeTest {

	private final VisitLogFacade facade = new VisitLogFacade();

	@Before
	public void clear() throws Exception {
		TestDb.clear();
	}

	private VisitLog save(String fileNo, String keyWd) throws Exception {
		VisitLog v = new VisitLog();
		v.setFileNo(fileNo);
		v.setUsrId(1);
		v.setKeyWd(keyWd);
		v.setLeve(Constant.VISITLOG_LEVER_READ);
		v.setStatus(Constant.VISITLOG_STATUS_READ_SUCCESS);
		v.setCreateDate(new Date());
		facade.save(v);
		VisitLog q = new VisitLog();
		q.setKeyWd(keyWd);
		return facade.findBy(q);
	}

	private static List<String> keyWds(List<VisitLog> list) {
		List<String> kws = new ArrayList<String>();
		for (VisitLog v : list) {
			kws.add(v.getKeyWd());
		}
		return kws;
	}

	@Test
	public void createAndLookUp() throws Exception {
		VisitLog saved = save("F1", "it's");
		assertEquals("F1", saved.getFileNo());
		assertEquals("it's", facade.findById(saved).getKeyWd());
		assertEquals("it's", facade.findById("select KeyWd from VisitLog where LogId = " + saved.getLogId(), "KeyWd").getKeyWd());
	}

	@Test
	public void change() throws Exception {
		VisitLog v = save("F1", "k");
		v.setRemark("updated");
		facade.update(v);
		assertEquals("updated", facade.findById(v).getRemark());
		v.setRemark("submitted");
		facade.submit(v);
		assertEquals("submitted", facade.findById(v).getRemark());
		v.setRemark("reviewed");
		facade.review(v);
		assertEquals("reviewed", facade.findById(v).getRemark());
		v.setRemark("confirmed");
		facade.confirm(v);
		assertEquals("confirmed", facade.findById(v).getRemark());
		facade.update("update VisitLog set Status = -1 where LogId = " + v.getLogId());
		assertEquals(Integer.valueOf(Constant.VISITLOG_STATUS_READ_FIAL), facade.findById(v).getStatus());
	}

	@Test
	public void delete() throws Exception {
		VisitLog a = save("F1", "a");
		VisitLog b = save("F1", "b");
		save("F1", "c");
		VisitLog q = new VisitLog();
		q.setLogId(a.getLogId());
		facade.remove(q);
		facade.remove("delete from VisitLog where LogId = " + b.getLogId());
		assertEquals("[c]", keyWds(facade.findAll(new VisitLog())).toString());
	}

	@Test
	public void listPageAndCount() throws Exception {
		save("F1", "a");
		save("F1", "b");
		save("F1", "c");
		save("F2", "d");
		VisitLog q = new VisitLog();
		q.setFileNo("F1");
		assertEquals("[a, b, c]", keyWds(facade.find(q)).toString());
		assertEquals("[a, b, c]", keyWds(facade.findAll(q)).toString());
		assertEquals("[d]", keyWds(facade.find("select KeyWd from VisitLog where FileNo = 'F2'", "KeyWd")).toString());
		PageVO page = new PageVO();
		page.setPageSize(2);
		page.setPage(2);
		assertEquals("[c]", keyWds(facade.find(q, page)).toString());
		assertEquals(3, facade.amount(q));
		assertEquals(4, facade.amount("select count(*) as amount from VisitLog"));
	}

	@Test
	public void endDateTakesInTheWholeEndDay() throws Exception {
		save("F1", "a");
		VisitLog q = new VisitLog();
		q.setEndCreateDate(new Date());
		assertEquals("[a]", keyWds(facade.find(q)).toString());
	}
}

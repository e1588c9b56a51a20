package gnfs;

import java.sql.Statement;

import org.frm.jdbc.DbConnUtil;

/**
 * Empties the tables of the in-process database that the facades open.
 */
public class TestDb {

	public static void clear() throws Exception {
		DbConnUtil.buildDbconn(5);
		try {
			Statement st = DbConnUtil.getDbconn().getConnection().createStatement();
			for (String table : new String[] { "ProcFile", "BaseLib", "ShareLib", "ShareRela", "SyFile", "VisitLog" }) {
				st.executeUpdate("delete from " + table);
			}
		} finally {
			DbConnUtil.closeDbconn();
		}
	}
}

package zrsy.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;

import org.frm.jdbc.DbConnUtil;

/**
 * Stand-in for the number service of another system (zrsy), which can't be had. Hands out the
 * next FileNo of the current year for a table: the year and a six-digit count, one past the
 * highest such number that the table's rows hold, read on DbConnUtil's connection.
 */
public class ChnlDAO {

	public String callYearNo(int syId, String table) throws SQLException {
		String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
		DbConnUtil.getDbconn().buildPreparedStatement("select max(FileNo) from " + table + " where FileNo like ?");
		DbConnUtil.getDbconn().getCurrentPstmt().setString(1, year + "______");
		ResultSet rs = DbConnUtil.getDbconn().getCurrentPstmt().executeQuery();
		String last = rs.next() ? rs.getString(1) : null;
		int next = last == null ? 1 : Integer.parseInt(last.substring(year.length())) + 1;
		return year + String.format("%06d", next);
	}
}

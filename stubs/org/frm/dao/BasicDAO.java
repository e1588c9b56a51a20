package org.frm.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.frm.jdbc.DbConnUtil;

/**
 * Stand-in for the outside framework's base DAO (org.frm), which can't be had. Runs plain SQL on
 * the connection that DbConnUtil holds for this thread; statements close with that connection.
 */
public class BasicDAO {

	public ResultSet query(String sql) throws SQLException {
		return statement().executeQuery(sql);
	}

	public void update(String sql) throws SQLException {
		statement().executeUpdate(sql);
	}

	public void delete(String sql) throws SQLException {
		statement().executeUpdate(sql);
	}

	/**
	 * Reads the count from the column named amount, as the helpers' count SQL names it.
	 */
	public int amount(String sql) throws SQLException {
		ResultSet rs = query(sql);
		return rs.next() ? rs.getInt("amount") : 0;
	}

	private Statement statement() throws SQLException {
		return DbConnUtil.getDbconn().getConnection().createStatement();
	}
}

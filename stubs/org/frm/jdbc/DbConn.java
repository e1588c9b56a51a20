package org.frm.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Stand-in for the outside framework's connection object (org.frm), which can't be had: one JDBC
 * connection and the prepared statement last built on it.
 */
public class DbConn {

	private final Connection connection;
	private PreparedStatement currentPstmt;

	DbConn(Connection connection) {
		this.connection = connection;
	}

	public Connection getConnection() {
		return connection;
	}

	public void buildPreparedStatement(String sql) throws SQLException {
		currentPstmt = connection.prepareStatement(sql);
	}

	public PreparedStatement getCurrentPstmt() {
		return currentPstmt;
	}
}

package org.frm.jdbc;

import java.io.IOException;
import java.io.InputStream;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Stand-in for the outside framework's connection holder (org.frm), which can't be had. Holds one
 * connection per thread. The number given to buildDbconn names the configured database, whose
 * url, user and password are read from dbconn.properties on the classpath (db5.url and so on).
 */
public class DbConnUtil {

	private static final ThreadLocal<DbConn> CURRENT = new ThreadLocal<DbConn>();

	public static void buildDbconn(int db) throws SQLException, IOException {
		Properties settings = new Properties();
		InputStream in = DbConnUtil.class.getClassLoader().getResourceAsStream("dbconn.properties");
		try {
			settings.load(in);
		} finally {
			in.close();
		}
		String prefix = "db" + db + ".";
		CURRENT.set(new DbConn(DriverManager.getConnection(settings.getProperty(prefix + "url"),
				settings.getProperty(prefix + "user"), settings.getProperty(prefix + "password"))));
	}

	public static DbConn getDbconn() {
		return CURRENT.get();
	}

	public static void beginTransaction() throws SQLException {
		getDbconn().getConnection().setAutoCommit(false);
	}

	public static void commitTransaction() throws SQLException {
		getDbconn().getConnection().commit();
	}

	public static void rollbackTransaction() throws SQLException {
		getDbconn().getConnection().rollback();
	}

	public static void closeDbconn() throws SQLException {
		DbConn dbconn = CURRENT.get();
		CURRENT.remove();
		if (dbconn != null) {
			dbconn.getConnection().close();
		}
	}
}

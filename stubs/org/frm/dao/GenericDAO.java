package org.frm.dao;

import java.sql.SQLException;
import java.util.List;

/**
 * Stand-in for the outside framework's DAO interface (org.frm), which can't be had: the members
 * that the project's DAOs implement.
 */
public interface GenericDAO {

	public void insert(Object vo) throws SQLException;

	public void update(Object vo) throws SQLException;

	public List<?> query(String sql, String fields) throws SQLException;

	public Object load(String sql, String fields) throws SQLException;

	public Object load(Object vo) throws SQLException;
}

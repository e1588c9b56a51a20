package org.frm.dao;

/**
 * Stand-in for the outside framework's DAO factory (org.frm), which can't be had: makes a DAO of
 * the class asked for.
 */
public class DAOFactory {

	public static <T> T getDAO(Class<T> daoClass) throws ReflectiveOperationException {
		return daoClass.getDeclaredConstructor().newInstance();
	}
}

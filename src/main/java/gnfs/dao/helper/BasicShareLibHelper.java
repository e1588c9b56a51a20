/*
 * Builds SQL text for the ShareLib table and moves rows between JDBC and ShareLib objects. Reads
 * go through getSqlCondition, which turns the non-empty properties of a ShareLib into " and"
 * equality or date-range clauses that are appended after the fixed " from ShareLib where 1=1"
 * base; count, delete, list and page queries all share it. Writes are done in two matched steps:
 * getInsertSql or getUpdateSql builds a statement with placeholders from a comma-separated field
 * list, and then pstmtInsert or pstmtUpdate must be called with that same list so each value lands
 * on the right placeholder. getFields can produce such a list from whichever properties are set,
 * and getQueryList fills ShareLib objects from a result set using a list of the same form.
 */
package gnfs.dao.helper;

import gnfs.vo.ShareLib;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import gnfs.util.GenericUtil;
import org.frm.jdbc.DbConnUtil;
import org.frm.jdbc.SqlHelper;
import org.frm.vo.PageVO;

/**
 * Implements SqlHelper for ShareLib; each overload taking Object only casts to ShareLib and
 * delegates, so passing any other type raises ClassCastException.
 */
public class BasicShareLibHelper implements SqlHelper
{
    public String getSqlString()
    {
        // The always-true "1=1" lets every condition from getSqlCondition start with " and"
        // whether or not other conditions come before it.
        return " from ShareLib where 1=1";
    }
    
    public String getOrderBy()
    {
        // Ordering by the key column is what makes paging stable, because the skipped-key subquery
        // and the page query both use this order.
        return " order by ShareLib.FileNo";
    }
    
    public String getSql4Amount(Object obj)
    {
        return getSql4Amount((ShareLib)obj);
    }
    
    public String getSql4Amount(ShareLib vo)
    {
        // An all-blank vo adds no condition, so the count covers the whole table.
        return "select count(*) as amount " + getSqlString() + getSqlCondition(vo);
    }
    
    public String getSql4Delete(Object obj)
    {
        return getSql4Delete((ShareLib)obj);
    }
    
    public String getSql4Delete(ShareLib vo)
    {
        // Uses the same conditions as the reads; with an all-blank vo the condition is empty and
        // the delete matches every row.
        return "delete from ShareLib where 1=1" + getSqlCondition(vo);
    }

    public String getSql4All(Object obj, String fields)
    {
        return getSql4All((ShareLib)obj, fields);
    }
    
    public String getSql4All(ShareLib vo, String fields)
    {
        // fields is inserted verbatim as the select list, so it must be valid column text such as
        // "ShareLib.FileNo,ShareLib.Path".
        return "select " + fields + getSqlString() + getSqlCondition(vo) + getOrderBy();
    }

    public String getSql4Pages(Object obj, PageVO pageVO,String fields)
    {
        return getSql4Pages((ShareLib)obj, pageVO, fields);
    }
    
    /**
     * Pages are 1-based. For pageSize 10 and page 3, current is 30 and skipped is 20: the inner
     * query takes the first 20 keys in order and the outer query returns the next 10 rows whose
     * keys are not among them, which are rows 21 to 30. On page 1 skipped is 0, so "top 0" returns
     * no keys and nothing is excluded.
     */
    public String getSql4Pages(ShareLib vo, PageVO pageVO, String fields)
    {
        int pageSize = pageVO.getPageSize();
        int current = pageSize * pageVO.getPage().intValue();
        int skipped = current - pageSize;
        // rows of the earlier pages are skipped by excluding their keys
        String skippedKeys =  "select top " + skipped +" ShareLib.FileNo " + getSqlString() + getSqlCondition(vo) + getOrderBy();
        // Both queries repeat the same condition and order, so the excluded keys are exactly the
        // rows ahead of this page.
        String sql = "select top " + pageSize +" " + fields + getSqlString() + getSqlCondition(vo) +
                " and ShareLib.FileNo not in(" + skippedKeys + ") " + getOrderBy();
        return sql;
    }
    
    public String getSqlCondition(Object obj)
    {
        return getSqlCondition((ShareLib)obj);
    }
    
    /**
     * Returns either an empty string or a series of clauses that each begin with " and", so it can
     * only be appended after a where clause. String properties are compared only when non-null and
     * not blank after trimming, and each single quote is doubled so it stays inside the quoted
     * literal; for example a RemoteNm of " O'Neil " becomes " and ShareLib.RemoteNm = 'O''Neil'".
     */
    public String getSqlCondition(ShareLib vo)
    {
        String sql = "";
        if(vo.getFileNo() != null && !vo.getFileNo().trim().equals("")){
            sql += " and ShareLib.FileNo = '" + vo.getFileNo().trim().replace("'", "''") + "'";
        }
        if(vo.getRemoteNm() != null && !vo.getRemoteNm().trim().equals("")){
            sql += " and ShareLib.RemoteNm = '" + vo.getRemoteNm().trim().replace("'", "''") + "'";
        }
        if(vo.getLocalNm() != null && !vo.getLocalNm().trim().equals("")){
            sql += " and ShareLib.LocalNm = '" + vo.getLocalNm().trim().replace("'", "''") + "'";
        }
        if(vo.getFileVer() != null && !vo.getFileVer().trim().equals("")){
            sql += " and ShareLib.FileVer = '" + vo.getFileVer().trim().replace("'", "''") + "'";
        }
        if(vo.getPath() != null && !vo.getPath().trim().equals("")){
            sql += " and ShareLib.Path = '" + vo.getPath().trim().replace("'", "''") + "'";
        }
        if(vo.getFileSize() != null && !vo.getFileSize().trim().equals("")){
            sql += " and ShareLib.FileSize = '" + vo.getFileSize().trim().replace("'", "''") + "'";
        }
        if(vo.getUriLink() != null && !vo.getUriLink().trim().equals("")){
            sql += " and ShareLib.UriLink = '" + vo.getUriLink().trim().replace("'", "''") + "'";
        }
        if(vo.getSwfLink() != null && !vo.getSwfLink().trim().equals("")){
            sql += " and ShareLib.SwfLink = '" + vo.getSwfLink().trim().replace("'", "''") + "'";
        }
        if(vo.getRemark() != null && !vo.getRemark().trim().equals("")){
            sql += " and ShareLib.Remark = '" + vo.getRemark().trim().replace("'", "''") + "'";
        }
        // The numeric properties are checked only for null, not blank, so a value of 0 still adds
        // a condition; their text is not escaped.
        if(vo.getStatus() != null){
            sql += " and ShareLib.Status = '" + vo.getStatus() + "'";
        }
        if(vo.getCreateBy() != null){
            sql += " and ShareLib.CreateBy = '" + vo.getCreateBy() + "'";
        }
        // Start and end dates give an inclusive range: the start is formatted with a time part
        // fixed at 00:00:00 and the end with 23:59:59, so a range from one day to the same day
        // covers that whole day. Either bound may be set alone.
        if(vo.getStartCreateDate() != null){
            sql += " and ShareLib.CreateDate >= '" + GenericUtil.dateFormat(vo.getStartCreateDate(), "yyyy-MM-dd 00:00:00")+ "'";
        }
        if(vo.getEndCreateDate() != null){
            sql += " and ShareLib.CreateDate <= '" + GenericUtil.dateFormat(vo.getEndCreateDate(), "yyyy-MM-dd 23:59:59")+ "'";
        }
        if(vo.getLastUpd() != null){
            sql += " and ShareLib.LastUpd = '" + vo.getLastUpd() + "'";
        }
        if(vo.getStartLastDate() != null){
            sql += " and ShareLib.LastDate >= '" + GenericUtil.dateFormat(vo.getStartLastDate(), "yyyy-MM-dd 00:00:00")+ "'";
        }
        if(vo.getEndLastDate() != null){
            sql += " and ShareLib.LastDate <= '" + GenericUtil.dateFormat(vo.getEndLastDate(), "yyyy-MM-dd 23:59:59")+ "'";
        }
        return sql;
    }

    /**
     * Builds one ShareLib per row but sets only the properties named in fields; names may be bare
     * ("Path") or prefixed ("ShareLib.Path"), must contain no spaces since the list is split on
     * commas without trimming, and unknown names are ignored. Values are always read by the bare
     * column label. An empty result set gives an empty list.
     */
    public List<ShareLib> getQueryList(ResultSet rs, String fields) throws SQLException
    {
        List<ShareLib> list = new ArrayList<ShareLib>();
        String[] _fields = fields.split(",");
        ShareLib shareLib = null;
        try
        {
            while(rs.next())
            {
                shareLib = new ShareLib();
                for(int i = 0; i < _fields.length; i++)
                {
                    if(_fields[i].equals("FileNo") || _fields[i].equals("ShareLib.FileNo")){
                        shareLib.setFileNo(rs.getString("FileNo")); 
                    }
                    if(_fields[i].equals("RemoteNm") || _fields[i].equals("ShareLib.RemoteNm")){
                        shareLib.setRemoteNm(rs.getString("RemoteNm")); 
                    }
                    if(_fields[i].equals("LocalNm") || _fields[i].equals("ShareLib.LocalNm")){
                        shareLib.setLocalNm(rs.getString("LocalNm")); 
                    }
                    if(_fields[i].equals("FileVer") || _fields[i].equals("ShareLib.FileVer")){
                        shareLib.setFileVer(rs.getString("FileVer")); 
                    }
                    if(_fields[i].equals("Path") || _fields[i].equals("ShareLib.Path")){
                        shareLib.setPath(rs.getString("Path")); 
                    }
                    if(_fields[i].equals("FileSize") || _fields[i].equals("ShareLib.FileSize")){
                        shareLib.setFileSize(rs.getString("FileSize")); 
                    }
                    if(_fields[i].equals("UriLink") || _fields[i].equals("ShareLib.UriLink")){
                        shareLib.setUriLink(rs.getString("UriLink")); 
                    }
                    if(_fields[i].equals("SwfLink") || _fields[i].equals("ShareLib.SwfLink")){
                        shareLib.setSwfLink(rs.getString("SwfLink")); 
                    }
                    if(_fields[i].equals("Remark") || _fields[i].equals("ShareLib.Remark")){
                        shareLib.setRemark(rs.getString("Remark")); 
                    }
                    if(_fields[i].equals("Status") || _fields[i].equals("ShareLib.Status")){
                        // getInt returns 0 for SQL NULL, so a null Status, CreateBy or LastUpd in
                        // the table arrives as 0 rather than null.
                        shareLib.setStatus(rs.getInt("Status")); 
                    }
                    if(_fields[i].equals("CreateBy") || _fields[i].equals("ShareLib.CreateBy")){
                        shareLib.setCreateBy(rs.getInt("CreateBy")); 
                    }
                    if(_fields[i].equals("CreateDate") || _fields[i].equals("ShareLib.CreateDate")){
                        shareLib.setCreateDate(rs.getTimestamp("CreateDate")); 
                    }
                    if(_fields[i].equals("LastUpd") || _fields[i].equals("ShareLib.LastUpd")){
                        shareLib.setLastUpd(rs.getInt("LastUpd")); 
                    }
                    if(_fields[i].equals("LastDate") || _fields[i].equals("ShareLib.LastDate")){
                        shareLib.setLastDate(rs.getTimestamp("LastDate")); 
                    }
                }
                list.add(shareLib);
            }
        } catch(SQLException e)
        {
            // The exception is logged and then rethrown unchanged, so callers still receive the
            // original SQLException.
            Logger.getLogger(this.getClass()).error("ShareLibHelper.getQueryList SQLException", e);
            throw e;
        }
        return list;
    }
    
    
    /**
     * Strips the "ShareLib." prefix and emits one placeholder per comma-separated entry; for
     * example "ShareLib.FileNo,ShareLib.Path" gives "insert into
     * ShareLib(FileNo,Path)values(?,?)". The placeholder count depends only on the entry count, so
     * every entry must be a name pstmtInsert recognises.
     */
    public String getInsertSql(String fields){
        String sql = "insert into ShareLib(" + fields.replaceAll("ShareLib\\.", "") + ")values(";
        int length = fields.split(",").length;
        for(int i=0; i<length-1; i++){
            sql += "?,";
        }
        sql += "?)";
        return sql;
    }
    
    /**
     * sql must come from getInsertSql with the same fields string. index rises only when a name
     * matches, so values are bound in list order to placeholders 1, 2, 3 and so on; the statement
     * is built on the shared connection first, and every later call works on that current
     * statement.
     */
    public void pstmtInsert(ShareLib vo, String sql, String fields) throws SQLException{
        int index = 0;
        String[] _fields = fields.split(",");
        try
        {
            DbConnUtil.getDbconn().buildPreparedStatement(sql);
            for(int i = 0; i < _fields.length; i++)
            {
                if(_fields[i].equals("FileNo") || _fields[i].equals("ShareLib.FileNo")){
                    index ++;
                    DbConnUtil.getDbconn().getCurrentPstmt().setString(index, vo.getFileNo());
                }
                if(_fields[i].equals("RemoteNm") || _fields[i].equals("ShareLib.RemoteNm")){
                    index ++;
                    DbConnUtil.getDbconn().getCurrentPstmt().setString(index, vo.getRemoteNm());
                }
                if(_fields[i].equals("LocalNm") || _fields[i].equals("ShareLib.LocalNm")){
                    index ++;
                    DbConnUtil.getDbconn().getCurrentPstmt().setString(index, vo.getLocalNm());
                }
                if(_fields[i].equals("FileVer") || _fields[i].equals("ShareLib.FileVer")){
                    index ++;
                    DbConnUtil.getDbconn().getCurrentPstmt().setString(index, vo.getFileVer());
                }
                if(_fields[i].equals("Path") || _fields[i].equals("ShareLib.Path")){
                    index ++;
                    DbConnUtil.getDbconn().getCurrentPstmt().setString(index, vo.getPath());
                }
                if(_fields[i].equals("FileSize") || _fields[i].equals("ShareLib.FileSize")){
                    index ++;
                    DbConnUtil.getDbconn().getCurrentPstmt().setString(index, vo.getFileSize());
                }
                if(_fields[i].equals("UriLink") || _fields[i].equals("ShareLib.UriLink")){
                    index ++;
                    DbConnUtil.getDbconn().getCurrentPstmt().setString(index, vo.getUriLink());
                }
                if(_fields[i].equals("SwfLink") || _fields[i].equals("ShareLib.SwfLink")){
                    index ++;
                    DbConnUtil.getDbconn().getCurrentPstmt().setString(index, vo.getSwfLink());
                }
                if(_fields[i].equals("Remark") || _fields[i].equals("ShareLib.Remark")){
                    index ++;
                    DbConnUtil.getDbconn().getCurrentPstmt().setString(index, vo.getRemark());
                }
                if(_fields[i].equals("Status") || _fields[i].equals("ShareLib.Status")){
                    index ++;
                    DbConnUtil.getDbconn().getCurrentPstmt().setInt(index, vo.getStatus());
                }
                if(_fields[i].equals("CreateBy") || _fields[i].equals("ShareLib.CreateBy")){
                    index ++;
                    DbConnUtil.getDbconn().getCurrentPstmt().setInt(index, vo.getCreateBy());
                }
                if(_fields[i].equals("CreateDate") || _fields[i].equals("ShareLib.CreateDate")){
                    index ++;
                    // The date properties are copied into new Timestamp objects from their
                    // millisecond value, so a date listed in fields must be non-null on the vo.
                    DbConnUtil.getDbconn().getCurrentPstmt().setTimestamp(index, new Timestamp(vo.getCreateDate().getTime()));
                }
                if(_fields[i].equals("LastUpd") || _fields[i].equals("ShareLib.LastUpd")){
                    index ++;
                    DbConnUtil.getDbconn().getCurrentPstmt().setInt(index, vo.getLastUpd());
                }
                if(_fields[i].equals("LastDate") || _fields[i].equals("ShareLib.LastDate")){
                    index ++;
                    DbConnUtil.getDbconn().getCurrentPstmt().setTimestamp(index, new Timestamp(vo.getLastDate().getTime()));
                }
            }
            // Any failure, including one from a getter or from unboxing a null number, is logged
            // with its cause and replaced by a new SQLException carrying no message, so the log is
            // the only place the detail survives.
            DbConnUtil.getDbconn().getCurrentPstmt().execute();
        }
        catch(Exception e)
        {
            Logger.getLogger(this.getClass()).error("ShareLibHelper.pstmtInsert SQLException", e);
            throw new SQLException();
        }
    }
    
    
    /**
     * After stripping the "ShareLib." prefix only the bare names can match, and FileNo is not
     * among them, so the key column is never set. For fields "ShareLib.Path,ShareLib.Status", key
     * "FileNo" and keyValue "A1" the result is "update ShareLib set Path = ?,Status = ? where
     * FileNo = 'A1'".
     */
    public String getUpdateSql(String fields, String key, String keyValue){
        String sql = "update ShareLib set ";
        String[] _fields = fields.replaceAll("ShareLib\\.", "").split(",");
        for(int i=0; i<_fields.length; i++){
            if(_fields[i].equals("RemoteNm") || _fields[i].equals("ShareLib.RemoteNm"))
                sql += _fields[i] +" = ?,";
            if(_fields[i].equals("LocalNm") || _fields[i].equals("ShareLib.LocalNm"))
                sql += _fields[i] +" = ?,";
            if(_fields[i].equals("FileVer") || _fields[i].equals("ShareLib.FileVer"))
                sql += _fields[i] +" = ?,";
            if(_fields[i].equals("Path") || _fields[i].equals("ShareLib.Path"))
                sql += _fields[i] +" = ?,";
            if(_fields[i].equals("FileSize") || _fields[i].equals("ShareLib.FileSize"))
                sql += _fields[i] +" = ?,";
            if(_fields[i].equals("UriLink") || _fields[i].equals("ShareLib.UriLink"))
                sql += _fields[i] +" = ?,";
            if(_fields[i].equals("SwfLink") || _fields[i].equals("ShareLib.SwfLink"))
                sql += _fields[i] +" = ?,";
            if(_fields[i].equals("Remark") || _fields[i].equals("ShareLib.Remark"))
                sql += _fields[i] +" = ?,";
            if(_fields[i].equals("Status") || _fields[i].equals("ShareLib.Status"))
                sql += _fields[i] +" = ?,";
            if(_fields[i].equals("CreateBy") || _fields[i].equals("ShareLib.CreateBy"))
                sql += _fields[i] +" = ?,";
            if(_fields[i].equals("CreateDate") || _fields[i].equals("ShareLib.CreateDate"))
                sql += _fields[i] +" = ?,";
            if(_fields[i].equals("LastUpd") || _fields[i].equals("ShareLib.LastUpd"))
                sql += _fields[i] +" = ?,";
            if(_fields[i].equals("LastDate") || _fields[i].equals("ShareLib.LastDate"))
                sql += _fields[i] +" = ?,";
        }
        // Drops the comma after the last "= ?"; this assumes at least one updatable field matched.
        sql = sql.substring(0,sql.length()-1);
        // key is inserted as given while keyValue has its quotes doubled; a null keyValue becomes
        // the text 'null' inside quotes.
        sql += " where " + key +" = '"+ (keyValue == null ? null : keyValue.replace("'", "''")) +"'";
        return sql;
    }
    
    /**
     * Must be given the same fields string as getUpdateSql. FileNo is skipped here as it is there,
     * so the index sequence matches the placeholder order of the set clause; binding and error
     * handling work as in pstmtInsert.
     */
    public void pstmtUpdate(ShareLib vo, String sql, String fields) throws SQLException{
        String[] _fields = fields.split(",");
        int index = 0;
        try
        {
            DbConnUtil.getDbconn().buildPreparedStatement(sql);
            for(int i = 0; i < _fields.length; i++)
            {
                if(_fields[i].equals("RemoteNm") || _fields[i].equals("ShareLib.RemoteNm")){
                    index ++;
                    DbConnUtil.getDbconn().getCurrentPstmt().setString(index, vo.getRemoteNm());
                }
                if(_fields[i].equals("LocalNm") || _fields[i].equals("ShareLib.LocalNm")){
                    index ++;
                    DbConnUtil.getDbconn().getCurrentPstmt().setString(index, vo.getLocalNm());
                }
                if(_fields[i].equals("FileVer") || _fields[i].equals("ShareLib.FileVer")){
                    index ++;
                    DbConnUtil.getDbconn().getCurrentPstmt().setString(index, vo.getFileVer());
                }
                if(_fields[i].equals("Path") || _fields[i].equals("ShareLib.Path")){
                    index ++;
                    DbConnUtil.getDbconn().getCurrentPstmt().setString(index, vo.getPath());
                }
                if(_fields[i].equals("FileSize") || _fields[i].equals("ShareLib.FileSize")){
                    index ++;
                    DbConnUtil.getDbconn().getCurrentPstmt().setString(index, vo.getFileSize());
                }
                if(_fields[i].equals("UriLink") || _fields[i].equals("ShareLib.UriLink")){
                    index ++;
                    DbConnUtil.getDbconn().getCurrentPstmt().setString(index, vo.getUriLink());
                }
                if(_fields[i].equals("SwfLink") || _fields[i].equals("ShareLib.SwfLink")){
                    index ++;
                    DbConnUtil.getDbconn().getCurrentPstmt().setString(index, vo.getSwfLink());
                }
                if(_fields[i].equals("Remark") || _fields[i].equals("ShareLib.Remark")){
                    index ++;
                    DbConnUtil.getDbconn().getCurrentPstmt().setString(index, vo.getRemark());
                }
                if(_fields[i].equals("Status") || _fields[i].equals("ShareLib.Status")){
                    index ++;
                    DbConnUtil.getDbconn().getCurrentPstmt().setInt(index, vo.getStatus());
                }
                if(_fields[i].equals("CreateBy") || _fields[i].equals("ShareLib.CreateBy")){
                    index ++;
                    DbConnUtil.getDbconn().getCurrentPstmt().setInt(index, vo.getCreateBy());
                }
                if(_fields[i].equals("CreateDate") || _fields[i].equals("ShareLib.CreateDate")){
                    index ++;
                    DbConnUtil.getDbconn().getCurrentPstmt().setTimestamp(index, new Timestamp(vo.getCreateDate().getTime()));
                }
                if(_fields[i].equals("LastUpd") || _fields[i].equals("ShareLib.LastUpd")){
                    index ++;
                    DbConnUtil.getDbconn().getCurrentPstmt().setInt(index, vo.getLastUpd());
                }
                if(_fields[i].equals("LastDate") || _fields[i].equals("ShareLib.LastDate")){
                    index ++;
                    DbConnUtil.getDbconn().getCurrentPstmt().setTimestamp(index, new Timestamp(vo.getLastDate().getTime()));
                }
            }
            // Runs the statement held on the shared connection; the key condition is already
            // inside sql, so nothing more is bound.
            DbConnUtil.getDbconn().getCurrentPstmt().execute();
        }
        catch(Exception e)
        {
            Logger.getLogger(this.getClass()).error("ShareLibHelper.pstmtUpdate SQLException", e);
            throw new SQLException();
        }
    }
    

    /**
     * Lists the prefixed names of every property that is non-null, in fixed column order,
     * producing the form the insert and update builders and the binders accept. Unlike
     * getSqlCondition it does not skip blank strings. At least one property must be set, because
     * the trailing comma is removed with substring and an empty string cannot be shortened.
     */
    public String getFields(ShareLib vo)
    {
        String _fields = "";
        if(vo.getFileNo() != null)
            _fields += "ShareLib.FileNo,";
        if(vo.getRemoteNm() != null)
            _fields += "ShareLib.RemoteNm,";
        if(vo.getLocalNm() != null)
            _fields += "ShareLib.LocalNm,";
        if(vo.getFileVer() != null)
            _fields += "ShareLib.FileVer,";
        if(vo.getPath() != null)
            _fields += "ShareLib.Path,";
        if(vo.getFileSize() != null)
            _fields += "ShareLib.FileSize,";
        if(vo.getUriLink() != null)
            _fields += "ShareLib.UriLink,";
        if(vo.getSwfLink() != null)
            _fields += "ShareLib.SwfLink,";
        if(vo.getRemark() != null)
            _fields += "ShareLib.Remark,";
        if(vo.getStatus() != null)
            _fields += "ShareLib.Status,";
        if(vo.getCreateBy() != null)
            _fields += "ShareLib.CreateBy,";
        if(vo.getCreateDate() != null)
            _fields += "ShareLib.CreateDate,";
        if(vo.getLastUpd() != null)
            _fields += "ShareLib.LastUpd,";
        if(vo.getLastDate() != null)
            _fields += "ShareLib.LastDate,";
        return _fields.substring(0,_fields.length() - 1); 
    }
}

/*
 * Builds SQL text for the ProcFile table from a ProcFile value object, and moves data between that
 * object and JDBC. Every query builder has the same shape: the from clause, then the and-joined
 * filter from getSqlCondition, then the FileNo ordering for lists. The Object overloads cast their
 * argument and delegate to the typed ones. Writes take two steps: getInsertSql or getUpdateSql
 * lays out placeholders from a comma-separated field list, then pstmtInsert or pstmtUpdate binds
 * values by walking that same list, so both calls must get the same list in the same order.
 * getFields builds such a list from the properties that are set, and getQueryList reads rows back
 * using the same names.
 */
package gnfs.dao.helper;

import gnfs.vo.ProcFile;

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
 * Holds no fields, so one instance can build any number of statements.
 */
public class BasicProcFileHelper implements SqlHelper {

    @Override
    public String getSqlString() {
        // The always-true 1=1 lets each filter from getSqlCondition begin with " and", whichever
        // filters are present and even when none are.
        return " from ProcFile where 1=1";
    }

    /**
     * Ordering by FileNo also fixes the row sequence that getSql4Pages relies on to decide which
     * keys belong to earlier pages.
     */
    public String getOrderBy() {
        return " order by ProcFile.FileNo";
    }

    @Override
    public String getSql4Amount(final Object object) {
        // An argument that is not a ProcFile fails here with ClassCastException, and the same
        // holds for the other Object overloads below.
        return getSql4Amount((ProcFile) object);
    }

    public String getSql4Amount(final ProcFile procFile) {
        // The result has one column, aliased amount; with no filter set it counts every row.
        final StringBuilder sb = new StringBuilder("select count(*) as amount ");
        sb.append(this.getSqlString()).append(this.getSqlCondition(procFile));
        return sb.toString();
    }

    @Override
    public String getSql4Delete(final Object object) {
        return getSql4Delete((ProcFile) object);
    }

    public String getSql4Delete(final ProcFile procFile) {
        // With no filter set on procFile, the statement stays "delete from ProcFile where 1=1" and
        // matches every row.
        final StringBuilder sb = new StringBuilder("delete from ProcFile where 1=1");
        sb.append(this.getSqlCondition(procFile));
        return sb.toString();
    }

    @Override
    public String getSql4All(final Object object, final String fields) {
        return getSql4All((ProcFile) object, fields);
    }

    public String getSql4All(final ProcFile procFile, final String fields) {
        // fields goes in verbatim as the select list, so it must be a non-empty column list such
        // as the output of getFields.
        final StringBuilder sb = new StringBuilder("select ");
        sb.append(fields).append(this.getSqlString()).append(this.getSqlCondition(procFile)).append(this.getOrderBy());
        return sb.toString();
    }

    @Override
    public String getSql4Pages(final Object object, final PageVO pageVO, final String fields) {
        return getSql4Pages((ProcFile) object, pageVO, fields);
    }

    public String getSql4Pages(final ProcFile procFile, final PageVO pageVO, final String fields) {
        final int pageSize = pageVO.getPageSize();
        // Pages are 1-based and skipped is pageSize*(page-1); for example, pageSize 10 and page 3
        // give 20.
        final int skipped = pageSize * pageVO.getPage() - pageSize;
        // Collects the FileNo keys of all rows on earlier pages, using the same filter and order;
        // on page 1 this is "select top 0 ..." and yields no keys.
        final String skippedKeys = "select top " + skipped + " ProcFile.FileNo " + this.getSqlString() + this.getSqlCondition(procFile) + this.getOrderBy();
        // Takes the next pageSize rows whose FileNo is not among the skipped keys, for example
        // rows 21 to 30 in the case above; the TOP syntax limits this to databases that accept it.
        final String sql = "select top " + pageSize + " " + fields + this.getSqlString() + this.getSqlCondition(procFile) + " and ProcFile.FileNo not in(" + skippedKeys + ") " + this.getOrderBy();
        return sql;
    }

    @Override
    public String getSqlCondition(final Object object) {
        return getSqlCondition((ProcFile) object);
    }

    // Doubles single quotes so a value stays inside its SQL string literal
    private static String escapeSql(final String value) {
        // Null passes through as null instead of throwing; for example, it's becomes it''s.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Appends one " and" clause per set property, in a fixed order; an object with nothing set
     * gives the empty string.
     */
    public String getSqlCondition(final ProcFile procFile) {
        String sql = "";
        // Each string property is trimmed, skipped when blank and quote-doubled, so a Remark of "
        // it's " adds " and ProcFile.Remark = 'it''s'".
        if (procFile.getFileNo() != null && !procFile.getFileNo().trim().equals("")) {
            sql = sql + " and ProcFile.FileNo = '" + escapeSql(procFile.getFileNo().trim()) + "'";
        }
        if (procFile.getLocalNm() != null && !procFile.getLocalNm().trim().equals("")) {
            sql = sql + " and ProcFile.LocalNm = '" + escapeSql(procFile.getLocalNm().trim()) + "'";
        }
        if (procFile.getRemoteNm() != null && !procFile.getRemoteNm().trim().equals("")) {
            sql = sql + " and ProcFile.RemoteNm = '" + escapeSql(procFile.getRemoteNm().trim()) + "'";
        }
        if (procFile.getFileVer() != null && !procFile.getFileVer().trim().equals("")) {
            sql = sql + " and ProcFile.FileVer = '" + escapeSql(procFile.getFileVer().trim()) + "'";
        }
        if (procFile.getPath() != null && !procFile.getPath().trim().equals("")) {
            sql = sql + " and ProcFile.Path = '" + escapeSql(procFile.getPath().trim()) + "'";
        }
        if (procFile.getFileSize() != null && !procFile.getFileSize().trim().equals("")) {
            sql = sql + " and ProcFile.FileSize = '" + escapeSql(procFile.getFileSize().trim()) + "'";
        }
        if (procFile.getUriLink() != null && !procFile.getUriLink().trim().equals("")) {
            sql = sql + " and ProcFile.UriLink = '" + escapeSql(procFile.getUriLink().trim()) + "'";
        }
        if (procFile.getSwfLink() != null && !procFile.getSwfLink().trim().equals("")) {
            sql = sql + " and ProcFile.SwfLink = '" + escapeSql(procFile.getSwfLink().trim()) + "'";
        }
        if (procFile.getRemark() != null && !procFile.getRemark().trim().equals("")) {
            sql = sql + " and ProcFile.Remark = '" + escapeSql(procFile.getRemark().trim()) + "'";
        }
        // The boxed numeric properties are only null-checked, so a value of zero still filters,
        // and their string form is wrapped in quotes.
        if (procFile.getStatus() != null) {
            sql = sql + " and ProcFile.Status = '" + procFile.getStatus() + "'";
        }
        if (procFile.getCreateBy() != null) {
            sql = sql + " and ProcFile.CreateBy = '" + procFile.getCreateBy() + "'";
        }
        if (procFile.getStartCreateDate() != null) {
            // The pattern carries a fixed time of 00:00:00 here and 23:59:59 in the matching end
            // bound, so a start/end pair selects whole days at both ends.
            sql = sql + " and ProcFile.CreateDate >= '" + GenericUtil.dateFormat(procFile.getStartCreateDate(), "yyyy-MM-dd 00:00:00") + "'";
        }
        if (procFile.getEndCreateDate() != null) {
            sql = sql + " and ProcFile.CreateDate <= '" + GenericUtil.dateFormat(procFile.getEndCreateDate(), "yyyy-MM-dd 23:59:59") + "'";
        }
        // LastUpd filters by equality only, while the two date columns take ranges.
        if (procFile.getLastUpd() != null) {
            sql = sql + " and ProcFile.LastUpd = '" + procFile.getLastUpd() + "'";
        }
        if (procFile.getStartLastDate() != null) {
            sql = sql + " and ProcFile.LastDate >= '" + GenericUtil.dateFormat(procFile.getStartLastDate(), "yyyy-MM-dd 00:00:00") + "'";
        }
        if (procFile.getEndLastDate() != null) {
            sql = sql + " and ProcFile.LastDate <= '" + GenericUtil.dateFormat(procFile.getEndLastDate(), "yyyy-MM-dd 23:59:59") + "'";
        }
        return sql;
    }

    @Override
    public List<ProcFile> getQueryList(final ResultSet rs, final String fields)
            throws SQLException {
        // Builds one ProcFile per row and sets only the properties named in fields; the rest keep
        // whatever a new ProcFile holds.
        final List<ProcFile> list = new ArrayList<ProcFile>();
        // Names are split on bare commas with no trimming, so "FileNo, Path" leaves " Path"
        // unmatched; a name may be bare or prefixed with "ProcFile.", but the column is always
        // read by its bare label.
        final String[] _fields = fields.split(",");
        try {
            while (rs.next()) {
                final ProcFile procFile = new ProcFile();
                for (int i = 0; i < _fields.length; i++) {
                    if (_fields[i].equals("FileNo")
                            || _fields[i].equals("ProcFile.FileNo")) {
                        procFile.setFileNo(rs.getString("FileNo"));
                    }
                    if (_fields[i].equals("LocalNm")
                            || _fields[i].equals("ProcFile.LocalNm")) {
                        procFile.setLocalNm(rs.getString("LocalNm"));
                    }
                    if (_fields[i].equals("RemoteNm")
                            || _fields[i].equals("ProcFile.RemoteNm")) {
                        procFile.setRemoteNm(rs.getString("RemoteNm"));
                    }
                    if (_fields[i].equals("FileVer")
                            || _fields[i].equals("ProcFile.FileVer")) {
                        procFile.setFileVer(rs.getString("FileVer"));
                    }
                    if (_fields[i].equals("Path")
                            || _fields[i].equals("ProcFile.Path")) {
                        procFile.setPath(rs.getString("Path"));
                    }
                    if (_fields[i].equals("FileSize")
                            || _fields[i].equals("ProcFile.FileSize")) {
                        procFile.setFileSize(rs.getString("FileSize"));
                    }
                    if (_fields[i].equals("UriLink")
                            || _fields[i].equals("ProcFile.UriLink")) {
                        procFile.setUriLink(rs.getString("UriLink"));
                    }
                    if (_fields[i].equals("SwfLink")
                            || _fields[i].equals("ProcFile.SwfLink")) {
                        procFile.setSwfLink(rs.getString("SwfLink"));
                    }
                    if (_fields[i].equals("Remark")
                            || _fields[i].equals("ProcFile.Remark")) {
                        procFile.setRemark(rs.getString("Remark"));
                    }
                    if (_fields[i].equals("Status")
                            || _fields[i].equals("ProcFile.Status")) {
                        // getInt returns 0 for SQL NULL, so a null Status comes back as 0 rather
                        // than null; CreateBy and LastUpd behave the same way.
                        procFile.setStatus(rs.getInt("Status"));
                    }
                    if (_fields[i].equals("CreateBy")
                            || _fields[i].equals("ProcFile.CreateBy")) {
                        procFile.setCreateBy(rs.getInt("CreateBy"));
                    }
                    if (_fields[i].equals("CreateDate")
                            || _fields[i].equals("ProcFile.CreateDate")) {
                        procFile.setCreateDate(rs.getTimestamp("CreateDate"));
                    }
                    if (_fields[i].equals("LastUpd")
                            || _fields[i].equals("ProcFile.LastUpd")) {
                        procFile.setLastUpd(rs.getInt("LastUpd"));
                    }
                    if (_fields[i].equals("LastDate")
                            || _fields[i].equals("ProcFile.LastDate")) {
                        procFile.setLastDate(rs.getTimestamp("LastDate"));
                    }
                }
                list.add(procFile);
            }
            return list;
        } catch (final SQLException e) {
            // The error is logged and then rethrown unchanged, so callers still receive the
            // driver's exception and no partial list.
            Logger.getLogger(this.getClass()).error(
                    "ProcFileHelper.getQueryList SQLException", e);
            throw e;
        }
    }

    @Override
    public String getInsertSql(final String fields) {
        // Strips the table prefix for the column list and emits one placeholder per name; for
        // example, "ProcFile.FileNo,ProcFile.Path" gives "insert into
        // ProcFile(FileNo,Path)values(?,?)".
        String sql = "insert into ProcFile(" + fields.replaceAll("ProcFile\\.", "") + ")values(";
        final int length = fields.split(",").length;
        // The loop writes n-1 "?," and the closing "?)" adds the last one, so a one-name list
        // still gets exactly one placeholder.
        for (int i = 0; i < length - 1; i++) {
            sql = sql + "?,";
        }
        sql = sql + "?)";
        return sql;
    }

    public void pstmtInsert(final ProcFile procFile, final String sql, final String fields)
            throws SQLException {
        // Placeholders are numbered from 1 by counting matched names in list order, so each name
        // must be one this method recognizes; otherwise fewer values are bound than getInsertSql
        // emitted placeholders.
        int index = 0;
        final String[] _fields = fields.split(",");
        try {
            // The statement prepared here is the one that every later getCurrentPstmt call binds
            // and executes, so it must be built before any setter runs.
            DbConnUtil.getDbconn().buildPreparedStatement(sql);

            for (int i = 0; i < _fields.length; i++) {
                if (_fields[i].equals("FileNo")
                        || _fields[i].equals("ProcFile.FileNo")) {
                    index++;
                    DbConnUtil.getDbconn().getCurrentPstmt()
                            .setString(index, procFile.getFileNo());
                }
                if (_fields[i].equals("LocalNm")
                        || _fields[i].equals("ProcFile.LocalNm")) {
                    index++;
                    DbConnUtil.getDbconn().getCurrentPstmt()
                            .setString(index, procFile.getLocalNm());
                }
                if (_fields[i].equals("RemoteNm")
                        || _fields[i].equals("ProcFile.RemoteNm")) {
                    index++;
                    DbConnUtil.getDbconn().getCurrentPstmt()
                            .setString(index, procFile.getRemoteNm());
                }
                if (_fields[i].equals("FileVer")
                        || _fields[i].equals("ProcFile.FileVer")) {
                    index++;
                    DbConnUtil.getDbconn().getCurrentPstmt()
                            .setString(index, procFile.getFileVer());
                }
                if (_fields[i].equals("Path")
                        || _fields[i].equals("ProcFile.Path")) {
                    index++;
                    DbConnUtil.getDbconn().getCurrentPstmt()
                            .setString(index, procFile.getPath());
                }
                if (_fields[i].equals("FileSize")
                        || _fields[i].equals("ProcFile.FileSize")) {
                    index++;
                    DbConnUtil.getDbconn().getCurrentPstmt()
                            .setString(index, procFile.getFileSize());
                }
                if (_fields[i].equals("UriLink")
                        || _fields[i].equals("ProcFile.UriLink")) {
                    index++;
                    DbConnUtil.getDbconn().getCurrentPstmt()
                            .setString(index, procFile.getUriLink());
                }
                if (_fields[i].equals("SwfLink")
                        || _fields[i].equals("ProcFile.SwfLink")) {
                    index++;
                    DbConnUtil.getDbconn().getCurrentPstmt()
                            .setString(index, procFile.getSwfLink());
                }
                if (_fields[i].equals("Remark")
                        || _fields[i].equals("ProcFile.Remark")) {
                    index++;
                    DbConnUtil.getDbconn().getCurrentPstmt()
                            .setString(index, procFile.getRemark());
                }
                if (_fields[i].equals("Status")
                        || _fields[i].equals("ProcFile.Status")) {
                    index++;
                    // Status, CreateBy and LastUpd are unboxed for setInt, so a property that is
                    // listed but null throws before it is bound.
                    DbConnUtil.getDbconn().getCurrentPstmt()
                            .setInt(index, procFile.getStatus());
                }
                if (_fields[i].equals("CreateBy")
                        || _fields[i].equals("ProcFile.CreateBy")) {
                    index++;
                    DbConnUtil.getDbconn().getCurrentPstmt()
                            .setInt(index, procFile.getCreateBy());
                }
                if (_fields[i].equals("CreateDate")
                        || _fields[i].equals("ProcFile.CreateDate")) {
                    // Each date is copied into a Timestamp through its millisecond value; a date
                    // that is listed but null throws here.
                    index++;
                    DbConnUtil.getDbconn()
                            .getCurrentPstmt()
                            .setTimestamp(
                                    index,
                                    new Timestamp(procFile.getCreateDate()
                                            .getTime()));
                }
                if (_fields[i].equals("LastUpd")
                        || _fields[i].equals("ProcFile.LastUpd")) {
                    index++;
                    DbConnUtil.getDbconn().getCurrentPstmt()
                            .setInt(index, procFile.getLastUpd());
                }
                if (_fields[i].equals("LastDate")
                        || _fields[i].equals("ProcFile.LastDate")) {
                    index++;
                    DbConnUtil.getDbconn()
                            .getCurrentPstmt()
                            .setTimestamp(
                                    index,
                                    new Timestamp(procFile.getLastDate()
                                            .getTime()));
                }
            }
            // Runs only after every listed name has been bound in this same pass.
            DbConnUtil.getDbconn().getCurrentPstmt().execute();
        } catch (final Exception e) {
            // Any failure, including those above, is logged with its cause and replaced by a bare
            // SQLException, so callers get no message and the detail lives only in the log.
            Logger.getLogger(this.getClass()).error(
                    "ProcFileHelper.pstmtInsert SQLException", e);
            throw new SQLException();
        }
    }

    @Override
    public String getUpdateSql(final String fields, final String key,
                               final String keyValue) {
        // FileNo is never placed in the set list, so the key column is not updated even when
        // listed; "ProcFile.FileNo,ProcFile.Path,ProcFile.Status" with key "FileNo" and value "A1"
        // gives "update ProcFile set Path = ?,Status = ? where FileNo = 'A1'".
        String sql = "update ProcFile set ";
        // The prefix is removed before matching, so only the bare-name tests can succeed and
        // column names enter the SQL unprefixed.
        final String[] _fields = fields.replaceAll("ProcFile\\.", "").split(",");
        for (int i = 0; i < _fields.length; i++) {
            if (_fields[i].equals("LocalNm")
                    || _fields[i].equals("ProcFile.LocalNm")) {
                sql = sql + _fields[i] + " = ?,";
            }
            if (_fields[i].equals("RemoteNm")
                    || _fields[i].equals("ProcFile.RemoteNm")) {
                sql = sql + _fields[i] + " = ?,";
            }
            if (_fields[i].equals("FileVer")
                    || _fields[i].equals("ProcFile.FileVer")) {
                sql = sql + _fields[i] + " = ?,";
            }
            if (_fields[i].equals("Path")
                    || _fields[i].equals("ProcFile.Path")) {
                sql = sql + _fields[i] + " = ?,";
            }
            if (_fields[i].equals("FileSize")
                    || _fields[i].equals("ProcFile.FileSize")) {
                sql = sql + _fields[i] + " = ?,";
            }
            if (_fields[i].equals("UriLink")
                    || _fields[i].equals("ProcFile.UriLink")) {
                sql = sql + _fields[i] + " = ?,";
            }
            if (_fields[i].equals("SwfLink")
                    || _fields[i].equals("ProcFile.SwfLink")) {
                sql = sql + _fields[i] + " = ?,";
            }
            if (_fields[i].equals("Remark")
                    || _fields[i].equals("ProcFile.Remark")) {
                sql = sql + _fields[i] + " = ?,";
            }
            if (_fields[i].equals("Status")
                    || _fields[i].equals("ProcFile.Status")) {
                sql = sql + _fields[i] + " = ?,";
            }
            if (_fields[i].equals("CreateBy")
                    || _fields[i].equals("ProcFile.CreateBy")) {
                sql = sql + _fields[i] + " = ?,";
            }
            if (_fields[i].equals("CreateDate")
                    || _fields[i].equals("ProcFile.CreateDate")) {
                sql = sql + _fields[i] + " = ?,";
            }
            if (_fields[i].equals("LastUpd")
                    || _fields[i].equals("ProcFile.LastUpd")) {
                sql = sql + _fields[i] + " = ?,";
            }
            if (_fields[i].equals("LastDate")
                    || _fields[i].equals("ProcFile.LastDate")) {
                sql = sql + _fields[i] + " = ?,";
            }
        }
        // Drops the trailing comma left by the last " = ?," entry.
        sql = sql.substring(0, sql.length() - 1);
        // key is inserted exactly as given, while keyValue is quote-doubled inside a string
        // literal.
        sql = sql + " where " + key + " = '" + escapeSql(keyValue) + "'";
        return sql;
    }

    public void pstmtUpdate(final ProcFile procFile, final String sql, final String fields)
            throws SQLException {
        // Names are matched in both bare and prefixed form here because this list is not stripped.
        final String[] _fields = fields.split(",");
        int index = 0;
        try {
            DbConnUtil.getDbconn().buildPreparedStatement(sql);
            // Binds the same names as getUpdateSql, in the same order and also skipping FileNo, so
            // placeholder numbers line up with the set clause; the where value is already in the
            // SQL text and needs no binding.
            for (int i = 0; i < _fields.length; i++) {
                if (_fields[i].equals("LocalNm")
                        || _fields[i].equals("ProcFile.LocalNm")) {
                    index++;
                    DbConnUtil.getDbconn().getCurrentPstmt()
                            .setString(index, procFile.getLocalNm());
                }
                if (_fields[i].equals("RemoteNm")
                        || _fields[i].equals("ProcFile.RemoteNm")) {
                    index++;
                    DbConnUtil.getDbconn().getCurrentPstmt()
                            .setString(index, procFile.getRemoteNm());
                }
                if (_fields[i].equals("FileVer")
                        || _fields[i].equals("ProcFile.FileVer")) {
                    index++;
                    DbConnUtil.getDbconn().getCurrentPstmt()
                            .setString(index, procFile.getFileVer());
                }
                if (_fields[i].equals("Path")
                        || _fields[i].equals("ProcFile.Path")) {
                    index++;
                    DbConnUtil.getDbconn().getCurrentPstmt()
                            .setString(index, procFile.getPath());
                }
                if (_fields[i].equals("FileSize")
                        || _fields[i].equals("ProcFile.FileSize")) {
                    index++;
                    DbConnUtil.getDbconn().getCurrentPstmt()
                            .setString(index, procFile.getFileSize());
                }
                if (_fields[i].equals("UriLink")
                        || _fields[i].equals("ProcFile.UriLink")) {
                    index++;
                    DbConnUtil.getDbconn().getCurrentPstmt()
                            .setString(index, procFile.getUriLink());
                }
                if (_fields[i].equals("SwfLink")
                        || _fields[i].equals("ProcFile.SwfLink")) {
                    index++;
                    DbConnUtil.getDbconn().getCurrentPstmt()
                            .setString(index, procFile.getSwfLink());
                }
                if (_fields[i].equals("Remark")
                        || _fields[i].equals("ProcFile.Remark")) {
                    index++;
                    DbConnUtil.getDbconn().getCurrentPstmt()
                            .setString(index, procFile.getRemark());
                }
                if (_fields[i].equals("Status")
                        || _fields[i].equals("ProcFile.Status")) {
                    index++;
                    // As in pstmtInsert, a listed but null numeric property fails while being
                    // unboxed.
                    DbConnUtil.getDbconn().getCurrentPstmt()
                            .setInt(index, procFile.getStatus());
                }
                if (_fields[i].equals("CreateBy")
                        || _fields[i].equals("ProcFile.CreateBy")) {
                    index++;
                    DbConnUtil.getDbconn().getCurrentPstmt()
                            .setInt(index, procFile.getCreateBy());
                }
                if (_fields[i].equals("CreateDate")
                        || _fields[i].equals("ProcFile.CreateDate")) {
                    index++;
                    // A listed but null date throws here, before execution.
                    DbConnUtil.getDbconn()
                            .getCurrentPstmt()
                            .setTimestamp(
                                    index,
                                    new Timestamp(procFile.getCreateDate()
                                            .getTime()));
                }
                if (_fields[i].equals("LastUpd")
                        || _fields[i].equals("ProcFile.LastUpd")) {
                    index++;
                    DbConnUtil.getDbconn().getCurrentPstmt()
                            .setInt(index, procFile.getLastUpd());
                }
                if (_fields[i].equals("LastDate")
                        || _fields[i].equals("ProcFile.LastDate")) {
                    index++;
                    DbConnUtil.getDbconn()
                            .getCurrentPstmt()
                            .setTimestamp(
                                    index,
                                    new Timestamp(procFile.getLastDate()
                                            .getTime()));
                }
            }
            DbConnUtil.getDbconn().getCurrentPstmt().execute();
        } catch (final Exception e) {
            // As in pstmtInsert, the cause is only logged and the caller gets a bare SQLException.
            Logger.getLogger(this.getClass()).error(
                    "ProcFileHelper.pstmtUpdate SQLException", e);
            throw new SQLException();
        }
    }

    public String getFields(final ProcFile procFile) {
        // Lists each non-null property with the "ProcFile." prefix, in a fixed order; unlike
        // getSqlCondition, empty strings still count. The result fits getInsertSql and pstmtInsert
        // as their field list.
        String _fields = "";
        if (procFile.getFileNo() != null) {
            _fields = _fields + "ProcFile.FileNo,";
        }
        if (procFile.getLocalNm() != null) {
            _fields = _fields + "ProcFile.LocalNm,";
        }
        if (procFile.getRemoteNm() != null) {
            _fields = _fields + "ProcFile.RemoteNm,";
        }
        if (procFile.getFileVer() != null) {
            _fields = _fields + "ProcFile.FileVer,";
        }
        if (procFile.getPath() != null) {
            _fields = _fields + "ProcFile.Path,";
        }
        if (procFile.getFileSize() != null) {
            _fields = _fields + "ProcFile.FileSize,";
        }
        if (procFile.getUriLink() != null) {
            _fields = _fields + "ProcFile.UriLink,";
        }
        if (procFile.getSwfLink() != null) {
            _fields = _fields + "ProcFile.SwfLink,";
        }
        if (procFile.getRemark() != null) {
            _fields = _fields + "ProcFile.Remark,";
        }
        if (procFile.getStatus() != null) {
            _fields = _fields + "ProcFile.Status,";
        }
        if (procFile.getCreateBy() != null) {
            _fields = _fields + "ProcFile.CreateBy,";
        }
        if (procFile.getCreateDate() != null) {
            _fields = _fields + "ProcFile.CreateDate,";
        }
        if (procFile.getLastUpd() != null) {
            _fields = _fields + "ProcFile.LastUpd,";
        }
        if (procFile.getLastDate() != null) {
            _fields = _fields + "ProcFile.LastDate,";
        }
        // Cuts the trailing comma; at least one property must be non-null, because an empty string
        // here makes substring(0, -1) throw StringIndexOutOfBoundsException.
        return _fields.substring(0, _fields.length() - 1);
    }

}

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

public class BasicProcFileHelper implements SqlHelper {

    @Override
    public String getSqlString() {
        return " from ProcFile where 1=1";
    }

    public String getOrderBy() {
        return " order by ProcFile.FileNo";
    }

    @Override
    public String getSql4Amount(final Object object) {
        return getSql4Amount((ProcFile) object);
    }

    public String getSql4Amount(final ProcFile procFile) {
        final StringBuilder sb = new StringBuilder("select count(*) as amount ");
        sb.append(this.getSqlString()).append(this.getSqlCondition(procFile));
        return sb.toString();
    }

    @Override
    public String getSql4Delete(final Object object) {
        return getSql4Delete((ProcFile) object);
    }

    public String getSql4Delete(final ProcFile procFile) {
        final StringBuilder sb = new StringBuilder("delete from ProcFile where 1=1");
        sb.append(this.getSqlCondition(procFile));
        return sb.toString();
    }

    @Override
    public String getSql4All(final Object object, final String fields) {
        return getSql4All((ProcFile) object, fields);
    }

    public String getSql4All(final ProcFile procFile, final String fields) {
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
        final int pages = pageSize * pageVO.getPage() - pageSize;
        final String mstr = new StringBuilder("select top ").append(pages).append(" ProcFile.FileNo ").append(this.getSqlString()).append(this.getSqlCondition(procFile)).append(this.getOrderBy()).toString();
        final String sql = new StringBuilder("select top ").append(pageSize).append(" ").append(fields).append(this.getSqlString()).append(this.getSqlCondition(procFile)).append(" and ProcFile.FileNo not in(").append(mstr).append(") ").append(this.getOrderBy()).toString();
        return sql;
    }

    @Override
    public String getSqlCondition(final Object object) {
        return getSqlCondition((ProcFile) object);
    }

    // Doubles single quotes so a value stays inside its SQL string literal
    private static String escapeSql(final String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public String getSqlCondition(final ProcFile procFile) {
        String sql = "";
        if (procFile.getFileNo() != null && !procFile.getFileNo().trim().equals("")) {
            sql = new StringBuilder().append(sql)
                    .append(" and ProcFile.FileNo = '")
                    .append(escapeSql(procFile.getFileNo().trim())).append("'").toString();
        }
        if (procFile.getLocalNm() != null && !procFile.getLocalNm().trim().equals("")) {
            sql = new StringBuilder().append(sql)
                    .append(" and ProcFile.LocalNm = '")
                    .append(escapeSql(procFile.getLocalNm().trim())).append("'").toString();
        }
        if (procFile.getRemoteNm() != null && !procFile.getRemoteNm().trim().equals("")) {
            sql = new StringBuilder().append(sql)
                    .append(" and ProcFile.RemoteNm = '")
                    .append(escapeSql(procFile.getRemoteNm().trim())).append("'").toString();
        }
        if (procFile.getFileVer() != null && !procFile.getFileVer().trim().equals("")) {
            sql = new StringBuilder().append(sql)
                    .append(" and ProcFile.FileVer = '")
                    .append(escapeSql(procFile.getFileVer().trim())).append("'").toString();
        }
        if (procFile.getPath() != null && !procFile.getPath().trim().equals("")) {
            sql = new StringBuilder().append(sql)
                    .append(" and ProcFile.Path = '")
                    .append(escapeSql(procFile.getPath().trim())).append("'").toString();
        }
        if (procFile.getFileSize() != null && !procFile.getFileSize().trim().equals("")) {
            sql = new StringBuilder().append(sql)
                    .append(" and ProcFile.FileSize = '")
                    .append(escapeSql(procFile.getFileSize().trim())).append("'").toString();
        }
        if (procFile.getUriLink() != null && !procFile.getUriLink().trim().equals("")) {
            sql = new StringBuilder().append(sql)
                    .append(" and ProcFile.UriLink = '")
                    .append(escapeSql(procFile.getUriLink().trim())).append("'").toString();
        }
        if (procFile.getSwfLink() != null && !procFile.getSwfLink().trim().equals("")) {
            sql = new StringBuilder().append(sql)
                    .append(" and ProcFile.SwfLink = '")
                    .append(escapeSql(procFile.getSwfLink().trim())).append("'").toString();
        }
        if (procFile.getRemark() != null && !procFile.getRemark().trim().equals("")) {
            sql = new StringBuilder().append(sql)
                    .append(" and ProcFile.Remark = '")
                    .append(escapeSql(procFile.getRemark().trim())).append("'").toString();
        }
        if (procFile.getStatus() != null) {
            sql = new StringBuilder().append(sql)
                    .append(" and ProcFile.Status = '")
                    .append(procFile.getStatus()).append("'").toString();
        }
        if (procFile.getCreateBy() != null) {
            sql = new StringBuilder().append(sql)
                    .append(" and ProcFile.CreateBy = '")
                    .append(procFile.getCreateBy()).append("'").toString();
        }
        if (procFile.getStartCreateDate() != null) {
            sql = new StringBuilder()
                    .append(sql)
                    .append(" and ProcFile.CreateDate >= '")
                    .append(GenericUtil.dateFormat(
                            procFile.getStartCreateDate(),
                            "yyyy-MM-dd 00:00:00")).append("'").toString();
        }
        if (procFile.getEndCreateDate() != null) {
            sql = new StringBuilder()
                    .append(sql)
                    .append(" and ProcFile.CreateDate <= '")
                    .append(GenericUtil.dateFormat(
                            procFile.getEndCreateDate(),
                            "yyyy-MM-dd 23:59:59")).append("'").toString();
        }
        if (procFile.getLastUpd() != null) {
            sql = new StringBuilder().append(sql)
                    .append(" and ProcFile.LastUpd = '")
                    .append(procFile.getLastUpd()).append("'").toString();
        }
        if (procFile.getStartLastDate() != null) {
            sql = new StringBuilder()
                    .append(sql)
                    .append(" and ProcFile.LastDate >= '")
                    .append(GenericUtil.dateFormat(
                            procFile.getStartLastDate(), "yyyy-MM-dd 00:00:00"))
                    .append("'").toString();
        }
        if (procFile.getEndLastDate() != null) {
            sql = new StringBuilder()
                    .append(sql)
                    .append(" and ProcFile.LastDate <= '")
                    .append(GenericUtil.dateFormat(
                            procFile.getEndLastDate(), "yyyy-MM-dd 23:59:59"))
                    .append("'").toString();
        }
        return sql;
    }

    @Override
    public List<ProcFile> getQueryList(final ResultSet rs, final String fields)
            throws SQLException {
        final List<ProcFile> list = new ArrayList<ProcFile>();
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
            Logger.getLogger(this.getClass()).error(
                    "ProcFileHelper.getQueryList SQLException", e);
            throw e;
        }
    }

    @Override
    public String getInsertSql(final String fields) {
        String sql = new StringBuilder("insert into ProcFile(").append(fields.replaceAll("ProcFile\\.", "")).append(")values(").toString();
        final int length = fields.split(",").length;
        for (int i = 0; i < length - 1; i++) {
            sql = new StringBuilder().append(sql).append("?,").toString();
        }
        sql = new StringBuilder().append(sql).append("?)").toString();
        return sql;
    }

    public void pstmtInsert(final ProcFile procFile, final String sql, final String fields)
            throws SQLException {
        int index = 0;
        final String[] _fields = fields.split(",");
        try {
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
            Logger.getLogger(this.getClass()).error(
                    "ProcFileHelper.pstmtInsert SQLException", e);
            throw new SQLException();
        }
    }

    @Override
    public String getUpdateSql(final String fields, final String key,
                               final String keyValue) {
        String sql = "update ProcFile set ";
        final String[] _fields = fields.replaceAll("ProcFile\\.", "").split(",");
        for (int i = 0; i < _fields.length; i++) {
            if (_fields[i].equals("LocalNm")
                    || _fields[i].equals("ProcFile.LocalNm")) {
                sql = new StringBuilder().append(sql).append(_fields[i]).append(" = ?,").toString();
            }
            if (_fields[i].equals("RemoteNm")
                    || _fields[i].equals("ProcFile.RemoteNm")) {
                sql = new StringBuilder().append(sql).append(_fields[i]).append(" = ?,").toString();
            }
            if (_fields[i].equals("FileVer")
                    || _fields[i].equals("ProcFile.FileVer")) {
                sql = new StringBuilder().append(sql).append(_fields[i]).append(" = ?,").toString();
            }
            if (_fields[i].equals("Path")
                    || _fields[i].equals("ProcFile.Path")) {
                sql = new StringBuilder().append(sql).append(_fields[i]).append(" = ?,").toString();
            }
            if (_fields[i].equals("FileSize")
                    || _fields[i].equals("ProcFile.FileSize")) {
                sql = new StringBuilder().append(sql).append(_fields[i]).append(" = ?,").toString();
            }
            if (_fields[i].equals("UriLink")
                    || _fields[i].equals("ProcFile.UriLink")) {
                sql = new StringBuilder().append(sql).append(_fields[i]).append(" = ?,").toString();
            }
            if (_fields[i].equals("SwfLink")
                    || _fields[i].equals("ProcFile.SwfLink")) {
                sql = new StringBuilder().append(sql).append(_fields[i]).append(" = ?,").toString();
            }
            if (_fields[i].equals("Remark")
                    || _fields[i].equals("ProcFile.Remark")) {
                sql = new StringBuilder().append(sql).append(_fields[i]).append(" = ?,").toString();
            }
            if (_fields[i].equals("Status")
                    || _fields[i].equals("ProcFile.Status")) {
                sql = new StringBuilder().append(sql).append(_fields[i]).append(" = ?,").toString();
            }
            if (_fields[i].equals("CreateBy")
                    || _fields[i].equals("ProcFile.CreateBy")) {
                sql = new StringBuilder().append(sql).append(_fields[i]).append(" = ?,").toString();
            }
            if (_fields[i].equals("CreateDate")
                    || _fields[i].equals("ProcFile.CreateDate")) {
                sql = new StringBuilder().append(sql).append(_fields[i]).append(" = ?,").toString();
            }
            if (_fields[i].equals("LastUpd")
                    || _fields[i].equals("ProcFile.LastUpd")) {
                sql = new StringBuilder().append(sql).append(_fields[i]).append(" = ?,").toString();
            }
            if (_fields[i].equals("LastDate")
                    || _fields[i].equals("ProcFile.LastDate")) {
                sql = new StringBuilder().append(sql).append(_fields[i]).append(" = ?,").toString();
            }
        }
        sql = sql.substring(0, sql.length() - 1);
        sql = new StringBuilder().append(sql).append(" where ").append(key).append(" = '").append(escapeSql(keyValue)).append("'").toString();
        return sql;
    }

    public void pstmtUpdate(final ProcFile procFile, final String sql, final String fields)
            throws SQLException {
        final String[] _fields = fields.split(",");
        int index = 0;
        try {
            DbConnUtil.getDbconn().buildPreparedStatement(sql);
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
            Logger.getLogger(this.getClass()).error(
                    "ProcFileHelper.pstmtUpdate SQLException", e);
            throw new SQLException();
        }
    }

    public String getFields(final ProcFile procFile) {
        String _fields = "";
        if (procFile.getFileNo() != null) {
            _fields = new StringBuilder().append(_fields).append("ProcFile.FileNo").append(",").toString();
        }
        if (procFile.getLocalNm() != null) {
            _fields = new StringBuilder().append(_fields).append("ProcFile.LocalNm").append(",").toString();
        }
        if (procFile.getRemoteNm() != null) {
            _fields = new StringBuilder().append(_fields).append("ProcFile.RemoteNm").append(",").toString();
        }
        if (procFile.getFileVer() != null) {
            _fields = new StringBuilder().append(_fields).append("ProcFile.FileVer").append(",").toString();
        }
        if (procFile.getPath() != null) {
            _fields = new StringBuilder().append(_fields).append("ProcFile.Path").append(",").toString();
        }
        if (procFile.getFileSize() != null) {
            _fields = new StringBuilder().append(_fields).append("ProcFile.FileSize").append(",").toString();
        }
        if (procFile.getUriLink() != null) {
            _fields = new StringBuilder().append(_fields).append("ProcFile.UriLink").append(",").toString();
        }
        if (procFile.getSwfLink() != null) {
            _fields = new StringBuilder().append(_fields).append("ProcFile.SwfLink").append(",").toString();
        }
        if (procFile.getRemark() != null) {
            _fields = new StringBuilder().append(_fields).append("ProcFile.Remark").append(",").toString();
        }
        if (procFile.getStatus() != null) {
            _fields = new StringBuilder().append(_fields).append("ProcFile.Status").append(",").toString();
        }
        if (procFile.getCreateBy() != null) {
            _fields = new StringBuilder().append(_fields).append("ProcFile.CreateBy").append(",").toString();
        }
        if (procFile.getCreateDate() != null) {
            _fields = new StringBuilder().append(_fields).append("ProcFile.CreateDate").append(",").toString();
        }
        if (procFile.getLastUpd() != null) {
            _fields = new StringBuilder().append(_fields).append("ProcFile.LastUpd").append(",").toString();
        }
        if (procFile.getLastDate() != null) {
            _fields = new StringBuilder().append(_fields).append("ProcFile.LastDate").append(",").toString();
        }
        return _fields.substring(0, _fields.length() - 1);
    }

}

/*
 * Adds only two name lists, both matching the parent's SELF_FIELDS entry for entry and in the same
 * order.
 */
package gnfs.vo;

public class VisitLog extends BasicVisitLog
{
	public static final String ALL_FIELDS =  "VisitLog.LogId,VisitLog.SyNm,VisitLog.FileNo,VisitLog.UsrId,VisitLog.KeyWd,VisitLog.Leve,VisitLog.LogText,VisitLog.Remark,VisitLog.Status,VisitLog.CreateBy,VisitLog.CreateDate";
	public static final String LIST_FIELDS = "VisitLog.LogId,VisitLog.SyNm,VisitLog.FileNo,VisitLog.UsrId,VisitLog.KeyWd,VisitLog.Leve,VisitLog.LogText,VisitLog.Remark,VisitLog.Status,VisitLog.CreateBy,VisitLog.CreateDate";
}

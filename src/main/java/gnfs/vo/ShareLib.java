/*
 * Adds nothing to the ShareLib base except two field-name lists. Both are identical to each other
 * and to the parent's SELF_FIELDS, RemoteNm-before-LocalNm order included.
 */
package gnfs.vo;

public class ShareLib extends BasicShareLib
{
	public static final String ALL_FIELDS =  "ShareLib.FileNo,ShareLib.RemoteNm,ShareLib.LocalNm,ShareLib.FileVer,ShareLib.Path,ShareLib.FileSize,ShareLib.UriLink,ShareLib.SwfLink,ShareLib.Remark,ShareLib.Status,ShareLib.CreateBy,ShareLib.CreateDate,ShareLib.LastUpd,ShareLib.LastDate";
	public static final String LIST_FIELDS = "ShareLib.FileNo,ShareLib.RemoteNm,ShareLib.LocalNm,ShareLib.FileVer,ShareLib.Path,ShareLib.FileSize,ShareLib.UriLink,ShareLib.SwfLink,ShareLib.Remark,ShareLib.Status,ShareLib.CreateBy,ShareLib.CreateDate,ShareLib.LastUpd,ShareLib.LastDate";
}

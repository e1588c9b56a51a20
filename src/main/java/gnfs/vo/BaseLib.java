/*
 * Extends the BaseLib record with a syId and syNm pair. Neither value appears in either name list;
 * both lists repeat the parent's SELF_FIELDS exactly.
 */
package gnfs.vo;

public class BaseLib extends BasicBaseLib
{
	public static final String ALL_FIELDS =  "BaseLib.ProcFileNo,BaseLib.FileNo,BaseLib.RemoteNm,BaseLib.LocalNm,BaseLib.FileVer,BaseLib.Path,BaseLib.FileSize,BaseLib.UriLink,BaseLib.SwfLink,BaseLib.Remark,BaseLib.Status,BaseLib.CreateBy,BaseLib.CreateDate,BaseLib.LastUpd,BaseLib.LastDate";
	public static final String LIST_FIELDS = "BaseLib.ProcFileNo,BaseLib.FileNo,BaseLib.RemoteNm,BaseLib.LocalNm,BaseLib.FileVer,BaseLib.Path,BaseLib.FileSize,BaseLib.UriLink,BaseLib.SwfLink,BaseLib.Remark,BaseLib.Status,BaseLib.CreateBy,BaseLib.CreateDate,BaseLib.LastUpd,BaseLib.LastDate";

	/**
	 * A primitive int, so it reads 0 until it is set and can never be null, unlike the Integer
	 * fields in the parent.
	 */
	private int syId;
	private String syNm;

	public String getSyNm()
	{
		return syNm;
	}

	public void setSyNm(String syNm)
	{
		this.syNm = syNm;
	}

	public int getSyId()
	{
		return this.syId;
	}

	public void setSyId(int syId)
	{
		this.syId = syId;
	}

}

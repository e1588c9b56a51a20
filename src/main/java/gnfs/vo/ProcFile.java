/*
 * Extends the ProcFile record with a syId and syNm pair that neither list includes. The two lists
 * are identical and repeat the parent's SELF_FIELDS in the same order.
 */
package gnfs.vo;

public class ProcFile extends BasicProcFile
{
	public static final String ALL_FIELDS =  "ProcFile.FileNo,ProcFile.LocalNm,ProcFile.RemoteNm,ProcFile.FileVer,ProcFile.Path,ProcFile.FileSize,ProcFile.UriLink,ProcFile.SwfLink,ProcFile.Remark,ProcFile.Status,ProcFile.CreateBy,ProcFile.CreateDate,ProcFile.LastUpd,ProcFile.LastDate";
	public static final String LIST_FIELDS = "ProcFile.FileNo,ProcFile.LocalNm,ProcFile.RemoteNm,ProcFile.FileVer,ProcFile.Path,ProcFile.FileSize,ProcFile.UriLink,ProcFile.SwfLink,ProcFile.Remark,ProcFile.Status,ProcFile.CreateBy,ProcFile.CreateDate,ProcFile.LastUpd,ProcFile.LastDate";
	
	/**
	 * A primitive int, so it is 0 until set and cannot represent absence, unlike BasicSyFile's
	 * nullable syId.
	 */
	private int syId;
	private String syNm;

	public int getSyId()
	{
		return this.syId;
	}

	public void setSyId(int syId)
	{
		this.syId = syId;
	}

	public String getSyNm()
	{
		return this.syNm;
	}

	public void setSyNm(String syNm)
	{
		this.syNm = syNm;
	}
}

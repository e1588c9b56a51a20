/*
 * Holds one BaseLib record as plain mutable properties, each with a direct getter and setter, plus
 * SELF_FIELDS naming its fifteen stored values as BaseLib.Name entries. The two stamp dates carry
 * fastjson date formats. Two start/end Date pairs sit beside them and are not named in
 * SELF_FIELDS. No accessor validates, copies or converts, so a null or any other value passes
 * straight through.
 */
package gnfs.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public class BasicBaseLib
{
	/**
	 * Comma-separated, dot-qualified names. The list starts with ProcFileNo while fileNo is
	 * declared first, so the list order does not follow the field order. Any code pairing these
	 * names with values has to match by name, not position.
	 */
	public static final String SELF_FIELDS =  "BaseLib.ProcFileNo,BaseLib.FileNo,BaseLib.RemoteNm,BaseLib.LocalNm,BaseLib.FileVer,BaseLib.Path,BaseLib.FileSize,BaseLib.UriLink,BaseLib.SwfLink,BaseLib.Remark,BaseLib.Status,BaseLib.CreateBy,BaseLib.CreateDate,BaseLib.LastUpd,BaseLib.LastDate";

	private String fileNo;
	private String procFileNo;
	private String remoteNm;
	private String localNm;
	private String fileVer;
	private String path;
	/**
	 * Held as text, so a size must be parsed before arithmetic. Compared as strings, "900" sorts
	 * after "1000" because '9' > '1'.
	 */
	private String fileSize;
	private String uriLink;
	private String swfLink;
	private String remark;
	/**
	 * A wrapper type, so an unset status stays null instead of defaulting to 0; unboxing it while
	 * null throws NullPointerException.
	 */
	private Integer status;
	private Integer createBy;
	/**
	 * fastjson writes and parses this value with the yyyy-MM-dd pattern. The JSON therefore
	 * carries only the day, and any hour or minute is lost on a round trip.
	 */
	@JSONField(format="yyyy-MM-dd")
	private Date createDate;
	/**
	 * This and endCreateDate are not named in SELF_FIELDS and are independent of createDate.
	 * Nothing here checks that the start comes before the end.
	 */
	private Date startCreateDate;
	private Date endCreateDate;
	private Integer lastUpd;
	@JSONField(format="yyyy-MM-dd")
	private Date lastDate;
	/**
	 * Like the create pair, these two bounds sit outside SELF_FIELDS and are never compared with
	 * lastDate or with each other.
	 */
	private Date startLastDate;
	private Date endLastDate;

	public String getFileNo()
	{
		return this.fileNo;
	}

	public void setFileNo(String fileNo)
	{
		this.fileNo = fileNo;
	}
	
	public String getRemoteNm()
	{
		return this.remoteNm;
	}

	public void setRemoteNm(String remoteNm)
	{
		this.remoteNm = remoteNm;
	}

	public String getLocalNm()
	{
		return this.localNm;
	}

	public void setLocalNm(String localNm)
	{
		this.localNm = localNm;
	}
	
	public String getFileVer()
	{
		return this.fileVer;
	}

	public void setFileVer(String fileVer)
	{
		this.fileVer = fileVer;
	}
	
	public String getPath()
	{
		return this.path;
	}

	public void setPath(String path)
	{
		this.path = path;
	}

	public String getUriLink()
	{
		return this.uriLink;
	}

	public void setUriLink(String uriLink)
	{
		this.uriLink = uriLink;
	}

	public String getSwfLink()
	{
		return this.swfLink;
	}

	public void setSwfLink(String swfLink)
	{
		this.swfLink = swfLink;
	}
	
	public String getRemark()
	{
		return this.remark;
	}

	public void setRemark(String remark)
	{
		this.remark = remark;
	}

	public Integer getStatus()
	{
		return this.status;
	}

	public void setStatus(Integer status)
	{
		this.status = status;
	}

	public Integer getCreateBy()
	{
		return this.createBy;
	}

	public void setCreateBy(Integer createBy)
	{
		this.createBy = createBy;
	}

	public Date getStartCreateDate()
	{
		return this.startCreateDate;
	}

	public void setStartCreateDate(Date startCreateDate)
	{
		this.startCreateDate = startCreateDate;
	}

	public Date getEndCreateDate()
	{
		return this.endCreateDate;
	}

	public void setEndCreateDate(Date endCreateDate)
	{
		this.endCreateDate = endCreateDate;
	}
	
	public Date getCreateDate()
	{
		return this.createDate;
	}

	public void setCreateDate(Date createDate)
	{
		this.createDate = createDate;
	}

	public Integer getLastUpd()
	{
		return this.lastUpd;
	}

	public void setLastUpd(Integer lastUpd)
	{
		this.lastUpd = lastUpd;
	}

	public Date getStartLastDate()
	{
		return this.startLastDate;
	}

	public void setStartLastDate(Date startLastDate)
	{
		this.startLastDate = startLastDate;
	}

	public Date getEndLastDate()
	{
		return this.endLastDate;
	}

	public void setEndLastDate(Date endLastDate)
	{
		this.endLastDate = endLastDate;
	}
	
	public Date getLastDate()
	{
		return this.lastDate;
	}

	public void setLastDate(Date lastDate)
	{
		this.lastDate = lastDate;
	}
	
	public String getFileSize()
	{
		return this.fileSize;
	}

	public void setFileSize(String fileSize)
	{
		this.fileSize = fileSize;
	}
	
	public String getProcFileNo()
	{
		return this.procFileNo;
	}

	public void setProcFileNo(String procFileNo)
	{
		this.procFileNo = procFileNo;
	}
}

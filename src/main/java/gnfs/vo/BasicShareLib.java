/*
 * Holds one ShareLib record as mutable properties with pass-through accessors, plus SELF_FIELDS
 * naming its fourteen stored values as ShareLib.Name entries. It has the same property set as the
 * ProcFile base, but RemoteNm comes before LocalNm. Two date fields are formatted by fastjson, and
 * each has an unlisted start/end Date pair beside it.
 */
package gnfs.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public class BasicShareLib
{
	/**
	 * Follows the declaration order below, with RemoteNm ahead of LocalNm. This is the reverse of
	 * the ProcFile list, so the two lists cannot be swapped position for position.
	 */
	public static final String SELF_FIELDS =  "ShareLib.FileNo,ShareLib.RemoteNm,ShareLib.LocalNm,ShareLib.FileVer,ShareLib.Path,ShareLib.FileSize,ShareLib.UriLink,ShareLib.SwfLink,ShareLib.Remark,ShareLib.Status,ShareLib.CreateBy,ShareLib.CreateDate,ShareLib.LastUpd,ShareLib.LastDate";

	private String fileNo;
	private String remoteNm;
	private String localNm;
	private String fileVer;
	private String path;
	/**
	 * Stored as text; numeric comparison needs parsing first, because "90" is greater than "100"
	 * as a string.
	 */
	private String fileSize;
	private String uriLink;
	private String swfLink;
	private String remark;
	/**
	 * The wrapper keeps an unset status as null; unboxing it then throws NullPointerException.
	 */
	private Integer status;
	private Integer createBy;
	/**
	 * Written and read by fastjson with yyyy-MM-dd, so JSON keeps only the calendar day.
	 */
	@JSONField(format="yyyy-MM-dd")
	private Date createDate;
	/**
	 * Not named in SELF_FIELDS; start and end are set independently and never checked against each
	 * other.
	 */
	private Date startCreateDate;
	private Date endCreateDate;
	private Integer lastUpd;
	/**
	 * The same day-only fastjson pattern as createDate applies here.
	 */
	@JSONField(format="yyyy-MM-dd")
	private Date lastDate;
	/**
	 * Sits outside SELF_FIELDS like the create bounds; no ordering between the two is enforced.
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
}

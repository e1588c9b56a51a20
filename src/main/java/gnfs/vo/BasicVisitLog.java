/*
 * Holds one VisitLog record as mutable properties with pass-through accessors, plus SELF_FIELDS
 * naming its eleven stored values as VisitLog.Name entries. Unlike the file bases, it has only a
 * creation stamp: there is no lastUpd or lastDate. The creation date is fastjson-formatted and has
 * an unlisted start/end Date pair beside it.
 */
package gnfs.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

public class BasicVisitLog
{
	/**
	 * The names follow the field declaration order, LogId through CreateDate.
	 */
	public static final String SELF_FIELDS =  "VisitLog.LogId,VisitLog.SyNm,VisitLog.FileNo,VisitLog.UsrId,VisitLog.KeyWd,VisitLog.Leve,VisitLog.LogText,VisitLog.Remark,VisitLog.Status,VisitLog.CreateBy,VisitLog.CreateDate";

	/**
	 * A wrapper type, so a record built without an id keeps null here rather than 0.
	 */
	private Integer logId;
	private String syNm;
	private String fileNo;
	private Integer usrId;
	private String keyWd;
	private Integer leve;
	private String logText;
	private String remark;
	private Integer status;
	private Integer createBy;
	/**
	 * fastjson writes and parses this field as yyyy-MM-dd, so a time of day does not survive a
	 * JSON round trip.
	 */
	@JSONField(format="yyyy-MM-dd")
	private Date createDate;
	/**
	 * This and endCreateDate are absent from SELF_FIELDS and unchecked against each other or
	 * against createDate.
	 */
	private Date startCreateDate;
	private Date endCreateDate;

	public Integer getLogId()
	{
		return this.logId;
	}

	public void setLogId(Integer logId)
	{
		this.logId = logId;
	}
	
	public String getSyNm()
	{
		return this.syNm;
	}

	public void setSyNm(String syNm)
	{
		this.syNm = syNm;
	}
	
	public String getFileNo()
	{
		return this.fileNo;
	}

	public void setFileNo(String fileNo)
	{
		this.fileNo = fileNo;
	}
	
	public Integer getUsrId()
	{
		return this.usrId;
	}

	public void setUsrId(Integer usrId)
	{
		this.usrId = usrId;
	}

	public String getKeyWd()
	{
		return this.keyWd;
	}

	public void setKeyWd(String keyWd)
	{
		this.keyWd = keyWd;
	}

	public Integer getLeve()
	{
		return this.leve;
	}

	public void setLeve(Integer leve)
	{
		this.leve = leve;
	}

	public String getLogText()
	{
		return this.logText;
	}

	public void setLogText(String logText)
	{
		this.logText = logText;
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
}

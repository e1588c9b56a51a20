package gnfs.vo;

import java.util.Date;

/**
 * Holds one ShareRela row: the release of a file to one user.
 */
public class ShareRela
{
	private String fileNo;
	private Integer usrId;
	private Integer typ;
	private String remark;
	private Integer status;
	private Integer createBy;
	private Date createDate;
	private Date startCreateDate;
	private Date endCreateDate;
	private Integer lastUpd;
	private Date lastDate;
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

	public Integer getUsrId()
	{
		return this.usrId;
	}

	public void setUsrId(Integer usrId)
	{
		this.usrId = usrId;
	}

	public Integer getTyp()
	{
		return this.typ;
	}

	public void setTyp(Integer typ)
	{
		this.typ = typ;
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

	public Date getCreateDate()
	{
		return this.createDate;
	}

	public void setCreateDate(Date createDate)
	{
		this.createDate = createDate;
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

	public Integer getLastUpd()
	{
		return this.lastUpd;
	}

	public void setLastUpd(Integer lastUpd)
	{
		this.lastUpd = lastUpd;
	}

	public Date getLastDate()
	{
		return this.lastDate;
	}

	public void setLastDate(Date lastDate)
	{
		this.lastDate = lastDate;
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
}

/*
 * Holds one SyFile record pairing a fileNo with a syId and syNm; SELF_FIELDS names those three in
 * declaration order.
 */
package gnfs.vo;

public class BasicSyFile
{
	public static final String SELF_FIELDS =  "SyFile.FileNo,SyFile.SyId,SyFile.SyNm";

	private String fileNo;
	/**
	 * A nullable Integer, unlike the primitive int syId in BaseLib and ProcFile, which reads 0
	 * when unset.
	 */
	private Integer syId;
	private String syNm;

	public String getFileNo()
	{
		return this.fileNo;
	}

	public void setFileNo(String fileNo)
	{
		this.fileNo = fileNo;
	}
	
	public Integer getSyId()
	{
		return this.syId;
	}

	public void setSyId(Integer syId)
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

/*
 * Adds two name lists, each identical to the parent's SELF_FIELDS.
 */
package gnfs.vo;

public class SyFile extends BasicSyFile
{
	public static final String ALL_FIELDS =  "SyFile.FileNo,SyFile.SyId,SyFile.SyNm";
	public static final String LIST_FIELDS = "SyFile.FileNo,SyFile.SyId,SyFile.SyNm";
}

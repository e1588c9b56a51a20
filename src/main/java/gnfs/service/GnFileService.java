/*
 * Declares releasing a base file to users, either from a loaded record or by file number, and
 * listing visit logs by file number.
 */
package gnfs.service;

import gnfs.vo.BaseLib;
import gnfs.vo.VisitLog;

import java.util.List;

public interface GnFileService
{
	public void releaseBasicLib(BaseLib baseLib, List<Integer> usrIds, int typ, String remark, int releaseBy) throws Exception;

	public List<VisitLog> findVisitLogByFileNo(String fileNo) throws Exception;
	
	public void releaseBasicLib(String fileNo, List<Integer> usrIds, int typ, String remark, int releaseBy) throws Exception;
	
}

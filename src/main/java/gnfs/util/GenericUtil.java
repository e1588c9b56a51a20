/*
 * Static helpers for date formatting and parsing, zero-padding, line-break and space translation
 * to HTML entities and back, and shallow folder deletion. The conversion methods write a one-line
 * .bat file into the target folder and run it through cmd. Office files first go to a PDF, with
 * the code polling until the PDF appears before it starts the SWF step. createPDF reads OpenOffice
 * settings from doc.properties on the classpath and starts the office process. It retries the
 * socket connection each second until the office listens, then converts with JODConverter and
 * disconnects.
 */
package gnfs.util;

import com.artofsolving.jodconverter.DocumentConverter;
import com.artofsolving.jodconverter.openoffice.connection.OpenOfficeConnection;
import com.artofsolving.jodconverter.openoffice.connection.SocketOpenOfficeConnection;
import com.artofsolving.jodconverter.openoffice.converter.OpenOfficeDocumentConverter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

import org.safehaus.uuid.UUIDGenerator;

public class GenericUtil {

	/**
	 * 返回一个随机UUID
	 */
	public static String UUID() {
		// The UUID comes from the safehaus generator's random-based method, so it carries no host
		// or time data.
		return UUIDGenerator.getInstance().generateRandomBasedUUID()
				.toString();
	}

	/**
	 * date 转化成指定格式的String
	 */
	public static String dateFormat(Date date, String pattern) {
		// A new formatter on each call means no SimpleDateFormat instance is shared between
		// threads.
		SimpleDateFormat formatter = new SimpleDateFormat(pattern);
		return formatter.format(date);
	}

	/**
	 * 获得日期
	 * 
	 * @Exception 异常对象
	 */
	public static Date getCurrentDate() throws ParseException {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		// Formatting to yyyy-MM-dd and parsing back drops the time of day, giving midnight today
		// in the default time zone.
		return formatter.parse(formatter.format(new Date()));
	}

	/**
	 * 获取年份
	 * 
	 * @Exception 异常对象
	 */
	public static String toYear(Date date) throws ParseException {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
		return formatter.format(date);
	}

	/**
	 * 获取当前日期所在月的第一天的时间
	 */
	public static String getFirstDayOfMonth() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar firstDate = Calendar.getInstance();
		// Year and month stay as they are, so a day of the 17th becomes the 1st of the same month.
		firstDate.set(Calendar.DATE, 1);// 设为当前月的1号
		return sdf.format(firstDate.getTime());
	}

	/**
	 * 字符串转换成日期
	 * 
	 * @param strDate
	 * @return date
	 */
	public static Date strToDate(String strDate) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		ParsePosition pos = new ParsePosition(0);
		// With a ParsePosition, a mismatch returns null instead of throwing, and any text after
		// the yyyy-MM-dd part is ignored.
		return formatter.parse(strDate, pos);
	}

	/**
	 * 获取月份 MM
	 * 
	 * @Exception 异常对象
	 */
	public static String toMonth(Date date) throws ParseException {
		SimpleDateFormat formatter = new SimpleDateFormat("MM");
		return formatter.format(date);
	}

	/**
	 * 获取日 dd
	 * 
	 * @Exception 异常对象
	 */
	public static String toDay(Date date) throws ParseException {
		SimpleDateFormat formatter = new SimpleDateFormat("dd");
		return formatter.format(date);
	}

	/**
	 * 比较 createDate 与 buyDate 加 365 天后的日期
	 */
	public static int compareDate(Date buyDate, Date createDate) {
		Calendar inDate = Calendar.getInstance();
		inDate.setTime(buyDate);
		inDate.add(Calendar.DAY_OF_YEAR, 365);
		// The sign follows Date.compareTo: negative if createDate is earlier than buyDate plus 365
		// days, zero if equal, positive if later. The span is 365 days, not one calendar year.
		return createDate.compareTo(inDate.getTime());
	}

	public static String formatBillChannelNo(Integer iValue) {
		String fmtBillChannelNo = "";
		// For 42 the string has length 2, so 8 zeros are added, giving "0000000042". A value with
		// ten or more characters gives zero or fewer zeros and comes back unpadded.
		int zeros = 10 - iValue.toString().length();
		for (int i = 0; i < zeros; i++) {
			fmtBillChannelNo += "0";
		}
		fmtBillChannelNo += iValue.toString();
		return fmtBillChannelNo;
	}

	/**
	 * 论坛贴子内容翻译
	 * 
	 * @param content
	 * @return String
	 */
	public static String formatHtml(String content) {
		// The patterns are regexes, but "\n" and " " match literally. "<br>" holds no space, so
		// the second replace leaves it intact, e.g. "a b\nc" becomes "a&nbsp;b<br>c".
		return (content.replaceAll("\n", "<br>")).replaceAll(" ", "&nbsp;");
	}

	/**
	 * Only the exact lowercase forms "<br>" and "&nbsp;" are turned back, so variants such as
	 * "<BR>" stay in the text.
	 */
	public static String formatHtmlBack(String content) {
		return (content.replaceAll("<br>", "\n")).replaceAll("&nbsp;", " ");
	}

	/**
	 * 翻译换行为<br>，空格为&nbsp;
	 * 
	 * @param content
	 * @return String
	 */
	public static String forumHtml(String content) {
		return (content.replaceAll("\n", "<br>")).replaceAll(" ", "&nbsp;");
	}

	/**
	 * 翻译<br>为换行，&nbsp;为空格
	 * 
	 * @param content
	 * @return String
	 */
	public static String forumHtmlBack(String content) {
		return (content.replaceAll("<br>", "\n")).replaceAll("&nbsp;", " ");
	}

	/**
	 * 删除文件或者文件夹
	 * 
	 * @param files
	 *            文件夹全路径
	 */
	public static void deleteFiles(File files) {
		// Only the entries directly inside files are deleted, then files itself. File.delete does
		// not recurse, so a nested folder goes only if it is already empty.
		if (files.exists()) {
			File[] _files = files.listFiles();
			if (_files != null) {
				for (int i = 0; i < _files.length; i++) {
					_files[i].delete();
				}
			}
			files.delete();
		}
	}

	/**
	 * 转化swf
	 * 
	 * @param path
	 *            目标文件路径
	 * @param fileName
	 *            目标文件名
	 * @throws InterruptedException
	 */
	public static void ConvertToSwf(String path, String fileName)
			throws InterruptedException {
		try {
			// The last dot-separated part is the extension, and name is everything before its dot.
			// For "report.v2.doc", parts ends with "doc" and name is "report.v2".
			String[] parts = fileName.split("\\.");
			String name = fileName.substring(0, fileName.length() - 1
					- parts[parts.length - 1].length());
			// Matching is case-insensitive, but commands use fileName as given. The ppt test uses
			// indexOf > 0, so ".pptx" matches too.
			if ((fileName.toLowerCase().endsWith(".doc") && !fileName
					.toLowerCase().endsWith("docx"))
					|| fileName.toLowerCase().indexOf(".ppt") > 0) {
				// path is concatenated straight onto file names, so it must end with a separator.
				FileWriter writer = new FileWriter(path + "pdf.bat");
				writer.write("C:\\Macromedia\\FlashPaper2\\FlashPrinter.exe "
						+ path + fileName + " -o " + path + name + ".pdf ");
				writer.close();
				Process pdf = Runtime.getRuntime().exec("cmd /c " + path + "pdf.bat");
				// Polls once a second until the PDF exists or the cmd process has exited. The loop
				// continues in both cases, even when no PDF was produced.
				while (!new File(path + name + ".pdf").exists() && pdf.isAlive()) {
					Thread.sleep(1000);
				}
				FileWriter writer1 = new FileWriter(path + "swf.bat");
				writer1.write("C:\\SWFTools\\pdf2swf.exe " + path + name
						+ ".pdf " + " -o " + path + name + ".swf -T 9");
				writer1.close();
				// The SWF step is started and not awaited, so the method can return before the
				// .swf file exists.
				Runtime.getRuntime().exec("cmd /c " + path + "swf.bat");
			} else if (fileName.toLowerCase().indexOf(".jpg") > 0
					|| fileName.toLowerCase().indexOf(".jpeg") > 0) {
				FileWriter writer1 = new FileWriter(path + "jpg.bat");
				writer1.write("C:\\SWFTools\\jpeg2swf.exe " + path + fileName
						+ " -o " + path + name + ".swf -T 9");
				writer1.close();
				Runtime.getRuntime().exec("cmd /c " + path + "jpg.bat");
			} else if (fileName.toLowerCase().indexOf(".png") > 0) {
				FileWriter writer1 = new FileWriter(path + "png.bat");
				writer1.write("C:\\SWFTools\\png2swf.exe " + path + name
						+ ".png " + " -o " + path + name + ".swf -T 9");
				writer1.close();
				Runtime.getRuntime().exec("cmd /c " + path + "png.bat");
			} else if (fileName.toLowerCase().indexOf(".pdf") > 0) {
				FileWriter writer1 = new FileWriter(path + "swf.bat");
				writer1.write("C:\\SWFTools\\pdf2swf.exe " + path + name
						+ ".pdf " + " -o " + path + name + ".swf -T 9");
				writer1.close();
				Runtime.getRuntime().exec("cmd /c " + path + "swf.bat");
			}
		} catch (IOException e) {
			// Only IOException from writing or launching is caught and printed;
			// InterruptedException from the sleep goes to the caller.
			e.printStackTrace();
		}
	}

	/**
	 * 转化swf，输出文件固定命名为 swfDoc.swf
	 * 
	 * @param path
	 *            目标文件路径
	 * @param fileName
	 *            目标文件名
	 * @throws InterruptedException
	 */
	public static void flowDocConvertToSwf(String path, String fileName)
			throws InterruptedException {
		try {
			// Every conversion writes swfDoc.swf in path, so each run replaces the previous output
			// in that folder.
			String swfName = "swfDoc";
			if ((fileName.toLowerCase().endsWith(".doc") && !fileName
					.toLowerCase().endsWith("docx"))
					|| fileName.toLowerCase().indexOf(".ppt") > 0) {
				FileWriter writer = new FileWriter(path + "pdf.bat");
				writer.write("C:\\Macromedia\\FlashPaper2\\FlashPrinter.exe "
						+ path + fileName + " -o " + path
						+ fileName.substring(0, fileName.lastIndexOf(".")) + ".pdf ");
				writer.close();
				Process pdf = Runtime.getRuntime().exec("cmd /c " + path + "pdf.bat");
				while (!new File(path + fileName.substring(0, fileName.lastIndexOf(".")) + ".pdf")
						.exists() && pdf.isAlive()) {
					Thread.sleep(1000);
				}
				FileWriter writer1 = new FileWriter(path + "swf.bat");
				writer1.write("C:\\SWFTools\\pdf2swf.exe " + path
						+ fileName.substring(0, fileName.lastIndexOf(".")) + ".pdf " + " -o " + path
						+ swfName + ".swf -T 9");
				writer1.close();
				Runtime.getRuntime().exec("cmd /c " + path + "swf.bat");
			} else if (fileName.toLowerCase().indexOf(".jpg") > 0
					|| fileName.toLowerCase().indexOf(".jpeg") > 0) {
				FileWriter writer1 = new FileWriter(path + "jpg.bat");
				writer1.write("C:\\SWFTools\\jpeg2swf.exe " + path + fileName
						+ " -o " + path + swfName + ".swf -T 9");
				writer1.close();
				Runtime.getRuntime().exec("cmd /c " + path + "jpg.bat");
			} else if (fileName.toLowerCase().indexOf(".png") > 0) {
				FileWriter writer1 = new FileWriter(path + "png.bat");
				writer1.write("C:\\SWFTools\\png2swf.exe " + path
						+ fileName.substring(0, fileName.lastIndexOf(".")) + ".png " + " -o " + path
						+ swfName + ".swf -T 9");
				writer1.close();
				Runtime.getRuntime().exec("cmd /c " + path + "png.bat");
			} else if (fileName.toLowerCase().indexOf(".pdf") > 0) {
				FileWriter writer1 = new FileWriter(path + "swf.bat");
				writer1.write("C:\\SWFTools\\pdf2swf.exe " + path
						+ fileName.substring(0, fileName.lastIndexOf(".")) + ".pdf " + " -o " + path
						+ swfName + ".swf -T 9");
				writer1.close();
				Runtime.getRuntime().exec("cmd /c " + path + "swf.bat");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 把word等文档转化成pdf
	 * 
	 * @param officePath
	 *            要转化文档的路径，例如C:/abc/wordname.doc
	 * @param pdfPath
	 *            pdf文档输出路径 ，例如：c:/123/456.pdf
	 */
	public static void createPDF(String officePath, String pdfPath)
			throws IOException, InterruptedException {
		File inputFile = new File(officePath);
		File outputFile = new File(pdfPath.trim());
		// If doc.properties is not on the classpath, the stream is null and properties.load throws
		// a NullPointerException.
		InputStream inputStream = GenericUtil.class.getClassLoader()
				.getResourceAsStream("doc.properties");
		Properties properties = new Properties();
		try {
			properties.load(inputStream);
		} finally {
			inputStream.close();
		}
		String OpenOffice_HOME = properties.getProperty("OpenOffice_HOME");
		String Start_OprnOffice_Command = properties
				.getProperty("Start_OprnOffice_Command");
		String OpenOffice_host = properties.getProperty("OpenOffice_host");
		// A missing or non-numeric port makes Integer.valueOf throw a NumberFormatException before
		// any process is started.
		int OpenOffice_port = Integer.valueOf(properties
				.getProperty("OpenOffice_port"));

		// A slash is added when missing so the command joins home and start command as one path.
		if (OpenOffice_HOME.charAt(OpenOffice_HOME.length() - 1) != '/') {
			OpenOffice_HOME += "/";
		}
		Process pro = null;
		String command = OpenOffice_HOME + Start_OprnOffice_Command;
		try {
			// A failed launch is only printed and leaves pro null. The connection is still tried
			// once, so an office that is already listening can do the conversion.
			pro = Runtime.getRuntime().exec(command);
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		OpenOfficeConnection connection = new SocketOpenOfficeConnection(
				OpenOffice_host, OpenOffice_port);
		// 等待启动的 office 开始监听
		while (!connection.isConnected()) {
			try {
				connection.connect();
			} catch (ConnectException e) {
				// Retrying only makes sense while the started office may still come up. With no
				// process, or one that has exited, the first ConnectException is rethrown.
				// Otherwise retries go on without limit while the process lives.
				if (pro == null || !pro.isAlive()) {
					throw e;
				}
				Thread.sleep(1000);
			}
		}

		// convert
		DocumentConverter converter = new OpenOfficeDocumentConverter(
				connection);
		try {
			// A missing input file is skipped silently, and the finally block still disconnects.
			if (inputFile.exists()) { // 找不到源文件, 则不转换
				converter.convert(inputFile, outputFile);
			}
		} finally {
			// close the connection
			connection.disconnect();
		}
	}

}

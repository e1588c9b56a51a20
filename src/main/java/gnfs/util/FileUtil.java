package gnfs.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * 文件复制工具类
 * 
 */
public class FileUtil {

	/**
	 * 按字节复制文件，目标已存在则覆盖
	 */
	public static void copyFile(File from, File to) throws IOException {
		Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	/**
	 * 复制文本文件：按 fromCharset 读取，按 toCharset 写出
	 */
	public static void copyFile(File from, File to, String fromCharset, String toCharset) throws IOException {
		String text = new String(Files.readAllBytes(from.toPath()), fromCharset);
		Files.write(to.toPath(), text.getBytes(toCharset));
	}
}

package gnfs.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStream;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Starts LibreOffice with doc.properties' command and leaves it listening, as the README says to,
 * since createPDF connects right after its own start; stops it at the end.
 */
public class CreatePdfTest {

	private static Process office;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void startOffice() throws Exception {
		Properties p = new Properties();
		try (InputStream in = CreatePdfTest.class.getClassLoader().getResourceAsStream("doc.properties")) {
			p.load(in);
		}
		office = Runtime.getRuntime().exec(p.getProperty("OpenOffice_HOME") + "/" + p.getProperty("Start_OprnOffice_Command"));
		for (int i = 0; i < 600; i++) {
			try (Socket s = new Socket(p.getProperty("OpenOffice_host"), Integer.parseInt(p.getProperty("OpenOffice_port")))) {
				return;
			} catch (java.io.IOException notYet) {
				Thread.sleep(100);
			}
		}
	}

	@AfterClass
	public static void stopOffice() {
		office.descendants().forEach(ProcessHandle::destroy);
		office.destroy();
	}

	@Test
	public void documentBecomesPdf() throws Exception {
		File doc = tmp.newFile("letter.txt");
		Files.write(doc.toPath(), "Dear reader".getBytes());
		File pdf = new File(tmp.getRoot(), "letter.pdf");
		GenericUtil.createPDF(doc.getPath(), pdf.getPath() + " ");
		assertEquals("%PDF", new String(Files.readAllBytes(pdf.toPath()), 0, 4, "ISO-8859-1"));
	}
}

package gnfs.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * createPDF starts LibreOffice with doc.properties' command itself; the office it leaves running is
 * stopped at the end.
 */
public class CreatePdfTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@AfterClass
	public static void stopOffice() {
		ProcessHandle.current().descendants().forEach(ProcessHandle::destroy);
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

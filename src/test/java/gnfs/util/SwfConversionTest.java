/*
 * Tests the two SWF conversion entry points of GenericUtil against a temporary folder. Each input
 * file holds its own name as bytes, so a test can check that the SWF carries the input's bytes
 * through the conversion chain. Office files are expected to yield a PDF at once and a SWF later,
 * which waitFor polls for.
 */
package gnfs.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs with stubs/bin on PATH (see the pom), where cmd stands in for Windows' cmd and the
 * converters that the written .bat files call.
 */
public class SwfConversionTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Folder argument for both conversion calls, ending in a slash.
	 */
	private String path() {
		return tmp.getRoot() + "/";
	}

	private File input(String name) throws Exception {
		File f = new File(tmp.getRoot(), name);
		Files.write(f.toPath(), name.getBytes());
		return f;
	}

	/**
	 * Polls up to 100 times at 100 ms, about ten seconds, because the SWF may not exist yet when
	 * the call returns.
	 */
	private static void waitFor(File f) throws InterruptedException {
		for (int i = 0; i < 100 && !f.exists(); i++) {
			Thread.sleep(100);
		}
		assertTrue(f + " was not written", f.exists());
	}

	@Test
	public void docGoesThroughPdfToSwf() throws Exception {
		input("report.v1.doc");
		GenericUtil.ConvertToSwf(path(), "report.v1.doc");
		// Only the last extension is replaced: "report.v1.doc" gives "report.v1.pdf".
		assertTrue(new File(tmp.getRoot(), "report.v1.pdf").exists());
		waitFor(new File(tmp.getRoot(), "report.v1.swf"));
	}

	@Test
	public void picturesAndPdfGoToSwf() throws Exception {
		for (String name : new String[] { "photo.jpg", "chart.png", "manual.pdf" }) {
			input(name);
			GenericUtil.ConvertToSwf(path(), name);
			// Cuts at the first dot, so "photo.jpg" maps to "photo.swf"; each of these names has
			// one dot.
			File swf = new File(tmp.getRoot(), name.substring(0, name.indexOf('.')) + ".swf");
			waitFor(swf);
			assertArrayEquals(name.getBytes(), Files.readAllBytes(swf.toPath()));
		}
	}

	@Test
	public void flowDocWritesSwfDoc() throws Exception {
		input("plan.v2.ppt");
		GenericUtil.flowDocConvertToSwf(path(), "plan.v2.ppt");
		assertTrue(new File(tmp.getRoot(), "plan.v2.pdf").exists());
		// flowDocConvertToSwf writes swfDoc.swf whatever the input's name.
		waitFor(new File(tmp.getRoot(), "swfDoc.swf"));
	}

	@Test
	public void flowDocConvertsPdfWithSeveralDots() throws Exception {
		input("manual.v2.pdf");
		GenericUtil.flowDocConvertToSwf(path(), "manual.v2.pdf");
		File swf = new File(tmp.getRoot(), "swfDoc.swf");
		waitFor(swf);
		assertArrayEquals("manual.v2.pdf".getBytes(), Files.readAllBytes(swf.toPath()));
	}

	/**
	 * The timeout fails the test if a call hangs after its PDF step fails on a missing input.
	 */
	@Test(timeout = 60000)
	public void failedPdfStepEnds() throws Exception {
		GenericUtil.ConvertToSwf(path(), "missing.doc");
		GenericUtil.flowDocConvertToSwf(path(), "missing.ppt");
		assertTrue(!new File(tmp.getRoot(), "missing.pdf").exists());
	}

	@Test
	public void otherTypesConvertNothing() throws Exception {
		input("notes.txt");
		GenericUtil.ConvertToSwf(path(), "notes.txt");
		GenericUtil.flowDocConvertToSwf(path(), "notes.txt");
		// Only notes.txt remains, so neither call wrote anything for it.
		assertEquals(1, tmp.getRoot().list().length);
	}
}

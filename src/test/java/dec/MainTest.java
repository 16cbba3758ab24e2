/*
 * Runs Main end to end on a declaration whose cif fails its control digit, capturing standard
 * output. The output must hold exactly one error line, no line for a valid declaration, then the
 * PDF line, and the file must start with %PDF.
 */
package dec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {
	@TempDir
	Path dir;

	@Test
	void printsTheErrorsThenWritesThePdf() throws Exception {
		Path xml = Declarations.write(dir, "cif", "18597361");
		Path pdf = dir.resolve("d101.pdf");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Main.main(new String[] { xml.toString(), pdf.toString() });
		} finally {
			// Restored in finally so that a failing run does not leave System.out redirected for
			// later tests.
			System.setOut(out);
		}
		String[] lines = printed.toString("UTF-8").split("\\R");
		assertEquals(2, lines.length);
		assertTrue(lines[0].startsWith("cif - "), lines[0]);
		assertEquals("PDF scris: " + pdf, lines[1]);
		assertEquals("%PDF", new String(Files.readAllBytes(pdf), 0, 4, "US-ASCII"));
	}
}

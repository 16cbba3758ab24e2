/*
 * Tests that PdfCreator draws the form of the declaration's year, fills its fields from the Info
 * that the validator fills, embeds the XML and any annex, and returns failures as text. Each test
 * writes declarations into a temporary directory through Declarations and reads the PDF back with
 * PdfReader.
 */
package d101;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfNameTree;
import com.lowagie.text.pdf.PdfObject;
import com.lowagie.text.pdf.PdfReader;

import dec.Declarations;
import dec.Info;
import draritec.Validator;

class PdfCreatorTest {
	@TempDir
	Path dir;

	/** The Info that the validator fills from the declaration, as the start hands it on. */
	private static Info info(Path xml) {
		Info info = new Info();
		// The error list is ignored: for a year whose version is absent, such as 2016, the
		// validator reports that, but the v0 pass has already filled the Info.
		new Validator().parseDocument(xml.toString(), info);
		return info;
	}

	private String draw(Path xml, Path pdf, String attFile) {
		return new PdfCreator().createPdf(info(xml), pdf.toString(), xml.toString(), attFile);
	}

	/** The files embedded in the PDF, by name. */
	private static Map<String, byte[]> attachments(PdfReader reader) throws Exception {
		Map<String, byte[]> files = new HashMap<>();
		PdfDictionary names = reader.getCatalog().getAsDict(PdfName.NAMES);
		// Embedded files sit in the catalog's Names dictionary under the EmbeddedFiles name tree;
		// each file spec keeps its bytes in the F stream of its EF dictionary.
		for (Map.Entry<String, PdfObject> file : PdfNameTree.readTree(names.getAsDict(PdfName.EMBEDDEDFILES)).entrySet()) {
			PdfDictionary spec = (PdfDictionary) PdfReader.getPdfObject(file.getValue());
			PRStream stream = (PRStream) PdfReader.getPdfObject(spec.getAsDict(PdfName.EF).get(PdfName.F));
			files.put(file.getKey(), PdfReader.getStreamBytes(stream));
		}
		return files;
	}

	/**
	 * Each row gives the year, a field of that year's form, the value, a field that only other
	 * forms have, and the XML attribute that carries the value, which can differ from the field
	 * name, as dataInceput does for data_i.
	 */
	@ParameterizedTest
	@CsvSource({
			"2013, cod_obligatie, 103, data_i, cod_obligatie",
			"2014, data_i, 01.01.2014, Stat_rezid, dataInceput",
			"2015, Stat_rezid, RO, data_b, Stat_rezid",
			"2016, data_b, 25.03.2017, nr_sit, data_b" })
	void eachPeriodDrawsItsFormWithTheDeclarationsValuesAndXml(String an, String field, String value,
			String fieldOfAnotherForm, String attribute) throws Exception {
		// With d_reg 0 no annex may be attached, so null is passed as the annex.
		Path xml = Declarations.write(dir, "an", an, attribute, value,
				"d_reg", "0", "d_anulare", "0");
		Path pdf = dir.resolve(an + ".pdf");
		assertEquals("", draw(xml, pdf, null));

		PdfReader reader = new PdfReader(pdf.toString());
		assertEquals(value, reader.getAcroFields().getField(field));
		assertEquals("18597360", reader.getAcroFields().getField("cif"));
		// A field absent from the drawn form reads as null, so only the year's own form was drawn.
		assertNull(reader.getAcroFields().getField(fieldOfAnotherForm));
		assertArrayEquals(Files.readAllBytes(xml), attachments(reader).get(xml.getFileName().toString()));
	}

	@Test
	void formsFrom2015AttachTheAnnexExactlyWhenDRegIsOne() throws Exception {
		Path annex = Files.writeString(dir.resolve("anexa.zip"), "anexa");
		for (String an : new String[] { "2015", "2016" }) {
			Path pdf = dir.resolve(an + ".pdf");
			Path withAnnex = Declarations.write(dir, "an", an, "d_reg", "1", "d_anulare", "0");
			Path withoutAnnex = Declarations.write(dir, "an", an, "d_reg", "0", "d_anulare", "0");
			// d_reg=1 without an annex and d_reg=0 with one are both refused before the valid pair
			// succeeds.
			assertEquals("eroare la crearea pdf, pentru d_reg=1 trebuie atasat zip", draw(withAnnex, pdf, null));
			assertEquals("eroare la crearea pdf, pentru d_reg=0 nu trebuie atasat zip",
					draw(withoutAnnex, pdf, annex.toString()));
			assertEquals("", draw(withAnnex, pdf, annex.toString()));
			assertArrayEquals("anexa".getBytes(), attachments(new PdfReader(pdf.toString())).get("anexa.zip"));
		}
	}

	@Test
	void failuresComeBackAsText() throws Exception {
		Path pdf = dir.resolve("d.pdf");
		String before = draw(Declarations.write(dir, "an", "2010"), pdf, null);
		// The example's luna is 12, so the period reads 2010-12, which comes before the table's
		// first row.
		assertTrue(before.startsWith("eroare la crearea pdf: perioada 2010-12"), before);

		// The parent directory does not exist, so opening the PDF file fails.
		String unwritable = draw(Declarations.write(dir), dir.resolve("missing").resolve("d.pdf"), null);
		assertTrue(unwritable.startsWith("eroare la crearea pdf: "), unwritable);

		// Removing d_rec leaves Info._rec null, and that failure surfaces under the form's own
		// prefix.
		String missingValue = draw(Declarations.write(dir, "d_rec", null), pdf, null);
		assertTrue(missingValue.startsWith("eroare scriere PDF: java.lang.NullPointerException"), missingValue);
	}
}

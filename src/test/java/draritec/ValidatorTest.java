/*
 * Tests the D101 validator on variants of the README example written by Declarations, mostly by
 * checking the codes that lead its error lines, in order. They cover the Info it fills, the
 * presence, type, length, interval and list checks on attributes, the control digits of cif and
 * nr_evid, cross-field rules, a period without a version, and unreadable XML.
 */
package draritec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dec.Declarations;
import dec.Info;

class ValidatorTest {
	@TempDir
	Path dir;

	private List<String> validate(String... nameValuePairs) throws Exception {
		return validate(Declarations.write(dir, nameValuePairs));
	}

	private static List<String> validate(Path xml) {
		return new Validator().parseDocument(xml.toString(), new Info());
	}

	/** The codes of the error lines, in order. */
	private List<String> codes(String... nameValuePairs) throws Exception {
		// addError writes each line as the code, " - ", then the text, so the first piece is the
		// attribute name or rule code.
		return validate(nameValuePairs).stream().map(line -> line.split(" - ")[0]).collect(Collectors.toList());
	}

	@Test
	void validDecember2013DeclarationHasNoErrorAndFillsTheInfo() throws Exception {
		Info info = new Info();
		assertEquals(List.of(), new Validator().parseDocument(Declarations.write(dir).toString(), info));
		assertEquals("18597360", info._cif);
		// The example's P values sum to 2183720, which Declarations wrote into totalPlata_A.
		assertEquals("2183720", info._sumaControl);
		assertEquals("J2.0.0", info._version);
		assertEquals("103", info.getValue("cod_obligatie"));
	}

	@Test
	void brokenSumsAreReportedWithTheControlSum() throws Exception {
		assertEquals(List.of("R26", "R33"), codes("P3", "180001"));
		// With totalPlata_A recomputed only R26 and R33 fire; pinning it at the unchanged sum adds
		// R11.
		assertEquals(List.of("R26", "R33", "R11"), codes("P3", "180001", "totalPlata_A", "2183720"));
	}

	@Test
	void p44IsTheTaxLessTheCreditClampedAtZero() throws Exception {
		String[] creditAboveTax = { "P43", "40000", "P431", "40000", "P44", "0", "P46", "0", "P50", "0", "P51", "24000" };
		assertEquals(List.of(), codes(creditAboveTax));
		// Index 5 holds P44's value, so P44 becomes 5 instead of 0.
		creditAboveTax[5] = "5";
		assertEquals(List.of("R80", "R82"), codes(creditAboveTax));
		assertEquals(List.of("P44"), codes("P44", "-1"));
	}

	@Test
	void theSignOfTheDifferenceChoosesBetweenP50AndP51() throws Exception {
		assertEquals(List.of("R86"), codes("P50", "1"));
		assertEquals(List.of(), codes("P51", "999"));
		assertEquals(List.of("R87"), codes("P48", "40000", "P50", "0", "P51", "1"));
		assertEquals(List.of(), codes("P48", "40000", "P50", "5", "P51", "9376"));
	}

	@Test
	void paymentNumberIsCheckedPositionByPositionAndByItsControlDigits() throws Exception {
		assertTrue(validate("nr_evid", "11103011213250314000028").get(0).contains("cifra control eronata"));
		assertEquals(List.of("R10"), codes("nr_evid", "11103011313250314000030"));
		assertEquals(List.of("R8"), codes("nr_evid", "1110301121325031400002"));
		assertEquals(List.of("R10", "R10"), codes("luna_lichidare", "12"));
	}

	@Test
	void cuiMustMatchItsControlDigit() throws Exception {
		// For 19 the padded digits are 000000001 against key 753217532, giving a sum of 2; 2 * 10
		// % 11 % 10 = 9, which equals the last digit.
		assertEquals(List.of(), codes("cif", "19"));
		assertEquals(List.of("cif"), codes("cif", "18597361"));
		// 1 fails the 2-to-10-digit rule in isCui; RO18597360 already fails Long.parseLong, which
		// clears _attributeOK so isCui is skipped. Each gives one line.
		assertEquals(List.of("cif"), codes("cif", "1"));
		assertEquals(List.of("cif"), codes("cif", "RO18597360"));
	}

	@Test
	void attributesAreCheckedForPresenceTypeLengthIntervalAndList() throws Exception {
		// null removes the attribute and "" empties it; both fail the mandatory check.
		assertEquals(List.of("nume_declar", "denumire"), codes("nume_declar", null, "denumire", ""));
		assertEquals(List.of("luna"), codes("luna", "13"));
		assertEquals(List.of("an"), codes("an", "2013a"));
		assertEquals(List.of("caen"), codes("caen", "9999"));
		assertEquals(List.of("cod_obligatie"), codes("cod_obligatie", "106"));
		// The strict d.M.uuuu resolver rejects 29 February in a non-leap year.
		assertEquals(List.of("scadenta"), codes("scadenta", "29.02.2014"));
		assertEquals(List.of("telefon"), codes("telefon", "0211234567891234"));
		assertEquals(List.of(), codes("telefon", null, "fax", null, "email", null));
	}

	@Test
	void dueDateMustFollowTheSituationTable() throws Exception {
		assertTrue(codes("scadenta", "25.02.2014").contains("R11"));
		assertEquals(List.of("R4", "R4"), codes("luna", "11", "nr_evid", "11103011113250314000028"));
	}

	@Test
	void aPeriodWhoseVersionIsNotHereGivesOneLine() throws Exception {
		// 2016 passes the v0 pass, but its table row names a package absent from the program,
		// giving only the ClassNotFoundException line.
		List<String> errors = validate("an", "2016");
		assertEquals(1, errors.size());
		assertTrue(errors.get(0).contains("J5.2.4") && errors.get(0).contains("2016-12"), errors.get(0));
	}

	@Test
	void malformedXmlOrAnotherRootGivesOneLine() throws Exception {
		Path broken = dir.resolve("broken.xml");
		Files.writeString(broken, "<declaratie101 luna=\"12\" an=\"2013\">");
		List<String> errors = validate(broken);
		assertEquals(1, errors.size());
		// The SAX exception is caught in parse, which returns false, so no second pass runs.
		assertTrue(errors.get(0).startsWith("eroare XML: "), errors.get(0));

		Files.writeString(broken, "<declaratie100 luna=\"12\" an=\"2013\"/>");
		// startElement records the wrong root and skips filling the Info, and the non-empty list
		// stops parseDocument after v0.
		assertEquals(List.of("XML - elementul radacina trebuie sa fie declaratie101: declaratie100"), validate(broken));
	}
}

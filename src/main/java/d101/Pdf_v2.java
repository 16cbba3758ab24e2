/*
 * Draws the printable form of declaration 101 on profit tax, in a fixed top-to-bottom order:
 * titles, labelled input fields, a numbered table of amounts, and then payment and signer data.
 * Pdf_v2 adjusts the layout state it inherits from PdfRoot (defX, defY, defH, defW, defFontS) and
 * calls drawParag and drawField, which each return a vertical position. Later calls reuse that
 * position so several cells share one row. Values come from an Info object, either from its fields
 * directly or through getValue lookups by key. The calls run in a set order: setParams, createDoc,
 * the drawing, and finally finalizeDoc, whose result is returned.
 */
package d101;

import dec.Info;

import pdf.PdfRoot;

/**
 * Lays out the 101 form on top of PdfRoot; its two methods, createPdf and getZipOption, are the
 * whole public surface shown here.
 */
public class Pdf_v2 extends PdfRoot {

	private static String _newLine = System.getProperty("line.separator");
	private float hCreante = 1.0f;

	/**
	 * Returns either a Romanian error message or, when drawing completes, the string produced by
	 * finalizeDoc, so callers must inspect the returned text to tell the two apart. Any Throwable
	 * raised inside the try block becomes "eroare scriere PDF: " plus its toString. One example is
	 * a NullPointerException when a looked-up value is null and equals is then called on it.
	 */
	public String createPdf(Info info, String pdfFile, String xmlFile, String attFile) {
		// setParams runs outside the try block, so an exception it throws goes straight to the
		// caller instead of being turned into an error string.
		setParams(pdfFile, xmlFile, attFile);
		String txt = "";
		try {
			// y holds the position of the current row, taken from the first cell drawn on it. y1,
			// y2 and y3 hold the extra lines of multi-line table rows and the three signer rows at
			// the end.
			double y = 0, y1 = 0, y2 = 0, y3 = 0;
			// A non-null, non-empty result from createDoc(true) is treated as failure and returned
			// unchanged, before any validation or drawing happens.
			txt = createDoc(true);
			// The d_reg option is checked only after createDoc succeeds, and null and "" count
			// alike as no attachment. For example, d_reg "1" with attFile null or "" returns the
			// first message, and d_reg "0" with attFile "data.zip" returns the second. Any other
			// value, such as "2", passes both checks whatever attFile holds.
			if (txt != null && !txt.equals("")) {
				return txt;
			} else if (info.getValue("d_reg").equals("1") && (attFile == null || attFile.length() == 0)) {
				return "eroare la crearea pdf, pentru d_reg=1 trebuie atasat zip";
			} else if (info.getValue("d_reg").equals("0") && (attFile != null && attFile.length() != 0)) {
				return "eroare la crearea pdf, pentru d_reg=0 nu trebuie atasat zip";
			}
			// The shared layout fields are set only once validation has passed. Calls that give no
			// x or y rely on them, so every later assignment to defY, defX or defFontS affects
			// everything drawn after it. Moving a block below therefore shifts the layout of all
			// blocks that follow it.
			defX = 110F;
			defY = 825F;
			defH = 13F;
			defW = 100F;

			// layout options: { x, y, width, height, style flags }
			defFontS = 8F;
			// An empty paragraph at the default position yields the y of the top row, which the
			// title line below reuses.
			y = drawParag("");
			// The month field passes null x and y, so it follows the default flow; only its width
			// of 20, height of 0 and flag 1024 are fixed.
			drawField("luna_r", info._luna, new Object[] { null, null, 20., 0., 1024 });

			defFontS = 12F;
			// DECLARATIE is pinned to the y of the empty paragraph. The second title line passes a
			// null y, and its returned y then anchors the form number.
			drawParag("DECLARATIE", new Object[] { 270., y, null, null, 128 });
			y = drawParag("PRIVIND IMPOZITUL PE PROFIT", new Object[] { 220., null, null, null, 128 });
			// The font size is raised to 32 only for "101" and set back to 12 on the next line;
			// anything inserted between these two assignments would be drawn at 32.
			defFontS = 32F;
			drawParag("101", new Object[] { 520., y, null, null, 128 });
			defFontS = 12F;

			// The two decrements together move the cursor down 50 units before the d_rec row.
			defY -= 30;
			defFontS = 10F;
			defY -= 20;
			// A blank/X checkbox rule: _rec "0" prints a space, and any other value, such as "1",
			// prints X. The returned y keeps the label, the "Anul" caption and the year field on
			// the same row.
			y = drawField("d_rec", info._rec.equals("0") ? " " : "X", new Object[] { 50., null, 20., null, 15 });
			drawParag("Declaratie rectificativa", new Object[] { 80., y });
			drawParag("Anul", new Object[] { 240., y });
			drawField("an_r", info._an, new Object[] { 270., y, 40., null, 15 });
			defY -= 5;

			// The same blank/X rule is applied to d_reg: "0" gives a space and any other value,
			// including "1", gives X.
			y = drawField("d_reg", info.getValue("d_reg").equals("0") ? " " : "X", new Object[] { 50., null, 20., null,
					15 });
			defFontS = 8F;
			drawParag("Optiunea privind regularizarea Impozitului,", new Object[] { 80., y });
			// This line has x 50 and a null y, so it drops below the checkbox row instead of
			// sharing it.
			drawParag("potrivit art. 116^1 din L571/2003 privind Codul Fiscal", new Object[] { 50., null });
			defY -= 5;
			// The Stat_rezid field is drawn with a fixed width of 50 but no x or y, so it flows
			// below the option text.
			drawField("Stat_rezid", info.getValue("Stat_rezid"), new Object[] { 50., null, 50., null, 15 });

			defFontS = 10F;
			defY -= 20;
			// The caption's returned y anchors both the tax-type field at x 170 and the Perioada
			// caption at x 390.
			y = drawParag("Tipul impozitului pe profit", new Object[] { 50. });
			// The field is named cod_obligatie but is filled from the key cod_obl, so renaming
			// either one does not rename the other.
			drawField("cod_obligatie", info.getValue("cod_obl"), new Object[] { 170., y, 100., null, 15 });
			drawParag("Perioada", new Object[] { 390., y });
			// The dissolution date and the period share one row: data_l at 170, then data_i at 290
			// and data_s at 430, separated by a dash caption at 410. They read the keys
			// dataLichidare, dataInceput and dataSfarsit.
			y = drawParag("Data dizolvarii:", new Object[] { 50. });
			drawField("data_l", info.getValue("dataLichidare"), new Object[] { 170., y, 100., null, 15 });
			drawField("data_i", info.getValue("dataInceput"), new Object[] { 290., y, 100., null, 15 });
			drawParag(" - ", new Object[] { 410., y });
			drawField("data_s", info.getValue("dataSfarsit"), new Object[] { 430., y, 100., null, 15 });

			defFontS = 12F;
			defY -= 20;
			// The section header uses flag 128, the same flag as the title lines at the top.
			drawParag("A. DATE DE IDENTIFICARE ALE PLATITORULUI", new Object[] { 50., null, null, null, 128 });
			defY -= 10;
			defFontS = 10F;
			// From here on defX is 50 rather than 110, so the captions below that pass no options
			// start at the left margin of the table.
			defX = 50F;
			y = drawParag("COD DE INREGISTRARE FISCALA");
			// The fiscal code and company name come straight from Info fields rather than from
			// getValue keys.
			drawField("cif", info._cif, new Object[] { 210., y, 150., null, 15 });
			drawParag("Cod CAEN", new Object[] { 370., y });
			drawField("caen", info.getValue("caen"), new Object[] { 430., y, 120., null, 15 });

			defY -= 10;
			// The name field at x 210 with width 340 ends at 550, the same right edge as the CAEN
			// field (430+120).
			y = drawParag("DENUMIRE / NUME SI PRENUME");
			drawField("denumire", info._denumire, new Object[] { 210., y, 340., null, 15 });

			defY -= 10;
			drawParag("Adresa (judet/sector, localitate, strada, nr. ,bloc, scara, etaj, apartament, cod postal");
			// The address field has null x and y, so it flows below its caption. Its height of 30
			// is given explicitly, instead of the single-line height the other fields use.
			drawField("adresa", info._adresa, new Object[] { null, null, 500., 30., 15 });

			defY -= 10;
			// Telefon and Fax share one row, while Mail takes its own row with a width of 450 that
			// also reaches 550 (100+450).
			y = drawParag("Telefon");
			drawField("telefon", info._telefon, new Object[] { 100., y, 200., null, 15 });
			drawParag("Fax", new Object[] { 320., y });
			drawField("fax", info._fax, new Object[] { 350., y, 200., null, 15 });
			y = drawParag("Mail");
			drawField("mail", info._mail, new Object[] { 100., y, 450., null, 15 });

			defFontS = 12F;
			defY -= 20;
			drawParag("B. DATE PRIVIND IMPOZITUL PE PROFIT", new Object[] { 50., null, null, null, 128 });
			defY -= 10;
			defFontS = 10F;
			// Column layout of the table: the widths 30, 300 and 170 start at x 50, 80 and 380, so
			// each column ends where the next begins (50+30=80, 80+300=380). The last column ends
			// at 550.
			y = drawParag("Nr.Rd.", new Object[] { 50., null, 30., null, 13 });
			defFontS = 12F;
			drawParag("DENUMIRE INDICATORI", new Object[] { 80., y, 300., null, 13});
			drawParag("SUME (lei)", new Object[] { 380., y, 170., null, 13 });

			defFontS = 10F;
			// Single-line rows all follow one pattern. The row number is drawn with a null y, and
			// its returned y is reused for the label and the amount so the three cells share a
			// line. Each amount comes from the key "P" plus the row number.
			y = drawParag("1", new Object[] { 50., null, 30., null, 13});
			drawParag("Venituri din exploatare", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P1"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("2", new Object[] { 50., null, 30., null, 13 });
			drawParag("Cheltuieli din exploatare", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P2"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("3", new Object[] { 50., null, 30., null, 13 });
			drawParag("Rezultat din exploatare (rd.1 - rd.2)", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P3"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("4", new Object[] { 50., null, 30., null, 13 });
			drawParag("Venituri financiare", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P4"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("5", new Object[] { 50., null, 30., null, 13 });
			drawParag("Cheltuieli financiare", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P5"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("6", new Object[] { 50., null, 30., null, 13 });
			drawParag("Rezultat financiar (rd.4 - rd.5)", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P6"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("7", new Object[] { 50., null, 30., null, 13 });
			drawParag("Venituri extraordinare", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P7"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("8", new Object[] { 50., null, 30., null, 13 });
			drawParag("Cheltuieli extraordinare", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P8"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("9", new Object[] { 50., null, 30., null, 13 });
			drawParag("Rezultat extraordinar (rd.7-rd.8)", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P9"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("10", new Object[] { 50., null, 30., null, 13 });
			drawParag("Rezultat brut (rd.3+rd.6+rd.9)", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P10"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("11", new Object[] { 50., null, 30., null, 13 });
			drawParag("Elemente similare veniturilor, din care:", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P11"), new Object[] { 380., y, 170., null, 13 });
			// In sub-row keys the dot is dropped: row 11.1 reads P111, 11.2 reads P112 and 11.3
			// reads P113.
			y = drawParag("11.1", new Object[] { 50., null, 30., null, 13 });
			drawParag("Elemente similare veniturilor potrivit art.19^3 lit.a) pct.1 din CF", new Object[] { 80., y, 300.,
					null, 13 });
			drawParag(info.getValue("P111"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("11.2", new Object[] { 50., null, 30., null, 13 });
			drawParag("Elemente similare veniturilor din alte retratari", new Object[] { 80., y, 300., null,
					13 });
			drawParag(info.getValue("P112"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("11.3", new Object[] { 50., null, 30., null, 13 });
			drawParag("Elemente similare veniturilor din reducerea / anularea filtrelor prudentiale", new Object[] { 80.,
					y, 300., null, 13 });
			drawParag(info.getValue("P113"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("12", new Object[] { 50., null, 30., null, 13 });
			drawParag("Elemente similare cheltuielilor, din care:", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P12"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("12.1", new Object[] { 50., null, 30., null, 13 });
			drawParag("Elemente similare cheltuielilor potrivit art.19^3 lit.a) pct.2 din CF", new Object[] { 80., y, 300.,
					null, 13 });
			drawParag(info.getValue("P121"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("12.2", new Object[] { 50., null, 30., null, 13 });
			drawParag("Elemente similare cheltuielilor din alte retratari", new Object[] { 80., y, 300., null,
					13 });
			drawParag(info.getValue("P122"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("13", new Object[] { 50., null, 30., null, 13 });
			// Two-line rows draw a second, empty number cell straight away to get the y1 of the
			// continuation line. The label is then split across y and y1, and the amount column
			// gets its value on y and null text on y1. In each row the first-line cells use flag
			// 13 and the continuation cells use 12, and these flags are kept identical across all
			// three columns.
			y1 = drawParag(null, new Object[] { 50., null, 30., null, 12});
			drawParag("Rezultat dupa includerea elementelor similare veniturilor/", new Object[] { 80., y, 300., null,
					13 });
			drawParag("cheltuielilor (rd.10 + rd.11 -rd.12)", new Object[] { 80., y1, 300., null, 12});
			drawParag(info.getValue("P13"), new Object[] { 380., y, 170., null, 13 });
			drawParag(null, new Object[] { 380., y1, 170., null, 12});
			y = drawParag("14", new Object[] { 50., null, 30., null, 13 });
			drawParag("Amortizare fiscala", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P14"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("15", new Object[] { 50., null, 30., null, 13 });
			y1 = drawParag(null, new Object[] { 50., null, 30., null, 12});
			drawParag("Cheltuieli cu dobanzile si diferentele de curs valutar reportate din", new Object[] { 80., y, 300.,
					null, 13 });
			drawParag("perioada precedenta", new Object[] { 80., y1, 300., null, 12});
			drawParag(info.getValue("P15"), new Object[] { 380., y, 170., null, 13 });
			drawParag(null, new Object[] { 380., y1, 170., null, 12});
			y = drawParag("16", new Object[] { 50., null, 30., null, 13 });
			drawParag("Rezerva legala deductibila", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P16"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("17", new Object[] { 50., null, 30., null, 13 });
			drawParag("Provizioane fiscale, din care:", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P17"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("17.1", new Object[] { 50., null, 30., null, 13 });
			drawParag("Filtre prudentiale", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P171"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("18", new Object[] { 50., null, 30., null, 13 });
			drawParag("Alte sume deductibile, din care :", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P18"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("18.1", new Object[] { 50., null, 30., null, 13 });
			drawParag("Deduceri suplimentare pentru cercetare-dezvoltare", new Object[] { 80., y, 300., null,
					13 });
			drawParag(info.getValue("P181"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("19", new Object[] { 50., null, 30., null, 13 });
			drawParag("Total deduceri (rd. 14 + rd. 15 + rd.16 + rd.17 + rd.18)", new Object[] { 80., y, 300., null,
					13 });
			drawParag(info.getValue("P19"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("20", new Object[] { 50., null, 30., null, 13 });
			drawParag("Venituri din dividende, din care:", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P20"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("20.1", new Object[] { 50., null, 30., null, 13 });
			// Rows 20.1 and 20.2 pair flag 13 with 14 on the continuation line instead of 12,
			// again matched in all three columns.
			y1 = drawParag(null, new Object[] { 50., null, 30., null, 14});
			drawParag("Venituri din dividende primite de la o persoana juridica romana,", new Object[] { 80., y, 300.,
					null, 13 });
			drawParag("in conditiile, prevăzute de lege", new Object[] { 80., y1, 300., null, 14});
			drawParag(info.getValue("P201"), new Object[] { 380., y, 170., null, 13 });
			drawParag(null, new Object[] { 380., y1, 170., null, 14});

			// The table breaks here, and rows from 20.2 onward continue on a new page with the
			// same column positions. This call passes 50F to newPage, while the later page break
			// passes no argument.
			newPage(50F);
			y = drawParag("20.2", new Object[] { 50., null, 30., null, 13 });
			y1 = drawParag(null, new Object[] { 50., null, 30., null, 14});
			drawParag("Venituri din dividende primite de la o persoana juridică straina,", new Object[] { 80., y, 300.,
					null, 13 });
			drawParag("situata într-un stat tert, in conditiile prevazute de lege", new Object[] { 80., y1, 300., null,
					14});
			drawParag(info.getValue("P202"), new Object[] { 380., y, 170., null, 13 });
			drawParag(null, new Object[] { 380., y1, 170., null, 14});
			y = drawParag("20.3", new Object[] { 50., null, 30., null, 13 });
			y1 = drawParag(null, new Object[] { 50., null, 30., null, 12 });
			drawParag("Venituri din dividende primite de la o filiala situata intr-un ", new Object[] { 80., y, 300.,
					null, 13 });
			drawParag("stat membru U.E., in conditiile prevazute de lege", new Object[] { 80., y1, 300., null,
					12 });
			drawParag(info.getValue("P203"), new Object[] { 380., y, 170., null, 13 });
			drawParag(null, new Object[] { 380., y1, 170., null, 12 });
			y = drawParag("21", new Object[] { 50., null, 30., null, 13 });
			y1 = drawParag(null, new Object[] { 50., null, 30., null, 12 });
			drawParag("Venituri din vanzarea /cesionarea titlurilor de participare, ", new Object[] { 80., y, 300.,
					null, 13 });
			drawParag("in conditiile prevazute de lege", new Object[] { 80., y1, 300., null, 12 });
			drawParag(info.getValue("P21"), new Object[] { 380., y, 170., null, 13 });
			drawParag(null, new Object[] { 380., y1, 170., null, 12 });
			y = drawParag("22", new Object[] { 50., null, 30., null, 13 });
			y1 = drawParag(null, new Object[] { 50., null, 30., null, 12});
			// Row 22 needs three lines, so y2 reserves a third empty number cell. Two label
			// continuation lines and two null amount cells then follow.
			y2 = drawParag(null, new Object[] { 50., null, 30., null, 12});
			drawParag("Venituri din lichidarea unei alte persoane juridice romane sau unei ", new Object[] { 80., y, 300.,
					null, 13 });
			drawParag("persoane juridice straine situate intr-un stat cu care Romania are  ", new Object[] { 80., y1, 300.,
					null, 12 });
			drawParag("incheiata o conventie de evitare a dublei impuneri", new Object[] { 80., y2, 300., null,
					12 });
			drawParag(info.getValue("P22"), new Object[] { 380., y, 170., null, 13 });
			drawParag(null, new Object[] { 380., y1, 170., null, 12});
			drawParag(null, new Object[] { 380., y2, 170., null, 12});
			y = drawParag("23", new Object[] { 50., null, 30., null, 13 });
			drawParag("Alte venituri neimpozabile", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P23"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("24", new Object[] { 50., null, 30., null, 13 });
			drawParag("Total venituri neimpozabile (rd. 20 + rd. 21 + rd.22 + rd.23)", new Object[] { 80., y, 300., null,
					13 });
			drawParag(info.getValue("P24"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("25", new Object[] { 50., null, 30., null, 13 });
			drawParag("Profit /pierdere (rd. 13 - rd.19 - rd. 24)", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P25"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("26", new Object[] { 50., null, 30., null, 13 });
			drawParag("Cheltuieli cu impozitul pe profit datorat si impozitul pe profit amanat", new Object[] { 80., y,
					300., null, 13 });
			drawParag(info.getValue("P26"), new Object[] { 380., y, 170., null, 13 });
			// Rows 27 and 53 use flag 15 in all three cells, where the other first lines use 13.
			y = drawParag("27", new Object[] { 50., null, 30., null, 15 });
			drawParag("Cheltuieli cu impozitul pe profitul/venitul realizat in strainatate", new Object[] { 80., y, 300.,
					null, 15 });
			drawParag(info.getValue("P27"), new Object[] { 380., y, 170., null, 15 });
			y = drawParag("28", new Object[] { 50., null, 30., null, 13 });
			y1 = drawParag(null, new Object[] { 50., null, 30., null, 12 });
			drawParag("Dobanzile/majorarile de intarziere, amenzile, confiscarile si penalitatile de ", new Object[] { 80.,
					y, 300., null, 13 });
			drawParag("intarziere datorate catre autoritatile romane sau straine", new Object[] { 80., y1, 300., null,
					12 });
			drawParag(info.getValue("P28"), new Object[] { 380., y, 170., null, 13 });
			drawParag(null, new Object[] { 380., y1, 170., null, 12 });
			y = drawParag("29", new Object[] { 50., null, 30., null, 13 });
			drawParag("Cheltuieli de protocol care depasesc limita prevazuta de lege", new Object[] { 80., y, 300., null,
					13 });
			drawParag(info.getValue("P29"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("30", new Object[] { 50., null, 30., null, 13 });
			y1 = drawParag(null, new Object[] { 50., null, 30., null, 12 });
			drawParag("Cheltuieli de sponsorizare si/sau mecenat, burse private, efectuate potrivit", new Object[] { 80.,
					y, 300., null, 13 });
			drawParag("legii", new Object[] { 80., y1, 300., null, 12 });
			drawParag(info.getValue("P30"), new Object[] { 380., y, 170., null, 13 });
			drawParag(null, new Object[] { 380., y1, 170., null, 12 });
			y = drawParag("31", new Object[] { 50., null, 30., null, 13 });
			drawParag("Cheltuieli cu amortizarea contabila", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P31"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("32", new Object[] { 50., null, 30., null, 13 });
			y1 = drawParag(null, new Object[] { 50., null, 30., null, 12 });
			drawParag("Cheltuieli cu provizioanele si cu rezervele care depasesc limita prevazuta", new Object[] { 80., y,
					300., null, 13 });
			drawParag("de lege", new Object[] { 80., y1, 300., null, 12 });
			drawParag(info.getValue("P32"), new Object[] { 380., y, 170., null, 13 });
			drawParag(null, new Object[] { 380., y1, 170., null, 12 });
			y = drawParag("33", new Object[] { 50., null, 30., null, 13 });
			y1 = drawParag(null, new Object[] { 50., null, 30., null, 12 });
			drawParag("Cheltuieli cu dobanzile nedeductibile, care nu sunt reportate pentru", new Object[] { 80., y, 300.,
					null, 13 });
			drawParag("perioda urmatoare", new Object[] { 80., y1, 300., null, 12 });
			drawParag(info.getValue("P33"), new Object[] { 380., y, 170., null, 13 });
			drawParag(null, new Object[] { 380., y1, 170., null, 12 });
			y = drawParag("34", new Object[] { 50., null, 30., null, 13 });
			y1 = drawParag(null, new Object[] { 50., null, 30., null, 12 });
			drawParag("Cheltuieli cu dobânzi şi diferente de curs valutar reportate pentru", new Object[] { 80., y, 300., null,
					13 });
			drawParag("perioada urmatoare", new Object[] { 80., y1, 300., null, 12 });
			drawParag(info.getValue("P34"), new Object[] { 380., y, 170., null, 13 });
			drawParag(null, new Object[] { 380., y1, 170., null, 12 });
			y = drawParag("35", new Object[] { 50., null, 30., null, 13 });
			drawParag("Cheltuieli aferente veniturilor neimpozabile", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P35"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("36", new Object[] { 50., null, 30., null, 13 });
			drawParag("Alte cheltuieli nedeductibile", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P36"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("37", new Object[] { 50., null, 30., null, 13 });
			drawParag("Total cheltuieli nedeductibile (rd.26 la rd.36)", new Object[] { 80., y, 300., null,
					13 });
			drawParag(info.getValue("P37"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("38", new Object[] { 50., null, 30., null, 13 });
			y1 = drawParag(null, new Object[] { 50., null, 30., null, 12 });
			drawParag("Total profit impozabil/pierdere fiscala pentru anul de reportare,", new Object[] { 80., y, 300.,
					null, 13 });
			drawParag(" inainte de reportarea pierderii (rd.25+rd.37)", new Object[] { 80., y1, 300., null,
					12 });
			drawParag(info.getValue("P38"), new Object[] { 380., y, 170., null, 13 });
			drawParag(null, new Object[] { 380., y1, 170., null, 12 });
			y = drawParag("39", new Object[] { 50., null, 30., null, 13 });
			drawParag("Pierdere fiscala in perioada curenta, de reportat pentru perioada urmatoare", new Object[] { 80., y,
					300., null, 13 });
			drawParag(info.getValue("P39"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("40", new Object[] { 50., null, 30., null, 13 });
			y1 = drawParag(null, new Object[] { 50., null, 30., null, 12 });
			drawParag("Pierderea fiscala in perioada curenta transferata ", new Object[] { 80., y, 300., null,
					13 });
			drawParag("potrivit art.26 alin.(2)", new Object[] { 80., y1, 300., null, 12 });
			drawParag(info.getValue("P40"), new Object[] { 380., y, 170., null, 13 });
			drawParag(null, new Object[] { 380., y1, 170., null, 12 });
			y = drawParag("41", new Object[] { 50., null, 30., null, 13 });
			y1 = drawParag(null, new Object[] { 50., null, 30., null, 12 });
			drawParag("Pierdere fiscala în perioada curenta, primita de la", new Object[] { 80., y, 300., null,
					13 });
			drawParag("persoana juridica cedenta, potrivit art.26 alin.(2)", new Object[] { 80., y1, 300., null,
					12 });
			drawParag(info.getValue("P41"), new Object[] { 380., y, 170., null, 13 });
			drawParag(null, new Object[] { 380., y1, 170., null, 12 });
			y = drawParag("42", new Object[] { 50., null, 30., null, 13 });
			drawParag("Pierdere fiscala de recuperat din anii precedenti", new Object[] { 80., y, 300., null,
					13 });
			drawParag(info.getValue("P42"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("43", new Object[] { 50., null, 30., null, 13 });
			y1 = drawParag(null, new Object[] { 50., null, 30., null, 12 });
			drawParag("Profit impozabil/Pierdere fiscala, de recuperat în anii urmatori", new Object[] { 80., y, 300., null,
					13 });
			drawParag("(rd.38 + rd.39 + rd.40 -rd.41 - rd.42)", new Object[] { 80., y1, 300., null, 12 });
			drawParag(info.getValue("P43"), new Object[] { 380., y, 170., null, 13 });
			drawParag(null, new Object[] { 380., y1, 170., null, 12 });
			y = drawParag("44", new Object[] { 50., null, 30., null, 13 });
			drawParag("Total impozit pe profit (rd.44.1+ rd.44.2), din care:", new Object[] { 80., y, 300., null,
					13 });
			drawParag(info.getValue("P44"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("44.1", new Object[] { 50., null, 30., null, 13 });
			drawParag("Impozit aferent profitului ce se impune cu cota de 16%", new Object[] { 80., y, 300., null,
					13 });
			drawParag(info.getValue("P441"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("44.2", new Object[] { 50., null, 30., null, 13 });
			y1 = drawParag(null, new Object[] { 50., null, 30., null, 12 });
			drawParag("Impozit 5% aplicat veniturilor din activitati de natura barurilor de noapte,", new Object[] { 80., y,
					300., null, 13 });
			drawParag("cluburilor de noapte, a discotecilor si a cazinourilor sau pariurilor sportive", new Object[] { 80.,
					y1, 300., null, 12 });
			drawParag(info.getValue("P442"), new Object[] { 380., y, 170., null, 13 });
			drawParag(null, new Object[] { 380., y1, 170., null, 12 });
			y = drawParag("45", new Object[] { 50., null, 30., null, 13 });
			drawParag("Total credit fiscal (rd.45.1+rd.45.2+rd.45.3)", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P45"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("45.1", new Object[] { 50., null, 30., null, 13 });
			drawParag("Credit fiscal extern", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P451"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("45.2", new Object[] { 50., null, 30., null, 13 });
			drawParag("Impozit pe profit scutit, din care:", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P452"), new Object[] { 380., y, 170., null, 13 });
			// Both dots are dropped for the key of row 45.2.1, giving P4521.
			y = drawParag("45.2.1", new Object[] { 50., null, 30., null, 13 });
			drawParag("Impozit pe profit scutit, potrivit art.19^4 din Codul Fiscal", new Object[] { 80., y, 300., null,
					13 });
			drawParag(info.getValue("P4521"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("45.3", new Object[] { 50., null, 30., null, 13 });
			drawParag("Scutiri, reduceri de impozit pe profit calculate potrivit legislatiei în vigoare", new Object[] {
					80., y, 300., null, 13 });
			drawParag(info.getValue("P453"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("46", new Object[] { 50., null, 30., null, 13 });
			y1 = drawParag(null, new Object[] { 50., null, 30., null, 12 });
			drawParag("Impozit pe profit inainte de scaderea sumelor reprezentand sponsorizarea", new Object[] { 80., y,
					300., null, 13 });
			drawParag("si/sau mecenat si burse private (rd.44-rd.45)>=0", new Object[] { 80., y1, 300., null,
					12 });
			drawParag(info.getValue("P46"), new Object[] { 380., y, 170., null, 13 });
			drawParag(null, new Object[] { 380., y1, 170., null, 12 });
			y = drawParag("47", new Object[] { 50., null, 30., null, 13 });
			y1 = drawParag(null, new Object[] { 50., null, 30., null, 12 });
			drawParag("Sumele reprezentand sponsorizare si/sau mecenat, burse private,", new Object[] { 80., y, 300., null,
					13 });
			drawParag("in limita prevazuta de lege, din care:", new Object[] { 80., y1, 300., null, 12 });
			drawParag(info.getValue("P47"), new Object[] { 380., y, 170., null, 13 });
			drawParag(null, new Object[] { 380., y1, 170., null, 12 });
			y = drawParag("47.1", new Object[] { 50., null, 30., null, 13 });
			drawParag("- din anul curent", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P471"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("47.2", new Object[] { 50., null, 30., null, 13 });
			drawParag("- reportate din perioada precedenta", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P472"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("48", new Object[] { 50., null, 30., null, 13 });
			drawParag("Impozit pe profit anual(rd.46-rd.47)>=0", new Object[] { 80., y, 300., null, 13 });
			drawParag(info.getValue("P48"), new Object[] { 380., y, 170., null, 13 });
			y = drawParag("49", new Object[] { 50., null, 30., null, 13 });
			y1 = drawParag(null, new Object[] { 50., null, 30., null, 12 });
			drawParag("Impozit pe profit stabilit in urma inspectiei fiscale pentru anul fiscal de", new Object[] { 80., y,
					300., null, 13 });
			drawParag("raportare si care se regaseste in indicatorii din formular", new Object[] { 80., y1, 300., null,
					12 });
			drawParag(info.getValue("P49"), new Object[] { 380., y, 170., null, 13 });
			drawParag(null, new Object[] { 380., y1, 170., null, 12 });
			y = drawParag("50", new Object[] { 50., null, 30., null, 13 });
			y1 = drawParag(null, new Object[] { 50., null, 30., null, 12 });
			drawParag("Impozit pe profit declarat pentru anul de reportare prin ", new Object[] { 80., y, 300., null,
					13 });
			drawParag("formularul 100/impozit retinut la sursa in anul de raportare", new Object[] { 80., y1, 300., null,
					12 });
			drawParag(info.getValue("P50"), new Object[] { 380., y, 170., null, 13 });
			drawParag(null, new Object[] { 380., y1, 170., null, 12 });
			y = drawParag("51", new Object[] { 50., null, 30., null, 13 });
			y1 = drawParag(null, new Object[] { 50., null, 30., null, 12 });
			drawParag("Impozit pe veniturile microintreprinderilor declarat pentru anul de", new Object[] { 80., y, 300.,
					null, 13 });
			drawParag("raportare prin formularul 100", new Object[] { 80., y1, 300., null, 12 });
			drawParag(info.getValue("P51"), new Object[] { 380., y, 170., null, 13 });
			drawParag(null, new Object[] { 380., y1, 170., null, 12 });
			y = drawParag("52", new Object[] { 50., null, 30., null, 13 });
			drawParag("Diferenta de impozit pe profit datorat (rd.48 - rd.49 - rd.50 - rd.51)", new Object[] { 80., y, 300.,
					null, 13 });
			drawParag(info.getValue("P52"), new Object[] { 380., y, 170., null, 13 });
			// This is the last table row; after it, the payment block starts on a new page.
			y = drawParag("53", new Object[] { 50., null, 30., null, 15 });
			drawParag("Diferenta pe impozit pe profit de recuperat (rd.49+rd.50+rd.51-rd.48)", new Object[] { 80., y, 300.,
					null, 15 });
			drawParag(info.getValue("P53"), new Object[] { 380., y, 170., null, 15 });

			// newPage() without an argument opens the closing page, which holds the payment data,
			// the statement text and the signer block.
			newPage();
			defY -= 10;
			y = drawParag("Scadenta platii");
			// The payment fields sit at x 170 on the rows returned by their captions, and they
			// read the keys scadenta, cod_bug and nr_evid.
			drawField("scadenta", info.getValue("scadenta"), new Object[] { 170., y, 150., null, 15 });
			y = drawParag("Cod bugetar");
			drawField("cod_bug", info.getValue("cod_bug"), new Object[] { 170., y, 150., null, 15 });
			y = drawParag("Nr. de evidenta platii");
			drawField("nr_evid", info.getValue("nr_evid"), new Object[] { 170., y, 150., null, 15 });
			drawParag("Suma de control", new Object[] { 330., y });
			// The field named totalPlata_A is filled from info._sumaControl, not from a getValue
			// key, and shares the nr_evid row at x 420.
			drawField("totalPlata_A", info._sumaControl, new Object[] { 420., y, 130., null, 15 });
			
			// The statement lines pass no options, so each one flows onto its own line using the
			// current defaults.
			drawParag("Prezenta declaratie reprezinta titlu de creanta si produce efectele juridice ale instiintarii de plata de la data depunerii acesteia,");
			drawParag("in conditiile legii.");
			drawParag("Sub sanctiunile aplicate faptei de fals, declar ca datele inscrise in acest formular sunt corecte si complete");
			defY -= 10;
			defFontS = 10F;
			drawParag("Persoana care face declaratia");
			defFontS = 12F;
			// Nume, Prenume and Functia each keep their own y (y1, y2, y3). This lets the
			// Semnatura caption and the empty cell be placed beside the first two rows after all
			// three have been drawn.
			y1 = drawParag("Nume");
			drawField("nume", info._numeDeclar, new Object[] { 100., y1, 200., null, 15 });
			y2 = drawParag("Prenume");
			drawField("prenume", info._prenumeDeclar, new Object[] { 100., y2, 200., null, 15 });
			y3 = drawParag("Functia");
			drawField("functia", info._functieDeclar, new Object[] { 100., y3, 200., null, 15 });
			drawParag("Semnatura", new Object[] { 430., y1 });
			// An empty text with width 200, height 25 and flag 143 is placed at x 350 on the
			// Prenume row, below the Semnatura caption on the Nume row.
			drawParag("", new Object[] { 350., y2, 200., 25., 143 });

			defY -= 10;
			y = drawParag("Loc rezervat organului fiscal");
			// Only x, y and width are given here, so the array is shorter than the five-entry form
			// used elsewhere.
			drawParag("Nr inregistrare", new Object[] { 250., y, 230. });
			drawParag("Data", new Object[] { 430., y });

			defY -= 10;
			// The version caption uses style flag 0 rather than the 15 used for input fields, and
			// the value field is placed at x 240 on the same row.
			y = drawParag("Declaratie_Versiune",new Object[] { null, null, 130., null, 0 });
			// The value is "D101_" followed by info._version; for example, _version "2" gives
			// "D101_2".
			drawField("universalCode", "D101_"+info._version, new Object[] { 240., y, 100. });
		}
		catch (Throwable th) {
			// Every Throwable, Errors included, is reduced to its toString in this message, and
			// nothing else about the failure is returned.
			return "eroare scriere PDF: " + th.toString();
		}

		// This line is reached only when all drawing finished without a Throwable. finalizeDoc is
		// called outside the try block, so its exceptions reach the caller, and its string is
		// returned unchanged.
		return finalizeDoc();
	}

	/**
	 * Returns a fixed 0, whatever d_reg or attachment was given to createPdf.
	 */
	public int getZipOption() {
		return 0;
	}
}

/*
 * Builds a PDF of the D101 profit tax declaration by extending PdfRoot and drawing every label,
 * input field and table cell in a fixed top-to-bottom order. createPdf is the only entry point. It
 * passes the file paths to the base class, creates the document, draws the heading and the
 * identification section, then the numbered indicator table, then the payment and signature block,
 * and finishes with finalizeDoc. Two explicit newPage calls split this output into three parts.
 * Layout is driven by base-class state (defX, defY, defH, defW, defFontS), which the method
 * changes between calls, and by the row position each drawParag call returns, which later calls
 * reuse to put cells on the same row. All printed values are read from the Info argument as they
 * are; none of the totals named in the row labels are computed here.
 */
package d101;

import dec.Info;

import pdf.PdfRoot;

/**
 * D101 PDF v0
 */


public class Pdf_v0 extends PdfRoot {
    private static String _newLine = System.getProperty("line.separator");           //new line character

    private float hCreante = 1;

    public Pdf_v0() {
        super();
    }

    /**
     * Returns a text result in every case. If createDoc returns a non-empty text, that text is
     * returned before anything is drawn. If anything thrown during drawing is caught, the result
     * is an error string. Otherwise it returns what finalizeDoc returns. The calls must stay in
     * this order: setParams, then createDoc, then the drawing calls, then finalizeDoc. Font size
     * and the defX/defY values persist between calls, so moving a block of calls also moves the
     * settings it inherits.
     */
    public String createPdf( Info info, String pdfFile, String xmlFile, String attFile ) {
        // The pdf, xml and attachment paths go to the base class before createDoc runs, so they
        // are already in place when the document is created.
        setParams(pdfFile, xmlFile, attFile);
        String txt = "";
        try {
            // These hold row positions returned by drawParag. y is the current row, and y1 to y3
            // are extra rows kept so later cells can line up with them: either the second line of
            // a two-line table row, or the name, surname and function rows in the signature block.
            double y = 0, y1=0, y2=0, y3=0;

            // The call is inside the try, so a throw from createDoc becomes the error string at
            // the catch. A returned non-empty text is treated as a failure message and passed back
            // to the caller unchanged.
            txt = createDoc( true );
           // An empty or null result from createDoc is the only case that lets drawing continue.
           if (txt != null && !txt.equals("")) return txt;


            // These are the starting layout values on the base class. defX is moved to 50 before
            // section A, and defY is lowered throughout the method to open space between rows.
            defX = 110;
            defY = 825;
            defH = 13f;
            defW = 100f;

            // The empty paragraph is drawn at font size 8 only to obtain a row position.
            // "DECLARATIE" is then placed on that row at x 270.
            defFontS = 8;
            y = drawParag("" );
            defFontS = 12;

            drawParag("DECLARATIE", 270.0, y, null, null, 128 );
            // The subtitle opens a new row because no y is passed. Its returned y lets the large
            // form number be drawn beside it at x 520.
            y = drawParag("PRIVIND IMPOZITUL PE PROFIT", 220.0, null, null, null, 128);
            // Font size is sticky base-class state. It is raised to 32 only for the form number
            // and dropped back to 12 right after, otherwise every later call would inherit 32.
            defFontS = 32;
            drawParag("101", 520.0, y, null, null, 128 );
            defFontS = 12;

            // ---------------------------------------------------------------------
            defY -= 30;
            // Both defY reductions before this line, 30 and 20, add up to a 50-unit gap before the
            // first row of inputs.
            defFontS = 10;
            defY -= 20;
            // The revision checkbox shows "X" unless info._rec equals "0". For example, "1" gives
            // "X" and "0" gives a blank. If _rec is null, equals throws a NullPointerException,
            // which the catch below turns into the error string.
            y = drawField("d_rec", info._rec.equals("0")?" ":"X", 50.0, null, 20.0, null, 15);
            drawParag("Declaratie rectificativa", 80.0, y);

            drawParag("Anul", 240.0, y);
            // The year and the two month fields share the row y returned for the checkbox line.
            // The period is drawn as start month from getValue("luna_i"), then a dash, then
            // info._luna as the end month.
            drawField("an_r", info._an, 270.0, y,  40.0, null, 15 );

            drawParag("Perioada:", 350.0, y );
            drawField("luna_i", info.getValue("luna_i"), 400.0, y,  30.0, null, 15 );
            drawParag("-", 445.0, y );
            drawField("luna_r", info._luna, 460.0, y,  30.0, null, 15 );
            defY -= 10;

            // Each label that starts a new row is drawn with no y so it gets a fresh row. The
            // field beside it reuses the returned y.
            y = drawParag("Numar situatie:", 50.0 );
            drawField("nr_sit", info.getValue("nr_situatie"), 130.0, y,  40.0, null, 15 );
            defY -= 20;

            // The liquidation label is long, so its field starts further right, at x 360, to sit
            // after the label text.
            y = drawParag("Luna in care societatea urmeaza sa nu mai functioneze(in urma lichidarii)", 50.0 );
            drawField("luna_lichidare", info.getValue("luna_lichidare"), 360.0, y,  50.0, null, 15 );
            defY -= 10;

            y = drawParag("Tipul impozitului pe profit", 50.0 );
            drawField("cod_obligatie", info.getValue("cod_obligatie"), 170.0, y,  50.0, null, 15 );
            // ----------------------------------------------------------------------
            defFontS = 12;
            // Each section heading is drawn at font 12 with extra space above it (defY -= 20) and
            // below it (defY -= 10).
            defY -= 20;
            drawParag("A. DATE DE IDENTIFICARE ALE PLATITORULUI", 50.0, null, null, null, 128 );
            defY -= 10;
            // ----------------------------------------------------------
            defFontS = 10;
            // From here on, labels called without an x use defX 50. This matches the table's left
            // margin below.
            defX = 50;
            y = drawParag("COD DE INREGISTRARE FISCALA");
            // The right edges of the fields line up at 550. For example, CIF runs from 210 to 360
            // and CAEN from 430 to 550, and the later name, address and mail fields also end at
            // 550.
            drawField("cif", info._cif,  210.0, y,  150.0, null, 15 );
            drawParag("Cod CAEN",370.0, y);
            drawField("caen", info.getValue("caen"),  430.0, y,  120.0, null, 15 );

            defY -= 10;
            y = drawParag("DENUMIRE / NUME SI PRENUME");
            // The first argument to drawField is the field name. Every name used in this method is
            // distinct, and a new field should keep that.
            drawField("denumire", info._denumire,  210.0, y,  340.0, null, 15 );
            defY -= 10;

            drawParag("Adresa (judet/sector, localitate, strada, nr. ,bloc, scara, etaj, apartament, cod postal");
            // The address field passes no x or y, so its position comes from the base class. It is
            // the only field with an explicit height, 30, and its width of 500 spans from the 50
            // margin to 550.
            drawField("adresa", info._adresa, null, null, 500.0, 30.0, 15 );
            defY -= 10;

            // Telefon and Fax share one row. Mail gets its own row because a new y is taken at the
            // Mail label.
            y = drawParag("Telefon");
            drawField("telefon", info._telefon,  100.0, y,  200.0, null, 15 );

            drawParag("Fax",320.0, y);
            drawField("fax", info._fax,  350.0, y,  200.0, null, 15 );

            y = drawParag("Mail");
            drawField("mail", info._mail,  100.0, y,  450.0, null, 15 );
            // ----------------------------------------------------
            defFontS = 12;
            defY -= 20;
            drawParag("B. DATE PRIVIND IMPOZITUL PE PROFIT", 50.0, null, null, null, 128 );
            defY -= 10;

            // Table
            // column positions and widths
            final double MARGIN_LEFT = 50;
            // Column x positions follow from these widths: the row number at 50, the label at 80
            // (50+30) and the amount at 380 (50+30+300). The three widths total 500, so the table
            // ends at 550 like the fields above.
            final double COLUMN_1 = 30;
            final double COLUMN_2 = 300;
            final double COLUMN_3 = 170;

            defFontS = 10;

            // Header row
            y = drawParag("Nr.Rd.", MARGIN_LEFT, null, COLUMN_1, null, 13);
            // The two header cells are drawn at font 12 on the row returned by the "Nr.Rd." cell.
            // Font size returns to 10 for the data rows.
            defFontS = 12;
            drawParag("DENUMIRE INDICATORI", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13);
            drawParag("SUME (lei)", MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13);
            defFontS = 10;

            // Each table row uses the same pattern. The row number cell is drawn with no y to open
            // a new row, then the label and the amount cells reuse that y. The amount key is "P"
            // plus the row number without dots: for example, row 11.1 reads P111 and row 43.2.1
            // reads P4321. The last argument is 13 on normal rows.
            y = drawParag("1", MARGIN_LEFT, null, COLUMN_1, null, 13); // Nr.Rd.
            drawParag("Venituri din exploatare", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            // The amount is drawn as a paragraph, not an input field, so whatever getValue returns
            // is printed as is.
            drawParag( info.getValue("P1"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("2", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Cheltuieli din exploatare", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P2"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("3", MARGIN_LEFT, null, COLUMN_1, null, 13);
            // The formula in the label, row 1 minus row 2, is printed text only. P3 is taken from
            // Info, not computed from P1 and P2 here.
            drawParag("Rezultat din exploatare (rd.1 - rd.2)", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P3"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("4", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Venituri financiare", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P4"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("5", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Cheltuieli financiare", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P5"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("6", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Rezultat financiar (rd.4 - rd.5)", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P6"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("7", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Venituri extraordinare", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P7"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("8", MARGIN_LEFT , null, COLUMN_1, null, 13);
            drawParag("Cheltuieli extraordinare", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P8"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("9", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Rezultat extraordinar (rd.7-rd.8)", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P9"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("10", MARGIN_LEFT , null, COLUMN_1, null, 13);
            drawParag("Rezultat brut (rd.3+rd.6+rd.9)", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P10"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("11", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Elemente similare veniturilor, din care:", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag(info.getValue("P11"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("11.1", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Elemente similare veniturilor potrivit art.19^3 lit.a) pct.1 din CF", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            // The sub-rows 11.1 to 11.3 use the same three-column layout as their parent row 11.
            // They are indented only by the dotted number text in the first column.
            drawParag( info.getValue("P111"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("11.2", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Elemente similare veniturilor din alte retratari", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P112"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("11.3", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Elemente similare veniturilor din reducerea / anularea filtrelor prudentiale", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P113"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("12", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Elemente similare cheltuielilor, din care:", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag(info.getValue("P12"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("12.1", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Elemente similare cheltuielilor potrivit art.19^3 lit.a) pct.2 din CF", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P121"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("12.2", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Elemente similare cheltuielilor din alte retratari", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P122"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            // Two-line rows open the row with the number cell at last argument 13, then take y1
            // from an empty number cell at 12. The label's second line goes on y1, and an empty
            // amount cell is drawn on y1 as well. This gives all three columns two lines, while
            // the value appears only on the first line.
            y = drawParag("13", MARGIN_LEFT, null, COLUMN_1 , null, 13);
            y1 = drawParag(null, MARGIN_LEFT, null, COLUMN_1, null, 12);
            drawParag("Rezultat dupa includerea elementelor similare veniturilor/", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag("cheltuielilor (rd.10 + rd.11 -rd.12)", MARGIN_LEFT + COLUMN_1, y1, COLUMN_2, null, 12); // Denumire indicatori
            drawParag(info.getValue("P13"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume
            // This empty amount cell fills the second line of the amount column. Removing it would
            // leave that column one line shorter than the other two.
            drawParag(null, MARGIN_LEFT + COLUMN_1 + COLUMN_2, y1, COLUMN_3, null, 12); // Sume

            y = drawParag("14", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Amortizare fiscala", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P14"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("15", MARGIN_LEFT, null, COLUMN_1, null, 13);
            y1 = drawParag(null, MARGIN_LEFT, null, COLUMN_1, null, 12);
            drawParag("Cheltuieli cu dobanzile si diferentele de curs valutar reportate din", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag("perioada precedenta", MARGIN_LEFT + COLUMN_1, y1, COLUMN_2, null, 12); // Denumire indicatori
            drawParag( info.getValue("P15"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume
            drawParag(null, MARGIN_LEFT + COLUMN_1 + COLUMN_2, y1, COLUMN_3, null, 12); // Sume

            y = drawParag("16", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Rezerva legala deductibila", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P16"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("17", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Provizioane fiscale", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P17"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("17.1", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Filtre prudentiale", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P171"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("18", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Alte sume deductibile, din care :", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P18"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("18.1", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Deduceri suplimentare pentru cercetare-dezvoltare", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P181"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("19", MARGIN_LEFT, null, COLUMN_1, null, 13);
            // The totals rows, such as 19 = rows 14 to 18, also only print P19 from Info. Changing
            // which rows a total covers means changing both the label text and the data that fills
            // Info.
            drawParag("Total deduceri (rd.14 la rd.18)", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P19"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("20", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Dividende primite de la alta persoana juridica romana", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P20"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("21", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Alte venituri neimpozabile", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P21"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            // Rows 22, 25 and 51 pass 15 instead of 13 as the last argument in all three cells.
            // Row 22 is the last row before the first page break.
            y = drawParag("22", MARGIN_LEFT, null, COLUMN_1, null, 15);
            drawParag("Total venituri neimpozabile (rd.20+rd.21)", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 15); // Denumire indicatori
            drawParag( info.getValue("P22"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 15); // Sume

            // The break comes after row 22, so row 23 onward is drawn after it. Adding rows above
            // this point changes how much of the table comes before the break.
            newPage();
            y = drawParag("23", MARGIN_LEFT, null, COLUMN_1, null, 13);
            // This row continues the same column positions after the page break. The table needs
            // no new header because MARGIN_LEFT and the column widths are unchanged.
            drawParag("Profit /pierdere (rd. 13 - rd.19 - rd. 22)", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag(info.getValue("P23"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("24", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Cheltuieli cu impozitul pe profit", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P24"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("25", MARGIN_LEFT, null, COLUMN_1, null, 15);
            drawParag("Cheltuieli cu impozitul pe profitul/venitul realizat in strainatate", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 15); // Denumire indicatori
            drawParag( info.getValue("P25"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 15); // Sume

            y = drawParag("26", MARGIN_LEFT, null, COLUMN_1, null, 13);
            y1 = drawParag(null, MARGIN_LEFT, null, COLUMN_1, null, 12);
            // The trailing space in the first-line text is part of the printed label. The wording
            // continues on the y1 line.
            drawParag("Dobanzile/majorarile de intarziere, amenzile, confiscarile si penalitatile de ", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag("intarziere datorate catre autoritatile romane sau straine", MARGIN_LEFT + COLUMN_1, y1, COLUMN_2, null, 12); // Denumire indicatori
            drawParag( info.getValue("P26"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume
            drawParag(null, MARGIN_LEFT + COLUMN_1 + COLUMN_2, y1, COLUMN_3, null, 12); // Sume

            y = drawParag("27", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Cheltuieli de protocol care depasesc limita prevazuta de lege", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P27"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("28", MARGIN_LEFT, null, COLUMN_1, null, 13);
            y1 = drawParag(null, MARGIN_LEFT, null, COLUMN_1, null, 12);
            drawParag("Cheltuieli de sponsorizare si/sau mecenat, burse private, efectuate potrivit", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag("legii", MARGIN_LEFT + COLUMN_1, y1, COLUMN_2, null, 12); // Denumire indicatori
            drawParag( info.getValue("P28"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume
            drawParag(null, MARGIN_LEFT + COLUMN_1 + COLUMN_2, y1, COLUMN_3, null, 12); // Sume

            y = drawParag("29", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Cheltuieli cu amortizarea contabila", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P29"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("30", MARGIN_LEFT, null, COLUMN_1, null, 13);
            y1 = drawParag(null, MARGIN_LEFT, null, COLUMN_1, null, 12);
            drawParag("Cheltuieli cu provizioanele si cu rezervele care depasesc limita prevazuta", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag("de lege", MARGIN_LEFT + COLUMN_1, y1, COLUMN_2, null, 12); // Denumire indicatori
            drawParag( info.getValue("P30"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume
            drawParag(null, MARGIN_LEFT + COLUMN_1 + COLUMN_2, y1, COLUMN_3, null, 12); // Sume

            y = drawParag("31", MARGIN_LEFT, null, COLUMN_1, null, 13);
            y1 = drawParag(null, MARGIN_LEFT, null, COLUMN_1, null, 12);
            drawParag("Cheltuieli cu dobanzile nedeductibile, care nu sunt reportate pentru", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag("perioda urmatoare", MARGIN_LEFT + COLUMN_1, y1, COLUMN_2, null, 12); // Denumire indicatori
            drawParag( info.getValue("P31"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume
            drawParag(null, MARGIN_LEFT + COLUMN_1 + COLUMN_2, y1, COLUMN_3, null, 12); // Sume

            y = drawParag("32", MARGIN_LEFT, null, COLUMN_1, null, 13);
            y1 = drawParag(null, MARGIN_LEFT, null, COLUMN_1, null, 12);
            // This label contains non-ASCII letters, as rows 39 and 346 also do, so the base-class
            // font must be able to draw them.
            drawParag("Cheltuieli cu dobânzi şi diferente de curs valutar reportate pentru", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag("perioada urmatoare", MARGIN_LEFT + COLUMN_1, y1, COLUMN_2, null, 12); // Denumire indicatori
            drawParag( info.getValue("P32"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume
            drawParag(null, MARGIN_LEFT + COLUMN_1 + COLUMN_2, y1, COLUMN_3, null, 12); // Sume

            y = drawParag("33", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Cheltuieli aferente veniturilor neimpozabile", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P33"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("34", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Alte cheltuieli nedeductibile", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P34"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("35", MARGIN_LEFT , null, COLUMN_1, null, 13);
            drawParag("Total cheltuieli nedeductibile (rd.24 la rd.34)", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P35"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("36", MARGIN_LEFT, null, COLUMN_1, null, 13);
            y1 = drawParag(null, MARGIN_LEFT, null, COLUMN_1, null, 12);
            drawParag("Total profit impozabil/pierdere fiscala pentru anul de reportare,", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag(" inainte de reportarea pierderii (rd.23+rd.35)", MARGIN_LEFT + COLUMN_1, y1, COLUMN_2, null, 12); // Denumire indicatori
            drawParag( info.getValue("P36"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume
            drawParag(null, MARGIN_LEFT + COLUMN_1 + COLUMN_2, y1, COLUMN_3, null, 12); // Sume

            y = drawParag("37", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Pierdere fiscala in perioada curenta, de reportat pentru perioada urmatoare", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P37"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("38", MARGIN_LEFT, null, COLUMN_1, null, 13);
            y1 = drawParag(null, MARGIN_LEFT, null, COLUMN_1, null, 12);
            drawParag("Pierderea fiscala in perioada curenta transferata ", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag("potrivit art.26 alin.(2)", MARGIN_LEFT + COLUMN_1, y1, COLUMN_2, null, 12); // Denumire indicatori
            drawParag( info.getValue("P38"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume
            drawParag(null, MARGIN_LEFT + COLUMN_1 + COLUMN_2, y1, COLUMN_3, null, 12); // Sume

            y = drawParag("39", MARGIN_LEFT, null, COLUMN_1, null, 13);
            y1 = drawParag(null, MARGIN_LEFT, null, COLUMN_1, null, 12);
            drawParag("Pierdere fiscală în perioada curentă, primita de la", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag("persoana juridica cedenta, potrivit art.26 alin.(2)", MARGIN_LEFT + COLUMN_1, y1, COLUMN_2, null, 12); // Denumire indicatori
            drawParag( info.getValue("P39"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume
            drawParag(null, MARGIN_LEFT + COLUMN_1 + COLUMN_2, y1, COLUMN_3, null, 12); // Sume

            y = drawParag("40", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Pierdere fiscala de recuperat din anii precedenti", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag(info.getValue("P40"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("41", MARGIN_LEFT, null, COLUMN_1, null, 13);
            y1 = drawParag(null, MARGIN_LEFT, null, COLUMN_1, null, 12);
            drawParag("Profit impozabil/Pierdere fiscala, de recuperat în anii urmatori", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag("(rd.36 + rd.37 + rd.38 -rd.39 - rd.40)", MARGIN_LEFT + COLUMN_1, y1, COLUMN_2, null, 12); // Denumire indicatori
            drawParag( info.getValue("P41"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume
            drawParag(null, MARGIN_LEFT + COLUMN_1 + COLUMN_2, y1, COLUMN_3, null, 12); // Sume

            y = drawParag("42", MARGIN_LEFT, null, COLUMN_1, null, 13);
            // Row 42 states that it is the sum of 42.1 and 42.2, but as elsewhere P42 is read from
            // Info and not added up here.
            drawParag("Total impozit pe profit (rd.42.1+ rd.42.2), din care:", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P42"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("42.1", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Impozit aferent profitului ce se impune cu cota de 16%", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag(info.getValue("P421"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("42.2", MARGIN_LEFT, null, COLUMN_1, null, 13);
            y1 = drawParag(null, MARGIN_LEFT, null, COLUMN_1, null, 12);
            drawParag("Impozit 5% aplicat veniturilor din activitati de natura barurilor de noapte,", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag("cluburilor de noapte, a discotecilor si a cazinourilor sau pariurilor sportive", MARGIN_LEFT + COLUMN_1, y1, COLUMN_2, null, 12); // Denumire indicatori
            drawParag(info.getValue("P422"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume
            drawParag(null, MARGIN_LEFT + COLUMN_1 + COLUMN_2, y1, COLUMN_3, null, 12); // Sume

            y = drawParag("43", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Total credit fiscal (rd.43.1+rd.43.2+rd.43.3)", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P43"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("43.1", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Credit fiscal extern", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P431"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("43.2", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Impozit pe profit scutit, din care:", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P432"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("43.2.1", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Impozit pe profit scutit, potrivit art.38 alin.(1) si alin.(8)din CF", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P4321"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("43.3", MARGIN_LEFT , null, COLUMN_1, null, 13);
            drawParag("Scutiri, reduceri de impozit pe profit calculate potrivit legislatiei în vigoare", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P433"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("44", MARGIN_LEFT, null, COLUMN_1, null, 13);
            y1 = drawParag(null, MARGIN_LEFT, null, COLUMN_1, null, 12);
            drawParag("Impozit pe profit inainte de scaderea sumelor reprezentand sponsorizarea", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            // The ">=0" in the label is printed text only. No clamping of P44 happens in this
            // method.
            drawParag("si/sau mecenat si burse private (rd.42-rd.43)>=0", MARGIN_LEFT + COLUMN_1, y1, COLUMN_2, null, 12); // Denumire indicatori
            drawParag( info.getValue("P44"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume
            drawParag(null, MARGIN_LEFT + COLUMN_1 + COLUMN_2, y1, COLUMN_3, null, 12); // Sume

            y = drawParag("45", MARGIN_LEFT, null, COLUMN_1, null, 13);
            y1 = drawParag(null, MARGIN_LEFT, null, COLUMN_1, null, 12);
            drawParag("Sumele reprezentand sponsorizare si/sau mecenat, burse private,", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag("in limita prevazuta de lege", MARGIN_LEFT + COLUMN_1, y1, COLUMN_2, null, 12); // Denumire indicatori
            drawParag( info.getValue("P45"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume
            drawParag(null, MARGIN_LEFT + COLUMN_1 + COLUMN_2, y1, COLUMN_3, null, 12); // Sume

            y = drawParag("46", MARGIN_LEFT, null, COLUMN_1, null, 13);
            // This cell uses MARGIN_LEFT+ COLUMN_1, which is the same x of 80 as the other label
            // cells.
            drawParag("Impozit pe profit anual(rd.44-rd.45)>=0", MARGIN_LEFT+ COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P46"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("47", MARGIN_LEFT, null, COLUMN_1, null, 13);
            y1 = drawParag(null, MARGIN_LEFT, null, COLUMN_1, null, 12);
            drawParag("Impozit pe profit stabilit in urma inspectiei fiscale pentru anul fiscal de", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag("raportare si care se regaseste in indicatorii din formular", MARGIN_LEFT + COLUMN_1, y1, COLUMN_2, null, 12); // Denumire indicatori

            // The blank line between the label and the amount calls has no effect on layout. The
            // amount still uses y from the row number cell.
            drawParag( info.getValue("P47"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume
            drawParag(null, MARGIN_LEFT + COLUMN_1 + COLUMN_2, y1, COLUMN_3, null, 12); // Sume

            y = drawParag("48", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Impozit pe profit declarat pentru anul de reportare prin formularul 100", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P48"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            y = drawParag("49", MARGIN_LEFT, null, COLUMN_1, null, 13);
            y1 = drawParag(null, MARGIN_LEFT, null, COLUMN_1, null, 12);
            drawParag("Impozit pe veniturile microintreprinderilor declarat pentru anul de", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag("raportare prin formularul 100", MARGIN_LEFT + COLUMN_1, y1, COLUMN_2, null, 12); // Denumire indicatori
            drawParag( info.getValue("P49"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume
            drawParag(null, MARGIN_LEFT + COLUMN_1 + COLUMN_2, y1, COLUMN_3, null, 12); // Sume

            y = drawParag("50", MARGIN_LEFT, null, COLUMN_1, null, 13);
            drawParag("Diferenta de impozit pe profit datorat (rd.46 - rd.47 - rd.48 - rd.49)", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 13); // Denumire indicatori
            drawParag( info.getValue("P50"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 13); // Sume

            // Row 51 is the last table row and uses 15 like row 22. The gap and page break follow
            // right after it.
            y = drawParag("51", MARGIN_LEFT, null, COLUMN_1 , null, 15);
            drawParag("Diferenta pe impozit pe profit de recuperat (rd.47+rd.48+rd.49-rd.46)", MARGIN_LEFT + COLUMN_1, y, COLUMN_2, null, 15); // Denumire indicatori
            drawParag( info.getValue("P51"), MARGIN_LEFT + COLUMN_1 + COLUMN_2, y, COLUMN_3, null, 15); // Sume

            // The 10-unit gap is taken before the second page break, so it applies to defY before
            // newPage is called.
            defY -= 10;
            newPage();
            // Payment details start the last part of the output. Labels use defX 50 and fields
            // line up at x 170 with width 150.
            y = drawParag("Scadenta platii");
            drawField("scadenta", info.getValue("scadenta"), 170.0, y, 150.0, null, 15);

            y = drawParag("Cod bugetar");
            drawField("cod_bug", info.getValue("cod_bug"), 170.0, y, 150.0, null, 15);

            y = drawParag("Nr. de evidenta platii");
            drawField("nr_evid", info.getValue("nr_evid"), 170.0, y, 150.0, null, 15);

            // Suma de control shares the row of Nr. de evidenta. Its field ends at 550 (420+130),
            // and it is filled from info._sumaControl, not from getValue.
            drawParag("Suma de control", 330.0, y );
            drawField("totalPlata_A", info._sumaControl, 420.0, y, 130.0, null, 15);

            // Each legal sentence gets its own drawParag call with no coordinates, so each one
            // opens its own row at defX.
            drawParag("Prezenta declaratie reprezinta titlu de creanta si produce efectele juridice ale instiintarii de plata de la data depunerii acesteia,");
            drawParag("in conditiile legii.");

            drawParag("Sub sanctiunile aplicate faptei de fals, declar ca datele inscrise in acest formular sunt corecte si complete");
            // --------------------------------------------------------------------------------
            defY -= 10;
            // The heading of the declarant block is drawn at font 10, and the name rows that
            // follow go back to 12.
            defFontS = 10;
            drawParag("Persoana care face declaratia");
            defFontS = 12;

            // The Nume, Prenume and Functia rows keep their y values in y1, y2 and y3 so the
            // signature column on the right can be aligned with them afterwards.
            y1 = drawParag("Nume");
            drawField("nume", info._numeDeclar, 100.0, y1, 200.0, null, 15);
            y2 = drawParag("Prenume");
            drawField("prenume", info._prenumeDeclar, 100.0, y2, 200.0, null, 15);
            y3 = drawParag("Functia");
            drawField("functia", info._functieDeclar, 100.0, y3, 200.0, null, 15);

            // The signature label reuses y1, putting it on the Nume row. It is drawn after all
            // three name rows because those rows first had to produce their positions.
            drawParag("Semnatura", 430.0, y1 );
            // The empty paragraph, 200 wide and 25 high at x 350 on the Prenume row, leaves space
            // under the signature label. It is the only call here that passes 143 as the last
            // argument.
            drawParag("", 350.0, y2,  200.0, 25.0, 143 );

            defY -= 10;
            // The labels for the tax office's reserved area share one row. Nr inregistrare passes
            // a width of 230, and Data has no width.
            y = drawParag("Loc rezervat organului fiscal");
            drawParag("Nr inregistrare", 250.0, y, 230.0);
            drawParag("Data", 430.0, y );

            defY -= 10;
            // The version label has no x or y and passes 0 as the last argument. Its returned y
            // places the version field beside it at x 240.
            y = drawParag("Declaratie_Versiune", null, null, 130.0, null, 0 );
            // The field value is "D101_" followed by info._version. For example, a version of "3"
            // prints "D101_3".
            drawField("universalCode", "D101_"+info._version, 240.0, y, 100.0);

        } catch (Throwable t) {
            // Catching Throwable means any exception or error raised while drawing ends the method
            // with this prefix plus the throwable's toString. For example, a null info._rec
            // returns "eroare scriere PDF: " followed by the NullPointerException text. In that
            // case finalizeDoc is not called.
            return "eroare scriere PDF: " + t.toString();
        }
        // This line is reached only when every drawing call finished without throwing.
        return finalizeDoc();
    }

    /**
     * Always returns the constant -1, whatever createPdf has done.
     */
    public int getZipOption() {
        return -1;
    }
}

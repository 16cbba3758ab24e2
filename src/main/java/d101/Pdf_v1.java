/*
 * Renders one tax declaration form into a PDF, drawing fixed labels and the values held by an Info
 * object through layout helpers inherited from PdfRoot. createPdf first gives the base class the
 * three file paths and starts the document. It then draws the form from top to bottom: header and
 * identification fields, a numbered table of indicators whose amounts are read with rap.getValue,
 * and a closing block with payment and signer data, with two page breaks along the way. The method
 * keeps changing the inherited layout fields defX, defY and defFontS between blocks, so each draw
 * call depends on the settings left by the lines before it. Each row is lined up by keeping the
 * vertical position returned by its first cell and passing it to the other cells of that row.
 */
package d101;

import dec.Info;

import pdf.PdfRoot;

/**
 * Supplies only the layout of this form. Starting the document, placing text and fields, breaking
 * pages and finishing the file are all calls into the PdfRoot base class.
 */
public class Pdf_v1 extends PdfRoot
{
  /**
   * Platform line separator, read once from the line.separator system property when the class
   * loads. Being static, it is shared by every instance.
   */
  private static String _newLine = System.getProperty("line.separator");
  private float hCreante         = 1.0f;
  
  /**
   * Creaza un PDF cu datele transmise
   * 
   * @param rap datele declaratiei
   * @param cale_pdf calea fisierului PDF
   * @param cale_xml calea fisierului XML
   * @param cale_att calea fisierului ATT
   * @return rezultatul finalizarii documentului
   * @return mesaj de eroare
   */
  public String createPdf(Info rap, String cale_pdf, String cale_xml, String cale_att)
  {
  	// Row positions returned by the draw calls. y holds the first line of the current row. y1 and
  	// y2 hold continuation lines of multi-line table rows, and y1, y2 and y3 are reused on the
  	// last page for the three signer rows. Each is assigned before it is read, so the starting
  	// value of 0 is never drawn with.
  	double y=0, y1=0, y2=0, y3=0;
    // Must run before createDoc and finalizeDoc. Those two take no path arguments, so anything
    // they need from the PDF, XML and ATT paths has to be stored in the base class by this call.
    setParams(cale_pdf, cale_xml, cale_att);
    // Holds the status text from createDoc. The same text is the method's return value when
    // document creation fails.
    String txt = "";
    
    // The try covers createDoc and every draw call. Any Throwable, including an Error or a
    // NullPointerException from an Info field that is null, ends the drawing and is returned as
    // "eroare scriere PDF: " followed by the exception text, instead of being thrown to the
    // caller.
    try
    {
      txt = createDoc(true);
      // createDoc reports through its return value. A non-empty string is returned unchanged as
      // the error message, and nothing is drawn. A null or empty result lets drawing continue.
      if ( txt != null && ! txt.equals("") )
        return txt;

      // default coords
      defX     = 110.0f;
      // Sets the inherited layout defaults before the first draw. defY starts at 825, and within
      // this method it is only ever lowered, by 10, 20 or 30 at a time, to open gaps between
      // blocks. It is not reset after either newPage call here.
      defY     = 825.0f;
      defH     = 13.0f;
      defW     = 100.0f;
      defFontS = 8.0f;
      
      // am sarit un rand intai
      y = drawParag("", new Object[] { });

      // luna_r always receives the constant "12", never a value from rap. It is the only call in
      // the method whose last array entry is 1024 and whose fourth entry is 0.0.
      drawField("luna_r", "12", new Object[] { null, null, 20.0, 0.0, 1024});
      defFontS = 12.0f;
      // DECLARATIE is given the y returned by the blank opening paragraph, so it shares that line
      // at x 270. The next title line passes no y, and its returned y is kept so that "101" can be
      // drawn beside it.
      drawParag("DECLARATIE", new Object[] { 270.0  , y, null, null, 128 });
      // The subject line starts 50 points left of DECLARATIE, at 220 instead of 270, and its y is
      // saved for the large form number.
      y = drawParag("PRIVIND IMPOZITUL PE PROFIT"   , new Object[] { 220.0  , null, null, null, 128 });

      // The form number is the only text at size 32. The size drops back to 12 right after the
      // draw, so nothing else is drawn that large.
      defFontS = 32.0f;
      // "101" sits at x 520 on the y of the second title line, so it appears at the right end of
      // that line and not as a row of its own.
      drawParag("101"     , new Object[] { 520.0  , y, null, null, 128 });
      defFontS = 12.0f;
      defY-=30.0f;
      
    	defFontS = 10.0f;
    	defY -= 20.0f;
    	// The checkbox shows "X" for every _rec value other than "0". For example, "0" draws a
    	// blank and "1" draws "X". drawField also returns a y, which the label and the year field
    	// on this row reuse.
    	y = drawField("d_rec", rap._rec.equals("0") ? " " : "X", new Object[] { 50.0, null, 20.0, null, 15});
    	drawParag("Declaratie rectificativa", new Object[] { 80.0, y});
    	drawParag("Anul", new Object[] { 240.0, y});
    	// The year field sits at x 270 with width 40, so it ends at 310, on the same line as the
    	// checkbox and its label.
    	drawField("an_r", rap._an, new Object[] { 270.0, y, 40.0, null, 15});

    	defY -= 20.0f;

    	// The label at x 50 starts a new row. The obligation code field fills 170 to 270 on that
    	// row, and the "Perioada" label is placed further right on it at 390.
    	y = drawParag("Tipul impozitului pe profit", new Object[] { 50.0 });
      drawField("cod_obligatie", rap.getValue("cod_obl"), new Object[] { 170.0, y, 100.0, null, 15});
    	// The two period dates are not on this row. They are drawn on the next row at 290 and 430,
    	// on either side of the " - " at 410.
    	drawParag("Perioada", new Object[] { 390.0, y});
    	
    	// One row holds three date fields from rap: the dissolution date at 170 to 270, then the
    	// period start at 290 to 390 and the period end at 430 to 530.
    	y = drawParag("Data dizolvarii:", new Object[] { 50.0 });
    	// Like every field here, its value comes from rap.getValue under a string key. The field
    	// name and the key differ, for example data_l is filled from "dataLichidare".
    	drawField("data_l", rap.getValue("dataLichidare"), new Object[] { 170.0, y, 100.0, null, 15});
    	drawField("data_i", rap.getValue("dataInceput"),   new Object[] { 290.0, y, 100.0, null, 15});
    	drawParag(" - "                                  , new Object[] { 410.0, y});
    	drawField("data_s", rap.getValue("dataSfarsit") ,  new Object[] { 430.0, y, 100.0, null, 15});
    	
    	// Section headers are drawn at size 12 after a 20-point gap, and the body text that
    	// follows switches back to 10.
    	defFontS = 12.0f;
    	defY -=20.0f;
    	
    	drawParag("A. DATE DE IDENTIFICARE ALE PLATITORULUI", new Object[] { 50.0, null, null, null, 128 });
    	defY -=10.0f;
    	
    	defFontS = 10.0f;
    	// From here on defX is 50, the same x the section headers and the first table column pass
    	// explicitly. The calls below that pass an empty array draw after this change.
    	defX=50.0f;
    	y = drawParag("COD DE INREGISTRARE FISCALA", new Object[] { });
    	// Most fields in this block end at x 550, for example 210 + 150 = 360 for the CIF box,
    	// then 430 + 120 = 550 for CAEN. The denumire, fax and mail fields and the table columns
    	// below also end at 550, so new boxes should keep that right edge.
    	drawField("cif", rap._cif, new Object[] { 210.0, y, 150.0, null, 15});
    	drawParag("Cod CAEN",                        new Object[] { 370.0, y});
    	drawField("caen", rap.getValue("caen"),      new Object[] { 430.0, y, 120.0, null, 15});

    	defY -=10.0f;
    	y = drawParag("DENUMIRE / NUME SI PRENUME",                 new Object[] { });
    	// The name field spans 210 + 340 = 550 on the row of its label. It uses the same x as the
    	// CIF field above, so both boxes line up.
    	drawField("denumire", rap._denumire,    new Object[] { 210.0  , y, 340.0, null, 15});

    	defY -=10.0f;
    	drawParag("Adresa (judet/sector, localitate, strada, nr. ,bloc, scara, etaj, apartament, cod postal", new Object[] { });
    	// The address field passes no x or y. Its fourth entry, 30.0, is the only one set among
    	// the identification fields, which gives this one box a different size from the rest.
    	drawField("adresa", rap._adresa,        new Object[] { null, null, 500.0, 30.0, 15});
    	
    	defY -=10.0f;
    	
    	// The phone and fax fields share a row, at 100 to 300 and 350 to 550. The mail field on
    	// the next row reuses x 100 and stretches to 450 wide, so it also ends at 550.
    	y = drawParag("Telefon"                      , new Object[] { });
    	drawField("telefon", rap._telefon,  new Object[] { 100.0  , y, 200.0, null, 15});
    	drawParag("Fax"                  , new Object[] { 320.0  , y});
    	drawField("fax", rap._fax,          new Object[] { 350.0  , y, 200.0, null, 15});
    	
    	// Each parameterless drawParag call here opens a new row. Its returned y is what keeps the
    	// following field on the same line as its label.
    	y = drawParag("Mail"                      , new Object[] { });
    	drawField("mail", rap._mail,        new Object[] { 100.0  , y, 450.0, null, 15});

      defFontS = 12.0f;
      defY -= 20.0f;
      // The section header again passes x 50 explicitly and a fifth entry of 128, the same value
      // the title lines used.
      drawParag("B. DATE PRIVIND IMPOZITUL PE PROFIT", new Object[] { 50.0  , null, null, null, 128 });

      defY -= 10.0f;
      defFontS = 10.0f;

      // The header row sets up three columns that abut exactly: number 50 + 30 = 80, label 80 +
      // 300 = 380, value 380 + 170 = 550. Every table row below repeats these x and width values,
      // so a change to one column must be made on all rows.
      y = drawParag("Nr.Rd."              , new Object[] { 50.0  , null, 30.0  , null, 13 });
      defFontS = 12.0f;
      // The font is raised to 12 only for the two text headers and is set back to 10 before the
      // first data row, so the row numbers and labels are drawn at 10.
      drawParag("DENUMIRE INDICATORI"          , new Object[] { 80.0, y, 300.0, null, 13 });
      drawParag("SUME (lei)", new Object[] { 380.0, y, 170.0, null, 13 });
      defFontS = 10.0f;
    	
    	// Each one-line row follows the same steps. The number cell is drawn without y and returns
    	// the row's y, then the label and the value cells reuse that y. Amounts are drawn as plain
    	// paragraphs with drawParag, not as form fields with drawField like the identification
    	// block.
    	y = drawParag("1"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Venituri din exploatare"          , new Object[] { 80.0, y, 300.0, null, 13 });
    	// The value key is "P" followed by the row number. Row 1 reads "P1", and row 53 reads
    	// "P53".
    	drawParag(rap.getValue("P1")            , new Object[] { 380.0, y, 170.0, null, 13 });
    	
    	y = drawParag("2"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Cheltuieli din exploatare"          , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P2")            , new Object[] { 380.0, y, 170.0, null, 13 });
    	
    	y = drawParag("3"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Rezultat din exploatare (rd.1 - rd.2)"          , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P3")            , new Object[] { 380.0, y, 170.0, null, 13 });
    	
    	y = drawParag("4"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Venituri financiare"          , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P4")            , new Object[] { 380.0, y, 170.0, null, 13 });
    	
    	y = drawParag("5"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Cheltuieli financiare"          , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P5")            , new Object[] { 380.0, y, 170.0, null, 13 });
    	
    	y = drawParag("6"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Rezultat financiar (rd.4 - rd.5)"          , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P6")            , new Object[] { 380.0, y, 170.0, null, 13 });
    	
    	y = drawParag("7"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Venituri extraordinare"          , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P7")            , new Object[] { 380.0, y, 170.0, null, 13 });
    	
    	y = drawParag("8"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Cheltuieli extraordinare"          , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P8")            , new Object[] { 380.0, y, 170.0, null, 13 });
    	
    	y = drawParag("9"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Rezultat extraordinar (rd.7-rd.8)"          , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P9")            , new Object[] { 380.0, y, 170.0, null, 13 });
    	
    	y = drawParag("10"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	// The formula in the label, such as rd.3+rd.6+rd.9, is printed text only. P10 is drawn
    	// exactly as rap returns it, and nothing here computes it or checks it against P3, P6 and
    	// P9.
    	drawParag("Rezultat brut (rd.3+rd.6+rd.9)"          , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P10")            , new Object[] { 380.0, y, 170.0, null, 13 });
    	
    	y = drawParag("11"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Elemente similare veniturilor, din care:"          , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P11")            , new Object[] { 380.0, y, 170.0, null, 13 });
    	
    	y = drawParag("11.1"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Elemente similare veniturilor potrivit art.19^3 lit.a) pct.1 din CF"          , new Object[] { 80.0, y, 300.0, null, 13 });
    	// A long label is passed as a single paragraph with width 300. Only the rows built with y1
    	// split their text over two explicit lines.
    	drawParag(rap.getValue("P111")            , new Object[] { 380.0, y, 170.0, null, 13 });
    	
    	y = drawParag("11.2"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Elemente similare veniturilor din alte retratari"          , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P112")            , new Object[] { 380.0, y, 170.0, null, 13 });
    	
    	y = drawParag("11.3"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Elemente similare veniturilor din reducerea / anularea filtrelor prudentiale"          , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P113")            , new Object[] { 380.0, y, 170.0, null, 13 });
    	
    	y = drawParag("12"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Elemente similare cheltuielilor, din care:"          , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P12")            , new Object[] { 380.0, y, 170.0, null, 13 });
    	
    	y = drawParag("12.1"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Elemente similare cheltuielilor potrivit art.19^3 lit.a) pct.2 din CF"          , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P121")            , new Object[] { 380.0, y, 170.0, null, 13 });
    	
    	y = drawParag("12.2"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Elemente similare cheltuielilor din alte retratari"          , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P122")            , new Object[] { 380.0, y, 170.0, null, 13 });

    	y  = drawParag("13"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	// Two-line rows make a second call on the number column with null text. It returns y1 for
    	// the continuation line, while the number itself stays on y. The continuation cells pass
    	// 12 as their last entry, where the first line passes 13.
    	y1 = drawParag(null, new Object[] { 50.0  , null, 30.0  , null, 12 });

    	drawParag("Rezultat dupa includerea elementelor similare veniturilor/"        , new Object[] { 80.0, y , 300.0, null, 13 });
    	drawParag("cheltuielilor (rd.10 + rd.11 -rd.12)"                              , new Object[] { 80.0, y1, 300.0, null, 12 });

    	drawParag(rap.getValue("P13")            	                                    , new Object[] { 380.0, y , 170.0, null, 13 });
    	// The value column also gets a null cell on the continuation line, so all three columns
    	// are drawn on every line of the row.
    	drawParag(null                                                                  , new Object[] { 380.0, y1, 170.0, null, 12 });

    	y = drawParag("14"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Amortizare fiscala"          , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P14")            , new Object[] { 380.0, y, 170.0, null, 13 });
    	
    	y  = drawParag("15"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	y1 = drawParag(null, new Object[] { 50.0  , null, 30.0  , null, 12 });

    	drawParag("Cheltuieli cu dobanzile si diferentele de curs valutar reportate din" , new Object[] { 80.0, y , 300.0, null, 13 });
    	drawParag("perioada precedenta"                                                  , new Object[] { 80.0, y1, 300.0, null, 12 });

    	drawParag(rap.getValue("P15")                                                    , new Object[] { 380.0, y , 170.0, null, 13 });
    	drawParag(null                                                                   , new Object[] { 380.0, y1, 170.0, null, 12 });
    	
    	y = drawParag("16"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Rezerva legala deductibila"          , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P16")            , new Object[] { 380.0, y, 170.0, null, 13 });
    	
    	y = drawParag("17"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Provizioane fiscale, din care:"          , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P17")            , new Object[] { 380.0, y, 170.0, null, 13 });
    	
    	y = drawParag("17.1"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Filtre prudentiale"          , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P171")            , new Object[] { 380.0, y, 170.0, null, 13 });

    	y = drawParag("18"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Alte sume deductibile, din care :"          , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P18")            , new Object[] { 380.0, y, 170.0, null, 13 });
    	
    	y = drawParag("18.1"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Deduceri suplimentare pentru cercetare-dezvoltare"          , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P181")            , new Object[] { 380.0, y, 170.0, null, 13 });

    	y = drawParag("19"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	// Total rows such as 19 are not summed here. P19 is drawn exactly as rap returns it, like
    	// every other amount.
    	drawParag("Total deduceri (rd. 14 + rd. 15 + rd.16 + rd.17 + rd.18)"          	         , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P19")            , new Object[] { 380.0, y, 170.0, null, 13 });

    	y = drawParag("20"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Venituri din dividende, din care:"          	                          , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P20")                                           , new Object[] { 380.0, y, 170.0, null, 13 });

    	y = drawParag("20.1"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	y1 = drawParag(null, new Object[] { 50.0  , null, 30.0  , null, 12 });

    	drawParag("Venituri din dividende primite de la o persoana juridica romana,"   , new Object[] { 80.0, y , 300.0, null, 13 });
    	drawParag("in conditiile, prevăzute de lege"                                   , new Object[] { 80.0, y1, 300.0, null, 12 });

    	drawParag(rap.getValue("P201")                                                 , new Object[] { 380.0, y , 170.0, null, 13 });
    	drawParag(null                                                                 , new Object[] { 380.0, y1, 170.0, null, 12 });

    	y = drawParag("20.2"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	y1 = drawParag(null, new Object[] { 50.0  , null, 30.0  , null, 12 });

    	drawParag("Venituri din dividende primite de la o persoana juridică straina,"                  , new Object[] { 80.0, y , 300.0, null, 13 });
    	drawParag("situata într-un stat tert, in conditiile prevazute de lege"                         , new Object[] { 80.0, y1, 300.0, null, 12 });

    	drawParag(rap.getValue("P202")                                                                 , new Object[] { 380.0, y , 170.0, null, 13 });
    	drawParag(null                                                                                 , new Object[] { 380.0, y1, 170.0, null, 12 });

    	y = drawParag("20.3"        , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	// The continuation line of row 20.3 passes 14 rather than 12. The same 14 is used in all
    	// three columns on that line, so the cells of one line keep matching entries.
    	y1 = drawParag(null, new Object[] { 50.0  , null, 30.0  , null, 14 });

    	drawParag("Venituri din dividende primite de la o filiala situata intr-un "   , new Object[] { 80.0, y , 300.0, null, 13 });
    	drawParag("stat membru U.E., in conditiile prevazute de lege"                 , new Object[] { 80.0, y1, 300.0, null, 14 });

    	drawParag(rap.getValue("P203")                          , new Object[] { 380.0, y , 170.0, null, 13 });
    	drawParag(null                                                                 , new Object[] { 380.0, y1, 170.0, null, 14 });
    	
    	newPage( 50.0f );

    	y = drawParag("21"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	y1 = drawParag(null, new Object[] { 50.0  , null, 30.0  , null, 12 });

    	drawParag("Venituri din vanzarea /cesionarea titlurilor de participare, "     , new Object[] { 80.0, y , 300.0, null, 13 });
    	drawParag("in conditiile prevazute de lege"                                   , new Object[] { 80.0, y1, 300.0, null, 12 });

    	drawParag(rap.getValue("P21")                         , new Object[] { 380.0, y , 170.0, null, 13 });
    	drawParag(null                                                                 , new Object[] { 380.0, y1, 170.0, null, 12 });

    	y = drawParag("22"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	y1 = drawParag(null, new Object[] { 50.0  , null, 30.0  , null, 12 });
    	// Three-line row where y, y1 and y2 all come from the number column. The value column is
    	// drawn on y, y1 and y2.
    	y2 = drawParag(null, new Object[] { 50.0  , null, 30.0  , null, 12 });

    	drawParag("Venituri din lichidarea unei alte persoane juridice romane sau unei " , new Object[] { 80.0, y , 300.0, null, 13 });
    	drawParag("persoane juridice straine situate intr-un stat cu care Romania are  " , new Object[] { 80.0, y1, 300.0, null, 12 });
    	drawParag("incheiata o conventie de evitare a dublei impuneri"                   , new Object[] { 80.0, y2, 300.0, null, 12 });

    	drawParag(rap.getValue("P22")                                                    , new Object[] { 380.0, y , 170.0, null, 13 });
    	drawParag(null                                                                   , new Object[] { 380.0, y1, 170.0, null, 12 });
    	drawParag(null                                                                   , new Object[] { 380.0, y2, 170.0, null, 12 });

    	y = drawParag("23"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Alte venituri neimpozabile"          , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P23")            , new Object[] { 380.0, y, 170.0, null, 13 });
    	
    	y = drawParag("24"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Total venituri neimpozabile (rd. 20 + rd. 21 + rd.22 + rd.23)"                            , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P24")            , new Object[] { 380.0, y, 170.0, null, 13 });

    	y = drawParag("25"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Profit /pierdere (rd. 13 - rd.19 - rd. 24)"                                               , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P25")                , new Object[] { 380.0, y, 170.0, null, 13 });

    	y = drawParag("26"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Cheltuieli cu impozitul pe profit datorat si impozitul pe profit amanat"                  , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P26")                       , new Object[] { 380.0, y, 170.0, null, 13 });

    	// Row 27 passes 15 as the last entry in all three cells instead of the usual 13. Row 53
    	// does the same, and a change to one cell of such a row should be applied to all three
    	// cells.
    	y = drawParag("27"              , new Object[] { 50.0  , null, 30.0  , null, 15 });
    	drawParag("Cheltuieli cu impozitul pe profitul/venitul realizat in strainatate"                      , new Object[] { 80.0, y, 300.0, null, 15 });
    	drawParag(rap.getValue("P27")                       , new Object[] { 380.0, y, 170.0, null, 15 });

    	y  = drawParag("28"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	y1 = drawParag(null, new Object[] { 50.0  , null, 30.0  , null, 12 });


    	drawParag("Dobanzile/majorarile de intarziere, amenzile, confiscarile si penalitatile de " , new Object[] { 80.0, y , 300.0, null, 13 });
    	drawParag("intarziere datorate catre autoritatile romane sau straine"                      , new Object[] { 80.0, y1, 300.0, null, 12 });

    	drawParag(rap.getValue("P28")                                                              , new Object[] { 380.0, y , 170.0, null, 13 });
    	drawParag(null                                                                             , new Object[] { 380.0, y1, 170.0, null, 12 });

    	y = drawParag("29"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Cheltuieli de protocol care depasesc limita prevazuta de lege"                            , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P29")                        , new Object[] { 380.0, y, 170.0, null, 13 });

    	y = drawParag("30"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	y1 = drawParag(null, new Object[] { 50.0  , null, 30.0  , null, 12 });

    	drawParag("Cheltuieli de sponsorizare si/sau mecenat, burse private, efectuate potrivit", new Object[] { 80.0, y , 300.0, null, 13 });
    	drawParag("legii"                                                                       , new Object[] { 80.0, y1, 300.0, null, 12 });

    	drawParag(rap.getValue("P30")                                                           , new Object[] { 380.0, y , 170.0, null, 13 });
    	drawParag(null                                                                          , new Object[] { 380.0, y1, 170.0, null, 12 });

    	y = drawParag("31"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Cheltuieli cu amortizarea contabila"                                                      , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P31")                        , new Object[] { 380.0, y, 170.0, null, 13 });

    	y  = drawParag("32"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	y1 = drawParag(null, new Object[] { 50.0  , null, 30.0  , null, 12 });

    	drawParag("Cheltuieli cu provizioanele si cu rezervele care depasesc limita prevazuta", new Object[] { 80.0, y , 300.0, null, 13 });
    	drawParag("de lege"                                                                    , new Object[] { 80.0, y1, 300.0, null, 12 });

    	drawParag(rap.getValue("P32")                                                          , new Object[] { 380.0, y , 170.0, null, 13 });
    	drawParag(null                                                                         , new Object[] { 380.0, y1, 170.0, null, 12 });

    	y = drawParag("33"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	y1 = drawParag(null, new Object[] { 50.0  , null, 30.0  , null, 12 });

    	drawParag("Cheltuieli cu dobanzile nedeductibile, care nu sunt reportate pentru"       , new Object[] { 80.0, y , 300.0, null, 13 });
    	drawParag("perioda urmatoare"                                                          , new Object[] { 80.0, y1, 300.0, null, 12 });

    	drawParag(rap.getValue("P33")                                                          , new Object[] { 380.0, y , 170.0, null, 13 });
    	drawParag(null                                                                         , new Object[] { 380.0, y1, 170.0, null, 12 });

    	y = drawParag("34"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	y1 = drawParag(null, new Object[] { 50.0  , null, 30.0  , null, 12 });

    	drawParag("Cheltuieli cu dobânzi şi diferente de curs valutar reportate pentru"        , new Object[] { 80.0, y , 300.0, null, 13 });
    	drawParag("perioada urmatoare"                                                         , new Object[] { 80.0, y1, 300.0, null, 12 });

    	drawParag(rap.getValue("P34")                                                          , new Object[] { 380.0, y , 170.0, null, 13 });
    	drawParag(null                                                                         , new Object[] { 380.0, y1, 170.0, null, 12 });

    	y = drawParag("35"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Cheltuieli aferente veniturilor neimpozabile"                                             , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P35")                        , new Object[] { 380.0, y, 170.0, null, 13 });

    	y = drawParag("36"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Alte cheltuieli nedeductibile"                                                            , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P36")                        , new Object[] { 380.0, y, 170.0, null, 13 });

    	y = drawParag("37"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	// Row 37 is the total of rows 26 to 36, as its label says. P37 is still taken from rap and
    	// not computed here.
    	drawParag("Total cheltuieli nedeductibile (rd.26 la rd.36)"                                          , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P37")                        , new Object[] { 380.0, y, 170.0, null, 13 });

    	y = drawParag("38"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	y1 = drawParag(null, new Object[] { 50.0  , null, 30.0  , null, 12 });

    	drawParag("Total profit impozabil/pierdere fiscala pentru anul de reportare,"             , new Object[] { 80.0, y , 300.0, null, 13 });
    	drawParag(" inainte de reportarea pierderii (rd.25+rd.37)"                                , new Object[] { 80.0, y1, 300.0, null, 12 });

    	drawParag(rap.getValue("P38")                                                             , new Object[] { 380.0, y , 170.0, null, 13 });
    	drawParag(null                                                                            , new Object[] { 380.0, y1, 170.0, null, 12 });

    	y = drawParag("39"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Pierdere fiscala in perioada curenta, de reportat pentru perioada urmatoare"               , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P39")                        , new Object[] { 380.0, y, 170.0, null, 13 });

    	y = drawParag("40"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	y1 = drawParag(null, new Object[] { 50.0  , null, 30.0  , null, 12 });

    	drawParag("Pierderea fiscala in perioada curenta transferata "                         , new Object[] { 80.0, y , 300.0, null, 13 });
    	drawParag("potrivit art.26 alin.(2)"                                                   , new Object[] { 80.0, y1, 300.0, null, 12 });

    	drawParag(rap.getValue("P40")                                                          , new Object[] { 380.0, y , 170.0, null, 13 });
    	drawParag(null                                                                         , new Object[] { 380.0, y1, 170.0, null, 12 });

    	y = drawParag("41"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	y1 = drawParag(null, new Object[] { 50.0  , null, 30.0  , null, 12 });

    	drawParag("Pierdere fiscala în perioada curenta, primita de la"                 , new Object[] { 80.0, y , 300.0, null, 13 });
    	drawParag("persoana juridica cedenta, potrivit art.26 alin.(2)"                 , new Object[] { 80.0, y1, 300.0, null, 12 });

    	drawParag(rap.getValue("P41")                                                   , new Object[] { 380.0, y , 170.0, null, 13 });
    	drawParag(null                                                                  , new Object[] { 380.0, y1, 170.0, null, 12 });

    	y = drawParag("42"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Pierdere fiscala de recuperat din anii precedenti"                         , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P42")                        , new Object[] { 380.0, y, 170.0, null, 13 });

    	y = drawParag("43"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	y1 = drawParag(null, new Object[] { 50.0  , null, 30.0  , null, 12 });

    	drawParag("Profit impozabil/Pierdere fiscala, de recuperat în anii urmatori"              , new Object[] { 80.0, y , 300.0, null, 13 });
    	drawParag("(rd.38 + rd.39 + rd.40 -rd.41 - rd.42)"                                        , new Object[] { 80.0, y1, 300.0, null, 12 });

    	drawParag(rap.getValue("P43")                                                             , new Object[] { 380.0, y , 170.0, null, 13 });
    	drawParag(null                                                                            , new Object[] { 380.0, y1, 170.0, null, 12 });

    	y = drawParag("44"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Total impozit pe profit (rd.44.1+ rd.44.2), din care:"                                    , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P44")                       , new Object[] { 380.0, y, 170.0, null, 13 });

    	y = drawParag("44.1"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	// The 16% and 5% rates appear only in the label texts of rows 44.1 and 44.2. No amount is
    	// calculated from them in this method.
    	drawParag("Impozit aferent profitului ce se impune cu cota de 16%"                                   , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P441")                    , new Object[] { 380.0, y, 170.0, null, 13 });

    	y  = drawParag("44.2"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	y1 = drawParag(null, new Object[] { 50.0  , null, 30.0  , null, 12 });

    	drawParag("Impozit 5% aplicat veniturilor din activitati de natura barurilor de noapte,"   , new Object[] { 80.0, y , 300.0, null, 13 });
    	drawParag("cluburilor de noapte, a discotecilor si a cazinourilor sau pariurilor sportive" , new Object[] { 80.0, y1, 300.0, null, 12 });

    	drawParag(rap.getValue("P442")                                                            , new Object[] { 380.0, y , 170.0, null, 13 });
    	drawParag(null                                                                            , new Object[] { 380.0, y1, 170.0, null, 12 });

    	y = drawParag("45"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Total credit fiscal (rd.45.1+rd.45.2+rd.45.3)"                                            , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P45")                      	  , new Object[] { 380.0, y, 170.0, null, 13 });

    	y = drawParag("45.1"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Credit fiscal extern"                                                                     , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P451")                    , new Object[] { 380.0, y, 170.0, null, 13 });

    	y = drawParag("45.2"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Impozit pe profit scutit, din care:"                                                      , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P452")                    , new Object[] { 380.0, y, 170.0, null, 13 });

    	// The deepest row number in the table, 45.2.1, still fits the 30-point number column like
    	// the other rows. Its value key follows the dot-dropping rule.
    	y = drawParag("45.2.1"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Impozit pe profit scutit, potrivit art.19^4 din Codul Fiscal"                             , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P4521")                 , new Object[] { 380.0, y, 170.0, null, 13 });

    	y = drawParag("45.3"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Scutiri, reduceri de impozit pe profit calculate potrivit legislatiei în vigoare"                             , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P453")                 , new Object[] { 380.0, y, 170.0, null, 13 });

    	y  = drawParag("46"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	y1 = drawParag(null, new Object[] { 50.0  , null, 30.0  , null, 12 });

    	drawParag("Impozit pe profit inainte de scaderea sumelor reprezentand sponsorizarea"         , new Object[] { 80.0, y , 300.0, null, 13 });
    	drawParag("si/sau mecenat si burse private (rd.44-rd.45)>=0"                                  , new Object[] { 80.0, y1, 300.0, null, 12 });

    	drawParag(rap.getValue("P46")                                                                , new Object[] { 380.0, y , 170.0, null, 13 });
    	drawParag(null                                                                               , new Object[] { 380.0, y1, 170.0, null, 12 });

    	y  = drawParag("47"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	y1 = drawParag(null, new Object[] { 50.0  , null, 30.0  , null, 12 });

    	drawParag("Sumele reprezentand sponsorizare si/sau mecenat, burse private,"           , new Object[] { 80.0, y , 300.0, null, 13 });
    	drawParag("in limita prevazuta de lege, din care:"                                    , new Object[] { 80.0, y1, 300.0, null, 12 });

    	drawParag(rap.getValue("P47")                                                         , new Object[] { 380.0, y , 170.0, null, 13 });
    	drawParag(null                                                                        , new Object[] { 380.0, y1, 170.0, null, 12 });

    	y = drawParag("47.1"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("- din anul curent"                                                                        , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P471")                    , new Object[] { 380.0, y, 170.0, null, 13 });

    	y = drawParag("47.2"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("- reportate din perioada precedenta"                                                      , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P472")                       , new Object[] { 380.0, y, 170.0, null, 13 });

    	y = drawParag("48"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Impozit pe profit anual(rd.46-rd.47)>=0"                                                  , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P48")                        , new Object[] { 380.0, y, 170.0, null, 13 });

    	y = drawParag("49"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	y1 = drawParag(null, new Object[] { 50.0  , null, 30.0  , null, 12 });

    	drawParag("Impozit pe profit stabilit in urma inspectiei fiscale pentru anul fiscal de" , new Object[] { 80.0, y , 300.0, null, 13 });
    	drawParag("raportare si care se regaseste in indicatorii din formular"                  , new Object[] { 80.0, y1, 300.0, null, 12 });

    	drawParag(rap.getValue("P49")                                                          , new Object[] { 380.0, y , 170.0, null, 13 });
    	drawParag(null                                                                         , new Object[] { 380.0, y1, 170.0, null, 12 });

    	y = drawParag("50"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Impozit pe profit declarat pentru anul de reportare prin formularul 100"                  , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P50")                      , new Object[] { 380.0, y, 170.0, null, 13 });

    	y = drawParag("51"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	y1 = drawParag(null, new Object[] { 50.0  , null, 30.0  , null, 12 });

    	drawParag("Impozit pe veniturile microintreprinderilor declarat pentru anul de"                 , new Object[] { 80.0, y , 300.0, null, 13 });
    	drawParag("raportare prin formularul 100"                                                       , new Object[] { 80.0, y1, 300.0, null, 12 });

    	drawParag(rap.getValue("P51")                                                                  , new Object[] { 380.0, y , 170.0, null, 13 });
    	drawParag(null                                                                                 , new Object[] { 380.0, y1, 170.0, null, 12 });

    	y = drawParag("52"              , new Object[] { 50.0  , null, 30.0  , null, 13 });
    	drawParag("Diferenta de impozit pe profit datorat (rd.48 - rd.49 - rd.50 - rd.51)"                   , new Object[] { 80.0, y, 300.0, null, 13 });
    	drawParag(rap.getValue("P52")                         , new Object[] { 380.0, y, 170.0, null, 13 });

    	y = drawParag("53"              , new Object[] { 50.0  , null, 30.0  , null, 15 });
    	drawParag("Diferenta pe impozit pe profit de recuperat (rd.49+rd.50+rd.51-rd.48)"                    , new Object[] { 80.0, y, 300.0, null, 15 });
    	drawParag(rap.getValue("P53")                       , new Object[] { 380.0, y, 170.0, null, 15 });
    	
    	// Starts the page that holds the payment data, the statement and the signer block. defY is
    	// only lowered by 10 afterwards, and no explicit y is passed to set the position on the
    	// new page.
    	newPage();
    	
    	defY -=10.0f;
    	y = drawParag("Scadenta platii", new Object[] { });
    	// Payment fields sit at x 170 with width 150, ending at 320. Each label starts its own row
    	// through a parameterless drawParag, and the field reuses that row's y.
    	drawField("scadenta", rap.getValue("scadenta"), new Object[] { 170.0  , y, 150.0, null, 15 });
    	y = drawParag("Cod bugetar", new Object[] { });
    	drawField("cod_bug", rap.getValue("cod_bug"), new Object[] { 170.0  , y, 150.0, null, 15 });
    	y = drawParag("Nr. de evidenta platii", new Object[] { });
    	drawField("nr_evid", rap.getValue("nr_evid"), new Object[] { 170.0  , y, 150.0, null, 15 });
    	drawParag("Suma de control", new Object[] { 330.0  , y});
    	// The control sum comes from the Info field _sumaControl, not from getValue. It is placed
    	// on the evidence-number row at 420 + 130 = 550, beside its label at 330.
    	drawField("totalPlata_A", rap._sumaControl, new Object[] { 420.0  , y, 130.0, null, 15});
    	
    	// The legal statement is split into two drawParag calls. Each call with an empty array
    	// starts a new line, so the text runs onto a second line.
    	drawParag("Prezenta declaratie reprezinta titlu de creanta si produce efectele juridice ale instiintarii de plata de la data depunerii acesteia,", new Object[] { });
    	drawParag("in conditiile legii.", new Object[] { });
    	drawParag("Sub sanctiunile aplicate faptei de fals, declar ca datele inscrise in acest formular sunt corecte si complete", new Object[] { });
    	
    	defY -=10.0f;
    	
    	defFontS = 10.0f;
    	// The heading is drawn at size 10, then the size goes back to 12 for the Nume, Prenume and
    	// Functia rows and everything after them.
    	drawParag("Persoana care face declaratia", new Object[] { });
    	defFontS = 12.0f;
    	y1 = drawParag("Nume", new Object[] { });
    	drawField("nume", rap._numeDeclar, new Object[] { 100.0  , y1, 200.0, null, 15});
    	y2 = drawParag("Prenume", new Object[] { });
    	drawField("prenume", rap._prenumeDeclar, new Object[] { 100.0  , y2, 200.0, null, 15});
    	y3 = drawParag("Functia", new Object[] { });
    	drawField("functia", rap._functieDeclar, new Object[] { 100.0  , y3, 200.0, null, 15});
    	
    	// The signature label is drawn at x 430 on the Nume row, to the right of the 100 to 300
    	// name fields.
    	drawParag("Semnatura", new Object[] { 430.0  , y1});
    	// An empty paragraph at 350 with width 200, ending at 550, and fourth entry 25 is drawn on
    	// the Prenume row as the signature box. It is the only call with 143 as its last entry.
    	drawParag("", new Object[] { 350.0  , y2, 200.0, 25.0, 143});    	
    	
    	defY -=10.0f;
    	y = drawParag("Loc rezervat organului fiscal", new Object[] { });
    	// A three-entry array, with x 250, the row's y and width 230, puts "Nr inregistrare" on
    	// the same row as the reserved-area label. "Data" follows at 430 on that row.
    	drawParag("Nr inregistrare", new Object[] { 250.0  , y, 230.0});
    	drawParag("Data", new Object[] { 430.0  , y });
    	
    	defY -=10.0f;
    	// The version label passes no x or y, width 130 and 0 as its last entry. Its returned y
    	// lines up the code field placed after it at x 240.
    	y = drawParag("Declaratie_Versiune", new Object[] { null  , null, 130.0, null, 0 });
    	// The field text is "D101_" followed by rap._version. For example, a version of "2" gives
    	// "D101_2". A null version gives "D101_null" through Java string concatenation and does
    	// not throw.
    	drawField("universalCode", "D101_"+rap._version, new Object[] { 240.0  , y, 100.0});
    }
    catch(Throwable e){return "eroare scriere PDF: " + e.toString();}

    // finalizeDoc is outside the try, so an exception it throws reaches the caller instead of
    // being turned into an error string. It runs only when createDoc reported no error and all
    // drawing finished.
    return finalizeDoc();
  }

  /**
   * Returns the constant -1 on every call. The result does not depend on any state set by
   * createPdf, so it can be called before or after the document is built.
   */
  public int getZipOption()
  {
    return -1;
  }
}

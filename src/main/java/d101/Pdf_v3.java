/*
 * Draws a fixed-layout profit-tax declaration form ("101") into a PDF using the drawing helpers
 * inherited from PdfRoot, filling it from an Info object. createPdf registers the file paths,
 * opens the document and checks the d_reg option against whether an attachment path was given. It
 * then draws, from top to bottom, the header, the identification block, the numbered indicator
 * table (split over pages at fixed rows), the payment details, the signature area and a version
 * stamp, and finally hands back the result of finalizeDoc. Layout goes through inherited fields
 * such as defX, defY and defFontS, which each step changes in place, so every later call depends
 * on the values left by the calls before it. Problems come back as returned text, not as
 * exceptions, except from the calls placed outside the try block.
 */
package d101;

import dec.Info;

import pdf.PdfRoot;

/**
 * Holds only the form-specific layout. Document setup, the draw calls, the page breaks and the
 * shared layout fields all come from PdfRoot.
 */
public class Pdf_v3 extends PdfRoot {
//==============================================================================
	private static String _newLine = System.getProperty("line.separator");
//------------------------------------------------------------------------------
    private float hCreante=1f;
//==============================================================================
    public int getZipOption() { return 0; }
	//--------------------------------------------------------------------------
    public String createPdf(Info info,String pdfFile,String xmlFile,String attFile) {
        // Placed outside the try, so an exception thrown here reaches the caller directly instead
        // of becoming an "eroare scriere PDF" string. The call order is setParams, createDoc, the
        // drawing calls, then finalizeDoc.
        setParams(pdfFile,xmlFile, attFile);

    	// Holds createDoc's message. The empty string is the no-error value.
    	String txt = "";

    	try {
    		// y keeps the position returned by the last drawParag, so fields and cells drawn after
    		// it sit on the same row. y1 to y3 keep extra rows for wrapped table entries and for
    		// the signature block.
    		double y=0,y1=0,y2=0,y3=0;

            // A non-null, non-empty result from createDoc is treated as an error. It is returned
            // unchanged and nothing is drawn.
            txt = createDoc(true);
            // Both null and "" count as success here, so the drawing continues.
            if (txt != null && !txt.equals("")) return txt;
            
            // With d_reg "1" an attachment is required, and a null path and an empty path both
            // count as missing. For example, d_reg "1" with attFile "" returns this message. A
            // d_reg value other than "0" or "1" passes both checks.
            if (info.getValue("d_reg").equals("1") && (attFile==null||attFile.length()==0))
                return "eroare la crearea pdf, pentru d_reg=1 trebuie atasat zip";
            // The reverse rule: with d_reg "0", any non-empty attachment path is rejected. Because
            // of these two checks, the checkbox drawn later for d_reg reflects a value that
            // already matches the attachment.
            if (info.getValue("d_reg").equals("0") && (attFile!=null&&attFile.length()>0))
                return "eroare la crearea pdf, pentru d_reg=0 nu trebuie atasat zip";
    	    
            // defY starts at 825 and this method only ever decreases it, with gaps such as -=10 or
            // -=20 between blocks. It works as a cursor moving down the page. defX is 110 here
            // until it is changed to 50 before section A.
            defX = 110; defY = 825; defH = 13; defW = 100; defFontS=8;
            //header
            y=drawParag("");
                // The month value is drawn on the same row as the empty paragraph above it. Its
                // position is left to the helper, and only the size arguments 20 and 0 and the
                // last argument 1024 are given.
                drawField("luna_r",info._luna,null,null,20d,0d,1024);
            defFontS=12;
            // The first title line reuses the row y returned by the empty paragraph. Last argument
            // 128 is also passed to the section headings A and B further down.
            drawParag("DECLARATIE",270d,y,null,null,128);
            y=drawParag("PRIVIND IMPOZITUL PE PROFIT",220d,null,null,null,128);
            defFontS=32;
            // Drawn at 32 points and placed on y, the row of the second title line, so the large
            // form number lines up with it at the right.
            drawParag("101",520d,y,null,null,128);
            
            defFontS=12;
            defY-=30;
            //first info block
            defFontS=10; defY-=20;
            // Checkbox rule: "0" prints a blank, any other value prints "X". For example, _rec "1"
            // gives "X". The returned y lets the label at x 80 share the row.
            y=drawField("d_rec",info._rec.equals("0")?" ":"X",50d,null,20d,null,15);
            drawParag("Declaratie rectificativa",80d,y);
                drawParag("Anul",240d,y);
                // The year field shares the row of the rectificative checkbox.
                drawField("an_r",info._an,270d,y,40d,null,15);
            defY-=5;
            // Same blank/"X" rule applied to d_reg. Only "0" or "1" reach this line in practice,
            // because of the checks above.
            y=drawField("d_reg",info.getValue("d_reg").equals("0")?" ":"X",50d,null,20d,null,15);
            defFontS=8;
            drawParag("Optiunea privind regularizarea Impozitului,",80d,y);
            // Second line of the option label. It starts at x 50, under the checkbox, rather than
            // at x 80.
            drawParag("potrivit art. 116^1 din L571/2003 privind Codul Fiscal",50d,null);
            defY-=5;
            // Drawn as free text, not as a checkbox, so any value of Stat_rezid is printed as
            // given.
            drawField("Stat_rezid",info.getValue("Stat_rezid"),50d,null,50d,null,15);
            // d_anulare uses the same "0" → blank rule. If getValue returns null for this key, the
            // .equals call throws and the catch turns it into an error string.
            y=drawField("d_anulare",info.getValue("d_anulare").equals("0")?" ":"X",50d,null,20d,null,15);
            drawParag("Declaratie depusa/ corectata dupa anularea rezervei verificarii ulterioare.",80d,y);
            // temei is printed as its value, in a 20-wide box like the checkboxes, with its label
            // at x 80.
            y=drawField("temei",info.getValue("temei"),50d,null,20d,null,15);
            drawParag("Temeiul legal pentru corectarea declaratiei",80d,y);
            
            //table 1
            defFontS=10; defY-=20;
            y=drawParag("Tipul impozitului pe profit",50d);
            // The Info key is cod_obl, while the field name is cod_obligatie. Renaming either one
            // does not rename the other.
            drawField("cod_obligatie",info.getValue("cod_obl"),170d,y,100d,null,15);
            drawParag("Perioada",390d,y);
            
            y=drawParag("Data dizolvarii:",50d);
            drawField("data_l",info.getValue("dataLichidare"),170d,y,100d,null,15);
                // data_i and data_s form the period range, with " - " drawn at x 410 between the
                // two 100-wide fields.
                drawField("data_i",info.getValue("dataInceput"),290d,y,100d,null,15);
                drawParag(" - ",410d,y);
                drawField("data_s",info.getValue("dataSfarsit"),430d,y,100d,null,15);	
            
            // The label contains two embedded line breaks. The field at x 380 uses the y returned
            // for this label.
            y=drawParag("Data depunerii situatiilor financiare la organul fiscal/\n"+
            			"data inchiderii perioadei\n"+
            			"impozabile :",50d);
            drawField("data_b",info.getValue("data_b"),380d,y,100d,null,15);
                        
            //table2 - identitate
            defFontS=12; defY-=20;
            drawParag("A. DATE DE IDENTIFICARE ALE PLATITORULUI",50d,null,null,null,128);
            // From here on defX is 50, so paragraphs drawn without an x start at the left margin
            // instead of 110.
            defY-=10; defFontS=10; defX=50;
            y=drawParag("COD DE INREGISTRARE FISCALA");
            // Fields in this block end at x 550: cif 210+150=360 with its label at 370, caen
            // 430+120=550, denumire 210+340=550.
            drawField("cif",info._cif,210d,y,150d,null,15);
            drawParag("Cod CAEN",370d,y);
                drawField("caen",info.getValue("caen"),430d,y,120d,null,15);
            defY-=10;
            y=drawParag("DENUMIRE / NUME SI PRENUME");
            drawField("denumire",info._denumire,210d,y,340d,null,15);
            defY-=10;
            drawParag("Adresa (judet/sector, localitate, strada, nr. ,bloc, scara, etaj, apartament, cod postal");
            // The address is the only field given an explicit height, 30. Its x and y are left
            // null, unlike the other fields in this block.
            drawField("adresa",info._adresa,null,null,500d,30d,15);
            defY-=10;
            y=drawParag("Telefon");
            drawField("telefon",info._telefon,100d,y,200d,null,15);
            drawParag("Fax",320d,y);
                // Fax shares the phone row: telefon spans 100 to 300, the label sits at 320 and
                // the field runs 350+200=550.
                drawField("fax",info._fax,350d,y,200d,null,15);
            y=drawParag("Mail");
            drawField("mail",info._mail,100d,y,450d,null,15);
            
            //table 3
            defFontS=12; defY-=20;
            drawParag("B. DATE PRIVIND IMPOZITUL PE PROFIT",50d,null,null,null,128);
            defY-=10; defFontS=10;
            // Table B columns abut. The number spans 50+30=80, the label 80+300=380 and the amount
            // 380+170=550, so all rows must keep these x and width values to stay aligned.
            y=drawParag("Nr.Rd.",50d,null,30d,null,13);
            // The header cells of the indicator and amount columns are drawn at 12 points, then
            // the font goes back to 10 for the rows.
            defFontS=12; drawParag("DENUMIRE INDICATORI",80d,y,300d,null,13);
            drawParag("SUME (lei)",380d,y,170d,null,13);
            defFontS=10;
            y=drawParag("1",50d,null,30d,null,13);
                drawParag("Venituri din exploatare",80d,y,300d,null,13);
                // Amounts are drawn with drawParag as printed text of the raw Info string, not
                // with drawField as in the blocks above.
                drawParag(info.getValue("P1"),380d,y,170d,null,13);
            y=drawParag("2",50d,null,30d,null,13);
                drawParag("Cheltuieli din exploatare",80d,y,300d,null,13);
                drawParag(info.getValue("P2"),380d,y,170d,null,13);
            y=drawParag("3",50d,null,30d,null,13);
                drawParag("Rezultat din exploatare (rd.1 - rd.2)",80d,y,300d,null,13);
                drawParag(info.getValue("P3"),380d,y,170d,null,13);
            y=drawParag("4",50d,null,30d,null,13);
                drawParag("Venituri financiare",80d,y,300d,null,13);
                drawParag(info.getValue("P4"),380d,y,170d,null,13);
            y=drawParag("5",50d,null,30d,null,13);
                drawParag("Cheltuieli financiare",80d,y,300d,null,13);
                drawParag(info.getValue("P5"),380d,y,170d,null,13);
            y=drawParag("6",50d,null,30d,null,13);
                drawParag("Rezultat financiar (rd.4 - rd.5)",80d,y,300d,null,13);
                drawParag(info.getValue("P6"),380d,y,170d,null,13);
            y=drawParag("7",50d,null,30d,null,13);
                drawParag("Rezultat brut",80d,y,300d,null,13);
                drawParag(info.getValue("P7"),380d,y,170d,null,13);
            y=drawParag("8",50d,null,30d,null,13);
                drawParag("Elemente similare veniturilor, din care:",80d,y,300d,null,13);
                drawParag(info.getValue("P8"),380d,y,170d,null,13);
            y=drawParag("8.1",50d,null,30d,null,13);
                drawParag("Elemente similare veniturilor potrivit art.46 din Codul Fiscal",80d,y,300d,null,13);
                drawParag(info.getValue("P081"),380d,y,170d,null,13);
            y=drawParag("8.2",50d,null,30d,null,13);
                drawParag("Elemente similare veniturilor din retratari",80d,y,300d,null,13);
                drawParag(info.getValue("P082"),380d,y,170d,null,13);
            y=drawParag("8.3",50d,null,30d,null,13);
            // Pattern for a two-line row. The number cell returns y, and a second empty number
            // cell with last argument 12 returns y1 for the next line. The label and the amount
            // columns each get a second paragraph at y1, so all three columns keep the same two
            // heights.
            y1=drawParag(null,50d,null,30d,null,12);
                drawParag("Elemente similare veniturilor din reducerea sau anularea filtrelor",80d,y,300d,null,13);
                drawParag("prudentiale",80d,y1,300d,null,12);
                drawParag(info.getValue("P083"),380d,y,170d,null,13);
                // A null text is drawn in the amount column on the continuation line, so that
                // column also reaches down to y1.
                drawParag(null,380d,y1,170d,null,12);
            y=drawParag("9",50d,null,30d,null,13);
                drawParag("Elemente similare cheltuielilor, din care:",80d,y,300d,null,13);
                drawParag(info.getValue("P9"),380d,y,170d,null,13);
            y=drawParag("9.1",50d,null,30d,null,13);
                drawParag("Elemente similare cheltuielilor din retratari",80d,y,300d,null,13);
                drawParag(info.getValue("P091"),380d,y,170d,null,13);
            y=drawParag("10",50d,null,30d,null,13);
            y1=drawParag(null,50d,null,30d,null,12);
                drawParag("Rezultat dupa includerea elementelor similare veniturilor/cheltuielilor",80d,y,300d,null,13);
                drawParag(" (rd.7+rd.8-rd.9)",80d,y1,300d,null,12);
                drawParag(info.getValue("P10"),380d,y,170d,null,13);
                drawParag(null,380d,y1,170d,null,12);
            y=drawParag("11",50d,null,30d,null,13);
                drawParag("Amortizare fiscal\u0103, din care:",80d,y,300d,null,13);
                drawParag(info.getValue("P11"),380d,y,170d,null,13);
            y=drawParag("11.1",50d,null,30d,null,13);
            y1=drawParag(null,50d,null,30d,null,12);
                drawParag("Amortizare fiscala integral\u0103 a mijloacelor fixe destinate prevenirii",80d,y,300d,null,13);
                drawParag("accidentelor de munca si bolilor profesionale",80d,y1,300d,null,12);
                drawParag(info.getValue("P111"),380d,y,170d,null,13);
                drawParag(null,380d,y1,170d,null,12);
            y=drawParag("11.2",50d,null,30d,null,13);
            y1=drawParag(null,50d,null,30d,null,12);
                drawParag("Amortizare fiscala integrala a mijloacelor fixe destinate infiintarii si",80d,y,300d,null,13);
                drawParag("functionarii cabinetelor medicale",80d,y1,300d,null,12);
                drawParag(info.getValue("P112"),380d,y,170d,null,13);
                drawParag(null,380d,y1,170d,null,12);
            y=drawParag("11.3",50d,null,30d,null,13);
            y1=drawParag(null,50d,null,30d,null,12);
                drawParag("care la data intrarii in patrimoniu au o valoare fiscala mai mica decat",80d,y,300d,null,13);
                drawParag("limita stabilita prin hotarare a Guvernului",80d,y1,300d,null,12);
                drawParag(info.getValue("P113"),380d,y,170d,null,13);
                drawParag(null,380d,y1,170d,null,12);
            y=drawParag("12",50d,null,30d,null,13);
            y1=drawParag(null,50d,null,30d,null,12);
                drawParag("Cheltuieli cu dobanzile si diferen\u0163ele de curs valutar reportate din perioada",80d,y,300d,null,13);
                drawParag("precedenta",80d,y1,300d,null,12);
                drawParag(info.getValue("P12"),380d,y,170d,null,13);
                drawParag(null,380d,y1,170d,null,12);
            y=drawParag("13",50d,null,30d,null,13);
                drawParag("Rezerva legala deductibila",80d,y,300d,null,13);
                drawParag(info.getValue("P13"),380d,y,170d,null,13);
            y=drawParag("14",50d,null,30d,null,13);
                drawParag("Provizioane fiscale, din care :",80d,y,300d,null,13);
                drawParag(info.getValue("P14"),380d,y,170d,null,13);
            // The last row before a page break passes 15 instead of 13 as the last argument in all
            // three columns. Row 44.2 and the final row 49 follow the same pattern.
            y=drawParag("14.1",50d,null,30d,null,15);
                drawParag("Filtre prudentiale",80d,y,300d,null,15);
                drawParag(info.getValue("P141"),380d,y,170d,null,15);
                // The first page break of the table, placed after row 14.1. The break points are
                // fixed rows in the code, so adding or removing rows before one changes how much
                // is drawn on that page.
                newPage(50f); //----------------------------
            y=drawParag("15",50d,null,30d,null,13);
                drawParag("Alte sume deductibile, din care:",80d,y,300d,null,13);
                drawParag(info.getValue("P15"),380d,y,170d,null,13);
            y=drawParag("15.1",50d,null,30d,null,13);
                drawParag("Deduceri suplimentare pentru cercetare-dezvoltare",80d,y,300d,null,13);
                drawParag(info.getValue("P151"),380d,y,170d,null,13);
            y=drawParag("16",50d,null,30d,null,13);
                drawParag("Total deduceri (rd.11+rd.12+rd.13+rd.14+rd.15)",80d,y,300d,null,13);
                drawParag(info.getValue("P16"),380d,y,170d,null,13);
            y=drawParag("17",50d,null,30d,null,13);
                drawParag("Venituri  neimpozabile din dividende, din care :",80d,y,300d,null,13);
                drawParag(info.getValue("P17"),380d,y,170d,null,13);
            y=drawParag("17.1",50d,null,30d,null,13);
                drawParag("Venituri din dividende primite de la o persoana juridica romana",80d,y,300d,null,13);
                drawParag(info.getValue("P171"),380d,y,170d,null,13);
            y=drawParag("17.2",50d,null,30d,null,13);
            y1=drawParag(null,50d,null,30d,null,12);
                drawParag("Venituri din dividende primite de la o persoana juridica straina, situata",80d,y,300d,null,13);
                drawParag("intr-un stat tert, in conditiile prevazute de lege",80d,y1,300d,null,12);
                drawParag(info.getValue("P172"),380d,y,170d,null,13);
                drawParag(null,380d,y1,170d,null,12);
            y=drawParag("17.3",50d,null,30d,null,13);
            y1=drawParag(null,50d,null,30d,null,12);
                drawParag("Venituri din dividende primite de la o filiala situata intr-un stat membru",80d,y,300d,null,13);
                drawParag("U.E., in conditiile prevazute de lege",80d,y1,300d,null,12);
                drawParag(info.getValue("P173"),380d,y,170d,null,13);
                drawParag(null,380d,y1,170d,null,12);
            y=drawParag("18",50d,null,30d,null,13);
            y1=drawParag(null,50d,null,30d,null,12);
                drawParag("Venituri din evaluarea/ reevaluarea/ vanzarea/ cesiunea titlurilor de",80d,y,300d,null,13);
                drawParag("participare, in conditiile prevazute de lege",80d,y1,300d,null,12);
                drawParag(info.getValue("P18"),380d,y,170d,null,13);
                drawParag(null,380d,y1,170d,null,12);
            y=drawParag("19",50d,null,30d,null,13);
            y1=drawParag(null,50d,null,30d,null,12);
            // Three-line row: y, y1 and y2 come from one 13 and two 12 number cells, and the label
            // and amount columns each draw three paragraphs to match.
            y2=drawParag(null,50d,null,30d,null,12);
                drawParag("Venituri din lichidarea unei alte persoane juridice romane sau unei ",80d,y,300d,null,13);
                drawParag("persoane juridice straine situate intr-un stat cu care Romania are",80d,y1,300d,null,12);
                drawParag("incheiata o conventie de evitare a dublei impuneri",80d,y2,300d,null,12);
                drawParag(info.getValue("P19"),380d,y,170d,null,13);
                drawParag(null,380d,y1,170d,null,12);
                drawParag(null,380d,y2,170d,null,12);
            y=drawParag("20",50d,null,30d,null,13);
                drawParag("Alte venituri neimpozabile",80d,y,300d,null,13);
                drawParag(info.getValue("P20"),380d,y,170d,null,13);
            y=drawParag("21",50d,null,30d,null,13);
                drawParag("Total venituri neimpozabile (rd.17+rd.18+rd.19+rd.20)",80d,y,300d,null,13);
                drawParag(info.getValue("P21"),380d,y,170d,null,13);
            y=drawParag("22",50d,null,30d,null,13);
                drawParag("Profit/pierdere (rd.10-rd.16-rd.21)",80d,y,300d,null,13);
                drawParag(info.getValue("P22"),380d,y,170d,null,13);
            y=drawParag("23",50d,null,30d,null,13);
                drawParag("Cheltuieli cu impozitul pe profit datorat si impozitul pe profit amanat",80d,y,300d,null,13);
                drawParag(info.getValue("P23"),380d,y,170d,null,13);
            y=drawParag("24",50d,null,30d,null,13);
                drawParag("Cheltuieli cu impozitul pe profitul/venitul realizat in strainatate",80d,y,300d,null,13);
                drawParag(info.getValue("P24"),380d,y,170d,null,13);
            y=drawParag("25",50d,null,30d,null,13);
            y1=drawParag(null,50d,null,30d,null,12);
                drawParag("Dobanzi/majorari de intarziere, amenzile, confiscarile si penalitatile",80d,y,300d,null,13);
                drawParag(" datorate catre autoritatile romane/straine",80d,y1,300d,null,12);
                drawParag(info.getValue("P25"),380d,y,170d,null,13);
                drawParag(null,380d,y1,170d,null,12);
            y=drawParag("26",50d,null,30d,null,13);
                drawParag("Cheltuieli de protocol care depasesc limita prevazuta de lege",80d,y,300d,null,13);
                drawParag(info.getValue("P26"),380d,y,170d,null,13);
            y=drawParag("27",50d,null,30d,null,15);
            y1=drawParag(null,50d,null,30d,null,12);
                drawParag("Cheltuieli de sponsorizare \u015fi/sau mecenat, burse private, efectuate potrivit",80d,y,300d,null,15);
                drawParag("legii",80d,y1,300d,null,12);
                drawParag(info.getValue("P27"),380d,y,170d,null,13);
                drawParag(null,380d,y1,170d,null,12);
            y=drawParag("28",50d,null,30d,null,13);
                drawParag("Cheltuieli cu amortizarea contabila",80d,y,300d,null,13);
                drawParag(info.getValue("P28"),380d,y,170d,null,13);
            y=drawParag("29",50d,null,30d,null,13);
            y1=drawParag(null,50d,null,30d,null,12);
                drawParag("Cheltuieli cu provizioanele/ajustarile pentru depreciere si a rezervelor",80d,y,300d,null,13);
                drawParag("peste limitele sau an alte conditii decat cele prevazute de lege",80d,y1,300d,null,12);
                drawParag(info.getValue("P29"),380d,y,170d,null,13);
                drawParag(null,380d,y1,170d,null,12);
            y=drawParag("30",50d,null,30d,null,13);
            y1=drawParag(null,50d,null,30d,null,12);
                drawParag("Cheltuieli cu dobanzile nedeductibile, care nu sunt reportate pentru",80d,y,300d,null,13);
                drawParag("perioada urmatoare",80d,y1,300d,null,12);
                drawParag(info.getValue("P30"),380d,y,170d,null,13);
                drawParag(null,380d,y1,170d,null,12);
            y=drawParag("31",50d,null,30d,null,13);
            y1=drawParag(null,50d,null,30d,null,12);
                drawParag("Cheltuieli cu dobanzi si diferente de curs valutar reportate pentru perioada",80d,y,300d,null,13);
                drawParag("urmatoare",80d,y1,300d,null,12);
                drawParag(info.getValue("P31"),380d,y,170d,null,13);
                drawParag(null,380d,y1,170d,null,12);
            y=drawParag("32",50d,null,30d,null,13);
                drawParag("Cheltuieli aferente veniturilor neimpozabile",80d,y,300d,null,13);
                drawParag(info.getValue("P32"),380d,y,170d,null,13);
            y=drawParag("33",50d,null,30d,null,13);
                drawParag("Alte cheltuieli nedeductibile",80d,y,300d,null,13);
                drawParag(info.getValue("P33"),380d,y,170d,null,13);
            y=drawParag("34",50d,null,30d,null,13);
                // The formula part of this label wraps through an embedded line break rather than
                // through a y1 continuation row.
                drawParag("Total cheltuieli nedeductibile \n(rd.23 la rd.33)",80d,y,300d,null,13);
                drawParag(info.getValue("P34"),380d,y,170d,null,13);
            y=drawParag("35",50d,null,30d,null,13);
            y1=drawParag(null,50d,null,30d,null,12);
                drawParag("Total profit impozabil/pierdere fiscala pentru anul de raportare, inainte de",80d,y,300d,null,13);
                drawParag("reportarea pierderii (rd.22+rd.34)",80d,y1,300d,null,12);
                drawParag(info.getValue("P35"),380d,y,170d,null,13);
                drawParag(null,380d,y1,170d,null,12);
            y=drawParag("36",50d,null,30d,null,13);
                drawParag("Pierdere fiscala in perioada curenta, de reportat pentru perioada urmatoare",80d,y,300d,null,13);
                drawParag(info.getValue("P36"),380d,y,170d,null,13);
            y=drawParag("37",50d,null,30d,null,13);
            y1=drawParag(null,50d,null,30d,null,12);
                drawParag("Pierdere fiscala \u00een perioada curenta transferata potrivit art.31 alin.(2)",80d,y,300d,null,13);
                drawParag("Cod Fiscal",80d,y1,300d,null,12);
                drawParag(info.getValue("P37"),380d,y,170d,null,13);
                drawParag(null,380d,y1,170d,null,12);
            y=drawParag("38",50d,null,30d,null,13);
            y1=drawParag(null,50d,null,30d,null,12);
                drawParag("Pierdere fiscala in perioada curenta, primita de la persoana ",80d,y,300d,null,13);
                drawParag("juridica cedenta, potrivit art.31 alin.(2) Cod Fiscal",80d,y1,300d,null,12);
                drawParag(info.getValue("P38"),380d,y,170d,null,13);
                drawParag(null,380d,y1,170d,null,12);
            y=drawParag("39",50d,null,30d,null,13);
                drawParag("Pierdere fiscala de recuperat din anii precedenti",80d,y,300d,null,13);
                drawParag(info.getValue("P39"),380d,y,170d,null,13);
            y=drawParag("40",50d,null,30d,null,13);
            y1=drawParag(null,50d,null,30d,null,12);
                drawParag("Profit impozabil/pierdere fiscala, de recuperat in ",80d,y,300d,null,13);
                drawParag("anii urmatori (rd.35+rd.36+rd.37-rd.38-rd.39)",80d,y1,300d,null,12);
                drawParag(info.getValue("P40"),380d,y,170d,null,13);
                drawParag(null,380d,y1,170d,null,12);
            y=drawParag("41",50d,null,30d,null,13);
                // Row 41 also wraps with an embedded break, and its parts 41.1 and 41.2 follow as
                // separate rows.
                drawParag("Total impozit pe profit\n (rd.41.1+rd.41.2)",80d,y,300d,null,13);
                drawParag(info.getValue("P41"),380d,y,170d,null,13);
            y=drawParag("41.1",50d,null,30d,null,13);
                drawParag("Impozit aferent profitului ce se impune cu cota de 16%",80d,y,300d,null,13);
                drawParag(info.getValue("P411"),380d,y,170d,null,13);
            y=drawParag("41.2",50d,null,30d,null,13);
            y1=drawParag(null,50d,null,30d,null,12);
                drawParag("Impozit de 5% aplicat veniturilor din activitati de natura barurilor de",80d,y,300d,null,13);
                drawParag("noapte, cluburilor de noapte, discotecilor sau cazinourilor",80d,y1,300d,null,12);
                drawParag(info.getValue("P412"),380d,y,170d,null,13);
                drawParag(null,380d,y1,170d,null,12);
            y=drawParag("42",50d,null,30d,null,13);
                drawParag("Total credit fiscal (rd.42.1+rd.42.2+rd.42.3)",80d,y,300d,null,13);
                drawParag(info.getValue("P42"),380d,y,170d,null,13);
            y=drawParag("42.1",50d,null,30d,null,13);
                drawParag("Credit fiscal extern",80d,y,300d,null,13);
                drawParag(info.getValue("P421"),380d,y,170d,null,13);
            y=drawParag("42.2",50d,null,30d,null,13);
                drawParag("Impozit pe profit scutit, din care:",80d,y,300d,null,13);
                drawParag(info.getValue("P422"),380d,y,170d,null,13);
            y=drawParag("42.2.1",50d,null,30d,null,13);
                drawParag("Impozit pe profitul scutit, potrivit art.22 din Codul fiscal",80d,y,300d,null,13);
                drawParag(info.getValue("P4221"),380d,y,170d,null,13);
            y=drawParag("42.3",50d,null,30d,null,13);
            // The continuation cell of row 42.3 passes 14, while its label and amount
            // continuations pass 12.
            y1=drawParag(null,50d,null,30d,null,14);
                drawParag("Scutiri si reduceri de impozit pe profit calculate potrivit ",80d,y,300d,null,13);
                drawParag("legislatiei in vigoare",80d,y1,300d,null,12);
                drawParag(info.getValue("P423"),380d,y,170d,null,13);
                drawParag(null,380d,y1,170d,null,12);
            y=drawParag("43",50d,null,30d,null,13);
            y1=drawParag(null,50d,null,30d,null,12);
                drawParag("Impozit pe profit inainte de scaderea sumelor reprezentand ",80d,y,300d,null,13);
                // The continuation line itself contains an embedded break, so row 43's label spans
                // more than the two rows reserved by y and y1.
                drawParag("sponsorizare si/sau mecenat si burse private\n (rd.41-rd.42)",80d,y1,300d,null,12);
                drawParag(info.getValue("P43"),380d,y,170d,null,13);
                drawParag(null,380d,y1,170d,null,12);
            y=drawParag("44",50d,null,30d,null,13);
            y1=drawParag(null,50d,null,30d,null,12);
                drawParag("Sume reprezentand sponsorizare si/sau mecenat, burse private, in limita",80d,y,300d,null,13);
                drawParag("prevazuta de lege, din care :",80d,y1,300d,null,12);
                drawParag(info.getValue("P44"),380d,y,170d,null,13);
                drawParag(null,380d,y1,170d,null,12);
            y=drawParag("44.1",50d,null,30d,null,13);
                drawParag("- din anul curent",80d,y,300d,null,13);
                drawParag(info.getValue("P441"),380d,y,170d,null,13);
            y=drawParag("44.2",50d,null,30d,null,15);
                drawParag("- reportate din perioada precedenta",80d,y,300d,null,15);
                drawParag(info.getValue("P442"),380d,y,170d,null,15);
                // The second page break, after row 44.2. Rows 45 to 49 are drawn on the following
                // page.
                newPage(50f); //----------------------------
            y=drawParag("45",50d,null,30d,null,13);
                drawParag("Impozit pe profit anual (rd.43-rd.44)",80d,y,300d,null,13);
                drawParag(info.getValue("P45"),380d,y,170d,null,13);
            y=drawParag("46",50d,null,30d,null,13);
            y1=drawParag(null,50d,null,30d,null,12);
                drawParag("Impozit pe profit stabilit in urma inspectiei fiscale pentru anul ",80d,y,300d,null,13);
                drawParag("fiscal de raportare si care se regaseste in indicatorii din formular",80d,y1,300d,null,12);
                drawParag(info.getValue("P46"),380d,y,170d,null,13);
                drawParag(null,380d,y1,170d,null,12);
            y=drawParag("47",50d,null,30d,null,13);
            y1=drawParag(null,50d,null,30d,null,12);
                drawParag("Impozit pe profit declarat pentru anul de raportare prin ",80d,y,300d,null,13);
                drawParag("formularul 100/ impozit retinut la sursa in anul de raportare",80d,y1,300d,null,12);
                drawParag(info.getValue("P47"),380d,y,170d,null,13);
                drawParag(null,380d,y1,170d,null,12);
            y=drawParag("48",50d,null,30d,null,13);
                drawParag("Diferenta de impozit pe profit datorat [rd.45-(rd.46+rd.47)]",80d,y,300d,null,13);
                drawParag(info.getValue("P48"),380d,y,170d,null,13);
            y=drawParag("49",50d,null,30d,null,15);
                drawParag("Diferenta de impozit pe profit de recuperat [(rd.46+rd.47)-rd.45",80d,y,300d,null,15);
                // Row 49, the last indicator row, ends the table with the same 15 argument used
                // before each page break.
                drawParag(info.getValue("P49"),380d,y,170d,null,15);
            
            //TABLE 4            
            defY-=10;
            // Payment rows start at the margin x 50 left by defX, and their fields all start at x
            // 170 with width 150.
            y=drawParag("Scadenta platii");
            drawField("scadenta",info.getValue("scadenta"),170d,y,150d,null,15);
            y=drawParag("Cod bugetar");
            drawField("cod_bug",info.getValue("cod_bug"),170d,y,150d,null,15);
            y=drawParag("Nr. de evidenta platii");
            drawField("nr_evid",info.getValue("nr_evid"),170d,y,150d,null,15);
            drawParag("Suma de control",330d,y);
                // The control sum field runs 420+130=550 and is filled from info._sumaControl.
                drawField("totalPlata_A",info._sumaControl,420d,y,130d,null,15);
            
            // The statement paragraphs take the default position and move down one after another,
            // since no y is given.
            drawParag("Prezenta declaratie reprezinta titlu de creanta si produce efectele juridice ale instiintarii de plata de la data depunerii acesteia,");
            drawParag("in conditiile legii.");
            drawParag("Sub sanctiunile aplicate faptei de fals, declar ca datele inscrise in acest formular sunt corecte si complete");
            
            //sign
            defFontS=10; defY-=10;
            drawParag("Persoana care face declaratia");
            // The font is raised to 12 for the signer rows. y1, y2 and y3 keep the Nume, Prenume
            // and Functia rows so the signature column on the right can be aligned with them. This
            // reuses y1 for a new purpose.
            defFontS=12; y1=drawParag("Nume");
            drawField("nume",info._numeDeclar,100d,y1,200d,null,15);
            y2=drawParag("Prenume");
            drawField("prenume",info._prenumeDeclar,100d,y2,200d,null,15);
            y3=drawParag("Functia");
            drawField("functia",info._functieDeclar,100d,y3,200d,null,15);
            
            // The "Semnatura" label sits at x 430 on the first signer row (y1).
            drawParag("Semnatura",430d,y1);
            // An empty paragraph at x 350 on the second signer row, 200 wide and 25 high, with
            // last argument 143, marks the signature area.
            drawParag("",350d,y2,200d,25d,143);
            
            defY-=10;
            // The reserved-area labels, registration number and date, share one row with this
            // heading.
            y=drawParag("Loc rezervat organului fiscal");
            drawParag("Nr inregistrare",250d,y,230d);
            drawParag("Data",430d,y);
            
                
            defY-=10;
            // Last argument 0 and width 130 for the version label. The code field sits at x 240 on
            // the same row.
            y=drawParag("Declaratie_Versiune",null,null,130d,null,0);
            // The stamp is "D101_" followed by info._version. For example, a _version of "2" gives
            // "D101_2".
            drawField("universalCode","D101_"+info._version,240d,y,100d);
        } catch (Throwable e) {
            return "eroare scriere PDF: "+e.toString();
        }
		
        // Reached only after all drawing succeeded. finalizeDoc is outside the try, so its result
        // is returned unchanged and any exception it throws goes to the caller.
        return finalizeDoc();
	}
	//--------------------------------------------------------------------------
}

/*
 * Checks one declaration record, made of identification data and numbered financial rows, against
 * format and cross-field rules, and reports each breach to a shared validator. checkTag pulls the
 * attributes from the validator in a fixed order. For each one it keeps the text and, where the
 * value is numeric, the parsed number the validator leaves right after the call. aggregation then
 * works only on those stored fields: it checks the reporting-situation tables, the due date, the
 * 23-character payment reference and the arithmetic between rows. initialization clears the stored
 * fields so an instance can be reused for another record, while aggregation writes into the static
 * month table, which all instances share.
 */
package draritec.v0;

import dec.DECConst;

public class Identificare
  extends DataObjectRoot
{

  // attributes
  // attributes - perioada de raportare / identificare situatie financiara
  String luna; long luna_f;   
  /**
   * Each attribute is kept twice: as the text read from the record and, in the matching _f field,
   * as the integer the validator parsed for it. Fields without an _f companion are kept only as
   * text.
   */
  String an; long an_f;
  String d_rec; long d_rec_f;   
  String luna_i; long luna_i_f;   
  String nr_situatie; long nr_situatie_f;
  String cod_obligatie; long cod_obligatie_f;
  String luna_lichidare; long luna_lichidare_f;   
  String scadenta; long scadenta_f;
  String cod_bug;
  String nr_evid; 
   
  
    
  
  // attributes - info prezentare si adresa
  String totalPlata_A; long totalPlata_A_f;
  String nume_declar;
  String prenume_declar; 
  String functie_declar;
  String cif; long cif_f;
  String caen; long caen_f; 
  String denumire;
  String adresa;
  String telefon; 
  String fax;
  String email;
  
  
  // attributes - info. date financrare
  
  
  String P1; long P1_f;
  /**
   * P1 to P51 and their sub-rows such as P111 or P4321 are the numbered financial rows that
   * aggregation compares and adds up. Their _f values stay 0 after initialization until checkTag
   * reads them.
   */
  String P2; long P2_f;
  String P3; long P3_f;
  String P4; long P4_f;
  String P5; long P5_f;
  String P6; long P6_f;
  String P7; long P7_f;
  String P8; long P8_f;
  String P9; long P9_f;
  String P10; long P10_f;
  String P11; long P11_f;
  String P111; long P111_f;
  String P112; long P112_f;
  String P113; long P113_f;
  String P12; long P12_f;
  String P121; long P121_f;
  String P122; long P122_f;
  String P13; long P13_f;
  String P14; long P14_f;
  String P15; long P15_f;
  String P16; long P16_f;
  String P17; long P17_f;
  String P171; long P171_f;
  String P18; long P18_f;
  String P181; long P181_f;
  String P19; long P19_f;
  String P20; long P20_f;
  String P21; long P21_f;
  String P22; long P22_f;
  String P23; long P23_f;
  String P24; long P24_f;
  String P25; long P25_f;
  String P26; long P26_f;
  String P27; long P27_f;
  String P28; long P28_f;
  String P29; long P29_f;
  String P30; long P30_f;
  String P31; long P31_f;
  String P32; long P32_f;
  String P33; long P33_f;
  String P34; long P34_f;
  String P35; long P35_f;
  String P36; long P36_f;
  String P37; long P37_f;
  String P38; long P38_f;
  String P39; long P39_f;
  String P40; long P40_f;
  String P41; long P41_f;
  String P42; long P42_f;
  String P421; long P421_f;
  String P422; long P422_f;
  String P43; long P43_f;
  String P431; long P431_f;
  String P432; long P432_f;
  String P4321; long P4321_f;
  String P433; long P433_f;
  String P44; long P44_f;
  String P45; long P45_f;
  String P46; long P46_f;
  String P47; long P47_f;
  String P48; long P48_f;
  String P49; long P49_f;
  String P50; long P50_f;
  String P51; long P51_f;



   // culese
  
  boolean nr_evid_ok=false;
  /**
   * Both flags copy the validator's per-attribute result right after scadenta and nr_evid are
   * read. aggregation parses the due date only when scadenta_ok is true, and checks the reference
   * positions only when both are true.
   */
  boolean scadenta_ok=false;
  
  

  /**
   * Fixed slices of the 23-character nr_evid, filled by aggregation: characters 1-2, 3-5, 6-7,
   * 8-11, 12-17, 18, 19-21 and 22-23, each compared against a value the record must match.
   */
  String poz1_2;
  String poz3_5;
  String poz6_7;
  String poz8_11;
  String poz12_17;
  String poz18;
  String poz19_21;
  String poz22_23;
  
  
  /**
   * Day, month and year of scadenta, as text and as parsed integers, filled by aggregation from
   * the dotted date and compared against the reporting period.
   */
  String ziua_sc;
  String luna_sc;
  String an_sc;
  int ziua_sc_nr;
  int luna_sc_nr; 
  int an_sc_nr; 
  
  // expected values per nr_situatie (index = nr_situatie - 1)
  private static int[] tab_luna_i = {1, 1, 1, 1, 7, 2, 1, 4, 7, 10};
  /**
   * Expected values per reporting situation, indexed by nr_situatie minus 1. For example,
   * situation 4 uses index 3, so luna_i must be 1, luna 6 and cod_obligatie 105. aggregation
   * overwrites the situation-2 entry of the month table with the declared month before reading it.
   */
  private static int[] tab_luna = {12, 0, 1, 6, 12, 12, 12, 12, 12, 12};
  private static int[] tab_cod_obligatie = {0, 0, 103, 105, 105, 103, 103, 103, 103, 103};
  
   
  // public constructor
  public Identificare(ValidatorImpl validator, DataObjectRoot parent)
  {
    // Hands the validator and parent to the base class; the fields keep their Java defaults until
    // initialization or checkTag sets them.
    super(validator, parent);
  }
  
 
   
  // check method
  public void checkTag(int codTag)
  {
    // Each read below takes the attribute named in its arguments and leaves its parsed integer in
    // _validator._integerValue. The next line copies that integer before the following call
    // overwrites it, so a read and its _f copy must stay adjacent.
    startValidation(codTag);
    
    
    // luna must lie in 1..12 and an in 2012..2050. These two are read before the early exit, so
    // they are the only values available in that mode.
    luna = _validator.nextAttributeInInterval(1,12,"luna",2,1,1);
    luna_f = _validator._integerValue;
    an = _validator.nextAttributeInInterval(2012,2050,"an",4,1,1);
    an_f= _validator._integerValue;
        

   
    // On this return endValidation is not called, and every later field keeps whatever
    // initialization or an earlier record left.
    if (_validator._extractValuesFlag== 1) // validam doar datele de identificare?
    	return; // iesim
    
    
    d_rec = _validator.nextAttributeInInterval(0,1,"d_rec",1,1,1);
    d_rec_f = _validator._integerValue;
	
    
    luna_i = _validator.nextAttributeInInterval(1,12,"luna_i",2,1,1);
    luna_i_f = _validator._integerValue;
    
    nr_situatie = _validator.nextAttributeInInterval(1,10,"nr_situatie",2,1,1);
    nr_situatie_f = _validator._integerValue;
    
    // cod_obligatie must be one of the codes in the parameters' list. aggregation uses its number
    // to choose the due month and its text to match characters 3-5 of nr_evid.
    cod_obligatie = _validator.nextAttributeInList(_params.nomenclat_cod_obl_int, "cod_obligatie", 4,1,1);
     cod_obligatie_f = _validator._integerValue;
    
   
    // luna_lichidare passes a trailing 0 where the other identification fields pass 1, the same
    // value given for the contact fields telefon, fax and email. aggregation treats a non-null
    // value as requiring character 18 of nr_evid to be 1.
    luna_lichidare = _validator.nextAttributeInInterval(1,12,"luna_lichidare",2,1,0);
    luna_lichidare_f = _validator._integerValue;
    
    // scadenta is read as text of up to 10 characters; aggregation expects the form day.month.year
    // and splits it on dots.
    scadenta = _validator.nextAttribute("scadenta",10,3,1);
     scadenta_f = _validator._integerValue;
    scadenta_ok = _validator._attributeOK;
    
    cod_bug= _validator.nextAttributeInList(_params.nomenclat_cod_bug, "cod_bug", 10,4,1);
    
    // nr_evid is read as text of up to 23 characters; its structure and check number are verified
    // only in aggregation.
    nr_evid = _validator.nextAttribute("nr_evid",23,4,1);
    nr_evid_ok = _validator._attributeOK;
    
   
    

    
    // preliminary info
   
    
    totalPlata_A = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"totalPlata_A",0,1,1);
    // totalPlata_A must equal the sum of every P row; aggregation reports R11 otherwise.
    totalPlata_A_f = _validator._integerValue;
    
    nume_declar = _validator.nextAttribute("nume_declar",75,4,1);
    prenume_declar = _validator.nextAttribute("prenume_declar",75,4,1);
    functie_declar = _validator.nextAttribute("functie_declar",50,4,1);
    
  
    // cif goes through a dedicated check instead of a range, but its parsed number is still taken
    // from _integerValue on the next line.
    cif = _validator.nextAttributeAsCui("cif",1);
   
    cif_f = _validator._integerValue;
  
    caen = _validator.nextAttributeInList(_params.nomenclat_caen, "caen", 4,4,1);
     caen_f = _validator._integerValue;
    
    denumire = _validator.nextAttribute("denumire",200,4,1);
    adresa = _validator.nextAttribute("adresa",1000,4,1);
    telefon  = _validator.nextAttribute("telefon",15,4,0);
    fax = _validator.nextAttribute("fax",15,4,0);
    email = _validator.nextAttribute("email",200,4,0);
  
    
    
    // save data
   
   
    P1 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P1",0,1,0);
    // The financial rows accept the symmetric range from DECConst.M_LONG_15 to DECConst.LONG_15
    // and pass 0 as their last argument. P44 and P46 are the exceptions: their range starts at 0.
    P1_f = _validator._integerValue;
    
     P2 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P2",0,1,0);
    P2_f = _validator._integerValue;
    
     P3 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P3",0,1,0);
    P3_f = _validator._integerValue;
    
     P4 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P4",0,1,0);
    P4_f = _validator._integerValue;
    
    P5 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P5",0,1,0);
    P5_f = _validator._integerValue;
    
     P6 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P6",0,1,0);
    P6_f = _validator._integerValue;
    
     P7 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P7",0,1,0);
    P7_f = _validator._integerValue;
    
     P8 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P8",0,1,0);
    P8_f = _validator._integerValue;
    
     P9 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P9",0,1,0);
    P9_f = _validator._integerValue;
    
     P10 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P10",0,1,0);
    P10_f = _validator._integerValue;
    
     P11 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P11",0,1,0);
    P11_f = _validator._integerValue;
    
    P111 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P111",0,1,0);
    P111_f = _validator._integerValue;
    
     P112 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P112",0,1,0);
    P112_f = _validator._integerValue;
    
            
    P113 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P113",0,1,0);
    P113_f = _validator._integerValue;
    
     P12 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P12",0,1,0);
    P12_f = _validator._integerValue;
    
            
    P121 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P121",0,1,0);
    P121_f = _validator._integerValue;
    
     P122 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P122",0,1,0);
    P122_f = _validator._integerValue;
    
     P13 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P13",0,1,0);
    P13_f = _validator._integerValue;
     P14 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P14",0,1,0);
    P14_f = _validator._integerValue;
    
     P15 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P15",0,1,0);
    P15_f = _validator._integerValue;
    
     P16 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P16",0,1,0);
    P16_f = _validator._integerValue;
    
     P17 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P17",0,1,0);
    P17_f = _validator._integerValue;
    
     P171 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P171",0,1,0);
    P171_f = _validator._integerValue;
    P18 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P18",0,1,0);
    P18_f = _validator._integerValue;
    
    P181 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P181",0,1,0);
    P181_f = _validator._integerValue;
    
    P19 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P19",0,1,0);
    P19_f = _validator._integerValue;
    
    P20 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P20",0,1,0);
    P20_f = _validator._integerValue;
    
     P21 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P21",0,1,0);
    P21_f = _validator._integerValue;
    
     P22 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P22",0,1,0);
    P22_f = _validator._integerValue;
    
     P23 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P23",0,1,0);
    P23_f = _validator._integerValue;
    
     P24 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P24",0,1,0);
    P24_f = _validator._integerValue;
    
     P25 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P25",0,1,0);
    P25_f = _validator._integerValue;
    
     P26 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P26",0,1,0);
    P26_f = _validator._integerValue;
    
     P27 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P27",0,1,0);
    P27_f = _validator._integerValue;
    
     P28 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P28",0,1,0);
    P28_f = _validator._integerValue;
    
     P29 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P29",0,1,0);
    P29_f = _validator._integerValue;
    
     P30 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P30",0,1,0);
    P30_f = _validator._integerValue;
    
     P31 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P31",0,1,0);
    P31_f = _validator._integerValue;
    
     P32 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P32",0,1,0);
    P32_f = _validator._integerValue;
    
     P33 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P33",0,1,0);
    P33_f = _validator._integerValue;
    
     P34 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P34",0,1,0);
    P34_f = _validator._integerValue;
    
    P35 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P35",0,1,0);
    P35_f = _validator._integerValue;
    
    P36 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P36",0,1,0);
    P36_f = _validator._integerValue;
    
     P37 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P37",0,1,0);
    P37_f = _validator._integerValue;
    
     P38 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P38",0,1,0);
    P38_f = _validator._integerValue;
    
     P39 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P39",0,1,0);
    P39_f = _validator._integerValue;
    
     P40 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P40",0,1,0);
    P40_f = _validator._integerValue;
    
     P41 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P41",0,1,0);
    P41_f = _validator._integerValue;
    
     
    P42 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P42",0,1,0);
    P42_f = _validator._integerValue;
   P421 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P421",0,1,0);
    P421_f = _validator._integerValue;
 P422 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P422",0,1,0);
    P422_f = _validator._integerValue;
    P43 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P43",0,1,0);
    P43_f = _validator._integerValue;
 P431 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P431",0,1,0);
    P431_f = _validator._integerValue;
    P432 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P432",0,1,0);
    P432_f = _validator._integerValue;
    P4321 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P4321",0,1,0);
    P4321_f = _validator._integerValue;
   P433 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P433",0,1,0);
    P433_f = _validator._integerValue;
    // P44 cannot be negative, matching aggregation's rule that it equals P42 minus P43 floored at
    // 0.
    P44 = _validator.nextAttributeInInterval(0,DECConst.LONG_15,"P44",0,1,0);
    P44_f = _validator._integerValue;
	P45 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P45",0,1,0);
    P45_f = _validator._integerValue;
    	
	// P46 has the same lower bound, since aggregation requires it to be P44 minus P45 floored at
	// 0.
	P46 = _validator.nextAttributeInInterval(0,DECConst.LONG_15,"P46",0,1,0);
    P46_f = _validator._integerValue;
	P47 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P47",0,1,0);
    P47_f = _validator._integerValue;
	P48 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P48",0,1,0);
    P48_f = _validator._integerValue;
	P49 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P49",0,1,0);
    P49_f = _validator._integerValue;
	P50 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P50",0,1,0);
    P50_f = _validator._integerValue;
	P51 = _validator.nextAttributeInInterval(DECConst.M_LONG_15,DECConst.LONG_15,"P51",0,1,0);
    P51_f = _validator._integerValue;
    
      
    
    
    
    endValidation(codTag);
  }
  
  /**
   * Applies the cross-field rules to the values stored by checkTag, so checkTag must have run
   * first, and scadenta must be non-null because its substrings are taken at once. Each failed
   * rule goes to addError with a rule code and checking continues, so one record can collect many
   * errors.
   */
  public void aggregation(int codTag)
  {
	  
	 
	  long val=0;
	 
	  long sum=0;

	  String scadenta1= null;
	  
	  // Builds the due date with a two-digit year for the nr_evid comparison. For "25.03.2014",
	  // an_2 is "14" and the first length-4 characters give "25.03.", so the result is "25.03.14".
	  // This relies on a four-digit year at the end.
	  String an_2 = scadenta.substring(scadenta.length()-2,scadenta.length());
	  String scadenta_nrevid = scadenta.substring(0, scadenta.length()-4) + an_2;
	 
	   
	  // The due-date and situation rules run only when scadenta passed validation, because they
	  // parse its parts as integers.
	  if (scadenta_ok)
      { 
		  // Splitting "5.3.2014" gives "5", "3" and "2014"; day and month are then padded to "05"
		  // and "03" so they appear as two digits in messages.
		  String[] scad = scadenta.split("\\.");
		 			
		  if(scad!=null && scad.length == 3){
		     				
			 if (scad[0]!=null && scad[0].length()==1) {
		         scad[0] = "0".concat(scad[0]);
		     	}
		      	if (scad[1]!=null && scad[1].length()==1) {
		          scad[1] = "0".concat(scad[1]); 
		      	}
		  	}
		 
		  ziua_sc = scad[0];
		  ziua_sc_nr = Integer.parseInt(ziua_sc); 
		  luna_sc = scad[1]; 
		  luna_sc_nr = Integer.parseInt(luna_sc);
		  an_sc = scad[2]; 
		  an_sc_nr = Integer.parseInt(an_sc);
	 	
	     // A one-digit month such as "4" becomes "04"; after this the value is only tested for
	     // null.
	     if( luna_lichidare != null && luna_lichidare.length() == 1)
	       		 luna_lichidare = "0" .concat(luna_lichidare);
	     
	     // R3: luna_i must match the table entry for the situation. The index relies on
	     // nr_situatie_f being in 1..10, as its interval read requires.
	     if (tab_luna_i[(int) (nr_situatie_f -1)]!= luna_i_f)  
  		   _validator.addError(1, "R3","neconform cu stituatiile din Nomenclator situatii ImpProfit",
  				_validator.fillParams("luna_i (@0@) trebuie sa fie = @1@ cf. Nomenclator",new Object[] {luna_i,
  						Integer.toString(tab_luna_i[(int) (nr_situatie_f -1)])}));	
  		   
	     // For situation 2 the expected month is the declared month itself, so the table entry is
	     // set from luna_f and R4 compares luna with its own value for that situation.
	     if (nr_situatie_f==2L)
  	        tab_luna[1] = (int) luna_f;
	     // R4 compares against luna parsed from its text rather than luna_f; situation 1 expects
	     // month 12 and situation 3 expects month 1.
	     if (tab_luna[(int) (nr_situatie_f -1)]!= Integer.parseInt(luna))  
	    		   _validator.addError(1, "R4","neconform cu stituatiile din Nomenclator situatii ImpProfit",
	    				_validator.fillParams("luna (@0@) trebuie sa fie = @1@ cf. Nomenclator",new Object[] {luna,
	    						Integer.toString(tab_luna[(int) (nr_situatie_f -1)])}));		
	     	   		  	
	     // R10: the due day must be 25 for every situation; "05" parses to 5 and is reported.
	     if (ziua_sc_nr != 25)
	    		   _validator.addError(1, "R10","neconform cu stituatiile  din Nomenclator situatii ImpProfit",
	    				_validator.fillParams("ziua scadentei (@0@) trebuie sa fie =25  cf. Nomenclator",new Object[] {ziua_sc}));

	
	     // Situations 1 and 2 are checked here for any year. Situations 3 to 10 are checked in the
	     // else branch only when an_f is 2013, so in other years those due-date and
	     // obligation-code rules are skipped.
	     if ( nr_situatie_f==1L || nr_situatie_f==2L)  
	    		{ 
	    	        if (luna_i_f != 1)   
	    		      _validator.addError(1, "R10","neconform stituatiile din Nomenclator situatii ImpProfit",
	    				 _validator.fillParams("pentru situatiile 1 sau 2 luna_i(@0@) trebuie sa fie = 01 si "
	    	    		    + "ziua scadentei(@1@) trebuie sa fie =25",new Object[] {luna_i,ziua_sc}));
	    	     // Situation 1: with an 2013 the due date must fall in 2014, in month 2 when
	    	     // cod_obligatie is 104 and in month 3 otherwise.
	    	     if (nr_situatie_f==1L)
	    	     {
	    	      if (luna_f != 12) 
	    		        _validator.addError(1, "R4","neconform cu stituatia 1 din Nomenclator situatii ImpProfit",
	    				     _validator.fillParams("pentru situatia 1 luna(@0@)trebuie sa fie = 12",new Object[] {luna}));
	    	         if (an_sc_nr != an_f+1) 
	    		        _validator.addError(1, "R11","neconform cu stituatia 1 din Nomenclator situatii ImpProfit",
	    				     _validator.fillParams("pentru situatia 1 anul scadentei(@0@)trebuie sa fie = an (@1@) + 1",new Object[] {an_sc,an}));  
	    	        if (cod_obligatie_f == 104 && luna_sc_nr != 2) 
	    		        _validator.addError(1, "R11","neconform cu stituatia 1 din Nomenclator situatii ImpProfit",
	    				     _validator.fillParams("pentru situatia 1 cand cod obligatie= 104 (@0@) luna scadentei (@1@)= 2",new Object[] {cod_obligatie,luna_sc}));	
	    	     
	    	        else if ( cod_obligatie_f!= 104L && luna_sc_nr != 3) 
	    		        _validator.addError(1, "R11","neconform cu stituatia 1 din Nomenclator situatii ImpProfit",
	    				     _validator.fillParams("pentru situatia 1 cand cod obligatie (@0@) diferit de 104  luna scadentei (@1@)trebuie sa fie = 3",new Object[] {cod_obligatie,luna_sc})); 	
	    	        } else 
	    	        	{
	    	    	       // Situation 2: the due date must fall in the reporting year and month,
	    	    	       // so luna 6 with an 2013 requires a due date of 25.06.2013.
	    	    	       if (an_sc_nr != an_f) 
	      		             _validator.addError(1, "R11","neconform cu stituatia 2 din Nomenclator situatii ImpProfit",
	      				     _validator.fillParams("pentru situatia 2 anul scadentei(@0@)trebuie sa fie = an perioada de raportare (@1@)",new Object[] {an_sc,an})); 
	      	    	       if (luna_sc_nr != luna_f) 
	      		              _validator.addError(1, "R11","neconform cu stituatia 2 din Nomenclator situatii ImpProfit",
	      				       _validator.fillParams("pentru situatia 2 luna scadentei (@0@) luna sfarsit perioada raportare(@1@) trebuie sa fie = 3",new Object[] {luna_sc,luna}));   
	    	        	}
	    		} else  
	    		  if (an_f == 2013)  
	    			  {
	                    if (nr_situatie_f> 10)
	    				 _validator.addError(1, "R11","neconform cu Nomenclator situatii ImpProfit",
	            			     _validator.fillParams(" an perioada de raportare (@0@) =2013",new Object[] {an})); 
	    			  
	    		        // R9: cod_obligatie must match the table; situation 3 expects 103,
	    		        // situations 4 and 5 expect 105, the rest 103.
	    		        if (tab_cod_obligatie[(int) (nr_situatie_f -1)]!= cod_obligatie_f)  
	                       _validator.addError(1, "R9","neconform cu  Nomenclator situatii ImpProfit",
	            			   _validator.fillParams("cod obligatie(@0@)trebuie sa fie = @1@ cf. Nomenclator ",new Object[] {cod_obligatie,
	               						Integer.toString(tab_cod_obligatie[(int) (nr_situatie_f -1)])}));
	       
	                   // Situation 4 needs due month 7; every other situation reaching this point
	                   // needs due month 3.
	                   if (nr_situatie_f ==4) {
	    		          if ( luna_sc_nr != 7) 
	    		           _validator.addError(1, "R11","neconform cu stituatiile din Nomenclator situatii ImpProfit",
	        				_validator.fillParams("luna scadentei(@0@)trebuie sa fie = 7 pentru situatia 4 ",new Object[] {luna_sc}));
	    	                } 
	    		           else
	    		             if(  nr_situatie_f !=4 && luna_sc_nr != 3) 
	    		                _validator.addError(1, "R11","neconform cu stituatiile din Nomenclator situatii ImpProfit",
	        				      _validator.fillParams("luna scadentei(@0@)trebuie sa fie = 3 pentru situatia 3 si situatiile >= 5 ",new Object[] {luna_sc}));
	    		
	    		          // Situations 3 and 4 are due in the reporting year, situations 5 and
	    		          // above in the following one; with an 2013, situation 7 must be due in
	    		          // 2014.
	    		          if ( nr_situatie_f <=4   && an_sc_nr != an_f) 
	    		             _validator.addError(1, "R11","neconform cu stituatiile 3-10 din Nomenclator situatii ImpProfit",
	    		 				_validator.fillParams("pentru situatiile 3 si 4 an scadenta (@0@) trebuie sa fie = an perioada raportare (@1@)",new Object[] {an_sc,an}));

	                        if (nr_situatie_f >=5 && an_sc_nr!= an_f+1) 
	    		            _validator.addError(1, "R11","neconform cu Nomenclator situatii ImpProfit",
	    				     _validator.fillParams(" pentru situatiile >=5 an scadenta (@0@) trebuie sa fie = an perioada raportare (@1@)+1",new Object[] {an_sc,an}));
	                } 
	        }
	   // R8 fires for a reference that is present but not exactly 23 characters long. A null
	   // reference falls through to the else branch, where the nr_evid_ok flag decides whether the
	   // positions are checked.
	   if (nr_evid != null && nr_evid.length() != 23)
		    _validator.addError(1, "R8","camp numar evidenta invalid","");
	   
	   else {
      // Slicing needs all 23 characters, and the date comparison needs a 10-character dd.mm.yyyy
      // due date, hence the three conditions.
      if (nr_evid_ok && scadenta_ok && scadenta.length()==10)
      {
             
             // Characters 1-2 must be "11", 3-5 the cod_obligatie text and 6-7 "01". Characters
             // 8-11 must be the month followed by the last two digits of an, 12-17 the due date
             // without dots, and 19-21 "000". Characters 22-23 hold the check number.
             poz1_2 = nr_evid.substring(0,2); // 11
            
    	     poz3_5 = nr_evid.substring(2,5);  // cod_obligatie
    	     poz6_7 = nr_evid.substring(5,7); // 01 pentru profit org prin 1
    	     poz8_11 = nr_evid.substring(7,11);// luna an perioada raportari
    
    	     poz12_17 = nr_evid.substring(11,17);
    	  
    	     poz18 = nr_evid.substring(17,18);
    	    
             poz19_21 = nr_evid.substring(18,21);  
    	      
    	     poz22_23 = nr_evid.substring(21,23);
    	    
    	    scadenta1 = scadenta_nrevid.replace(".","");
    	   
    	    // A single R10 error covers all these positions. For luna "03", an "2013" and scadenta
    	    // "25.03.2014", characters 8-17 must read "0313" followed by "250314".
    	    if (! poz1_2.equals("11") || ( ! poz3_5.equals(cod_obligatie)) || ! poz6_7.equals("01") 	
    	    		                  ||	! poz8_11.equals(luna + an.substring(2,4)) 
    				                  ||  ! poz12_17.equals(scadenta1)
    				                  || ! poz19_21.equals("000") ) { 	
    	    	
   	  _validator.addError(1,"R10",
   			             "numar de evidenta platii invalid",
   		_validator.fillParams("Numarul de evidenta platii(@0@)- cel putin una din pozitiile 1-2=(11)sau poz 6-7 = (01) sau poz 8-11 = (@1@)" +
   				         " sau poz 12-17 =(@2@) sau poz 19-21 = (000)  sunt eronate ",new Object[] { nr_evid, luna + an.substring(2,4), scadenta1}));
    	    	
    	    }
     
    	    // When luna_lichidare is filled, character 18 must be "1". A "0" there fails both this
    	    // test and the next, so it yields two errors.
    	    if (luna_lichidare!=null && ! poz18.equals("1"))
     		  _validator.addError(1,"R10","numar de evidenta platii invalid",
       	              _validator.fillParams("Numarul de evidenta platii(@0@) - luna de lichidare completata deci pozitia 18 trebuie sa fie 1 ",
        	    		 new Object[] { nr_evid}));
    	    if(luna_lichidare!=null && poz18.equals("0"))
     		  _validator.addError(1,"R10","numar de evidenta platii invalid",
                  _validator.fillParams("Numarul de evidenta platii(@0@) - luna de lichidare completata, pozitia 18 nu poate fi 0",
           	    		 new Object[] { nr_evid}));
    	
    	
    	  // cifra de control: suma primelor 21 de cifre = ultimele 2 cifre
    	  char bin[] = _validator.getBinaryValues(nr_evid);
    	  // The first 21 entries returned by getBinaryValues are summed and compared with entries
    	  // 21 and 22 read as tens and units. If those entries are digit values, a reference whose
    	  // first 21 digits sum to 37 must end in 37.
    	  val=0;
    	  for (int i=0;i<21;i++)
	          val+=bin[i];
    	
          if (val!= bin[21]*10 + bin[22])
    		  _validator.addError(1,"R10","Nr. de evidenta a platii este eronat",
           	             _validator.fillParams("nr_evid (@0@) - cifra control eronata",
           	    		 new Object[] { nr_evid}));
    
      } 
            }  
	
	   
     // sum adds the parsed value of every P row, sub-rows included, for the totalPlata_A check at
     // the end. It is computed whether or not the reference checks ran.
     sum = P1_f+P2_f+P3_f+P4_f+P5_f+P6_f+P7_f+P8_f+P9_f+P10_f+P11_f+P111_f+P112_f+P113_f
             +P12_f+P121_f+P122_f+P13_f+P14_f+P15_f+P16_f+P17_f+P171_f+P18_f+P181_f+P19_f+P20_f+P21_f+P22_f+P23_f+P24_f+P25_f+P26_f
             +P27_f+P28_f+P29_f+P30_f+P31_f+P32_f+P33_f+P34_f+P35_f+P36_f+ P37_f+P38_f+P39_f+P40_f+P41_f+P42_f+P421_f+P422_f
             +P43_f+P431_f+P432_f+P4321_f+P433_f+P44_f+P45_f+P46_f+P47_f+P48_f+P49_f+P50_f+P51_f;
             
	  
     // The rules below tie the rows together: P3, P6 and P9 as differences, P10 as their sum, and
     // later results chained from these. For example, P1 1000 and P2 700 require P3 to be 300.
     if (P3_f!= (P1_f-P2_f))
     _validator.addError(1,"R26","",
               	             _validator.fillParams("rezultat din exploatare P3 (@0@) trebuie sa fie venituri din exploatare P1(@1@)" +
               	            		" minus cheltuieli din exploatare P2(@2@)",
            	    		 new Object[] { P3,P1,P2}));
     
     if (P6_f!= (P4_f-P5_f))
         _validator.addError(1,"R29","",
                 	             _validator.fillParams("rezultat financiar P6(@0@) trebuie sa fie venituri financiare P4(@1@)" +
                 	            		" minus cheltuieli financiare P5(@2@)",
              	    		 new Object[] { P6,P4,P5}));
   
     if (P9_f!= (P7_f-P8_f))
         _validator.addError(1,"R32","",
               	             _validator.fillParams("rezultat extraordinar P9(@0@) trebuie sa fie venituri extraordinare P7(@1@)" +
               	            		" minus cheltuieli extraordinare P8(@2@)",
            	    		 new Object[] { P9,P7,P8}));
  	
     if (P10_f!= (P3_f + P6_f + P9_f))
         _validator.addError(1,"R33","",
               	             _validator.fillParams("rezultat brut P10(@0@) trebuie sa fie suma P3(@1@), P6(@2@), P9(@3@)",
            	    		 new Object[] { P10,P3,P6,P9}));
   
     // Parent rows P11, P12, P18 and P432 only need to be at least the sum of their listed
     // sub-rows, not equal to it.
     if (P11_f < (P111_f + P112_f + P113_f))
         _validator.addError(1,"R34","",
               	             _validator.fillParams("elementele similare veniturilor P11(@0@) trebuie sa fie >= suma P111(@1@) ," +
               	            		"P112(@2@),P113(@3@)",
            	    		 new Object[] {P11,P111,P112,P113 }));
   
     if (P12_f < (P121_f + P122_f))
         _validator.addError(1,"R38","",
               	             _validator.fillParams("elementele similare cheltuielilor P12(@0@) trebuie sa fie >= suma P121(@1@) ," +
               	            		"P122(@2@)",
            	    		 new Object[] {P12,P121,P122 }));
   
     // P13 = P10 + P11 - P12, and further down P23 = P13 - P19 - P22, chaining the intermediate
     // results into the taxable result.
     if (P13_f != (P10_f  + P11_f - P12_f))
         _validator.addError(1,"R41","",
                 	             _validator.fillParams("rez dupa incl elem similare ven/chelt P13(@0@) trebuie sa fie suma P10(@1@)+P11(@2@)" +
                 	            		" - P12(@3@)",
              	    		 new Object[] {P13,P10,P11,P12}));
     
     
     if (P18_f < P181_f)
         _validator.addError(1,"R47","",
               	             _validator.fillParams("alte sume deductibile P18(@0@) trebuie sa fie >= P181(@1@) )",
            	    		 new Object[] {P18,P181}));
	
     
     // P19 sums P14 to P18 together with P171, but not P181, which is only bounded by P18 above.
     if (P19_f != (P14_f+P15_f+P16_f+P17_f+P171_f+P18_f))
         _validator.addError(1,"R49","",
			             _validator.fillParams("total deduceri P19(@0@) trebuie sa fie suma P14(@1@)+P15(@2@)+P16(@3@)+P17(@4@)+P171(@5@)P18(@6@)",
	    		 new Object[] {P19,P14,P15,P16,P17,P171,P18}));
	 
     if (P22_f != (P20_f + P21_f))
         _validator.addError(1,"R52","",
			             _validator.fillParams("total ven neimpozabile P22(@0@) trebuie sa fie suma P20(@1@)+P21(@2@)",
	    		 new Object[] {P22,P20,P21}));
    
     if (P23_f != (P13_f - P19_f - P22_f))
         _validator.addError(1,"R53","",
			             _validator.fillParams("Profit/pierdere P23(@0@) trebuie sa fie suma P13(@1@)-P19(@2@) - P22(@3@)",
	    		 new Object[] {P23,P13,P19,P22}));
	
   
     // The R65 and R71 messages show only the checked row, not its operands; for R71, P41 must be
     // P36 + P37 + P38 - P39 - P40.
     if (P35_f != (P24_f + P25_f + P26_f + P27_f + P28_f + P29_f + P30_f + P31_f +
   	         P32_f + P33_f+P34_f))
         _validator.addError(1,"R65","",
			             _validator.fillParams("total chelt nedeductibile P35(@0@) trebuie sa fie suma cheltuielilor de la P24 pana la P34",
	    		 new Object[] {P35}));

    
     if ( P36_f != (P23_f + P35_f ))
         _validator.addError(1,"R66","",
			             _validator.fillParams("total profit impozabil/pierdere fiscala pt an raportare P36(@0@) trebuie sa fie" +
			            		 " suma P23(@1@)+P35(@2@)",
	    		 new Object[] {P36,P23,P35}));
     
     if (P41_f != (P36_f + P37_f + P38_f - P39_f -P40_f ))
         _validator.addError(1,"R71","",
			             _validator.fillParams("profit impozabil/pierdere fiscala de recuperat din anii preced P41(@0@) trebuie sa fie" +
					            		 " P36+P37+P38-P39-P40",
			    		 new Object[] {P41}));
     
     
     if (P42_f != (P421_f + P422_f))
         _validator.addError(1,"R72","",
                 	             _validator.fillParams("total impozit pe profit P42 (@0@) trebuie sa fie suma P421(@1@)+P422(@2@)",
              	    		 new Object[] {P42,P421,P422}));
	
     if (P43_f != (P431_f+ P432_f + P433_f ))
         _validator.addError(1,"R75","",
                 	             _validator.fillParams("total credit fiscal P43(@0@) trebuie sa fie suma P431(@1@)+P432(@2@)+P433(@3@)",
              	    		 new Object[] {P43,P431,P432,P433}));
    
     if (P432_f < P4321_f)
         _validator.addError(1,"R77","",
               	             _validator.fillParams("impozit pe profit scutit P432(@0@) trebuie sa fie >= P4321(@1@) )",
            	    		 new Object[] {P432,P4321}));
	
     // P44 is P42 minus P43 floored at 0: P42 100 with P43 130 gives 0, while P42 130 with P43 100
     // gives 30. val is reused for each derived value that follows.
     val = ((P42_f - P43_f)>0 ? (P42_f - P43_f) : 0);
     if (P44_f != val)
         _validator.addError(1,"R80","",
               	             _validator.fillParams("impozit pe profit inainte de scadere sponsorizari..etc P44(@0@) trebuie sa fie " +
               	            		" egal cu P42(@1@)-P43(@2@) sau 0 daca P42-P43<0",
            	    		 new Object[] {P44,P42,P43}));
     // P46 follows the same floor rule, using P44 and P45.
     val = ((P44_f - P45_f)>0 ? P44_f - P45_f : 0);
     if (P46_f != val)
         _validator.addError(1,"R82","",
               	             _validator.fillParams("impozit pe profit anual P46(@0@) trebuie sa fie egal cu P44(@1@)-P45(@2@)" +
           	            		"sau 0 daca P44-P45<0",
            	    		 new Object[] {P46,P44,P45}));
     
     // Exactly one of P50 and P51 is checked, chosen by the sign of P46 - P47 - P48 - P49. With
     // P46 500 and deductions totalling 200, P50 must be 300. With deductions of 700 the
     // difference is -200, so P51 must be 200 and P50 is not checked.
     val = P46_f - P47_f - P48_f - P49_f ; 
     if (P50_f != val && (P46_f - P47_f - P48_f - P49_f) >= 0)
         _validator.addError(1,"R86","",
               	             _validator.fillParams("P50(@0@)= P46-P47-P48-P49(@1@),daca diferenta calculata este >= 0",
            	    		 new Object[] {P50,Long.toString(val)}));
     
     
     val = P47_f + P48_f + P49_f - P46_f;
     if (P51_f != val && (P46_f - P47_f - P48_f - P49_f) < 0)
         _validator.addError(1,"R87","",
               	             _validator.fillParams("P51(@0@)=P47 + P48 + P49-P46 (@1@) daca diferenta de imp pe profit datorat este < 0",
            	    		 new Object[] {P51,Long.toString(val)}));
     
     // The control total compares totalPlata_A with sum from above, so any single row that is off
     // by one unit makes it fail.
     if (totalPlata_A_f != sum)
         _validator.addError(1,"R11","eroare suma de control",
               	             _validator.fillParams("total plata (@0@) trebuie sa fie suma datelor privind impozitul pe profit, de la P1-P51 (@1@)",
            	    		 new Object[] {totalPlata_A,Long.toString(sum)}));
     
      
  }
  
  /**
   * Returns the stored fields to null and 0 before a new record. nr_evid_ok and scadenta_ok are
   * not touched here and keep their last values until checkTag reads those attributes again.
   */
  public void initialization()
  {
    // initializing attributes
    
    luna=null; luna_f=0;   
    an=null; an_f=0;
    d_rec=null;d_rec_f=0;   
    luna_i=null;luna_i_f=0;   
    nr_situatie=null;nr_situatie_f=0;  
    cod_obligatie=null;cod_obligatie_f=0;
    luna_lichidare=null;   luna_lichidare_f=0;
    scadenta=null;scadenta_f=0;
    cod_bug=null;
    nr_evid=null;
    
    	
  // preliminary info
   
    
    totalPlata_A=null;totalPlata_A_f=0;
    nume_declar=null;
    prenume_declar=null;
    functie_declar=null;
    cif=null;cif_f=0;
    caen=null; caen_f=0;
    denumire=null;
    adresa=null;
    telefon =null;
    fax=null;
    email=null;
    P1=null; P1_f=0;
    P2=null; P2_f=0;
    P3=null; P3_f=0;
    P4=null; P4_f=0;
    P5=null; P5_f=0;
    P6=null; P6_f=0;
    P7=null; P7_f=0;
    P8=null; P8_f=0;
    P9=null; P9_f=0;
    P10=null; P10_f=0;
    P11=null; P11_f=0;
    P111=null; P111_f=0;
    P112=null;  P112_f=0;
    P113=null; P113_f=0;
    P12=null;  P12_f=0;
    P121=null; P121_f=0;
    P122=null; P122_f=0;
    P13=null;  P13_f=0;
    P14=null;  P14_f=0;
    P15=null;  P15_f=0;
    P16=null;  P16_f=0;
    P17=null;  P17_f=0;
    P171=null; P171_f=0;
    P18=null;  P18_f=0;
    P181=null; P181_f=0;
    P19=null;  P19_f=0;
    P20=null;  P20_f=0;
    P21=null;  P21_f=0;
    P22=null;  P22_f=0;
    P23=null;  P23_f=0;
    P24=null;  P24_f=0;
    P25=null;  P25_f=0;
    P26=null;  P26_f=0;
    P27=null;  P27_f=0;
    P28=null;  P28_f=0;
    P29=null;  P29_f=0;
    P30=null;  P30_f=0;
    P31=null;  P31_f=0;
    P32=null;  P32_f=0;
    P33=null;   P33_f=0;
    P34 =null;  P34_f=0;
    P35=null;   P35_f=0;
    P36=null;  P36_f=0;  
    P37=null; P37_f=0;
    P38=null; P38_f=0; 
    P39=null; P39_f=0; 
    P40=null; P40_f=0; 
    P41=null; P41_f=0; 
    P42=null; P42_f=0; 
    P421=null; P421_f=0; 
    P422=null; P422_f=0; 
    P43=null; P43_f=0; 
    P431=null; P431_f=0; 
    P432 =null; P432_f=0; 
    P4321=null; P4321_f=0; 
    P433=null; P433_f=0; 
    P44=null; P44_f=0; 
    P45=null; P45_f=0; 
    P46=null; P46_f=0; 
    P47=null; P47_f=0; 
    P48=null; P48_f=0; 
    P49=null; P49_f=0; 
    P50=null; P50_f=0; 
    P51=null; P51_f=0; 
     	 
   
   // The nr_evid slices and due-date parts are cleared too, since aggregation fills them only when
   // its checks get that far.
   poz1_2 = null;
   poz3_5 = null;
   poz6_7 = null;
   poz8_11= null;
   poz12_17= null;
   poz18 =null;
   poz19_21 =null;
   poz22_23=null;

  ziua_sc= null;
  luna_sc= null;
  an_sc= null;
  ziua_sc_nr=0;
  luna_sc_nr=0;
  luna_sc_nr=0;
 
   

  }  
}

/*
 * Configures the inherited PDF creator for d101 by passing its name and version table on
 * construction.
 */
package d101;

import pdf.PdfCreatorRoot;

public class PdfCreator extends PdfCreatorRoot {
	public static final String DECLARATION_name = "d101";
	/**
	 * Each row holds four space-separated fields.
	 */
	private static String[] _dateVersionTable = { 
		"2011-01 P2.0.0 0 2011-12-28", 
		"2014-12 P3.0.0 1 2015-01-08", 
		"2015-01 P4.0.1 2 2015-11-02",
		"2016-01 P5.0.1 3 2017-02-02"
		}; 

	public PdfCreator() {
		initialize(DECLARATION_name,_dateVersionTable);
	}
	
	@Override
	public int getZipOption() { return -2; }
}

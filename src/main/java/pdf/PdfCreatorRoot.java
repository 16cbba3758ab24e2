package pdf;

import dec.Info;

/**
 * Draws a declaration's PDF with the form of its period: the date/version table names, for each
 * period on, the number N of the class Pdf_vN beside the subclass.
 */
public abstract class PdfCreatorRoot {
	private String _name;
	private String[] _dateVersionTable;

	/**
	 * Keeps the declaration's name and its table: each row holds the first period it applies to,
	 * the version label and the number N of the form Pdf_vN.
	 */
	protected void initialize(String name, String[] dateVersionTable) {
		_name = name;
		_dateVersionTable = dateVersionTable;
	}

	public abstract int getZipOption();

	/**
	 * Draws info into pdfFile with xmlFile, and attFile when given, attached; returns "" when the
	 * PDF was written, else the error text.
	 */
	public String createPdf(Info info, String pdfFile, String xmlFile, String attFile) {
		try {
			// A null row means the period is earlier than every row of the table.
			String[] row = info.getVersionRow(_dateVersionTable);
			if (row == null)
				return "eroare la crearea pdf: perioada " + info.getPeriod()
						+ " este anterioara primului formular " + _name;
			// The form class is looked up in this subclass's package, so every Pdf_vN must live
			// there. A missing class or a failed cast comes back as text through the catch below.
			PdfRoot form = (PdfRoot) Class.forName(getClass().getPackage().getName() + ".Pdf_v" + row[2])
					.getConstructor().newInstance();
			return form.createPdf(info, pdfFile, xmlFile, attFile);
		} catch (Exception e) {
			return "eroare la crearea pdf: " + e;
		}
	}
}

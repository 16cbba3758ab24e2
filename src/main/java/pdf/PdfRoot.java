package pdf;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;

import dec.Info;

/**
 * A form drawn row by row from the top of an A4 page down. Each drawParag or drawField call takes
 * the options { x, y, width, height, flags }; one left out or null takes its default: defX, a new
 * row below the last one, defW and defH. Flags: 1 top, 2 bottom, 4 left and 8 right border of the
 * cell, 128 bold text, 1024 a hidden field.
 */
public abstract class PdfRoot {
	/** Where the forms start each page. */
	private static final float TOP = 825;

	/**
	 * defY is the bottom of the last row drawn. Rows go down the page from TOP.
	 */
	protected float defX, defY, defH, defW, defFontS;

	private String _pdfFile, _xmlFile, _attFile;
	private Document _document;
	private PdfWriter _writer;
	private BaseFont _font, _boldFont;

	public abstract String createPdf(Info info, String pdfFile, String xmlFile, String attFile);

	public abstract int getZipOption();

	public void setParams(String pdfFile, String xmlFile, String attFile) {
		_pdfFile = pdfFile;
		_xmlFile = xmlFile;
		_attFile = attFile;
	}

	/**
	 * Opens an A4 document, portrait or landscape, writing to pdfFile; returns "" or the error text.
	 */
	public String createDoc(boolean portrait) {
		try {
			_document = new Document(portrait ? PageSize.A4 : PageSize.A4.rotate());
			// The writer must be bound to the document before open(), or nothing is written to
			// pdfFile.
			_writer = PdfWriter.getInstance(_document, new FileOutputStream(_pdfFile));
			_document.open();
			_font = BaseFont.createFont(BaseFont.TIMES_ROMAN, "Cp1250", BaseFont.NOT_EMBEDDED);
			_boldFont = BaseFont.createFont(BaseFont.TIMES_BOLD, "Cp1250", BaseFont.NOT_EMBEDDED);
			return "";
		} catch (Exception e) {
			return "eroare la crearea pdf: " + e.getMessage();
		}
	}

	/**
	 * Draws text, one line per line break, in a cell; returns the y of the cell's row.
	 */
	public double drawParag(String text, Object... opts) {
		return draw(null, text, opts);
	}

	/**
	 * Draws a named text field holding value; returns the y of the field's row.
	 */
	public double drawField(String name, String value, Object... opts) {
		return draw(name, value == null ? "" : value, opts);
	}

	public void newPage() {
		_document.newPage();
		defY = TOP;
	}

	/**
	 * Starts a page whose rows start at x = left.
	 */
	public void newPage(float left) {
		newPage();
		defX = left;
	}

	/**
	 * Attaches xmlFile, and attFile when given, and closes the document; returns "" or the error text.
	 */
	public String finalizeDoc() {
		try {
			attach(_xmlFile);
			if (_attFile != null && !_attFile.isEmpty())
				attach(_attFile);
			// Attachments are added before close, because close finishes writing the file.
			_document.close();
			return "";
		} catch (Exception e) {
			return "eroare la finalizarea pdf: " + e;
		}
	}

	private void attach(String file) throws Exception {
		String name = new File(file).getName();
		_writer.addFileAttachment(name, null, file, name);
	}

	private double draw(String fieldName, String text, Object[] opts) {
		// The limit -1 keeps trailing empty lines. "a\n" counts as 2 lines and so gets twice the
		// default height.
		String[] lines = (text == null ? "" : text).split("\n", -1);
		float x = option(opts, 0, defX);
		float w = option(opts, 2, defW);
		// The default height is defH per line: 3 lines with defH 12 give 36.
		float h = option(opts, 3, defH * lines.length);
		int flags = (int) option(opts, 4, 0);
		// h is worked out before nextRow, because the new row is lowered by h. A y given in the
		// options leaves defY unchanged.
		float y = opts.length > 1 && opts[1] != null ? option(opts, 1, 0) : nextRow(h);
		PdfContentByte canvas = _writer.getDirectContent();
		drawBorders(canvas, x, y, w, h, flags);
		BaseFont font = (flags & 128) != 0 ? _boldFont : _font;
		if (fieldName != null) {
			TextField field = new TextField(_writer, new Rectangle(x, y, x + w, y + h), fieldName);
			field.setText(text);
			field.setFont(font);
			field.setFontSize(defFontS);
			if ((flags & 1024) != 0)
				field.setVisibility(TextField.HIDDEN);
			try {
				_writer.addAnnotation(field.getTextField());
			} catch (Exception e) {
				// This is rethrown unchecked, so it leaves drawField and reaches the form's
				// caller.
				throw new IllegalStateException("campul " + fieldName + ": " + e.getMessage(), e);
			}
			return y;
		}
		float lineH = h / lines.length;
		canvas.beginText();
		canvas.setFontAndSize(font, defFontS);
		for (int i = 0; i < lines.length; i++) {
			float baseline = y + h - (i + 1) * lineH + (lineH - font.getFontDescriptor(BaseFont.CAPHEIGHT, defFontS)) / 2;
			canvas.showTextAligned(Element.ALIGN_LEFT, lines[i], x + 2, baseline, 0);
		}
		canvas.endText();
		return y;
	}

	/**
	 * Lowers defY by h for a new row, on the next page when the row would fall below this one.
	 */
	private float nextRow(float h) {
		// A row that would cross the bottom edge moves to a new page, where defY starts again at
		// TOP.
		if (defY - h < 0)
			newPage();
		return defY -= h;
	}

	private static float option(Object[] opts, int i, float def) {
		// An option that is neither null nor a Number throws ClassCastException.
		return i < opts.length && opts[i] != null ? ((Number) opts[i]).floatValue() : def;
	}

	private static void drawBorders(PdfContentByte canvas, float x, float y, float w, float h, int flags) {
		canvas.setColorStroke(Color.BLACK);
		canvas.setLineWidth(0.5f);
		if ((flags & 1) != 0)
			line(canvas, x, y + h, x + w, y + h);
		if ((flags & 2) != 0)
			line(canvas, x, y, x + w, y);
		if ((flags & 4) != 0)
			line(canvas, x, y, x, y + h);
		if ((flags & 8) != 0)
			line(canvas, x + w, y, x + w, y + h);
	}

	private static void line(PdfContentByte canvas, float x1, float y1, float x2, float y2) {
		canvas.moveTo(x1, y1);
		canvas.lineTo(x2, y2);
		canvas.stroke();
	}
}

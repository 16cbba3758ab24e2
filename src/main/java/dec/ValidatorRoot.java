package dec;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.helpers.DefaultHandler;

/**
 * Validates a declaration's XML. The v0 rules first read the period and fill the Info; the
 * date/version table then names the rules that check the whole declaration.
 */
public abstract class ValidatorRoot {
	private String _name;
	private String[] _dateVersionTable;

	/**
	 * Keeps the declaration's name and its table: each row holds the first period it applies to,
	 * the version label and the number N of the package vN that holds its rules.
	 */
	protected void initialize(String name, String[] dateVersionTable) {
		_name = name;
		_dateVersionTable = dateVersionTable;
	}

	/**
	 * Validates xmlFile and fills info; returns the error lines, empty when the declaration is valid.
	 */
	public List<String> parseDocument(String xmlFile, Info info) {
		List<String> errors = new ArrayList<>();
		// Rule packages sit under the concrete subclass's package. For a subclass in draritec, the
		// first pass loads draritec.v0.ValidatorImpl.
		String root = getClass().getPackage().getName();
		// Pass 1 only extracts the period and identification data. Any error there stops here,
		// because the version row depends on that period.
		if (!parse(root + ".v0.ValidatorImpl", xmlFile, info, errors, 1) || !errors.isEmpty())
			return errors;
		String[] row = info.getVersionRow(_dateVersionTable);
		if (row == null) {
			errors.add("perioada " + info.getPeriod() + " este anterioara primei versiuni a validatorului " + _name);
			return errors;
		}
		// _version is set before the second pass so that a missing rule class is reported with its
		// version label.
		info._version = row[1];
		// With row[2] equal to "3", this loads draritec.v3.ValidatorImpl with flag 0, the full
		// check. Its result is not needed, because any failure is already in errors.
		parse(root + ".v" + row[2] + ".ValidatorImpl", xmlFile, info, errors, 0);
		return errors;
	}

	private boolean parse(String className, String xmlFile, Info info, List<String> errors, int extractValuesFlag) {
		DefaultHandler handler;
		try {
			// Every rule class must offer a public constructor taking (Info, List, int).
			handler = (DefaultHandler) Class.forName(className)
					.getConstructor(Info.class, List.class, int.class)
					.newInstance(info, errors, extractValuesFlag);
		} catch (ClassNotFoundException e) {
			errors.add("validatorul " + _name + " versiunea " + info._version + " (" + className
					+ ") pentru perioada " + info.getPeriod() + " lipseste din program");
			return false;
		} catch (ReflectiveOperationException e) {
			// Only a missing class becomes an error line. A missing constructor, or one that
			// throws, ends the run with an exception.
			throw new IllegalStateException(e);
		}
		try {
			// Each pass parses the file again from the start with a new parser.
			SAXParserFactory.newInstance().newSAXParser().parse(new File(xmlFile), handler);
			return true;
		} catch (Exception e) {
			// SAX and I/O failures alike become an error line and end the pass.
			errors.add("eroare XML: " + e.getMessage());
			return false;
		}
	}
}

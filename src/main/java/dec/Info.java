package dec;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * The declaration's data for the PDF: every attribute of the root element, read with getValue, and
 * the common ones also in named fields.
 */
public class Info {
	public String _rec, _an, _luna, _cif, _denumire, _adresa, _telefon, _fax, _mail;
	public String _numeDeclar, _prenumeDeclar, _functieDeclar, _sumaControl;
	/** The version label of the validator's table row for the declaration's period. */
	public String _version;

	private final Map<String, String> _values = new HashMap<>();

	/**
	 * The text of the root element's attribute of that name, null when absent.
	 */
	public String getValue(String name) {
		return _values.get(name);
	}

	/**
	 * Keeps every attribute of the root element and copies the common ones into the fields.
	 */
	public void setAttributes(Attributes attributes) {
		// The map is never cleared, so a second call keeps names from the first that the new
		// element lacks. Each named field is then re-read from the merged map.
		for (int i = 0; i < attributes.getLength(); i++)
			_values.put(attributes.getQName(i), attributes.getValue(i));
		_rec = getValue("d_rec");
		_an = getValue("an");
		_luna = getValue("luna");
		_cif = getValue("cif");
		_denumire = getValue("denumire");
		_adresa = getValue("adresa");
		_telefon = getValue("telefon");
		_fax = getValue("fax");
		_mail = getValue("email");
		_numeDeclar = getValue("nume_declar");
		_prenumeDeclar = getValue("prenume_declar");
		_functieDeclar = getValue("functie_declar");
		_sumaControl = getValue("totalPlata_A");
	}

	/**
	 * The declaration's period, an-luna with luna on two digits.
	 */
	public String getPeriod() {
		// Padding gives a fixed width, so luna "3" with an "2014" gives "2014-03".
		// Integer.parseInt throws NumberFormatException when luna is absent or not a number.
		return String.format("%s-%02d", _an, Integer.parseInt(_luna));
	}

	/**
	 * The fields of the last row of a date/version table whose first field, a period, is not later
	 * than the declaration's; null when every row is later.
	 */
	public String[] getVersionRow(String[] dateVersionTable) {
		String period = getPeriod();
		String[] found = null;
		for (String row : dateVersionTable) {
			String[] fields = row.split(" ");
			// String order matches time order only because both sides share the yyyy-mm width, so
			// "2014-03" sorts before "2014-10". Every row is scanned and the last match kept, so
			// rows must be in ascending period order for the latest version to win.
			if (fields[0].compareTo(period) <= 0)
				found = fields;
		}
		return found;
	}
}

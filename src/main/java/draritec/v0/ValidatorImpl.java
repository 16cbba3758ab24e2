package draritec.v0;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.Arrays;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import dec.Info;

/**
 * Reads a v0 declaration: the root element declaratie101 fills the Info and is checked by
 * Identificare, through the nextAttribute* calls below.
 */
public class ValidatorImpl extends DefaultHandler {
	/**
	 * STRICT rejects dates such as 31.04 and 29.02 in a non-leap year. It needs "uuuu", because
	 * with STRICT the year-of-era "yyyy" cannot resolve without an era.
	 */
	private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("d.M.uuuu")
			.withResolverStyle(ResolverStyle.STRICT);

	/** The number read by the last nextAttribute* call for type 1, else 0. */
	public long _integerValue;
	/** Whether the attribute read by the last nextAttribute* call is present and valid. */
	public boolean _attributeOK;
	/** 1: only the identification data is read, 0: the whole declaration is checked. */
	public int _extractValuesFlag;

	final List<String> _errors;
	private final Info _info;
	private Attributes _attributes;
	private boolean _rootRead;

	public ValidatorImpl(Info info, List<String> errors, int extractValuesFlag) {
		_info = info;
		_errors = errors;
		_extractValuesFlag = extractValuesFlag;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		// Only the root element is handled. Every element after it is ignored, so nested elements
		// are never checked here.
		if (_rootRead)
			return;
		_rootRead = true;
		if (!qName.equals("declaratie101")) {
			addError(1, "XML", "elementul radacina trebuie sa fie declaratie101", qName);
			return;
		}
		_info.setAttributes(attributes);
		_attributes = attributes;
		new Identificare(this, null).checkTag(0);
	}

	/**
	 * Reads the named attribute. type 1: an integer, 3: a date d.m.yyyy, else text. maxLen 0: no
	 * length check. mandatory 1: it must be present and not empty.
	 */
	public String nextAttribute(String name, int maxLen, int type, int mandatory) {
		String value = _attributes.getValue(name);
		// Both are reset before the early return. A missing attribute therefore leaves
		// _attributeOK false, and the interval, list and CUI checks that follow skip it.
		_integerValue = 0;
		_attributeOK = false;
		if (value == null || value.isEmpty()) {
			if (mandatory == 1)
				addError(1, name, "atribut obligatoriu necompletat", "");
			return value;
		}
		_attributeOK = true;
		// A value over maxLen is not parsed, so _integerValue stays 0.
		if (maxLen > 0 && value.length() > maxLen)
			reject(name, "lungime mai mare de " + maxLen + " caractere", value);
		else if (type == 1)
			try {
				_integerValue = Long.parseLong(value);
			} catch (NumberFormatException e) {
				reject(name, "valoarea trebuie sa fie un numar intreg", value);
			}
		else if (type == 3)
			try {
				LocalDate.parse(value, DATE);
			} catch (Exception e) {
				reject(name, "data invalida, formatul este zz.ll.aaaa", value);
			}
		return value;
	}

	public String nextAttributeInInterval(long min, long max, String name, int maxLen, int type, int mandatory) {
		String value = nextAttribute(name, maxLen, type, mandatory);
		// Both bounds are inclusive. The check is skipped when the value was missing or already
		// rejected.
		if (_attributeOK && (_integerValue < min || _integerValue > max))
			reject(name, "valoare in afara intervalului [" + min + ", " + max + "]", value);
		return value;
	}

	public String nextAttributeInList(String[] list, String name, int maxLen, int type, int mandatory) {
		String value = nextAttribute(name, maxLen, type, mandatory);
		if (_attributeOK && !Arrays.asList(list).contains(value))
			reject(name, "valoare inexistenta in nomenclator", value);
		return value;
	}

	/**
	 * Reads a CUI: 2 to 10 digits whose last one is the control digit of the others.
	 */
	public String nextAttributeAsCui(String name, int mandatory) {
		String value = nextAttribute(name, 10, 1, mandatory);
		if (_attributeOK && !isCui(value))
			reject(name, "cod de identificare fiscala invalid", value);
		return value;
	}

	private static boolean isCui(String value) {
		// The regex also keeps the substring below in range. Length 2 to 10 gives a start index of
		// 1 to 9.
		if (!value.matches("\\d{2,10}"))
			return false;
		// The digits before the control digit are left-padded with zeros to 9. For "19" this gives
		// "000000001", so sum = 1 * 2 = 2, and 2 * 10 % 11 % 10 = 9, which matches the last digit.
		String digits = "000000000".substring(value.length() - 1) + value.substring(0, value.length() - 1);
		String key = "753217532";
		int sum = 0;
		for (int i = 0; i < 9; i++)
			sum += (digits.charAt(i) - '0') * (key.charAt(i) - '0');
		// The trailing % 10 turns a remainder of 10 into control digit 0.
		return sum * 10 % 11 % 10 == value.charAt(value.length() - 1) - '0';
	}

	private void reject(String name, String message, String value) {
		// Clearing the flag makes the caller see the attribute as invalid and skips any later
		// check on it.
		_attributeOK = false;
		addError(1, name, message, value);
	}

	public void addError(int severity, String code, String message, String detail) {
		// When the message or the detail is empty, the ": " separator is dropped.
		String text = message.isEmpty() ? detail : detail.isEmpty() ? message : message + ": " + detail;
		_errors.add(code + " - " + text);
	}

	/**
	 * Puts the values in place of @0@, @1@...
	 */
	public String fillParams(String text, Object[] values) {
		for (int i = 0; i < values.length; i++)
			text = text.replace("@" + i + "@", String.valueOf(values[i]));
		return text;
	}

	/**
	 * Each digit of s as its value.
	 */
	public char[] getBinaryValues(String s) {
		char[] values = s.toCharArray();
		for (int i = 0; i < values.length; i++)
			values[i] -= '0';
		return values;
	}
}

package dec;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Writes test declarations: the README's example with attributes set, added, or removed (null).
 * Unless totalPlata_A is given, it is set to the sum of the P values, as the control sum rule wants.
 */
public final class Declarations {
	private Declarations() {
	}

	public static Path write(Path dir, String... nameValuePairs) throws IOException {
		// The path is relative to the working directory, so the tests must run from the project
		// root.
		String xml = Files.readString(Path.of("examples/d101_2013.xml"));
		boolean sumGiven = false;
		for (int i = 0; i < nameValuePairs.length; i += 2) {
			xml = set(xml, nameValuePairs[i], nameValuePairs[i + 1]);
			// Giving totalPlata_A, even as null, turns off the recomputed sum.
			sumGiven |= nameValuePairs[i].equals("totalPlata_A");
		}
		if (!sumGiven) {
			long sum = 0;
			// The leading \s keeps attributes that merely end in P and digits out of the sum.
			// Negative values count too.
			Matcher p = Pattern.compile("\\sP\\d+=\"(-?\\d+)\"").matcher(xml);
			while (p.find())
				sum += Long.parseLong(p.group(1));
			xml = set(xml, "totalPlata_A", Long.toString(sum));
		}
		Path file = Files.createTempFile(dir, "d101_", ".xml");
		Files.writeString(file, xml);
		return file;
	}

	private static String set(String xml, String name, String value) {
		// A null value removes the attribute. An absent one is added right after the element name.
		String attribute = value == null ? "" : " " + name + "=\"" + value + "\"";
		Matcher m = Pattern.compile("\\s" + name + "=\"[^\"]*\"").matcher(xml);
		return m.find() ? xml.substring(0, m.start()) + attribute + xml.substring(m.end())
				: xml.replace("<declaratie101", "<declaratie101" + attribute);
	}
}

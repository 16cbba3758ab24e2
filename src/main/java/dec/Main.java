/*
 * Command-line entry point: it validates the XML named by the first argument and prints its error
 * lines, then, given a second argument, draws the PDF there with an optional annex.
 */
package dec;

import java.util.List;

import d101.PdfCreator;
import draritec.Validator;

/**
 * Validates a D101 declaration and, when a PDF path is given, draws its form.
 */
public class Main {
	public static void main(String[] args) {
		if (args.length == 0) {
			System.out.println("utilizare: java -jar d101.jar <declaratie.xml> [<declaratie.pdf> [<anexa>]]");
			return;
		}
		Info info = new Info();
		List<String> errors = new Validator().parseDocument(args[0], info);
		if (errors.isEmpty())
			System.out.println("declaratia nu are erori");
		errors.forEach(System.out::println);
		// The PDF is drawn even when errors were printed; createPdf returns an empty string on
		// success, else the error text.
		if (args.length > 1) {
			String result = new PdfCreator().createPdf(info, args[1], args[0], args.length > 2 ? args[2] : null);
			System.out.println(result.isEmpty() ? "PDF scris: " + args[1] : result);
		}
	}
}

package draritec.v0;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The nomenclatures that the v0 rules check values against.
 */
public class Params {
	/** The profit-tax obligation codes. */
	public final String[] nomenclat_cod_obl_int = { "103", "104", "105" };
	/** The profit-tax budget account. */
	public final String[] nomenclat_cod_bug = { "20A010101X" };
	/** The CAEN Rev.2 class codes. */
	public final String[] nomenclat_caen = new BufferedReader(new InputStreamReader(
			Params.class.getResourceAsStream("caen-rev2.txt"), StandardCharsets.US_ASCII))
			.lines().map(String::trim).filter(code -> !code.isEmpty()).toArray(String[]::new);
}

package dec;

/**
 * Constants shared by the declarations.
 */
public class DECConst {
	/** The largest amount a 15-digit field of the form holds. */
	public static final long LONG_15 = 999999999999999L;
	/** The smallest amount a 15-digit field of the form holds. */
	public static final long M_LONG_15 = -LONG_15;
}

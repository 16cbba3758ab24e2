/*
 * Each new instance hands its fixed declaration name and four-row version table to the inherited
 * initialize method, from the constructor.
 */
package draritec;

import dec.ValidatorRoot;

public class Validator extends ValidatorRoot
{
    public static final String DECLARATION_name = "d101";
	private static final String[] _dateVersionTable = {
		"2011-01 J2.0.0 0 0 2012-11-28",
		"2014-01 J3.3.2 1 0 2015-04-28",
		"2015-01 J4.0.1 2 1 2015-11-02",
		"2016-01 J5.2.4 3 1 2017-07-31"
	};

	public Validator()
	{
		initialize(DECLARATION_name, _dateVersionTable);
	}
}

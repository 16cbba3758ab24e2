package draritec.v0;

/**
 * A record that checks itself: checkTag reads its attributes between startValidation and
 * endValidation, and aggregation applies the cross-field rules once every attribute passed.
 */
public abstract class DataObjectRoot {
	/**
	 * This field is static, so one Params instance serves every record of every validator.
	 */
	protected static final Params _params = new Params();

	protected ValidatorImpl _validator;
	private int _errorsAtStart;

	public DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent) {
		// parent is accepted but not kept.
		_validator = validator;
	}

	public abstract void checkTag(int codTag);

	public abstract void aggregation(int codTag);

	public abstract void initialization();

	protected void startValidation(int codTag) {
		// The count is taken per record, so errors from earlier records do not stop this record's
		// aggregation.
		_errorsAtStart = _validator._errors.size();
		initialization();
	}

	/**
	 * Runs aggregation only when no error was added since startValidation: its rules need the
	 * attributes it reads, such as scadenta and an, present and valid.
	 */
	protected void endValidation(int codTag) {
		if (_validator._errors.size() == _errorsAtStart)
			aggregation(codTag);
	}
}

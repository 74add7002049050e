/*
 * Checks that date-times entered or assigned to a property are not later than the system clock's
 * current time, and builds the SQL predicates used for this type. validateUserDate and
 * validateValue both go through checkInPast, so user input and programmatic values follow one
 * rule. The consistency checker and the loader validation get the same single predicate, built
 * fresh on each call from the current clock time.
 */
package gw.datatype.impl;

import com.elnovio.pl.metadata.datatype2.PLDataTypeException;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.datatype.JdbcType;
import gw.lang.reflect.IPropertyInfo;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.Date;

/**
 * Constraints handler for the PastDateTime data type.
 * <p/>
 * Validates data entry for date-times in the past.
 */
public class PastDateTimeConstraintsHandler extends DateConstraintsHandlerBase {

	/**
	 * {@inheritDoc}
	 */
	public void validateUserDate(final Object ctx, final IPropertyInfo property, final Date date) {
		checkInPast(property, date);
	}

	/**
	 * {@inheritDoc}
	 */
	public void validateValue(final Object ctx, final IPropertyInfo property, final Object value) {
		checkInPast(property, (Date) value);
	}

	/**
	 * Only a date strictly after the clock's current date-time fails, so a value equal to "now"
	 * passes; the failure carries a localized reason and the future-date tag.
	 */
	private void checkInPast(final IPropertyInfo property, final Date value) {
		if (value.after(PLDependencies.getSystemClock().getDateTime())) {
			throw new PLDataTypeException(property, value,
					PLDisplayKeys.Java_Validation_Field_FieldFutureDateException_Reason.localize(),
					PLDisplayKeys.Java_Validation_Date_FutureDate.getTag());
		}
	}

	public Iterable<? extends CharSequence> getConsistencyCheckerPredicates(final String columnName) {
		return getSqlPredicates(columnName);
	}

	public Iterable<? extends CharSequence> getLoaderValidationPredicates(final String columnName) {
		return getSqlPredicates(columnName);
	}

	/**
	 * Yields a one-element list such as "<column> > <timestamp literal>", where the database
	 * support renders the current clock millis as a TIMESTAMP literal for the active database;
	 * because the time is read per call, two calls can produce different literals.
	 */
	private Iterable<? extends String> getSqlPredicates(final String columnName) {
		return Collections.singletonList(
				columnName + " > " + DatabaseDependencies.getDatabase().getDBSupport().getSQLStringValue(
						new Timestamp(PLDependencies.getSystemClock().currentTimeMillis()), JdbcType.TIMESTAMP));
	}
}

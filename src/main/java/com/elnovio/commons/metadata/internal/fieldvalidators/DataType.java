/*
 * Per-type field hooks: whether a scale applies and its value, predicate text built for a named
 * column, and a format check that reports a FieldFormatException.
 */
package com.elnovio.commons.metadata.internal.fieldvalidators;

public interface DataType {
  boolean hasScale();

  int getApplicationScale();

  String getConsistencyCheckerPredicates(String columnName);

  String getLoaderValidationPredicates(String columnName);

  FieldFormatException checkFormatError(String fieldName, Object value);
}

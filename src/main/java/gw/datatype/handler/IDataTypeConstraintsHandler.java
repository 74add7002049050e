/*
 * Checks raw user text and typed values for a property, and supplies predicate text over a named
 * column for the loader and the consistency checker.
 */
package gw.datatype.handler;

import gw.lang.reflect.IPropertyInfo;

public interface IDataTypeConstraintsHandler {

  void validateUserInput(Object ctx, IPropertyInfo propertyInfo, String userInput);

  void validateValue(Object ctx, IPropertyInfo propertyInfo, Object value);

  Iterable<? extends CharSequence> getLoaderValidationPredicates(String columName);

  Iterable<? extends CharSequence> getConsistencyCheckerPredicates(String columName);

}

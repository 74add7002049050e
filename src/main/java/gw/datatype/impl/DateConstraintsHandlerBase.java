/*
 * Validates date user input in two steps: the text is converted to a Date, and the Date then goes
 * to a subclass hook for type-specific rules.
 */
package gw.datatype.impl;

import com.elnovio.commons.metadata.converter.ConvertUtils;
import com.elnovio.pl.metadata.datatype2.PLDataTypeException;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.lang.reflect.IPropertyInfo;

import java.util.Date;

public abstract class DateConstraintsHandlerBase implements IDataTypeConstraintsHandler {

  private Date parseUserInput(IPropertyInfo propertyInfo, String strValue) {
    try {
      // Any conversion failure is wrapped in a PLDataTypeException tagged as an unknown date
      // format, keeping the original cause and text.
      return ConvertUtils.convert(strValue, Date.class);
    } catch (Exception e) {
      throw new PLDataTypeException(e, propertyInfo, strValue, e.getMessage(), PLDisplayKeys.Java_Validation_Date_InvalidDateTimeUnknownFormat.getTag());
    }
  }

  @Override
  public void validateUserInput(Object ctx, IPropertyInfo propertyInfo, String strValue) {
    validateUserDate(ctx, propertyInfo, parseUserInput(propertyInfo, strValue));
  }

  protected abstract void validateUserDate(Object ctx, IPropertyInfo propertyInfo, Date userDate);

}

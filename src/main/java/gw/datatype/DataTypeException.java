/*
 * User-displayable exception that carries the property whose value failed, a display key and the
 * arguments for that key. convertToSOAPException turns it into a DataConversionException for web
 * service callers.
 */
package gw.datatype;

import com.google.common.collect.Lists;
import com.elnovio.pl.system.exception.ConvertToSOAPException;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.webservice.exception.DataConversionException;
import gw.api.webservice.exception.SOAPException;
import gw.lang.reflect.IPropertyInfo;

import java.util.Collections;
import java.util.List;

public class DataTypeException extends UserDisplayableException implements ConvertToSOAPException {
  private final IPropertyInfo _property;
  private final String _displayKey;
  private final List<Object> _displayKeyArgs;

  public DataTypeException(String errorMessage, IPropertyInfo property, String displayKey, Object... displayKeyArgs) {
    super(errorMessage);
    _property = property;
    _displayKey = displayKey;
    // Varargs are copied into an unmodifiable list, so callers cannot change the key arguments
    // after construction; with no arguments the list is empty.
    _displayKeyArgs = Collections.unmodifiableList(Lists.newArrayList(displayKeyArgs));
  }

  public DataTypeException(String errorMessage, Throwable cause, IPropertyInfo property, String displayKey, Object... displayKeyArgs) {
    super(errorMessage, cause);
    _property = property;
    _displayKey = displayKey;
    _displayKeyArgs = Collections.unmodifiableList(Lists.newArrayList(displayKeyArgs));
  }

  /**
   * Wraps a cause using its message; the property and display key are null, and because no varargs
   * are passed, the argument list is empty.
   */
  public DataTypeException(Throwable cause) {
    this(cause.getMessage(), cause, null, null);
  }

  public IPropertyInfo getProperty() {
    return _property;
  }

  public String getDisplayKey() {
    return _displayKey;
  }

  public List<Object> getDisplayKeyArgs() {
    return _displayKeyArgs;
  }

  @Override
  public SOAPException convertToSOAPException() {
    // Only the message crosses into the SOAP exception; the property, display key and its
    // arguments are dropped.
    return new DataConversionException(getMessage());
  }
}

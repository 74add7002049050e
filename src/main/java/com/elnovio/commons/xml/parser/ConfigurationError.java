/*
 * Holds an error code of the commons-lang Enum type and a message; both are set by the constructor
 * and only read afterwards.
 */
package com.elnovio.commons.xml.parser;

public class ConfigurationError
{
  private org.apache.commons.lang.enums.Enum _errorCode;
  private String _message;
  public ConfigurationError( org.apache.commons.lang.enums.Enum errorCode, String message ) {
    _errorCode = errorCode;
    _message = message;
  }

  public org.apache.commons.lang.enums.Enum getErrorCode() {
    return _errorCode;
  }

  public String getMessage() {  return _message;  }
}

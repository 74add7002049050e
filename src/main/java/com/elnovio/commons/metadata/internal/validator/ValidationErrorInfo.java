/*
 * Holds the five values a validator passes when reporting an error: severity, numeric code,
 * message, XML location and node factory. The fields are set only in the constructor and have only
 * getters, so each instance keeps the values it was built with.
 */
package com.elnovio.commons.metadata.internal.validator;

import gw.xml.parser2.PLXMLNode;

public class ValidationErrorInfo {
  private ValidationErrorSeverity severity;
  private int code;
  private String message;
  private PLXMLNode location;
  private ErrorNodeFactory errorNodeFactory;

  public ValidationErrorInfo(ValidationErrorSeverity severity, int code, String message, PLXMLNode location, ErrorNodeFactory errorNodeFactory){
    this.severity = severity;
    this.code = code;
    this.message = message;
    this.location = location;
    this.errorNodeFactory = errorNodeFactory;
  }

  public ValidationErrorSeverity getSeverity() {
    return severity;
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  public PLXMLNode getLocation() {
    return location;
  }

  public ErrorNodeFactory getErrorNodeFactory() {
    return errorNodeFactory;
  }

}

/*
 * Sink that validators report problems to: severity, code, message, XML location and node factory.
 */
package com.elnovio.commons.metadata.internal.validator;

import gw.xml.parser2.PLXMLNode;

public interface ValidatorErrors
{
  public void addError(ValidationErrorSeverity severity, int errorCode, String error, final PLXMLNode location, ErrorNodeFactory errorNodeFactory);
}

/*
 * Contract for building a replacement node for a node that failed validation.
 */
package com.elnovio.commons.metadata.internal.validator;

import gw.xml.parser2.PLXMLNode;

public interface ErrorNodeFactory
{
  PLXMLNode getErrorNode(PLXMLNode node, PLXMLNode location, ValidationErrorSeverity severity, int errorCode);
}

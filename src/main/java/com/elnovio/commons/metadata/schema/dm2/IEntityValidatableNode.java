/*
 * Contract for a node that accumulates validation problems: addError records one with its
 * severity, codes and offending XML node, and the getters return the collected problems as
 * messages or as structured entries.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.metadata.internal.validator.ErrorNodeFactory;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorInfo;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;

import gw.xml.parser2.PLXMLNode;

import java.util.List;

public interface IEntityValidatableNode
{
  void addError(ValidationErrorSeverity severity, int errorCode, String errorCodeString,
                PLXMLNode node, ErrorNodeFactory errorNodeFactory);
  
  List<String> getValidationErrors();

  List<ValidationErrorInfo> getValidationErrorInfos();
}

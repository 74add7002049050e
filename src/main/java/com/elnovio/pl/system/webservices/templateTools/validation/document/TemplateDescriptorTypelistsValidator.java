/*
 * Checks the template's document type code and its section metadata value against the DocumentType
 * and DocumentSection typekey lists. Each check is skipped when its value is null or empty. An
 * unknown code adds one error naming the descriptor attribute and the value. Both results sit one
 * level under a heading line.
 */
package com.elnovio.pl.system.webservices.templateTools.validation.document;

import gw.pl.document.typekey.DocumentSection;
import gw.pl.document.typekey.DocumentType;
import gw.pl.util.ResultsBuffer;
import gw.plugin.document.IDocumentTemplateDescriptor;

import java.text.MessageFormat;

import org.apache.commons.lang.StringUtils;

class TemplateDescriptorTypelistsValidator {
  static final String VALIDATING_MISC_STRING = "Validating miscellaneous document typelist settings...";

  static final String DOC_TYPE_VALIDATION_FAILED_TEMPLATE = "value for {0} ({1}) is not valid; please make sure a valid document type code is specified";
  static final String SECTION_TYPE_VALIDATION_FAILED_TEMPLATE = "value for {0} ({1}) is not valid; please make sure a valid section code is specified";

  static final String TYPE_FIELD_NAME = "type";
  /**
   * "section" serves both as the metadata property key that is read and as the attribute name
   * shown in error messages.
   */
  static final String SECTION_PROPERTY_VALUE = "section";

  ITypes types = new ITypesImpl();

  public ResultsBuffer validateTemplateDescriptorTypelists(IDocumentTemplateDescriptor template) {
    ResultsBuffer results = new ResultsBuffer();

    results.appendLine(VALIDATING_MISC_STRING);
    results.pushLevel();

    // The type check runs first, so its error is listed before any section error.
    validateDocumentType(template.getTemplateType(), TYPE_FIELD_NAME, results);

    validateSectionType(template.getMetadataPropertyValue(SECTION_PROPERTY_VALUE), SECTION_PROPERTY_VALUE, results);

    results.popLevel();

    return results;
  }

  private void validateDocumentType(String documentType, String fieldName, ResultsBuffer results) {
    if (!StringUtils.isEmpty(documentType)) {
      DocumentType documentTypeKey = types.getDocumentType(documentType);
      if (documentTypeKey == null) {
        results.appendError(
            MessageFormat.format(DOC_TYPE_VALIDATION_FAILED_TEMPLATE, fieldName, documentType)
        );
      }
    }
  }

  /**
   * The metadata value arrives as an Object, so it is turned into a code with toString. A null
   * value stays null and is skipped by the empty check.
   */
  private void validateSectionType(Object section, String fieldName, ResultsBuffer results) {
    String sectionCode = null;
    if (section != null) {
      sectionCode = section.toString();
    }
    if (!StringUtils.isEmpty(sectionCode)) {
      // A code whose lookup returns null is unknown; for example, "abc" gives "value for section
      // (abc) is not valid; ...".
      DocumentSection sectionTypeKey = types.getDocumentSection(sectionCode);
      if (sectionTypeKey == null) {
        results.appendError(
            MessageFormat.format(SECTION_TYPE_VALIDATION_FAILED_TEMPLATE, fieldName, section)
        );
      }
    }
  }
}

package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

/**
 * Upgrade trigger that converts a MimeTypeInput into a RangeInput
 */
public class MimeTypeInputTrigger implements PCFUpgradeTrigger {

  /**
   * These Gosu expressions are written into the converted element as attribute text and are
   * evaluated later.
   */
  final static String MIME_TYPES_VALUE_RANGE = "gw.document.DocumentsUtilBase.getMimeTypes()";
  final static String MIME_TYPES_OPTION_LABEL = "gw.document.DocumentsUtilBase.getMimeTypeDescription(value)";

  @Override
  public void upgrade(PLXMLNode node) {
    // Converts a MimeTypeInput into a RangeInput.
    if (node instanceof MimeTypeInputNode) {
      // Renaming comes first; the two attributes then give the RangeInput its options and labels.
      node.setElementName("RangeInput");
      node.setAttributeValue("valueRange", MIME_TYPES_VALUE_RANGE);
      node.setAttributeValue("optionLabel", MIME_TYPES_OPTION_LABEL);
    }
  }
}

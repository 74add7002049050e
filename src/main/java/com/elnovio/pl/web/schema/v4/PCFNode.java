/*
 * Models the PCF root element of a page configuration file. It declares a child list of top
 * elements, returns them through getTopElements, and adds a schema check that rejects a root with
 * no children. The inherited validation still runs before that check.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLParseError;

import java.util.List;

public class PCFNode extends AbstractPCFXMLNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  //**************************************************************************************
  //      Description
  //**************************************************************************************
  public static String getClassDescription() {
    return "Top-level element of all PCF files.";
  }

  //**************************************************************************************
  //      Child Elements
  //**************************************************************************************
  public static final XMLChildListDeclaration<AbstractTopElementNode> ABSTRACT_TOP_ELEMENTS = PCFXMLNodeMetadataBuilder.childList("AbstractTopElement", AbstractTopElementNode.class).build();

  @Override
  public String getDefaultElementName() {
    return "PCF";
  }

  public List<AbstractTopElementNode> getTopElements() {
    return getChildList(ABSTRACT_TOP_ELEMENTS);
  }

  //**************************************************************************************
  //      Constraints & Behaviors
  //**************************************************************************************
  @Override
  protected void onValidateSchema(final SchemaValidationResults results) {
    // The inherited checks run first, so their errors are added to results before the empty-file
    // error.
    super.onValidateSchema(results);
    // Emptiness is tested on getChildren(), which holds all children of any kind, not only those
    // in ABSTRACT_TOP_ELEMENTS. A root with only some other child therefore passes this check.
    if (getChildren().isEmpty()) {
      results.addError(new XMLParseError(this, PLDisplayKeys.Java_Web_PCFVerification_Base_PCFFileCannotBeEmpty));
    }
  }
}

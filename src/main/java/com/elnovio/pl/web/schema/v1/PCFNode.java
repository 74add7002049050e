/*
 * Declares the "PCF" root element, whose children are elements implementing the top-element
 * interface, and exposes those children as a list.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

public class PCFNode extends AbstractPCFXMLNode {

  public static final XMLChildListDeclaration< AbstractTopElementNode > ABSTRACT_TOP_ELEMENTS;

  static {
    new XMLNodeMetadataBuilder();
    ABSTRACT_TOP_ELEMENTS = XMLNodeMetadataBuilder.childList("AbstractTopElement", AbstractTopElementNode.class).build();
  }

  public static String getClassDescription() {
    return "Top-level element of all PCF files.";
  }

  @Override
  public String getDefaultElementName() {
    return "PCF";
  }


  /**
   * Delegates to the inherited getChildList with the declaration built in the static block, so it
   * returns only children that matched that declaration.
   */
  public List< AbstractTopElementNode > getTopElements() {
    return getChildList( ABSTRACT_TOP_ELEMENTS );
  }

}

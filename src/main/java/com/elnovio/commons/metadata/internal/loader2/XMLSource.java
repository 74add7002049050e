package com.elnovio.commons.metadata.internal.loader2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.PLXMLParser;

/**
 * Implementers designate an XML metadata file that can be parsed.
 */
public interface XMLSource
{
  /**
   * Identifies a metadata XML file that can be parsed into a node tree.
   */
  String getName();

  PLXMLNode parse( PLXMLParser<? extends PLXMLNode> parser );

  PLXMLNode getParent();

  XMLSourceType getType();

  boolean isCustomerExtension();

  String getModule();
}

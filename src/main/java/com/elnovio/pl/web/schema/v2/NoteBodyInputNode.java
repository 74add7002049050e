/*
 * Names the NoteBodyInput element, a TextInputNode that also implements AbstractInputNode and
 * declares no attributes of its own.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class NoteBodyInputNode extends TextInputNode implements AbstractInputNode {
  static {
    final XMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();
  }

  public String getDefaultElementName() {
    return "NoteBodyInput";
  }

  public static String getClassDescription() {
    return "An Input with the ability to convert note body to hyper links for URL and doc links";
  }
}

/*
 * Replaces a malformed typelist node with an empty typelist of the same name. It is parsed from
 * in-memory typelist XML through a factory set up for typelists. Unlike the entity factory, this
 * one never returns null.
 */
package com.elnovio.commons.metadata.internal.validator;

import com.elnovio.commons.metadata.internal.loader2.InMemoryXMLSource;
import com.elnovio.commons.metadata.internal.loader2.MetadataNodeFactory;
import com.elnovio.commons.metadata.internal.loader2.XMLSourceType;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.PLXMLParser;

public class DefaultErrorTypelistFactory implements ErrorNodeFactory
{
  private MetadataNodeFactory _nodeFactory = new MetadataNodeFactory();

  public DefaultErrorTypelistFactory()
  {
    _nodeFactory.setParsingTypelists();
  }

  @Override
  public PLXMLNode getErrorNode(PLXMLNode node, PLXMLNode location, ValidationErrorSeverity severity, int errorCode)
  {
    // A null name produces a placeholder with an empty name attribute.
    TypelistNode typelistNode = (TypelistNode) node;
    String typelistName = typelistNode.getName();

    // The original name, even when null, still labels the in-memory source; only the XML attribute
    // falls back to an empty string.
    InMemoryXMLSource errorTypelistSource = new InMemoryXMLSource(typelistName,
        ("<?xml version=\"1.0\"?>\n" +
        "<typelist xmlns=\"http://elnovio.com/typelists\"\n" +
        "    desc=\"An typelist used as a placeholder for a malformed typelist\"\n" +
        "    name=\"ERROR_TYPELIST_NAME\"/>\n").replace("ERROR_TYPELIST_NAME", typelistName == null ? "" : typelistName),null,XMLSourceType.TYPELIST,false,null);

    TypelistNode errorTypelist = (TypelistNode) errorTypelistSource.parse(new PLXMLParser<>(_nodeFactory));

    // The substitute takes the malformed typelist's source location and is marked validated before
    // being returned.
    errorTypelist.parseSetLocation(typelistNode.getLocation());
    errorTypelist.internalSetValidated();
    return errorTypelist;
  }
}

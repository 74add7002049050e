/*
 * Replaces a malformed entity node with a minimal substitute entity of the same name. The
 * substitute is parsed from an in-memory datamodel XML document, takes the original node's source
 * location, and is marked validated before it is returned.
 */
package com.elnovio.commons.metadata.internal.validator;

import com.elnovio.commons.metadata.internal.loader2.InMemoryXMLSource;
import com.elnovio.commons.metadata.internal.loader2.MetadataNodeFactory;
import com.elnovio.commons.metadata.internal.loader2.XMLSourceType;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.PLXMLParser;

public class DefaultErrorEntityFactory implements ErrorNodeFactory
{
  /**
   * The constructor sets this factory up once for datamodel parsing, and every getErrorNode call
   * reuses it.
   */
  private MetadataNodeFactory _nodeFactory = new MetadataNodeFactory();

  public DefaultErrorEntityFactory()
  {
    _nodeFactory.setParsingDatamodel();
  }

  @Override
  public PLXMLNode getErrorNode(PLXMLNode node, PLXMLNode location, ValidationErrorSeverity severity, int errorCode)
  {
    // The caller must pass an EntityNodeBase; any other node type fails with ClassCastException.
    EntityNodeBase entityNodeBase = (EntityNodeBase) node;

    String entityName = entityNodeBase.getEntityName();
    // If we don't know the entity's name, we cannot use the default entity in its place.
    if (entityName == null)
    {
      return null;
    }

    // Every occurrence of the marker in the template becomes the entity name, so Foo gives
    // entity="Foo". The table name and the keyable type are the same for every substitute.
    InMemoryXMLSource errorEntitySource = new InMemoryXMLSource(entityName,("<?xml version=\"1.0\"?>\n" +
        "<entity xmlns=\"http://elnovio.com/datamodel\"\n" +
        "        desc=\"An entity used as a placeholder for a malformed entity\"\n" +
        "        entity=\"ERROR_ENTITY_NAME\"\n" +
        "        platform=\"true\"\n" +
        "        table=\"errorentity\"\n" +
        "        type=\"keyable\"\n" +
        "        final=\"false\">\n" +
        "</entity>\n").replace("ERROR_ENTITY_NAME", entityName),null,XMLSourceType.DATAMODEL,false,null);

    EntityNodeBase errorEntity = (EntityNodeBase) errorEntitySource.parse(new PLXMLParser<>(_nodeFactory));

    // Errors raised against the substitute then point back to where the malformed original was
    // defined.
    errorEntity.parseSetLocation(entityNodeBase.getLocation());
    errorEntity.internalSetValidated();
    return errorEntity;
  }
}

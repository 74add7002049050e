/*
 * Reads only the root element of an entity metadata XML file and records the entity name from
 * whichever attribute that element kind carries. The shared INSTANCE gives the base class a fresh
 * handler for every parse, so a name found in one file is never carried into the next.
 */
package com.elnovio.commons.metadata.internal.loader2;

import com.elnovio.commons.metadata.schema.dm2.DelegateNode;
import com.elnovio.commons.metadata.schema.dm2.ExtensionNodeBase;
import com.elnovio.commons.metadata.schema.dm2.SubtypeNode;
import com.elnovio.commons.metadata.schema.dm2.TableBaseNode;
import com.elnovio.commons.metadata.schema.dm2.ViewEntityNode;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Utility to extract the name (usually an entity name) from an entity tomfile
 */
public class EntityNameUtil extends MetadataNameUtil {
  public static final EntityNameUtil INSTANCE = new EntityNameUtil();

  /**
   * SAX handler that can extract names from metadata XML files
   */
  private static class EntityNameSAXHandler extends MetadataNameUtil.NameExtractingSAXHandler {
    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
      // Compares qName, which is the element name as written, including any namespace prefix.
      if ("entity".equals(qName) || "nonPersistentEntity".equals(qName)) {
        setName(attributes.getValue(TableBaseNode.ENTITY.getAttributeName()));
      } else if ("viewEntity".equals(qName)) {
        setName(attributes.getValue(ViewEntityNode.ENTITY.getAttributeName()));
      } else if ("subtype".equals(qName)) {
        setName(attributes.getValue(SubtypeNode.ENTITY.getAttributeName()));
      } else if ("delegate".equals(qName)) {
        setName(attributes.getValue(DelegateNode.NAME.getAttributeName()));
      } else if ("extension".equals(qName) || "internalExtension".equals(qName)
        || "viewEntityExtension".equals(qName)) {
        setName(attributes.getValue(ExtensionNodeBase.ENTITY_NAME.getAttributeName()));
      }
      // Thrown after every root element, whether matched or not, so the parse ends at the root and
      // the rest of the file is never read. An unrecognized root leaves setName uncalled.
      throw new StopParseSAXException("");
    }
  }

  @Override
  protected NameExtractingSAXHandler getNameExtractingSAXHandler() {
    return new EntityNameSAXHandler();
  }
}

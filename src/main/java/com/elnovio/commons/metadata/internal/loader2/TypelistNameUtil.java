/*
 * Reads a typelist's name from its file without building nodes. It does this with a SAX handler
 * that stops parsing at the root element.
 */
package com.elnovio.commons.metadata.internal.loader2;

import com.elnovio.commons.metadata.schema.typelists2.ExternalTypelistExtensionNode;
import com.elnovio.commons.metadata.schema.typelists2.InternalTypelistExtensionNode;
import com.elnovio.commons.metadata.schema.typelists2.TypelistExtensionNodeBase;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Utilities to get the names of typelists without loading them.
 */
public class TypelistNameUtil extends MetadataNameUtil
{
  /**
   * Shared instance. Each name lookup gets its own handler, so no per-parse state is kept here.
   */
  public static final TypelistNameUtil INSTANCE = new TypelistNameUtil();

  private static class TypelistNameSAXHandler extends NameExtractingSAXHandler
  {
    public TypelistNameSAXHandler()
    {
    }

    @Override
    public void startElement( String uri, String localName, String qName, Attributes attributes )
      throws SAXException
    {
      // The comparison uses qName rather than localName, so a root written with a namespace prefix
      // does not match. For any other root element the name stays unset.
      if( TypelistNode.ELEMENT_NAME.getLocalPart().equals( qName ) ||
          InternalTypelistExtensionNode.ELEMENT_NAME.getLocalPart().equals( qName ) ||
          ExternalTypelistExtensionNode.ELEMENT_NAME.getLocalPart().equals( qName ) )
      {
        // All three root kinds carry the name in the same attribute, which is defined once on the
        // extension base class.
        setName( attributes.getValue( TypelistExtensionNodeBase.NAME.getAttributeName() ) );
      }
      // Stop after the first element; don't parse the whole file
      throw new StopParseSAXException( "" );
    }
  }

  @Override
  protected NameExtractingSAXHandler getNameExtractingSAXHandler()
  {
    return new TypelistNameSAXHandler();
  }
}

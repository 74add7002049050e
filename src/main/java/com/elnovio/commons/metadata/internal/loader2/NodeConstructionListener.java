/*
 * Callback that MetadataNodeFactory invokes with each node it creates.
 */
package com.elnovio.commons.metadata.internal.loader2;

import gw.xml.parser2.PLXMLNode;

interface NodeConstructionListener
{
  void nodeCreated( PLXMLNode node );
}

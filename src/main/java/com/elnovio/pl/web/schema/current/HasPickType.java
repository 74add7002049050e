/*
 * Marks an XML node over PLXMLNode that can report a pick type as an IType.
 */
package com.elnovio.pl.web.schema.current;

import gw.lang.reflect.IType;
import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

public interface HasPickType extends IXMLNode<PLXMLNode> {

  public IType getPickType();
}

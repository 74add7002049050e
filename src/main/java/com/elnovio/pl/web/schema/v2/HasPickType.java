/*
 * Marks XML nodes that can report a pick type as a Gosu IType.
 */
package com.elnovio.pl.web.schema.v2;

import gw.lang.reflect.IType;
import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

public interface HasPickType extends IXMLNode<PLXMLNode> {
  IType getPickType();
}

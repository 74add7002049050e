package com.elnovio.pl.web.schema.v4;

import gw.lang.reflect.IType;
import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

/**
 * Implemented by PCF-XML nodes which specify a pick type.
 */
public interface HasPickType extends IXMLNode<PLXMLNode> {

  /**
   * Returns the pick type specified by this object.
   *
   * @return a type object.
   */
  IType getPickType();

}

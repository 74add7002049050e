/*
 * Marker for top-level elements whose shared ALL_TOP_ELEMENTS list is filled by implementing
 * classes' static initializers.
 */
package com.elnovio.pl.web.schema.v2;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

import java.util.ArrayList;
import java.util.List;

public interface AbstractTopElementNode
  extends IXMLNode<PLXMLNode>
{
  List<Class<? extends AbstractTopElementNode>> ALL_TOP_ELEMENTS = new ArrayList<>();
}

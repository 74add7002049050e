/*
 * Marks node types usable as top-level elements and holds ALL_TOP_ELEMENTS, a shared mutable list
 * that concrete classes fill from their static initializers.
 */
package com.elnovio.pl.web.schema.v3;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

import java.util.ArrayList;
import java.util.List;

public interface AbstractTopElementNode extends IXMLNode<PLXMLNode>
{
  List<Class<? extends AbstractTopElementNode>> ALL_TOP_ELEMENTS = new ArrayList<Class<? extends AbstractTopElementNode>>();
}

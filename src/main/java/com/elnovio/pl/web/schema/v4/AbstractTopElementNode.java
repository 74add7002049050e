package com.elnovio.pl.web.schema.v4;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of top element classes. Each class adds itself from its own static initializer, so the
 * list holds only classes already loaded. The list is a plain ArrayList with no synchronization.
 */
public interface AbstractTopElementNode extends IXMLNode<PLXMLNode>
{
  // This should never be populated manually. It's automatically filled in from the static initializers of the individual AbstractTopElementNode implementations
  public static final List<Class<? extends AbstractTopElementNode>> ALL_TOP_ELEMENTS = new ArrayList<Class<? extends AbstractTopElementNode>>();
}

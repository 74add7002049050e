/*
 * Marks nodes that can be top elements and holds a shared registry of their classes.
 */
package com.elnovio.pl.web.schema.current;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

import java.util.ArrayList;
import java.util.List;

public interface AbstractTopElementNode extends IXMLNode<PLXMLNode> {

  /**
   * Filled by static initializers of implementing classes, e.g. AcceleratedMenuActionsNode, so its
   * contents depend on which of them have loaded.
   */
  List<Class<? extends AbstractTopElementNode>> ALL_TOP_ELEMENTS = new ArrayList<Class<? extends AbstractTopElementNode>>();
}

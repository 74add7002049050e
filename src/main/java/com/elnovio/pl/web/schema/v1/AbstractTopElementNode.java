/*
 * Base interface for AbstractPanelDefNode and AbstractWizardStepsDefNode. Its ALL_TOP_ELEMENTS
 * field is one shared, mutable list that starts empty.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

import java.util.ArrayList;
import java.util.List;

public interface AbstractTopElementNode
    extends IXMLNode<PLXMLNode>
{

  public static final List<Class<? extends AbstractTopElementNode>> ALL_TOP_ELEMENTS =
      new ArrayList<Class<? extends AbstractTopElementNode>>();

}

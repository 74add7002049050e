/*
 * Empty marker over IXMLNode<PLXMLNode> that groups schema nodes by type.
 */
package com.elnovio.pl.web.schema.v2;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

public interface AbstractWizardStepsRefNode
  extends IXMLNode<PLXMLNode>
{
}

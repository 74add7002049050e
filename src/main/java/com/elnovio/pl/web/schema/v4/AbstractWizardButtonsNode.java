/*
 * Empty marker interface over IXMLNode of PLXMLNode, and it declares nothing.
 */
package com.elnovio.pl.web.schema.v4;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

public interface AbstractWizardButtonsNode extends IXMLNode<PLXMLNode>
{
}

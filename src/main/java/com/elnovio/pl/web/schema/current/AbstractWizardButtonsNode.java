/*
 * Memberless marker over the PLXMLNode node interface; it adds no members.
 */
package com.elnovio.pl.web.schema.current;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

public interface AbstractWizardButtonsNode extends IXMLNode<PLXMLNode> {
}

/*
 * Declares nothing itself; every member is inherited from AbstractPCFXMLNode.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

public class JavascriptNavigatorNode extends AbstractPCFXMLNode  {
}

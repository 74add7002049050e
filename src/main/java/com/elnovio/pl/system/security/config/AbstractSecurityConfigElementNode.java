/*
 * Memberless marker interface typing security configuration element nodes as IXMLNode over
 * PLXMLNode.
 */
package com.elnovio.pl.system.security.config;

import gw.xml.IXMLNode;
import gw.xml.parser2.PLXMLNode;

public interface AbstractSecurityConfigElementNode extends IXMLNode<PLXMLNode> {

}

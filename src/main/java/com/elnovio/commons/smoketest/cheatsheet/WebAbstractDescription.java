/*
 * Declares an empty abstract base that makes every page description a PLXMLNode.
 */
package com.elnovio.commons.smoketest.cheatsheet;

import gw.xml.parser2.PLXMLNode;

public abstract class WebAbstractDescription extends PLXMLNode {
}

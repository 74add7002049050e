/*
 * Contract for a node that can receive child objects one at a time.
 */
package com.elnovio.commons.xml.parser;

public interface ParentNode {
    public void addChild(Object obj);
}

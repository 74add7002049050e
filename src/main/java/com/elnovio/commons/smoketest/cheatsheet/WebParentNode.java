/*
 * Exposes a node's children as a raw list; WebPageDescription implements it for its elements.
 */
package com.elnovio.commons.smoketest.cheatsheet;

import java.util.List;

public interface WebParentNode {
  public List getChildren();
}

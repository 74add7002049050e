package com.elnovio.commons.xml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Tree node made of one line of text and its children; it sorts by that text, and toString
 * flattens the tree into newline-separated text.
 */
class SortableNodeRep implements Comparable
{
  private String nodeText;
  private ArrayList children = new ArrayList();
  
  public SortableNodeRep(String nodeText)
  {
    this.nodeText = nodeText;
  }
  
  public void addChild(SortableNodeRep nodeRep)
  {
    children.add(nodeRep);
  }
  
  public void sort()
  {
    // Sorts only the direct children; callers sort each node as they build it.
    Collections.sort(children);
  }
  
  /**
   * Compares text against another node's text or a plain String; any other argument throws
   * ClassCastException.
   */
  public int compareTo(Object o)
  {
    Object toCompare = o;
    if (o instanceof SortableNodeRep) {
      toCompare = ((SortableNodeRep) o).nodeText;
    }
    if (!(toCompare instanceof String)) throw new ClassCastException();
    return nodeText.compareTo((String) toCompare);
  }
  
  public String toString()
  {
    // Depth-first pre-order; for example, "a" with children "b" and "c" gives "a\nb\nc".
    StringBuilder retVal = new StringBuilder(nodeText);
    Iterator i = children.iterator();
    while (i.hasNext()) {
      retVal.append("\n");
      retVal.append(i.next().toString());
    }
    return retVal.toString();
  }
}

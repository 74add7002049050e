/*
 * Lets a tree payload expose the id that MutableTree.findContentNode matches against.
 */
package com.elnovio.pl.system.gosu.entity;

public interface IContentNode {
 
  public Object getContentId();
}

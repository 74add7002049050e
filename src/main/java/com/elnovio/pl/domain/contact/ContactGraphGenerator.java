/*
 * Gives an iterator over a contact graph, published for use from Gosu.
 */
package com.elnovio.pl.domain.contact;

import gw.lang.PublishInGosu;

import java.util.Iterator;

@PublishInGosu
public interface ContactGraphGenerator {
  public Iterator iterateContactGraph();
}

/*
 * Callback interface for walking a table graph, visiting tables and links.
 */
package com.elnovio.pl.domain.archiving;

public interface GraphVisitor {

  public void visitTableAfterLinks(TableInfo tableInfo);

  public void followLink(TableLinkInfo tableLinkInfo);

}

/*
 * A source/target pair whose source is also read from the target table, so its exposed source
 * ignores any source alias.
 */
package com.elnovio.pl.system.database.datamodel;

public class SourceTargetSameTablePair extends SourceTargetPair {
  public SourceTargetSameTablePair(String source, String target) {
    super(source, target);
    setSourceAlsoFromTargetTable(true);
  }

  public SourceTargetSameTablePair(String source, String sourceAlias, String[] targets) {
    super(source, targets);
    setSourceAlsoFromTargetTable(true);
    setSourceAlias(sourceAlias);
  }
}

package gw.api.archiving;

import gw.pl.extract.entity.RootInfo;

/**
 * Lists the archived roots of the domain graph.
 */
public final class ArchivedSummary {

  private ArchivedSummary() {
  }

  /**
   * The informational strings of the archived roots, one per line.
   */
  public static String getAllArchivedAsString() {
    StringBuilder sb = new StringBuilder();
    for (RootInfo rootInfo : ArchiveQueries.archived().select()) {
      // Newlines only between entries, so there is no trailing newline, and no archived roots give
      // an empty string.
      if (sb.length() > 0) {
        sb.append('\n');
      }
      sb.append(com.elnovio.pl.system.dependency.PLDependencies.getDomainGraphSupport().getInformationalString(rootInfo));
    }
    return sb.toString();
  }
}

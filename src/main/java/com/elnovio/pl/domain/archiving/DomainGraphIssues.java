package com.elnovio.pl.domain.archiving;

import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Checks on the domain graph that are shown as warnings on the archiving info page, plus the
 * delegate test the graph validation uses.
 */
public final class DomainGraphIssues {

  private DomainGraphIssues() {
  }

  /**
   * With implementsExpected false, tells whether the entity does not implement the delegate; with
   * true, whether it is a concrete (persistent) entity that does implement it. Both answers flag a
   * mismatch between graph membership and the delegate.
   */
  public static boolean implementsDelegateEntity(IEntityType delegateType, IEntityType entityType, boolean implementsExpected) {
    // True when entityType is delegateType or one of its subtypes.
    boolean implementsDelegate = delegateType.isAssignableFrom(entityType);
    if (!implementsExpected) {
      return !implementsDelegate;
    }
    // Requires entityType to be an IEntityTypeInternal. A delegate type that is not persistent
    // gives false here.
    return implementsDelegate && ((IEntityTypeInternal) entityType).isPersistent();
  }

  /**
   * @return the domain graph in dot format, with the instructions and legend.
   */
  public static String testOutputDomainGraphInDotFormat() {
    return new GraphDotPrinter(PLDependencies.getDomainGraphSupport().getDomainGraph()).getAllInfo();
  }

  /**
   * Rows outside the domain graph that link into it would be left pointing at archived rows.
   *
   * @return one warning per link from an entity outside the graph to an entity in it.
   */
  public static String[] validateNothingOutsideOfDomainGraphShouldPointToDomainGraph() {
    TableGraph graph = PLDependencies.getDomainGraphSupport().getDomainGraph();
    // TreeSet sorts the warnings and drops duplicate lines.
    Set<String> warnings = new TreeSet<String>();
    for (EntityInfo entityInfo : EntityUniverse.getInstance().getAllEntities()) {
      // Only entities outside the graph are checked; links inside the graph are expected.
      if (graph.hasTableForType(entityInfo.getEntityType())) {
        continue;
      }
      for (EntityLinkInfo link : entityInfo.getReferencesFromMe()) {
        IEntityType target = link.getLinkTo().getEntityType();
        // One warning per link, in the form Owner.link -> Target.
        if (graph.hasTableForType(target)) {
          warnings.add(entityInfo.getEntityType().getName() + "." + link.getPropertyInfo().getName() + " -> " + target.getName());
        }
      }
    }
    return warnings.toArray(new String[warnings.size()]);
  }

  /**
   * A table of the graph that is reached from its owners only through nullable links can hold rows
   * that no traversal from the root reaches.
   *
   * @return one warning per such table, naming its nullable links.
   */
  public static String[] validateNullLinksCannotMakeNodeUnreachable() {
    TableGraph graph = PLDependencies.getDomainGraphSupport().getDomainGraph();
    List<String> warnings = new ArrayList<String>();
    for (TableInfo table : graph.getAllTables()) {
      // Roots are the traversal's start, so they are always reached.
      if (graph.getRoots().contains(table)) {
        continue;
      }
      EntityInfo entityInfo = EntityUniverse.getInstance().getEntityInfo(table.getEntityType());
      // Tables without owner links are not flagged by this check.
      if (entityInfo == null || entityInfo.getLinksFromOwners().isEmpty()) {
        continue;
      }
      List<String> nullableLinks = new ArrayList<String>();
      for (EntityLinkInfo link : entityInfo.getLinksFromOwners()) {
        if (!link.isNullable()) {
          // One non-null owner link keeps the table reachable; null marks "no warning".
          nullableLinks = null;
          break;
        }
        // Collected as OwnerType.link for the message.
        nullableLinks.add(link.getPropertyInfo().getOwnersType().getName() + "." + link.getPropertyInfo().getName());
      }
      if (nullableLinks != null) {
        // Example: "X: [A.x, B.y]" when X is reached only through the nullable links A.x and B.y.
        warnings.add(table.getEntityName() + ": " + nullableLinks);
      }
    }
    return warnings.toArray(new String[warnings.size()]);
  }
}

package gw.api.archiving;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.entity.IEntityType;
import gw.entity.IQueryablePropertyInfo;
import gw.pl.purge.typekey.ArchiveState;
import gw.pl.extract.entity.RootInfo;

/**
 * Queries on the root info entities of the domain graph, by their archiving state. Archived roots
 * have the archived state; roots whose archiving failed have an ArchiveFailure; roots excluded by
 * the archiving rules are marked excluded without a failure; roots skipped in a run keep an
 * exclude reason but are not marked excluded.
 */
final class ArchiveQueries {

  private ArchiveQueries() {
  }

  /**
   * The entity type comes from the domain graph support, so every query here follows whichever
   * root info type it returns.
   */
  static IEntityType rootInfoType() {
    return PLDependencies.getDomainGraphSupport().getRootInfoType();
  }

  static IQueryablePropertyInfo property(String name) {
    // The cast requires each named property to be queryable.
    return (IQueryablePropertyInfo) rootInfoType().getTypeInfo().getProperty(name);
  }

  static Query<RootInfo> newQuery() {
    return Queries.createQuery(rootInfoType());
  }

  static Query<RootInfo> archived() {
    Query<RootInfo> query = newQuery();
    query.compare(property("ArchiveState"), Relop.Equals, ArchiveState.TC_ARCHIVED.get());
    return query;
  }

  static Query<RootInfo> excludedBecauseOfFailure() {
    Query<RootInfo> query = newQuery();
    // Any root with a failure falls here, whatever its excluded flag. The other categories require
    // a null ArchiveFailure so that none of them overlaps this one.
    query.compare(property("ArchiveFailure"), Relop.NotEquals, null);
    return query;
  }

  static Query<RootInfo> excludedBecauseOfRules() {
    Query<RootInfo> query = newQuery();
    query.compare(property("ExcludedFromArchive"), Relop.Equals, Boolean.TRUE);
    // Without this, a root that failed and was also marked excluded would be counted as excluded
    // both by rules and by failure.
    query.compare(property("ArchiveFailure"), Relop.Equals, null);
    return query;
  }

  static Query<RootInfo> skipped() {
    Query<RootInfo> query = newQuery();
    query.compare(property("ExcludeReason"), Relop.NotEquals, null);
    // Roots excluded by the rules are left out, so the skipped and rules categories never share a
    // root.
    query.compare(property("ExcludedFromArchive"), Relop.NotEquals, Boolean.TRUE);
    query.compare(property("ArchiveFailure"), Relop.Equals, null);
    return query;
  }

  static int count(Query<RootInfo> query) {
    // Counts the select rows as an int.
    return query.select().getCount();
  }
}

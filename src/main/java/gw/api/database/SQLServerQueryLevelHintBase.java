/*
 * Query-level hints are placed only after the query. Their pre-text, comma separator and closing
 * post-text form an OPTION(...) list, and the prefix carries a leading space.
 */
package gw.api.database;

/**
 * Base class for query level SQL Server hints, appended in an OPTION clause after the query.
 */
public abstract class SQLServerQueryLevelHintBase extends SQLServerHintBase {
  public static final String OPTION_CLAUSE_PREFIX = " OPTION(";

  /**
   * These placements are final pass-throughs to the base, which returns false, so subclasses
   * cannot turn them on.
   */
  @Override
  final public boolean shouldAppendComment() {
    return super.shouldAppendComment();
  }

  @Override
  final public boolean shouldAppendAfterSelect() {
    return super.shouldAppendAfterSelect();
  }

  @Override
  final public boolean shouldAppendInJoin() {
    return super.shouldAppendInJoin();
  }

  @Override
  final public boolean shouldAppendAfterTable() {
    return super.shouldAppendAfterTable();
  }

  @Override
  final public boolean shouldAppendAfterQuery() {
    return true;
  }

  @Override
  final public String getPreText() {
    return OPTION_CLAUSE_PREFIX;
  }

  @Override
  final public String getPostText() {
    return ")";
  }

  @Override
  final public String getSeparator() {
    return ", ";
  }
}

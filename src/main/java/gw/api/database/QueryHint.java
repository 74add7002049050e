package gw.api.database;

import gw.lang.PublishInGosu;

/** 
 This interface contains all of the data necessary to represent
 a single SQL Hint.

 A hint can specify whether it is active, place text prior to "SELECT", place text after "SELECT" but before columns, embed text in a join clause, place text after a table, and place text after the query.
 */
@PublishInGosu
public interface QueryHint {  
  
  /** Determine if the hint should be appended to the query. */
  @Deprecated
  public boolean isApplicable();
  
  /** @return text which occurs before the hint text */
  @Deprecated
  public String getPreText();
  
  /** @return text which occurs after the hint text */
  @Deprecated
  public String getPostText();
  
  /** @return the separator to use in case of multiple hints. */
  @Deprecated
  public String getSeparator();
  
  /** @return true if hints should be appended in a comment. */
  @Deprecated
  public boolean shouldAppendComment();
  /**
   * Append the hint text that goes in a comment.
   */
  @Deprecated
  public void appendComment(Appendable appendable);
  
  /** @return true if hints should be appended to the query after the SQL keyword "SELECT". */
  @Deprecated
  boolean shouldAppendAfterSelect();
  /**
   Adds the hint text that goes after the SQL keyword "SELECT".
   */
  @Deprecated
  public void appendHintAfterSelect(Appendable appendable);
  
  /** @return true if hints should be appended in a join */
  @Deprecated
  public boolean shouldAppendInJoin();
  
  /**
   Adds the hint text that goes in a join clause.
   */
  @Deprecated
  void appendHintInJoin(Appendable appendable);
  
  /** @return true if hints should be appended after a table. */
  @Deprecated
  boolean shouldAppendAfterTable();
  
  /**
   Adds the hint text that goes after a table.
   */
  @Deprecated
  void appendHintAfterTable(Appendable appendable);
  
  /** @return true if hints should be appended after all the query text. */
  @Deprecated
  public boolean shouldAppendAfterQuery();
  /**
   * Append hints that occur after all other query text is added.
   */
  @Deprecated
  public void appendHintAfterQuery(Appendable appendable);
}

/*
 * Defines a fixed set of named report categories, each holding a mutable list of name-value link
 * pairs and a rank that sets its sort order. Because the constructor is private, new instances
 * come only from the static constants and getCleanInstance. Callers take a clean copy, fill it
 * with addPair, and sort copies with compareTo, which looks at rank alone.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

import com.elnovio.commons.collections.NameValuePair;

import java.util.ArrayList;
import java.util.List;

public class InstrumentationCategory implements Comparable
{
  /**
   * Rank used by compareTo; lower values sort first.
   */
  private int _ordering;
  private String _name;
  /**
   * Pairs added by addPair, kept in insertion order and exposed live by getPairs.
   */
  private List<NameValuePair> _links = new ArrayList<NameValuePair>();

  /**
   * Ranks run 0 to 12 with no repeats, so sorting puts summary information first and instance
   * information last.
   */
  private static final int SUMMARY_INFO_ORDERING = 0;
  private static final int AWR_REPORT_ORDERING = 1;
  private static final int RESOURCE_USAGE_ORDERING = 2;
  private static final int QUERY_TYPE_ORDERING = 3;
  private static final int QUERY_PLAN_ORDERING = 4;
  private static final int IO_INFORMATION_ORDERING = 5;
  private static final int ACTION_ORDERING = 6;
  private static final int ASH_REPORT_ORDERING = 7;
  private static final int ASH_WAIT_EVENT_ORDERING = 8;
  private static final int TABLE_ORDERING = 9;
  private static final int POTENTIAL_QUERY_TEXT_ORDERING = 10;
  private static final int APPLICATION_ANALYSIS_ORDERING = 11;
  private static final int INSTANCE_ORDERING = 12;

  /**
   * These names are not final, so they are set in textual order; they must stay above the category
   * constants, or those constants would be built with null names.
   */
  private static String APPLICATION_ANALYSIS_NAME = "Application Analysis";
  private static String ACTIONS_NAME = "Actions";
  private static String ASH_SCRIPT_REPORT_NAME = "ASH Script Reports";
  private static String ASH_WAIT_EVENT_NAME = "ASH Wait Event Summary";
  private static String AWR_SCRIPT_REPORT_NAME = "AWR Script Reports";
  private static String INSTANCE_NAME = "Instance Information";
  private static String RESOURCE_USAGE_NAME = "Resource Usage";
  private static String QUERY_PLANS_NAME = "Query Plan Information";
  private static String QUERY_TYPES_NAME = "Query Type Information";
  private static String IO_INFORMATION_NAME = "I/O Information";
  private static String POTENTIAL_QUERY_TEXT_NAME="Potential Query Text Issues";
  private static String SUMMARY_INFO_NAME = "Summary Information";
  private static String TABLE_NAME = "Table Information";

  /**
   * The constants are shared instances whose pair lists any caller can change; getCleanInstance
   * gives a separate copy and reinit empties one in place.
   */
  public static final InstrumentationCategory ACTIONS_CATEGORY = new InstrumentationCategory(ACTION_ORDERING, ACTIONS_NAME);
  public static final InstrumentationCategory APPLICATION_ANALYSIS_CATEGORY = new InstrumentationCategory(APPLICATION_ANALYSIS_ORDERING, APPLICATION_ANALYSIS_NAME);
  public static final InstrumentationCategory ASH_REPORTS_CATEGORY = new InstrumentationCategory(ASH_REPORT_ORDERING, ASH_SCRIPT_REPORT_NAME);
  public static final InstrumentationCategory ASH_WAIT_EVENT_CATEGORY = new InstrumentationCategory(ASH_WAIT_EVENT_ORDERING, ASH_WAIT_EVENT_NAME);
  public static final InstrumentationCategory AWR_REPORTS_CATEGORY = new InstrumentationCategory(AWR_REPORT_ORDERING, AWR_SCRIPT_REPORT_NAME);
  public static final InstrumentationCategory INSTANCE_CATEGORY = new InstrumentationCategory(INSTANCE_ORDERING, INSTANCE_NAME);
  public static final InstrumentationCategory RESOURCE_USAGE_CATEGORY = new InstrumentationCategory(RESOURCE_USAGE_ORDERING, RESOURCE_USAGE_NAME);
  public static final InstrumentationCategory QUERY_TYPE_CATEGORY = new InstrumentationCategory(QUERY_TYPE_ORDERING, QUERY_TYPES_NAME);
  public static final InstrumentationCategory QUERY_PLAN_CATEGORY = new InstrumentationCategory(QUERY_PLAN_ORDERING, QUERY_PLANS_NAME);
  public static final InstrumentationCategory TABLE_TYPE_CATEGORY = new InstrumentationCategory(TABLE_ORDERING, TABLE_NAME);
  public static final InstrumentationCategory IO_INFORMATION_CATEGORY = new InstrumentationCategory(IO_INFORMATION_ORDERING, IO_INFORMATION_NAME);
  public static final InstrumentationCategory POTENTIAL_QUERY_TEXT_CATEGORY = new InstrumentationCategory(POTENTIAL_QUERY_TEXT_ORDERING, POTENTIAL_QUERY_TEXT_NAME);
  public static final InstrumentationCategory SUMMARY_INFO_CATEGORY = new InstrumentationCategory(SUMMARY_INFO_ORDERING, SUMMARY_INFO_NAME);
  /**
   * Listed in alphabetical order of constant name, not by rank; sorting with compareTo yields
   * display order.
   */
  public static final InstrumentationCategory[] ALL_CATEGORIES =
  {
    ACTIONS_CATEGORY,
    APPLICATION_ANALYSIS_CATEGORY,
    ASH_REPORTS_CATEGORY,
    ASH_WAIT_EVENT_CATEGORY,
    AWR_REPORTS_CATEGORY,
    INSTANCE_CATEGORY,
    RESOURCE_USAGE_CATEGORY,
    QUERY_TYPE_CATEGORY,
    QUERY_PLAN_CATEGORY,
    TABLE_TYPE_CATEGORY,
    IO_INFORMATION_CATEGORY,
    POTENTIAL_QUERY_TEXT_CATEGORY,
    SUMMARY_INFO_CATEGORY
  };
  
  /**
   * @return a new instance of this category with no NameValuePairs loaded into it
   */
  public InstrumentationCategory getCleanInstance()
  {
    // The copy shares rank and name but starts with its own empty pair list, leaving this instance
    // unchanged.
    return new InstrumentationCategory(_ordering, _name);
  }

  @Override
  public int compareTo(Object o)
  {
    // The assert runs only with assertions enabled; otherwise a non-category argument fails at the
    // cast with ClassCastException.
    assert o instanceof InstrumentationCategory;
    InstrumentationCategory other = (InstrumentationCategory) o;
    // Example: summary (0) against actions (6) returns -1, so summary sorts first; equal ranks
    // return 0.
    if(_ordering < other.getOrdering())
      return -1;
    else if(_ordering == other.getOrdering())
      return 0;
    else
      return 1;
  }

  private InstrumentationCategory(int ordering, String name)
  {
    _ordering = ordering;
    _name = name;
  }

  public int getOrdering()
  {
    return _ordering;
  }

  public void addPair(NameValuePair pair)
  {
    _links.add(pair);
  }

  public String getName()
  {
    return _name;
  }

  public List<NameValuePair> getPairs()
  {
    return _links;
  }

  public void reinit()
  {
    // Empties this instance's list in place, so every holder of the same instance sees it cleared.
    _links.clear();
  }
  
  
}

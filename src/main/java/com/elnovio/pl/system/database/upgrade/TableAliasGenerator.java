/*
 * Builds table aliases from a table name plus a counter shared by all callers.
 */
package com.elnovio.pl.system.database.upgrade;

class TableAliasGenerator
{
  private static long _count = 1;
  
  private TableAliasGenerator()
  {
    //utility class here
  }

  /**
   * Drops the text up to and including the first underscore, then appends the counter and
   * increments it, so "pc_contact" with the count at 3 yields "contact3".
   */
  public static String getNextTableAlias(String tableName)
  {
    int index = tableName.indexOf('_');
    String small;
    if (index >= 0)
    {
      small = tableName.substring(index + 1);
    }
    else
    {
      small = tableName;
    }
    return small + _count++;
  }
}

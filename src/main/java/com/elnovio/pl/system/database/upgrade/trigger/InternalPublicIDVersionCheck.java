package com.elnovio.pl.system.database.upgrade.trigger;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.UpgradeKeyGenerator;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.system.PLConfigParameters;

import java.util.ArrayList;
import java.util.List;

/**
 * Verifies that the given table has no PublicID which the application would consider to be internally
 * generated (the application prefix followed by a number) and whose numeric portion is greater than or
 * equal to the next ID for the table in the key generator, since such a PublicID could conflict with one
 * generated later.  PublicIDs that are exactly <tt>PublicIDPrefix:ID</tt> are not reported.
 * <p/>
 * If this check fails, one of two actions can be performed:<br>
 * 1.  Update those PublicIDs so that their numeric portion is less than the next ID.<br>
 * 2.  Change the prefix of those PublicIDs so that it does not match the application prefix.<br>
 */
public class InternalPublicIDVersionCheck extends BeforeUpgradeVersionTriggerThatMustAlwaysRun
{
  
  private final String _tableName;

  /**
   * Sole constructor.
   */
  public InternalPublicIDVersionCheck(String tableName)
  {
    _tableName = tableName;
  }

  /**
   * Nothing to do; this trigger only runs its version check.
   */
  @Override
  public void execute()
  {
  }

  @Override
  public boolean hasVersionCheck()
  {
    return true;
  }

  @Override
  public String getDescription()
  {
    return "On table \"" + _tableName + "\", looks for internally generated " +
           "PublicID, where the integer portion of the " +
           "PublicID is greater than the next ID for the " +
           "table in the key generator";
  }

  @Override
  public BeforeUpgradeVersionCheck createVersionCheck()
  {
    // Version 0 together with the always-run base class makes this check apply on every upgrade.
    return new BeforeUpgradeVersionCheck(0)
    {

      /**
       * @see BeforeUpgradeVersionCheck#verifyUpgradability()
       */
      @SuppressWarnings({"unchecked"})
      @Override
      public void verifyUpgradability()
      {
        // The colon is part of the prefix, so with a prefix "ab" only PublicIDs starting "ab:" are
        // looked at.
        String internalPrefix = PLConfigParameters.PublicIDPrefix.getValue() + ":";
        IBeforeUpgradeReadOnlyTable table = getTable(_tableName);
        if (!table.exists())
        {
          return;
        }
        // Verify that the specified table contains all specified columns.
        if (!table.getColumn("ID").exists() || !table.getColumn("PublicID").exists())
        {
          return;
        }
        IBeforeUpgradeSelectBuilder query = table.query();
        // Keep PublicIDs that start with the application prefix.
        query.
            startsWith("PublicID", internalPrefix).

            // But rule out those records that match if we simply rewrite the public ID as PublicIDPrefix:ID
            compare(
                BeforeUpgradeDBFunction.Concatenate(
                    internalPrefix,
                    BeforeUpgradeDBFunction.CastIntExpressionAsString(BeforeUpgradeDBFunction.Literal(query.getColumnRef("ID")))),
                Relop.NotEquals,
                query.getColumnRef("PublicID"));
        // We have queried for zero or more records that have the correct prefix but that
        // did not match the pattern ${PublicIDPrefix}:${ID}
        if (!query.rowFound())
        {
          return;
        }
        List<Object[]> rows = query.read("ID", "PublicID");
        // peekNextID reads the next ID without using it up; a tail equal to that ID is already a
        // clash.
        long nextID = ((UpgradeKeyGenerator) DatabaseDependencies.getDatabase().getKeyGenerator()).peekNextID(table.getName());
        List<Object[]> problems = new ArrayList<Object[]>();
        String publicID;
        String tail;
        long longTail;
        for (Object[] row : rows)
        {
          publicID = (String) row[1];
          // A PublicID that is only the prefix has no numeric part and is ignored.
          if (publicID.length() > internalPrefix.length())
          {
            tail = publicID.substring(internalPrefix.length());
            try
            {
              // A tail such as "007" parses as 7 and "-5" as -5, and a negative tail never reaches
              // the nextID threshold; digits too large for a long throw and are ignored.
              longTail = Long.parseLong(tail);
            }
            // If the public ID's value immediately after the public ID prefix is not
            // a number, then it did not come from the key generator and so it can be ignored.
            catch (NumberFormatException nfe)
            {
              continue;
            }
            if(longTail >= nextID)
            {
              problems.add(row);
            }
          }
        }
        if(!problems.isEmpty())
        {
          StringBuilder message = new StringBuilder();
          message.append(table.getName()).append(" contains ").append(problems.size()).append(
              " row(s) with an internally generated ").append("PublicID").append(
              ", where the numeric portion of the ").append("PublicID").append(" is ").append("greater than or equal to " +
              "the next ID for the table in the key generator (").append(nextID).append(").  The suggestion is to either update the " +
              "PublicID").append("s so that their integer portion is less than the next ID ").append("or change the prefix of " +
              "the ").append("PublicID").append("s so that it does not match the application prefix. ").append(
              "The (ID, ").append("PublicID").append(") pairs are:\n");
          boolean first = true;
          for(Object[] problem : problems)
          {
            if(first)
            {
              first = false;
            }
            else
            {
              message.append(", ");
            }
            message.append("(").append(problem[0]).append(", ").append(problem[1]).append(")");
          }
          message.append(".\n").append("The SQL query to find the rows that may be a problem is:\n\t").append(
              query.generateQueryButDontExecute("*"));
          addVersionCheckProblem(message.toString());
        }
      }

      public String getDescription()
      {
        return InternalPublicIDVersionCheck.this.getDescription();
      }
    };
  }
}

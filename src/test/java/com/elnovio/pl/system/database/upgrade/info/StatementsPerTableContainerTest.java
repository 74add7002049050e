/*
 * Checks the advice given for a table that an INSERT-SELECT and then an UPDATE both touch. The
 * first analysis message should suggest the UPDATE go first, and it should name each statement by
 * its own container. Each statement gets its own anonymous container, whose title name is the step
 * name.
 */
package com.elnovio.pl.system.database.upgrade.info;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class StatementsPerTableContainerTest {

  /**
   * Builds a statement on table T that runs from epoch 0 to 1000 ms, one second, under a container
   * titled with the given name.
   */
  private static UpgradeStatementInfo<Object> statement(final String containerName, StatementType type) {
    UpgradeStatementInfoContainer<Object> parent = new UpgradeStatementInfoContainer<Object>() {
      protected String getContainerNameForTitle() {
        return containerName;
      }
    };
    return new UpgradeStatementInfo<Object>(parent, type, "T", "sql", null, null, 1, new Date(0), new Date(1000));
  }

  @Test
  public void insertSelectThenUpdateNamesEachStatementRightly() {
    StatementsPerTableContainer container = new StatementsPerTableContainer("T", Arrays.<UpgradeStatementInfo>asList(
        statement("insertStep", StatementType.InsertSelect), statement("updateStep", StatementType.Update)));
    // Only the first result of the analysis is checked.
    String message = container.analyze().get(0).getMessage();
    assertTrue(message, message.startsWith("Consider doing your UPDATE statement (updateStep ("));
    assertTrue(message, message.contains(") before your INSERT-SELECT statement (insertStep ("));
  }
}

package gw.api.database.upgrade;

import gw.lang.PublishInGosu;
import gw.util.Pair;

/**
 * A DatamodelChange that can be used to drop columns, if it is safe to do so.
 * This is very similar to DropColumnsAndDeletePropertiesIfSafeDatamodelChange,
 * except this always leaves the properties in the archived documents.
 */
@PublishInGosu
public class DropColumnsButNotPropertiesIfSafeDatamodelChange
  extends DropColumnsAndDeletePropertiesIfSafeDatamodelChange
{

  /**
   * Creates a DropColumnsButNotPropertiesIfSafeDatamodelChange that drops
   * columns from the given table.
   *
   * @param minorVersionWhenTriggerIsApplicable      the minor version that this trigger will exist in
   * @param tableName                                the table to drop the columns from, if it is safe to do so.
   * @param columnNameAndDefaultValuePairs           the column names and default valued to drop, if it is known to be safe.
   */
  public DropColumnsButNotPropertiesIfSafeDatamodelChange(int minorVersionWhenTriggerIsApplicable,
                                                          String tableName,
                                                          Pair<String, Object>... columnNameAndDefaultValuePairs) {
    // This calls only the pair constructor, which leaves the entity name null. As a result,
    // getArchivedDocumentUpgradeVersionTrigger always returns null and archived properties are
    // never touched.
    super(minorVersionWhenTriggerIsApplicable, tableName, columnNameAndDefaultValuePairs);
  }
}

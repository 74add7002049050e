/*
 * Chooses whether a subselect tests membership: CompareIn or CompareNotIn.
 */
package gw.api.database;

import gw.lang.PublishInGosu;

@PublishInGosu
public enum InOperation {
  CompareIn, CompareNotIn
}

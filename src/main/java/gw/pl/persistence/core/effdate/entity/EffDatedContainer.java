/*
 * Retireable container that exposes its EffDatedBranch records as an untyped array.
 */
package gw.pl.persistence.core.effdate.entity;

import gw.entity.EntityName;
import gw.pl.persistence.core.entity.Retireable;

@EntityName(name = "entity.EffDatedContainer")
public interface EffDatedContainer extends Retireable {
  EffDatedBranch[] getBranchesUntyped();
}

/*
 * Declares hooks that an import process can consult for duplicate handling, lookup of entities by
 * type and public ID, database overrides, branch context, ID assignment and reference exclusion.
 */
package gw.api.importing;

import gw.entity.IEntityType;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;
import gw.pl.persistence.core.entity.KeyableBean;

public interface ImportingUtilHelper {
  public boolean duplicateIsOkay(KeyableBean entityBean);
  public KeyableBean findEntityById(IEntityType entityType, String publicId);
  public boolean overrideDatabase(KeyableBean entityBean);
  public EffDatedBranch getEffDatedBranchContext();
  public void setIdOnBean(KeyableBean bean, String publicId);
  public boolean excludeFromReferenceEntity(IEntityType type);
}

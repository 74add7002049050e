/*
 * Entity type cache for effective-dated entities, whose newInstance calls create an instance
 * within a given branch, optionally of a chosen subtype.
 */
package gw.pl.persistence.type;

import com.elnovio.commons.metadata.types.IEntityTypeCache;

import gw.entity.SubtypeKey;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;

public interface EffDatedEntityTypeReference<T extends EffDated, R extends EffDatedBranch> extends IEntityTypeCache {
  public T newInstance(R branch);
  
  public T newInstance(R branch, SubtypeKey subtype);
}

/*
 * Entity type cache whose newInstance calls create a bean in the given bundle, either of the base
 * type or of a chosen subtype.
 */
package gw.pl.persistence.type;

import com.elnovio.commons.metadata.types.IEntityTypeCache;

import gw.entity.SubtypeKey;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;

public interface EntityTypeReference<T extends Bean> extends IEntityTypeCache {
  public T newInstance(Bundle bundle);
  
  public T newInstance(Bundle bundle, SubtypeKey subtype);
}

/*
 * Unchecked exception whose localized message reports a bean's type, public ID and version
 * together with a cached version.
 */
package gw.api.util;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.pl.persistence.core.entity.Versionable;

public class CacheOutOfSyncException extends RuntimeException
{

  public CacheOutOfSyncException( Versionable bean, Integer cachedBeanVersion)
  {
    super(PLDisplayKeys.Java_CacheOutOfSyncException.localize( bean.getIntrinsicType(), bean.getPublicID(), bean.getBeanVersion(), cachedBeanVersion ));
  }
}

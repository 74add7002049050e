/*
 * Gosu-published view of group parents that also exposes a shared finder.
 */
package gw.pl.community.entity;

import com.elnovio.pl.domain.community.PublicGroupParentViewFinder;
import com.elnovio.pl.domain.community.gen.GroupParentViewStubI;
import com.elnovio.pl.domain.community.impl.GroupParentViewFinderImpl;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface GroupParentView
extends GroupParentViewStubI
{
  /**
   * As an interface field, this is implicitly public static final, so one instance is fetched when
   * the interface is initialized.
   */
  @Deprecated
  PublicGroupParentViewFinder finder = GroupParentViewFinderImpl.getInstance();
}

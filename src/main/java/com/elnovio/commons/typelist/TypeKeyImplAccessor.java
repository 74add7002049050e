/*
 * Holds the FriendAccessor through which code outside TypeKeyImpl reaches two of its private
 * methods. TypeKeyImpl's static initializer supplies the implementation.
 */
package com.elnovio.commons.typelist;

import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.internal.loader.typelists.ITypecodeInternal;
import com.elnovio.pl.system.internal.FriendAccessor;

import java.util.Map;

/**
 * Friend accessor that lets other classes reach private methods of TypeKeyImpl.
 */
public class TypeKeyImplAccessor {

  private TypeKeyImplAccessor() {
  }

  /**
   * Implemented inside TypeKeyImpl, where each method forwards to the private method of the same
   * name on the given key.
   */
  public interface FriendAccess {
    ITypecodeInternal getMetadata(TypeKeyImpl typeKeyImpl);

    void addSortOrderLocalization(TypeKeyImpl typeKeyImpl, Map<GWLanguage, Integer> localizedPriorities, int defaultPriority);
  }

  public static final FriendAccessor<FriendAccess> FRIEND_ACCESSOR = new FriendAccessor<TypeKeyImplAccessor.FriendAccess>(TypeKeyImpl.class);
}

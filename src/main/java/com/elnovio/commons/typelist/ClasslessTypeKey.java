package com.elnovio.commons.typelist;

import gw.entity.ITypeList;

/**
 * This handles serialization for a class's typekeys for which the actual implementing class is some transient helper, such as a proxy
 * The actual implementing class will never have typekeys, but multiple intrinsic types may have typekeys that would otherwise resolve to this
 * implementing class, so we must have context to serialize and deserialize uniquely.
 */
public class ClasslessTypeKey extends TypeKeyImpl
{
  /**
   * typekeys that don't belong to this package should only ever be instantiated by the runtime when it reads a serialized typekey belonging
   * to a classless class.
   */
  public ClasslessTypeKey( ITypeList type, String code )
  {
    // Only called when reading back a serialized key from a classless class.
    super( type, code );
  }

  /**
   * Root types that are otherwise classless are that way only to avoid circular class definition issues and all tyepkeys for their
   * subtype typelists are actually implemented in their child classes. But even though implemented in child classes, the parent
   * class that holds the actual TDD type names typelist still loads, so calling getTypeKey on those names, gives these classless SubtypeKeys,
   * but we want to instead give back the actual subtypekeys of same code for the calling instrinsic type.
   */
  @Override
  public Object readResolve()
  {
    // Returns the typelist's own key for this code, so deserialized keys resolve to the shared
    // instance instead of this placeholder.
    return getIntrinsicType().getTypeKey(getCode());
  }
}

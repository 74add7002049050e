package com.elnovio.commons.typelist;

import gw.entity.ITypeList;

/**
 * This handles serialization for a class's SubType typekeys for which the actual implementing class is some transient helper, such as a proxy
 * The actual implementing class will never have typekeys, but multiple intrinsic types may have typekeys that would otherwise resolve to this
 * implementing class, so we must have context to serialize and deserialize uniquely.
 */
public class ClasslessSubtypeTypeKey extends SubtypeKey
{
  /**
   * Only needed so deserialization can rebuild the key before readResolve swaps it out.
   */
  public ClasslessSubtypeTypeKey( ITypeList type, String code )
  {
    super(type, code);
  }

  /**
   * Root types that are otherwise classless are that way only to avoid circular class definition issues and all typekeys for their
   * subtype typelists are actually implemented in child class. But even though they are actually implemented in child classes, the parent
   * class that holds the actual TDD type names typelist still loads, so calling getTypeKey on those names, gives these classless SubtypeKeys,
   * but we want to instead give back the actual subtypekeys of same code for the calling instrinsic type.
   */
  @Override
  public Object readResolve()
  {
    // Replaces the deserialized placeholder with the real subtype key that has the same code in
    // the intrinsic typelist.
    return getIntrinsicType().getTypeKey(getCode());
  }
}

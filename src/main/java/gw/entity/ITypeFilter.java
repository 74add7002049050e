package gw.entity;

import gw.lang.PublishInGosu;

import java.util.List;

/**
 * A named filter of a typelist, giving the typekeys it keeps.
 */
@PublishInGosu
public interface ITypeFilter<T extends TypeKey>
{
  /**
   * The kept typekeys, each a T or a subtype of it.
   */
  List<? extends T> getTypeKeys();
}

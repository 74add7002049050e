/*
 * Gosu-published typelist entry: serializable, comparable and enum-like, with unlocalized and
 * per-locale names, descriptions and sort orders, category membership, its owning typelist and a
 * retired flag.
 */
package gw.entity;

import gw.i18n.ILocale;
import gw.lang.PublishInGosu;
import gw.lang.reflect.IEnumValue;
import gw.lang.reflect.gs.IGosuObject;

import java.io.Serializable;

@PublishInGosu
public interface TypeKey extends Serializable, Comparable<TypeKey>, IEnumValue, IGosuObject
{
  @Deprecated
  public String getName() ;
  public String getUnlocalizedName() ;

  public String getDisplayName( ILocale locale ) ;

  public String getDescription() ;
  public String getDescription( ILocale locale ) ;
  public String getUnlocalizedDescription() ;

  public int getPriority() ;
  /**
   * Sort order may vary by locale, unlike getPriority, which takes none.
   */
  public int getSortOrder( ILocale locale ) ;

  public TypeKey[] getCategories() ;
  boolean hasCategory( TypeKey category ) ;

  public ITypeList getIntrinsicType() ;

  boolean isRetired();
}

package gw.entity;

import com.elnovio.commons.typelist.TypeFilter;
import com.elnovio.pl.system.entity.external.IExternalType;

import gw.lang.PublishInGosu;
import gw.lang.parser.IFileRepositoryBasedType;
import gw.lang.reflect.IEnhanceableType;
import gw.lang.reflect.IFileBasedType;
import gw.lang.reflect.java.IJavaBackedType;

import java.util.List;

/**
 * Typed view of a typelist; T is the typekey class, and lookups return sorted lists or null for
 * unknown codes.
 */
@PublishInGosu
public interface ITypeList<T extends TypeKey> extends IJavaBackedType, Comparable, IExternalType, IEnhanceableType, IFileRepositoryBasedType, IFileBasedType
{
  /**
   * @return A list of all typekeys in the typelist in the default secondary sort order for the list.  In the basic
   *         typelist case, the natural sort order, by name ascending, is returned.
   */
  @Deprecated
  List<T> getTypeKeys();

  /**
   * @param includeRetiredTypes Whether or not retired typekeys should be in the collection
   * @return A list of all non-private typekeys in the typelist in the default sort order.
   */
  List<T> getTypeKeys( boolean includeRetiredTypes );

  /**
   * @param code The typecode of the desired typekey
   * @return The named entry of the TypeList, or <code>null</code> if not found
   */
  T getTypeKey( String code );

  /**
   * @param category The category with which to filter the form list
   * @return A sorted list of all typekeys in the typelist having the given category
   */
  List<T> getTypeKeysByCategory( TypeKey category );

  /**
   * @param categories the categories with which to filter the typecodes
   * @return A sorted list of all typekeys in the typelist having any of the given categories
   */
  List<T> getTypeKeysByCategories( TypeKey[] categories );

  /**
   * @return a list of filters
   */
  List<TypeFilter> getTypeFilters();

  /**
   * @param name - filter name to lookup
   * @return TypeFilter
   */
  TypeFilter getTypeFilter( String name);

  /**
   * @param name filter name to apply to this typelist
   * @return A sorted list of all typekeys in the typelist satisfying the filter defined for the given name.
   */
  List<? extends T> getTypeKeysByFilterName( String name );
}

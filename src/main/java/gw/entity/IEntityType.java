package gw.entity;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.pl.system.entity.external.IExternalType;

import gw.lang.PublishInGosu;
import gw.lang.parser.IFileRepositoryBasedType;
import gw.lang.reflect.ICompilable;
import gw.lang.reflect.IEnhanceableType;
import gw.lang.reflect.IFileBasedType;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.IJavaBackedType;

import java.util.Iterator;
import java.util.List;

/**
 * Type-system view of a persistent entity, combining Gosu type, enhancement, Java backing and
 * file-based metadata.
 */
@PublishInGosu
public interface IEntityType extends IType, IEnhanceableType, IJavaBackedType, ICompilable, IExternalType, IFileRepositoryBasedType, IFileBasedType
{
  /**
   * @return true if the entity has a version number column
   */
  public boolean isVersionable();

  /**
   * @return true if the type supports 'retire' behavior
   */
  public boolean isRetireable();

  /**
   * Get the base type for the given entity, or the current type if there is no base type.
   *
   * @return the base type for the given entity, or the current type if there is no base type
   */
  public IEntityType getRootType();

  /**
   * Get all of the subtypes of the given type
   *
   * @return list of subtypes
   */
  public List<IEntityType> getAllSubtypes();

  /**
   * Get all of the immediate subtypes of the given type
   *
   * @return list of subtypes
   */
  public List<IEntityType> getImmediateSubtypes();

  /**
   * @return the subtype typekey for this type
   */
  public com.elnovio.commons.typelist.SubtypeKey getSubtypeTypeKey();

  /**
   * @return an iterator over the entity properties of this type
   */
  public Iterator<IEntityPropInfoInternal> getEntityProperties();
}

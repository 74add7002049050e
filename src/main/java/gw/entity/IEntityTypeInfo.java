package gw.entity;

import gw.lang.reflect.ITypeInfo;

import java.util.List;

/**
 * Cached, metadata-derived property lists for an entity type; each call returns lists built from
 * the DM file rather than recomputed joins.
 */
public interface IEntityTypeInfo extends ITypeInfo
{
  /**
   * @return a sorted list of link properties with foreign keys in the DM file (other side has no back reference)
   */
  List<ILinkPropertyInfo> getCachedArrayForeignKeysInDMFile();

  /**
   * @return a sorted list of link properties with owned foreign keys in the DM file (array is "owned")
   */
  List<ILinkPropertyInfo> getCachedOwnerLinksInDMFile();

  /**
   * @return a sorted list of array properties in the DM file that are aggregated from the child table (array is "owned")
   */
  List<IArrayPropertyInfo> getCachedOwnedArraysInDMFile();

  /**
   * @return a sorted list of array properties in the DM file that are cascading into this child table (array is not
   * "owned")
   */
  List<IArrayPropertyInfo> getCachedCascadeDeleteArraysInDMFile();

  /**
   * Column properties cached for scalable fields of this entity.
   */
  List<IColumnPropertyInfo> getCachedScalableFields();

  /**
   * Date/time orderings declared for this entity type.
   */
  List<IDateTimeOrdering> getDateTimeOrderings();

}

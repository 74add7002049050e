/*
 * Typekey that also exposes the entity type it stands for.
 */
package gw.entity;

public interface SubtypeKey extends TypeKey
{
  public IEntityType getEntityType();
}

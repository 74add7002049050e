/*
 * Lists the internal entity kinds. Each constant pairs a description with an optional base
 * delegate name, and both are exposed through getters.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.EnumWithDescription;

public enum InternalEntityType implements EnumWithDescription
{
  /**
   * Only this constant has no base delegate name, so callers of getBaseDelegateName must handle
   * null for it.
   */
  nonkeyable("An entity that doesn't have a key.  The only use for this is lookup tables, like maxkey.  Items of this type are deleted from the DB when deleted.", null),
  editable("An editable entity has an id as well as a version, create/update user and time.  Items of this type are deleted from the DB when deleted.", "Editable"),
  /**
   * joinarray and versionable share the same base delegate name, so the name alone does not
   * identify the constant.
   */
  joinarray("A joinarray entity is a table which can only be edited as part of a container that has an array reference to this table.  Items of this type are deleted from the DB when deleted.", "Versionable"),
  keyable("A keyable entity has an id but isn't editable.  Items of this type are deleted from the DB when deleted.", "KeyableBean"),
  versionable("An versionable entity has an id as well as a version.  Items of this type are deleted from the DB when deleted.", "Versionable"),
  retireable("A retireable entity has an id as well as a version, create/update user and time, and a retired column.  Objects of this type are not deleted from the DB, rather they are marked retired.", "Retireable"),
  effdated("An effDated entity has effective date fields and is autosplit when edited (in some modes)", "EffDated"),
  effdatedbranch("An effDateBranch entity defines the entity type of the root of a tree that contains effdated entities", "EffDatedBranch"),
  effdatedcontainer("An effDateContainer entity defines the entity type that has branch children", "EffDatedContainer");

  private String _description;
  private final String _baseDelegateName;

  private InternalEntityType(String description, String baseDelegateName) 
  {
    this._description = description;
    _baseDelegateName = baseDelegateName;
  }

  public String getDescription() 
  {
    return this._description;
  }

  /**
   * Returns null for nonkeyable; every other constant returns a non-null name.
   */
  public String getBaseDelegateName()
  {
    return _baseDelegateName;
  }

  public static String getClassDescription()
  {
    return "=======================================================================";
  }

}

/*
 * Typed accessors for the search fields of a group search criteria bean: group name, group type,
 * parent group, root-group exclusion flag and organization. Each getter and setter resolves a
 * property reference with get(), passes it to the field store inherited from the proxy base class,
 * and casts the value that comes back. The two link fields each have an entity form and a key form
 * that read or write the same property, so a change made through one shows in the other.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.community.entity.Group;
import gw.pl.community.entity.Organization;
import gw.pl.community.typekey.GroupType;

public abstract class GroupSearchCriteriaStub
    extends AbstractVersionableBeanProxy
    implements GroupSearchCriteriaInternalStubI
{
  public String getGroupName()
  {
    // The name field alone goes through the codegen variant of the field accessors; the others use
    // plain getFieldValue.
    return (String) getFieldValueForCodegen(GROUPNAME_PROP.get());
  }

  public void setGroupName( String GroupName )
  {
    setFieldValueForCodegen(GROUPNAME_PROP.get(), GroupName);
  }

  public GroupType getGroupType()
  {
    return (GroupType) getFieldValue(GROUPTYPE_PROP.get());
  }

  public void setGroupType( GroupType GroupType )
  {
    setFieldValue(GROUPTYPE_PROP.get(), GroupType);
  }

  public Group getParentGroup()
  {
    return (Group) getFieldValue(PARENTGROUP_PROP.get());
  }

  public void setParentGroup( Group ParentGroup )
  {
    setFieldValue(PARENTGROUP_PROP.get(), ParentGroup);
  }


  /**
  * Gets the foreign key ID of the ParentGroup value.
  */
  public gw.pl.persistence.core.Key getParentGroupID()
  {
    // Reads the raw stored foreign key through getRawFieldValue, rather than the loaded Group that
    // getParentGroup returns.
    return (gw.pl.persistence.core.Key) getRawFieldValue(PARENTGROUP_PROP.get());
  }

  /**
  * Sets the ParentGroup value by its foreign key ID.
  */
  public void setParentGroupID(gw.pl.persistence.core.Key key)
  {
    // Writes the key into the same property that setParentGroup uses.
    setFieldValue(PARENTGROUP_PROP.get(), key);
  }


  public Boolean isExcludeRootGroup()
  {
    return (Boolean) getFieldValue(EXCLUDEROOTGROUP_PROP.get());
  }

  public void setExcludeRootGroup( Boolean ExcludeRootGroup )
  {
    setFieldValue(EXCLUDEROOTGROUP_PROP.get(), ExcludeRootGroup);
  }

  public Organization getOrganization()
  {
    return (Organization) getFieldValue(ORGANIZATION_PROP.get());
  }

  public void setOrganization( Organization Organization )
  {
    setFieldValue(ORGANIZATION_PROP.get(), Organization);
  }


  /**
  * Gets the foreign key ID of the Organization value.
  */
  public gw.pl.persistence.core.Key getOrganizationID()
  {
    return (gw.pl.persistence.core.Key) getRawFieldValue(ORGANIZATION_PROP.get());
  }

  /**
  * Sets the Organization value by its foreign key ID.
  */
  public void setOrganizationID(gw.pl.persistence.core.Key key)
  {
    setFieldValue(ORGANIZATION_PROP.get(), key);
  }


}

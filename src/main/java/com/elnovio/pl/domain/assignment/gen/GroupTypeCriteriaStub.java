/*
 * Implements GroupTypeCriteria's accessors over the field store of AbstractVersionableBeanProxy.
 * It holds a required GroupType typekey, an IncludeSubGroups flag and a Group link, each read and
 * written under its own key.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.community.entity.Group;
import gw.pl.community.typekey.GroupType;
import gw.pl.persistence.core.Key;

@SuppressWarnings( {"UnusedDeclaration"} )
public abstract class GroupTypeCriteriaStub extends AbstractVersionableBeanProxy implements GroupTypeCriteriaInternalStubI {
  // Typekey RequiredGroupType, key REQUIREDGROUPTYPE_PROP
  public GroupType getRequiredGroupType() {
    return (GroupType) getFieldValue( REQUIREDGROUPTYPE_PROP.get() );
  }

  public void setRequiredGroupType( GroupType value ) {
    setFieldValue( REQUIREDGROUPTYPE_PROP.get(), value );
  }

  // Column IncludeSubGroups, key INCLUDESUBGROUPS_PROP
  public Boolean isIncludeSubGroups() {
    // Boxed Boolean, so a caller testing it in an if must handle null first, since unboxing null
    // throws NullPointerException.
    return (Boolean) getFieldValue( INCLUDESUBGROUPS_PROP.get() );
  }

  public void setIncludeSubGroups( Boolean value ) {
    setFieldValue( INCLUDESUBGROUPS_PROP.get(), value );
  }

  // Link Group, column GroupID, key GROUP_PROP
  public Group getGroup() {
    return (Group) getFieldValue( GROUP_PROP.get() );
  }

  public void setGroup( Group value ) {
    setFieldValue( GROUP_PROP.get(), value );
  }

  public Key getGroupID() {
    return (Key) getRawFieldValue( GROUP_PROP.get() );
  }

  // Writes the same GROUP_PROP as setGroup, but with a Key instead of a Group.
  public void setGroupID( Key value ) {
    setFieldValue( GROUP_PROP.get(), value );
  }

}

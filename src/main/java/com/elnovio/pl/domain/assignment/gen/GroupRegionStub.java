/*
 * Implements GroupRegion's properties over the field store of AbstractVersionableBeanProxy,
 * mapping each accessor to getFieldValue, setFieldValue or getRawFieldValue with the matching key.
 * The Group and Region links each get an entity view and a raw Key view over one key.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.assignment.entity.Region;
import gw.pl.community.entity.Group;
import gw.pl.persistence.core.Key;

@SuppressWarnings( {"UnusedDeclaration"} )
public abstract class GroupRegionStub extends AbstractVersionableBeanProxy implements GroupRegionInternalStubI {
  // Column LoadCommandID, key LOADCOMMANDID_PROP
  public Long getLoadCommandID() {
    return (Long) getFieldValue( LOADCOMMANDID_PROP.get() );
  }

  public void setLoadCommandID( Long value ) {
    setFieldValue( LOADCOMMANDID_PROP.get(), value );
  }

  // Link Group, column GroupID, key GROUP_PROP
  public Group getGroup() {
    return (Group) getFieldValue( GROUP_PROP.get() );
  }

  public void setGroup( Group value ) {
    setFieldValue( GROUP_PROP.get(), value );
  }

  // getRawFieldValue on GROUP_PROP yields the Key, while getGroup reads the same key through
  // getFieldValue.
  public Key getGroupID() {
    return (Key) getRawFieldValue( GROUP_PROP.get() );
  }

  public void setGroupID( Key value ) {
    setFieldValue( GROUP_PROP.get(), value );
  }

  // Link Region, column RegionID, key REGION_PROP
  public Region getRegion() {
    return (Region) getFieldValue( REGION_PROP.get() );
  }

  public void setRegion( Region value ) {
    setFieldValue( REGION_PROP.get(), value );
  }

  public Key getRegionID() {
    return (Key) getRawFieldValue( REGION_PROP.get() );
  }

  // Shares REGION_PROP with setRegion, so a Key set here and a Region set there write the same
  // link.
  public void setRegionID( Key value ) {
    setFieldValue( REGION_PROP.get(), value );
  }

}

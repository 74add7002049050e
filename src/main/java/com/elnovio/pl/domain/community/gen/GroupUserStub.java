/*
 * Abstract proxy base for the record that links one Group to one User, holding member and manager
 * flags, three free-text fields, a load factor with its type, and a load command ID. It keeps no
 * fields of its own: every getter and setter reads or writes the inherited property store of
 * AbstractVersionableBeanProxy, keyed by the property constants declared in GroupUserStubI and
 * resolved with get() on each call. The event methods pass straight through to the bean's
 * EventAware delegate, casting it to EventAwareInternal wherever the public interface lacks the
 * needed method.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.LoadFactorType;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.Key;

import java.util.List;

abstract public class GroupUserStub extends AbstractVersionableBeanProxy implements GroupUserInternalStubI {

  //*** LoadCommandID ***/

  public Long getLoadCommandID() {
    // The store returns Object, so the value is cast to Long. GroupUserStubI declares only this
    // getter; the matching setter exists on this class alone.
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public void setLoadCommandID(Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }


  //*** Member ***/

  public Boolean isMember() {
    return (Boolean) getFieldValue(MEMBER_PROP.get());
  }

  public void setMember(Boolean value) {
    setFieldValue(MEMBER_PROP.get(), value);
  }


  //*** Manager ***/

  public Boolean isManager() {
    return (Boolean) getFieldValue(MANAGER_PROP.get());
  }

  public void setManager(Boolean value) {
    setFieldValue(MANAGER_PROP.get(), value);
  }


  //*** Text field 1 ***/

  public String getTextField1() {
    // String columns use the ForCodegen read and write variants, while the Boolean, Integer, link
    // and typekey properties use the plain getFieldValue and setFieldValue.
    return (String) getFieldValueForCodegen(TEXTFIELD1_PROP.get());
  }

  public void setTextField1(String value) {
    setFieldValueForCodegen(TEXTFIELD1_PROP.get(), value);
  }


  //*** Text field 2 ***/

  public String getTextField2() {
    return (String) getFieldValueForCodegen(TEXTFIELD2_PROP.get());
  }

  public void setTextField2(String value) {
    setFieldValueForCodegen(TEXTFIELD2_PROP.get(), value);
  }


  //*** Text field 3 ***/

  public String getTextField3() {
    return (String) getFieldValueForCodegen(TEXTFIELD3_PROP.get());
  }

  public void setTextField3(String value) {
    setFieldValueForCodegen(TEXTFIELD3_PROP.get(), value);
  }


  //*** Group ***/

  public Group getGroup() {
    // Reading a link through getFieldValue gives the linked Group entity. The raw read in
    // getGroupID gives the stored Key for the same property.
    return (Group) getFieldValue(GROUP_PROP.get());
  }

  public void setGroup(Group value) {
    setFieldValue(GROUP_PROP.get(), value);
  }


  //*** GroupID ***/

  public Key getGroupID() {
    // Returns the raw stored value of the Group link as a Key, so the caller gets the identifier
    // rather than the linked entity.
    return (Key) getRawFieldValue(GROUP_PROP.get());
  }

  public void setGroupID(Key value) {
    // Writes the same GROUP_PROP slot as setGroup, so whichever of setGroup or setGroupID runs
    // last decides the linked group.
    setFieldValue(GROUP_PROP.get(), value);
  }


  //*** User ***/

  public User getUser() {
    return (User) getFieldValue(USER_PROP.get());
  }

  public void setUser(User value) {
    setFieldValue(USER_PROP.get(), value);
  }


  //*** UserID ***/

  public Key getUserID() {
    // Same pattern as getGroupID: the raw Key stored under the User link, not the User entity
    // returned by getUser.
    return (Key) getRawFieldValue(USER_PROP.get());
  }

  public void setUserID(Key value) {
    // Shares USER_PROP with setUser, so a Key written here replaces any User set before it.
    setFieldValue(USER_PROP.get(), value);
  }


  //*** LoadFactorType ***/

  public LoadFactorType getLoadFactorType() {
    return (LoadFactorType) getFieldValue(LOADFACTORTYPE_PROP.get());
  }

  public void setLoadFactorType(LoadFactorType value) {
    setFieldValue(LOADFACTORTYPE_PROP.get(), value);
  }


  //*** LoadFactor ***/

  public Integer getLoadFactor() {
    return (Integer) getFieldValue(LOADFACTOR_PROP.get());
  }

  public void setLoadFactor(Integer value) {
    setFieldValue(LOADFACTOR_PROP.get(), value);
  }



  /**
   * String events need only the public EventAware interface. The BeanEvent overload and the event
   * getters below cast to EventAwareInternal to reach methods EventAware does not declare.
   */
  public void addEvent(String value) {
    getEntityDelegate(EventAware.class).addEvent(value);
  }
  public void addEvent(BeanEvent value) {
    ((EventAwareInternal) getEntityDelegate(EventAware.class)).addEvent(value);
  }
  public BeanEvent[] getEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).getEvents();
  }

  /**
   * Returns the delegate's result unchanged as a raw List. The update and remove variants below
   * follow the same path.
   */
  public List generateInsertEvents() {
    return (((EventAwareInternal) getEntityDelegate(EventAware.class)).generateInsertEvents());
  }

  public List generateUpdateEvents() {
    return (((EventAwareInternal) getEntityDelegate(EventAware.class)).generateUpdateEvents());
  }

  public List generateRemoveEvents() {
    return (((EventAwareInternal) getEntityDelegate(EventAware.class)).generateRemoveEvents());
  }
}

/*
 * Declares the public AttributeUser contract: it joins an Attribute and a User through two link
 * properties and carries three dates, three text fields, an Integer value and a State typekey. The
 * property constants pair TYPE with a field name, and the stub implementation passes them to its
 * field reads and writes. Key-level link accessors and the LoadCommandID setter are kept on the
 * internal interface.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.community.entity.AttributeUser;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface AttributeUserStubI extends Versionable {
  /**
   * All the property references below are built against this type reference, so they resolve
   * fields of the AttributeUser entity.
   */
  public static final EntityTypeReference<AttributeUser> TYPE = new EntityIntrinsicTypeReference<>("entity.AttributeUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  /**
   * Attribute and User are link properties; the stub reads them as entities through these
   * accessors and as raw Key values through the internal ID accessors.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ATTRIBUTE_PROP = new LinkPropertyInfoCache(TYPE, "Attribute");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> USER_PROP = new LinkPropertyInfoCache(TYPE, "User");
  /**
   * The three DateField and three TextField columns are independent of each other; each number has
   * its own constant and its own accessor pair.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DATEFIELD1_PROP = new ColumnPropertyInfoCache(TYPE, "DateField1");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DATEFIELD2_PROP = new ColumnPropertyInfoCache(TYPE, "DateField2");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DATEFIELD3_PROP = new ColumnPropertyInfoCache(TYPE, "DateField3");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TEXTFIELD1_PROP = new ColumnPropertyInfoCache(TYPE, "TextField1");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TEXTFIELD2_PROP = new ColumnPropertyInfoCache(TYPE, "TextField2");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TEXTFIELD3_PROP = new ColumnPropertyInfoCache(TYPE, "TextField3");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> VALUE_PROP = new ColumnPropertyInfoCache(TYPE, "Value");
  /**
   * State uses a typekey reference, so its property info is an ITypekeyPropertyInfo and its value
   * is a State typekey rather than a plain column value.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATE_PROP = new TypekeyPropertyInfoCache(TYPE, "State");
  /**
   * BeanVersion, ID and PublicID have references but no accessors in this interface; unlike
   * Attribute and Credential, there are no RetiredValue or create and update references.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
  
  /**
   * Read-only in the public contract; setLoadCommandID is on the internal interface.
   */
  public java.lang.Long getLoadCommandID();
  
  public gw.pl.community.entity.Attribute getAttribute();
  
  public void setAttribute(gw.pl.community.entity.Attribute Attribute);
  
  public gw.pl.community.entity.User getUser();
  
  public void setUser(gw.pl.community.entity.User User);
  
  public java.util.Date getDateField1();
  
  public void setDateField1(java.util.Date DateField1);
  
  public java.util.Date getDateField2();
  
  public void setDateField2(java.util.Date DateField2);
  
  public java.util.Date getDateField3();
  
  public void setDateField3(java.util.Date DateField3);
  
  public java.lang.String getTextField1();
  
  public void setTextField1(java.lang.String TextField1);
  
  public java.lang.String getTextField2();
  
  public void setTextField2(java.lang.String TextField2);
  
  public java.lang.String getTextField3();
  
  public void setTextField3(java.lang.String TextField3);
  
  public java.lang.Integer getValue();
  
  public void setValue(java.lang.Integer Value);
  
  public gw.pl.geodata.zone.typekey.State getState();
  
  public void setState(gw.pl.geodata.zone.typekey.State State);
}

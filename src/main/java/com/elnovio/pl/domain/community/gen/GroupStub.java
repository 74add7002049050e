package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.domain.validation.impl.ValidatableInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.api.validation.ValidationResult;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.assignment.entity.GroupRegion;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.GroupType;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.security.entity.SecurityZone;
import gw.pl.validation.entity.Validatable;
import gw.pl.validation.typekey.ValidationLevel;

/**
 * Typed accessors for the Group entity, plus validation methods that forward to the Validatable
 * delegate of this bean.
 */
public abstract class GroupStub
    extends AbstractEditableRetireableBeanProxy
    implements GroupInternalStubI
{
  public GroupType getGroupType()
  {
    return (GroupType) getFieldValue(GROUPTYPE_PROP.get());
  }

  public void setGroupType( GroupType GroupType )
  {
    setFieldValue(GROUPTYPE_PROP.get(), GroupType);
  }

  public ValidationLevel getValidationLevel()
  {
    return (ValidationLevel) getFieldValue(VALIDATIONLEVEL_PROP.get());
  }

  public void setValidationLevel( ValidationLevel ValidationLevel )
  {
    setFieldValue(VALIDATIONLEVEL_PROP.get(), ValidationLevel);
  }

  public String getName()
  {
    // Name uses the codegen-specific field access, unlike the other properties in this class.
    return (String) getFieldValueForCodegen(NAME_PROP.get());
  }

  public void setName( String Name )
  {
    setFieldValueForCodegen(NAME_PROP.get(), Name);
  }

  public Group getParent()
  {
    return (Group) getFieldValue(PARENT_PROP.get());
  }

  public void setParent( Group Parent )
  {
    setFieldValue(PARENT_PROP.get(), Parent);
  }


  /**
  * Gets the foreign key ID of the Parent value.
  */
  public gw.pl.persistence.core.Key getParentID()
  {
    // Reads the parent's key without loading the parent Group.
    return (gw.pl.persistence.core.Key) getRawFieldValue(PARENT_PROP.get());
  }

  /**
  * Sets the Parent value by its foreign key ID.
  */
  public void setParentID(gw.pl.persistence.core.Key key)
  {
    // Writes the same Parent link as setParent, but by key; whichever is called last wins.
    setFieldValue(PARENT_PROP.get(), key);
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
    // Raw key of the Organization link, read without loading the Organization.
    return (gw.pl.persistence.core.Key) getRawFieldValue(ORGANIZATION_PROP.get());
  }

  /**
  * Sets the Organization value by its foreign key ID.
  */
  public void setOrganizationID(gw.pl.persistence.core.Key key)
  {
    setFieldValue(ORGANIZATION_PROP.get(), key);
  }


  public User getSupervisor()
  {
    return (User) getFieldValue(SUPERVISOR_PROP.get());
  }

  public void setSupervisor( User Supervisor )
  {
    setFieldValue(SUPERVISOR_PROP.get(), Supervisor);
  }


  /**
  * Gets the foreign key ID of the Supervisor value.
  */
  public gw.pl.persistence.core.Key getSupervisorID()
  {
    // Raw key of the Supervisor link, so the User need not be loaded.
    return (gw.pl.persistence.core.Key) getRawFieldValue(SUPERVISOR_PROP.get());
  }

  /**
  * Sets the Supervisor value by its foreign key ID.
  */
  public void setSupervisorID(gw.pl.persistence.core.Key key)
  {
    setFieldValue(SUPERVISOR_PROP.get(), key);
  }


  public SecurityZone getSecurityZone()
  {
    return (SecurityZone) getFieldValue(SECURITYZONE_PROP.get());
  }

  public void setSecurityZone( SecurityZone SecurityZone )
  {
    setFieldValue(SECURITYZONE_PROP.get(), SecurityZone);
  }


  /**
  * Gets the foreign key ID of the SecurityZone value.
  */
  public gw.pl.persistence.core.Key getSecurityZoneID()
  {
    // Raw key of the SecurityZone link, read without loading the SecurityZone.
    return (gw.pl.persistence.core.Key) getRawFieldValue(SECURITYZONE_PROP.get());
  }

  /**
  * Sets the SecurityZone value by its foreign key ID.
  */
  public void setSecurityZoneID(gw.pl.persistence.core.Key key)
  {
    setFieldValue(SECURITYZONE_PROP.get(), key);
  }


  public Group getVisibilityZone()
  {
    // The visibility zone is itself a Group, held as a link on this entity.
    return (Group) getFieldValue(VISIBILITYZONE_PROP.get());
  }

  public void setVisibilityZone( Group VisibilityZone )
  {
    setFieldValue(VISIBILITYZONE_PROP.get(), VisibilityZone);
  }


  /**
  * Gets the foreign key ID of the VisibilityZone value.
  */
  public gw.pl.persistence.core.Key getVisibilityZoneID()
  {
    // Raw key of the VisibilityZone link, read without loading that Group.
    return (gw.pl.persistence.core.Key) getRawFieldValue(VISIBILITYZONE_PROP.get());
  }

  /**
  * Sets the VisibilityZone value by its foreign key ID.
  */
  public void setVisibilityZoneID(gw.pl.persistence.core.Key key)
  {
    setFieldValue(VISIBILITYZONE_PROP.get(), key);
  }


  /**
   * Boxed Boolean, so an unset value comes back as null, not false.
   */
  public Boolean isWorldVisible()
  {
    return (Boolean) getFieldValue(WORLDVISIBLE_PROP.get());
  }

  public void setWorldVisible( Boolean WorldVisible )
  {
    setFieldValue(WORLDVISIBLE_PROP.get(), WorldVisible);
  }

  public Integer getLoadFactor()
  {
    // Boxed Integer, so a missing load factor is null; unboxing it without a check throws
    // NullPointerException.
    return (Integer) getFieldValue(LOADFACTOR_PROP.get());
  }

  public void setLoadFactor( Integer LoadFactor )
  {
    setFieldValue(LOADFACTOR_PROP.get(), LoadFactor);
  }


  /**
   * Gets an array of GroupUser on this object.
   *
   * @return this This @link {@link GroupUser} array.
   */
  public GroupUser[] getUsers()
  {
    // The cast relies on the array property holding GroupUser elements; the same reference is used
    // by add and remove below.
    return (GroupUser[]) getFieldValue(USERS_PROP.get());
  }

  /**
   * Add to the GroupUser array on this object.
   *
   * @param element GroupUser array element
   */
  public void addToUsers( GroupUser element )
  {
    // Changes go through the array property, not through the array returned by getUsers.
    addArrayElement(USERS_PROP.get(), element);
  }

  /**
   * Remove from the GroupUser array on this object.
   *
   * @param element GroupUser array element
   */
  public void removeFromUsers( GroupUser element )
  {
    removeArrayElement(USERS_PROP.get(), element);
  }


  /**
   * Gets an array of GroupRegion on this object.
   *
   * @return this This @link {@link GroupRegion} array.
   */
  public GroupRegion[] getRegions()
  {
    // The cast relies on the array property holding GroupRegion elements.
    return (GroupRegion[]) getFieldValue(REGIONS_PROP.get());
  }

  /**
   * Add to the GroupRegion array on this object.
   *
   * @param element GroupRegion array element
   */
  public void addToRegions( GroupRegion element )
  {
    addArrayElement(REGIONS_PROP.get(), element);
  }

  /**
   * Remove from the GroupRegion array on this object.
   *
   * @param element GroupRegion array element
   */
  public void removeFromRegions( GroupRegion element )
  {
    removeArrayElement(REGIONS_PROP.get(), element);
  }


  /**
   * Gets an array of AssignableQueue on this object.
   *
   * @return this This @link {@link AssignableQueue} array.
   */
  public AssignableQueue[] getAssignableQueues()
  {
    // The cast relies on the array property holding AssignableQueue elements.
    return (AssignableQueue[]) getFieldValue(ASSIGNABLEQUEUES_PROP.get());
  }

  /**
   * Add to the AssignableQueue array on this object.
   *
   * @param element AssignableQueue array element
   */
  public void addToAssignableQueues( AssignableQueue element )
  {
    addArrayElement(ASSIGNABLEQUEUES_PROP.get(), element);
  }

  /**
   * Remove from the AssignableQueue array on this object.
   *
   * @param element AssignableQueue array element
   */
  public void removeFromAssignableQueues( AssignableQueue element )
  {
    removeArrayElement(ASSIGNABLEQUEUES_PROP.get(), element);
  }


  public ValidationResult getValidationResult() {
    // All validation methods below forward to the same Validatable delegate, so validation state
    // lives there and not in this stub.
    return getEntityDelegate(Validatable.class).getValidationResult();
  }

  /**
   * Arguments are passed to the delegate unchanged and in the same order.
   */
  public void rejectSubFieldWithFlowStep( KeyableBean lastValidState, String fieldName, ValidationLevel aboveLevel, String elementToReject, ValidationLevel level,
                                           String flow, String reason ) {
    getEntityDelegate(Validatable.class).rejectSubFieldWithFlowStep(lastValidState, fieldName, aboveLevel, elementToReject, level, flow, reason);
  }

  /**
   * Arguments pass to the delegate unchanged; oldLevel and oldReason travel with the new level and
   * comment.
   */
  public void reject( ValidationLevel level, String comment, ValidationLevel oldLevel,  String oldReason ) {
    getEntityDelegate(Validatable.class).reject( level, comment, oldLevel,  oldReason );
  }

  /**
   * Same as reject, narrowed to the named field.
   */
  public void rejectField( String fieldName, ValidationLevel level, String comment, ValidationLevel oldLevel, String oldReason ) {
    getEntityDelegate(Validatable.class).rejectField( fieldName, level, comment, oldLevel, oldReason );
  }

  /**
   * Same as rejectField, applied to a field of the given bean.
   */
  public void rejectSubField( KeyableBean bean, String fieldName, ValidationLevel level, String comment, ValidationLevel oldLevel, String oldReason) {
    getEntityDelegate(Validatable.class).rejectSubField( bean, fieldName, level, comment, oldLevel, oldReason );
  }

  /**
   * Same as reject, with a flow name passed through.
   */
  public void rejectWithFlowStep( ValidationLevel level, String comment, ValidationLevel oldLevel,  String oldReason, String flow ) {
    getEntityDelegate(Validatable.class).rejectWithFlowStep( level, comment, oldLevel,  oldReason, flow );
  }

  /**
   * Same as rejectField, with a flow name passed through.
   */
  public void rejectFieldWithFlowStep( String fieldName, ValidationLevel level, String comment, ValidationLevel oldLevel, String oldReason, String flow ) {
    getEntityDelegate(Validatable.class).rejectFieldWithFlowStep( fieldName, level, comment, oldLevel, oldReason, flow );
  }

  public ValidationResult validate() {
    // validate is not on Validatable here, so the delegate must also be a ValidatableInternal or
    // this cast throws ClassCastException.
    return ((ValidatableInternal)getEntityDelegate(Validatable.class)).validate();
  }

  /**
   * Needs the same ValidatableInternal delegate as validate.
   */
  public void setValidationResult( ValidationResult validationResult ) {
    ((ValidatableInternal)getEntityDelegate(Validatable.class)).setValidationResult(validationResult);
  }
}

/*
 * Implements keyable bean behaviour: identity (ID and public ID), bundle-backed removal, refresh
 * and lazy loading, event generation, cascade delete, and array and link maintenance. Array
 * membership is never stored on the parent: addArrayElement and removeArrayElement set or clear
 * the child's foreign key to this bean's ID, and setArrayValue is reduced to those two calls. Edge
 * and one-to-one links have no column of their own; their value is read from, and written through,
 * a backing array of at most one element. Most methods cast the bundle to EntityBundleImpl and
 * need the bean to be in a bundle.
 */
package com.elnovio.pl.system.entity.proxy;

import com.elnovio.commons.entity.BeanStatus;
import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IOneToOnePropInfoInternal;
import com.elnovio.commons.metadata.schema.dm2.IArrayNode;
import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.system.bundle.ArrayDeltaKey;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.integration.messaging.events.EventDescriptor;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.system.PLConfigParameters;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.IEventType;
import gw.entity.ILinkPropertyInfo;
import gw.lang.reflect.TypeSystem;
import gw.pl.assignment.entity.Assignable;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.Assert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * A base-level abstract base class for generated bean proxy classes of keyable beans.
 */
public abstract class AbstractKeyableBeanProxy extends AbstractEntityBeanProxy
    implements KeyableBeanInternal
{
  /**
   * Instance state beyond the row; copyInstanceVariables carries it to downcast and
   * bundle-transfer copies so they keep the flag.
   */
  private boolean _newlyImported = false;


  protected AbstractKeyableBeanProxy()
  {
  }


  @Override
  public void remove()
  {
    Bundle bundle = getBundle();
    // A bean with no bundle is left alone; removal is always delegated to the bundle.
    if (bundle != null)
    {
      bundle.delete(this);
    }
  }

  @Override
  public KeyableBean refresh()
  {
    Bundle bundle = getBundle();
    KeyableBean result;
    if (bundle == null)
    {
      result = null;
    }
    else
    {
      // Only a bean whose status in its bundle is READ is reloaded from storage; a bean with any
      // other status is returned unchanged without a reload.
      if (BeanStatus.READ.equals(InternalMethods.asBundleInternal(bundle).getStatusInBundle(getID())))
      {
        EntityBundleImpl eb = (EntityBundleImpl) bundle;
        Collection<?> deletedBeans = eb.refreshBeans(Collections.<KeyableBean>singleton(this));
        // refreshBeans returns the beans it found deleted, so a non-empty result means this bean
        // no longer exists and null is returned.
        result = deletedBeans.isEmpty() ? this : null;
      }
      else
      {
        result = this;
      }
    }
    return result;
  }

  /**
   * Cascades the deletion to owned children; the list of removed children that cascadeDelete
   * returns is discarded here.
   */
  public void removed()
  {
    // delete children that I own
    cascadeDelete();
  }


  @Override
  public String getPublicID()
  {
    // Read from the row's cached public ID value rather than through getFieldValue.
    return getDataObject().getCachedPublicIdValue();
  }

  @Override
  public void setPublicID(String id)
  {
    setFieldValue(getIntrinsicType().getPublicIdProperty(), id);
  }

  /**
   * A public ID is generated only when none is set (null or empty), so an explicitly assigned
   * public ID survives a permanent key being assigned later.
   */
  public void assignPermanentId(Key id)
  {
    String existingPublicID = getPublicID();
    if (StringUtils.isEmpty(existingPublicID))
    {
      String publicId = generateInternalPublicId(id);
      setPublicID(publicId);
    }
  }

  public static String generateInternalPublicId(Key id)
  {
    final String prefix = PLConfigParameters.PublicIDPrefix.getValue();
    // Prefix from configuration, a colon, then the key's numeric value; for example prefix "ab"
    // and key value 42 give "ab:42".
    return prefix + ":" + Long.toString(id.getValue());
  }

  @Override
  public Key getID()
  {
    // Uses getMinimalDataObject instead of the overridden getDataObject, so reading the ID does
    // not go through the lazy-load refresh below.
    return getMinimalDataObject().getId();
  }


  /**
   * Set the bean's ID and associate the bean with the given bundle.
   */
  public void initInBundle(Key id, Bundle bundle)
  {
    getDataObject().setColumnValue(getIntrinsicType().getIDProperty(), id);
    // Mutable rows also get the ID committed to all their versions; immutable rows only get the
    // column set.
    if (!getDataObject().isImmutable())
    {
      getDataObject().commitFieldToAllVersions(getIntrinsicType().getIDProperty());
    }
    // The bundle is set after the ID is in the row.
    setBundle(bundle);
  }


  @Override
  public Object getFieldValue(IEntityPropertyInfo info, boolean returnBeanForFK)
  {
    Object retVal;
    // The ID property is answered from getID rather than the generic row lookup in the superclass.
    if (info.equals(getIntrinsicType().getIDProperty()))
    {
      retVal = getID();
    }
    else
    {
      retVal = super.getFieldValue(info, returnBeanForFK);
    }
    return retVal;
  }


  public void setLazyLoadedRow()
  {
    // The key is read before the row is replaced. The new row carries only type and ID, and the
    // next getDataObject call fills it through a bundle refresh.
    setDataObject(new LazyEntityRow(getIntrinsicType(), getID()));
  }

  @Override
  public EntityRow getDataObject()
  {
    // A lazy row is refreshed through the bundle before the row is returned; with no bundle the
    // lazy row itself is returned.
    if (isLazyLoaded())
    {
      Bundle bundle = getBundle();
      if (bundle != null)
      {
        EntityBundleImpl eb = (EntityBundleImpl) bundle;
        eb.refreshBeans(Collections.<KeyableBean>singleton(this));
      }
    }
    return super.getDataObject();
  }

  public KeyableBean reload(Bundle bundle)
  {
    // Looks the bean up by ID in the given bundle, which may differ from this bean's bundle.
    return bundle.loadBean(getID());
  }

  @Override
  public boolean isNewlyImported()
  {
    return _newlyImported;
  }

  @Override
  public void setNewlyImported(boolean newlyImported)
  {
    _newlyImported = newlyImported;
  }

  private boolean useDeprecatedEventModel()
  {
    return PLConfigParameters.DeprecatedEventGeneration.getValue();
  }

  public List<EventDescriptor> generateInsertEventsInternal()
  {
    // The deprecated model uses only the deprecated hook. Otherwise the standard add event is
    // always produced, and subclasses add more through generateAdditionalInsertEvents.
    if (useDeprecatedEventModel())
    {
      return generateDeprecatedInsertEvents();
    }
    EventDescriptor standardEvent = new EventDescriptor(getIntrinsicType().getEventType().getNameOfSyncEventForAdd(), this);
    return combineEventLists(standardEvent, generateAdditionalInsertEvents());
  }

  /**
   * Generate the additional insert events that should be fired for this entity, if any.  If
   * no event should be generated this method returns an empty list.
   *
   * @return the additional events to fire
   */
  protected List<EventDescriptor> generateAdditionalInsertEvents() {
    return Collections.emptyList();
  }

  /**
   * Generates the insert event used by the deprecated event model.
   *
   * @return the add event, as a single-element list
   */
  protected List<EventDescriptor> generateDeprecatedInsertEvents() {
    IEventType eventType = getIntrinsicType().getEventType();
    return Collections.singletonList(new EventDescriptor(eventType.getNameOfSyncEventForAdd(), this));
  }

  public List<EventDescriptor> generateUpdateEventsInternal()
  {
    // Same split as insert: the deprecated hook alone, or the standard change event plus any
    // additional update events.
    if (useDeprecatedEventModel())
    {
      return generateDeprecatedUpdateEvents();
    }
    EventDescriptor standardEvent = new EventDescriptor(getIntrinsicType().getEventType().getNameOfSyncEventForChange(), this);
    return combineEventLists(standardEvent, generateAdditionalUpdateEvents());
  }

  /**
   * Generate the additional update events that should be fired for this entity, if any.  If
   * no event should be generated this method returns an empty list.
   *
   * @return the additional events to fire
   */
  protected List<EventDescriptor> generateAdditionalUpdateEvents() {
    return Collections.emptyList();
  }

  /**
   * Generates the update event used by the deprecated event model.
   *
   * @return the change event, as a single-element list
   */
  protected List<EventDescriptor> generateDeprecatedUpdateEvents() {
    IEventType eventType = getIntrinsicType().getEventType();
    return Collections.singletonList(new EventDescriptor(eventType.getNameOfSyncEventForChange(), this));
  }

  public List<EventDescriptor> generateRemoveEventsInternal()
  {
    // Same split for removal. Unlike the deprecated path, the standard path always produces a
    // removal event, even for types that are not retireable.
    if (useDeprecatedEventModel())
    {
      return generateDeprecatedRemoveEvents();
    }
    EventDescriptor standardEvent = new EventDescriptor(getIntrinsicType().getEventType().getNameOfSyncEventForRemoval(),  this);
    return combineEventLists(standardEvent, generateAdditionalRemoveEvents());
  }


  /**
   * Cascade deletes to all children I own.
   */
  protected List<KeyableBean> cascadeDelete()
  {
    List<KeyableBean> removedChildren = new ArrayList<KeyableBean>();
    // The arrays to cascade over come from the type's cached list of cascade-delete arrays.
    List<IArrayPropertyInfo> cascadeDeleteArrays = getIntrinsicType().getTypeInfo().getCachedCascadeDeleteArraysInDMFile();

    for (IArrayPropertyInfo array : cascadeDeleteArrays)
    {
      List<KeyableBean> children = getChildrenForCascadeDelete((IArrayPropInfoInternal) array);
      for (KeyableBean child : children)
      {
        // don't muck about with children being deleted... they're already marked for deletion.
        if (!InternalMethods.asBundleInternal(getBundle()).isForDelete(child.getID()))
        {
          child.remove();
          removedChildren.add(child);
        }
      }
    }
    return removedChildren;
  }

  protected List<KeyableBean> getChildrenForCascadeDelete(IArrayPropInfoInternal array)
  {
    return loadArray(array);
  }

  /**
   * Generate the additional remove events that should be fired for this entity, if any.  If
   * no event should be generated this method returns an empty list.
   *
   * @return the additional events to fire
   */
  protected List<EventDescriptor> generateAdditionalRemoveEvents() {
    return Collections.emptyList();
  }

  /**
   * Generates the remove event used by the deprecated event model.
   *
   * @return zero or one remove event
   */
  protected List<EventDescriptor> generateDeprecatedRemoveEvents() {
    List<EventDescriptor> eventList = new ArrayList<EventDescriptor>();
    // Under the deprecated model, types that are not retireable get no remove event.
    if (getIntrinsicType().isRetireable()) {
      // We have been removed only if none of our parent objects
      // are being removed
      boolean parentAddedForRemove = false;
      IEventType eventType = getIntrinsicType().getEventType();
      // Only arrays whose component type is this bean's type or a supertype count. If the
      // container that such an array's foreign key points to is also being deleted in this bundle,
      // the parent's removal covers this bean and no event is added.
      for (IArrayNode info : eventType.getArraysReferingToMe()) {
        IEntityType arrayCompType = (IEntityType) TypeSystem.getByFullName("entity." + info.getArrayEntity());
        if (!arrayCompType.isAssignableFrom(getIntrinsicType())) {
          continue;
        }
        ILinkPropertyInfo fkToContainer = (ILinkPropertyInfo) arrayCompType.getTypeInfo().getProperty(info.getArrayField());
        IEventType referringType = InternalMethods.asIEntityTypeInternal(fkToContainer.getOwnersType()).getEventType();
        // Assert.check fails when given a non-null message, so the owning type must fire events.
        Assert.check(referringType.shouldFireEvents() ? null : "Owning entity for " + info + ", " + fkToContainer + ", is not a top level object");
        // The raw column value is read, so the container's key is obtained without loading the
        // container bean.
        Key idOfContainer = (Key) getRawFieldValue(fkToContainer);
        if (idOfContainer != null && InternalMethods.asBundleInternal(getBundle()).isForDelete(idOfContainer)) {
          parentAddedForRemove = true;
          break;
        }
      }
      if (!parentAddedForRemove) {
        eventList.add(new EventDescriptor(eventType.getNameOfSyncEventForRemoval(), this));
      }
      return eventList;
    } else {
      return eventList;  // Intrinsic type is not retirable, no events
    }
  }

  private List<EventDescriptor> combineEventLists(EventDescriptor standardEvent, List<EventDescriptor> additionalEvents) {
    // Additional events come first and the standard event last; for example additional [A, B]
    // gives [A, B, standard], while none gives an immutable one-element list.
    if (additionalEvents.size() > 0) {
      List<EventDescriptor> retVal = new ArrayList<EventDescriptor>(additionalEvents);
      retVal.add(standardEvent);
      return retVal;
    } else {
      return Collections.singletonList(standardEvent);
    }
  }

  /**
   * Return true if this bean is marked for insert in its bundle.
   */
  @Override
  public boolean isNew()
  {
    // Requires a bundle; the answer is the bundle's insert mark for this ID.
    return InternalMethods.asBundleInternal(getBundle()).isForInsert(getID());
  }

  /**
   * Return true if this bean is considered a temporary black box objects identified
   * by the special temp id.
   *
   * @return true if bean id is the special temp id.
   */
  @Override
  public boolean isTemporary()
  {
    // Delegates to the key, so a temporary bean is identified only by its ID.
    return getID().isTemporary();
  }


  /**
   * Create a copy of this bean that is a subtype of the current intrinsic type.  The
   * new bean will have all fields that exist in the new subtype copied from this bean.
   * If the current bean is already in a bundle then the downcast bean is added to
   * the same bundle and the bean from the bundle is returned.
   *
   * @param newSubtype an intrinsic subtype of the current bean type
   * @return a downcast copy of this bean
   */
  @Override
  public KeyableBean downcast(IEntityType newSubtype)
  {
    // Reference comparison: asking for the current type returns this bean without copying.
    if (newSubtype == getIntrinsicType())
    {
      return this;
    }

    Profiler.peek().incrementCounter("BeanProxy_CopyRow");
    // The row is cloned as the subtype, and a new proxy without a bundle is built around it and
    // given this bean's instance variables.
    EntityRow newRow = getDataObject().cloneAndDowncast(newSubtype);
    AbstractKeyableBeanProxy newBeanProxy = (AbstractKeyableBeanProxy)newBeanInstanceWithoutBundle(newRow);
    newBeanProxy.copyInstanceVariables(this);

    if (getBundle() != null)
    {
      // When in a bundle, addAssociatedBean with no property returns the bundle's bean, and that
      // replaces the proxy built above.
      newBeanProxy = (AbstractKeyableBeanProxy)addAssociatedBean(newBeanProxy, null);
    }

    return newBeanProxy;
  }

  public KeyableBean cloneBeanForBundleTransfer()
  {
    EntityRow newRow;
    // Immutable rows are shared between the original and the copy; mutable rows are cloned so the
    // two beans can change independently.
    if (getDataObject().isImmutable())
    {
      Profiler.peek().incrementCounter("BeanProxy_CopyShareImmutableRow");
      newRow = getDataObject();
    }
    else
    {
      Profiler.peek().incrementCounter("BeanProxy_CopyRow");
      newRow = (EntityRow)getDataObject().clone();
    }
    AbstractKeyableBeanProxy newBeanProxy = (AbstractKeyableBeanProxy)newBeanInstanceWithoutBundle(newRow);
    newBeanProxy.copyInstanceVariables(this);
    return newBeanProxy;
  }


  @Override
  protected void handleChange(BeanProxy.ChangeType changeType, boolean possibleStateChange, IEntityPropertyInfo property, Object oldValue)
  {
    // The superclass handles the change first; the bundle is notified only when the bean is in
    // one.
    super.handleChange(changeType, possibleStateChange, property, oldValue);
    if (getBundle() == null)
    {
      return;
    }

    EntityBundleImpl bundle = (EntityBundleImpl)getBundle();
    if (possibleStateChange)
    {
      // The bundle is told about the bean only when the change may alter its state.
      bundle.handleBeanChange(this);
    }

    if (BeanProxy.ChangeType.PROPERTY.equals(changeType))
    {
      // A change to a link that backs arrays passes the old parent key (the raw old value of the
      // link) so the bundle can update the arrays of both the old and the new parent.
      if (InternalMethods.asIQueryablePropertyInfoInternal(property).isLink() &&
          InternalMethods.asIEntityPropInfoInternal(property).asLink().hasAssociatedArrays())
      {
        Key oldParentId = (Key)oldValue;
        bundle.handleArrayChange(InternalMethods.asIEntityPropInfoInternal(property).asLink(), this, oldParentId);
      }
    }
  }


  @Override
  protected void copyInstanceVariables(BeanProxy source)
  {
    super.copyInstanceVariables(source);

    _newlyImported = ((AbstractKeyableBeanProxy) source)._newlyImported;
  }


  /**
   * Hook for the key written into another bean's link to this bean; the default is this bean's own
   * ID.
   */
  protected Key getIdToSetForForeignKey(ILinkPropertyInfo link)
  {
    return getID();
  }

  /**
   * Hook for the key written into a child's foreign key to this container; the default is this
   * bean's own ID.
   */
  protected Key getIdToSetForChildForeignKeyToContainer(IArrayPropertyInfo array)
  {
    return getID();
  }


  @Override
  protected Key getForeignKeyId(ILinkPropertyInfo link)
  {
    // Edge and one-to-one links are virtual and derived from their backing arrays; every other
    // link uses the superclass column.
    if (InternalMethods.asILinkPropInfoInternal(link).isEdgeLink())
    {
      return getEdgeForeignKeyId(((IEdgeLinkPropertyInfo)link));
    }
    else
    if (InternalMethods.asILinkPropInfoInternal(link).isOneToOneLink())
    {
      return getOneToOneForeignKeyId((IOneToOnePropInfoInternal) link);
    }
    else
    {
      return super.getForeignKeyId(link);
    }
  }

  @Override
  protected void setForeignKeyId(ILinkPropertyInfo linkProp, Key fkId, boolean internalChange)
  {
    // Writes follow the same three-way split as getForeignKeyId.
    if (InternalMethods.asILinkPropInfoInternal(linkProp).isEdgeLink())
    {
      setEdgeForeignKeyId(InternalMethods.asILinkPropInfoInternal(linkProp).asEdgeLink(), fkId);
    }
    else
    if (InternalMethods.asILinkPropInfoInternal(linkProp).isOneToOneLink())
    {
      setOneToOneForeignKeyId((IOneToOnePropInfoInternal) InternalMethods.asILinkPropInfoInternal(linkProp).asOneToOne(), fkId);
    }
    else
    {
      super.setForeignKeyId(linkProp, fkId, internalChange);
    }
  }


  /**
   * Intercept a setArrayValue call and turn it into a sequence of add calls
   * and remove calls.  In effect, we *always* enforce add semantics.
   */
  @Override
  protected void setArrayValue(IArrayPropertyInfo arrayProp, Object newArray)
  {
    // The old and new arrays are diffed as sets. For example, old {A, B} and new {B, C} remove A
    // and add C, leaving B untouched. Removals run before additions, and duplicates in the new
    // array collapse into one add.
    Object value = getRawFieldValue(arrayProp);
    Collection<? extends KeyableBean> oldBeans = Arrays.asList((KeyableBean[]) value);
    Collection<? extends KeyableBean> newBeans = Arrays.asList((KeyableBean[]) newArray);

    Set<KeyableBean> remove = new HashSet<KeyableBean>(oldBeans);
    Set<KeyableBean> add = new HashSet<KeyableBean>(newBeans);

    remove.removeAll(newBeans);
    for (KeyableBean bean : remove)
    {
      removeArrayElement(arrayProp, bean);
    }

    add.removeAll(oldBeans);
    for (KeyableBean bean : add)
    {
      addArrayElement(arrayProp, bean);
    }
  }

  /**
   * Reset the ID and public ID fields on the cloned row.
   */
  @Override
  protected void resetFieldsOnClone(EntityRow row)
  {
    // The clone is left without ID or public ID, so it gets a fresh identity rather than sharing
    // this bean's.
    super.resetFieldsOnClone(row);
    IEntityType type = getIntrinsicType();
    row.setColumnValue(InternalMethods.asIEntityTypeInternal(type).getIDProperty(), null);
    row.setColumnValue(InternalMethods.asIEntityTypeInternal(type).getPublicIdProperty(), null);
  }


  private Key getOneToOneForeignKeyId(IOneToOnePropInfoInternal oneToOneProp)
  {
    // An empty array gives null, a single element gives that element's chosen key, and more than
    // one element throws OneToOneException.
    List<KeyableBean> beans = loadArray(oneToOneProp.getArrayProperty());
    Key id = null;
    if (beans.size() > 0)
    {
      if (beans.size() > 1)
      {
        throw new OneToOneException(this, oneToOneProp, beans);
      }

      // The value is the element's getIdToSetForForeignKey result, which need not be the element's
      // own ID.
      id = ((AbstractKeyableBeanProxy) beans.get(0)).getIdToSetForForeignKey(oneToOneProp);
    }
    return id;
  }

  private Key getEdgeForeignKeyId(IEdgeLinkPropertyInfo edgeProp)
  {
    // The edge value is the foreign-entity link column of the single join entity; more than one
    // join entity throws IllegalArgumentException.
    List<KeyableBean> beans = loadArray(InternalMethods.asIEdgeLinkPropertyInfoInternal(edgeProp).getArrayProperty());
    Key id = null;
    if (beans.size() > 0)
    {
      if (beans.size() > 1)
      {
        throw new IllegalArgumentException("Edge table array for " + this + " had length " + beans.size());
      }

      id = (Key)InternalMethods.asKeyableBeanInternal(beans.get(0)).getRawFieldValue(InternalMethods.asIEdgeLinkPropertyInfoInternal(edgeProp).getForeignEntityLinkProperty());
    }
    return id;
  }

  private void setOneToOneForeignKeyId(IOneToOnePropInfoInternal oneToOneProp, Key id)
  {
    Key oldID = getOneToOneForeignKeyId(oneToOneProp);
    // The new key is compared with the current derived key (null-safe), and the change is applied
    // only when they differ.
    if (!ObjectUtils.equals(oldID, id))
    {
      changeOneToOne(oneToOneProp, oldID, id);
    }
  }

  protected void changeOneToOne(IOneToOnePropInfoInternal oneToOneProp, Key oldID, Key newID)
  {
    // The old target's associated property is cleared and the new target's is pointed at this
    // bean. Both targets are loaded by ID through this bean's bundle.
    if (oldID != null)
    {
      KeyableBean originalBean = getBundle().loadBean(oldID);
      originalBean.setFieldValue(InternalMethods.asIArrayPropInfoInternal(oneToOneProp.getArrayProperty()).getAssociatedProperty(), null);
    }

    if (newID != null)
    {
      KeyableBean fkBean = getBundle().loadBean(newID);
      fkBean.setFieldValue(InternalMethods.asIArrayPropInfoInternal(oneToOneProp.getArrayProperty()).getAssociatedProperty(), this);
    }
  }

  private void setEdgeForeignKeyId(IEdgeLinkPropertyInfo edgeProp, Key id)
  {
    Key oldID = getEdgeForeignKeyId(edgeProp);
    if (!ObjectUtils.equals(oldID, id))
    {
      changeEdgeForeignKey(edgeProp, id);
    }
  }

  protected void changeEdgeForeignKey(IEdgeLinkPropertyInfo edgeProp, Key newId)
  {
    // value isn't the same, add and delete the elements
    IArrayPropertyInfo arrayProp = InternalMethods.asIEdgeLinkPropertyInfoInternal(edgeProp).getArrayProperty();
    Collection<? extends KeyableBean> existingArray = Arrays.asList((KeyableBean[]) getRawFieldValue(arrayProp));
    int numElts = existingArray.size();
    // Assert.check fails on a non-null message, so the edge array must hold at most one join
    // entity.
    Assert.check(numElts <= 1 ? null : "Edge table array for " + this + " had length " + numElts);
    if (numElts > 0)
    {
      // The existing join entity is removed first. A null newId then leaves the link empty;
      // otherwise a new join entity links this owner to newId.
      KeyableBean bean = (KeyableBean) existingArray.iterator().next();
      removeArrayElement(arrayProp, bean);
    }

    if (newId != null)
    {
      // Create a new join entity and add it to the array.
      KeyableBean joinEntity = (KeyableBean)newLHSPathBeanInstance(InternalMethods.asIEdgeLinkPropertyInfoInternal(edgeProp).getJoinTableType());
      joinEntity.setFieldValue(InternalMethods.asIEdgeLinkPropertyInfoInternal(edgeProp).getOwnerLinkProperty(), this);
      joinEntity.setFieldValue(InternalMethods.asIEdgeLinkPropertyInfoInternal(edgeProp).getForeignEntityLinkProperty(), newId);
      addArrayElement(arrayProp, joinEntity);
    }
  }

  @Override
  public boolean isEmptyArray(IArrayPropertyInfo array)
  {
    // The emptiness check is answered by the bundle for the array keyed by this bean's ID.
    return ((EntityBundleImpl) getBundle()).isEmptyArray(array, ArrayDeltaKey.createKey(getID()));
  }

  @Override
  public List<KeyableBean> loadArray(IArrayPropertyInfo array)
  {
    EntityBundleImpl bundle = (EntityBundleImpl) getBundle();
    List<KeyableBean> beans = bundle.loadArray(array, ArrayDeltaKey.createKey(getID()));
    // Each element in the bundle's list is replaced in place by its beforeReturn result before the
    // list is handed out.
    for (int i = 0; i < beans.size(); i++)
    {
      BeanProxy bean = (BeanProxy) beans.get(i);
      beans.set(i, bean.beforeReturn());
    }
    return beans;
  }

  public void putInBundle()
  {
  }

  public boolean alwaysReserveID()
  {
    return false;
  }


  /**
   * Default hooks: both bundle overrides return null, alwaysReserveID returns false and
   * putInBundle does nothing; subclasses may override them.
   */
  public KeyableBean overrideBundleAdd(Bundle bundle)
  {
    return null;
  }

  public KeyableBean overrideBundleRemove(Bundle bundle)
  {
    return null;
  }

  @Override
  public boolean addArrayElement(IArrayPropertyInfo array, Bean element)
  {
    KeyableBean beanElem = (KeyableBean) element;
    // The cast above succeeds on null, so null is rejected here with a message naming the array.
    if (element == null)
    {
      throw new NullPointerException("Cannot add a null value to " + array.getName());
    }
    // The element's type must be the array's component type or a subtype of it.
    if (!InternalMethods.asIArrayPropInfoInternal(array).getComponentEntityType().isAssignableFrom(beanElem.getIntrinsicType()))
    {
      throw new IllegalArgumentException("Bean element " + beanElem + "(type " + beanElem.getIntrinsicType() + ") is not an instance of " +
                 InternalMethods.asIArrayPropInfoInternal(array).getComponentEntityType() + " and cannot be set on " + array.getName());
    }

    // An element marked for delete in its own bundle is passed through that bundle's add, and the
    // bean returned is used from then on.
    if (beanElem.getBundle() != null && InternalMethods.asBundleInternal(beanElem.getBundle()).isForDelete(beanElem.getID()))
    {
      beanElem = beanElem.getBundle().add(beanElem);
    }

    if (!getBundle().isReadOnly())
    { // bring the element into this bean's bundle via the array's associated property
      // In a bundle that is not read-only, the element is brought into this bundle through the
      // array's associated property; a read-only bundle skips this step.
      beanElem = addAssociatedBean(beanElem, InternalMethods.asIArrayPropInfoInternal(array).getAssociatedProperty());
    }

    ILinkPropertyInfo fkToContainer = InternalMethods.asIEntityPropInfoInternal(InternalMethods.asIArrayPropInfoInternal(array).getAssociatedProperty()).asLink();
    // The result is true only if the element's foreign key did not already point to this ID.
    // Re-adding a current member returns false but still rewrites its foreign key.
    boolean modifiedArray = !getID().equals(InternalMethods.asKeyableBeanInternal(beanElem).getRawFieldValue(fkToContainer));
    beanElem.setFieldValue(fkToContainer, getIdToSetForChildForeignKeyToContainer(array));
    return modifiedArray;
  }

  @Override
  public boolean removeArrayElement(IArrayPropertyInfo array, Bean element)
  {
    KeyableBean beanElem = (KeyableBean) element;
    Bundle bundle = getBundle();
    ILinkPropertyInfo linkProperty = InternalMethods.asIEntityPropInfoInternal(InternalMethods.asIArrayPropInfoInternal(array).getAssociatedProperty()).asLink();
    // Counts as a modification only for a non-null element that is not already being deleted and
    // whose foreign key points to this bean.
    boolean modifiedArray = (beanElem != null &&
                             !InternalMethods.asBundleInternal(bundle).isForDelete(beanElem.getID()) &&
                             getID().equals(InternalMethods.asKeyableBeanInternal(beanElem).getRawFieldValue(linkProperty)));
    if (beanElem != null)
    {
      // An element from another bundle is first added to this bundle. Removal then deletes the
      // element rather than just unlinking it.
      if (beanElem.getBundle() != bundle)
      {
        beanElem = bundle.add(beanElem);
      }

      beanElem.remove();
    }

    return modifiedArray;
  }

  /**
   * Also rolls back the assignment state of assignables.
   */
  @Override
  public void rollbackVersion()
  {
    super.rollbackVersion();
    // Assignable beans also roll back their assignment state after the row version rollback.
    if (this instanceof Assignable)
    {
      InternalMethods.asAssignableInternal((Assignable) this).handleAssignmentRollback();
    }
  }

  /**
   * @see AbstractEntityBeanProxy#afterBundleWritten()
   */
  @Override
  public void afterBundleWritten() {
    super.afterBundleWritten();
    // Assignable beans also commit their assignment state after the bundle write.
    if (this instanceof Assignable) {
      InternalMethods.asAssignableInternal((Assignable) this).handleAssignmentCommit();
    }
  }
}

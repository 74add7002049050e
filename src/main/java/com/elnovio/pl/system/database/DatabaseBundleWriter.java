/*
 * Prepares an entity bundle for a database commit in two phases: before ID generation it runs
 * pre-update rules, search denormalization events, effective-dated branch handling and optional
 * validation; after ID generation it generates messages and gives each new message a send order
 * and creation time. The stored commit options switch off pre-update rules, message generation and
 * bean change events. Messages without a primary object share one global counter that is read from
 * the database at most once per commit. Messages with a primary object are grouped by root type
 * and key, then numbered per key in a second pass. Message generation runs against a snapshot of
 * bundle statuses, so beans it adds, removes or moves between lists can be checked afterwards.
 */
package com.elnovio.pl.system.database;

import com.elnovio.commons.entity.BeanStatus;
import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.bundle.BundleWriter;
import com.elnovio.pl.system.bundle.ChangedBeans;
import com.elnovio.pl.system.bundle.ChangedBeansWriter;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.Rekey;
import com.elnovio.pl.system.bundle.validation.BundleBeanValidator;
import com.elnovio.pl.system.bundle.validation.RootValidatableBeansFinder;
import com.elnovio.pl.system.bundle.validation.RootValidatableBeansFinderImpl;
import com.elnovio.pl.system.bundle.validation.ValidationTriggerGraph;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.entity.KeyUtil;
import com.elnovio.pl.system.entity.proxy.EffDatedBranchProxy;
import com.elnovio.pl.system.integration.messaging.events.MessageGenerationContext;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.preupdate.PreUpdateHelper;
import com.elnovio.pl.system.transaction.CommitOptions;
import com.elnovio.pl.system.validation.ValidationManagerImpl;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.entity.IEntityType;
import gw.pl.messaging.entity.Message;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 *  Writer only used by the database layer
 */
public class DatabaseBundleWriter extends BundleWriter {
  /**
   * Fixed at construction and read for the pre-update, message generation and bean change event
   * switches, while validation reads the bundle's own commit options instead.
   */
  private CommitOptions _commitOptions;
  private BundleBeanValidator _bundleBeanValidator;
  private ValidationTriggerGraph _validationTriggerGraph;

  /**
   * Builds the default changed-bean writer from the same commit options this writer keeps.
   */
  public DatabaseBundleWriter(CommitOptions commitOptions, BundleBeanValidator beanValidator, ValidationTriggerGraph validationTriggerGraph) {
    this(new DatabaseChangedBeanWriter(commitOptions), commitOptions, beanValidator, validationTriggerGraph);
  }

  DatabaseBundleWriter(ChangedBeansWriter beanWriter, CommitOptions commitOptions, BundleBeanValidator bundleBeanValidator, ValidationTriggerGraph validationTriggerGraph) {
    // The internal fields callback is told whether version conflicts are ignored.
    super(beanWriter, DatabaseDependencies.getKeyGenerator(), new DBInternalFieldsCallback(commitOptions.ignoreVersionConflicts()));
    _commitOptions = commitOptions;
    _bundleBeanValidator = bundleBeanValidator;
    _validationTriggerGraph = validationTriggerGraph;
  }

  @Override
  protected void prepareBundleForWritePreIDGeneration(EntityBundleImpl bundle) {
    // One finder, built from the trigger graph, serves both the pre-update rules and the two
    // validation passes below.
    RootValidatableBeansFinder rootrootValidatableBeansFinder = new RootValidatableBeansFinderImpl(_validationTriggerGraph);
    // Pre-update rules and the after-pre-update event are skipped together when the options ignore
    // the rules.
    if (!_commitOptions.ignorePreUpdateRules()) {
      PreUpdateHelper.executePreUpdateRules(bundle, rootrootValidatableBeansFinder);
      bundle.fireAfterPreUpdate();
    }

    // The base preparation runs after the pre-update rules and before the denormalization event
    // and branch handling.
    super.prepareBundleForWritePreIDGeneration(bundle);

    bundle.fireAfterSearchDenormObjects();
    EffDatedBranchProxy.handleEffDatedBranchChanges(bundle);

    // Validation runs only when the commit options request it
    if (bundle.getCommitOptions().getValidationOption().shouldValidate()) {
      try {
        // The flag is cleared in the finally block even when validation throws, so it never stays
        // set for later work on this thread.
        ValidationManagerImpl.setIgnoreBundleRefreshForThread();

        // Recompute side effects.
        bundle.refresh();

        // Create a list of all beans that need validation, and validate for data type
        List beansForDatatypeValidation = rootrootValidatableBeansFinder.findRootBeansToValidateForDataType(bundle);
        // Data type validation runs on its own root bean list before the full bean validation.
        _bundleBeanValidator.validateBeanDataTypes(beansForDatatypeValidation);

        // Validate beans in the bundle
        List beansForValidation = rootrootValidatableBeansFinder.findRootBeansToValidate(bundle);
        _bundleBeanValidator.validateBeans(beansForValidation, bundle.getCommitOptions().getValidationOption());

        bundle.fireAfterValidation();
      }
      finally {
        ValidationManagerImpl.clearIgnoreBundleRefreshForThread();
      }
    }
  }

  @Override
  protected void prepareBundleForWritePostIDGeneration(EntityBundleImpl bundle, Rekey[] keyMap) {

    // Even when generation is skipped, messages already inserted in the bundle still get send
    // orders and creation times below.
    if (!_commitOptions.ignoreMessageGeneration()) {
      generateMessages(bundle);
    }

    // collect the newly inserted messages
    List<Message> messages = new ArrayList<Message>();
    // Picks up every inserted Message, including any that generateMessages just added to the
    // bundle.
    for (KeyableBean modifiedBean : bundle.getInsertedBeans()) {
      if (modifiedBean instanceof Message) {
        Message msg = (Message) modifiedBean;
        messages.add(msg);
      }
    }

    if (!messages.isEmpty()) {
      // first pass will collect messages that can't be sent order immediately
      Map<IEntityType, Map<Key, List<Message>>> secondPass = new HashMap<IEntityType, Map<Key, List<Message>>>();

      Date currentDateTime = PLDependencies.getSystemClock().getDateTime();
      // -1 marks the global counter as not yet read. Example: if the last stored send order is 7,
      // three new messages without a primary object get 8, 9 and 10; if the finder returns null
      // they get 1, 2 and 3.
      int sendOrder = -1;
      for (Message msg : messages) {
        // A message that already has a send order keeps it, but every new message is stamped with
        // the creation time.
        if (msg.getSendOrder() == null) {
          Key primaryObjectKey = msg.getPrimaryObjectKey();

          if (primaryObjectKey != null) {
            addAlternativePrimaryObject(secondPass, msg, primaryObjectKey);
          } else {
            // messages without a primary object use global ordering
            if (sendOrder == -1) {
              // get send order counter from database only once
              Integer sendOrderInt = PLDependencies.getMessageFinder().findLastMessageSendOrder(null);
              sendOrder = sendOrderInt == null ? 0 : sendOrderInt;
            }
            // increment counter and assign to message
            Integer value = ++sendOrder;
            InternalMethods.asMessageInternal(msg).setSendOrder(value);
          }
        }
        // All messages in this commit share one timestamp taken before the loop.
        InternalMethods.asMessageInternal(msg).setCreationTime(currentDateTime);
      } // end of for loop of all in-bundle new messages

      if (!secondPass.isEmpty()) {
        secondPassOnPrimaryObjects(bundle, secondPass);
      }
    } // end of if outer-loop-container has messages
  }

  /**
   * Groups messages first by the key's root type, then by key; the TreeMap keeps keys sorted, so
   * the second pass locks and numbers primary objects in key order, and each list keeps the
   * messages in bundle order.
   */
  private void addAlternativePrimaryObject(Map<IEntityType, Map<Key, List<Message>>> secondPass, Message msg, Key primaryObjectKey) {
    Map<Key, List<Message>> map = secondPass.get(primaryObjectKey.getRootType());
    if (map == null) {
      map = new TreeMap<Key, List<Message>>();
      secondPass.put(primaryObjectKey.getRootType(), map);
    }
    List<Message> list = map.get(primaryObjectKey);
    if (list == null) {
      list = new ArrayList<Message>();
      map.put(primaryObjectKey, list);
    }
    list.add(msg);
  }

  /**
   * The default primary type is handled first, then each alternative type; each handled type is
   * removed from the map, so any entry left belongs to a type that is not a primary object type
   * and causes an exception.
   */
  private void secondPassOnPrimaryObjects(EntityBundleImpl bundle, Map<IEntityType, Map<Key, List<Message>>> secondPass) {
    // attach sendOrder to alternative messages, locking alternate primary
    innerSecondPassOnPrimaryObjects(bundle, secondPass, PLDependencies.getMessagingHelper().getDefaultPrimaryObjectType());
    for (IEntityType key : PLDependencies.getMessagingHelper().getAlternativePrimaryObjectTypes()) {
      innerSecondPassOnPrimaryObjects(bundle, secondPass, key);
    }
    if (!secondPass.isEmpty()) {
      throw new IllegalStateException("This should not happen.  Entity type is not alternative primary: " + secondPass.keySet());
    }
  }

  private void innerSecondPassOnPrimaryObjects(EntityBundleImpl bundle, Map<IEntityType, Map<Key, List<Message>>> secondPass, IEntityType key) {
    // Removing rather than reading the entry is what lets the caller detect leftover types.
    Map<Key, List<Message>> map = secondPass.remove(key);
    if (map != null) {
      for (Map.Entry<Key, List<Message>> entry : map.entrySet()) {
        Key primaryObjectKey = entry.getKey();
        int sendOrder;
        // if the bundle contains new primary object need to set all message send order to 1..N
        if (!bundle.isForInsert(primaryObjectKey)) {
          // lock the primary object while reading its last send order
          ServerDependencies.getLockManagerFactory().getLockManager().acquireConcurrentReadLock(primaryObjectKey, "primary entity on message creation");
          Integer sendOrderInt = PLDependencies.getMessageFinder().findLastMessageSendOrder(primaryObjectKey);
          sendOrder = sendOrderInt == null ? 0 : sendOrderInt;
        } else {
          sendOrder = 0;
        }

        // attach sequential "send order" to the message
        for (Message msg : entry.getValue()) {
          // increment counter before use
          Integer value = ++sendOrder;
          InternalMethods.asMessageInternal(msg).setSendOrder(value);
        }
      } // end of for loop on alternative primary objects
    }
  }


  private Message[] generateMessages(EntityBundleImpl bundle) {
    // Custom bean events are taken out of the bundle before generation and handed to the
    // generation context.
    List customBeanEvents = MessageGenerationContext.removeBeanEvents(bundle, bundle.getCommitOptions().isCustomEventsForRemovedBeansEnabled());

    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.GENERATE_EVENTS);
    try {
      // The snapshot must be taken before generation so that the later checks can tell which beans
      // generation added or moved.
      Map bundleStatusMap = createSnapshotOfBundleStatus(bundle);

      ChangedBeans changedBeans = new ChangedBeans();
      // With bean change events ignored, an empty ChangedBeans is passed; otherwise inserted beans
      // are filtered through filterRuleVisibleBeans first.
      if (!_commitOptions.ignoreBeanChangeEvents()) {
        changedBeans = new ChangedBeans(
          filterRuleVisibleBeans(bundle.getInsertedBeans()),
          bundle.getUpdatedBeans(),
          bundle.getRemovedBeans());
      }
      Message[] msgs = null;

      // The generating flag is reset in the finally block even if the generator throws.
      bundle.setGeneratingMessages(true);
      try {
        MessageGenerationContext msgCtx = new MessageGenerationContext(bundle, changedBeans, customBeanEvents);
        msgs = PLDependencies.getMessageGenerator().generateMessages(msgCtx);
      } finally {
        bundle.setGeneratingMessages(false);
      }

      // Beans added during generation get IDs here, and the returned rekeys are applied to the key
      // maps of the generated messages.
      Rekey[] rekeys = executeBeanCallbacksAfterMessageGen(bundle, bundleStatusMap);

      if (msgs != null) {
        // replace bean keys in the generated messages
        for (Message msg : msgs) {
          InternalMethods.asMessageInternal(msg).rekeyKeyMap(rekeys);
        }
      }

      return msgs;
    } finally {
      Profiler.pop(profilerFrame);
    }

  }

  /**
   * Compares each bean's current list against the snapshot: a bean absent from the snapshot was
   * added by generation, so a removed one must be of a Message type, an updated one gets the
   * before-update callback, and an inserted one gets the before-insert callback and is queued for
   * an ID; a bean that is in the snapshot but now in a different list triggers beanChanged, which
   * throws.
   */
  private Rekey[] executeBeanCallbacksAfterMessageGen(EntityBundleImpl bundle, Map bundleStatusMap) {
    List<KeyableBean> toSetId = new ArrayList<KeyableBean>();

    Collection<KeyableBean> removed = bundle.getRemovedBeans();
    for (Iterator removedIterator = removed.iterator(); removedIterator.hasNext();) {
      KeyableBean bean = (KeyableBean) removedIterator.next();
      BeanStatus status = (BeanStatus) bundleStatusMap.get(bean.getID());
      if (status == null) {
        // Removal is allowed only when the bean's intrinsic type is assignable from the Message
        // type.
        if (!bean.getIntrinsicType().isAssignableFrom(Message.TYPE.get())) {
          throw new IllegalStateException("Can't remove a bean during message generation: " + bean);
        }
      } else if (!status.isDelete()) {
        beanChanged(bean, "remove", status);
      }
    }

    Collection<KeyableBean> updated = bundle.getUpdatedBeans();
    for (Iterator updatedIterator = updated.iterator(); updatedIterator.hasNext();) {
      KeyableBean bean = (KeyableBean) updatedIterator.next();
      BeanStatus status = (BeanStatus) bundleStatusMap.get(bean.getID());
      if (status == null) {
        _internalFieldsCallback.beforeUpdate(bean);
      } else if (!status.isUpdate()) {
        beanChanged(bean, "update", status);
      }
    }

    Collection<KeyableBean> inserted = bundle.getInsertedBeans();
    for (Iterator insertedIterator = inserted.iterator(); insertedIterator.hasNext();) {
      KeyableBean bean = (KeyableBean) insertedIterator.next();
      BeanStatus status = (BeanStatus) bundleStatusMap.get(bean.getID());
      if (status == null) {
        _internalFieldsCallback.beforeInsert(bean);
        toSetId.add(bean);
      } else if (!status.isInsert()) {
        beanChanged(bean, "insert", status);
      }
    }

    return setIds(bundle, toSetId);
  }

  /**
   * Always throws; the descriptive fields are read inside a try so that a failure while reading
   * them leaves "<unknown>" instead of hiding the original state error.
   */
  private void beanChanged(KeyableBean bean, String action, BeanStatus status) {
    String id = KeyUtil.encodeIdToString(bean);
    String displayName = "<unknown>";
    String bundle = "<unknown>";
    String changedFields = "<unknown>";
    try {
      displayName = bean.getDisplayName();
      bundle = bean.getBundle().toString();
      changedFields = bean.getChangedFields().toString();
    } catch (Exception ignore) {
    }
    throw new IllegalStateException("Can't " + action + " bean that was in bundle for " + status +
      ". Bean id = " + id +
      " display name = " + displayName +
      " changed fields = " + changedFields + " bundle = " + bundle);
  }

  /**
   * Records statuses by bean ID in the order removed, updated, inserted, so an ID that appears in
   * more than one list keeps the later status, with insert winning over the others.
   */
  private Map createSnapshotOfBundleStatus(EntityBundleImpl bundle) {
    Map bundleStatusMap = new HashMap();
    Collection<KeyableBean> removed = bundle.getRemovedBeans();
    for (Iterator removedIterator = removed.iterator(); removedIterator.hasNext();) {
      KeyableBean bean = (KeyableBean) removedIterator.next();
      bundleStatusMap.put(bean.getID(), BeanStatus.DELETE);
    }
    Collection<KeyableBean> updated = bundle.getUpdatedBeans();
    for (Iterator updatedIterator = updated.iterator(); updatedIterator.hasNext();) {
      KeyableBean bean = (KeyableBean) updatedIterator.next();
      bundleStatusMap.put(bean.getID(), BeanStatus.UPDATE);
    }
    Collection<KeyableBean> inserted = bundle.getInsertedBeans();
    for (Iterator insertedIterator = inserted.iterator(); insertedIterator.hasNext();) {
      KeyableBean bean = (KeyableBean) insertedIterator.next();
      bundleStatusMap.put(bean.getID(), BeanStatus.INSERT);
    }
    return bundleStatusMap;
  }

}

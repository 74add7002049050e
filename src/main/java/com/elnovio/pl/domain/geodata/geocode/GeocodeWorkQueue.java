/*
 * Runs batch geocoding of addresses as a distributed work queue. The finder selects the keys of
 * addresses whose geocode status equals TC_NONE and that are the primary address of a user-subtype
 * contact. The creator wraps each key in a GeocodeWorkItem. The worker reloads the address in its
 * own bundle, geocodes it synchronously and commits. An address that is not committed keeps its
 * old status, so a later run finds it again; that is how retries happen.
 */
package com.elnovio.pl.domain.geodata.geocode;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.validation.BundleValidationOption;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.exception.ConcurrentDataChangeException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.CommitOptions;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.api.database.IQueryBeanResult;
import gw.api.geocode.GeocodeUtils;
import gw.entity.IEntityPropertyInfo;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.GeocodeWorkItem;
import gw.pl.contact.typekey.GeocodeStatus;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;

import java.util.Iterator;

public class GeocodeWorkQueue extends WorkQueue<Key, GeocodeWorkItem> {

  public GeocodeWorkQueue() {
    this(BatchProcessType.TC_GEOCODE.get());
  }

  /**
   * Protected so a subclass can run the same flow under another batch process type. Overriding
   * createQueryForFinder and getGeocodeStatusProperty as well lets it point the finder at other
   * rows.
   */
  protected GeocodeWorkQueue(final BatchProcessType batchProcessType) {
    super(batchProcessType, GeocodeWorkItem.TYPE.get());
  }

  @Override
  public WorkQueueTargetFinder<Key> getFinder(final Object... args) {
    return new WorkQueueTargetFinder<Key>() {
      @Override
      public Iterator<Key> findTargets() {
        final Query query = createQueryForFinder();
        // Only rows still at TC_NONE are selected, so an address leaves the queue once a commit
        // stores any other status.
        query.getPrimaryTableObject().getRestriction().compareEquals(getGeocodeStatusProperty(), GeocodeStatus.TC_NONE.get(), false);
        IQueryBeanResult processor = query.getProcessor();
        return processor.keyIterator();
      }

      @Override
      public boolean shouldProcessItem(final Key target) {
        return true;
      }
    };
  }

  @Override
  public WorkItemCreator<Key, GeocodeWorkItem> getWorkItemCreator() {
    return new WorkItemCreator<Key, GeocodeWorkItem>() {
      @Override
      public GeocodeWorkItem createWorkItem(final Key target, final BatchProcessType queueType, final Bundle bundle) {
        GeocodeWorkItem geocodeWorkItem = GeocodeWorkItem.TYPE.newInstance(bundle);
        // Only the address key is stored; the worker reloads the bean from it in a fresh bundle.
        InternalMethods.asGeocodeWorkItemInternal(geocodeWorkItem).setAddressID(target);
        return geocodeWorkItem;
      }
    };
  }

  protected Query createQueryForFinder() {
    final Query query = new QueryImpl<Address>(Address.TYPE.get());
    // The reverse join goes from Address back to Contact through a subquery on the primary-address
    // link, so addresses reached only through other links are not selected.
    final TableObject contact = query.getPrimaryTableObject().getRestriction().reverseJoinThroughSubquery(Contact.PRIMARYADDRESS_PROP.get());
    contact.getRestriction().compareEquals(Contact.SUBTYPE_DYNPROP.get(Contact.TYPE.get()), gw.pl.contact.typekey.Contact.TC_USERCONTACT.get(), false);    //only addresses that are the primary address of a user contact
    return query;
  }

  protected IEntityPropertyInfo getGeocodeStatusProperty() {
    return Address.GEOCODESTATUS_PROP.get();
  }

  @Override
  public DistributedWorker<GeocodeWorkItem> createWorker() {
    return new DistributedWorker<GeocodeWorkItem>() {
      protected Key getAddressID(final GeocodeWorkItem workItem) {
        return InternalMethods.asGeocodeWorkItemInternal(workItem).getAddressID();
      }

      @Override
      public void workItemFailed(final GeocodeWorkItem workItem) { /* do nothing */ }

      @Override
      public void logStackTraceForWorkItem(final GeocodeWorkItem workItem, final Throwable throwable) { /* do nothing */ }

      @Override
      public void processWorkItem(final GeocodeWorkItem item) {
        EntityBundleImpl bundle = new EntityBundleImpl();
        // These options skip bean change events, message generation, validation and pre-update
        // rules, so committing the geocode results triggers none of that processing.
        CommitOptions co = new CommitOptions();
        co.setIgnoreBeanChangeEvents(true);
        co.setIgnoreMessageGeneration(true);
        co.setValidationOption(BundleValidationOption.DONT_VALIDATE);
        co.setIgnorePreUpdateRules(true);
        bundle.setCommitOptions(co);
        final Address bean = (Address) bundle.loadBean(getAddressID(item));
        assert bean != null;

        try {
          // Force geocoding to occur now, so that we can catch errors before commit.
          bean.geocodeSynchronouslyIfNecessary();
        } catch (final RuntimeException e) {
          // A non-failure status after the exception means the attempt did not finish. The method
          // then returns without committing, the address keeps its old status, and the next run
          // picks it up again. A plugin that is not enabled or not started gets an extra localized
          // warning first.
          if (!GeocodeUtils.isFailureStatus(bean.getGeocodeStatus())) {
            if (e instanceof GeocodeUtils.GeocodePluginNotEnabledException) {
              PLLoggerCategory.GEODATA.warn(PLDisplayKeys.Java_Geocode_Plugin_Not_Enabled.localize(), e);
            } else if (e instanceof GeocodeUtils.GeocodePluginNotStartedException) {
              PLLoggerCategory.GEODATA.warn(PLDisplayKeys.Java_Geocode_Plugin_Not_Started.localize(), e);
            }
            PLLoggerCategory.GEODATA.warn("Error in geocode process for bean '" + bean.toString() + "' will retry on next run of Geocode Writer: " + e.getMessage(), e);
            return;
          }
          // A failure status is kept: control falls through to the commit, so the failure status
          // is stored rather than discarded.
          PLLoggerCategory.GEODATA.warn("Geocode process returned FAILED for bean '" + bean.toString() + "': " + e.getMessage(), e);
        }

        try {
          bundle.commit();
        } catch (final ConcurrentDataChangeException e) {
          PLLoggerCategory.GEODATA.warn("Failed to commit geocoded bean '" + bean.toString() + "' (we'll retry on the next run of the writer): " + e.getMessage());
          // Intentionally swallow exception
        }
      }
    };
  }
}

/*
 * Builds compacted phone normalizer work items. Setup returns one action per entity type in the
 * plugin's phone mapper entries, and each action queries the keys of rows whose phone numbers
 * still need normalizing. Keys are grouped into lists of the plugin's partition size, and each
 * list becomes one work item holding the IDs as a space-separated string. Items are committed in
 * bundles of the plugin's bundle size, and the distributed worker manager is notified after each
 * commit.
 */
package com.elnovio.pl.domain.phone;

import com.google.common.collect.Iterators;
import com.elnovio.pl.system.batchprocessing.BatchProcessAction;
import com.elnovio.pl.system.batchprocessing.MultiPhaseBatchProcess;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.impl.IDChunkingProcessor;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.database.BooleanExpression;
import gw.api.database.IQueryBeanResult;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.database.Restriction;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.util.phone.EntityPhoneMapper;
import gw.api.util.phone.PhoneColumnProperties;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.geodata.phone.typekey.PhoneCountryCode;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.workqueue.entity.PhoneNormalizerWorkItem;
import gw.plugin.Plugins;
import gw.plugin.phone.IPhoneNormalizerPlugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

public class CompactedPhoneNormalizerBatchProcess extends MultiPhaseBatchProcess {

  private static final Logger LOGGER = PLLoggerCategory.WORK_QUEUE;

  /**
   * Field initializers run before the constructor body, so the constructor can already read both
   * sizes from the plugin.
   */
  private IPhoneNormalizerPlugin plugin = Plugins.get(IPhoneNormalizerPlugin.class);

  private IEntityType _workItemType;

  /**
   * Number of work items per committed bundle; must be non-zero, because it is the divisor in the
   * commit check of the writer loop.
   */
  private final int BUNDLE_SIZE;
  /**
   * Number of target keys compacted into one work item; also passed as the chunk size of the key
   * query.
   */
  private final int PARTITION_SIZE;

  /**
   * Separator between IDs in a work item's target ID string; the worker splits on this same
   * constant.
   */
  public static final char SEPARATOR_CHAR = ' ';

  public CompactedPhoneNormalizerBatchProcess(BatchProcessType batchProcessType, IEntityType workItemType) {
    super(batchProcessType);
    _workItemType = workItemType;
    this.BUNDLE_SIZE = plugin.getBundleSize();
    this.PARTITION_SIZE = plugin.getWorkItemPartitionSize();
  }

  @Override
  protected List<BatchProcessAction> setup() throws Exception {
    List<BatchProcessAction> processList = new ArrayList<>();
    for (Map.Entry<IEntityType, List<EntityPhoneMapper>> entrySet : plugin.getEntityPhoneMapperEntries().entrySet()) {
      IEntityType type = entrySet.getKey();
      processList.add(createBatchProcessAction(type));
    }
    return Collections.unmodifiableList(processList);
  }

  private BatchProcessAction createBatchProcessAction(final IEntityType targetType, final Object... args) {

    BatchProcessAction action = new BatchProcessAction() {
      @Override
      public void act() {
        IQueryBeanResult<KeyableBean> result = generateQueryForEntityMap(targetType);

        InternalMethods.asIQueryResultInternal(result)
                .setChunkingProcessor(new IDChunkingProcessor(PARTITION_SIZE));

        Iterator<Key> keyIterator = result.keyIterator();
        // Guava groups the keys lazily, and the last list may be shorter: with a size of 3 and
        // keys 1 to 7, the lists are [1,2,3], [4,5,6] and [7].
        Iterator<List<Key>> partitionedIterator = Iterators.partition(keyIterator, PARTITION_SIZE);
        Bundle bundle = new EntityBundleImpl();
        ProfilerFrame frame = Profiler.push(ProfilerTag.WORK_QUEUE_WRITER_LOOP_PHASE);

        try {
          // Termination is checked only between partitions; items already in the open bundle when
          // it is requested are still committed after the loop.
          while (partitionedIterator.hasNext() && !CompactedPhoneNormalizerBatchProcess.this.isTerminateRequested()) {
            List<Key> keyList = partitionedIterator.next();
            // For keys printing as 101, 102 and 103 this gives "101 102 103"; the worker parses
            // each token with Long.parseLong, so each key's string form must be its numeric ID.
            String keyString = StringUtils.join(keyList, SEPARATOR_CHAR);

            PhoneNormalizerWorkItem item = createWorkItem(keyString, CompactedPhoneNormalizerBatchProcess.this.getType(), targetType, bundle);
            InternalMethods.asPhoneNormalizerWorkItemInternal(item).setProcessHistory(CompactedPhoneNormalizerBatchProcess.this.getProcessHistory());
            item.initialize(PLDependencies.getSystemClock().getDateTime());
            // Each item adds a bean to the bundle, so this fires every BUNDLE_SIZE items: with a
            // size of 100, the 100th item makes the count 100, those 100 are committed and
            // counted, and a fresh bundle starts.
            if (InternalMethods.asBundleInternal(bundle).getBeansInBundle().size() % BUNDLE_SIZE == 0) {
              int bundleSize = InternalMethods.asBundleInternal(bundle).getBeansInBundle().size();
              try {
                bundle.commit();
                CompactedPhoneNormalizerBatchProcess.this.incrementOperationsCompletedBy(bundleSize);
                PLDependencies.getDistributedWorkerManager().notifyExecutor(CompactedPhoneNormalizerBatchProcess.this.getType());
                bundle = new EntityBundleImpl();
              } catch (RuntimeException e) {
                LOGGER.error("Exception occurred in batch process " + CompactedPhoneNormalizerBatchProcess.this.getType() + " processing item: " + item, e);
                CompactedPhoneNormalizerBatchProcess.this.incrementOperationsFailed();
                CompactedPhoneNormalizerBatchProcess.this.incrementOperationsFailedReasons(e.getLocalizedMessage());
              }
            }
          }

          // Commits whatever remains after the loop; if the last loop commit had just started a
          // fresh bundle, this commits an empty one and adds 0.
          int bundleSize = InternalMethods.asBundleInternal(bundle).getBeansInBundle().size();
          bundle.commit();
          PLDependencies.getDistributedWorkerManager().notifyExecutor(CompactedPhoneNormalizerBatchProcess.this.getType());
          CompactedPhoneNormalizerBatchProcess.this.incrementOperationsCompletedBy(bundleSize);
        } finally {
          Profiler.pop(frame);
        }
      }

      @Override
      public String getDescription() {
        return "Phone normalizer batch process";
      }

      @Override
      public ProfilerTag getProfilerTag() {
        return ProfilerTag.PHONE_NORMALIZER_WORK_QUEUE;
      }

      // The item is created inside the given bundle, so it is committed along with it.
      private PhoneNormalizerWorkItem createWorkItem(String key, BatchProcessType queueType, IEntityType targetType, Bundle bundle) {
        PhoneNormalizerWorkItem item = PhoneNormalizerWorkItem.TYPE.newInstance(bundle);
        item.setQueueType(queueType);
        item.setEntityTypeName(targetType.getName());
        item.setFieldValue(PhoneNormalizerWorkItem.TARGETIDS_PROP.get(), key);
        LOGGER.debug("Compacted Keys: " + key);
        return item;
      }

      protected IQueryBeanResult<KeyableBean> generateQueryForEntityMap(IEntityType rootType) {
        final List<EntityPhoneMapper> entityMapperList = plugin.getEntityPhoneMapperForIEntityType(targetType);

        Query<KeyableBean> query = Queries.createQuery(rootType);
        // Each phone column adds one AND group inside the outer OR, so a row matches when any
        // column has a number and a country code that is null or unparseable.
        query.or(new BooleanExpression<KeyableBean>() {
          public void execute(Restriction<KeyableBean> or1) {
            for (final EntityPhoneMapper entityMapper : entityMapperList) {
              for (final PhoneColumnProperties phoneProp : entityMapper.getColumnList()) {
                or1.and(new BooleanExpression<KeyableBean>() {
                  public void execute(Restriction<KeyableBean> and1) {
                    and1.compare(and1.getColumnRef((IEntityPropertyInfo) phoneProp.getPhoneNumber().getPropertyInfo()), Relop.NotEquals, null);
                    and1.or(new BooleanExpression<KeyableBean>() {
                      public void execute(Restriction<KeyableBean> or2) {
                        // Unparseable codes are included, so rows that the worker reverts to
                        // unparseable are selected again by a later run.
                        or2.compare(or2.getColumnRef((IEntityPropertyInfo) phoneProp.getPhoneCountryCode().getPropertyInfo()), Relop.Equals, null);
                        or2.compare(or2.getColumnRef((IEntityPropertyInfo) phoneProp.getPhoneCountryCode().getPropertyInfo()), Relop.Equals, PhoneCountryCode.TC_UNPARSEABLE.get());
                      }
                    });
                  }
                });
              }
            }
          }
        });
        return query.select();
      }
    };
    return action;
  }
}

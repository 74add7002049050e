/*
 * Normalizes the phone numbers of the entities named in one compacted work item. It rebuilds keys
 * from the item's space-separated ID string and loads the beans. It then runs the plugin's
 * normalizer on each one and commits them together with events, messages, pre-update rules and
 * validation turned off. If that fails with a data type or validation error, each bean is retried
 * in a bundle of its own. A failing phone column set is logged, then put back to its original
 * number and extension with the country code marked unparseable.
 */
package com.elnovio.pl.domain.phone;

import com.google.common.collect.Lists;
import com.elnovio.pl.metadata.datatype2.PLDataTypeException;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.validation.BundleValidationOption;
import com.elnovio.pl.system.bundle.validation.DisplayableEntityValidationException;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.CommitOptions;
import com.elnovio.pl.system.workqueue.DistributedWorker;

import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.util.phone.EntityPhoneMapper;
import gw.api.util.phone.PhoneColumnProperties;
import gw.api.validation.FieldValidation;
import gw.api.validation.ValidationExecutionResult;
import gw.api.validation.ValidationIssue;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.TypeSystem;
import gw.pl.geodata.phone.typekey.PhoneCountryCode;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.workqueue.entity.PhoneNormalizerWorkItem;
import gw.plugin.Plugins;
import gw.plugin.phone.IPhoneNormalizerPlugin;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;

public class CompactedPhoneNormalizerWorker implements DistributedWorker<PhoneNormalizerWorkItem> {

  private final IPhoneNormalizerPlugin plugin;

  public CompactedPhoneNormalizerWorker() {
    this.plugin = Plugins.get(IPhoneNormalizerPlugin.class);
  }

  @Override
  public void processWorkItem(PhoneNormalizerWorkItem item) throws Exception {
    ProfilerFrame frame = Profiler.push(ProfilerTag.PHONE_NORMALIZER_WORK_QUEUE_WORK_ITEM);
    EntityBundleImpl entityBundle = new EntityBundleImpl();
    try {
      // These options skip bean change events, message generation, pre-update rules and validation
      // for the commit; commitIndividualBean sets the same ones.
      CommitOptions options = entityBundle.getCommitOptions();
      options.setIgnoreBeanChangeEvents(true);
      options.setIgnoreMessageGeneration(true);
      options.setIgnorePreUpdateRules(true);
      options.setValidationOption(BundleValidationOption.DONT_VALIDATE);
      entityBundle.setCommitOptions(options);

      List<KeyableBean> beanList = extractBeanListFromItem(item);

      for (KeyableBean bean : beanList) {
        // The plugin edits the instance that add returns, not the loaded bean itself.
        KeyableBean keyableBean = entityBundle.add(bean);
        plugin.normalizePhoneNumbersInBean(keyableBean);
      }
      entityBundle.commit();
    } catch (Exception e) {
      // Only these two failure types lead to the per-bean retry, over whatever beans were added
      // before the failure, which is none if loading failed. Any other exception, such as a
      // NumberFormatException from a bad ID token, is wrapped and rethrown.
      if (e instanceof PLDataTypeException || e instanceof DisplayableEntityValidationException) {
        separateBundleAndCommitIndividually(entityBundle);
        return;
      } else {
        throw new RuntimeException(e);
      }
    } finally {
      Profiler.pop(frame);
    }
  }

  /**
   * Commits each bean of the given bundle in a bundle of its own, so that
   * a bean that fails to commit does not keep the others from being saved.
   *
   * @param bundle an EntityBundleImpl containing potentially dirty beans
   */
  private void separateBundleAndCommitIndividually(EntityBundleImpl bundle) {
    Collection<KeyableBean> bundleOBeans = bundle.getBeansInBundle();
    for (KeyableBean bean : bundleOBeans) {
      commitIndividualBean(bean);
    }
  }

  /**
   * Retries recursively after reverting the offending phone column set. If a failure names no
   * phone number field, nothing gets reverted and that bean is not saved. Exceptions of any
   * other type are swallowed, and that bean is not saved.
   */
  private void commitIndividualBean(KeyableBean bean) {
    // A fresh bundle is made per attempt, so a retry after reverting does not reuse the bundle
    // whose commit failed.
    EntityBundleImpl newBundle = new EntityBundleImpl();
    CommitOptions options = newBundle.getCommitOptions();
    options.setIgnoreBeanChangeEvents(true);
    options.setIgnoreMessageGeneration(true);
    options.setIgnorePreUpdateRules(true);
    options.setValidationOption(BundleValidationOption.DONT_VALIDATE);
    newBundle.setCommitOptions(options);
    newBundle.add(bean);
    try {
      newBundle.commit();
    } catch (Exception e) {
      // Each retry recurses with the same bean after the revert, so it ends once a commit succeeds
      // or a failure names no phone number field.
      if (e instanceof PLDataTypeException) {
        IPropertyInfo propInfo = ((PLDataTypeException) e).getProperty();
        if (isPhoneNumberField(bean, propInfo.getName())) {
          revertOffendingFieldSet(bean, propInfo.getName());
          commitIndividualBean(bean);
        }
      } else if (e instanceof DisplayableEntityValidationException) {
        ValidationExecutionResult[] results = ((DisplayableEntityValidationException) e).getResults();
        boolean reverted = false;
        for (ValidationExecutionResult result : results) {
          ValidationIssue[] issues = result.getIssues();
          for (ValidationIssue issue : issues) {
            if (issue instanceof FieldValidation) {
              FieldValidation fv = (FieldValidation) issue;
              String badFieldName = fv.getFieldName();
              // The revert is tried for every field issue, but it changes nothing unless the name
              // is a phone number field, and only such names set the retry flag; issues that are
              // not FieldValidation are ignored.
              revertOffendingFieldSet(bean, badFieldName);
              reverted |= isPhoneNumberField(bean, badFieldName);
            }
          }
        }
        if (reverted) {
          commitIndividualBean(bean);
        }
      }
    }
  }

  private boolean isPhoneNumberField(KeyableBean bean, String fieldName) {
    // Only the number property of each column set is matched, so a country code or extension field
    // name returns false; mappers are looked up by the bean's root type.
    for (EntityPhoneMapper mapper : plugin.getEntityPhoneMapperForIEntityType(bean.getIntrinsicType().getRootType())) {
      for (PhoneColumnProperties prop : mapper.getColumnList()) {
        if (prop.getPhoneNumber().getPropertyInfo().getName().equals(fieldName)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * For the phone column set whose number field has the given name, logs the bean,
   * marks the country code as unparseable and restores the original number and
   * extension.
   *
   * @param bean the bean being normalized
   * @param fieldName the field name of a phone number
   */
  private void revertOffendingFieldSet(KeyableBean bean, String fieldName) {
    List<EntityPhoneMapper> mapperList = plugin.getEntityPhoneMapperForIEntityType(bean.getIntrinsicType().getRootType());
    for (EntityPhoneMapper mapper : mapperList) {
      for (PhoneColumnProperties prop : mapper.getColumnList()) {
        if (prop.getPhoneNumber().getPropertyInfo().getName().equals(fieldName)) {
          // Original values are read before anything is set, and the error message is built before
          // the sets, so the log shows the failing number rather than the restored one.
          String originalPhoneNumber = (String) bean.getOriginalValue((IEntityPropertyInfo) prop.getPhoneNumber().getPropertyInfo());
          String originalExtension = (String) bean.getOriginalValue((IEntityPropertyInfo) prop.getPhoneExtension().getPropertyInfo());
          PLLoggerCategory.GLOBALIZATION_PHONE_NORMALIZER.error(generateErrorMessage(bean, prop));
          // An unparseable code keeps the row inside the batch process query, which also selects
          // unparseable codes.
          prop.getPhoneCountryCode().set(bean, PhoneCountryCode.TC_UNPARSEABLE.get());
          prop.getPhoneExtension().set(bean, originalExtension);
          prop.getPhoneNumber().set(bean, originalPhoneNumber);
        }
      }
    }
  }

  /**
   * Static, so the cache is shared by every worker instance in the JVM; entries are never removed.
   */
  private static Map<String, IEntityType> entityTypeCache = new ConcurrentHashMap<>();

  private List<KeyableBean> extractBeanListFromItem(PhoneNormalizerWorkItem item) {
    String entityName = item.getEntityTypeName();
    IEntityType entityType = null;

    // Cache entity types to avoid repeated type system lookups.
    if (entityTypeCache.containsKey(entityName)) {
      entityType = entityTypeCache.get(entityName);
    } else {
      entityType = (IEntityType) TypeSystem.getByFullName(entityName);
      entityTypeCache.put(entityName, entityType);
    }

    List<Key> keyList = Lists.newArrayList();
    String keyStrings = (String) item.getFieldValue(PhoneNormalizerWorkItem.TARGETIDS_PROP.get());
    // commons-lang split drops empty tokens, so repeated separators do no harm; for "101 102" this
    // yields keys with IDs 101 and 102 of the item's entity type.
    String[] keysArray = StringUtils.split(keyStrings, CompactedPhoneNormalizerBatchProcess.SEPARATOR_CHAR);
    for (String keyStr : keysArray) {
      Key key = new Key(entityType, Long.parseLong(keyStr));
      keyList.add(key);
    }
    // Beans are loaded through the shared entity source; processWorkItem then adds each one to its
    // own bundle.
    return PLDependencies.getCommonDependencies().getEntitySource().loadBeans(keyList);
  }

  @Override
  public void logStackTraceForWorkItem(PhoneNormalizerWorkItem workItem, Throwable throwable) {
  }

  @Override
  public void workItemFailed(PhoneNormalizerWorkItem workItem) {

  }

  /**
   * Produces semicolon-separated name,value pairs, such as
   * "public_id,P;display_name,D;phone_number_column,C;phone_number,N", with the number read from
   * the bean at call time.
   */
  private String generateErrorMessage(KeyableBean bean, PhoneColumnProperties columnProps) {
    String phoneNumber = columnProps.getPhoneNumber().get(bean);
    StringBuffer sb = new StringBuffer();
    sb.append("public_id,");
    sb.append(bean.getPublicID());
    sb.append(";");
    sb.append("display_name,");
    sb.append(bean.getDisplayName());
    sb.append(";");
    sb.append("phone_number_column,");
    sb.append(columnProps.getPhoneNumber().getPropertyInfo().getName());
    sb.append(";");
    sb.append("phone_number,");
    sb.append(phoneNumber);
    return sb.toString();
  }
}

/*
 * Wraps a plugin in a dynamic proxy that forwards each call to it. If the return value is a
 * keyable bean, the proxy walks the bean graph reachable from it and marks each new bean as not
 * persisting. For contact search results, each contact held inside the result is walked as well.
 * The entity types to traverse are computed once per handler from metadata: overlap-table types
 * plus types that are not persistent, not interfaces and not views.
 */
package com.elnovio.pl.domain.contact.impl;

import com.google.common.collect.Lists;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.bundle.BeanGraphTraverser;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityType;
import gw.pl.archiving.entity.OverlapTable;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactSearchResult;
import gw.pl.contact.entity.ExtContactSrchResult;
import gw.pl.persistence.core.entity.KeyableBean;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

/**
 * Exposes a plugin via an interface that will mark the plugin's return
 * values as "not persisting" (see BeanProxy.markAsNotPersisting()). Includes
 * handling of hidden contacts that are available in ContactSearchResult and
 * ExtContactSrchResult results.
 */
class NonPersistentBeanReturningPlugin implements InvocationHandler {

  /**
   * Returned for results that hold no contacts, so no array is allocated per call.
   */
  private static final Contact[] EMPTY_CONTACT_ARRAY = new Contact[0];

  private final Object _plugin;
  private final IEntityType[] _typesToTraverse;

  /**
   * The proxy implements only the given interface and is defined in the plugin's class loader; the
   * plugin must not be null.
   */
  public static Object get(Class contactPluginInterface, Object contactPlugin) {
    return Proxy.newProxyInstance(
      contactPlugin.getClass().getClassLoader(),
      new Class[] {contactPluginInterface},
      new NonPersistentBeanReturningPlugin(contactPlugin)
    );
  }

  private NonPersistentBeanReturningPlugin(Object plugin) {
    _plugin = plugin;
    // Computed for each handler, so every proxy built scans all entity types in the metadata.
    _typesToTraverse = typesToTraverse();
  }

  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    Object result;
    try {
      // Reflection wraps anything the plugin throws; unwrapping rethrows the plugin's own
      // exception, so callers see it unchanged.
      result = method.invoke(_plugin, args);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
    // Results that are not keyable beans, including null, are returned untouched.
    if (result instanceof KeyableBean) {
      markResultsAsNonPersistent((KeyableBean) result);
    }
    return result;
  }

  private void markResultsAsNonPersistent(KeyableBean result) {
    // The result bean is walked first; then each contact it holds is walked as a separate root.
    markContactGraphAsNonPersistent(result);
    for (Contact resultContact : getHiddenContacts(result)) {
      markContactGraphAsNonPersistent(resultContact);
    }
  }

  private void markContactGraphAsNonPersistent(KeyableBean graphRoot) {
    new MarkAsNonPersistingTraverser(graphRoot).traverseIncluding(_typesToTraverse);
  }

  private Contact[] getHiddenContacts(KeyableBean resultBean) {
    // Only these two result types hold contacts; any other bean yields the shared empty array, so
    // the loop does nothing.
    if (resultBean instanceof ContactSearchResult) {
      return ((ContactSearchResult) resultBean).getResults();
    } else if (resultBean instanceof ExtContactSrchResult) {
      return ((ExtContactSrchResult) resultBean).getResults();
    } else {
      return EMPTY_CONTACT_ARRAY;
    }
  }

  private static class MarkAsNonPersistingTraverser extends BeanGraphTraverser {

    public MarkAsNonPersistingTraverser(KeyableBean rootBean) {
      super(rootBean);
    }

    @Override
    protected void traversed(KeyableBean bean) {
      // Only new beans are marked as not persisting.
      if (bean.isNew()) {
        // Assumes every traversed new bean is a BeanProxy; any other type would throw
        // ClassCastException.
        BeanProxy beanProxy = (BeanProxy)bean;
        beanProxy.markAsNotPersisting();
      }
    }
  }

  private static IEntityType[] typesToTraverse() {
    List<IEntityType> typesToTraverse = Lists.newArrayList();
    for (IEntityType entityType : MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes()) {
      // For example, a type that is not persistent, not an interface and not a view is included,
      // while a persistent type that is not an overlap table is skipped.
      if (OverlapTable.TYPE.get().isAssignableFrom(entityType) || isNonPersistentEntity(entityType)) {
        typesToTraverse.add(entityType);
      }
    }
    return typesToTraverse.toArray(new IEntityType[typesToTraverse.size()]);
  }

  private static boolean isNonPersistentEntity(IEntityType entityType) {
    return !InternalMethods.asIEntityTypeInternal(entityType).isPersistent()
      && !entityType.isInterface()
      && !InternalMethods.asIEntityTypeInternal(entityType).isViewEntity();
  }
}

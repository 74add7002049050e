package com.elnovio.pl.web.navigation;

import com.elnovio.commons.entity.EntityBundleVersion;
import com.elnovio.pl.domain.document.DocumentJoiningBean;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.validation.BundleValidationOption;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

/**
 * Tracks edit mode over a bundle; nested controllers reuse the parent's bundle while the parent or
 * an ancestor is editing.
 */
public class EditControllerImpl {
  private EntityBundleImpl _bundle;
  private boolean _inEditMode;
  private EditControllerImpl _parentEditController = null;
  private EntityBundleVersion _editVersion = null;
  private EntityBundleVersion _enterVersion = null;
  private BundleValidationOption _bundleValidationOptionForNextCommit = BundleValidationOption.VALIDATE_ERRORS_AND_WARNINGS;

  public EditControllerImpl() {
  }

  /**
   * enter() must run first, since _bundle is only set there.
   */
  public void startEditing() {
    if (_inEditMode) {
      throw new IllegalStateException("Cannot start editing twice");
    }

    _inEditMode = true;
    // Save the current state of the bundle set up in enter(), so cancelChanges() can roll back to it.
    _editVersion = _bundle.pushVersion();
  }

  /**
   * Edit mode ends even when the parent does the commit; the validation option goes back to its
   * default only after this controller's own commit.
   */
  public void commitChanges(final BundleValidationOption validationOption) {
    if (!sharesBundleWithParent()) {
      // A bundle shared with the parent is committed by the parent, not here
      _bundle.getCommitOptions().setValidationOption(validationOption);
      _bundle.commit();
      setBundleValidationOptionForNextCommit(BundleValidationOption.VALIDATE_ERRORS_AND_WARNINGS);
    }
    _inEditMode = false;
    _editVersion = null;
  }

  /**
   * Does nothing outside edit mode, so calling it twice is harmless.
   */
  public void cancelChanges() {
    if (_inEditMode) {
      setBundleValidationOptionForNextCommit(BundleValidationOption.VALIDATE_ERRORS_AND_WARNINGS);
      _bundle.rollbackVersion(_editVersion);
      _editVersion = null;
      _inEditMode = false;
    }
  }

  boolean isInEditMode() {
    return _inEditMode;
  }

  EntityBundleImpl getBundle() {
    return _bundle;
  }

  public void setParent(EditControllerImpl editController) {
    _parentEditController = editController;
  }

  public boolean isTopEditController() {
    return _parentEditController == null;
  }

  /**
   * This is true only when enter() took the parent's bundle, which happens when the parent was
   * editing at that moment.
   */
  public boolean sharesBundleWithParent() {
    return _parentEditController != null && _bundle == _parentEditController._bundle;
  }

  public void enter() {
    if (_parentEditController != null && _parentEditController.isInEditOrParentInEdit()) {
      _bundle = _parentEditController.getBundle();
    } else {
      _bundle = new EntityBundleImpl();
    }
    _enterVersion = _bundle.pushVersion();
  }

  /**
   * A committed leave keeps _enterVersion; an uncommitted leave rolls the bundle back to its state
   * at enter().
   */
  public void leave(boolean committed) {
    if (!committed) {
      _bundle.rollbackVersion(_enterVersion);
      _enterVersion = null;
    }
  }

  public boolean isInEditOrParentInEdit() {
    return _inEditMode || (_parentEditController != null && _parentEditController.isInEditOrParentInEdit());
  }

  /**
   * Loads a bean into this controller's bundle. Performs a deep walk and works on arrays and lists of beans,
   * replacing their elements in place.
   */
  public Object loadBeanFromBundle(Object bean) {
    if (bean instanceof Object[]) {
      Object[] array = (Object[]) bean;
      for (int i = 0; i < array.length; i++) {
        array[i] = loadBeanFromBundle(array[i]);
      }
      return bean;
    } else if (bean instanceof List) {
      List list = (List) bean;
      for (int i = 0; i < list.size(); i++) {
        list.set(i, loadBeanFromBundle(list.get(i)));
      }
      return bean;
    }

    if (!(bean instanceof KeyableBean)) {
      return bean;
    }
    KeyableBean keyableBean = (KeyableBean) bean;

    boolean isPersistent = InternalMethods.asKeyableBeanInternal(keyableBean).canPersistToDatabase();
    // The order of these branches matters: a bean deleted in another bundle is evicted only if it
    // is not persistent.
    if (keyableBean.getBundle() == _bundle) {
      // Note this check has to come first like this or else we might accidentally
      // try to reload a bean in the bundle which has not been persisted yet.
      return keyableBean;
    } else if (keyableBean.getBundle() == null) {
      // The bean does not belong to any bundle yet
      return ((AbstractKeyableBeanProxy) keyableBean).reload(_bundle);
    } else if (isPersistent) {
      // An existing persistent bean that has not been loaded into this bundle yet
      if (keyableBean.getID().isTemporary()) {
        // A persistent bean with a temporary ID exists only in memory, so it cannot be reloaded.
        throw new IllegalStateException("Why are we trying to load a new persistent bean into a bundle?");
      }
      return ((AbstractKeyableBeanProxy) keyableBean).reload(_bundle);
    } else if (keyableBean.getBundle() != null && InternalMethods.asBundleInternal(keyableBean.getBundle()).isForDelete(keyableBean.getID())) {
      // If the bean to load was previously deleted, make sure it stays deleted in the new bundle.
      _bundle.evict(keyableBean.getID());
      return null;
    } else {
      // A non-persistent bean that belongs to another bundle; add it here.
      return _bundle.add(keyableBean);
    }
  }

  /**
   * Add a bean to this controller's bundle, together with the other non-persistent beans inserted
   * in its source bundle. Performs a deep walk and works on arrays and lists of beans.
   */
  public Object addBeanToBundle(Object bean) {
    if (bean instanceof Object[]) {
      Object[] array = (Object[]) bean;
      for (int i = 0; i < array.length; i++) {
        array[i] = addBeanToBundle(array[i]);
      }
      return bean;
    } else if (bean instanceof List) {
      List list = (List) bean;
      for (int i = 0; i < list.size(); i++) {
        list.set(i, addBeanToBundle(list.get(i)));
      }
      return bean;
    }

    if (bean instanceof KeyableBean) {
      final KeyableBean kBean = (KeyableBean) bean;
      if (_bundle.getBeanInBundle(kBean.getID()) == null) {
        final Bundle fromBundle = kBean.getBundle();
        if (fromBundle != _bundle && fromBundle != null) {
          Collection<KeyableBean> beansToBeInserted = kBean.getBundle().getInsertedBeans();

          // Sort by type name and ID so the inserted beans are listed in a stable order.
          TreeSet<KeyableBean> beansInserted = new TreeSet<KeyableBean>(new Comparator<KeyableBean>() {
            @Override
            public int compare(KeyableBean o1, KeyableBean o2) {
              // Orders by type name, then by ID, so beans of the same type sit together for the
              // grouped log output.
              int rtn = o1.getIntrinsicType().getRelativeName().compareTo(o2.getIntrinsicType().getRelativeName());
              if (rtn == 0) {
                // Beans with equal type and ID compare equal, so the TreeSet keeps only one of
                // them.
                final long diff = o1.getID().getValue() - o2.getID().getValue();
                // The difference is mapped to its sign so the long never has to be narrowed to an
                // int.
                rtn = (diff < 0) ? -1 : ((diff == 0) ? 0 : 1);
              }
              return rtn;
            }
          });

          for (KeyableBean insertBean : beansToBeInserted) {
            // Only non-persistent companions are carried over; the bean itself is added after the
            // loop, and document joining beans are skipped.
            if (insertBean != bean &&
                !InternalMethods.asKeyableBeanInternal(insertBean).canPersistToDatabase() &&
                !(insertBean instanceof DocumentJoiningBean)) {
              _bundle.add(insertBean);
              beansInserted.add(insertBean);
            }
          }

          if (PLLoggerCategory.DOCUMENT_ADAPTER_PLUGIN.isDebugEnabled()) {
            logAdding(kBean, fromBundle, beansInserted);
          }
        }
        bean =  _bundle.add(kBean);
      } else {
        // Already present in this bundle; reload it from there
        bean = ((AbstractKeyableBeanProxy) (KeyableBean) bean).reload(_bundle);
      }
    }
    return bean;
  }

  private void logAdding(final KeyableBean kBean, final Bundle fromBundle, final Collection<KeyableBean> beansInserted) {
    StringBuilder sb = new StringBuilder();
    final Key kKey = kBean.getID();
    sb.append("EditControllerImpl.addBeanToBundle bean ").append(kKey.getType().getRelativeName()).append(":").append(kKey.getValue());
    sb.append("\nfrom ").append(fromBundle.getClass().getSimpleName()).append("@").append(fromBundle.hashCode());
    sb.append("\nto ").append(_bundle.getClass().getSimpleName()).append("@").append(_bundle.hashCode());
    sb.append("\nbeans=");
    { // Avoid messy indentation by creating an anonymous scope here
      IEntityType prevType = null;
      for (KeyableBean bean : beansInserted) {
        final Key key = bean.getID();
        final IEntityType type = key.getType();
        if (!type.equals(prevType)) {
          if (prevType != null) {
            sb.append("\n");
          }
          sb.append("\t");
          sb.append(type.getRelativeName());
          sb.append(" ");
          prevType = type;
        }
        sb.append(key.getValue());
        sb.append("@");
        sb.append(System.identityHashCode(bean));
        sb.append(",");
      }
    }
    sb.append("\n"); // The last field didn't have a terminating \n, so add one now

    // Write out the previous stack frames, to help understand what led up to the call to addBeanToBundle
    final StackTraceElement[] st = Thread.currentThread().getStackTrace();
    // Frames 0 to 2 are the stack-trace call, logAdding and addBeanToBundle, so up to five caller
    // frames are printed.
    for (int i = 3; (i < st.length) && i < 8; i++) {
      sb.append(st[i]);
      sb.append("\n");
    }

    PLLoggerCategory.DOCUMENT_ADAPTER_PLUGIN.debug(sb.toString());
  }

  public void evictBeanFromBundle(Object bean) {
    if (bean instanceof KeyableBean) {
      KeyableBean kBean = (KeyableBean) bean;
      _bundle.evict(kBean.getID());
    }
  }

  public Object newInstance(IEntityType entityType) {
    return _bundle.newBeanInstance(entityType);
  }

  public Object newAddBeanToBundle(Object bean) {
    return addOrLoadBeanToBundle(bean, false);
  }

  public Object newLoadBeanFromBundle(Object bean) {
    return addOrLoadBeanToBundle(bean, true);
  }

  /**
   * Adds a bean to this controller's bundle or, when reloadFromDB is set, reloads persisted beans into it.
   */
  private Object addOrLoadBeanToBundle(Object arg, boolean reloadFromDB) {

    if (arg instanceof Object[]) {
      final Object[] array = (Object[]) arg;
      // Deep walk with side effects
      for (int i = 0; i < array.length; i++) {
        array[i] = addOrLoadBeanToBundle(array[i], reloadFromDB);
      }
      return arg;
    } else if (arg instanceof List) {
      final List list = (List) arg;
      // Deep walk with side effects
      for (int i = 0; i < list.size(); i++) {
        final Object origElement = list.get(i);
        final Object element = addOrLoadBeanToBundle(origElement, reloadFromDB);
        // Writes back only changed elements, which avoids set() on lists that don't need it.
        if (origElement != element) {
          list.set(i, element);
        }
      }
      return arg;
    }

    if (!(arg instanceof KeyableBean)) {
      return arg;
    }
    final KeyableBean bean = (KeyableBean) arg;

    if (bean.getBundle() == _bundle) {
      return bean;
    } else if (InternalMethods.asKeyableBeanInternal(bean).canPersistToDatabase()) {
      if (InternalMethods.asKeyableBeanInternal(bean).isTemporary()) {
        // A top controller rejects a new persistent bean; a nested one adds it.
        if (_parentEditController == null) {
          throw new IllegalStateException(
              "Why are we trying to load a new persistent bean into a bundle?\n" +
              "Additional info: bean.getIntrinsicType()=\"" + bean.getIntrinsicType() + "\"  " +
              "bean.toString()=\"" + bean + "\"");
        } else {
          return _bundle.add(bean);
        }
      } else {
        final KeyableBean reloadedBean;
        // reloadFromDB reads a fresh copy into this bundle; otherwise the bean instance is added.
        if (reloadFromDB) {
          reloadedBean = ((AbstractKeyableBeanProxy) bean).reload(_bundle);
        } else {
          reloadedBean = _bundle.add(bean);
        }
        return reloadedBean;
      }
    } else if ((bean.getBundle() != null) && InternalMethods.asBundleInternal(bean.getBundle()).isForDelete(bean.getID())) {
      // If the bean to load was previously deleted, make sure it stays deleted in the new bundle.
      _bundle.evict(bean.getID());
      return null;
    } else {
      // Non-persistent companions are copied only the first time a bean crosses from another
      // bundle.
      if ((_bundle.getBeanInBundle(bean.getID()) == null) &&
          (bean.getBundle() != _bundle) &&
          (bean.getBundle() != null)) {
        Collection<KeyableBean> beansToBeInserted = bean.getBundle().getInsertedBeans();
        for (KeyableBean insertBean : beansToBeInserted) {
          if (insertBean != bean && !InternalMethods.asKeyableBeanInternal(insertBean).canPersistToDatabase()) {
            _bundle.add(insertBean);
          }
        }
      }
      return _bundle.add(bean);
    }
  }

  /**
   * Get the validation option that should be used during the next commit.
   * Defaults to VALIDATE_ERRORS_AND_WARNINGS
   */
  public BundleValidationOption getBundleValidationOptionForNextCommit() {
    return _bundleValidationOptionForNextCommit;
  }

  /**
   * Set the validation option that should be used during the next commit.
   */
  public void setBundleValidationOptionForNextCommit(final BundleValidationOption bundleValidationOptionForNextCommit) {
    _bundleValidationOptionForNextCommit = bundleValidationOptionForNextCommit;
  }

  /**
   * Determines if the bundle has modified beans that can be persisted to the database.
   */
  public boolean hasChangeToPersist() {
    // Changes count only if the bundle can persist and at least one modified bean can reach the
    // database.
    if (_bundle.canPersist()) {
      for (final Iterator iter = _bundle.getModifiedBeans().iterator(); iter.hasNext();) {
        final KeyableBean bean = (KeyableBean) iter.next();
        if (InternalMethods.asKeyableBeanInternal(bean).canPersistToDatabase()) {
          return true;
        }
      }
    }
    return false;
  }

  public void purgeBundle() {
    _bundle.purgeBundle();
  }

  /**
   * Find the stale modified beans in a bundle.
   */
  public Collection<KeyableBean> getStaleModifiedBeans() {
    return _bundle.getStaleModifiedBeans();
  }
}

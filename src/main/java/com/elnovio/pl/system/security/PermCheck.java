/*
 * Keeps a per-thread nesting counter that marks permission checking as already satisfied while it
 * is above zero. The set methods raise the counter, and clear lowers it. Each setAndCheck variant
 * asserts the current user's permission only when the counter is zero, then raises the counter, so
 * checks inside an outer permitted block are skipped. Callers must pair every successful set call
 * with one clear.
 */
package com.elnovio.pl.system.security;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.lang.reflect.IType;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ScopedThreadLocal;
import gw.pl.util.Throw;

/**
 * Used to enable/disable permission checking at the PL level.
 */
public class PermCheck {

  private static final String EDIT = "edit";
  private static final String DELETE = "delete";
  private static final String CREATE = "create";
  private static final String ASSIGN = "assign";

  /**
   * Holds the counter object for each thread; getCheckObject creates it lazily on first use.
   */
  private static ScopedThreadLocal<PermCheckObject> _check =
          new ScopedThreadLocal<PermCheckObject>(ScopedThreadLocal.STATIC_SCOPE);

  public static void set() {
    getCheckObject().increment();
  }

  /**
   * The increment comes after the assertion, so if the assertion throws, the counter is unchanged
   * and the caller must not call clear.
   */
  public static void setAndCheck(Object objectToBeChecked, PermissionKeys.PermissionKey permission) {
    final PermCheckObject obj = getCheckObject();
    if (!obj.isPermitted()) {
      User user = getUser();
      // fails if no current user is set
      Throw.unless(user == null ? new InsufficientPermissionException(
              PLDisplayKeys.Java_Permission_NoUserDefined.localize(), permission ) : null );
      InternalMethods.asUserInternal(user).assertPermission(objectToBeChecked, permission);
    }
    obj.increment();
  }

  public static void setAndCheckEdit(Bean bean) {
    final PermCheckObject obj = getCheckObject();
    boolean checkBean = true;
    // A keyable bean with a temporary ID skips the edit check but still raises the counter; a bean
    // that is not keyable is always checked.
    if (bean instanceof KeyableBean) {
      checkBean = !((KeyableBean)bean).getID().isTemporary();
    }
    if (!obj.isPermitted() && checkBean) {
      PermissionKeys.PermissionKey permission = PLDependencies.getApplicationPermissionKeys().getPermissionKey(bean.getIntrinsicType(), EDIT);
      // When the application defines no edit key for the bean's type, no check is made, yet the
      // counter is still incremented.
      if (permission != null) {
        User user = getUser();
        Throw.unless(user == null ? new InsufficientPermissionException(
                PLDisplayKeys.Java_Permission_NoUserDefined.localize(), permission ) : null );
        InternalMethods.asUserInternal(user).assertPermission(bean, permission);
      }
    }
    obj.increment();
  }

  public static void setAndCheckAssign(Bean bean) {
    final PermCheckObject obj = getCheckObject();
    if (!obj.isPermitted()) {
      PermissionKeys.PermissionKey permission = PLDependencies.getApplicationPermissionKeys().getPermissionKey(bean.getIntrinsicType(), ASSIGN);
      if (permission != null) {
        User user = getUser();
        Throw.unless(user == null ? new InsufficientPermissionException(
                PLDisplayKeys.Java_Permission_NoUserDefined.localize(), permission ) : null );
        InternalMethods.asUserInternal(user).assertPermission(bean, permission);
      }
    }
    obj.increment();
  }

  public static void setAndCheckCreate(IType type) {
    final PermCheckObject obj = getCheckObject();
    if (!obj.isPermitted()) {
      PermissionKeys.PermissionKey permission = PLDependencies.getApplicationPermissionKeys().getPermissionKey(type, CREATE);
      if (permission != null) {
        User user = getUser();
        Throw.unless(user == null ? new InsufficientPermissionException(
                PLDisplayKeys.Java_Permission_NoUserDefined.localize(), permission ) : null );
        // Static keys are asserted without any object; other keys are asserted against the type
        // itself, since no instance exists yet.
        if (permission instanceof PermissionKeys.StaticPermissionKey) {
          InternalMethods.asUserInternal(user).assertPermission((PermissionKeys.StaticPermissionKey) permission);
        } else {
          InternalMethods.asUserInternal(user).assertPermission(type, permission);
        }
      }
    }
    obj.increment();
  }

  public static void setAndCheckDelete(Bean bean) {
    final PermCheckObject obj = getCheckObject();
    boolean checkBean = true;
    if (bean instanceof KeyableBean) {
      checkBean = !((KeyableBean)bean).getID().isTemporary();
    }
    if (!obj.isPermitted() && checkBean) {
      PermissionKeys.PermissionKey permission = PLDependencies.getApplicationPermissionKeys().getPermissionKey(bean.getIntrinsicType(), DELETE);
      if (permission != null) {
        User user = getUser();
        Throw.unless(user == null ? new InsufficientPermissionException(
                PLDisplayKeys.Java_Permission_NoUserDefined.localize(), permission ) : null );
        InternalMethods.asUserInternal(user).assertPermission(bean, permission);
      }
    }
    obj.increment();
  }

  /**
   * Must follow a matching set call; at zero the counter object throws IllegalStateException.
   */
  public static void clear() {
    getCheckObject().decrement();
  }

  public static boolean isPermitted() {
    final PermCheckObject obj = getCheckObject();
    return obj.isPermitted();
  }

  /**
   * Replaces the thread's counter with a fresh one at zero, discarding any outstanding nesting.
   */
  public static void reset() {
    _check.set(new PermCheckObject());
  }

  private static User getUser() {
    return PLDependencies.getCommonDependencies().getCurrentUser();
  }

  private static PermCheckObject getCheckObject() {
    PermCheckObject obj = _check.get();
    if (obj == null) {
      obj = new PermCheckObject();
      _check.set(obj);
    }
    return obj;
  }

  /**
   * Example: set, set, clear leaves value 1, so checks are still skipped; a second clear leaves 0;
   * a third clear throws.
   */
  static private class PermCheckObject {
    int value = 0;
    
    private void increment() {
      ++value;
    }

    private void decrement() {
      if (value < 1) {
        throw new IllegalStateException("Cannot decrement the permission check object when the value is already 0");
      } else {
        --value;
      }
    }

    private boolean isPermitted() {
      return value > 0;
    }
  }
}

/*
 * Adapts an arbitrary object into a read-only management bean by reflection. Each public
 * no-argument method whose return type is in SUPPORTED_TYPES and whose name starts with a
 * configured prefix becomes an attribute named by the rest of the method name. constructMBeanInfo
 * builds that attribute-to-method map and, if _name is still null, assigns an ObjectName built
 * from the class name and a global sequence number. getAttribute looks the method up by name and
 * invokes it on the wrapped object; setAttribute always throws.
 */
package com.elnovio.pl.system.management;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import gw.pl.logging.LoggerCategory;
import gw.plugin.management.Attribute;
import gw.plugin.management.AttributeInfo;
import gw.plugin.management.AttributeNotFoundException;
import gw.plugin.management.GWMBeanInfo;
import gw.plugin.management.InvalidAttributeValueException;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class WrapExternalMBean extends AbstractMBean {
  /**
   * Only these boxed and primitive return types become attributes. A method returning any other
   * type, for example Float, Byte or an array, is skipped.
   */
  private static final ImmutableSet<Class> SUPPORTED_TYPES = new ImmutableSet.Builder()
      .add(Integer.class)
      .add(String.class)
      .add(Double.class)
      .add(Date.class)
      .add(Boolean.class)
      .add(Long.class)
      .add(Short.class)
      .add(Character.class)
      .add(BigDecimal.class)
      .add(BigInteger.class)
      .add(int.class)
      .add(long.class)
      .add(boolean.class)
      .add(double.class)
      .add(float.class)
      .add(byte.class)
      .add(short.class)
      .add(char.class)
      .build();
  /**
   * Shared by all instances, so generated names differ: the first wrapper left without a name gets
   * seq=0, the next seq=1.
   */
  private static final AtomicInteger _seq = new AtomicInteger(0);

  private final Object _wrappedMBean;
  private final Set<String> _methodPrefixes;
  /**
   * Written in constructMBeanInfo and read in getAttribute. It is replaced as a whole with an
   * immutable copy and never changed in place.
   */
  private volatile Map<String, String> _attrToMethodName;
  private volatile String _name;

  public WrapExternalMBean(Object wrap) {
    // Matches only the (Object, String) constructor, so _name is null here and constructMBeanInfo
    // later generates a seq-based name.
    this(wrap, null);
  }

  public WrapExternalMBean(Object wrap, String key, String value, String... methodPrefixes) {
    _wrappedMBean = wrap;
    // With no prefixes, "get" is used, so getCount becomes the attribute Count. isActive is
    // ignored unless "is" is passed.
    if (methodPrefixes.length == 0) {
      _methodPrefixes = ImmutableSet.of("get");
    } else {
      _methodPrefixes = ImmutableSet.copyOf(methodPrefixes);
    }
    try {
      // The class name is the domain and key=value the only property. If the name is malformed,
      // _name stays null and constructMBeanInfo later assigns a seq-based name.
      _name = ObjectName.getInstance(_wrappedMBean.getClass().getName(), key, value).getCanonicalName();
    } catch (MalformedObjectNameException ignore) {
      LoggerCategory.PLUGIN.info("Could not create object name for " + wrap.getClass().getName() + " key=" + key + " value=" + value);
    }
    init();
  }

  public WrapExternalMBean(Object wrap, String name) {
    _wrappedMBean = wrap;
    _methodPrefixes = ImmutableSet.of("get");
    _name = name;
    init();
  }

  protected GWMBeanInfo constructMBeanInfo() {
    final Map<String, String> attrToMethod = new HashMap<String, String>();
    final List<AttributeInfo> infoList = new ArrayList<AttributeInfo>(2);
    // getMethods includes inherited public methods. getClass still drops out, because Class is not
    // a supported type.
    for (Method method : _wrappedMBean.getClass().getMethods()) {
      if (!SUPPORTED_TYPES.contains(method.getReturnType())) {
        continue;
      } else if (method.getParameterTypes().length != 0) {
        continue;
      }

      final String methodName = method.getName();
      final String methodPrefix = getMethodPrefix(methodName);
      if (methodPrefix != null) {
        // With prefix "get", getActiveCount gives the attribute ActiveCount, and a method named
        // exactly "get" gives an empty name.
        final String name = methodName.substring(methodPrefix.length());
        infoList.add(new AttributeInfo(name, name, method.getReturnType(), true, false));
        attrToMethod.put(name, methodName);
      }
    }
    try {
      if (_name == null) {
        _name = ObjectName.getInstance(_wrappedMBean.getClass().getName(), "seq", Integer.toString(_seq.getAndIncrement())).getCanonicalName();
      }
    } catch (MalformedObjectNameException ignore) {
      LoggerCategory.PLUGIN.debug("Could not create object name for " + _name);
    }
    // The map is published only after all methods have been scanned, so getAttribute never sees a
    // partly built map.
    _attrToMethodName = ImmutableMap.copyOf(attrToMethod);
    return new GWMBeanInfo(_name, "Elnovio Wrapped Bean " + _name, infoList);
  }

  public String getBeanName() {
    return _name;
  }

  public Object getAttribute(String attrName) throws AttributeNotFoundException {
    try {
      // A name not collected by constructMBeanInfo gives a null method name, and getMethod throws.
      // That failure and any exception from the invoked method are both reported as
      // AttributeNotFoundException.
      return _wrappedMBean.getClass().getMethod(_attrToMethodName.get(attrName)).invoke(_wrappedMBean);
    } catch (Exception e) {
      throw new AttributeNotFoundException("Could not access " + attrName, e);
    }
  }

  public void setAttribute(Attribute attribute)
    throws AttributeNotFoundException, InvalidAttributeValueException {
    throw new UnsupportedOperationException("Does not support set operation on " + attribute);
  }

  private String getMethodPrefix(String methodName) {
    // Prefixes are tried in the order given and the first match wins, because ImmutableSet keeps
    // insertion order.
    for (String prefix : _methodPrefixes) {
      if (methodName.startsWith(prefix)) {
        return prefix;
      }
    }
    return null;
  }
}

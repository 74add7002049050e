/*
 * Builds a management-page model over the beans held by the server's management agent. Each method
 * looks a bean up by name through ServerDependencies, then reads its MBean info to list readable
 * attributes, check whether one is writable, parse typed values or list operations. Edits are
 * prepared as new Attribute objects from user text. Operations run by reflection, and any failure
 * becomes a localized user-displayable error. The only state is a static name comparator that
 * orders category listings.
 */
package gw.api.tools;

import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.plugin.management.Attribute;
import gw.plugin.management.AttributeInfo;
import gw.plugin.management.GWMBean;
import gw.plugin.management.OperationInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * This class provides a data model for displaying a list of MBeans
 * and managing them.
 */
public class MBeansData {
  public Attribute[] getBeanAttributes(String beanName) {
      GWMBean bean = ServerDependencies.getManagementAgent().getBeanByName(beanName);

      List<String> attributeNames = new ArrayList<String>();
      // Only readable attributes are requested, so the bulk fetch below never asks for write-only
      // ones.
      for (AttributeInfo info : bean.getMBeanInfo().getAttributes()) {
        if (info.isReadable()) {
          attributeNames.add(info.getName());
        }
      }
      String[] attributeNameArray = attributeNames.toArray(new String[attributeNames.size()]);

      // One bulk call fetches every requested value, and the returned list is then copied into an
      // Attribute array.
      List attributes = bean.getAttributes(attributeNameArray);
      return (Attribute[]) attributes.toArray(new Attribute[attributes.size()]);
    }

  public GWMBean getBeanByName(String beanName) {
    return ServerDependencies.getManagementAgent().getBeanByName(beanName);
  }

  public boolean isBeanAttributeEditable(GWMBean bean, String attributeName) {
    // The first attribute whose name matches decides the result; a name the bean does not declare
    // gives false.
    for (AttributeInfo info : bean.getMBeanInfo().getAttributes()) {
      if (info.getName().equals(attributeName)) {
        return info.isWritable();
      }
    }
    return false;
  }

  public Attribute newAttributeFromValue(GWMBean bean, Attribute attribute, String value) {
    Class attributeClass = null;
    for (AttributeInfo attrInfo : bean.getMBeanInfo().getAttributes()) {
      if (attrInfo.getName().equals(attribute.getName())) {
        attributeClass = attrInfo.getType();
        break;
      }
    }

    // Blank input counts as no value: "   " trims to an empty string and becomes null.
    if (value != null) {
      value = value.trim();
      if (value.length() == 0) {
        value = null;
      }
    }

    Object valueResult = value;
    // Only Boolean and Integer attributes are converted; any other type, or a name not found
    // above, keeps the trimmed string. Boolean.valueOf is true only for "true" in any case, so
    // "yes" gives false and a blank entry gives FALSE, while an Integer entry of " 42 " gives 42.
    if (attributeClass == Boolean.class) {
      if (value == null) {
        valueResult = Boolean.FALSE;
      } else {
        valueResult = Boolean.valueOf(value);
      }
    } else if (attributeClass == Integer.class) {
      valueResult = Integer.valueOf(value);
    }

    return new Attribute(attribute.getName(), valueResult);
  }

  public String[] getBeanOperations(String beanName) {
    GWMBean bean = ServerDependencies.getManagementAgent().getBeanByName(beanName);

    List<String> operationNames = new ArrayList<String>();
    for (OperationInfo info : bean.getMBeanInfo().getOperations()) {
      operationNames.add(info.getName());
    }
    return operationNames.toArray(new String[operationNames.size()]);
  }

  public void executeBeanOperation(GWMBean bean, String operation) {
    try {
      // Only a public no-argument method with exactly the operation's name can be found and
      // invoked.
      Method operationMethod = bean.getClass().getMethod(operation);
      operationMethod.invoke(bean);
    } catch (Exception e) {
      String exceptionMsg = e.getLocalizedMessage();
      // When the operation itself threw, invoke wraps that exception and the wrapper may carry no
      // message, so the wrapped exception's message is used instead.
      if (exceptionMsg == null && e instanceof InvocationTargetException) {
        exceptionMsg = ((InvocationTargetException) e).getTargetException().getLocalizedMessage();
      }
      throw new UserDisplayableException(PLDisplayKeys.Java_JMX_Operation_Error.localize(operation, bean.getBeanName(), exceptionMsg), e);
    }
  }

  public GWMBean[] getAllBeans(String beanCategory) {
    List<GWMBean> beans = ServerDependencies.getManagementAgent().getAllBeans();
    ArrayList<GWMBean> resultBeans = new ArrayList<GWMBean>();
    for (GWMBean bean : beans) {
      // A category matches by name prefix, and the matching beans are then sorted by bean name.
      if (bean.getBeanName().startsWith(beanCategory)) {
        resultBeans.add(bean);
      }
    }
    Collections.sort(resultBeans, MBEAN_COMPARATOR);
    return resultBeans.toArray(new GWMBean[resultBeans.size()]);
  }

  private static final Comparator<GWMBean> MBEAN_COMPARATOR = new Comparator<GWMBean>() {
    public int compare(GWMBean o1, GWMBean o2) {
      return o1.getBeanName().compareTo(o2.getBeanName());
    }
  };
}

/*
 * Builds Gosu type info for a Java-defined XML node class from the public static declaration
 * fields found on the class and its ancestors. The constructor runs assignProperties, which calls
 * compileFields to merge declarations so that subclasses win. It then sorts them into property
 * infos, an attribute map, attribute defaults and legal child classes, and locks those
 * collections. Methods are a fixed, shared pair of hidden listener methods, and no constructors
 * are exposed.
 */
package gw.xml.parser2;

import gw.lang.parser.ScriptabilityModifiers;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.MethodList;
import gw.lang.reflect.SimpleMethodInfo;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.IJavaClassInfo;
import gw.util.GosuCollectionUtil;
import gw.util.Stack;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.IXMLNode;

import java.beans.PropertyChangeListener;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XMLNodeIntrinsicTypeInfoFromJava extends XMLNodeInstanceTypeInfo {

  private Class<? extends PLXMLNode> _nodeClass;
  private List<IPropertyInfo> _properties;
  private List<XMLFieldDeclaration> _fields;
  private Map<String, XMLAttributeDeclaration> _attributeMap;
  private Map<String, String> _attributeDefaults;
  private List<Class<? extends IXMLNode>> _legalChildren;

  /**
   * Built once on first use and shared by all instances: two hidden method infos, declared on
   * PLXMLNode, for adding and removing a PropertyChangeListener.
   */
  private static final LockingLazyVar<MethodList> METHODS = new LockingLazyVar<MethodList>() {
    @Override
    protected MethodList init() {
      MethodList lst = new MethodList();
      lst.add(new SimpleMethodInfo(ScriptabilityModifiers.HIDDEN, TypeSystem.getJavaClassInfo(PLXMLNode.class, TypeSystem.getJreModule()), "addPropertyChangeListener", new IJavaClassInfo[]{TypeSystem.getJavaClassInfo(PropertyChangeListener.class, TypeSystem.getJreModule())}));
      lst.add(new SimpleMethodInfo(ScriptabilityModifiers.HIDDEN, TypeSystem.getJavaClassInfo(PLXMLNode.class, TypeSystem.getJreModule()), "removePropertyChangeListener", new IJavaClassInfo[]{TypeSystem.getJavaClassInfo(PropertyChangeListener.class, TypeSystem.getJreModule())}));
      return lst;
    }
  };
  private XMLPrimaryAttribute _primaryAttribute;

  public XMLNodeIntrinsicTypeInfoFromJava(Class<? extends PLXMLNode> nodeClass, IXmlNodeType ownersType) {
    super(ownersType);
    _nodeClass = nodeClass;
    assignProperties();
  }

  public Class<? extends PLXMLNode> getNodeClass() {
    return _nodeClass;
  }

  @Override
  public List<XMLFieldDeclaration> getFields() {
       return _fields;
     }

     @Override
     public Map<String, XMLAttributeDeclaration> getAttributeMap() {
       return _attributeMap;
     }

     @Override
     public Map<String, String> getAttributeDefaults() {
       return _attributeDefaults;
     }

     @Override
     public List<Class<? extends IXMLNode>> getLegalChildren() {
       return _legalChildren;
     }


  @Override
  public List<? extends IPropertyInfo> getProperties() {
    // Returns a new ArrayList on each call, so callers can modify the result without touching the
    // stored list.
    return new ArrayList<IPropertyInfo>(_properties);
  }

  @Override
  public IPropertyInfo getProperty(CharSequence propName) {
    // Linear scan that returns the first property whose name equals propName, or null when none
    // matches.
    for (IPropertyInfo property : _properties) {
      if (property.getName().equals(propName)) {
        return property;
      }
    }
    return null;
  }

  @Override
  public MethodList getMethods() {
    return METHODS.get();
  }

  @Override
  public IMethodInfo getMethod(CharSequence methodName, IType... params) {
    return ITypeInfo.FIND.method(getMethods(), methodName, params);
  }

  @Override
  public IMethodInfo getCallableMethod(CharSequence method, IType... params) {
    return ITypeInfo.FIND.callableMethod(getMethods(), method, params);
  }

  @Override
  public List<IConstructorInfo> getConstructors() {
    // Intrinsic node types expose no constructors, so the constructor lookups below return null
    // for any parameter types.
    return Collections.emptyList();
  }

  @Override
  public IConstructorInfo getConstructor(IType... params) {
    return null;
  }

  @Override
  public IConstructorInfo getCallableConstructor(IType... params) {
    return null;
  }

  protected void assignProperties() {
    // compileFields also sets _primaryAttribute while reading fields, so it must run before the
    // loop that checks for the primary attribute.
    _fields = compileFields();
    HashMap<String, XMLAttributeDeclaration> attributeMap = new HashMap<String, XMLAttributeDeclaration>();
    HashMap<String, String> attributeDefaults = new HashMap<String, String>();
    _properties = new ArrayList<IPropertyInfo>();
    _legalChildren = new ArrayList<Class<? extends IXMLNode>>();
    for (XMLFieldDeclaration field : _fields) {
      if (field instanceof XMLAttributeDeclaration) {
        XMLAttributeDeclaration attribute = (XMLAttributeDeclaration) field;
        // Marks the declaration that the primary-attribute field wraps, compared with equals.
        if (_primaryAttribute != null && _primaryAttribute.getAttr().equals(attribute)) {
          attribute.setPrimary(true);
        }
        attributeMap.put(attribute.getAttributeName(), attribute);
        // Only attributes with a non-null default get an entry in the defaults map.
        if (attribute.getDefault() != null) {
          attributeDefaults.put(attribute.getAttributeName(), attribute.getDefault());
        }
        _properties.add(createAttributePropertyInfo(attribute));
      } else if (field instanceof XMLChildElementDeclaration) {
        XMLChildElementDeclaration childElement = (XMLChildElementDeclaration) field;
        _legalChildren.add(childElement.getElementClass());
        _properties.add(createChildElementPropertyInfo(childElement));
      } else if (field instanceof XMLNodeValueDeclaration) {
        _properties.add(createNodeValuePropertyInfo((XMLNodeValueDeclaration) field));
      } else {  // This must be a child list
        XMLChildListDeclaration childList = (XMLChildListDeclaration) field;
        _legalChildren.add(childList.getElementClass());
        _properties.add(createChildListPropertyInfo(childList));
      }
    }
    // Lists and maps are finalized only after every declaration has been sorted into them.
    _legalChildren = GosuCollectionUtil.compactAndLockList(_legalChildren);
    _properties = GosuCollectionUtil.compactAndLockList(_properties);
    _attributeDefaults = GosuCollectionUtil.compactAndLockHashMap(attributeDefaults);
    _attributeMap = GosuCollectionUtil.compactAndLockHashMap(attributeMap);
  }

  protected IPropertyInfo createAttributePropertyInfo(XMLAttributeDeclaration decl) {
    return new XMLAttributePropertyInfo(decl, this);
  }

  protected IPropertyInfo createChildElementPropertyInfo(XMLChildElementDeclaration decl) {
    return new XMLChildElementPropertyInfo(decl, this);
  }

  protected IPropertyInfo createChildListPropertyInfo(XMLChildListDeclaration decl) {
    return new XMLChildListPropertyInfo(decl, this);
  }

  protected IPropertyInfo createNodeValuePropertyInfo(XMLNodeValueDeclaration decl) {
    return new XMLNodeValuePropertyInfo(decl, this);
  }


  protected List<XMLFieldDeclaration> compileFields() {
    Map<String, XMLFieldDeclaration> fields = new HashMap<String, XMLFieldDeclaration>();

    //Breadth-first traversal of the XMLNode Class Hierarchy, adding the subclass fields last (so that they win)
    //Note that the base class is considered to be PLXMLNode if it extends it directly, or there exists
    //some ancestor class that extends it directly
    List<Class> classQueue = new ArrayList<Class>();
    // Ancestors are pushed after the classes that reach them, so popping applies the most distant
    // ones first. For C extends B extends PLXMLNode and C implements I: queue [C] pushes C, then
    // B, then I; PLXMLNode and I's null superclass are skipped. Pops then give I, B, C, and C's
    // fields override the rest.
    Stack<Class> classStack = new Stack<Class>();
    classQueue.add(_nodeClass);
    while (!classQueue.isEmpty()) {
      Class cls = classQueue.remove(0);
      if (cls != null && cls != PLXMLNode.class) {
        classStack.push(cls);
        classQueue.add(cls.getSuperclass());
        Collections.addAll(classQueue, cls.getInterfaces());
      }
    }
    while (!classStack.isEmpty()) {
      Class nodeClass = classStack.pop();
      addFields(fields, nodeClass);
    }
    return new ArrayList<XMLFieldDeclaration>(fields.values());
  }


  private void addFields(Map<String, XMLFieldDeclaration> fields, Class nodeClass) {
    // getDeclaredFields sees only fields declared on this class; inherited ones are handled when
    // their own class is popped.
    for (Field declaredField : nodeClass.getDeclaredFields()) {
      if (XMLFieldDeclaration.class.isAssignableFrom(declaredField.getType()) &&
          Modifier.isStatic(declaredField.getModifiers()) &&
          Modifier.isPublic(declaredField.getModifiers())) {
        try {
          // Reading with a null instance works because only static fields reach here.
          XMLFieldDeclaration field = (XMLFieldDeclaration) declaredField.get(null);
          if (fields.containsKey(field.getPropertyName())) {
            XMLFieldDeclaration existingField = fields.get(field.getPropertyName());
            // Redeclaring an inherited property name must pass the existing declaration's override
            // check, which may throw.
            existingField.assertLegalOverride(field, nodeClass.getName());
          }
          // A prohibited attribute removes the inherited entry for that property instead of adding
          // itself.
          if (field instanceof XMLAttributeDeclaration && ((XMLAttributeDeclaration) field).isProhibited()) {
            fields.remove(field.getPropertyName());
          } else {
            fields.put(field.getPropertyName(), field);
          }
        } catch (IllegalAccessException e) {
          throw new RuntimeException(e);
        }
      } else if (XMLPrimaryAttribute.class.isAssignableFrom(declaredField.getType()) &&
          Modifier.isStatic(declaredField.getModifiers()) &&
          Modifier.isPublic(declaredField.getModifiers())) {
        try {
          // The last class processed, the most derived one declaring a primary attribute, sets the
          // value that assignProperties uses.
          _primaryAttribute = (XMLPrimaryAttribute) declaredField.get(null);
        } catch (IllegalAccessException e) {
          throw new RuntimeException(e);
        }
      }
    }
  }
}

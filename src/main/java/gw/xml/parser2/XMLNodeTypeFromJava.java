/*
 * Gosu type backed by a Java PLXMLNode class. Names come from the class itself. The supertype and
 * interfaces are resolved through XMLNodeIntrinsicTypeFactory, so related classes share cached
 * types. Member details come from an XMLNodeIntrinsicTypeInfoFromJava created in createTypeInfo.
 */
package gw.xml.parser2;

import gw.lang.reflect.DefaultNonLoadableArrayType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.IXMLNode;

import java.lang.reflect.Array;
import java.util.ArrayList;

public class XMLNodeTypeFromJava extends XMLNodeType implements IXmlNodeTypeFromJava {
  protected Class<? extends PLXMLNode> _nodeClass;

  public XMLNodeTypeFromJava(Class<? extends PLXMLNode> nodeClass) {
    _nodeClass = nodeClass;
  }

  public String getName() {
    return _nodeClass.getName();
  }

  public String getDisplayName() {
    return getName();
  }

  public String getRelativeName() {
    return _nodeClass.getSimpleName();
  }

  public String getNamespace() {
    return _nodeClass.getPackage().getName();
  }

  public IType getSupertype() {
    // Classes directly under PLXMLNode or IXMLNode, or with no superclass, have no node supertype.
    // For C extends B extends PLXMLNode, C reports B's type and B reports null.
    if (_nodeClass.getSuperclass() == null || _nodeClass.getSuperclass() == PLXMLNode.class || _nodeClass.getSuperclass() == IXMLNode.class) {
      return null;
    } else {
      return XMLNodeIntrinsicTypeFactory.getType((Class<? extends PLXMLNode>) _nodeClass.getSuperclass());
    }
  }

  public IType[] getInterfaces() {
    ArrayList<IType> types = new ArrayList<IType>();
    Class[] classes = _nodeClass.getInterfaces();
    for (int i = 0; i < classes.length; i++) {
      Class aClass = classes[i];
      // Only IXMLNode-derived interfaces count. Each is expanded to its whole type hierarchy, so
      // an interface shared by two paths can appear more than once.
      if (IXMLNode.class.isAssignableFrom(aClass)) {
        IXmlNodeType type = XMLNodeIntrinsicTypeFactory.getType(aClass);
        types.addAll(type.getAllTypesInHierarchy());
      }
    }
    return types.toArray(new IType[types.size()]);
  }

  public IType getArrayType() {
    return new DefaultNonLoadableArrayType(this, TypeSystem.getJavaClassInfo(_nodeClass, TypeSystem.getGlobalModule()), getTypeLoader());
  }

  public Object makeArrayInstance(int iLength) {
    // Creates a Java array of the node class; for example, length 3 gives three null slots.
    return Array.newInstance(_nodeClass, iLength);
  }

  @Override
  protected XMLNodeInstanceTypeInfo createTypeInfo() {
    return new XMLNodeIntrinsicTypeInfoFromJava(_nodeClass, this);
  }

}

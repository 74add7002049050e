/*
 * Maps each PLXMLNode class to its IXmlNodeType by reflectively calling a static
 * createIntrinsicType(Class) method. Results are cached in a shared concurrent map, so later calls
 * for the same class return the stored instance.
 */
package gw.xml.parser2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

public class XMLNodeIntrinsicTypeFactory {
  private static final ConcurrentHashMap<Class<? extends PLXMLNode>,IXmlNodeType> _typeMap =
          new ConcurrentHashMap<Class<? extends PLXMLNode>, IXmlNodeType>();

  public static IXmlNodeType getType(Class<? extends PLXMLNode> nodeClass) {
    IXmlNodeType type = _typeMap.get(nodeClass);
     if (type == null) {
       try {
         Method intrinsicTypeCreatorMethod;
         try {
           // getMethod also finds public inherited methods, so a class that declares no creator
           // itself resolves to an ancestor's. The explicit PLXMLNode lookup is the fallback when
           // that search fails.
           intrinsicTypeCreatorMethod = nodeClass.getMethod("createIntrinsicType", Class.class);
         } catch (NoSuchMethodException e) {
           try {
             intrinsicTypeCreatorMethod = PLXMLNode.class.getMethod("createIntrinsicType", Class.class);
           } catch (NoSuchMethodException e1) {
             throw new RuntimeException(e1);
           }
         }
         // Invoked with a null receiver, so the creator must be static.
         type = (IXmlNodeType) intrinsicTypeCreatorMethod.invoke(null, nodeClass);
         // If another thread stored a type first, that instance wins and this one is dropped, so
         // every caller ends up with one instance per class.
         IXmlNodeType previousValue = _typeMap.putIfAbsent(nodeClass, type);
         if (previousValue != null) {
           type = previousValue;
         }
       } catch (IllegalAccessException e) {
         throw new RuntimeException(e);
       } catch (InvocationTargetException e) {
         throw new RuntimeException(e);
       }
     }
     return type;
  }
}

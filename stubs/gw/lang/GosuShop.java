// Stand-in for the scripting language's runtime (not the maker's code): makes the runtime's symbols, symbol tables, templates and helpers.
package gw.lang;

import gw.lang.javadoc.IJavaDocFactory;
import gw.lang.javadoc.JavaDocFactory;
import gw.lang.parser.DynamicFunctionSymbol;
import gw.lang.parser.IDynamicFunctionSymbol;
import gw.lang.parser.IExpression;
import gw.lang.parser.IReducedDynamicFunctionSymbol;
import gw.lang.parser.ISourceCodeTokenizer;
import gw.lang.parser.ISymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.parser.ITypeUsesMap;
import gw.lang.parser.IdentifierExpression;
import gw.lang.parser.SimpleTokenizer;
import gw.lang.parser.StandardSymbolTable;
import gw.lang.parser.Symbol;
import gw.lang.parser.TypeUsesMap;
import gw.lang.parser.exceptions.EvaluationException;
import gw.lang.parser.expressions.IIdentifierExpression;
import gw.lang.parser.template.ITemplateHost;
import gw.lang.parser.template.SimpleTemplate;
import gw.lang.parser.template.SimpleTemplateHost;
import gw.lang.parser.template.TemplateParseException;
import gw.lang.reflect.IFunctionType;
import gw.lang.reflect.IType;

import java.io.Reader;
import java.io.Writer;
import java.util.Arrays;
import java.util.List;

public class GosuShop {
  private static final IJavaDocFactory JAVA_DOC_FACTORY = new JavaDocFactory();

  private GosuShop() {
  }

  public static ISymbol createSymbol(CharSequence name, IType type, Object value) {
    return new Symbol(name, type, value);
  }

  public static ISymbolTable createSymbolTable() {
    return new StandardSymbolTable();
  }

  public static ISymbolTable createSymbolTable(boolean bDefineCommonSymbols) {
    return new StandardSymbolTable(bDefineCommonSymbols);
  }

  public static RuntimeException createEvaluationException(String message) {
    return new EvaluationException(message);
  }

  public static IDynamicFunctionSymbol createDynamicFunctionSymbol(ISymbolTable symbolTable, String name, IFunctionType type,
                                                                   List<ISymbol> args, IExpression body) {
    return new DynamicFunctionSymbol(symbolTable, name, type, args, body);
  }

  public static IReducedDynamicFunctionSymbol createReducedDynamicFunctionSymbol(IDynamicFunctionSymbol symbol) {
    return ((DynamicFunctionSymbol) symbol).reduce();
  }

  public static IIdentifierExpression createIdentifierExpression() {
    return new IdentifierExpression();
  }

  public static ISourceCodeTokenizer createSourceCodeTokenizer(CharSequence code) {
    return new SimpleTokenizer(code);
  }

  public static ITemplateHost createTemplateHost() {
    return new SimpleTemplateHost();
  }

  public static ITemplateHost createSimpleTemplateHost() {
    return new SimpleTemplateHost();
  }

  public static void generateTemplate(Reader readerTemplate, Writer writerOut, ISymbolTable symbolTable) throws TemplateParseException {
    SimpleTemplate.read(readerTemplate).execute(writerOut, symbolTable);
  }

  public static ITypeUsesMap createTypeUsesMap(List<String> typeUses) {
    return new TypeUsesMap(typeUses);
  }

  public static ITypeUsesMap createTypeUsesMap(String... typeUses) {
    return new TypeUsesMap(Arrays.asList(typeUses));
  }

  public static AnnotationInfoFactory getAnnotationInfoFactory() {
    return AnnotationInfoFactory.INSTANCE;
  }

  public static TypeInfoFactory getTypeInfoFactory() {
    return TypeInfoFactory.INSTANCE;
  }

  public static gw.lang.reflect.java.IJavaClassInfo createClassInfo(Class<?> cls, gw.lang.reflect.module.IModule module) {
    return gw.lang.reflect.TypeSystem.getJavaClassInfo(cls, module);
  }

  /** Makes annotation infos for Java annotations. */
  public static final class AnnotationInfoFactory {
    static final AnnotationInfoFactory INSTANCE = new AnnotationInfoFactory();

    private AnnotationInfoFactory() {
    }

    public gw.lang.reflect.IAnnotationInfo createJavaAnnotation(java.lang.annotation.Annotation annotation, Object container) {
      return new gw.lang.reflect.java.JavaAnnotationInfo(annotation);
    }

    /** An annotation of the type whose elements, in declaration order, take the given values. */
    public gw.lang.reflect.IAnnotationInfo create(Class<? extends java.lang.annotation.Annotation> type, Object[] args, Object container) {
      gw.lang.annotation.Annotations.Builder<? extends java.lang.annotation.Annotation> builder = gw.lang.annotation.Annotations.builder(type);
      java.lang.reflect.Method[] elements = type.getDeclaredMethods();
      for (int i = 0; i < elements.length && args != null && i < args.length; i++) {
        builder.withElement(elements[i].getName(), args[i]);
      }
      return new gw.lang.reflect.java.JavaAnnotationInfo(builder.create());
    }
  }

  /** Makes type infos for Java classes. */
  public static final class TypeInfoFactory {
    static final TypeInfoFactory INSTANCE = new TypeInfoFactory();

    private TypeInfoFactory() {
    }

    public gw.lang.reflect.IRelativeTypeInfo create(IType ownerType, gw.lang.reflect.java.IJavaClassInfo classInfo) {
      gw.lang.reflect.ITypeInfo typeInfo = gw.lang.reflect.TypeSystem.get(classInfo).getTypeInfo();
      return typeInfo instanceof gw.lang.reflect.IRelativeTypeInfo ? (gw.lang.reflect.IRelativeTypeInfo) typeInfo : null;
    }
  }

  public static IJavaDocFactory getJavaDocFactory() {
    return JAVA_DOC_FACTORY;
  }

  /** The JVM signature of a class name: "a.b.C" gives "La/b/C;"; primitives and arrays as in class files. */
  public static String toSignature(String className) {
    String name = className.trim();
    if (name.endsWith("[]")) return "[" + toSignature(name.substring(0, name.length() - 2));
    switch (name) {
      case "boolean": return "Z";
      case "byte": return "B";
      case "char": return "C";
      case "short": return "S";
      case "int": return "I";
      case "long": return "J";
      case "float": return "F";
      case "double": return "D";
      case "void": return "V";
      default:
        int generic = name.indexOf('<');
        return "L" + (generic < 0 ? name : name.substring(0, generic)).replace('.', '/') + ";";
    }
  }
}

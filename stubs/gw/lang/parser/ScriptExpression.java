// Stand-in for the scripting language's runtime (not the maker's code): the small part of the script language this runtime runs: literals, symbols, type names, property reads and writes, method calls, "new", "as" and "find" queries.
package gw.lang.parser;

import gw.config.CommonServices;
import gw.lang.parser.exceptions.ParseException;
import gw.lang.parser.exceptions.ParseResultsException;
import gw.lang.parser.expressions.IQueryExpression;
import gw.lang.parser.expressions.IQueryExpressionEvaluator;
import gw.lang.parser.expressions.IQueryPartAssembler;
import gw.lang.parser.expressions.IQueryPathExpression;
import gw.lang.parser.expressions.IWhereClauseConditionalAndExpression;
import gw.lang.parser.expressions.IWhereClauseConditionalOrExpression;
import gw.lang.parser.expressions.IWhereClauseEqualityExpression;
import gw.lang.parser.expressions.IWhereClauseParenthesizedExpression;
import gw.lang.parser.expressions.IWhereClauseRelationalExpression;
import gw.lang.parser.resources.Res;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IErrorType;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPlaceholder;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IExternalSymbolMap;
import gw.lang.reflect.java.IJavaBackedType;
import gw.lang.reflect.java.JavaTypes;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One expression, or one statement (an expression, or an assignment {@code a.B = expr}), parsed
 * against a symbol table: a name that the table holds is read through the external symbol map when
 * evaluated, any other dotted name is a type; {@code find (var NAME in TYPE where CONDITION)} is a
 * query that the platform's query expression evaluator runs. Members of Java objects are found by
 * reflection ({@code x.Name} reads {@code getName()} or {@code isName()}), members of other types
 * through their type info. A property or method that the static type of its target lacks is a parse error, where
 * that type is known (not Object, an error type or a placeholder). Any other source is a parse error.
 */
public class ScriptExpression extends ParsedElementBase implements IExpression {
  private final String _source;
  private final Node _root;

  private ScriptExpression(String source, Node root) {
    _source = source;
    _root = root;
  }

  /** Parses an expression; with {@code statement}, an assignment is allowed too. */
  public static ScriptExpression parse(String source, ISymbolTable symbolTable, boolean statement) throws ParseResultsException {
    Parser parser = new Parser(source, symbolTable);
    Node root;
    try {
      root = parser.parseTop(statement);
    }
    catch (NoSuchMember e) {
      LiteralExpression element = new LiteralExpression(null);
      element.addParseException(new ParseException(Res.MSG_NO_SUCH_MEMBER, e._type.getName(), e._kind, e._name));
      throw new ParseResultsException(element);
    }
    catch (RuntimeException e) {
      // Any other failure, such as an operator, a word that is neither a symbol nor a type, or an
      // unclosed string, becomes the same single MSG_SCRIPT_NOT_SUPPORTED error for the whole
      // source, with no position. Gosu's own parser reports each error with its own message and
      // place in the text.
      throw notSupported(source);
    }
    return new ScriptExpression(source, root);
  }

  public static ParseResultsException notSupported(CharSequence source) {
    LiteralExpression element = new LiteralExpression(null);
    element.addParseException(new ParseException(Res.MSG_SCRIPT_NOT_SUPPORTED, source));
    return new ParseResultsException(element);
  }

  public IType getType() {
    IType type = _root.type();
    return type == null ? JavaTypes.OBJECT() : type;
  }

  public Object evaluate() {
    return evaluate((IExternalSymbolMap) null);
  }

  public Object evaluate(IExternalSymbolMap externalSymbols) {
    return _root.eval(externalSymbols);
  }

  @Override
  public String toString() {
    return _source;
  }

  // ------------------------------------------------------------------ tree

  private abstract static class Node {
    abstract Object eval(IExternalSymbolMap symbols);

    /** The static type, or null when it is not known before evaluation. */
    IType type() {
      return null;
    }

    void assign(IExternalSymbolMap symbols, Object value) {
      throw new UnsupportedOperationException("Cannot assign to " + this);
    }
  }

  private static class Literal extends Node {
    final Object _value;

    Literal(Object value) {
      _value = value;
    }

    Object eval(IExternalSymbolMap symbols) {
      return _value;
    }

    IType type() {
      return _value == null ? null : TypeSystem.get(_value.getClass());
    }
  }

  private static class SymbolRef extends Node {
    final String _name;
    final IType _type;

    SymbolRef(String name, IType type) {
      _name = name;
      _type = type;
    }

    Object eval(IExternalSymbolMap symbols) {
      return symbols.getValue(_name);
    }

    IType type() {
      return _type;
    }

    void assign(IExternalSymbolMap symbols, Object value) {
      symbols.setValue(_name, value);
    }
  }

  private static class TypeRef extends Node {
    final IType _type;

    TypeRef(IType type) {
      _type = type;
    }

    Object eval(IExternalSymbolMap symbols) {
      return _type;
    }
  }

  /** {@code target.Name}: a property of a value, or a static property of a type. */
  private static class Member extends Node {
    final Node _target;
    final String _name;

    Member(Node target, String name) {
      _target = target;
      _name = name;
    }

    Object eval(IExternalSymbolMap symbols) {
      if (_target instanceof TypeRef) {
        return readProperty(((TypeRef) _target)._type, null, _name);
      }
      Object target = _target.eval(symbols);
      if (target == null) {
        return null;  // member reads are null-safe
      }
      return readProperty(TypeSystem.getFromObject(target), target, _name);
    }

    IType type() {
      IType type = staticType(_target);
      if (type == null) {
        return null;
      }
      Class<?> cls = javaClass(type);
      if (cls != null) {
        Method getter = getter(cls, _name);
        if (getter != null) {
          return TypeSystem.get(getter.getReturnType());
        }
        try {
          return TypeSystem.get(cls.getField(_name).getType());
        }
        catch (NoSuchFieldException e) {
          // not a field either: the type info may know it
        }
      }
      IPropertyInfo property = type.getTypeInfo().getProperty(_name);
      if (property == null) {
        throw new NoSuchMember(type, "property", _name);
      }
      return property.getFeatureType();
    }

    void assign(IExternalSymbolMap symbols, Object value) {
      Object target = _target.eval(symbols);
      Class<?> cls = target.getClass();
      Method setter = findMethod(cls, "set" + _name, new Object[]{value}, false);
      if (setter != null) {
        invoke(setter, target, new Object[]{value});
        return;
      }
      IPropertyInfo property = TypeSystem.getFromObject(target).getTypeInfo().getProperty(_name);
      if (property == null) {
        throw new IllegalArgumentException("No property " + _name + " on " + cls.getName());
      }
      property.getAccessor().setValue(target, value);
    }
  }

  /** {@code target.name(args)} or {@code name(args)} of a type. */
  private static class Call extends Node {
    final Node _target;
    final String _name;
    final List<Node> _args;

    Call(Node target, String name, List<Node> args) {
      _target = target;
      _name = name;
      _args = args;
    }

    Object eval(IExternalSymbolMap symbols) {
      Object[] args = evalAll(_args, symbols);
      IType type;
      Object target;
      if (_target instanceof TypeRef) {
        type = ((TypeRef) _target)._type;
        target = null;
      }
      else {
        target = _target.eval(symbols);
        if (target == null) {
          throw new NullPointerException("Calling " + _name + " on null");
        }
        type = TypeSystem.getFromObject(target);
      }
      Class<?> cls = target != null ? target.getClass() : javaClass(type);
      if (cls != null) {
        Method method = findMethod(cls, _name, args, target == null);
        if (method != null) {
          return invoke(method, target, args);
        }
      }
      for (IMethodInfo method : type.getTypeInfo().getMethods()) {
        if (_name.equals(method.getDisplayName()) && method.getParameters().length == args.length) {
          return method.getCallHandler().handleCall(target, args);
        }
      }
      throw new IllegalArgumentException("No method " + _name + " with " + args.length + " arguments on " + type.getName());
    }

    IType type() {
      IType type = staticType(_target);
      if (type == null) {
        return null;
      }
      Class<?> cls = javaClass(type);
      if (cls != null) {
        // as findMethod: the exact name first, then ignoring case; an interface's values are Objects too
        for (boolean ignoreCase : new boolean[]{false, true}) {
          for (Class<?> c : cls.isInterface() ? new Class<?>[]{cls, Object.class} : new Class<?>[]{cls}) {
            for (Method m : c.getMethods()) {
              boolean sameName = ignoreCase ? m.getName().equalsIgnoreCase(_name) : m.getName().equals(_name);
              if (sameName && m.getParameterCount() == _args.size()) {
                return TypeSystem.get(m.getReturnType());
              }
            }
          }
        }
      }
      for (IMethodInfo method : type.getTypeInfo().getMethods()) {
        if (_name.equals(method.getDisplayName()) && method.getParameters().length == _args.size()) {
          return method.getReturnType();
        }
      }
      throw new NoSuchMember(type, "method", _name + "(" + _args.size() + " arguments)");
    }
  }

  private static class New extends Node {
    final IType _type;
    final List<Node> _args;

    New(IType type, List<Node> args) {
      _type = type;
      _args = args;
    }

    Object eval(IExternalSymbolMap symbols) {
      Object[] args = evalAll(_args, symbols);
      Class<?> cls = javaClass(_type);
      if (cls != null) {
        for (Constructor<?> c : cls.getConstructors()) {
          if (accepts(c.getParameterTypes(), args)) {
            try {
              return c.newInstance(args);
            }
            catch (InvocationTargetException e) {
              throw rethrow(e.getCause());
            }
            catch (ReflectiveOperationException e) {
              throw new RuntimeException(e);
            }
          }
        }
      }
      for (IConstructorInfo c : _type.getTypeInfo().getConstructors()) {
        if (c.getParameters().length == args.length) {
          return c.getConstructor().newInstance(args);
        }
      }
      throw new IllegalArgumentException("No constructor of " + _type.getName() + " with " + args.length + " arguments");
    }

    IType type() {
      return _type;
    }
  }

  /** {@code expr as Type}: the value converted to the type. */
  private static class As extends Node {
    final Node _value;
    final IType _type;

    As(Node value, IType type) {
      _value = value;
      _type = type;
    }

    Object eval(IExternalSymbolMap symbols) {
      Object value = _value.eval(symbols);
      if (value == null || _type.isAssignableFrom(TypeSystem.getFromObject(value))) {
        return value;
      }
      return CommonServices.getCoercionManager().convertValue(value, _type);
    }

    IType type() {
      return _type;
    }
  }

  private static class Assign extends Node {
    final Node _lhs;
    final Node _rhs;

    Assign(Node lhs, Node rhs) {
      _lhs = lhs;
      _rhs = rhs;
    }

    Object eval(IExternalSymbolMap symbols) {
      _lhs.assign(symbols, _rhs.eval(symbols));
      return null;
    }
  }

  /** {@code find (...)}: its value is the query that the platform runs for the query element. */
  private static class Find extends Node {
    final Query _query;

    Find(Query query) {
      _query = query;
    }

    Object eval(IExternalSymbolMap symbols) {
      return _query.evaluate(symbols);
    }
  }

  /** A member that the known static type of its target lacks. */
  private static class NoSuchMember extends RuntimeException {
    final IType _type;
    final String _kind;
    final String _name;

    NoSuchMember(IType type, String kind, String name) {
      _type = type;
      _kind = kind;
      _name = name;
    }
  }

  // ------------------------------------------------------------------ query expressions

  /** A part of a query expression: the query expression evaluator reads it; it has no value of its own. */
  private abstract static class QueryPart extends ParsedElementBase implements IExpression {
    public IType getType() {
      throw new UnsupportedOperationException("A part of a query expression has no type of its own");
    }

    public Object evaluate() {
      throw new UnsupportedOperationException("A part of a query expression is run by its query");
    }
  }

  /**
   * {@code find (var NAME in TYPE where CONDITION)}: not distinct, over TYPE itself. The symbols it
   * is evaluated against are the evaluator's context arguments, against which right sides are evaluated.
   */
  private static class Query extends QueryPart implements IQueryExpression {
    final String _alias;
    final QueryPath _in;
    IQueryPartAssembler _where;

    Query(String alias, IType entityType) {
      _alias = alias;
      _in = new QueryPath(entityType, null);
    }

    public IType getEntityType() {
      return _in._type;
    }

    public IQueryPathExpression getInExpression() {
      return _in;
    }

    public boolean isDistinct() {
      return false;
    }

    public void buildPrimaryQuery(IQueryExpressionEvaluator evaluator) {
      _where.assembleQueryPart(evaluator);
    }

    public Object evalRhsExpr(IExpression rhs, Object[] ctxArgs) {
      return rhs.evaluate(ctxArgs == null ? null : (IExternalSymbolMap) ctxArgs[0]);
    }

    public Object evaluate() {
      return evaluate((IExternalSymbolMap) null);
    }

    public Object evaluate(IExternalSymbolMap symbols) {
      return CommonServices.getEntityAccess().getQueryExpressionEvaluator(this).evaluate(new Object[]{symbols});
    }
  }

  /** The "in" part (no property: the entity type itself) or {@code NAME.Property} of a where clause. */
  private static class QueryPath extends QueryPart implements IQueryPathExpression, IQueryPartAssembler {
    final IType _type;
    final IPropertyInfo _property;

    QueryPath(IType type, IPropertyInfo property) {
      _type = type;
      _property = property;
    }

    public List<String> getAccessPath() {
      return Collections.emptyList();
    }

    public IPropertyInfo getPropertyInfo() {
      return _property;
    }

    public IType getType() {
      return _type;
    }

    public void assembleQueryPart(IQueryExpressionEvaluator evaluator) {
      evaluator.addQueryPathExpression(this);
    }
  }

  /** An operator of a where clause over a left and a right side. */
  private abstract static class WherePart extends QueryPart implements IQueryPartAssembler {
    final String _operator;
    final IExpression _lhs;
    final IExpression _rhs;

    WherePart(String operator, IExpression lhs, IExpression rhs) {
      _operator = operator;
      _lhs = lhs;
      _rhs = rhs;
    }

    public IExpression getLHS() {
      return _lhs;
    }

    public IExpression getRHS() {
      return _rhs;
    }
  }

  private static class Or extends WherePart implements IWhereClauseConditionalOrExpression {
    Or(IExpression lhs, IExpression rhs) {
      super("or", lhs, rhs);
    }

    public void assembleQueryPart(IQueryExpressionEvaluator evaluator) {
      evaluator.addConditionalOrExpression(this);
    }
  }

  private static class And extends WherePart implements IWhereClauseConditionalAndExpression {
    And(IExpression lhs, IExpression rhs) {
      super("and", lhs, rhs);
    }

    public void assembleQueryPart(IQueryExpressionEvaluator evaluator) {
      evaluator.addConditionalAndExpression(this);
    }
  }

  private static class Parenthesized extends WherePart implements IWhereClauseParenthesizedExpression {
    Parenthesized(IExpression expression) {
      super("()", expression, null);
    }

    public IExpression getExpression() {
      return _lhs;
    }

    public void assembleQueryPart(IQueryExpressionEvaluator evaluator) {
      evaluator.addParenthesizedExpression(this);
    }
  }

  /** {@code ==} or {@code !=}. */
  private static class Equality extends WherePart implements IWhereClauseEqualityExpression {
    Equality(String operator, IExpression lhs, IExpression rhs) {
      super(operator, lhs, rhs);
    }

    public boolean isEquals() {
      return _operator.equals("==");
    }

    public void assembleQueryPart(IQueryExpressionEvaluator evaluator) {
      evaluator.addEqualityExpression(this);
    }
  }

  /** {@code <}, {@code <=}, {@code >}, {@code >=}, {@code startswith} or {@code contains}. */
  private static class Relational extends WherePart implements IWhereClauseRelationalExpression {
    Relational(String operator, IExpression lhs, IExpression rhs) {
      super(operator, lhs, rhs);
    }

    public String getOperator() {
      return _operator;
    }

    public void assembleQueryPart(IQueryExpressionEvaluator evaluator) {
      evaluator.addRelationalExpression(this);
    }
  }

  // ------------------------------------------------------------------ reflection helpers

  /** The static type of a member's target, or null when it is not known before evaluation. */
  private static IType staticType(Node target) {
    IType type = target instanceof TypeRef ? ((TypeRef) target)._type : target.type();
    if (type == null || javaClass(type) == Object.class || type instanceof IErrorType
        || (type instanceof IPlaceholder && ((IPlaceholder) type).isPlaceholder())) {
      return null;
    }
    return type;
  }

  private static Object[] evalAll(List<Node> nodes, IExternalSymbolMap symbols) {
    Object[] values = new Object[nodes.size()];
    for (int i = 0; i < values.length; i++) {
      values[i] = nodes.get(i).eval(symbols);
    }
    return values;
  }

  static Class<?> javaClass(IType type) {
    return type instanceof IJavaBackedType ? ((IJavaBackedType) type).getBackingClass() : null;
  }

  private static Object readProperty(IType type, Object target, String name) {
    Class<?> cls = target != null ? target.getClass() : javaClass(type);
    if (cls != null) {
      Method getter = getter(cls, name);
      if (getter != null && (target != null || Modifier.isStatic(getter.getModifiers()))) {
        return invoke(getter, target, new Object[0]);
      }
      try {
        Field field = cls.getField(name);
        if (target != null || Modifier.isStatic(field.getModifiers())) {
          return field.get(target);
        }
      }
      catch (NoSuchFieldException e) {
        // not a field either: the type info may know it
      }
      catch (IllegalAccessException e) {
        throw new RuntimeException(e);
      }
    }
    IPropertyInfo property = type.getTypeInfo().getProperty(name);
    if (property == null) {
      throw new IllegalArgumentException("No property " + name + " on " + type.getName());
    }
    return property.getAccessor().getValue(target);
  }

  private static Method getter(Class<?> cls, String name) {
    String cap = Character.toUpperCase(name.charAt(0)) + name.substring(1);
    for (String prefix : new String[]{"get", "is"}) {
      try {
        Method m = cls.getMethod(prefix + cap);
        if (m.getReturnType() != void.class) {
          return m;
        }
      }
      catch (NoSuchMethodException e) {
        // try the next form
      }
    }
    return null;
  }

  private static Method findMethod(Class<?> cls, String name, Object[] args, boolean isStatic) {
    for (boolean ignoreCase : new boolean[]{false, true}) {
      for (Method m : cls.getMethods()) {
        boolean sameName = ignoreCase ? m.getName().equalsIgnoreCase(name) : m.getName().equals(name);
        if (sameName && (!isStatic || Modifier.isStatic(m.getModifiers())) && accepts(m.getParameterTypes(), args)) {
          return m;
        }
      }
    }
    return null;
  }

  private static boolean accepts(Class<?>[] params, Object[] args) {
    if (params.length != args.length) {
      return false;
    }
    for (int i = 0; i < params.length; i++) {
      if (args[i] == null) {
        if (params[i].isPrimitive()) {
          return false;
        }
      }
      else if (!box(params[i]).isInstance(args[i])) {
        return false;
      }
    }
    return true;
  }

  private static Class<?> box(Class<?> c) {
    if (!c.isPrimitive()) {
      return c;
    }
    if (c == int.class) return Integer.class;
    if (c == boolean.class) return Boolean.class;
    if (c == long.class) return Long.class;
    if (c == double.class) return Double.class;
    if (c == char.class) return Character.class;
    if (c == short.class) return Short.class;
    if (c == byte.class) return Byte.class;
    if (c == float.class) return Float.class;
    return Void.class;
  }

  private static Object invoke(Method method, Object target, Object[] args) {
    try {
      method.setAccessible(true);
      return method.invoke(target, args);
    }
    catch (InvocationTargetException e) {
      throw rethrow(e.getCause());
    }
    catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
  }

  private static RuntimeException rethrow(Throwable t) {
    if (t instanceof RuntimeException) {
      throw (RuntimeException) t;
    }
    if (t instanceof Error) {
      throw (Error) t;
    }
    return new RuntimeException(t);
  }

  // ------------------------------------------------------------------ parser

  private static class Parser {
    private final String _src;
    private final ISymbolTable _symbols;
    private int _pos;

    Parser(String src, ISymbolTable symbols) {
      _src = src;
      _symbols = symbols;
    }

    Node parseTop(boolean statement) {
      Node node = parseExpression();
      if (statement && peek("=") && !peek("==")) {
        _pos++;
        node = new Assign(node, parseExpression());
      }
      skipSpace();
      if (_pos != _src.length()) {
        throw new IllegalArgumentException("Unexpected text at " + _pos);
      }
      return node;
    }

    /**
     * Only postfix chains and "as" are parsed here, with no binary, unary or conditional
     * operators. Gosu parses a + b, a == b, !a and similar expressions. In this stub, a statement
     * such as a + b stops after a, parseTop finds text left over, and parse reports the whole
     * source as not supported. A leading '-' is read only as the start of a numeric literal, so -x
     * is not a negation here as it is in Gosu.
     */
    Node parseExpression() {
      Node node = parsePostfix();
      while (peekWord("as")) {
        word();
        node = new As(node, parseType());
      }
      return node;
    }

    Node parsePostfix() {
      Node node = parsePrimary();
      while (peek(".")) {
        _pos++;
        String name = word();
        if (peek("(")) {
          node = new Call(node, name, parseArgs());
        }
        else {
          node = new Member(node, name);
        }
        node.type();  // refuses a member that the target's known type lacks
      }
      return node;
    }

    Node parsePrimary() {
      skipSpace();
      if (_pos >= _src.length()) {
        throw new IllegalArgumentException("Unexpected end");
      }
      char c = _src.charAt(_pos);
      if (c == '(') {
        _pos++;
        Node node = parseExpression();
        expect(")");
        return node;
      }
      if (c == '"' || c == '\'') {
        return new Literal(string(c));
      }
      if (Character.isDigit(c) || c == '-') {
        int start = _pos++;
        while (_pos < _src.length() && (Character.isLetterOrDigit(_src.charAt(_pos)) || _src.charAt(_pos) == '.')) {
          _pos++;
        }
        try {
          return new Literal(LiteralParser.readLiteral(_src.substring(start, _pos)));
        }
        catch (ParseResultsException e) {
          throw new IllegalArgumentException(e);
        }
      }
      String name = word();
      switch (name) {
        case "true": return new Literal(Boolean.TRUE);
        case "false": return new Literal(Boolean.FALSE);
        case "null": return new Literal(null);
        case "new": return new New(parseType(), parseArgs());
        default:
      }
      if (name.equals("find") && peek("(")) {
        return parseQuery();
      }
      ISymbol symbol = _symbols == null ? null : _symbols.getSymbol(name);
      if (symbol != null) {
        return new SymbolRef(name, symbol.getType());
      }
      // the longest dotted name that is a type
      String typeName = name;
      IType type = type(typeName);
      int end = _pos;
      while (peek(".")) {
        _pos++;
        String next = typeName + "." + word();
        if (peek("(")) {
          break;
        }
        IType t = type(next);
        typeName = next;
        if (t != null) {
          type = t;
          end = _pos;
        }
      }
      if (type == null) {
        throw new IllegalArgumentException("Unknown name " + name);
      }
      _pos = end;
      return new TypeRef(type);
    }

    /** {@code find (var NAME in TYPE where CONDITION)}, after "find". */
    Node parseQuery() {
      expect("(");
      expectWord("var");
      String alias = word();
      expectWord("in");
      Query query = new Query(alias, parseType());
      expectWord("where");
      query._where = parseOr(query);
      expect(")");
      return new Find(query);
    }

    WherePart parseOr(Query query) {
      WherePart node = parseAnd(query);
      while (peekWord("or")) {
        word();
        node = new Or(node, parseAnd(query));
      }
      return node;
    }

    WherePart parseAnd(Query query) {
      WherePart node = parseCondition(query);
      while (peekWord("and")) {
        word();
        node = new And(node, parseCondition(query));
      }
      return node;
    }

    /** {@code ( CONDITION )}, or {@code NAME.Property OPERATOR value} with a property of the query's type. */
    WherePart parseCondition(Query query) {
      if (tryConsume("(")) {
        WherePart node = new Parenthesized(parseOr(query));
        expect(")");
        return node;
      }
      expectWord(query._alias);
      expect(".");
      String name = word();
      IType type = query.getEntityType();
      IPropertyInfo property = type.getTypeInfo().getProperty(name);
      if (property == null) {
        throw new NoSuchMember(type, "property", name);
      }
      QueryPath path = new QueryPath(property.getFeatureType(), property);
      for (String op : new String[]{"==", "!=", "<=", ">=", "<", ">", "startswith", "contains"}) {
        if (Character.isLetter(op.charAt(0)) ? peekWord(op) : peek(op)) {
          _pos += op.length();
          int start = _pos;
          Node value = parseExpression();
          IExpression rhs = new ScriptExpression(_src.substring(start, _pos).trim(), value);
          return op.equals("==") || op.equals("!=") ? new Equality(op, path, rhs) : new Relational(op, path, rhs);
        }
      }
      throw new IllegalArgumentException("Operator expected at " + _pos);
    }

    IType parseType() {
      StringBuilder name = new StringBuilder(word());
      while (peek(".")) {
        _pos++;
        name.append('.').append(word());
      }
      IType type = type(name.toString());
      if (type == null) {
        throw new IllegalArgumentException("Unknown type " + name);
      }
      return type;
    }

    List<Node> parseArgs() {
      expect("(");
      List<Node> args = new ArrayList<Node>();
      if (!peek(")")) {
        do {
          args.add(parseExpression());
        } while (tryConsume(","));
      }
      expect(")");
      return args;
    }

    private static IType type(String name) {
      try {
        return TypeSystem.getByFullNameIfValid(name);
      }
      catch (RuntimeException e) {
        return null;
      }
    }

    /**
     * Only \n, \t and \r are translated, and any other escaped character stands for itself. Text
     * such as ${name} stays literal. Gosu evaluates ${...} templates in its string literals.
     */
    private String string(char quote) {
      StringBuilder sb = new StringBuilder();
      _pos++;
      while (_src.charAt(_pos) != quote) {
        char c = _src.charAt(_pos++);
        if (c == '\\') {
          char n = _src.charAt(_pos++);
          sb.append(n == 'n' ? '\n' : n == 't' ? '\t' : n == 'r' ? '\r' : n);
        }
        else {
          sb.append(c);
        }
      }
      _pos++;
      return sb.toString();
    }

    private String word() {
      skipSpace();
      int start = _pos;
      while (_pos < _src.length() && Character.isJavaIdentifierPart(_src.charAt(_pos))) {
        _pos++;
      }
      if (start == _pos) {
        throw new IllegalArgumentException("Name expected at " + start);
      }
      return _src.substring(start, _pos);
    }

    private void expectWord(String w) {
      if (!w.equals(word())) {
        throw new IllegalArgumentException("'" + w + "' expected at " + _pos);
      }
    }

    private boolean peekWord(String w) {
      skipSpace();
      int end = _pos + w.length();
      return _src.startsWith(w, _pos) && (end == _src.length() || !Character.isJavaIdentifierPart(_src.charAt(end)));
    }

    private boolean peek(String s) {
      skipSpace();
      return _src.startsWith(s, _pos);
    }

    private boolean tryConsume(String s) {
      if (peek(s)) {
        _pos += s.length();
        return true;
      }
      return false;
    }

    private void expect(String s) {
      if (!tryConsume(s)) {
        throw new IllegalArgumentException("'" + s + "' expected at " + _pos);
      }
    }

    private void skipSpace() {
      while (_pos < _src.length() && Character.isWhitespace(_src.charAt(_pos))) {
        _pos++;
      }
    }
  }
}

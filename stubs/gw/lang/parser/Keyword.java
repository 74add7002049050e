// Stand-in for the scripting language's runtime (not the maker's code): the reserved words of the scripting language.
package gw.lang.parser;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class Keyword {
  private static final Map<String, Keyword> KEYWORDS = new HashMap<String, Keyword>();

  public static final Keyword KW_true = new Keyword("true");
  public static final Keyword KW_false = new Keyword("false");
  public static final Keyword KW_NaN = new Keyword("NaN");
  public static final Keyword KW_Infinity = new Keyword("Infinity");
  public static final Keyword KW_and = new Keyword("and");
  public static final Keyword KW_or = new Keyword("or");
  public static final Keyword KW_not = new Keyword("not");
  public static final Keyword KW_null = new Keyword("null");
  public static final Keyword KW_length = new Keyword("length");
  public static final Keyword KW_exists = new Keyword("exists");
  public static final Keyword KW_in = new Keyword("in");
  public static final Keyword KW_out = new Keyword("out");
  public static final Keyword KW_startswith = new Keyword("startswith");
  public static final Keyword KW_contains = new Keyword("contains");
  public static final Keyword KW_where = new Keyword("where");
  public static final Keyword KW_find = new Keyword("find");
  public static final Keyword KW_var = new Keyword("var");
  public static final Keyword KW_delegate = new Keyword("delegate");
  public static final Keyword KW_represents = new Keyword("represents");
  public static final Keyword KW_typeof = new Keyword("typeof");
  public static final Keyword KW_statictypeof = new Keyword("statictypeof");
  public static final Keyword KW_typeis = new Keyword("typeis");
  public static final Keyword KW_typeas = new Keyword("typeas");
  public static final Keyword KW_print = new Keyword("print");
  public static final Keyword KW_package = new Keyword("package");
  public static final Keyword KW_uses = new Keyword("uses");
  public static final Keyword KW_if = new Keyword("if");
  public static final Keyword KW_else = new Keyword("else");
  public static final Keyword KW_unless = new Keyword("unless");
  public static final Keyword KW_foreach = new Keyword("foreach");
  public static final Keyword KW_for = new Keyword("for");
  public static final Keyword KW_index = new Keyword("index");
  public static final Keyword KW_iterator = new Keyword("iterator");
  public static final Keyword KW_while = new Keyword("while");
  public static final Keyword KW_do = new Keyword("do");
  public static final Keyword KW_continue = new Keyword("continue");
  public static final Keyword KW_break = new Keyword("break");
  public static final Keyword KW_return = new Keyword("return");
  public static final Keyword KW_construct = new Keyword("construct");
  public static final Keyword KW_function = new Keyword("function");
  public static final Keyword KW_property = new Keyword("property");
  public static final Keyword KW_get = new Keyword("get");
  public static final Keyword KW_set = new Keyword("set");
  public static final Keyword KW_try = new Keyword("try");
  public static final Keyword KW_catch = new Keyword("catch");
  public static final Keyword KW_finally = new Keyword("finally");
  public static final Keyword KW_this = new Keyword("this");
  public static final Keyword KW_throw = new Keyword("throw");
  public static final Keyword KW_new = new Keyword("new");
  public static final Keyword KW_switch = new Keyword("switch");
  public static final Keyword KW_case = new Keyword("case");
  public static final Keyword KW_default = new Keyword("default");
  public static final Keyword KW_eval = new Keyword("eval");
  public static final Keyword KW_private = new Keyword("private");
  public static final Keyword KW_internal = new Keyword("internal");
  public static final Keyword KW_protected = new Keyword("protected");
  public static final Keyword KW_public = new Keyword("public");
  public static final Keyword KW_abstract = new Keyword("abstract");
  public static final Keyword KW_override = new Keyword("override");
  public static final Keyword KW_hide = new Keyword("hide");
  public static final Keyword KW_final = new Keyword("final");
  public static final Keyword KW_static = new Keyword("static");
  public static final Keyword KW_extends = new Keyword("extends");
  public static final Keyword KW_transient = new Keyword("transient");
  public static final Keyword KW_implements = new Keyword("implements");
  public static final Keyword KW_readonly = new Keyword("readonly");
  public static final Keyword KW_class = new Keyword("class");
  public static final Keyword KW_interface = new Keyword("interface");
  public static final Keyword KW_enum = new Keyword("enum");
  public static final Keyword KW_super = new Keyword("super");
  public static final Keyword KW_outer = new Keyword("outer");
  public static final Keyword KW_execution = new Keyword("execution");
  public static final Keyword KW_request = new Keyword("request");
  public static final Keyword KW_session = new Keyword("session");
  public static final Keyword KW_application = new Keyword("application");
  public static final Keyword KW_void = new Keyword("void");
  public static final Keyword KW_block = new Keyword("block");
  public static final Keyword KW_enhancement = new Keyword("enhancement");
  public static final Keyword KW_classpath = new Keyword("classpath");
  public static final Keyword KW_typeloader = new Keyword("typeloader");
  public static final Keyword KW_using = new Keyword("using");
  public static final Keyword KW_assert = new Keyword("assert");

  private final String _name;

  private Keyword(String name) {
    _name = name;
    KEYWORDS.put(name.toLowerCase(Locale.ROOT), this);
  }

  public String getName() {
    return _name;
  }

  public static boolean isKeyword(String word) {
    return word != null && KEYWORDS.containsKey(word.toLowerCase(Locale.ROOT));
  }

  public static Keyword get(String word) {
    return word == null ? null : KEYWORDS.get(word.toLowerCase(Locale.ROOT));
  }

  public boolean equals(String word) {
    return _name.equalsIgnoreCase(word);
  }

  @Override
  public String toString() {
    return _name;
  }
}

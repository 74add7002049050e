/*
 * Presents a template tag's attributes through the SAX Attributes interface and expands each value
 * as it is read: every #{...} span in a raw value is parsed and evaluated as a Gosu expression,
 * with this object serving as the symbol table. Identifiers the base table cannot resolve go
 * through getSymbol to determineValue, which reads the attribute from the widget config in
 * _context, then tries a reflective getter, then uses the template's default. While getValue
 * expands one attribute, it parks that AttrInfo in a thread-local so that lookups made during
 * evaluation can record which widget attributes it used. Evaluated results are flattened to
 * strings by convertValue.
 */
package com.elnovio.pl.web.config.pcftemplate;

import com.elnovio.pl.system.expression.GosuExpression;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;

import gw.lang.GosuShop;
import gw.lang.parser.ExternalSymbolMapSymbolTableWrapper;
import gw.lang.parser.GosuParserFactory;
import gw.lang.parser.IExpression;
import gw.lang.parser.IGosuParser;
import gw.lang.parser.ISymbol;
import gw.lang.parser.StandardSymbolTable;
import gw.lang.parser.exceptions.ParseResultsException;
import gw.lang.reflect.PropertyMethodFinder;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.exception.GWConfigurationException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.xml.sax.Attributes;

/**
 * Extends StandardSymbolTable so the same object can be handed to the Gosu parser and evaluator as
 * the scope for #{...} expressions.
 */
public class TemplateAttributes extends StandardSymbolTable implements Attributes {

  private ArrayList<AttrInfo> _attributes = new ArrayList<>();
  private PCFElementConfig _context;
  private PCFTemplate _template;

  /**
   * Keeps the given list itself rather than a copy, so the caller's list and this view share
   * entries and later AttrInfo usage records.
   */
  TemplateAttributes(ArrayList<AttrInfo> attributes, PCFElementConfig context, PCFTemplate template) {
    _attributes = attributes;
    _context = context;
    _template = template;
  }

  /**
   * Copies literal text and replaces each #{expr} with its evaluated string. For example, "a#{x}b"
   * finds the start at 1, appends "a", finds the closing brace at 4, evaluates "x", moves index to
   * 5, finds no further start, and appends "b". A null input gives null. Text without "#{" comes
   * back unchanged.
   */
  private String transformValue(String value) {
    if (value == null) {
      return null;
    }
    StringBuilder returnVal = new StringBuilder();
    // replace #{} attrs
    int index, nextExpansionStart, nextExpansionEnd;
    // The step skips past the closing brace. nextExpansionEnd is always assigned in the body
    // before the step runs, because the only earlier exit is the break.
    for (index = 0; index < value.length(); index = nextExpansionEnd + 1) { // +1 to get past the }
      nextExpansionStart = findNextExpansionStart(index, value);
      // No further "#{" remains, so the loop stops and the remaining tail is appended after the
      // loop.
      if (nextExpansionStart == value.length()) {
        break;
      }
      returnVal.append(value.substring(index, nextExpansionStart));

      // The scan starts just past "#{" with the nesting count already at 1 for that opening brace.
      nextExpansionEnd = findNextExpansionEnd(nextExpansionStart + 2, value);
      String macroExpansion = value.substring(nextExpansionStart + 2, nextExpansionEnd);
      returnVal.append(contextAttribute(macroExpansion));
    }
    returnVal.append(value.substring(index));
    return returnVal.toString();
  }

  /**
   * Counts brace nesting so inner braces stay inside the expansion. In "#{f({a})}", scanning from
   * index 2 raises the count at '{' and lowers it at each '}', returning the index of the final
   * brace. If the value ends before the count reaches zero, as in "#{a", it throws
   * GWConfigurationException.
   */
  int findNextExpansionEnd(int nextExpansionStart, String value) {
    int parenMatches = 1;
    int i;
    for (i = nextExpansionStart; i < value.length(); i++) {
      if (value.charAt(i) == '}') {
        if (--parenMatches == 0) {
          break;
        }
      }
      else if (value.charAt(i) == '{') {
        parenMatches++;
      }
    }
    if (parenMatches == 0) {
      return i;
    }
    else {
      throw new GWConfigurationException("Unmatched parens in expression: " + value + " in " + getNullSafeTemlpateFile());
    }
  }

  /**
   * Returns the index of the '#' of the next "#{" at or after index, or value.length() when there
   * is none. The loop stops one character early, so a lone '#' at the end is never taken as a
   * start.
   */
  int findNextExpansionStart(int index, String value) {
    for (; index + 1 < value.length(); index++) {
      if (value.charAt(index) == '#' && value.charAt(index + 1) == '{') {
        return index;
      }
    }
    return value.length();
  }

  private String contextAttribute(String expression) {
    Object value = evalValue(expression);
    return convertValue(value);
  }

  /**
   * Parses with this object as the symbol table and evaluates against a wrapper over it, so
   * identifiers resolve through getSymbol. A ParseResultsException yields "", so an expression
   * that fails to parse expands to empty text.
   */
  private Object evalValue(String expression) {
    IGosuParser parser = GosuParserFactory.createParser(this, null);
    parser.setScript(expression);
    try {
      IExpression expr = parser.parseExpOrProgram(null);
      return expr.evaluate(new ExternalSymbolMapSymbolTableWrapper(this));
    }
    catch (ParseResultsException e) {
      return "";
    }
  }

  /**
   * Maps a String to itself, a GosuExpression to its expression source, a BaseMethodCall to its
   * code string, and a Boolean to "true" or "false". Any other value, including null and numbers,
   * becomes "".
   */
  String convertValue(Object value) {
    if (value instanceof String) {
      return (String) value;
    }
    if (value instanceof GosuExpression) {
      return ((GosuExpression) value).getExpressionString();
    }
    if (value instanceof BaseMethodCall) {
      return ((BaseMethodCall) value).getCodeString();
    }
    if (value instanceof Boolean) {
      return value.toString();
    }
    return "";
  }

  public List<AttrInfo> getValueAttrs() {
    return _attributes;
  }

  /**
   * Expands every attribute through getValue. If two entries share a qName, the later one's value
   * replaces the earlier.
   */
  public Map<String, String> getValueMap() {
    Map<String, String> values = new HashMap<>();
    for (int i = 0; i < getLength(); i++) {
      values.put(getQName(i), getValue(i));
    }
    return values;
  }

  @Override
  public int getLength() {
    return _attributes.size();
  }

  /**
   * Like the other index-based getters, an index outside 0..getLength()-1, including the -1 from a
   * failed lookup, gives null.
   */
  @Override
  public String getLocalName(int i) {
    if (i >= 0 && i < getLength()) {
      return getAttrInfo(i)._localName;
    }
    return null;
  }

  @Override
  public String getQName(int i) {
    if (i >= 0 && i < getLength()) {
      return getAttrInfo(i)._qName;
    }
    return null;
  }

  @Override
  public String getType(int i) {
    if (i >= 0 && i < getLength()) {
      return getAttrInfo(i)._type;
    }
    return null;
  }

  @Override
  public String getURI(int i) {
    if (i >= 0 && i < getLength()) {
      return getAttrInfo(i)._uri;
    }
    return null;
  }

  /**
   * Sets the thread-local before expanding so determineValue can attribute usages to this entry.
   * The finally clears it even when evaluation throws.
   */
  @Override
  public String getValue(int i) {
    if (i >= 0 && i < getLength()) {
      AttrInfo attrInfo = getAttrInfo(i);
      currentAttrInfo.set(attrInfo);
      try {
        return transformValue(attrInfo._value);
      } finally {
        currentAttrInfo.set(null);
      }
    }
    return null;
  }

  /**
   * Returns the position of the first entry whose qName matches, using a null-safe comparison, or
   * -1 when none does.
   */
  @Override
  public int getIndex(String qName) {
    int i = -1;
    for (Iterator iterator = _attributes.iterator(); iterator.hasNext();) {
      i++;
      AttrInfo attrInfo = (AttrInfo) iterator.next();
      if (ObjectUtils.equals( attrInfo._qName, qName )) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public String getType(String qName) {
    return getType(getIndex(qName));
  }

  /**
   * An unknown name gives index -1, which getValue(int) turns into null.
   */
  @Override
  public String getValue(String qName) {
    return getValue(getIndex(qName));
  }

  @Override
  public int getIndex(String uri, String localName) {
    int i = -1;
    for (Iterator iterator = _attributes.iterator(); iterator.hasNext();) {
      i++;
      AttrInfo attrInfo = (AttrInfo) iterator.next();
      if (ObjectUtils.equals( attrInfo._uri, uri ) && ObjectUtils.equals( attrInfo._localName, localName )) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public String getType(String uri, String localName) {
    return getType(getIndex(uri, localName));
  }

  @Override
  public String getValue(String uri, String localName) {
    return getValue(getIndex(uri, localName));
  }

  private AttrInfo getAttrInfo(int i) {
    return _attributes.get(i);
  }

  /**
   * Per thread, so concurrent expansions on different threads record usages on their own AttrInfo.
   * It is null outside getValue.
   */
  ThreadLocal<AttrInfo> currentAttrInfo = new ThreadLocal<AttrInfo>();
  AttrInfo getCurrentAttrInfo() {
    return currentAttrInfo.get();
  }

  /**
   * Raw, unexpanded attribute data. usagesOfTemplateAttributes stays null until the first recorded
   * usage, and repeated names are appended again rather than deduplicated.
   */
  public static class AttrInfo {
    String _qName;
    String _localName;
    String _value;
    String _type;
    String _uri;
    List<String> usagesOfTemplateAttributes;

    public void addTemplateAttributeUsage(String templateAttribute) {
      if (usagesOfTemplateAttributes == null) {
        usagesOfTemplateAttributes = new ArrayList<>(2);
      }
      usagesOfTemplateAttributes.add(templateAttribute);
    }
  }

  /**
   * Falls back to the widget attribute when the base table has no symbol of that name, and wraps
   * the converted value as a String-typed symbol. For example, a Boolean TRUE becomes a symbol
   * holding "true". It returns null when neither source defines the name.
   */
  @Override
  public ISymbol getSymbol(CharSequence name) {
    ISymbol value = super.getSymbol(name);
    if (value == null) {
      Object macroValue = determineValue(name.toString());
      if (macroValue != null) {
        Object strValue = convertValue(macroValue);
        return GosuShop.createSymbol(name, JavaTypes.STRING(), strValue);
      }
    }
    return value;
  }

  /**
   * Reports no symbols when enumerated, so names are resolved only on demand through getSymbol.
   */
  @Override
  public Map getSymbols() {
    return Collections.emptyMap();
  }

  /**
   * Looks a name up in the template config's raw attribute map, records the usage on the attribute
   * currently being expanded, and returns the value. For other configs it calls a getter
   * reflectively. A null result falls through to the template default.
   */
  Object determineValue(String attrName) {
    Object value = null;
    try {
      if (_context instanceof TemplateInputWidgetConfig) {
        value = ((TemplateInputWidgetConfig) _context).getAttribute( attrName );
        if (value != null && getCurrentAttrInfo() != null) {
          getCurrentAttrInfo().addTemplateAttributeUsage(attrName);
        }
      }
      else if (_context instanceof TemplateCellWidgetConfig) {
        value = ((TemplateCellWidgetConfig) _context).getAttribute( attrName );
        if (value != null && getCurrentAttrInfo() != null) {
          getCurrentAttrInfo().addTemplateAttributeUsage( attrName );
        }
      }
      else {
        // For attrName "label", this looks for a getter for property "Label" and then for
        // "LabelExpression".
        String propName = StringUtils.capitalize(attrName);
        Method method = PropertyMethodFinder.getGetterMethod(_context.getClass(), propName);
        if (method == null) {
          method = PropertyMethodFinder.getGetterMethod(_context.getClass(), propName + "Expression");
        }
        if (method != null) {
          value = method.invoke(_context);
        }
      }
      // The default passes through transformValue, so a default may itself contain #{...}
      // references to other attributes.
      if (value == null) {
        value = transformValue(_template.getDefaultAttributeValue(attrName));
      }
    } catch (IllegalAccessException e) {
      throw new RuntimeException("Getter for attribute " + attrName + " on widget " + _context + " not public during _template generation in " + _template);
    } catch (InvocationTargetException e) {
      throw new RuntimeException("Unable to reflectively invoke attribute " + attrName + " getter on widget " + _context + " during _template generation in " + _template);
    }

    return value;
  }

  private String getNullSafeTemlpateFile() {
    return _template == null ? "null" : _template.getFile() == null ? "null" : " in " + _template.getFileName();
  }
}

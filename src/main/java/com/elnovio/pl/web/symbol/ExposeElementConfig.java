/*
 * Holds one expose declaration: the widget it refers to, an optional value type, an applicable
 * flag and comma-separated flags. onPrecompile parses the flags, so getFlags returns null before
 * it runs or when the flags are empty. Verification requires the element to sit directly under a
 * top-level section widget. The name is derived from the widget string unless setName gives one.
 */
package com.elnovio.pl.web.symbol;

import com.elnovio.pl.system.expression.PebblesIntrinsicTypeReference;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.config.find.PCFIteratorConfigUtil;

import gw.lang.reflect.IType;
import gw.lang.reflect.LazyType;

import java.util.Arrays;
import java.util.HashSet;

import org.apache.commons.lang.StringUtils;

public class ExposeElementConfig extends PCFElementConfig {
  private String _widget;
  private String _name;
  private boolean _applicable;
  /**
   * Remains null when no value type attribute was given, in which case getValueType returns null.
   */
  private LazyType _valueType;

  private String _flags;
  /**
   * The parsed set of flags, filled by onPrecompile.
   */
  private HashSet<String> _flagsList;

  public ExposeElementConfig() {
    // Starts as true, so an element without an applicable attribute counts as applicable.
    _applicable = true;
    setElementClass(ExposeElement.class);
  }

  public void setWidget(String widget) {
    _widget = widget;
  }

  public void setValueType(String type) {
    _valueType = PebblesIntrinsicTypeReference.create(type);
  }

  /**
   * Only a case-insensitive "true" gives true; any other text, including null, sets the flag to
   * false.
   */
  public void setApplicable(String applicable) {
    _applicable = Boolean.parseBoolean(applicable);
  }

  public String getWidget() {
    return _widget;
  }

  public IType getValueType() {
    return _valueType == null ? null : _valueType.get();
  }

  public boolean isApplicable() {
    return _applicable;
  }

  protected void onPrecompile() {
    super.onPrecompile();
    // Spaces are removed before splitting and empty pieces are dropped, so " a, b ,,c" gives the
    // set {a, b, c}.
    if (_flags != null && _flags.length() != 0) {
      _flagsList = new HashSet<String>();
      _flagsList.addAll(Arrays.asList(StringUtils.split(_flags.replaceAll(" ", ""), ",")));
    }
  }

  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);

    // only allowed directly under a top-level section widget
    if (!(getParent() instanceof SectionWidgetConfig) || getParent().getParent() != null) {
      PCFElementConfig parent = getParent();
      assert (parent != null) : "The Expose element must be misused strangely for this to happen";
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_ExposeElement_IllegalPosition);
    }
  }

  public String getName() {
    // Computed once from _widget and cached, unless setName has already supplied it.
    if (_name == null) {
      _name = getName(_widget);
    }
    return _name;
  }

  public static String getName(String widget) {
    // When PCFIteratorConfigUtil recognizes the widget string, the second part of its parse is the
    // name; otherwise the whole string is the name.
    if (PCFIteratorConfigUtil.isRefedId(widget)) {
      return PCFIteratorConfigUtil.parseRefId(widget)[1];
    }
    return widget;
  }

  public void setName(String as) {
    _name = as;
  }

  /**
   * Treats the widget as inline whenever its string contains no dot.
   */
  public boolean isInline() {
    return _widget.indexOf(".") == -1;
  }

  public boolean matches(String widget) {
    return getName().equals(widget);
  }

  public HashSet<String> getFlags() {
    return _flagsList;
  }

  public void setFlags(String flags) {
    _flags = flags;
  }
}

/*
 * Holds a reference to another widget with an optional value type and comma-separated flags. The
 * flags are parsed as soon as they are set. Verification accepts the element directly under a
 * TemplateWidgetConfig, or directly under a top-level section widget. It also rejects a flags
 * attribute that parses to nothing.
 */
package com.elnovio.pl.web.symbol;

import com.elnovio.pl.system.expression.PebblesIntrinsicTypeReference;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.schema.current.HasIterator;
import com.elnovio.pl.web.widget.TemplateWidgetConfig;

import gw.lang.reflect.IType;
import gw.lang.reflect.LazyType;

import java.util.Arrays;
import java.util.HashSet;

import org.apache.commons.lang.StringUtils;

public class ReferencedWidgetElementConfig extends PCFElementConfig implements HasIterator {
  private String _widget;
  private String _flags;
  private HashSet<String> _flagsList;
  private LazyType _valueType;

  public ReferencedWidgetElementConfig() {
    setElementClass(ReferencedWidgetElement.class);
  }

  public void setWidget(String name) {
    _widget = name;
  }

  public void setValueType(String type) {
    _valueType = PebblesIntrinsicTypeReference.create(type);
  }

  /**
   * Parses here rather than in onPrecompile, so getFlags is current as soon as the attribute is
   * set. Example: ", ," loses its spaces to become ",,", which splits into no tokens and leaves an
   * empty set.
   */
  public void setFlags(String flags) {
    _flags = flags;
    if (_flags != null) {
      _flagsList = new HashSet<String>();
      _flagsList.addAll(Arrays.asList(StringUtils.split(_flags.replaceAll(" ", ""), ",")));
    }
  }

  public String getName() {
    return _widget;
  }

  /**
   * Null when no value type was set.
   */
  public LazyType getTypeReference() {
    return _valueType;
  }

  public IType getIteratorValueType() {
    return _valueType == null ? null : _valueType.get();
  }

  public HashSet<String> getFlags() {
    return _flagsList;
  }

  protected void onPrecompile() {
    super.onPrecompile();
  }

  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);
    PCFElementConfig parent = getParent();

    // A TemplateWidgetConfig parent is accepted whatever its own parent is; a section widget
    // parent is accepted only if it has no parent itself.
    if (!(parent instanceof TemplateWidgetConfig) && (!(parent instanceof SectionWidgetConfig) || parent.getParent() != null)) {
      assert (parent != null) : "The ReferencedIterator element must be misused strangely for this to happen";
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_ReferencedIteratorElement_IllegalPosition);
    }
    // a flags attribute was given but yielded no flags
    if (_flagsList != null && _flagsList.size() == 0) {
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_ReferencedIteratorElement_IllegalFlags, _flags);
    }
  }
}

/*
 * Turns template field values into display text, using fixed strings for null, true and false,
 * format patterns for numbers, dates and times, and a document locale and language. Each rule node
 * is set either through a string setter, which wraps non-empty text in a new node, or through
 * addChild, which takes an already built node. getFormFieldDisplayValue picks the rule that
 * matches the value's type, falls back to locale-based formatting when none applies, and then adds
 * the prefix and suffix. createNode writes the rules back out as a DisplayValues DOM element.
 */
package com.elnovio.commons.docmgmt.template;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWCurrencyFormat;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.commons.xml.parser.ParentNode;

import gw.api.financials.IMoney;
import gw.config.CommonServices;
import gw.i18n.DateTimeFormat;
import gw.i18n.ILocale;
import gw.xml.parser2.BaseAbstractNode;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public class DisplayValues extends BaseAbstractNode implements ParentNode {

  private NullDisplayValue _nullValue;
  private TrueDisplayValue _trueValue;
  private FalseDisplayValue _falseValue;
  private NumberFormat _numberFormat;
  private DateFormat _dateFormat;
  private TimeFormat _timeFormat;
  private GWLocale _docLocale;
  private GWLanguage _docLanguage;

  public DisplayValues() {
  }

  /**
   * The code is resolved through the metadata locale factory, so the field holds whatever that
   * factory returns for it.
   */
  public void setDocLocale(String docLocale) {
    _docLocale = MetadataDependencies.getLocaleFactory().getLocaleByCode(docLocale);
  }

  public void setDocLanguage(String docLanguage) {
    _docLanguage = MetadataDependencies.getLocaleFactory().getLanguageByCode(docLanguage);
  }

  public GWLanguage getGWLanguage() {
      return _docLanguage;
  }

  public GWLocale getGWLocale() {
    return _docLocale;
  }

  /**
   * Reads the code from _docLocale with no null check, so setDocLocale must have been called
   * first; getDocLanguage has the same requirement.
   */
  public String getDocLocale() {
    return _docLocale.getCode();
  }

  public String getDocLanguage() {
    return _docLanguage.getCode();
  }

  public NullDisplayValue getNullValue() {
    return _nullValue;
  }

  /**
   * Null or empty text clears the rule rather than storing an empty one, so null values then
   * render as empty text. The other five setters follow the same pattern.
   */
  public void setNullValue(String value) {
    _nullValue = null;
    if (value != null && value.length() != 0) {
      _nullValue = new NullDisplayValue();
      _nullValue.addText(value);
    }
  }

  public TrueDisplayValue getTrueValue() {
    return _trueValue;
  }

  public void setTrueValue(String value) {
    _trueValue = null;
    if (value != null && value.length() != 0) {
      _trueValue = new TrueDisplayValue();
      _trueValue.addText(value);
    }
  }

  public FalseDisplayValue getFalseValue() {
    return _falseValue;
  }

  public void setFalseValue(String value) {
    _falseValue = null;
    if (value != null && value.length() != 0) {
      _falseValue = new FalseDisplayValue();
      _falseValue.addText(value);
    }
  }

  public NumberFormat getNumberFormat() {
    return _numberFormat;
  }

  public void setNumberFormat(String value) {
    _numberFormat = null;
    if (value != null && value.length() != 0) {
      _numberFormat = new NumberFormat();
      _numberFormat.addText(value);
    }
  }

  public DateFormat getDateFormat() {
    return _dateFormat;
  }

  public void setDateFormat(String value) {
    _dateFormat = null;
    if (value != null && value.length() != 0) {
      _dateFormat = new DateFormat();
      _dateFormat.addText(value);
    }
  }

  public TimeFormat getTimeFormat() {
    return _timeFormat;
  }

  public void setTimeFormat(String value) {
    _timeFormat = null;
    if (value != null && value.length() != 0) {
      _timeFormat = new TimeFormat();
      _timeFormat.addText(value);
    }
  }

  /**
   * A later child of a given type replaces an earlier one, and objects of any other type are
   * ignored.
   */
  @Override
  public void addChild(Object obj) {
    if (obj instanceof NullDisplayValue) {
      _nullValue = (NullDisplayValue) obj;
    } else if (obj instanceof TrueDisplayValue) {
      _trueValue = (TrueDisplayValue) obj;
    } else if (obj instanceof FalseDisplayValue) {
      _falseValue = (FalseDisplayValue) obj;
    } else if (obj instanceof NumberFormat) {
      _numberFormat = (NumberFormat) obj;
    } else if (obj instanceof DateFormat) {
      _dateFormat = (DateFormat) obj;
    } else if (obj instanceof TimeFormat) {
      _timeFormat = (TimeFormat) obj;
    }
  }

  /**
   * Passes the document locale, which may still be null; the fallback branch below then uses the
   * current locale provider.
   */
  public String getFormFieldDisplayValue(Object value, String prefix, String suffix) {
    return getFormFieldDisplayValue(value, prefix, suffix, _docLocale);
  }

  public String getFormFieldDisplayValue(Object value, String prefix, String suffix, ILocale locale) {
    StringBuilder newValue = new StringBuilder();
    DisplayValueModifierNode activeNode = null;

    if (value == null) {
      if (_nullValue != null) {
        newValue.append(_nullValue.getText());
        activeNode = _nullValue;
      }
    } else if (value == Boolean.TRUE) {
      if (_trueValue != null) {
        newValue.append(_trueValue.getText());
        activeNode = _trueValue;
      }
    } else if (value == Boolean.FALSE) {
      if (_falseValue != null) {
        newValue.append(_falseValue.getText());
        activeNode = _falseValue;
      }
    } else if (value instanceof Number) {
      if (_numberFormat != null) {
        // Every Number is widened to double first, so a long above 2^53 can lose precision before
        // the pattern is applied.
        newValue.append(formatNumber(Double.valueOf(((Number) value).doubleValue()), _numberFormat.getText()));
        activeNode = _numberFormat;
      }
    } else if (value instanceof Date) {
      // A date pattern takes priority, and the time pattern is used only when no date pattern is
      // set.
      if (_dateFormat != null) {
        newValue.append(formatDate((Date) value, _dateFormat.getText()));
        activeNode = _dateFormat;
      } else if (_timeFormat != null) {
        newValue.append(formatTime((Date) value, _timeFormat.getText()));
        activeNode = _timeFormat;
      }
    }

    // Runs only for a non-null value that no rule matched. A null value with no null rule adds
    // nothing here, so prefix "$" alone gives "$".
    if (activeNode == null && value != null) {
      GWLocale gwLocale;
      // A GWLocale is used directly. A null locale means the current locale, and any other ILocale
      // is looked up again by its code.
      if (locale instanceof GWLocale) {
        gwLocale = (GWLocale) locale;
      } else if (locale == null) {
        gwLocale = MetadataDependencies.getCurrentLocaleProvider().getCurrentLocale();
      } else {
        gwLocale = MetadataDependencies.getLocaleFactory().getLocaleByCode(locale.getCode());
      }

      if (value instanceof Date) {
        newValue.append(gwLocale.getOutputDateFormat(DateTimeFormat.LONG, null).format(value));
      } else if (value instanceof Number){
        newValue.append(gwLocale.getNumberFormat().getJavaNumberFormat().format(value));
      } else if (value instanceof IMoney) {
        IMoney money = (IMoney) value;
        GWCurrencyFormat currencyFormat = gwLocale.getCurrencyFormat(money.getCurrency().getCode());
        newValue.append(currencyFormat.getJavaNumberFormat().format(money.getAmount()));
      } else {
        newValue.append(value.toString());
      }
    }

    // Prefix and suffix are added after fallback formatting, or when the matched rule allows it.
    // For example, value 5 with a number rule whose flag is false and prefix "(" gives only the
    // formatted number.
    if (activeNode == null || activeNode.getIncludePrefixAndSuffix()) {
      if (!StringUtils.isEmpty(prefix)) {
        newValue.insert(0, prefix);
      }
      if (!StringUtils.isEmpty(suffix)) {
        newValue.append(suffix);
      }
    }

    return newValue.toString();
  }

  /**
   * Child elements are written in a fixed order (null, true, false, number, date, time), and each
   * one only when it is set.
   */
  public Node createNode(Document doc) {
    Element element = doc.createElement("DisplayValues");
    if (_docLocale != null) {
      element.setAttribute("docLocale", _docLocale.getCode());
    }

    if (_nullValue != null) {
      element.appendChild(createDisplayValueNode(doc, "NullDisplayValue", _nullValue));
    }
    if (_trueValue != null) {
      element.appendChild(createDisplayValueNode(doc, "TrueDisplayValue", _trueValue));
    }
    if (_falseValue != null) {
      element.appendChild(createDisplayValueNode(doc, "FalseDisplayValue", _falseValue));
    }
    if (_numberFormat != null) {
      element.appendChild(createDisplayValueNode(doc, "NumberFormat", _numberFormat));
    }
    if (_dateFormat != null) {
      element.appendChild(createDisplayValueNode(doc, "DateFormat", _dateFormat));
    }
    if (_timeFormat != null) {
      element.appendChild(createDisplayValueNode(doc, "TimeFormat", _timeFormat));
    }

    return element;
  }

  private Node createDisplayValueNode(Document doc, String name, DisplayValueModifierNode node) {
    Element element = doc.createElement(name);
    // The attribute is written only when the flag is true, so a missing attribute stands for
    // false.
    if (node.getIncludePrefixAndSuffix()) {
      element.setAttribute("includePrefixAndSuffix", Boolean.toString(node.getIncludePrefixAndSuffix()));
    }
    Text text = doc.createTextNode(node.getText());
    element.appendChild(text);

    return element;
  }

  /**
   * Any Throwable from the coercion manager, such as one raised by a bad pattern, becomes the text
   * "#Error" in the output instead of propagating. The null branch is never reached from
   * getFormFieldDisplayValue, which always passes a non-null value.
   */
  private String formatNumber(Double value, String strFormat) {
    try {
      if (value == null) {
        return null;
      }
      else {
        return CommonServices.getCoercionManager().formatNumber(value, strFormat);
      }
    } catch (Throwable ignore) {
      return "#Error";
    }
  }

  /**
   * Same error handling as formatNumber, with the date pattern applied through the coercion
   * manager.
   */
  private String formatDate(Date value, String strFormat) {
    try {
      if (value == null) {
        return null;
      }
      else {
        return CommonServices.getCoercionManager().formatDate(value, strFormat);
      }
    } catch (Throwable ignore) {
      return "#Error";
    }
  }

  /**
   * Same error handling as formatNumber, with the time pattern applied through the coercion
   * manager.
   */
  private String formatTime(Date value, String strFormat) {
    try {
      if (value == null) {
        return null;
      }
      else {
        return CommonServices.getCoercionManager().formatTime(value, strFormat);
      }
    } catch (Throwable ignore) {
      return "#Error";
    }
  }
}

/*
 * Exposes a ChartWidgetConfig's settings to the chart renderer. The label is evaluated as an
 * expression against this widget. Width and height are evaluated on first request and then cached
 * per instance. Each axis is resolved by searching the children for the one whose compiled element
 * is the very config object the chart config points to.
 */
package com.elnovio.pl.web.graph;

import com.elnovio.pl.system.expression.ExpressionUtil;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;

public class ChartWidget extends SectionWidget {

  /**
   * Both are null until the first getWidth or getHeight call, and keep the evaluated value
   * afterwards.
   */
  Integer _width;
  Integer _height;

  public ChartWidget(ChartWidgetConfig config) {
    super(config);
  }

  @Override
  public String getLabel() {
    return ExpressionUtil.asStringOrNull(getConfig().getLabel(), this);
  }

  public ChartType getType() {
    return getConfig().getType();
  }

  public boolean isDisplaySectionLabels() {
    return getConfig().isDisplaySectionlabels();
  }

  public ChartWidgetConfig.LabelOrientation getCategoryLabelOrientation() {
    return getConfig().getCategoryLabelOrientation();
  }

  private ChartWidgetConfig getConfig() {
    return (ChartWidgetConfig) getCompiledElement();
  }

  /**
   * @return the width of the chart
   */
  public int getWidth() {
    if(_width == null){
      // The expression result must be a Number, or the cast throws ClassCastException. Its
      // fractional part is dropped by intValue.
      _width = ((Number) getConfig().getWidth().invoke(this)).intValue();
    }
    return _width.intValue();
  }

  /**
   * @return the height of the chart
   */
  public int getHeight() {
    if(_height == null){
      _height = ((Number) getConfig().getHeight().invoke(this)).intValue();
    }
    return _height.intValue();
  }

  /**
   * @return the domain (or X) axis
   */
  public ChartAxisElement getDomainAxis() {
    return findAxisByConfig(getConfig().getDomainAxis());
  }

  /**
   * @return the range (or Y) axis
   */
  public ChartAxisElement getRangeAxis() {
    return findAxisByConfig(getConfig().getRangeAxis());
  }

  /**
   * Matches by object identity rather than equality. A null axis config yields null without
   * searching.
   */
  private ChartAxisElement findAxisByConfig(final ChartAxisElementConfig axisConfig) {
    if(axisConfig != null) {
      return (ChartAxisElement) getChild(new PCFElementFindCriteria() {
        @Override
        public boolean isMatch(PCFElement pcfElement) {
          return axisConfig == pcfElement.getCompiledElement();
        }
      });
    }
    return null;
  }

  public boolean isDisplayLegend() {
    return getConfig().isDisplayLegend();
  }

}

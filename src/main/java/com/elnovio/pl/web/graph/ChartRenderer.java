/*
 * Turns a chart widget into a nested Ext JS configuration. The output is an outer container that
 * carries the title, and inside it a chart scope holding the id, size, series, axes, store field
 * list, store records and legend flag. renderExtBegin renders every data series first, and each
 * series adds to three shared accumulators: the `mapping` field list, the `storeData` record array
 * and the `timeRange` pair. Only after that are the axes written, because they read those
 * accumulators: the domain axis keeps only the `_label` fields of `mapping`, and a TIMESERIES date
 * axis gets a step computed from `timeRange`. Every startExtScope or startNamedExtScope is paired
 * with an endExtScope, and every key override with a restore.
 */
package com.elnovio.pl.web.graph;

import com.elnovio.pl.web.graph.ChartAxisElementConfig.AxisType;
import com.elnovio.pl.web.graph.ChartWidgetConfig.LabelOrientation;
import com.elnovio.pl.web.panel.PanelRenderer;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class ChartRenderer extends PanelRenderer {

  private static final String EXT_FIELD_PREFIX = "d";
  private static final String EXT_VALUE_FIELD_SUFFIX = "_value";
  private static final String EXT_DOMAIN_FIELD_SUFFIX = "_label";

  @Override
  protected void renderExtBegin(RenderContext context, Widget widget) {
    // Throws ClassCastException if the widget is not a ChartWidget.
    final ChartWidget chartWidget = (ChartWidget) widget;
    ChartType chartType = chartWidget.getType();
    // Only these eleven chart types produce output. Any other type, such as BOX_AND_WHISKERS,
    // reaches the assert, which writes nothing and only fails when assertions are enabled.
    if((chartType == ChartType.PIE)
        || (chartType == ChartType.BAR)
        || (chartType == ChartType.STACKED_BAR)
        || (chartType == ChartType.LINE)
        || (chartType == ChartType.AREA)
        || (chartType == ChartType.XYAREA)
        || (chartType == ChartType.XYLINE)
        || (chartType == ChartType.SCATTER)
        || (chartType == ChartType.TIMESERIES)
        || (chartType == ChartType.RADAR)
        || (chartType == ChartType.GAUGE)) {
      // Two scopes are opened here and at the inner chart, and the two endExtScope calls at the
      // bottom close them in reverse order.
      context.startExtScope();
      // 1st, output the wrapping panel, which will render the chart border
      ExtRenderUtil.xType(context, ExtXType.gcontainer);
      ExtRenderUtil.title(context, chartWidget.getLabel());

      context.startExtScope();
      {
        ExtRenderUtil.xType(context, ExtXType.gchart);
        ExtRenderUtil.writeId(context, chartWidget.getRenderId(context));
        ExtRenderUtil.width(context, chartWidget.getWidth());
        ExtRenderUtil.height(context, chartWidget.getHeight());

        JSONArray mapping = new JSONArray();
        JSONArray storeData = new JSONArray();
        // The position of each regular series in this list becomes its field index. The dual-axis
        // series gets index numDSs, so with two regular series its value field is d2_value.
        List<DataSeriesElement> dsChildren = chartWidget.getChildren(DataSeriesElement.class);
        DualAxisDataSeriesElement dualAxisSeries = chartWidget.getChild(DualAxisDataSeriesElement.class);
        int numDSs = dsChildren.size();
        // ONLY for TIMESERIES chart, this field indicates the min and max time in millisecond
        // and it will be used to generate the EXTJS chart axis step.
        long[] timeRange = new long[2]; // [0] - min, [1] - max

        // Series scopes opened while this override is active go under the "series" key. The
        // restore must come before the axes are written under "axes".
        context.overrideExtKeyForChildArray("series");
        {
          for (int i = 0; i < numDSs; i++) {
            DataSeriesElement dataSeries = dsChildren.get(i);
            renderExtDataSeries(context, chartWidget, dataSeries, i, false, mapping, storeData, timeRange);
          }

          // always put the dual range data series as the last data field
          if (dualAxisSeries != null) {
            renderExtDataSeries(context, chartWidget, dualAxisSeries, numDSs, true, mapping, storeData, timeRange);
          }
        }
        context.restoreExtKeyForChildArray();

        // Must run after all series are rendered, because only renderExtSeriesDataFields fills
        // timeRange. It yields null for any type other than TIMESERIES.
        JSONArray stepArray = calculateExtTimeStep(chartType, timeRange);

        context.overrideExtKeyForChildArray("axes");
        // A radar chart gets a single radial axis, and the domain, range and dual axes are
        // skipped.
        if (chartType == ChartType.RADAR) {
          context.startExtScope();
          ExtRenderUtil.writeType(context, "Radial");
          ExtRenderUtil.writePosition(context, "radial");
          context.endExtScope();
        }
        else {
          // The axes are written in the order bottom (domain), left (range), right (dual). The
          // dual axis reuses numDSs so that it points at the same value field that its series was
          // given above.
          renderDomainAxis(context, chartWidget, mapping, stepArray); // x axis
          renderExtRangeAxis(context, chartWidget, stepArray); // left
          renderDualAxis(context, chartWidget, dualAxisSeries, numDSs); // right
        }
        context.restoreExtKeyForChildArray();

        // Written last, so the field list already holds every label and value field that the
        // series registered.
        ExtRenderUtil.fields(context, mapping);
        ExtRenderUtil.writeData(context, storeData);
        ExtRenderUtil.legend(context, chartWidget.isDisplayLegend());
      }
      context.endExtScope();
      context.endExtScope();
    }
    else
    {
      assert false : "Unsupported Chart type: " + chartType;
    }
  }

  /*
   * calculate the Ext JS timeseries min/max step value
   */
  private JSONArray calculateExtTimeStep(ChartType chartType,
                                         long[] timeRange) {
    // Picks the largest time unit that the range spans at least once and splits the range into
    // five steps of that unit, with a minimum of one. For example, 10 days is 864,000,000 ms: the
    // day count is 10 and 10/30 is 0, so the unit is DAY with step 10/5 = 2. A 3-hour range gives
    // HOUR with step max(3/5, 1) = 1, and an empty or single-point range (delta 0) gives MILLI
    // with step 1. All divisions are integer divisions, a month counts as 30 days and a year as
    // 365.
    JSONArray stepArray = null;

    if(chartType == ChartType.TIMESERIES){
      stepArray = new JSONArray();
      final int NUM_STEPS = 5;
      long deltaInMS = timeRange[1] - timeRange[0];
      if(deltaInMS / 1000 < 1){ // below 1 second
        stepArray.put("Ext.Date.MILLI");
        stepArray.put(Math.max(deltaInMS / NUM_STEPS, 1));
      }
      else if(deltaInMS / 1000 / 60 < 1){ // below 1 min
        stepArray.put("Ext.Date.SECOND");
        stepArray.put(Math.max(deltaInMS / 1000 / NUM_STEPS, 1));
      }
      else if(deltaInMS / 1000 / 60 / 60 < 1){ // below 1 hour
        stepArray.put("Ext.Date.MINUTE");
        stepArray.put(Math.max(deltaInMS / 1000 / 60 / NUM_STEPS, 1));
      }
      else if(deltaInMS / 1000 / 60 / 60 / 24 < 1){ // below 1 day
        stepArray.put("Ext.Date.HOUR");
        stepArray.put(Math.max(deltaInMS / 1000 / 60 / 60 / NUM_STEPS, 1));
      }
      else if(deltaInMS / 1000 / 60 / 60 / 24 / 30 < 1){ // below 1 month
        stepArray.put("Ext.Date.DAY");
        stepArray.put(Math.max(deltaInMS / 1000 / 60 / 60 / 24 / NUM_STEPS, 1));
      }
      else if(deltaInMS / 1000 / 60 / 60 / 24 / 365 < 1){ // below 1 year
        stepArray.put("Ext.Date.MONTH");
        stepArray.put(Math.max(deltaInMS / 1000 / 60 / 60 / 24 / 30 / NUM_STEPS, 1));
      }
      else{
        stepArray.put("Ext.Date.YEAR");
        stepArray.put(Math.max(deltaInMS / 1000 / 60 / 60 / 24 / 365 / NUM_STEPS, 1));
      }
    }
    return stepArray;
  }

  /**
   * A range axis only exists when the widget finds a configured range axis child. Without one,
   * nothing is written here.
   */
  private void renderExtRangeAxis(RenderContext context, ChartWidget chartWidget, JSONArray stepArray) {
    ChartAxisElement axis = chartWidget.getRangeAxis();
    if (axis != null) {
      context.startExtScope();
      {
        // Gauge charts put this axis at "gauge"; every other type puts it on the left.
        ExtRenderUtil.writePosition(context, chartWidget.getType() == ChartType.GAUGE ? "gauge" : "left");

        final JSONArray axisFields = new JSONArray();
        // a range axis will cover all of the data series fields
        for (int i = 0; i < chartWidget.getNumChildrenOfType(DataSeriesElement.class); i++) {
          axisFields.put(getExtValueFieldName(i));
        }
        ExtRenderUtil.fields(context, axisFields);

        renderExtAxis(context, chartWidget, axis, stepArray);
      }
      context.endExtScope();
    }
  }

  /**
   * For example, index 2 gives "d2_value".
   */
  private static String getExtValueFieldName(int index) {
    return EXT_FIELD_PREFIX + index + EXT_VALUE_FIELD_SUFFIX;
  }

  /**
   * For example, index 1 gives "d1_label". Only indexes 0 and 1 are ever passed: 0 for regular
   * series and 1 for the dual series.
   */
  private static String getExtDomainFieldName(int index) {
    return EXT_FIELD_PREFIX + index + EXT_DOMAIN_FIELD_SUFFIX;
  }

  private void renderDualAxis(RenderContext context,
                              ChartWidget chartWidget,
                              DualAxisDataSeriesElement axis,
                              int index) {
    // Binds the right-hand axis to the dual series' single value field. It passes a null step
    // because the time range is computed for the main store.
    if(axis != null){
      context.startExtScope();
      {
        ExtRenderUtil.writePosition(context, "right");
        final JSONArray axisFields = new JSONArray();
        axisFields.put(getExtValueFieldName(index));
        ExtRenderUtil.fields(context, axisFields);

        renderExtAxis(context, chartWidget, axis, null);
      }
      context.endExtScope();
    }
  }

  private void renderDomainAxis(final RenderContext context,
                                final ChartWidget chartWidget,
                                final JSONArray fields,
                                JSONArray stepArray) {
    final ChartAxisElement axis = chartWidget.getDomainAxis();
    if (axis != null) {
      context.startExtScope();
      {
        ExtRenderUtil.writePosition(context, "bottom");

        final JSONArray domainFields = new JSONArray();
        // a domain axis will only covers the data series domain field by convention
        for (int i = 0; i < fields.length(); i++) {
          final JSONObject fld = fields.getJSONObject(i);
          final String fldName = fld.getString("name");
          if (fldName.endsWith(EXT_DOMAIN_FIELD_SUFFIX)) {
            domainFields.put(fldName);
          }
        }
        ExtRenderUtil.fields(context, domainFields);

        // Label rotation is written only for chart types flagged categorical, and only when the
        // orientation is set and non-zero.
        if(chartWidget.getType().isCategorical()){
          // only set label rotation for categorical charts
          final LabelOrientation labelOrientation = chartWidget.getCategoryLabelOrientation();
          if(labelOrientation != null){
            final int degrees = labelOrientation.getDegrees();
            if(degrees != 0){
              ExtRenderUtil.write(context, "gLabelRotate", degrees);
            }
          }
        }

        renderExtAxis(context, chartWidget, axis, stepArray);
      }
      context.endExtScope();
    }
  }

  /**
   * Shared by the domain, range and dual axes. The title is skipped when the label is empty. Upper
   * and lower bounds are always passed on, and the date step and format are added only for DATE
   * axes.
   */
  private void renderExtAxis(RenderContext context, ChartWidget chartWidget, ChartAxis axis, JSONArray stepArray) {
    // write the axis type and label
    final AxisType axisType = axis.getAxisType();
    ExtRenderUtil.axisType(context, axisType, chartWidget.getType());
    final String label = axis.getLabel();
    if (!StringUtils.isEmpty(label)) {
      ExtRenderUtil.title(context, label);
    }

    ExtRenderUtil.maximum(context, axis.getUpperBound());
    ExtRenderUtil.minimum(context, axis.getLowerBound());

    if (axisType == AxisType.DATE) {
      ExtRenderUtil.step(context, stepArray);
      ExtRenderUtil.datetimeFormat(context, axis.getDateFormatPattern(), null);
    }

    if (axisType == AxisType.NUMBER) {
      if (axis.isUseWholeNumbers()) {
        ExtRenderUtil.write(context, "gUseWholeNumbers", true);
      }
    }
  }

  private void renderExtDataSeries(final RenderContext context,
                                   final ChartWidget chartWidget,
                                   final ChartDataSeries dataSeriesElem,
                                   final int index,
                                   final boolean bDualAxis,
                                   final JSONArray fields,
                                   final JSONArray storeData,
                                   final long[] timeRange) {
    final ChartType type = dataSeriesElem.getType();
    final String valueField = getExtValueFieldName(index);
    // Regular series share d0_label as their x field; the dual series uses d1_label.
    final String labelField = getExtDomainFieldName(bDualAxis ? 1 : 0);

    List<DataSeriesElement> allSeries = null;
    // bar and area series (other than dual axis) are combined into one series
    boolean bCombineAllSeries = (!dataSeriesElem.isDual() &&
                                 (ChartType.BAR == type || ChartType.STACKED_BAR == type ||
                                  ChartType.AREA == type || ChartType.XYAREA == type));
    // Bar, stacked bar, area and xy-area series are merged into the single series at index 0.
    // Later indexes return here before any scope is opened, so they write nothing.
    if(bCombineAllSeries && index > 0){
      // no further process if we don't need to combine all series into one bar/area
      return;
    }

    context.startExtScope();
    {
      // write the chart type
      ExtRenderUtil.chartType(context, type);

      // register the domain label field
      if (bDualAxis || index == 0) {
        // tell EXTJS the type of the field, otherwise it will think all of them are numbers
        final ChartAxisElement domainAxis = chartWidget.getDomainAxis();
        fields.put(ExtRenderUtil.generateChartField(labelField,
                                                    domainAxis == null ? AxisType.CATEGORY : domainAxis.getAxisType(),
                                                    domainAxis == null ? null : domainAxis.getDateFormatPattern()));
      }

      // Pie and gauge series use the value as the angle field and register it directly, instead of
      // using x and y fields.
      if ((ChartType.PIE == type) || (ChartType.GAUGE == type)) {
        // write the angle field
        ExtRenderUtil.angleField(context, valueField);
        // register the value field
        fields.put(ExtRenderUtil.generateChartField(valueField, dataSeriesElem.getAxisType(), null));

        // only the gauge chart gets a series title
        if (ChartType.GAUGE == type) {
            ExtRenderUtil.title(context, dataSeriesElem.getLabel(null));
        }
      }
      else if ((ChartType.BAR == type) ||
               (ChartType.STACKED_BAR == type) ||
               (ChartType.LINE == type) ||
               (ChartType.AREA == type) ||
               (ChartType.XYAREA == type) ||
               (ChartType.XYLINE == type) ||
               (ChartType.SCATTER == type) ||
               (ChartType.TIMESERIES == type)||
               (ChartType.RADAR == type)||
               (ChartType.GAUGE == type)) {

        // allSeries is set only when merging, and it pulls in every regular series regardless of
        // which one reached here.
        if(bCombineAllSeries){
          allSeries = chartWidget.getChildren(DataSeriesElement.class);
        }

        // write the yField
        final JSONArray yFields = new JSONArray();
        final JSONArray titleArray = new JSONArray();
        // A merged series gets one y field and one escaped title per child, for example yField
        // [d0_value, d1_value].
        if(allSeries != null){
          // combine all data series into one bar or area
          for(int i=0; i < allSeries.size(); i++){
            collectFieldAndTitleForSeries(fields, yFields, titleArray, i, allSeries.get(i));
          }
        }
        else {
          // use just the current data series
          collectFieldAndTitleForSeries(fields, yFields, titleArray, index, dataSeriesElem);
        }

        ExtRenderUtil.yField(context, yFields);

        // write the xField
        ExtRenderUtil.xField(context, labelField);

        // write the title field
        ExtRenderUtil.title(context, titleArray);

        if (ChartType.STACKED_BAR == type) {
          ExtRenderUtil.stacked(context, true);
        }
      }
      else {
        // Series types outside the two lists above are rejected with an exception.
        throw new UnsupportedOperationException("Unknown chart type: " + type);
      }

      // write the label
      context.startNamedExtScope("label");
      {
        // Hiding pie section labels also hides their tooltips.
        if(type == ChartType.PIE && !chartWidget.isDisplaySectionLabels()){
          ExtRenderUtil.write(context, "display", "none", true); // hide the chart section labels. This will also affect the tooltips
        }
        ExtRenderUtil.field(context, labelField);
      }
      context.endExtScope();

      // Each merged child writes its values under its own value field into the shared records. A
      // single merged series falls through to the else branch, which uses d0_value as well, since
      // its index is 0.
      if(allSeries != null && allSeries.size() > 1){
        // put the data from multiple data series of the same type into one single store
        for(int i=0; i < allSeries.size(); i++){
          DataSeriesElement currentSeries = allSeries.get(i);
          renderExtSeriesDataFields(chartWidget, currentSeries, storeData, getExtValueFieldName(i), labelField, type, timeRange);
        }
      }
      else{
        // use just the current data series
        renderExtSeriesDataFields(chartWidget, dataSeriesElem, storeData, valueField, labelField, type, timeRange);
      }

      // write the axis
      ExtRenderUtil.axis(context, new JSONArray(new String[]{"bottom", dataSeriesElem.isDual() ? "right" : "left"}));
    }
    context.endExtScope();
  }

  /**
   * Adds one series' value field to the y fields and to the store field list (with that series'
   * axis type), and adds its HTML-escaped label as a title.
   */
  private void collectFieldAndTitleForSeries(final JSONArray fields,
                                             final JSONArray yFields,
                                             final JSONArray titleArray,
                                             int i,
                                             ChartDataSeries series) {
    final String fieldName = getExtValueFieldName(i);
    yFields.put(fieldName);

    fields.put(ExtRenderUtil.generateChartField(fieldName, series.getAxisType(), null));
    titleArray.put(HTMLRenderUtil.escape(series.getLabel(null)));
  }

  /**
   * Merges series into the store by position: the i-th value goes into the i-th record, and a new
   * record is appended when the store is shorter. Series sharing a label field overwrite that
   * label at the same position, while each value field stays separate.
   */
  private void renderExtSeriesDataFields(final ChartWidget chartWidget,
                                         final ChartDataSeries dataSeriesElem,
                                         final JSONArray records,
                                         final String valueField,
                                         final String labelField,
                                         final ChartType type, final long[] timeRange) {
    Iterator values = dataSeriesElem.getValueIterator();
    int i=0;
    while (values.hasNext()) {
      Object value = values.next();
      JSONObject record;
      if(records.length() < i+1){
        record = new JSONObject();
        records.put(record);
      }
      else{
        record = records.getJSONObject(i);
      }

      // always add the label field first since EXTJS chart data record field must load in sequence
      if (ChartType.TIMESERIES == type) {
        // Uses the x value as a Date, falling back to the category label. Either one must be a
        // Date, or the cast fails.
        Date dateValue = (Date) dataSeriesElem.getXValue(value);
        if(dateValue == null){
          dateValue = (Date) dataSeriesElem.getCategoryLabel(value);
        }
        long milli = dateValue.getTime();
        // A slot holding 0 counts as unset. For points at 1000 ms and 4000 ms, the range becomes
        // [1000, 4000].
        if(timeRange[0] == 0 || timeRange[0] > milli){
          timeRange[0] = milli;
        }
        if(timeRange[1] == 0 || timeRange[1] < milli){
          timeRange[1] = milli;
        }
        // Requires a domain axis, because the date is written as text in that axis' date format.
        record.put(labelField, chartWidget.getDomainAxis().getDateFormat().format(dateValue));
      }
      else{
        Number xValue = dataSeriesElem.getXValueAsNumber(value);
        // Pie records are labelled with the series label for that value. Other types use the
        // numeric x value, or the category label when there is no number.
        record.put(labelField, (type == ChartType.PIE) ? dataSeriesElem.getLabel(value) :
                            xValue == null ? dataSeriesElem.getCategoryLabel(value) : xValue);
      }

      // add the y data value field
      record.put(valueField, dataSeriesElem.getNumberValue(value));

      i++;
    }
  }

  /**
   * Writes nothing; all chart output comes from renderExtBegin.
   */
  @Override
  protected void renderBegin(RenderContext context, Widget widget) {
  }

}

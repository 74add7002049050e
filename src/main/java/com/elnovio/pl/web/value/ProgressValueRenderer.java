/*
 * Renders a progress widget. In HTML it is either a JSON payload, when the widget itself is the
 * root being re-rendered, or an empty span updated by a delayed Progress.updateProgress call. In
 * Ext it is a displayfield or gprogress item, or a command when rendered as view root.
 * getPercentageCompleted caps every percentage at 100. A root render at completion can replace the
 * bar update with a refresh of an ancestor container: its bean is reloaded and its re-rendered
 * content is sent. Each HTML bar update also registers an element description for the page.
 */
package com.elnovio.pl.web.value;

import com.elnovio.commons.smoketest.cheatsheet.WebInputDescription;
import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.detailview.InputColumnWidget;
import com.elnovio.pl.web.detailview.inputs.InputWidget;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtCommand;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.AJAXResponseUtil;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.HTMLEscapeUtil;

import java.io.StringWriter;
import java.io.Writer;

import org.json.JSONObject;

public class ProgressValueRenderer extends ValueRenderer {

  /**
   * Editable and read-only rendering produce the same output.
   */
  protected void renderEditableItem(RenderContext context, ValueWidget value) {
    renderItem(context, ((ProgressValueWidget) value));
  }

  protected void renderReadOnlyItem(RenderContext context, ValueWidget value, boolean asLink) {
    renderItem(context, ((ProgressValueWidget) value));
  }

  private void renderItem(RenderContext context, ProgressValueWidget progressValue) {
    // As the render root, the response is the JSON itself. Otherwise an empty span carrying the
    // render id is written, and the JSON is queued with writeDelayed as the argument to
    // Progress.updateProgress.
    if(progressValue.isRootWidgetToRender(context)) {
      context.write(getProgressInfoAsJSON(context, progressValue).toString());
    } else {
      Writer out = context.getOut();
      HTMLRenderUtil.printStartTag(out, "span", "id", progressValue.getRenderId(context));
      HTMLRenderUtil.printEndTag(out, "span");
      context.writeDelayed("Progress.updateProgress(");
      context.writeDelayed(getProgressInfoAsJSON(context, progressValue).toString());
      context.writeDelayed(");");
    }
  }

  private JSONObject getProgressInfoAsJSON(RenderContext context, ProgressValueWidget progressValue) {
    int percentageCompleted = getPercentageCompleted(progressValue);
    
    JSONObject jsonObj = new JSONObject();
    Widget containterToRefresh = null;
    // A container refresh is considered only on a root render at 100 or more (after capping,
    // exactly 100). Unlike renderAsViewRootExt, an action on complete does not prevent it here.
    if(progressValue.isRootWidgetToRender(context) && percentageCompleted >= 100) {
      containterToRefresh = progressValue.getContainerToRefresh();
    }

    if(containterToRefresh != null) {
      KeyableBean beanToRefresh = containterToRefresh.getBeanToRefreshOnProgressComplete();
      // The bean is refreshed before the container is rendered below, so the rendered content
      // reads the reloaded data.
      if(beanToRefresh != null) {
        ((EntityBundleImpl) progressValue.getLocation().getBundle()).refreshBeans(CollectionUtil.asList(beanToRefresh));
      }
      jsonObj.put("refreshContainerId", containterToRefresh.getRenderId(context));
      // The container's HTML goes under content and its script under delayedJS.
      renderViewRootAsJSON(context, containterToRefresh, jsonObj, "content", "delayedJS");
      // Tells the client to replace only the container's children when the container does not
      // include itself as view root.
      if(!containterToRefresh.isIncludeSelfWhenRendersAsViewRoot()) {
        jsonObj.put("refreshChildrenOnly", "true");
      }

    } else {
      String renderId = progressValue.getRenderId(context);
      // The id and status are HTML-escaped before they go into the JSON.
      jsonObj.put("id", HTMLRenderUtil.escape(renderId));
      String status = progressValue.getProgressStatus();
      jsonObj.put("status", HTMLRenderUtil.escape(status));


      boolean hasActionOnComplete = progressValue.hasActionOnComplete();
      // With an action on complete, the client is asked to post synchronously back to this widget.
      if(hasActionOnComplete) {
        jsonObj.put("sync", true);
        jsonObj.put("target", progressValue.getRenderId(context));
      }
      jsonObj.put("percentage", percentageCompleted);

      if(progressValue.isHideAnimation()) {
        jsonObj.put("hideAnimation", true);
      }

      // The element description records the capped percentage as value and the status as user
      // value. Its label comes from an enclosing input, or else from a cell. It carries action
      // "act" only when there is an action on complete.
      WebInputDescription description = new WebInputDescription( renderId );
      description.setValue(Integer.toString(percentageCompleted));
      description.setUserValue(status);
      description.setEditable(false);

      InputWidget inputAncestor = PCFElementFindUtil.findAncestor(progressValue, InputWidget.class);
      if(inputAncestor != null) {
        description.setLabel(inputAncestor.getLabel());
      }
      else {
        CellWidget cellAncestor = PCFElementFindUtil.findAncestor(progressValue, CellWidget.class);
        if(cellAncestor != null) {
          description.setLabel( cellAncestor.getLabel() );
        }
      }
      if (hasActionOnComplete)
        description.setAction( "act" );

      context.addElementDescription(description);
    }

    return jsonObj;
  }

  public void renderAsViewRootExt(RenderContext context, Widget widget, JSONObject requestInfo) {
    ProgressValueWidget progressValue = (ProgressValueWidget) widget;
    int percentageCompleted = getPercentageCompleted(progressValue);

    Widget containerToRefresh = null;
    // Here a configured action on complete prevents the container refresh, so the bar keeps
    // updating. Example: percentage 150 is capped to 100; with no action and a flagged ancestor,
    // that ancestor is replaced.
    if(progressValue.isRootWidgetToRender(context) && percentageCompleted >= 100
            && !progressValue.hasActionOnComplete()) {
      containerToRefresh = progressValue.getContainerToRefresh();
    }

    if(containerToRefresh != null) {
      KeyableBean beanToRefresh = containerToRefresh.getBeanToRefreshOnProgressComplete();
      if(beanToRefresh != null) {
        ((EntityBundleImpl) progressValue.getLocation().getBundle()).refreshBeans(CollectionUtil.asList(beanToRefresh));
      }
      context.startExtScope();
      ExtRenderUtil.command(context, ExtCommand.replaceItems);
      // An input column is addressed by its client-side component id, other containers by their
      // render id.
      if(containerToRefresh instanceof InputColumnWidget) {
        ExtRenderUtil.target(context, getClientSideComponentId(context, containerToRefresh));
      } else {
        ExtRenderUtil.target(context, containerToRefresh.getRenderId(context));
      }
      // preRender runs on the container before its children are rendered into the replaceItems
      // command.
      containerToRefresh.preRender(context, null);
      WidgetRenderer.renderChildrenOfWidget(containerToRefresh, context);
      context.endExtScope();
    } else {
      context.startExtScope();
      // Otherwise an updateProgBar command targets this widget and carries the bar attributes.
      ExtRenderUtil.command(context, ExtCommand.updateProgBar);
      ExtRenderUtil.target(context, widget.getRenderId(context));
      renderProgressExtAttributes(context, progressValue, percentageCompleted);
      context.endExtScope();
    }
  }

  /**
   * No data-only output is written for progress values.
   */
  protected void renderExtDataOnly_internal(RenderContext context, ValueWidget valueWidget) {
    // nothing
  }

  protected void renderExtReadOnlyItem(RenderContext context, ValueWidget valueWidget) {
    renderProgressExt(context, (ProgressValueWidget) valueWidget);
  }

  protected void renderExtEditableItem(RenderContext context, ValueWidget valueWidget) {
    renderProgressExt(context, ((ProgressValueWidget) valueWidget));
  }

  protected void renderExtEditValue(RenderContext context, ValueWidget valueWidget) {
    renderProgressExt(context, ((ProgressValueWidget) valueWidget));
  }

  private void renderViewRootAsJSON(RenderContext context, Widget viewRootWidget, JSONObject jsonObj, String contentAttr, String jsAttr) {
    StringWriter htmlWriter = new StringWriter();
    StringWriter jsWriter = new StringWriter();
    AJAXResponseUtil.renderViewRootToBuffer(context, viewRootWidget, htmlWriter, jsWriter);
    jsonObj.put(contentAttr, htmlWriter.getBuffer().toString());
    jsonObj.put(jsAttr, jsWriter.getBuffer().toString());
  }

  protected boolean isLinkNeeded(ValueWidget value, RenderContext context) {
    // Progress values are never rendered as links.
    return false;
  }

  private void renderProgressExt(RenderContext context, ProgressValueWidget progressValue) {
    int percentageCompleted = getPercentageCompleted(progressValue);
    // At 100 with no action on complete, the bar becomes a displayfield showing the escaped status
    // text. With an action, the bar stays so the sync post can run.
    if((percentageCompleted == 100 && !progressValue.hasActionOnComplete())) {
      ExtRenderUtil.xType(context, ExtXType.displayfield);
      ExtRenderUtil.writeId(context, progressValue.getRenderId(context));
      ExtRenderUtil.writeValue(context, HTMLEscapeUtil.escape(progressValue.getProgressStatus()));
    } else {
      ExtRenderUtil.xType(context, ExtXType.gprogress);
      // Width is written only when one is configured.
      if (progressValue.getWidth() != null) {
        ExtRenderUtil.width( context, progressValue.getWidth() );
      }
      renderProgressExtAttributes(context, progressValue, percentageCompleted);
    }
  }

  private void renderProgressExtAttributes(RenderContext context, ProgressValueWidget progressValue, int percentageCompleted) {
    ExtRenderUtil.writeId(context, progressValue.getRenderId(context));
    // Ext expects a fraction: 45 becomes 0.45 as value and "45%" as text.
    float value = percentageCompleted / 100.0f;
    ExtRenderUtil.writeValue(context,  Float.toString(value));
    ExtRenderUtil.write(context, "status", progressValue.getProgressStatus(), true);

    boolean hasActionOnComplete = progressValue.hasActionOnComplete();
    // An action on complete adds a sync flag and targets this widget.
    if(hasActionOnComplete) {
      ExtRenderUtil.write(context, "sync", true);
      ExtRenderUtil.target(context, progressValue.getRenderId(context));
    }
    ExtRenderUtil.writeText(context, Integer.toString(percentageCompleted) + "%");
    // The animation is hidden once complete or when the widget is configured to hide it.
    if(percentageCompleted == 100 || progressValue.isHideAnimation()) {
      ExtRenderUtil.write(context, "hideAnimation", true);
    }

  }

  private int getPercentageCompleted(ProgressValueWidget progressValue) {
    int percentageCompleted =  progressValue.getProgressPercentage();
    // Only values above 100 are clamped; values below 0 pass through unchanged.
    if(percentageCompleted > 100) {
      percentageCompleted = 100;
    }
    return percentageCompleted;
  }

}

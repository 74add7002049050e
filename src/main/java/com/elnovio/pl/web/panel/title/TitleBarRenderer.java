/*
 * Renders a title bar in two forms. For Ext output, renderHeaderItems emits an array of header
 * items and the default child rendering is turned off. For HTML, renderBegin opens a container
 * div, renderChildren writes the icon, title, subtitle, links and paging info, and renderEnd
 * closes the div; for collapsible sections it also writes a hidden field with the collapsed state.
 * updateValue reads that field back on the next request. Screen titles also render paging,
 * toolbar, breadcrumb, up-link and alert-bar children, some of them taken from the location.
 */
package com.elnovio.pl.web.panel.title;

import com.elnovio.commons.smoketest.cheatsheet.WebLinkDescription;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.action.LinkRenderer;
import com.elnovio.pl.web.action.LinkWidget;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.menus.AcceleratedMenuActionsWidget;
import com.elnovio.pl.web.menus.MenuLinksWidget;
import com.elnovio.pl.web.menus.PageLinksRenderer;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.PagingWidget;
import com.elnovio.pl.web.panel.AlertBarWidget;
import com.elnovio.pl.web.panel.PanelRefWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarButtonWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ValueUpdateContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.render.html.ImageSizeCache;
import com.elnovio.pl.web.render.html.JavaScriptRenderUtil;
import com.elnovio.pl.web.render.html.WebImage;
import com.elnovio.pl.web.widget.Widget;

import java.io.Writer;
import java.util.Iterator;

import org.apache.commons.lang.StringUtils;

public class TitleBarRenderer extends LinkRenderer
{

  /**
   * Appended to the title bar's render id to name the hidden collapsed-state field. renderEnd
   * writes it and updateValue reads it, so both must build the same name; for example, render id
   * "tb" gives "tb_clpsd".
   */
  private static final String TOGGLE_STATE_ID_SUFFIX = "_clpsd";

  @Override
  protected void renderExtBegin(RenderContext context, Widget widget)
  {
    TitleBarWidget titleBar = (TitleBarWidget)widget;
    PCFElement parent = titleBar.getParent();
    // Only screen titles, and title bars under a panel reference, a menu-links widget or an
    // accelerated-menu-actions widget, are expected here. The check runs only when assertions are
    // enabled.
    assert (titleBar.isScreenTitle() || parent instanceof PanelRefWidget || parent instanceof MenuLinksWidget || parent instanceof AcceleratedMenuActionsWidget) :
       "Unexpected parent type for TitleBar: " + titleBar.getParent();
    renderHeaderItems(context, titleBar);
  }

  @Override
  protected boolean isRenderChildrenExt(RenderContext context, Widget widget)
  {
    // Returns false because renderHeaderItems already writes, by type, the children it wants.
    return false;
  }

  @Override
  protected void renderExtEnd(RenderContext context, Widget widget)
  {
  }

  private void renderHeaderItems(RenderContext context, TitleBarWidget titleBar)
  {
    Location location = titleBar.getLocation();
    boolean isScreenTitle = titleBar.isScreenTitle();
    context.overrideExtKeyForChildArray("headerItems"); // kick off the header array

    if (isScreenTitle)
    {
      // Paging widgets come from the location rather than the title bar, and they are the first
      // header items.
      renderChildrenOfType(context, location, PagingWidget.class);
    }

    // icon
    WebImage icon = titleBar.getIcon();
    if ( icon != null )
    {
      context.startExtScope();    
      ExtRenderUtil.write( context, "xtype", "box", true );
      // this has to be the last item in this ext scope.  the end of startNamedExtScope closes the open brackets
      context.startNamedExtScope( "autoEl" );
      ExtRenderUtil.write( context, "tag", "img", true);
      String imgSrc = icon.getSource();
      ExtRenderUtil.write(context, "src", imgSrc);
      // Width and height are written only when the image size cache knows the source; otherwise
      // the image gets just src and class.
      ImageSizeCache.ImageSize imageSize = ImageSizeCache.getImageSize(imgSrc);
      if (imageSize != null)
      {
        ExtRenderUtil.write(context, "width", imageSize.getWidth());
        ExtRenderUtil.write(context, "height", imageSize.getHeight());
      }      
      ExtRenderUtil.cls(context, "x-panel-inline-icon");
      context.endExtScope();
      context.endExtScope();
    }

    // title
    String title = titleBar.getTitle();
    String subtitle = titleBar.getSubtitle();
    // An item is emitted when either the title or the subtitle is non-empty. With only a subtitle,
    // the item has no id, class, xtype or text, just the subtitle.
    if (!StringUtils.isEmpty(title) || !StringUtils.isEmpty(subtitle)) {
      context.startExtScope();
      if (!StringUtils.isEmpty(title)) {
        ExtRenderUtil.writeId(context, titleBar.getRenderId(context));
        ExtRenderUtil.cls(context, "x-panel-header-text");
        ExtRenderUtil.xType(context, titleBar.isActionEnabled() ? ExtXType.glink : ExtXType.box);      
        ExtRenderUtil.writeText(context, title);
      }
      if (!StringUtils.isEmpty(subtitle)) {
      	ExtRenderUtil.subTitle( context, subtitle );
      }
      context.endExtScope();
    }

    // toolbar buttons, breadcrumbs, up links and alert bar of the screen
    if (isScreenTitle)
    {
      renderChildrenOfType(context, titleBar, ToolbarButtonWidget.class);
      // Breadcrumbs and up links belong to the location, while toolbar buttons and the alert bar
      // are children of the title bar.
      renderChildrenOfType(context, location, BreadcrumbLinkWidget.class);
      renderChildrenOfType(context, location, UpLinkButtonWidget.class);
      renderChildrenOfType(context, titleBar, AlertBarWidget.class);

      location.getPageLinks();
    }

    // link children
    renderChildrenOfType(context, titleBar, LinkWidget.class);
    // Switches the child array key back to "items", so later children are no longer added to the
    // header array.
    context.overrideExtKeyForChildArray("items");
  }


  /**
   * Opens the container div with class "screentitle" for screen titles and "titlebar" otherwise.
   * The onclick toggle is passed only for collapsible title bars and is null otherwise.
   */
  protected void renderBegin(RenderContext context, Widget widget) {
    TitleBarWidget  titleBar  = (TitleBarWidget) widget;
    Writer out = context.getOut();

    // print the container element
    String styleClass = "titlebar";

    if (titleBar.isScreenTitle())
    {
      styleClass = "screentitle";
    }

    HTMLRenderUtil.printStartTag(out, "div", "id", widget.getRenderId(context), "class", styleClass,
        "onclick", titleBar.isToggleSection() ? "DHTML.toggleSection(this)" : null);
  }

  protected void renderChildren( RenderContext context, Widget widget ) {
    TitleBarWidget titleBar = (TitleBarWidget)widget;
    Location location = titleBar.getLocation();
    boolean isScreenTitle = titleBar.isScreenTitle();

    Writer out = context.getOut();
        
    // title text
    String title = titleBar.getTitle();
    if (titleBar.isToggleSection()) {
      HTMLRenderUtil.openDiv(out, null, "titlebarCollapsible");
    }
    // icon
    WebImage icon = titleBar.getIcon();
    if ( icon != null )
    {
      icon.printTag( out, title, null );
    }
    HTMLRenderUtil.openSpan(out, null);
    
    if (isScreenTitle)
    {
      // paging links for the location are rendered before the action buttons
      renderChildrenOfType(context, location, PagingWidget.class);
      HTMLRenderUtil.openSpan(out, null, "titleBarButtons");
      renderChildrenOfType(context, widget, ToolbarButtonWidget.class);
      HTMLRenderUtil.closeSpan(out);
    }
            
    // Write the title as a link if there is an action listener, otherwise as plain text.
    if (titleBar.getActionListener() != null)
    {
      printLinkBegin(context, titleBar);
      context.writeEscaped(title);
      printLinkEnd(context, titleBar);

      // Records an element description under the render id with "act". It is marked disabled when
      // the action is disabled, and it requires confirmation exactly when a confirm message
      // exists.
      WebLinkDescription webLinkDescription = new WebLinkDescription(titleBar.getRenderId(null), "act");
      webLinkDescription.setUserValue(title);
      webLinkDescription.setDisabled(!titleBar.isActionEnabled());
      String confirmMessage = titleBar.getConfirmMessage();
      webLinkDescription.setConfirmMessage(confirmMessage);
      webLinkDescription.setRequiresConfirmation(confirmMessage != null);
      
      context.addElementDescription(webLinkDescription);
    }
    else
    {
      context.writeEscaped(title);
    }
    
    if (isScreenTitle)
    {
      renderChildrenOfType( context, location, BreadcrumbLinkWidget.class);
      renderChildrenOfType( context, location, UpLinkButtonWidget.class);
    }

    //subtitle
    if (!StringUtils.isBlank(titleBar.getSubtitle())) {
      HTMLRenderUtil.printSpacer(out, "5", "1");
      HTMLRenderUtil.printTag(out, "small", null, null, titleBar.getSubtitle());
    }
        
    // link children
    renderChildrenOfType(context, titleBar, LinkWidget.class);
            
    HTMLRenderUtil.closeSpan(out);

    // Paging info
    IteratorWidget associatedIteratorWidget = titleBar.getAssociatedIteratorWidget();
    if (associatedIteratorWidget != null)
    {
      String pagingInfo = associatedIteratorWidget.getPagingInfo();
      if (pagingInfo != null)
      {
        context.writeEscaped(pagingInfo);
      }
    }

    if (isScreenTitle)
    {
      // alert bar is rendered before the paging links
      renderChildrenOfType(context, widget, AlertBarWidget.class);

      Widget pageLinks;
      // When the location has page links, they are rendered through the PageLinksRenderer from the
      // rendering kit.
      if ((pageLinks = location.getPageLinks()) != null)
      {
        PLDependencies.getRenderingKit().getRendererInstance(PageLinksRenderer.class).render(context, pageLinks);
      }
    }
  }

  @Override
  public void updateValue(ValueUpdateContext context, Widget widget, Boolean parentEditable)
  {
    super.updateValue(context, widget, parentEditable);
    // Runs after the base update. When the hidden field is absent, the collapsed state is left as
    // it is; any value other than "true" (ignoring case) sets it to false.
    String valueFromRequest = context.getParameterValue(widget.getRenderId(null) + TOGGLE_STATE_ID_SUFFIX);
    if (valueFromRequest != null) {
      ((TitleBarWidget) widget).setSectionCollapsed(Boolean.valueOf(valueFromRequest));
    }
  }

  protected void renderEnd(RenderContext context, Widget widget) {
    Writer out = context.getOut();
    TitleBarWidget tabBar = (TitleBarWidget)widget;
    boolean toggleSection = tabBar.isToggleSection();
    if (toggleSection) {
      String renderId = tabBar.getRenderId(context);
      String hiddenValueId = renderId + TOGGLE_STATE_ID_SUFFIX;
      HTMLRenderUtil.printStartTag(out, "input", "type", "hidden", "id", hiddenValueId,
        "name", hiddenValueId, "value", tabBar.isSectionCollapsed() ? "true" : "false");

      // Queues a delayed script call with the title bar's id and the id of its nearest enclosing
      // section. A collapsible title bar therefore needs a SectionWidget ancestor, because
      // getAssociatedSection is dereferenced here.
      context.writeDelayed("DHTML.setupToggleSection(");
      context.writeDelayed(JavaScriptRenderUtil.stringLiteral(renderId));
      context.writeDelayed(", ");
      context.writeDelayed(JavaScriptRenderUtil.stringLiteral(tabBar.getAssociatedSection().getRenderId(context)));
      context.writeDelayed(");\n");
    }

    // close inner div
    if (toggleSection) {
      HTMLRenderUtil.closeDiv(out);
    }
    // close container div
    HTMLRenderUtil.closeDiv(out);
  }
  
  /**
   * Renders, in iteration order, every child of the given parent that matches the type; the parent
   * may be the title bar or its location.
   */
  private void renderChildrenOfType(RenderContext context, PCFElement parent, Class childType)
  {
    Iterator childIter = parent.iterateChildrenByType(childType);
    while(childIter.hasNext())
    {
      Widget child = (Widget)childIter.next();
      child.render(context);
    }
  }

}

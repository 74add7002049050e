package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.pl.system.expression.ExpressionUtil;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.html.AJAXResponseUtil;
import com.elnovio.pl.web.render.html.WebImage;
import com.elnovio.pl.web.value.BooleanValueWidget;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.value.postonchange.PostOnChangeElement;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

/**
 * Controls visibility of all contained inputs through a checkbox. The group
 * contains an inputSet and the checkbox. If the compress rule is true and the
 * group contains only one value child, that child is rendered next to the
 * group label. In read-only mode the group is only visible when checked.
 */
public class InputGroupWidget extends Widget
{
  public InputGroupWidget( InputGroupWidgetConfig config)
  {
    super( config) ;
  }

  /**
   * A post-on-change configured on the group is moved onto the checkbox, because the checkbox is
   * the input that actually posts.
   */
  protected void onPostCreate( PCFVerificationContext context)
  {
    super.onPostCreate( context) ;

    PostOnChangeElement postOnChange = getChild( PostOnChangeElement.class);
    if( postOnChange != null)
    {
      BooleanValueWidget checkboxWidget = getCheckboxWidget() ;
      checkboxWidget.add( this.remove( postOnChange )) ;
    }
  }

  /**
   * In edit mode the group follows the usual visibility rule; when not editable it is also hidden
   * unless it is checked.
   */
  public boolean isWidgetVisible(boolean renderedOnly, RenderContext renderContext, Boolean parentEditable)
  {
    // take super, but if in read mode then group only visible if checked
    return super.isWidgetVisible( renderedOnly, renderContext, parentEditable) && ( isEditable(parentEditable) || isChecked());
  }

  boolean isChecked()
  {
    return getCheckboxWidget().getBooleanValue() ;
  }

  BooleanValueWidget getCheckboxWidget()
  {
    return getChild( BooleanValueWidget.class) ;
  }

  InputSetWidget getInputSetWidget()
  {
    return getChild( InputSetWidget.class) ;
  }

  /**
   * Returns the only value widget found anywhere under the InputSet, but only when the compress
   * rule evaluates to TRUE. It returns null when the rule is missing, is false or null, or when
   * there are zero or several value widgets.
   */
  ValueWidget getCompressedSingleChild()
  {
    if( isCompressIfSingleChild())
    {
      List<ValueWidget> children = PCFElementFindUtil.findDescendents( getInputSetWidget(), ValueWidget.class) ;
      if( children.size() == 1)
        return children.get( 0) ;
    }
    return null ;
  }

  private boolean isCompressIfSingleChild()
  {
    BaseMethodCall compressIfSingleChild = getConfig().getCompressIfSingleChild() ;
    return compressIfSingleChild != null && Boolean.TRUE.equals( compressIfSingleChild.invoke( this )) ;
  }


  private InputGroupWidgetConfig getConfig()
  {
    return (InputGroupWidgetConfig) getCompiledElement() ;
  }


  public String getLabel()
  {
    BaseMethodCall label = getConfig().getLabel() ;
    return ExpressionUtil.asStringOrEmpty( label, this) ;
  }

  public WebImage getIcon()
  {
    return WebImage.get( getConfig().getIcon(), this ) ;
  }

  /**
   * The non-Ext path applies the posted checkbox value just like renderAsViewRootExt, then returns
   * script that updates this widget on the page.
   */
  public void renderAJAXResponse( RenderContext cxt, JSONObject changes) throws IOException
  {
    BooleanValueWidget cbWidget = getCheckboxWidget() ;
    cbWidget.setModelValue( Boolean.valueOf( changes.getString( cbWidget.getRenderId( cxt) ) ) );
    StringBuffer buf = new StringBuffer() ;
    AJAXResponseUtil.renderUpdateWidgetJSToBuffer( cxt, this, null, buf ) ;
    cxt.write( buf.toString()) ;
  }

  /**
   * Groups may not be nested: any enclosing InputGroupWidget ancestor, however deep, is reported
   * as a verification error.
   */
  public void secondPassVerify( PCFVerificationContext verifCxt)
  {
    super.secondPassVerify( verifCxt);

    // see if we are nested
    if( PCFElementFindUtil.findAncestor( this, this.getClass() ) != null)
      // we have an enclosing group, this is not allowed
      verifCxt.addError( this, PLDisplayKeys.Java_Web_PCFVerification_InputGroupWidget_NotAllowedToBeNested) ;
  }

}

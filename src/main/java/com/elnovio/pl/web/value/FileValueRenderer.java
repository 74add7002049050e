/*
 * Renders the file-upload widget as an Ext gfile field, and hands a file posted with the request
 * to the widget.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ValueUpdateContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;

import org.apache.commons.fileupload.FileItem;

public class FileValueRenderer  extends ValueRenderer
{
  protected void updateWidgetRequestValue(ValueWidget value, ValueUpdateContext context)
  {
    FileValueWidget fileValueWidget = (FileValueWidget)value;
    // The upload is looked up by the widget's render id.
    String renderId = fileValueWidget.getRenderId(null);
    FileItem fileItem = context.getFileItem(renderId);
    // When the request carries no file for this widget, its pending upload is left as it was.
    if ((fileItem != null))
    {
      fileValueWidget.setFileFromRequest(fileItem);
    }
  }


  protected ExtXType getEditableXType( ValueWidget valueWidget )
  {
    return ExtXType.gfile;
  }

  protected void renderExtEditValue( RenderContext context, ValueWidget valueWidget )
  {
    // The edit value is written only when the model already holds a file.
    if( valueWidget.getModelValue() != null )
    {
      super.renderExtEditValue( context, valueWidget );
    }
  }

  protected void renderExtAdditionalEditProperties( RenderContext context, ValueWidget valueWidget )
  {
    super.renderExtAdditionalEditProperties( context, valueWidget );
    // Sets the field's localized browse button text.
    ExtRenderUtil.write( context, "buttonText", PLDisplayKeys.Java_FileValue_Browse.localize(), true );
  }

  @Override
  protected void renderEditableItem( RenderContext context, ValueWidget value )
  {
    // Only the Ext rendering path handles this widget.
    throw new IllegalStateException( "Only ExtJS rendering supported" );
  }

}

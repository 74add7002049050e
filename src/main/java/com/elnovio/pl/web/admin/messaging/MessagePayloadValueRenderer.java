package com.elnovio.pl.web.admin.messaging;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.value.TextValueRenderer;
import com.elnovio.pl.web.value.ValueWidget;

/**
 * A renderer for the message payload value; the read-only form writes the value as escaped text.
 */
public class MessagePayloadValueRenderer extends TextValueRenderer {

	/**
	 * The read-only form writes the current value escaped; the inCell flag is not consulted.
	 */
	@Override
  protected void renderReadOnlyItem(RenderContext rctx, ValueWidget widget, boolean inCell) {
		rctx.writeEscaped(widget.getCurrentValueAsString());
	}
	
	public MessagePayloadValueRenderer() {
	}
}

package com.elnovio.pl.web.autorefresh;

import com.elnovio.pl.web.panel.toolbar.ToolbarButtonRenderer;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.widget.Widget;

/**
 * This class is responsible for turning a toolbar button into
 * an Autorefresh button.
 * <p/>
 * During the renderEnd phase it writes out some JS which looks
 * for the UI element with the smokeId = AutoRefresh, then after a delay calls its onClick
 * handler ( if it exists ) or clicks it.
 */
public class AutoRefreshRenderer extends ToolbarButtonRenderer {

    private static final int AUTOREFRESH_TIMER_DEFAULT_SECS = 20;
    private static final String AUTOREFRESH_LABEL = "AutoRefresh";

    @Override
    protected void renderEnd(RenderContext rctx, Widget widget) {
        super.renderEnd(rctx, widget);
        // The script is written delayed, after the button markup, so the element it searches for
        // already exists.
        rctx.writeDelayed(getRefreshJSCommand(AUTOREFRESH_TIMER_DEFAULT_SECS));
    }

    private String getRefreshJSCommand(int autoRefreshTimerSecs) {
        // Finds the first element whose smokeId is AutoRefresh and schedules its click after the
        // delay; with 20 seconds the timeout is 20 * 1000 = 20000 ms.
        return "var allElems = document.body.all || document.getElementsByTagName('*');\n" +
                "for (var i = 0; i < allElems.length; i++) {\n" +
                "  var element = allElems[i];\n" +
                "  if (element.getAttribute('smokeId') == '" + AUTOREFRESH_LABEL + "') {\n" +
                "    if (element.onClick) {\n" +
                "      setTimeout('element.onClick()', " + autoRefreshTimerSecs + " * 1000);\n" +
                "    } else {\n" +
                "      setTimeout('element.click()', " + autoRefreshTimerSecs + " * 1000);\n" +
                "    }\n" + 
                "    break;\n" +
                "  }\n" +
                "}\n";
    }

}

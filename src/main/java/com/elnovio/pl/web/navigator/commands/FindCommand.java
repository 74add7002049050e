/*
 * Searches the widget tree under the top location for leaf-like widgets whose rendered HTML
 * contains a given pattern, and writes one line per hit. evaluate first checks the argument count
 * and the regex. It then gathers candidates through PCFElementFindUtil using an anonymous
 * criteria, renders each candidate into its own buffer, flattens newlines, and tests the text.
 * printMatch formats each hit, and a "-p" switch adds the escaped rendered content.
 */
package com.elnovio.pl.web.navigator.commands;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.detailview.LabelWidget;
import com.elnovio.pl.web.detailview.inputs.InputWidget;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.RenderContextImpl;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import java.io.StringWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.apache.commons.lang.ArrayUtils;

public class FindCommand extends SuCommand {
    private static final int MAX_FIND_BUFFER_SIZE = 1000;
    /** Collection of widgets we process while look for leaf nodes */
    private static final List KNOWN_WIDGETS = Arrays.asList(new Class[]{InputWidget.class, LabelWidget.class});

    public FindCommand(String displayName) {
        super(displayName);
    }

    private boolean areArgsValid(final String[] args) {
        // One or two words are accepted: the pattern, optionally followed by a second word such as
        // -p. Any other count makes evaluate return without writing anything.
        return args.length == 1 || args.length == 2;
    }

    public void evaluate(final String commandText, final String[] args, final Navigator navigator,
                         final Location topLocation,
                         final Writer out) {
        if (!areArgsValid(args)) {
            return;
        }

        // The argument is wrapped in .* on both sides because String.matches needs the whole
        // string to match, which turns the test into a substring search. For example, "Name"
        // becomes ".*Name.*", which matches "<td>Last Name</td>".
        final String expressionToMatch = ".*" + args[0] + ".*";
        try {
            // Compiling once here turns an invalid pattern such as "[" into the not-found message
            // instead of an exception inside the loop.
            Pattern.compile(expressionToMatch);
        } catch (PatternSyntaxException e) {
            write(out, "Did not find element matching pattern " + args[0]);
            return;
        }
        // Every argument is scanned, so if "-p" is the only argument it acts both as the pattern
        // and as the print switch.
        final boolean printHtml = ArrayUtils.contains(args, "-p");
        List leaves = PCFElementFindUtil.findDescendents(topLocation, new PCFElementFindCriteria() {
            // A widget is a candidate if it is an input or label widget (subclasses included), has
            // no children, or has exactly one child that has no children itself. Deeper containers
            // are rejected, although their descendants may still be offered.
            public boolean isMatch(PCFElement pcfElementLeaf) {
                if (!(pcfElementLeaf instanceof Widget)) {
                    return false;
                }

                // Simple check just looking for explicit classes
                for(Iterator iterator = KNOWN_WIDGETS.iterator(); iterator.hasNext();) {
                    Class aClass = (Class) iterator.next();
                    if (aClass.isAssignableFrom(pcfElementLeaf.getClass())) {
                        return true;
                    }
                }

                if (pcfElementLeaf.getNumChildren() == 0) {
                    return true;
                }

                if ((pcfElementLeaf.getNumChildren() == 1) && (pcfElementLeaf.getChild(0).getNumChildren() == 0)) {
                    return true;
                }
                
                return false;
            }
        });

        for (java.util.Iterator iterator = leaves.iterator(); iterator.hasNext();) {
            Widget widget = (Widget) iterator.next();
            StringWriter renderOut = new StringWriter();
            // Each widget gets a fresh writer so that the rendered text of one widget never runs
            // into another's.
            RenderContext ctx = new RenderContextImpl(renderOut,null);

            try {
                widget.render(ctx);
            } catch (Throwable t) {
                t.printStackTrace();
            }

            // Newlines become spaces because "." in the pattern does not match line terminators,
            // so markup spread over several lines would otherwise never match.
            String renderedWidget = renderOut.toString().replace('\n', ' ');

            if (renderedWidget.matches(expressionToMatch)) {
                // The content is HTML-escaped before printing because the output is shown as HTML,
                // as the &nbsp; indents show.
                printMatch(out, widget, printHtml, HTMLRenderUtil.escape(renderedWidget));
            }
        }

        // This test depends on out.toString() returning the text written so far, as a StringWriter
        // does. When nothing matched, the not-found message is written.
        if (out.toString().length() == 0) {
            write(out, "Did not find element matching pattern " + args[0]);
        }
    }

    private void printMatch(Writer out, PCFElement element, boolean printContent, String content) {
        write(out, "[");
        String elementClass = element.getClass().toString();
        // Class.toString gives "class com.elnovio.pl.web.detailview.LabelWidget", and everything
        // after the last dot leaves "LabelWidget". A line then reads "[LabelWidget - file:line]
        // matched".
        write(out, elementClass.substring(elementClass.lastIndexOf(".") + 1));
        write(out, " - ");
        write(out, element.getFileAndLineNumber().toString());
        write(out, "] matched ");

        if (printContent) {
            write(out, " on content:  \n\n");
            write(out, "&nbsp;&nbsp;");
            write(out, content);
            write(out, "\n\n");
        }

        write(out,"\n");
    }
}

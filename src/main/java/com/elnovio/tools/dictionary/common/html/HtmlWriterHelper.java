/*
 * Emits pieces of an HTML dictionary page to a PrintWriter supplied by the caller: a header with a
 * stylesheet link and inline JavaScript, column entries, title boxes, collapsible boxes and
 * subsection banners. The header must be written first, because the body tag it opens runs
 * generateTOC on load and the scripts it defines handle the onclick events of the boxes written
 * later. Collapsible boxes share one static counter, which numbers their element ids across every
 * page written in the process. Strings go into the markup as given.
 */
package com.elnovio.tools.dictionary.common.html;

import com.google.common.base.Strings;

import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class HtmlWriterHelper {

    /**
     * Running count of collapsible boxes written so far. Each box uses the current value as the
     * numeric suffix of its ids, then the count is increased. The count is shared by all pages and
     * is never reset here.
     */
    private static int _refBoxes = 0;

    /**
     * Opens the document and head and links the stylesheet one directory above the page. It also
     * defines the page scripts: toggles for UI details and reference boxes that swap the arrow
     * images, also loaded from the parent directory; a definition popup placed 10 px right of and
     * 7 px below the pointer and removed on the next mouse move; and the table-of-contents
     * builder.
     */
    public static void writeHeader( String name, PrintWriter pw, String cssFile ) {
        pw.println( "<html>" );
        pw.println( "<head>" );
        pw.println( "<title>" + name + "</title>" );
        pw.println( "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"/>" );
        pw.println( "<LINK REL=\"StyleSheet\" HREF=\"../" + cssFile + "\" TYPE=\"text/css\"/>" );
        // link scripts for references and tables
        pw.println( "<script language=\"JavaScript\"> \n" +
                "function showAndHideUIDetails(theId, theLink) {\n" +
                "   var el = document.getElementById(theId);\n" +
                "   var link = document.getElementById(theLink);\n\n" +
                "   if (el.style.display==\"none\") {\n" +
                "      showUIDetails(theId, theLink);\n" +
                "   }\n" +
                "   else {\n" +
                "      hideUIDetails(theId, theLink);\n" +
                "   }\n" +
                "   return false;\n" +
                "}\n\n" +
                "function showAndHideRefBox(theId, theLink) {\n" +
                "   var el = document.getElementById(theId);\n" +
                "   var link = document.getElementById(theLink);\n\n" +
                "   if (el.style.display==\"none\") {\n" +
                "      showRefBox(theId, theLink);\n" +
                "   }\n" +
                "   else {\n" +
                "      hideRefBox(theId, theLink);\n" +
                "   }\n" +
                "   return false;\n" +
                "}\n\n" +
                "function hideUIDetails(theId, theLink) {\n" +
                "   var el = document.getElementById(theId);\n" +
                "   var link = document.getElementById(theLink);\n\n" +
                "   el.style.display=\"none\"; //hide element\n" +
                "   link.innerHTML = '<img src=\"../blackup.gif\" border=\"0\">Show user interface details...';\n" +
                "   return false;\n" +
                "}\n\n" +
                "function showUIDetails(theId, theLink) {\n" +
                "   var el = document.getElementById(theId);\n" +
                "   var link = document.getElementById(theLink);\n\n" +
                "   el.style.display=\"block\"; //show element\n" +
                "   link.innerHTML = '<img src=\"../blackdown.gif\" border=\"0\">Hide user interface details...';\n" +
                "   return false;\n" +
                "}" +
                "function hideRefBox(theId, theLink) {\n" +
                "   var el = document.getElementById(theId);\n" +
                "   var link = document.getElementById(theLink);\n\n" +
                "   el.style.display=\"none\"; //hide element\n" +
                "   link.firstChild.src = '../blackup.gif';\n" +
                "   return false;\n" +
                "}\n\n" +
                "function showRefBox(theId, theLink) {\n" +
                "   var el = document.getElementById(theId);\n" +
                "   var link = document.getElementById(theLink);\n\n" +
                "   el.style.display=\"block\"; //show element\n" +
                "   link.firstChild.src='../blackdown.gif';\n" +
                "   return false;\n" +
                "}\n" +
                "function popupDefinition(event, def) {\n" +
                "   if(!event) var event = window.event;\n" +
                "   var popup = document.createElement('div');\n" +
                "   popup.style.position = 'absolute';\n" +
                "   var posx = 0;\n" +
                "   var posy = 0;\n" +
                "   if (event.pageX || event.pageY){\n" +
                "     posx = event.pageX;\n" +
                "     posy = event.pageY;\n" +
                "   }\n" +
                "   else if (event.clientX || event.clientY){\n" +
                "     posx = event.clientX + document.body.scrollLeft;\n" +
                "     posy = event.clientY + document.body.scrollTop;\n" +
                "   }\n" +
                "   popup.style.left = posx + 10;\n" +
                "   popup.style.top = posy + 7;\n" +
                "   popup.className = 'defPopup';\n" +
                "   popup.id = 'popup';\n" +
                "   popup.innerHTML = def;\n" +
                "   document.body.appendChild(popup);\n" +
                "   document.body.onmousemove = function() {document.body.removeChild(document.getElementById('popup')); document.body.onmousemove = null};\n" +
                "}\n" +
                "function generateTOC() {\n" +
                "   var tocdiv = document.createElement('div');\n" +
                "   tocdiv.className = 'TOC';\n" +
                "   var divs = document.body.getElementsByTagName('DIV');\n" +
                "   for(var i=0; i<divs.length; i++){\n" +
                "     if(divs[i].className == 'arraysbox'){\n" +
                "       var sectionName = divs[i].firstChild.nodeValue;\n" +
                "       var link = document.createElement('a');\n" +
                "       link.href = '#' + sectionName;\n" +
                "       link.appendChild(document.createTextNode(sectionName));\n" +
                "       tocdiv.appendChild(link);\n" +
                "       tocdiv.appendChild(document.createTextNode(' | '))\n" +
                "     }\n" +
                "   }\n" +
                "   if(tocdiv.childNodes.length > 0){\n" +
                "     tocdiv.removeChild(tocdiv.lastChild);\n" +
                "   }\n" +
                "   if(tocdiv.childNodes.length > 1){\n" +
                "     var placeholder = document.getElementById('TOC');\n" +
                "     placeholder.parentNode.insertBefore(tocdiv, placeholder);\n" +
                "   }\n" +
                "}\n" +
                "</script> " );
        pw.println( "</head>" );
        // generateTOC collects each div of class arraysbox and links to '#' plus the div's first
        // text node. It joins the links with ' | ' and drops the trailing separator. It inserts
        // the result before the element with id TOC only when more than one node is left, so one
        // section gives no TOC, while two give link, separator, link.
        pw.println( "<body onload='generateTOC()'>" );
    }

    /**
     * Writes one column entry inside a paragraph of class column: a lowercased anchor from
     * elementName, the title line, a break, an optional deprecated marker and the description.
     */
    public static void writeBasicColumn( PrintWriter pw, String elementName, String name, String titleDesc, String[] attributes, boolean isExtension, boolean isDeprecated, String desc ) {
        pw.println( "<a name=\"" + elementName.toLowerCase() + "\"></a>" );
        pw.println( "<p class=\"column\">" );
        writeColumnTitle( pw, name, titleDesc, attributes, isExtension );
        pw.println( "<br>" );
        if (isDeprecated) {
            pw.println( "<b><i>Deprecated</i></b><br>" );
        }
        writeColumnDescription( pw, desc );
    }

    private static void writeColumnTitle( PrintWriter pw, String name, String titleDesc, String[] attributes, boolean isExtension ) {
        // Extension columns get a different title class from ordinary columns, so the stylesheet
        // can tell them apart.
        String spanClassName = isExtension ? "exttitle" : "coltitle";
        pw.println( "<span class=\"" + spanClassName + "\">" + name + "</span>" + getSpacerString( 2 ) + "<span class=\"titleDesc\">" + titleDesc + "</span>" + getSpacerString( 4 ) );
        
        // Joins the attributes with four spaces between them and none at either end, e.g. {"a",
        // "b"} gives "a    b". An empty array leaves the span empty.
        String attString = "";
        for (int i=0; i<attributes.length; i++) {
            attString += attributes[i];
            if (i < attributes.length-1) {
                attString += getSpacerString(4);
            }
        }
        pw.print("<span class = \"spaceandsize\">");
        pw.print(attString);
        pw.println("</span>");

    }

    private static String getSpacerString( int num ) {
        return Strings.repeat( " ", num );
    }

    private static void writeColumnDescription( PrintWriter pw, String desc ) {
        // A null description is written as an empty span, not as the text null.
        pw.println( "<span class=\"desc\">" + Strings.nullToEmpty( desc ) + "</span>" );
    }

    /**
     * Shortest form: the page title class, no entity name and no attributes.
     */
    public static void writeTitleBox( String name, String desc, PrintWriter pw ) {
        writeTitleBox( name, desc, pw, "pagetitle", Collections.EMPTY_LIST );
    }

    /**
     * Keeps the entity name but uses the page title class and no attributes.
     */
    public static void writeTitleBox( String name, String nameDesc, String desc, PrintWriter pw ) {
        writeTitleBox( name, nameDesc, desc, pw, "pagetitle", Collections.EMPTY_LIST );
    }

    /**
     * Passes an empty entity name, so the entityname span is still written but has no text.
     */
    public static void writeTitleBox( String name, String desc, PrintWriter pw, String spanClass, List attributes) {
        writeTitleBox(name, "", desc, pw, spanClass, attributes);
    }

    /**
     * Writes a titlebox div with the title line, then the description folded into a collapsible
     * box of class desc. An attributes line joined with commas follows, e.g. [x, y] gives
     * "Attributes: x, y"; this line is skipped when the list is empty.
     */
    public static void writeTitleBox( String name, String nameDesc, String desc, PrintWriter pw, String spanClass, List attributes) {
        pw.println( "<div class=\"titlebox\">" );
        pw.println( "<div class=\"" + spanClass + "\">" + name + " " + "<span class=\"entityname\">" + nameDesc + "</span></div>" );
        writeCollapsibleBox( pw, "desc", "Description", desc );
        if (!attributes.isEmpty()) {
            pw.println("<div class=\"desc\">Attributes: " + StringUtils.join(attributes.iterator(), ", ") + "</div>");
        }
        pw.println( "</div>" );
    }

    /**
     * Writes a box whose title span shows and hides a hidden inner div by calling
     * showAndHideRefBox from the header script. Both ids carry the counter value, so the first box
     * gets reflink_0 and refbox_0 and the next gets reflink_1 and refbox_1.
     */
    public static void writeCollapsibleBox( PrintWriter pw, String boxClass, String title, String boxContents ) {
        pw.println( "<div class=\"" + boxClass + "\">" );
        pw.println( "<span id=\"reflink_" + _refBoxes +
                "\" class=\"reftext\" " +
                "onclick='showAndHideRefBox(\"refbox_" + _refBoxes + "\", \"reflink_" + _refBoxes + "\")'>" +
                "<img src=\"../blackup.gif\" border=\"0\">" +
                "<b>" + title + "</b>" +
                "</span>" );
        // The inner div starts hidden with the up arrow; a click shows it and switches to the down
        // arrow.
        pw.println( "<div id=\"refbox_" + _refBoxes + "\" class=\"refbox_inner\" style=\"display:none;\">" );
        pw.println( boxContents );
        pw.println( "</div>" );
        pw.println( "</span>" );
        pw.println( "</div>" );
        // The counter is increased only after every id is written, so the span and div of one box
        // share a number.
        _refBoxes++;
    }

    /**
     * The anchor name and the arraysbox div text are the same string, so the TOC link built from
     * the div's first text node lands on this anchor.
     */
    public static void writeSubsectionBox( String subsection, PrintWriter pw ) {
        pw.println( "<a name=\"" + subsection + "\"></a>" +
                "" +
                "<div class=\"arraysbox\">" + subsection + "</div>" );
    }
}

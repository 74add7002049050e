/*
 * A printable tree node that names its content template and lists its children.
 */
package com.elnovio.pl.web.print.tree;

import java.util.List;

public interface TreeNode
{
  String getContentTemplateName();
  List getChildren();
}

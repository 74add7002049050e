/*
 * Upgrades a TemplateReport node into a TemplatePanel that carries a fixed Gosu template for a
 * rule execution report. upgrade adds a Variable named report to the node's grandparent, renames
 * the element and replaces its text with the template. The template and the variable's initializer
 * are coupled: the template reads Active, ActionNames and several maps from the object that the
 * initializer expression returns, so changing one means checking the other.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

/**
 * Holds no instance state. Each upgrade call acts only on the node passed in and its ancestors, so
 * one instance can serve any number of nodes.
 */
public class TemplateReportTrigger implements PCFUpgradeTrigger {
  /**
   * Gosu template text inside CDATA. When report.Active is false, rendering switches it on and
   * shows only an alert. Otherwise it draws a grid of rule sets against action names, then one
   * table per action listing the first list of its ordered map with execution count, rules visited
   * and rules satisfied. An action whose map has no values gets only its header rows. In the grid,
   * for type T with sets [b, a], sorting gives a then b: T's cell gets rowspan 2, a shares T's
   * row, b (iRuleSet 1) opens its own tr, and iRow parity alternates white and grey rows.
   */
  static final String RULE_EXECUTION_REPORT_TEMPLATE = "        <![CDATA[\n" +

      "        <% if (!report.Active) {\n" +
      "              report.Active = true; %>\n" +
      "          <div class=\"alertBar\">Rule Engine Monitoring was OFF, it's <b>ON</b> now.</div>\n" +
      "        <% } else { %>\n" +
      "          <table cellpadding=\"2\" cellspacing=\"2\" style=\"border-collapse: collapse; font-family:Arial; font-size:8pt\">\n" +
      "            <tr>\n" +
      "              <td>\n" +
      "                <p/>\n" +
      "                <div style=\"font-family:Arial; font-size:10pt\"><b>Rule Sets by Web Pages</b></div>\n" +
      "                <p/>\n" +
      "                <table border=\"1\" cellpadding=\"2\" cellspacing=\"0\" style=\"border-collapse: collapse; font-family:Arial; font-size:8pt\" bordercolor=\"#111111\">\n" +
      "                  <tr>\n" +
      "                    <td colspan=\"2\" bgcolor=\"#e8e3c3\">&nbsp;</td>\n" +
      "                    <% for( strAction in report.ActionNames ) { %>\n" +
      "                    <td bgcolor=\"#e8e3c3\"><%= strAction %></td>\n" +
      "                    <% } %>\n" +
      "                  </tr>\n" +
      "\n" +
      "                  <% var iRow = 0;\n" +
      "                     var listSortedRuleSetTypes = new java.util.ArrayList( report.MapRuleSetsByType.keySet() );\n" +
      "                     java.util.Collections.sort( listSortedRuleSetTypes );\n" +
      "                     for( strType in listSortedRuleSetTypes ) {\n" +
      "                       var setRuleSets = report.MapRuleSetsByType.get( strType ) as java.util.Set;\n" +
      "                       var listRuleSets = new java.util.ArrayList( setRuleSets );\n" +
      "                       java.util.Collections.sort( listRuleSets ); %>\n" +
      "                  <tr>\n" +
      "                    <td rowspan=\"<%= listRuleSets.size() %>\" bgcolor=\"#e8e3c3\" nowrap=\"true\"><%= strType %></td>\n" +
      "                    <% for( strRuleSetName in listRuleSets index iRuleSet ) {\n" +
      "                         if( iRuleSet > 0  ) { %>\n" +
      "                      <tr>\n" +
      "                      <% } %>\n" +
      "                        <td bgcolor=\"#e8e3c3\" nowrap=\"true\"><%= strRuleSetName %></td>\n" +
      "                      <% for( strAction in report.ActionNames ) {\n" +
      "                           var ruleSets = report.MapRuleSetNamesByActionName.get( strAction ) as java.util.List;\n" +
      "                           var bFires = ruleSets.contains( strRuleSetName ); %>\n" +
      "                        <% if( iRow % 2 == 0 ) { %>\n" +
      "                          <td align=\"center\" bgcolor=\"#FFFFFF\"><%= bFires ? \"X\" : \"&nbsp;\" %></td>\n" +
      "                        <% } else { %>\n" +
      "                          <td align=\"center\" bgcolor=\"#f7f7f7\"><%= bFires ? \"X\" : \"&nbsp;\" %></td>\n" +
      "                        <% }\n" +
      "                         }\n" +
      "                         iRow = iRow + 1;\n" +
      "                         if( iRuleSet > 0  ) { %>\n" +
      "                      </tr>\n" +
      "                      <% } %>\n" +
      "                    <% } %>\n" +
      "                  </tr>\n" +
      "                  <% } %>\n" +
      "                </table>\n" +
      "\n" +
      "                <p/>\n" +
      "                <div style=\"font-family:Arial; font-size:10pt\"><b>Rule Execution Order by Web Page</b></div>\n" +
      "                <% for( strAction in report.MapOrderedRuleSetsByActionName.keySet() ) { %>\n" +
      "                <br/>\n" +
      "                <table border=\"1\" cellpadding=\"2\" cellspacing=\"0\" style=\"border-collapse: collapse; font-family:Arial; font-size:8pt\" bordercolor=\"#111111\">\n" +
      "                  <tr>\n" +
      "                    <td colspan=\"4\" bgcolor=\"#e8e3c3\"><b><%= strAction %></b></td>\n" +
      "                  </tr>\n" +
      "                  <tr>\n" +
      "                    <td bgcolor=\"#e8e3c3\"><b>Rule Set</b></td>\n" +
      "                    <td bgcolor=\"#e8e3c3\"><b>Execution Count</b></td>\n" +
      "                    <td bgcolor=\"#e8e3c3\"><b>Rules Visited</b></td>\n" +
      "                    <td bgcolor=\"#e8e3c3\"><b>Rules Satisfied</b></td>\n" +
      "                  </tr>\n" +
      "\n" +
      "                  <% var mapRuleSetsByRequest = report.MapOrderedRuleSetsByActionName.get( strAction ) as java.util.Map;\n" +
      "                     var iter = mapRuleSetsByRequest.values().iterator();\n" +
      "                     if( !iter.hasNext() )\n" +
      "                     {\n" +
      "                       continue;\n" +
      "                     }\n" +
      "                     // Should only be one (see the merge logic in RuleEngineMonitor)\n" +
      "                     var listRuleSets = iter.next() as java.util.List;\n" +
      "                     for( info in listRuleSets index i ) {\n" +
      "                       var ruleSetInfo = info as gw.api.tools.RuleSetInfo; %>\n" +
      "                  <tr>\n" +
      "                    <% if( i % 2 == 0 ) { %>\n" +
      "                      <td bgcolor=\"#FFFFFF\"><%= (i+1) + \". \" + ruleSetInfo %></td>\n" +
      "                      <td align=\"right\" bgcolor=\"#FFFFFF\"><%= ruleSetInfo.Count %></td>\n" +
      "                      <td align=\"right\" bgcolor=\"#FFFFFF\"><%= ruleSetInfo.RuleVisitCount %></td>\n" +
      "                      <td align=\"right\" bgcolor=\"#FFFFFF\"><%= ruleSetInfo.RuleSatisfiedCount %></td>\n" +
      "                    <% } else { %>\n" +
      "                      <td bgcolor=\"#f7f7f7\"><%= (i+1) + \". \" + ruleSetInfo %></td>\n" +
      "                      <td align=\"right\" bgcolor=\"#f7f7f7\"><%= ruleSetInfo.Count %></td>\n" +
      "                      <td align=\"right\" bgcolor=\"#f7f7f7\"><%= ruleSetInfo.RuleVisitCount %></td>\n" +
      "                      <td align=\"right\" bgcolor=\"#f7f7f7\"><%= ruleSetInfo.RuleSatisfiedCount %></td>\n" +
      "                    <% } %>\n" +
      "                  </tr>\n" +
      "                  <% } %>\n" +
      "                </table>\n" +
      "                <% } %>\n" +
      "              </td>\n" +
      "            </tr>\n" +
      "          </table>\n" +
      "        <% } %>\n" +
      "      ]]>";

  /**
   * Acts only on TemplateReportNode instances and leaves any other node untouched.
   */
  public void upgrade(PLXMLNode node) {
    if (node instanceof TemplateReportNode) {
      // Unqualified, so this is the VariableNode of this package, set through plain attribute
      // names. TeamTreeViewNodeTrigger instead uses the declarations of the current schema node.
      final PLXMLNode variable = new VariableNode();
      variable.setAttributeValue("name", "report");
      // Every report property the template reads comes from this object, so the expression must
      // yield a value exposing Active, ActionNames and the rule set maps.
      variable.setAttributeValue("initialValue", "tools.RuleExecutionMonitor.instance().init()");
      final PLXMLNode page = node.getParent();
      // Expects the node to sit two levels below its location. A null parent throws
      // NullPointerException here, and a null grandparent throws it at addChild.
      final PLXMLNode location = page.getParent();
      // The variable goes to the grandparent, not to the node's direct parent.
      location.addChild(variable);
      node.setElementName("TemplatePanel");
      // Done after the rename, this sets the node's text to the report template, so the resulting
      // TemplatePanel renders the report.
      node.setText(RULE_EXECUTION_REPORT_TEMPLATE);
    }
  }
}

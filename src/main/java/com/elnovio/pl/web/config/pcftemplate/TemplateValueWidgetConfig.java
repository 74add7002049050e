/*
 * Builds a value widget's children by compiling a PCF template, chosen either by tag name with an
 * input or cell context, or lazily by the real return type of the widget's value expression. Lazy
 * compilation is driven by an anonymous expression that depends on the value definition. When that
 * definition is compiled, it compiles the template and generates types for the new children.
 * compileTemplate stores the template's attribute usage tree, which getArguments later walks to
 * find the argument list of the methods that use a given template attribute. compileAttributeMap
 * turns another widget's attribute values into strings passed to the template as parent
 * attributes.
 */
package com.elnovio.pl.web.config.pcftemplate;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.action.GosuActionListener;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.render.DataType;
import com.elnovio.pl.web.value.ValueWidgetConfig;

import gw.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class TemplateValueWidgetConfig extends ValueWidgetConfig {
    
    @Override 
    public void initFromOtherElement(PCFElementConfig otherConfig) {
        super.initFromOtherElement(otherConfig);
        // The id is set from otherConfig explicitly after the superclass copy, so this widget
        // carries the same id as the element it was built from.
        setId(otherConfig.getId());
    }

    /**
     * Because dependsOn returns _value, dependencyDefnCompiled fires once the value definition is
     * compiled, and that is when the template-by-type compilation happens.
     */
    private NoArgExpression _fakeExpression = new NoArgExpression(this, "fakeMethodxxx", "Object") {
        @Override
        public BaseMethod dependsOn() {
            return _value;
        }
        @Override
        public void dependencyDefnCompiled(PCFSymbolScope scope) {
            scope.runUnlocked(new Runnable() {
                public void run() {
                    // The work is skipped when children already exist, for example after
                    // compileTemplateForTag. This keeps repeated callbacks from adding a second
                    // set of template children.
                    if (getChildren().isEmpty()) {
                        compileTemplateForType(TemplateValueWidgetConfig.this);
                        for (PCFElementConfig config : getChildren()) {
                            // The types of the freshly added template children are generated in
                            // the same scope, still inside the unlocked section.
                            config.generateType(scope, true);
                        }
                    }
                }
            });
        }
    };

    /**
     * This is null until compileTemplate runs. getArguments copies it into a LinkedList, so it
     * must only be called after a template has been compiled.
     */
    private List<PCFTemplateNode.AttributeUsage> _attributeUsages;

    /**
     * The input-context overload and the cell-context overload below do the same tag lookup and
     * differ only in the context type passed on.
     */
    public void compileTemplateForTag(String tag, TemplateInputWidgetConfig ctx, Map<String,String> parentAttributes) {
        PCFTemplate template = PLDependencies.getPCFClassMap().getTemplateForTagName(tag);
        compileTemplate(template, ctx, parentAttributes);
    }  
    
    public void compileTemplateForTag(String tag, TemplateCellWidgetConfig ctx, Map parentAttributes) {
        PCFTemplate template = PLDependencies.getPCFClassMap().getTemplateForTagName(tag);
        compileTemplate(template, ctx, parentAttributes);
    }
    
    private void compileTemplateForType(ValueWidgetConfig copyFromConfig) {
        // The template is looked up by the value expression's real return type. This widget is the
        // context, and copyFromConfig supplies the parent attributes.
        PCFTemplate template = PLDependencies.getPCFClassMap().getTemplateForType(getValueExpression().getRealReturnType());
        compileTemplate(template, this, compileAttributeMap(copyFromConfig));
    }
    
    @Override
    protected void verifyChildPickListener(PCFVerificationContextImpl context) {
    }
    
    @Override
    public boolean allowsRenderId() {
        return false;
    }

    /**
     * Returns null when no attribute in the usage tree refers to attributeName. Returns an empty
     * list when a referring attribute has no verified method and nothing was found earlier, or
     * when a method reports null arg names. Otherwise it returns the shortest argument list found;
     * for example, methods taking (a, b) and then (a) yield [(a, type)].
     */
    public List<Pair<String, String>> getArguments(String attributeName) {
        List<Pair<String, String>> args = null;
        // The usages are copied so that removeFirst and addAll consume a work queue rather than
        // the field itself.
        LinkedList<PCFTemplateNode.AttributeUsage> usages = new LinkedList<PCFTemplateNode.AttributeUsage>(_attributeUsages);
        while (!usages.isEmpty()) {
            PCFTemplateNode.AttributeUsage attributeUsage = usages.removeFirst();
            if (attributeUsage._children != null) {
                // Child usages are appended to the end of the queue, so the tree is visited
                // breadth-first.
                usages.addAll(attributeUsage._children);
            }
            if (attributeUsage._attributes != null) {
                for (TemplateAttributes.AttrInfo attribute : attributeUsage._attributes) {
                    if (attribute.usagesOfTemplateAttributes != null && attribute.usagesOfTemplateAttributes.contains(attributeName)) {
                        BaseMethod baseMethod = attributeUsage._config.getMethod(attribute._qName);
                        if (baseMethod != null) {
                            args = adjustArgs(args, baseMethod.getArgNames(), baseMethod.getArgTypes());
                        } else {
                            // Conservatively assume attribute was used in codegen that we didn't verify
                            if (args == null) {
                                args = Collections.emptyList();
                            }
                        }
                    }
                }
            }
        }
        return args;
    }

    /**
     * A null argNames array always yields an empty list, even if a longer list was already found.
     * A new list replaces args only when there is none yet or when it is strictly shorter, so on a
     * tie the earlier invocation wins.
     */
    private List<Pair<String, String>> adjustArgs(List<Pair<String, String>> args,
            CharSequence[] argNames, CharSequence[] argTypes) {
        if (argNames == null) {
            return Collections.emptyList();
        }
        // Keep the attribute invocation that provides the fewest arguments
        if ((null == args) || (argNames.length < args.size())) {
            args = new ArrayList<Pair<String, String>>(argNames.length);
            for (int i = 0; i < argNames.length; i++) {
                CharSequence argName = argNames[i];
                // Names and types are paired by index, so argTypes must be at least as long as
                // argNames.
                args.add(new Pair(argName.toString(), argTypes[i].toString()));
            }
        }
        return args;   
    }

    /**
     * Each compile replaces _attributeUsages. Every usage's config is reparented to this widget
     * and added as a child, so the usage list and the children stay in step.
     */
    void compileTemplate(PCFTemplate template, PCFElementConfig ctx, Map parentAttributes) {
        _attributeUsages = template.compileValueWidgetConfig(ctx, parentAttributes);
        for (PCFTemplateNode.AttributeUsage config : _attributeUsages) {
          config._config.setParent(this);
          addChild(config._config);
        }
    }
    
    /**
     * Attributes whose getter returns null are left out of the map, so the template sees only the
     * values the source widget actually sets.
     */
    private Map<String, CharSequence> compileAttributeMap(ValueWidgetConfig valueWidget) {
        Map<String, CharSequence> map = new HashMap<String, CharSequence>();
        
        addAttribute(map, "id", valueWidget.getId());
        addAttribute(map, "visible", valueWidget.getVisible());
        addAttribute(map, "editable", valueWidget.getEditable());
        addAttribute(map, "available", valueWidget.getAvailable());
        addAttribute(map, "hideIfReadOnly", valueWidget.isHideIfReadOnly());
        addAttribute(map, "hideIfEditable", valueWidget.isHideIfEditable());
        addAttribute(map, "validationExpression", valueWidget.getModelValidationExpression());
        addAttribute(map, "printerClass", valueWidget.getPrinterClass());
        addAttribute(map, "required", valueWidget.getRequired());
        addAttribute(map, "setter", valueWidget.getSetter());
        addAttribute(map, "fontColor", valueWidget.getFontColor());
        addAttribute(map, "value", valueWidget.getValueExpression());
        addAttribute(map, "alwaysEditable", valueWidget.isAlwaysEditable());
        addAttribute(map, "onPick", valueWidget.getOnPick());
        addAttribute(map, "inputConversion", valueWidget.getInputConversion());
        addAttribute(map, "outputConversion", valueWidget.getOutputConversion());
        addAttribute(map, "requestValidationExpression", valueWidget.getRequestValidationExpression());        
        addAttribute(map, "helpText", valueWidget.getHelpText());     
        addAttribute(map, "formatType", valueWidget.getFormatType());
        addAttribute(map, "action", valueWidget.getActionListener());
        addAttribute(map, "label", valueWidget.getLabel());
        addAttribute(map, "styleClass", valueWidget.getStyleClass());
        addAttribute(map, "icon", valueWidget.getIconSrc());
        addAttribute(map, "confirmMessage", valueWidget.getConfirmMessage());          
        addAttribute(map, "showConfirmMessage", valueWidget.getShowConfirmMessage());       
        addAttribute(map, "promptQuestion", valueWidget.getPromptQuestion());          
        addAttribute(map, "promptDefault", valueWidget.getPromptDefault());          
        addAttribute(map, "shortcut", valueWidget.getShortcut());          
        addAttribute(map, "default", valueWidget.isDefault());      

        return map;
    }
    
    /**
     * Action listeners contribute their action string and method calls their code string. Any
     * other value uses toString.
     */
    private void addAttribute(Map<String, CharSequence> map, String attributeName, Object value) {
        if (value != null) {
            CharSequence valueString;
            if (value instanceof GosuActionListener) {
                valueString = ((GosuActionListener) value).getActionString();
            } else if (value instanceof BaseMethodCall) {
                valueString = ((BaseMethodCall) value).getCodeString();                
            } else {
                valueString = value.toString();
            }
            map.put(attributeName, valueString);
        }
    }

    /**
     * This is true only when exactly one PCFElementConfig child exists and that child is itself a
     * value widget.
     */
    public boolean isSimpleValueWrapper() {
        List<PCFElementConfig> children = getChildren(PCFElementConfig.class);
        return children.size() == 1 && children.get(0) instanceof ValueWidgetConfig;
    }
    
    /**
     * A template widget holds no value of its own; its data comes from the template children, and
     * it reports the complex type and cannot be grouped by.
     */
    @Override
    protected boolean shouldHaveValue() {
        return false;
    }
    
    @Override
    public DataType getWidgetDataType() {
        return DataType.complexType;
    }
    
    @Override
    public boolean canBeGroupedBy() {
        return false;
    }
    
}

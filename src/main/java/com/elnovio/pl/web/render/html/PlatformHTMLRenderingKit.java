/*
 * Builds the HTML rendering kit's lookup tables, which map widget classes, template tag names and
 * input tag names to renderer objects. registerRenderers creates a per-kit cache and then fills
 * the inherited tables through the register overloads. Each overload gets its renderer from
 * getRendererInstance, so a renderer class is instantiated once and that one object serves every
 * key it is registered under. Some overloads derive their key from the renderer's class name by
 * suffix rules instead of taking it explicitly. registerRenderers must run before any lookup,
 * since the cache map is created there; unregisterRenderers drops the cache and the main template
 * renderer, and a later registerRenderers builds fresh instances.
 */
package com.elnovio.pl.web.render.html;

import com.elnovio.pl.web.AbstractRenderingKit;
import com.elnovio.pl.web.action.ButtonRenderer;
import com.elnovio.pl.web.action.HiddenLinkRenderer;
import com.elnovio.pl.web.action.ImageButtonRenderer;
import com.elnovio.pl.web.action.LinkRenderer;
import com.elnovio.pl.web.admin.messaging.MessagePayloadValueRenderer;
import com.elnovio.pl.web.auth.LoginSubmitButtonRenderer;
import com.elnovio.pl.web.config.pcftemplate.TemplateValueLineBreakRenderer;
import com.elnovio.pl.web.config.pcftemplate.TemplateValueRenderer;
import com.elnovio.pl.web.detailview.ChoiceRenderer;
import com.elnovio.pl.web.detailview.DetailViewRenderer;
import com.elnovio.pl.web.detailview.IFrameRenderer;
import com.elnovio.pl.web.detailview.InputColumnRenderer;
import com.elnovio.pl.web.detailview.InputDividerRenderer;
import com.elnovio.pl.web.detailview.InputSectionRenderer;
import com.elnovio.pl.web.detailview.LabelRenderer;
import com.elnovio.pl.web.detailview.inputs.ConfirmPasswordInputWidget;
import com.elnovio.pl.web.detailview.inputs.HiddenInputRenderer;
import com.elnovio.pl.web.detailview.inputs.InputGroupCheckBoxValueRenderer;
import com.elnovio.pl.web.detailview.inputs.InputGroupCheckboxValueWidget;
import com.elnovio.pl.web.detailview.inputs.InputGroupRenderer;
import com.elnovio.pl.web.detailview.inputs.InputRenderer;
import com.elnovio.pl.web.detailview.inputs.InputSetRefWidget;
import com.elnovio.pl.web.detailview.inputs.InputSetRenderer;
import com.elnovio.pl.web.detailview.inputs.ListViewInputRenderer;
import com.elnovio.pl.web.detailview.inputs.PanelInputRenderer;
import com.elnovio.pl.web.document.DocumentActionLinkRenderer;
import com.elnovio.pl.web.document.DocumentDetailsFileValueRenderer;
import com.elnovio.pl.web.document.DocumentFilePathInputRenderer;
import com.elnovio.pl.web.document.DocumentIconRenderer;
import com.elnovio.pl.web.document.DocumentLinkWidget;
import com.elnovio.pl.web.document.DocumentScriptRenderer;
import com.elnovio.pl.web.graph.ChartRenderer;
import com.elnovio.pl.web.graph.ChartWidget;
import com.elnovio.pl.web.iterator.IteratorEntryCheckBoxRenderer;
import com.elnovio.pl.web.iterator.IteratorEntryRenderer;
import com.elnovio.pl.web.iterator.IteratorEntryWidget;
import com.elnovio.pl.web.iterator.IteratorFooterWidget;
import com.elnovio.pl.web.iterator.IteratorHeaderWidget;
import com.elnovio.pl.web.iterator.IteratorPagingRenderer;
import com.elnovio.pl.web.iterator.IteratorRenderer;
import com.elnovio.pl.web.listview.ListViewIteratorRenderer;
import com.elnovio.pl.web.listview.ListViewRenderer;
import com.elnovio.pl.web.listview.RowIteratorWidget;
import com.elnovio.pl.web.listview.RowRenderer;
import com.elnovio.pl.web.listview.RowSetRefWidget;
import com.elnovio.pl.web.listview.RowSetWidget;
import com.elnovio.pl.web.listview.RowTreeRenderer;
import com.elnovio.pl.web.listview.RowTreeWidget;
import com.elnovio.pl.web.listview.cell.CellRenderer;
import com.elnovio.pl.web.listview.cell.SelectorCellValueRenderer;
import com.elnovio.pl.web.listview.cell.SumValueRenderer;
import com.elnovio.pl.web.menus.AcceleratedMenuActionsRenderer;
import com.elnovio.pl.web.menus.MenuActionsRenderer;
import com.elnovio.pl.web.menus.MenuIconRenderer;
import com.elnovio.pl.web.menus.MenuItemDividerRenderer;
import com.elnovio.pl.web.menus.MenuItemRenderer;
import com.elnovio.pl.web.menus.MenuItemSetRefWidget;
import com.elnovio.pl.web.menus.MenuItemSetWidget;
import com.elnovio.pl.web.menus.MenuLinksRefWidget;
import com.elnovio.pl.web.menus.MenuLinksRenderer;
import com.elnovio.pl.web.menus.MenuTreeRenderer;
import com.elnovio.pl.web.menus.SubMenuLinksRenderer;
import com.elnovio.pl.web.menus.SwitchCalendarMenuItemRenderer;
import com.elnovio.pl.web.menus.TabBarLinkRenderer;
import com.elnovio.pl.web.menus.TabBarRenderer;
import com.elnovio.pl.web.menus.TabBarUnsavedWorkRenderer;
import com.elnovio.pl.web.navigation.ActiveWizardMenuItemRenderer;
import com.elnovio.pl.web.navigation.PagingRenderer;
import com.elnovio.pl.web.navigation.TabRenderer;
import com.elnovio.pl.web.navigation.TabsRenderer;
import com.elnovio.pl.web.navigation.screen.ScreenRefWidget;
import com.elnovio.pl.web.navigation.screen.ScreenRenderer;
import com.elnovio.pl.web.navigation.screen.TopLevelRenderer;
import com.elnovio.pl.web.navigation.wizard.WizardButtonsWidget;
import com.elnovio.pl.web.navigation.wizard.WizardMenuLinkRenderer;
import com.elnovio.pl.web.navigation.wizard.WizardMenuLinksRenderer;
import com.elnovio.pl.web.navigation.wizard.WizardStep;
import com.elnovio.pl.web.navigation.wizard.WizardStepSet;
import com.elnovio.pl.web.navigation.workspace.WorksheetCloseAllButtonRenderer;
import com.elnovio.pl.web.navigation.workspace.WorksheetTabBarRenderer;
import com.elnovio.pl.web.navigation.workspace.WorksheetTabRenderer;
import com.elnovio.pl.web.navigator.QuickjumpRenderer;
import com.elnovio.pl.web.navigator.QuickjumpWidget;
import com.elnovio.pl.web.note.NoteBodyValueRenderer;
import com.elnovio.pl.web.panel.AlertBarRenderer;
import com.elnovio.pl.web.panel.InfoBarElementRenderer;
import com.elnovio.pl.web.panel.InfoBarRenderer;
import com.elnovio.pl.web.panel.PanelColumnRenderer;
import com.elnovio.pl.web.panel.PanelDividerRenderer;
import com.elnovio.pl.web.panel.PanelIteratorRenderer;
import com.elnovio.pl.web.panel.PanelIteratorWidget;
import com.elnovio.pl.web.panel.PanelRefRenderer;
import com.elnovio.pl.web.panel.PanelRowRenderer;
import com.elnovio.pl.web.panel.PanelSetRenderer;
import com.elnovio.pl.web.panel.PanelSetWidget;
import com.elnovio.pl.web.panel.VerbatimRenderer;
import com.elnovio.pl.web.panel.card.CardRenderer;
import com.elnovio.pl.web.panel.card.CardTabWidget;
import com.elnovio.pl.web.panel.card.CardTabsWidget;
import com.elnovio.pl.web.panel.card.CardViewRenderer;
import com.elnovio.pl.web.panel.card.CardViewWidget;
import com.elnovio.pl.web.panel.listdetail.ListDetailPanelRenderer;
import com.elnovio.pl.web.panel.listdetail.ListDetailSelectButtonValueRenderer;
import com.elnovio.pl.web.panel.title.BreadcrumbLinkRenderer;
import com.elnovio.pl.web.panel.title.TitleBarRenderer;
import com.elnovio.pl.web.panel.title.UpLinkButtonRenderer;
import com.elnovio.pl.web.panel.toolbar.AbstractToolbarButtonsWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarButtonRenderer;
import com.elnovio.pl.web.panel.toolbar.ToolbarButtonSetRefWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarButtonSetWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarDividerRenderer;
import com.elnovio.pl.web.panel.toolbar.ToolbarInputRenderer;
import com.elnovio.pl.web.panel.toolbar.ToolbarRangeInputWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarRenderer;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.search.SearchItemRenderer;
import com.elnovio.pl.web.search.SearchItemWidget;
import com.elnovio.pl.web.search.SearchPanelRenderer;
import com.elnovio.pl.web.treeview.TreeViewPanelRenderer;
import com.elnovio.pl.web.treeview.TreeViewRenderer;
import com.elnovio.pl.web.value.BarValueRenderer;
import com.elnovio.pl.web.value.BasePickerValueWidget;
import com.elnovio.pl.web.value.BooleanCheckboxValueWidget;
import com.elnovio.pl.web.value.BooleanValueRenderer;
import com.elnovio.pl.web.value.BulletPointTextValueRenderer;
import com.elnovio.pl.web.value.ButtonValueRenderer;
import com.elnovio.pl.web.value.CheckBoxValueRenderer;
import com.elnovio.pl.web.value.CustomPickerValueRenderer;
import com.elnovio.pl.web.value.DateCriterionChoiceValueRenderer;
import com.elnovio.pl.web.value.DateValueRenderer;
import com.elnovio.pl.web.value.FileValueRenderer;
import com.elnovio.pl.web.value.GroupValueWidget;
import com.elnovio.pl.web.value.HiddenTextValueRenderer;
import com.elnovio.pl.web.value.PasswordValueRenderer;
import com.elnovio.pl.web.value.PlainTextValueRenderer;
import com.elnovio.pl.web.value.PreFormattedTextValueRenderer;
import com.elnovio.pl.web.value.ProgressValueRenderer;
import com.elnovio.pl.web.value.RadioButtonValueRenderer;
import com.elnovio.pl.web.value.RangeRadioValueRenderer;
import com.elnovio.pl.web.value.RangeValueWidget;
import com.elnovio.pl.web.value.SelectValueRenderer;
import com.elnovio.pl.web.value.TextAreaValueWidget;
import com.elnovio.pl.web.value.TextValueRenderer;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.widget.MessagesRenderer;
import com.elnovio.pl.web.widget.TemplateRenderer;
import com.elnovio.pl.web.widget.Widget;

import gw.lang.reflect.ClassUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Rendering kit whose renderers are shared singletons per kit: every registration resolves its
 * renderer class through the instance cache, and any class that cannot be created, cast to
 * WidgetRenderer or, for derived keys, resolved to a widget class stops registration with a
 * RuntimeException.
 */
public class PlatformHTMLRenderingKit extends AbstractRenderingKit {
    /**
     * Cache from renderer Class to its single WidgetRenderer instance; it is null until
     * registerRenderers runs and again after unregisterRenderers, and every register method
     * depends on it being non-null.
     */
    private Map _rendererInstances;
    /**
     * Renderer captured at registration time; it goes through the same cache, so it is the same
     * object any later getRendererInstance(TopLevelRenderer.class) call would return.
     */
    private TopLevelRenderer _mainTemplateRenderer;


    /**
     * Fills the three inherited tables in a fixed order; since Map.put replaces an earlier value,
     * a later registration under an already used key wins.
     */
    public void registerRenderers() {
        // Must come first, because getRendererInstance reads this map and the very next line
        // already calls it.
        _rendererInstances = new ConcurrentHashMap();
        // If TopLevelRenderer cannot be instantiated, getRendererInstance returns null and this
        // field stays null rather than failing, unlike the register methods, which throw.
        _mainTemplateRenderer = (TopLevelRenderer) getRendererInstance(TopLevelRenderer.class);

        // Widget itself gets the generic renderer, the same cached WidgetRenderer instance that
        // many specific widget classes below are also mapped to.
        registerRendererClass(WidgetRenderer.class, Widget.class);
        // Tag-name and input-tag-name tables are separate maps, so "HiddenInput" here does not
        // clash with the value renderer registered under the same name a few lines below.
        registerRendererClass(HiddenInputRenderer.class, "HiddenInput");
        registerRendererClass(MenuItemRenderer.class, "AddMenuItem");
        registerRendererClass(TemplateValueLineBreakRenderer.class, "BR");

        // Key comes from the suffix rule in registerValueRenderer(Class):
        // BulletPointTextValueRenderer becomes the input tag "BulletPointTextInput".
        registerValueRenderer(BulletPointTextValueRenderer.class);
        registerValueRenderer(MessagePayloadValueRenderer.class);
        registerValueRenderer(HiddenTextValueRenderer.class, "HiddenInput");
        // One cached SelectValueRenderer object serves both input tags here and the
        // RangeValueWidget class registered further down.
        registerValueRenderer(SelectValueRenderer.class, "BooleanDropdownInput");
        registerValueRenderer(SelectValueRenderer.class, "CheckBoxGroupInput");
        // Registered under three input tags: the derived "RangeRadioInput" plus the two explicit
        // names that follow, all pointing at one instance.
        registerValueRenderer(RangeRadioValueRenderer.class);
        registerValueRenderer(RangeRadioValueRenderer.class, "RangeRadioCell");
        registerValueRenderer(RangeRadioValueRenderer.class, "TypeKeyRadioInput");
        registerValueRenderer(ButtonValueRenderer.class);
        registerValueRenderer(ButtonValueRenderer.class, "ButtonCell");
        registerValueRenderer(CheckBoxValueRenderer.class);
        registerValueRenderer(CheckBoxValueRenderer.class, "CheckBoxCell");
        registerValueRenderer(PreFormattedTextValueRenderer.class);
        // Class name ends in "Renderer" but not "ValueRenderer", so the one-argument form would
        // give "DocumentIcon"; the explicit tag is what places it under "DocumentIconCell".
        registerValueRenderer(DocumentIconRenderer.class, "DocumentIconCell");
        registerValueRenderer(DocumentDetailsFileValueRenderer.class);
        registerValueRenderer(DocumentFilePathInputRenderer.class);
        // Derived key drops only "Renderer", so this lands under the input tag "DocumentScript"
        // with no "Input" suffix.
        registerValueRenderer(DocumentScriptRenderer.class);
        registerValueRenderer(PasswordValueRenderer.class);
        registerValueRenderer(LoginSubmitButtonRenderer.class, "LoginSubmitButton");
        registerValueRenderer(NoteBodyValueRenderer.class);

        // Widget class is derived by name: PanelRefRenderer must have a sibling class
        // PanelRefWidget in the same package, or registration aborts with a RuntimeException.
        registerRendererClass(PanelRefRenderer.class);
        registerRendererClass(PanelDividerRenderer.class);
        // Key is the abstract toolbar base class object itself; whether subclasses also find this
        // renderer depends on how the inherited table is queried.
        registerRendererClass( WidgetRenderer.class, AbstractToolbarButtonsWidget.class );
        // Explicit widget class is needed here because the picker widget's name does not follow
        // the Renderer-to-Widget naming rule.
        registerRendererClass( CustomPickerValueRenderer.class, BasePickerValueWidget.class );
        // CheckBoxValueRenderer is also registered below by derived name, so the same cached
        // instance ends up keyed by BooleanCheckboxValueWidget and by CheckBoxValueWidget.
        registerRendererClass( CheckBoxValueRenderer.class, BooleanCheckboxValueWidget.class );
        registerRendererClass( TabRenderer.class, CardTabWidget.class );
        registerRendererClass( TabsRenderer.class, CardTabsWidget.class );
        registerRendererClass( WidgetRenderer.class, CardViewWidget.class );
        registerRendererClass( WidgetRenderer.class, ConfirmPasswordInputWidget.class);
        registerRendererClass( DocumentActionLinkRenderer.class, DocumentLinkWidget.class );
        registerRendererClass( TextValueRenderer.class, GroupValueWidget.class );
        registerRendererClass( WidgetRenderer.class, InputSetRefWidget.class );
        registerRendererClass( WidgetRenderer.class, IteratorEntryWidget.class );
        registerRendererClass( WidgetRenderer.class, IteratorFooterWidget.class );
        registerRendererClass( WidgetRenderer.class, IteratorHeaderWidget.class );
        registerRendererClass( WidgetRenderer.class, MenuItemSetRefWidget.class );
        registerRendererClass( WidgetRenderer.class, MenuItemSetWidget.class );
        registerRendererClass( SubMenuLinksRenderer.class, MenuLinksRefWidget.class );
        registerRendererClass( PanelSetRenderer.class, PanelSetWidget.class );
        registerRendererClass( QuickjumpRenderer.class, QuickjumpWidget.class );
        registerRendererClass( SelectValueRenderer.class, RangeValueWidget.class );
        registerRendererClass( ListViewIteratorRenderer.class, RowIteratorWidget.class );
        registerRendererClass( RowTreeRenderer.class, RowTreeWidget.class );
        registerRendererClass( WidgetRenderer.class, RowSetRefWidget.class );
        registerRendererClass( WidgetRenderer.class, RowSetWidget.class );
        registerRendererClass( WidgetRenderer.class, ScreenRefWidget.class );
        registerRendererClass( SearchItemRenderer.class, SearchItemWidget.class);
        registerRendererClass( TabBarLinkRenderer.class);
        registerRendererClass( TextValueRenderer.class, TextAreaValueWidget.class );
        registerRendererClass( WidgetRenderer.class, ToolbarButtonSetRefWidget.class );
        registerRendererClass( WidgetRenderer.class, ToolbarButtonSetWidget.class);
        registerRendererClass( ToolbarInputRenderer.class, ToolbarRangeInputWidget.class );
        // ValueWidget falls back to the generic renderer; value widget classes mapped explicitly
        // elsewhere in this method get their own entries.
        registerRendererClass( WidgetRenderer.class, ValueWidget.class );
        registerRendererClass( WidgetRenderer.class, WizardButtonsWidget.class);
        registerRendererClass( WidgetRenderer.class, WizardStep.class);
        registerRendererClass( WidgetRenderer.class, WizardStepSet.class);
        registerRendererClass( ChartRenderer.class, ChartWidget.class);
        // From here on most registrations use the one-argument form, so each line also requires a
        // widget class named after the renderer in the renderer's package.
        registerRendererClass(AlertBarRenderer.class);
        registerRendererClass(BooleanValueRenderer.class);
        registerRendererClass(BreadcrumbLinkRenderer.class);
        registerRendererClass(ButtonRenderer.class);
        registerRendererClass(CardRenderer.class);
        registerRendererClass(CardViewRenderer.class);
        registerRendererClass(CellRenderer.class);
        registerRendererClass(CheckBoxValueRenderer.class);
        registerRendererClass(ChoiceRenderer.class);
        registerRendererClass(DateCriterionChoiceValueRenderer.class);
        registerRendererClass(DateValueRenderer.class);
        registerRendererClass(DetailViewRenderer.class);
        registerRendererClass(FileValueRenderer.class);
        registerRendererClass(HiddenLinkRenderer.class);
        registerRendererClass(IFrameRenderer.class);
        registerRendererClass(ImageButtonRenderer.class);
        registerRendererClass(InfoBarElementRenderer.class);
        registerRendererClass(InfoBarRenderer.class);
        registerRendererClass(InputColumnRenderer.class);
        registerRendererClass(InputDividerRenderer.class);
        registerRendererClass(InputSectionRenderer.class);
        registerRendererClass(InputRenderer.class);
        registerRendererClass(InputSetRenderer.class);
        registerRendererClass(InputGroupRenderer.class);
        registerRendererClass( InputGroupCheckBoxValueRenderer.class, InputGroupCheckboxValueWidget.class );
        registerRendererClass(IteratorEntryCheckBoxRenderer.class);
        registerRendererClass(IteratorEntryRenderer.class);
        registerRendererClass(IteratorPagingRenderer.class);
        registerRendererClass(IteratorRenderer.class);
        // Same renderer and same derived key as the explicit QuickjumpWidget registration above,
        // so the put stores the identical cached object again.
        registerRendererClass(QuickjumpRenderer.class);
        registerRendererClass(LabelRenderer.class);
        registerRendererClass(LinkRenderer.class);
        registerRendererClass(ListDetailPanelRenderer.class);
        registerRendererClass(ListDetailSelectButtonValueRenderer.class);
        registerRendererClass(ListViewRenderer.class);
        registerRendererClass(MenuActionsRenderer.class);
        registerRendererClass(AcceleratedMenuActionsRenderer.class);
        registerRendererClass(MenuIconRenderer.class);
        // Adds a widget-class key for the renderer already stored under the tag "AddMenuItem";
        // both keys reach one instance.
        registerRendererClass(MenuItemRenderer.class);
        registerRendererClass(ActiveWizardMenuItemRenderer.class);
        registerRendererClass(MenuItemDividerRenderer.class);
        registerRendererClass(MenuLinksRenderer.class);
        registerRendererClass(WizardMenuLinksRenderer.class);
        registerRendererClass(WizardMenuLinkRenderer.class);
        registerRendererClass(MenuTreeRenderer.class);
        registerRendererClass(MessagesRenderer.class);
        registerRendererClass(PagingRenderer.class);
        registerRendererClass(PanelColumnRenderer.class);
        registerRendererClass(PanelInputRenderer.class);
        registerRendererClass(PanelRowRenderer.class);
        // Explicit widget class, whereas the derived-name form would look up the same
        // PanelIteratorWidget name.
        registerRendererClass(PanelIteratorRenderer.class, PanelIteratorWidget.class);
        // PasswordValueRenderer also sits in the input-tag table as "PasswordInput"; this call
        // adds the widget-class key PasswordValueWidget to the same instance.
        registerRendererClass(PasswordValueRenderer.class);
        registerRendererClass(PlainTextValueRenderer.class);
        registerRendererClass(RadioButtonValueRenderer.class);
        registerRendererClass(RowRenderer.class);
        registerRendererClass(ScreenRenderer.class);
        registerRendererClass(SearchPanelRenderer.class);
        registerRendererClass(SumValueRenderer.class);
        registerRendererClass(SwitchCalendarMenuItemRenderer.class);
        registerRendererClass(TabBarRenderer.class);
        registerRendererClass(TabBarUnsavedWorkRenderer.class);
        registerRendererClass(TemplateRenderer.class);
        registerRendererClass(TemplateValueRenderer.class);
        registerRendererClass(TextValueRenderer.class);
        registerRendererClass(ProgressValueRenderer.class);
        registerRendererClass(BarValueRenderer.class);
        registerRendererClass(TitleBarRenderer.class);
        registerRendererClass(ToolbarButtonRenderer.class);
        registerRendererClass(ToolbarDividerRenderer.class);
        registerRendererClass(ToolbarInputRenderer.class);
        registerRendererClass(ToolbarRenderer.class);
        registerRendererClass(TreeViewPanelRenderer.class);
        registerRendererClass(TreeViewRenderer.class);
        registerRendererClass(UpLinkButtonRenderer.class);
        registerRendererClass(VerbatimRenderer.class);
        registerRendererClass(WorksheetCloseAllButtonRenderer.class);
        registerRendererClass(WorksheetTabBarRenderer.class);
        registerRendererClass(WorksheetTabRenderer.class);
        registerRendererClass( ListViewInputRenderer.class );
        registerRendererClass( SelectorCellValueRenderer.class );
    }

    /**
     * Superclass teardown runs first, then the cache and main template renderer are released; any
     * register or getRendererInstance call before the next registerRenderers would dereference the
     * null map.
     */
    protected void unregisterRenderers() {
        super.unregisterRenderers();
        _rendererInstances = null;
        _mainTemplateRenderer = null;
    }


    /**
     * Lazily creates and caches one renderer per class using double-checked locking, and returns
     * null when the class cannot be instantiated.
     */
    public WidgetRenderer getRendererInstance( Class rendererClass ) {
        // Lock-free read of the ConcurrentHashMap covers the common case where the renderer
        // already exists.
        WidgetRenderer renderer = (WidgetRenderer) _rendererInstances.get( rendererClass );
        if ( renderer == null ) {
            // Lock on the map so two threads missing at once cannot both create and store separate
            // instances of the same renderer class.
            synchronized (_rendererInstances) {
                // Re-read under the lock: another thread may have stored the instance between the
                // first check and acquiring the lock.
                renderer = (WidgetRenderer) _rendererInstances.get( rendererClass );
                if ( renderer == null ) {
                    try {
                        // Needs an accessible no-argument constructor; a renderer class that is
                        // not a WidgetRenderer fails at this cast with ClassCastException, which
                        // the register methods catch and wrap, and nothing is cached for it.
                        renderer = (WidgetRenderer) rendererClass.newInstance();
                    }
                    catch ( InstantiationException e ) {
                        // Failed creation is reported as null rather than an exception, leaving
                        // callers to decide; the register methods turn null into a
                        // RuntimeException.
                        return null;
                    }
                    catch ( IllegalAccessException e ) {
                        return null;
                    }
                    // Stored only after a successful cast, so the cache never holds a
                    // non-WidgetRenderer or a null value.
                    _rendererInstances.put( rendererClass, renderer );
                }
                return renderer;
            }
        }
        else {
            return renderer;
        }
    }


    /**
     * Returns the renderer captured by registerRenderers; null before that call, after
     * unregisterRenderers, or if TopLevelRenderer could not be instantiated.
     */
    public TopLevelRenderer getMainTemplateRenderer() {
        return _mainTemplateRenderer;
    }


    /**
     * Maps a template tag name to the shared renderer instance; a repeated tag name replaces the
     * earlier renderer.
     */
    protected void registerRendererClass( Class rendererClass, String tagName ) {
        try {
            WidgetRenderer renderer = getRendererInstance(rendererClass);
            if ( renderer == null ) {
                // Null here means newInstance failed with an instantiation or access error inside
                // getRendererInstance.
                throw new RuntimeException( "HTMLRenderingKit: Couldn't instantiate " + rendererClass.getName() );
            }
            _renderersByTagName.put( tagName, renderer );
        }
        catch ( ClassCastException e ) {
            // Wraps the ClassCastException raised by the cast in getRendererInstance, naming the
            // tag so the bad registration can be located.
            throw new RuntimeException( "HTMLRenderingKit: Registered renderer class for " + tagName + " is not a WidgetRender", e );
        }
    }

    /**
     * Explicit-key form for widgets whose class name cannot be derived from the renderer name, or
     * that share a renderer with other widget classes.
     */
    protected void registerRendererClass( Class rendererClass, Class widgetClass ) {
        try {
            registerRendererClassByWidgetName( rendererClass, widgetClass );
        }
        catch ( ClassCastException e ) {
            throw new RuntimeException( "HTMLRenderingKit: Registered renderer class for " + widgetClass.getName() + " is not a WidgetRender", e );
        }
    }

    /**
     * Derives the widget class from the renderer's fully qualified name. For example,
     * com.elnovio.pl.web.detailview.LabelRenderer becomes
     * com.elnovio.pl.web.detailview.LabelWidget, which is then loaded with Class.forName.
     */
    protected void registerRendererClass( Class rendererClass ) {
        // The widget class is found by replacing the trailing "Renderer" of the renderer's class name with "Widget"
        String rendererClassName = rendererClass.getName();
        // Without the suffix nothing is stripped and "Widget" is simply appended to the full class
        // name, so a class named Foo would look for FooWidget.
        if ( rendererClassName.endsWith("Renderer")) {
            // Since the name ends with "Renderer", lastIndexOf finds exactly that suffix even if
            // "Renderer" also occurs earlier in the package or class name.
            rendererClassName = rendererClassName.substring( 0, rendererClassName.lastIndexOf( "Renderer" ) );
        }
        try {
            // Class.forName loads and initializes the widget class through this class's class
            // loader; a missing widget class surfaces as ClassNotFoundException below.
            registerRendererClassByWidgetName( rendererClass, Class.forName( rendererClassName + "Widget") );
        }
        catch ( ClassCastException e ) {
            throw new RuntimeException( "HTMLRenderingKit: Registered renderer class " + rendererClass.getName() + " is not a WidgetRender", e );
        }
        catch( ClassNotFoundException e ) {
            // Missing widget class reuses the not-a-WidgetRenderer message, so the attached cause
            // is what tells the two failures apart.
            throw new RuntimeException( "HTMLRenderingKit: Registered renderer class " + rendererClass.getName() + " is not a WidgetRender", e );
        }
    }

    /**
     * Shared by both widget-class overloads: it resolves the cached renderer and stores it keyed
     * by the widget Class object, not by a name string.
     */
    private void registerRendererClassByWidgetName( Class rendererClass, Class widgetClass ) {
        WidgetRenderer renderer = getRendererInstance(rendererClass);
        if ( renderer == null ) {
            throw new RuntimeException( "HTMLRenderingKit: Couldn't instantiate " + rendererClass.getName() );
        }
        // Renderer is cached before this put, so a later failure elsewhere still leaves the
        // instance in the cache for reuse.
        _renderersByWidgetClassName.put(widgetClass, renderer);
    }


    /**
     * Maps an input tag name to the shared renderer in the value-renderer table, kept apart from
     * the plain tag-name table.
     */
    protected void registerValueRenderer( Class valueRendererClass, String inputTagName ) {
        try {
            WidgetRenderer renderer = getRendererInstance(valueRendererClass);
            if ( renderer == null ) {
                throw new RuntimeException( "HTMLRenderingKit: Couldn't instantiate " + valueRendererClass.getName() );
            }
            // A second registration under the same input tag name replaces the first one.
            _valueRenderersByInputTagName.put( inputTagName, renderer );
        }
        catch ( ClassCastException e ) {
            throw new RuntimeException( "HTMLRenderingKit: Registered value renderer class for " + inputTagName + " is not a WidgetRender", e );
        }
    }

    /**
     * Derives the input tag from the class name and delegates to the two-argument form, so the
     * failure handling there applies unchanged.
     */
    protected void registerValueRenderer( Class valueRendererClass ) {
        // Input tag name from the simple class name: FooValueRenderer -> FooInput, FooRenderer -> Foo
        String qName = ClassUtil.getNameNoPackage( valueRendererClass );
        // "ValueRenderer" is checked first because it also ends with "Renderer"; checking the
        // shorter suffix first would yield "FooValue" instead of "FooInput".
        if ( qName.endsWith("ValueRenderer") ) {
            qName = qName.substring( 0, qName.length() - "ValueRenderer".length() );
            // For example MessagePayloadValueRenderer becomes "MessagePayload" and then
            // "MessagePayloadInput".
            qName = qName + "Input";
        }
        else if ( qName.endsWith("Renderer") ) {
            // For example DocumentFilePathInputRenderer becomes "DocumentFilePathInput"; a name
            // with neither suffix is used unchanged as the tag.
            qName = qName.substring( 0, qName.length() - "Renderer".length() );
        }
        registerValueRenderer( valueRendererClass, qName );
    }

}

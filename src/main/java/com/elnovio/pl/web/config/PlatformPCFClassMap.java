/*
 * Builds the platform's lookup table from PCF element names to the Java classes that implement
 * them, plus a small table from string keys to action listener classes. The constructor fills both
 * tables, element classes first and listeners second, using registration helpers inherited from
 * PCFClassMapImpl. Many classes are registered more than once: under several explicit element
 * names, or as a value widget behind several input and cell element names. getNodePackages gives
 * the packages to search for configuration classes, with the application's package ahead of a
 * fixed schema package. init builds one instance and installs it through PLDependencies.
 */
package com.elnovio.pl.web.config;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.action.ButtonWidget;
import com.elnovio.pl.web.action.HTTPActionListener;
import com.elnovio.pl.web.action.HTTPSActionListener;
import com.elnovio.pl.web.action.HiddenLinkWidget;
import com.elnovio.pl.web.action.ImageButtonWidget;
import com.elnovio.pl.web.action.JavaScriptActionListener;
import com.elnovio.pl.web.action.LinkIteratorWidget;
import com.elnovio.pl.web.action.LinkWidget;
import com.elnovio.pl.web.action.LogoutActionListener;
import com.elnovio.pl.web.action.PickerLinkWidget;
import com.elnovio.pl.web.auth.LoginPage;
import com.elnovio.pl.web.config.pcftemplate.TemplateValueLineBreakWidget;
import com.elnovio.pl.web.config.pcftemplate.TemplateValueWidget;
import com.elnovio.pl.web.detailview.ChoiceWidget;
import com.elnovio.pl.web.detailview.DetailViewWidget;
import com.elnovio.pl.web.detailview.IFrameWidget;
import com.elnovio.pl.web.detailview.InputColumnWidget;
import com.elnovio.pl.web.detailview.InputDividerWidget;
import com.elnovio.pl.web.detailview.InputSectionWidget;
import com.elnovio.pl.web.detailview.LabelWidget;
import com.elnovio.pl.web.detailview.inputs.ButtonInputWidget;
import com.elnovio.pl.web.detailview.inputs.ConfirmPasswordInputWidget;
import com.elnovio.pl.web.detailview.inputs.InputGroupWidget;
import com.elnovio.pl.web.detailview.inputs.InputSetRefWidget;
import com.elnovio.pl.web.detailview.inputs.InputSetWidget;
import com.elnovio.pl.web.detailview.inputs.InputWidget;
import com.elnovio.pl.web.detailview.inputs.ListViewInputWidget;
import com.elnovio.pl.web.document.DocumentFilePathInputWidget;
import com.elnovio.pl.web.document.DocumentIconCellWidget;
import com.elnovio.pl.web.document.DocumentLinkWidget;
import com.elnovio.pl.web.document.DocumentTemplatePickerWidget;
import com.elnovio.pl.web.graph.ChartAxisElement;
import com.elnovio.pl.web.graph.ChartWidget;
import com.elnovio.pl.web.graph.DataSeriesElement;
import com.elnovio.pl.web.graph.DualAxisDataSeriesElement;
import com.elnovio.pl.web.graph.MeterIntervalElement;
import com.elnovio.pl.web.iterator.IteratorSortElement;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.listview.ColumnFooterElement;
import com.elnovio.pl.web.listview.ColumnHeaderElement;
import com.elnovio.pl.web.listview.FormatCellWidget;
import com.elnovio.pl.web.listview.LinkCellWidget;
import com.elnovio.pl.web.listview.ListViewWidget;
import com.elnovio.pl.web.listview.RowIteratorWidget;
import com.elnovio.pl.web.listview.RowSetRefWidget;
import com.elnovio.pl.web.listview.RowSetWidget;
import com.elnovio.pl.web.listview.RowTreeWidget;
import com.elnovio.pl.web.listview.RowWidget;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.listview.cell.ModalCellRefWidget;
import com.elnovio.pl.web.listview.cell.ModalCellWidget;
import com.elnovio.pl.web.listview.cells.CellIteratorWidget;
import com.elnovio.pl.web.menus.AcceleratedMenuActionsWidget;
import com.elnovio.pl.web.menus.CheckedValuesMenuItemWidget;
import com.elnovio.pl.web.menus.MenuActionsWidget;
import com.elnovio.pl.web.menus.MenuHeaderWidget;
import com.elnovio.pl.web.menus.MenuIconWidget;
import com.elnovio.pl.web.menus.MenuItemDividerWidget;
import com.elnovio.pl.web.menus.MenuItemIteratorWidget;
import com.elnovio.pl.web.menus.MenuItemSetRefWidget;
import com.elnovio.pl.web.menus.MenuItemSetWidget;
import com.elnovio.pl.web.menus.MenuItemTreeWidget;
import com.elnovio.pl.web.menus.MenuItemWidget;
import com.elnovio.pl.web.menus.MenuLinksWidget;
import com.elnovio.pl.web.menus.MenuTreeWidget;
import com.elnovio.pl.web.menus.PickerMenuItemWidget;
import com.elnovio.pl.web.menus.TabBarLinkWidget;
import com.elnovio.pl.web.menus.TabBarLogoutWidget;
import com.elnovio.pl.web.menus.TabBarUnsavedWorkWidget;
import com.elnovio.pl.web.menus.TabBarWidget;
import com.elnovio.pl.web.menus.TabWidget;
import com.elnovio.pl.web.navigation.Constructor;
import com.elnovio.pl.web.navigation.EntryPoint;
import com.elnovio.pl.web.navigation.EntryPointParameter;
import com.elnovio.pl.web.navigation.ExitPoint;
import com.elnovio.pl.web.navigation.ExitPointParameter;
import com.elnovio.pl.web.navigation.Forward;
import com.elnovio.pl.web.navigation.ForwardConditionElement;
import com.elnovio.pl.web.navigation.LocationGroup;
import com.elnovio.pl.web.navigation.LocationRefElement;
import com.elnovio.pl.web.navigation.LocationRefIteratorWidget;
import com.elnovio.pl.web.navigation.page.Code;
import com.elnovio.pl.web.navigation.page.Page;
import com.elnovio.pl.web.navigation.page.Popup;
import com.elnovio.pl.web.navigation.screen.ScreenRefWidget;
import com.elnovio.pl.web.navigation.screen.ScreenWidget;
import com.elnovio.pl.web.navigation.wizard.NextConditionElement;
import com.elnovio.pl.web.navigation.wizard.PopupWizard;
import com.elnovio.pl.web.navigation.wizard.SkipButtonElement;
import com.elnovio.pl.web.navigation.wizard.Wizard;
import com.elnovio.pl.web.navigation.wizard.WizardButtonsRefWidget;
import com.elnovio.pl.web.navigation.wizard.WizardStep;
import com.elnovio.pl.web.navigation.wizard.WizardStepGroup;
import com.elnovio.pl.web.navigation.wizard.WizardStepGroupRef;
import com.elnovio.pl.web.navigation.wizard.WizardStepIterator;
import com.elnovio.pl.web.navigation.wizard.WizardStepSet;
import com.elnovio.pl.web.navigation.wizard.WizardStepSetRef;
import com.elnovio.pl.web.navigation.workspace.Scope;
import com.elnovio.pl.web.navigation.workspace.WebMessageWorksheet;
import com.elnovio.pl.web.navigation.workspace.Worksheet;
import com.elnovio.pl.web.navigator.QuickjumpWidget;
import com.elnovio.pl.web.note.NoteBodyValueWidget;
import com.elnovio.pl.web.panel.AlertBarWidget;
import com.elnovio.pl.web.panel.InfoBarElementWidget;
import com.elnovio.pl.web.panel.InfoBarWidget;
import com.elnovio.pl.web.panel.LayoutConfigElement;
import com.elnovio.pl.web.panel.LayoutElement;
import com.elnovio.pl.web.panel.PanelColumnWidget;
import com.elnovio.pl.web.panel.PanelDividerWidget;
import com.elnovio.pl.web.panel.PanelIteratorWidget;
import com.elnovio.pl.web.panel.PanelRefWidget;
import com.elnovio.pl.web.panel.PanelRowWidget;
import com.elnovio.pl.web.panel.PanelSetWidget;
import com.elnovio.pl.web.panel.VerbatimWidget;
import com.elnovio.pl.web.panel.card.CardViewWidget;
import com.elnovio.pl.web.panel.card.CardWidget;
import com.elnovio.pl.web.panel.listdetail.ListDetailPanelWidget;
import com.elnovio.pl.web.panel.title.TitleBarWidget;
import com.elnovio.pl.web.panel.toolbar.CheckedValuesToolbarButtonWidget;
import com.elnovio.pl.web.panel.toolbar.EditButtonsWidget;
import com.elnovio.pl.web.panel.toolbar.IteratorAddButtonWidget;
import com.elnovio.pl.web.panel.toolbar.IteratorButtonsWidget;
import com.elnovio.pl.web.panel.toolbar.IteratorRemoveButtonWidget;
import com.elnovio.pl.web.panel.toolbar.PickerToolbarButtonWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarButtonSetRefWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarButtonSetWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarButtonWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarDividerWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarFilterOptionElement;
import com.elnovio.pl.web.panel.toolbar.ToolbarFilterOptionGroupElement;
import com.elnovio.pl.web.panel.toolbar.ToolbarFilterWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarFlagElement;
import com.elnovio.pl.web.panel.toolbar.ToolbarInputWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarRangeInputWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarWidget;
import com.elnovio.pl.web.panel.toolbar.TreeButtonsWidget;
import com.elnovio.pl.web.search.SearchItemWidget;
import com.elnovio.pl.web.search.SearchPanelWidget;
import com.elnovio.pl.web.symbol.ExposeElement;
import com.elnovio.pl.web.symbol.ReferencedWidgetElement;
import com.elnovio.pl.web.symbol.RequireElement;
import com.elnovio.pl.web.symbol.VariableElement;
import com.elnovio.pl.web.treeview.TreeViewPanelWidget;
import com.elnovio.pl.web.treeview.TreeViewWidget;
import com.elnovio.pl.web.value.AltUserValueWidget;
import com.elnovio.pl.web.value.BarValueWidget;
import com.elnovio.pl.web.value.BasePickerValueWidget;
import com.elnovio.pl.web.value.BooleanCheckboxValueWidget;
import com.elnovio.pl.web.value.BooleanValueWidget;
import com.elnovio.pl.web.value.ButtonValueWidget;
import com.elnovio.pl.web.value.CheckBoxValueWidget;
import com.elnovio.pl.web.value.CheckboxGroupRangeValueWidget;
import com.elnovio.pl.web.value.CheckboxGroupTypeKeyValueWidget;
import com.elnovio.pl.web.value.ChoiceRadioButtonValueWidget;
import com.elnovio.pl.web.value.CurrencyValueWidget;
import com.elnovio.pl.web.value.DateCriterionChoiceValueWidget;
import com.elnovio.pl.web.value.DateValueWidget;
import com.elnovio.pl.web.value.ExpressionRangeValueWidget;
import com.elnovio.pl.web.value.MonetaryAmountValueWidget;
import com.elnovio.pl.web.value.OrganizationValueWidget;
import com.elnovio.pl.web.value.PasswordValueWidget;
import com.elnovio.pl.web.value.PlainTextValueWidget;
import com.elnovio.pl.web.value.PrivacyValueWidget;
import com.elnovio.pl.web.value.ProgressValueWidget;
import com.elnovio.pl.web.value.RadioButtonValueWidget;
import com.elnovio.pl.web.value.RangeRadioValueWidget;
import com.elnovio.pl.web.value.TextAreaValueWidget;
import com.elnovio.pl.web.value.TextValueWidget;
import com.elnovio.pl.web.value.TypeKeyRadioValueWidget;
import com.elnovio.pl.web.value.TypeKeyValueWidget;
import com.elnovio.pl.web.value.postonchange.PostOnChangeElement;
import com.elnovio.pl.web.value.reflect.ReflectConditionElement;
import com.elnovio.pl.web.value.reflect.ReflectElement;
import com.elnovio.pl.web.widget.MessagesWidget;
import com.elnovio.pl.web.widget.TemplateWidget;

/**
 * Extends the generic class map with every platform element and listener registration. A subclass
 * can add its own elements by overriding registerPCFElementClasses, but the override replaces this
 * whole list unless it also calls super.registerPCFElementClasses(). A subclass names its own
 * configuration package through getAppNodePackage.
 */
public class PlatformPCFClassMap extends PCFClassMapImpl
{
  /**
   * Protected, so code outside this package and its subclasses gets an instance through init.
   * Element registration runs before listener registration. Because registerPCFElementClasses is
   * overridable and is called from here, a subclass override runs before that subclass's own field
   * initializers and constructor body, so the override must not depend on the subclass's instance
   * fields.
   */
  protected PlatformPCFClassMap()
  {
    registerPCFElementClasses();

    registerActionListenerClasses();
  }

  /**
   * Two forms of registerElementClass are used. The one-argument form registers a class without an
   * explicit name, and the two-argument form gives the element name. One class may stand behind
   * several names; for example, ExposeElement serves Expose, ExposeIterator and ExposeRowTree.
   */
  protected void registerPCFElementClasses()
  {
    // Navigation elements come first: pages, popups, worksheets, scopes, screens and code blocks.
    registerElementClass(Page.class);
    registerElementClass(Popup.class);
    registerElementClass(Worksheet.class);
    registerElementClass(Scope.class);
    registerElementClass(ScreenWidget.class);
    registerElementClass(ScreenRefWidget.class);
    registerElementClass(Code.class);
    // Wizard structure, including step sets, step groups, their reference forms, popup wizards and
    // step iterators.
    registerElementClass(Wizard.class);
    registerElementClass(WizardStep.class);
    registerElementClass(WizardStepSet.class);
    registerElementClass(WizardStepSetRef.class);
    registerElementClass(WizardStepGroup.class);
    registerElementClass(WizardStepGroupRef.class);
    registerElementClass(PopupWizard.class);
    registerElementClass(NextConditionElement.class);
    registerElementClass(WizardStepIterator.class);
    // Entry and exit points, forwards and location groups, with their parameters and conditions.
    registerElementClass(EntryPoint.class);
    registerElementClass(EntryPointParameter.class);
    registerElementClass(ExitPoint.class);
    registerElementClass(Forward.class, "Forward");
    registerElementClass(ForwardConditionElement.class);
    registerElementClass(LocationGroup.class);
    registerElementClass(LocationRefElement.class);
    registerElementClass(LocationRefIteratorWidget.class);
    registerElementClass(ExitPointParameter.class);
    registerElementClass(WebMessageWorksheet.class);
    // The element name differs from the class name here: the Constructor class is registered under
    // the element name LocationEntryPoint.
    registerElementClass(Constructor.class, "LocationEntryPoint");
    registerElementClass(VariableElement.class);
    registerElementClass(RequireElement.class);
    // The same ReferencedWidgetElement class serves three element names (iterator, row tree and
    // general widget), so the name alone tells these variants apart.
    registerElementClass(ReferencedWidgetElement.class, "ReferencedIterator");
    registerElementClass(ReferencedWidgetElement.class, "ReferencedRowTree");
    registerElementClass(ReferencedWidgetElement.class, "ReferencedWidget");
    // Like the referenced forms above, one ExposeElement class is shared by three expose element
    // names.
    registerElementClass(ExposeElement.class, "Expose");
    registerElementClass(ExposeElement.class, "ExposeIterator");
    registerElementClass(ExposeElement.class, "ExposeRowTree");
    // Tab bar elements, including the unsaved-work, link and logout entries, then hidden links and
    // tabs.
    registerElementClass(TabBarWidget.class);
    registerElementClass(TabBarUnsavedWorkWidget.class);
    registerElementClass(TabBarLinkWidget.class);
    registerElementClass(TabBarLogoutWidget.class);
    registerElementClass(HiddenLinkWidget.class);
    registerElementClass(TabWidget.class);
    // Menu elements: action and link menus, item headers, icons, dividers, item sets, trees and
    // picker items.
    registerElementClass(MenuActionsWidget.class);
    registerElementClass(AcceleratedMenuActionsWidget.class);
    registerElementClass(MenuLinksWidget.class);
    registerElementClass(MenuItemWidget.class);
    registerElementClass(MenuHeaderWidget.class);
    registerElementClass(MenuIconWidget.class);
    registerElementClass(MenuItemIteratorWidget.class);
    registerElementClass(MenuItemDividerWidget.class, "MenuItemDivider");
    registerElementClass(MenuItemSetRefWidget.class);
    registerElementClass(MenuItemSetWidget.class);
    registerElementClass(MenuItemTreeWidget.class);
    registerElementClass(SearchItemWidget.class);
    registerElementClass(MenuTreeWidget.class);
    registerElementClass(PickerMenuItemWidget.class);
    // MenuItemIteratorWidget was already registered without an explicit name above. These two
    // lines add two more element names for the same class.
    registerElementClass(MenuItemIteratorWidget.class, "AddMenuItemIterator");
    registerElementClass(MenuItemIteratorWidget.class, "CheckedValuesMenuItemIterator");
    // Panel layout elements: references, rows, columns, iterators, sets, list-detail, cards,
    // search, dividers, tree views, verbatim content and info and alert bars.
    registerElementClass(PanelRefWidget.class);
    registerElementClass(PanelRowWidget.class);
    registerElementClass(PanelColumnWidget.class);
    registerElementClass(PanelIteratorWidget.class, "PanelIterator");
    registerElementClass(PanelSetWidget.class);
    registerElementClass(ListDetailPanelWidget.class);
    registerElementClass(CardWidget.class);
    registerElementClass(SearchPanelWidget.class);
    registerElementClass(PanelDividerWidget.class);
    registerElementClass(TreeViewPanelWidget.class);
    registerElementClass(TreeViewWidget.class);
    registerElementClass(VerbatimWidget.class);
    registerElementClass(InfoBarWidget.class);
    registerElementClass(InfoBarElementWidget.class);
    registerElementClass(AlertBarWidget.class);
    // The card view panel gets an explicit name. The generic IteratorWidget is registered here as
    // CardIterator and appears again further down as InputIterator, so both names resolve to one
    // class.
    registerElementClass(CardViewWidget.class, "CardViewPanel");
    registerElementClass(IteratorWidget.class, "CardIterator");
    registerElementClass(MessagesWidget.class);
    registerElementClass(LayoutElement.class);
    registerElementClass(LayoutConfigElement.class);
    registerElementClass(TitleBarWidget.class);
    // Toolbar elements: buttons, button sets, flags, dividers, inputs, filters and filter options.
    registerElementClass(CheckedValuesToolbarButtonWidget.class);
    registerElementClass(CheckedValuesMenuItemWidget.class);
    registerElementClass(ToolbarWidget.class);
    registerElementClass(ToolbarButtonWidget.class);
    registerElementClass(ToolbarButtonSetRefWidget.class);
    registerElementClass(ToolbarButtonSetWidget.class);
    registerElementClass(ToolbarFlagElement.class);
    registerElementClass(ToolbarDividerWidget.class);
    registerElementClass(ToolbarInputWidget.class);
    registerElementClass(ToolbarFilterWidget.class);
    registerElementClass(ToolbarFilterOptionElement.class);
    registerElementClass(ToolbarFilterOptionGroupElement.class);
    registerElementClass(EditButtonsWidget.class);
    // IteratorAddButtonWidget is registered both as a toolbar AddButton and as AddMenuItem, so
    // both elements share one class.
    registerElementClass(IteratorAddButtonWidget.class, "AddButton");
    registerElementClass(IteratorAddButtonWidget.class, "AddMenuItem");
    registerElementClass(IteratorRemoveButtonWidget.class, "RemoveButton");
    registerElementClass(IteratorButtonsWidget.class);
    registerElementClass(TreeButtonsWidget.class);
    registerElementClass(PickerToolbarButtonWidget.class);
    // The wizard buttons element name maps to the reference widget class WizardButtonsRefWidget.
    registerElementClass(WizardButtonsRefWidget.class, "WizardButtons");
    // List view elements: the panel, sort, row iterators, trees, rows, column headers and footers,
    // and the named cell kinds.
    registerElementClass(ListViewWidget.class, "ListViewPanel");
    registerElementClass(IteratorSortElement.class);
    registerElementClass(RowIteratorWidget.class);
    registerElementClass(RowTreeWidget.class);
    registerElementClass(RowWidget.class);
    registerElementClass(ColumnHeaderElement.class);
    registerElementClass(ColumnFooterElement.class);
    registerElementClass(CellIteratorWidget.class);
    registerElementClass(CellWidget.class, "Cell");
    registerElementClass(LinkCellWidget.class, "LinkCell");
    registerElementClass(FormatCellWidget.class, "FormatCell");
    registerElementClass(DocumentIconCellWidget.class, "DocumentIconCell");
    // registerListCellElement pairs a cell element name with a value widget class, rather than
    // naming the element's own class. The same value widgets reappear as inputs below; for
    // example, DateValueWidget stands behind both DateCell and DateInput.
    registerListCellElement("CheckBoxCell", BooleanCheckboxValueWidget.class);
    registerListCellElement("DateCell", DateValueWidget.class);
    registerListCellElement("PrivacyCell", PrivacyValueWidget.class);
    registerListCellElement("OrgCell", OrganizationValueWidget.class);
    registerListCellElement("PickerCell", BasePickerValueWidget.class);
    registerListCellElement("RadioButtonCell", RadioButtonValueWidget.class);
    registerListCellElement("RangeCell", ExpressionRangeValueWidget.class);
    registerListCellElement("RangeRadioCell", RangeRadioValueWidget.class);
    registerListCellElement("TextCell", TextValueWidget.class);
    registerListCellElement("TextAreaCell", TextAreaValueWidget.class);
    registerListCellElement("TypeKeyCell", TypeKeyValueWidget.class);
    registerListCellElement("BarCell", BarValueWidget.class);
    registerListCellElement("CurrencyCell", CurrencyValueWidget.class);
    registerListCellElement("MonetaryAmountCell", MonetaryAmountValueWidget.class);
    registerListCellElement("ButtonCell", ButtonValueWidget.class);
    registerListCellElement("AltUserCell", AltUserValueWidget.class);
    // Modal cells and row sets, each in a direct form and a reference form.
    registerElementClass(ModalCellWidget.class);
    registerElementClass(ModalCellRefWidget.class);
    registerElementClass(RowSetWidget.class);
    registerElementClass(RowSetRefWidget.class);
    // Detail view elements: input groups, input sets and their references, the panel, columns and
    // sections.
    registerElementClass(InputGroupWidget.class);
    registerElementClass(InputSetWidget.class);
    registerElementClass(InputSetRefWidget.class);
    registerElementClass(DetailViewWidget.class, "DetailViewPanel");
    registerElementClass(InputColumnWidget.class);
    // One InputSectionWidget class serves both the header and footer section names.
    registerElementClass(InputSectionWidget.class, "InputHeaderSection");
    registerElementClass(InputSectionWidget.class, "InputFooterSection");
    registerElementClass(ChoiceWidget.class);
    // Second name for IteratorWidget, after CardIterator above.
    registerElementClass(IteratorWidget.class, "InputIterator");
    registerElementClass(InputDividerWidget.class);
    registerElementClass(ListViewInputWidget.class);
    registerElementClass(LabelWidget.class);
    registerElementClass(IFrameWidget.class, "IFramePanel");
    // InputWidget is registered once without an explicit name and then under nine more element
    // names. Each of those names resolves to the same generic input class.
    registerElementClass(InputWidget.class);
    registerElementClass(InputWidget.class, "BulletPointTextInput");
    registerElementClass(InputWidget.class, "ContentInput");
    registerElementClass(InputWidget.class, "DocumentDetailsFileInput");
    registerElementClass(InputWidget.class, "DocumentScript");
    registerElementClass(InputWidget.class, "PreFormattedTextInput");
    registerElementClass(InputWidget.class, "RegionCountySelectorPicker");
    registerElementClass(InputWidget.class, "RegionStateSelectorPicker");
    registerElementClass(InputWidget.class, "BooleanDropdownInput");
    registerElementClass(InputWidget.class, "HiddenInput");
    // The login submit button uses ButtonInputWidget. The same class is paired with
    // ButtonValueWidget further down through the class-keyed registerInputElement form.
    registerElementClass(ButtonInputWidget.class, "LoginSubmitButton");
    registerElementClass(ConfirmPasswordInputWidget.class);
    // Links, link iterators, picker links, buttons and the wizard skip button.
    registerElementClass(LinkWidget.class);
    registerElementClass(LinkIteratorWidget.class);
    registerElementClass(PickerLinkWidget.class);
    registerElementClass(ButtonWidget.class);
    registerElementClass(SkipButtonElement.class);
    // registerInputElement pairs an input element name with the value widget class behind it.
    // TextValueWidget stands behind MessagePayloadInput, TextInput and PasswordInput, so these
    // three inputs share one value widget. PasswordValueWidget, by contrast, is registered only as
    // a standalone element below.
    registerInputElement("BooleanRadioInput", BooleanValueWidget.class);
    registerInputElement("CheckBoxInput", BooleanCheckboxValueWidget.class);
    registerInputElement("PickerInput", BasePickerValueWidget.class);
    registerInputElement("DateCriterionChoiceInput", DateCriterionChoiceValueWidget.class);
    registerInputElement("DateInput", DateValueWidget.class);
    registerInputElement("PrivacyInput", PrivacyValueWidget.class);
    registerInputElement("DocumentTemplateInput", DocumentTemplatePickerWidget.class);
    registerInputElement("MessagePayloadInput", TextValueWidget.class);
    registerInputElement("OrgInput", OrganizationValueWidget.class);
    registerInputElement("RangeRadioInput", RangeRadioValueWidget.class);
    registerInputElement("RangeInput", ExpressionRangeValueWidget.class);
    // The two checkbox group inputs use different value widgets: one based on a range and one
    // based on a type key.
    registerInputElement("CheckBoxGroupInput", CheckboxGroupRangeValueWidget.class);
    registerInputElement("TextAreaInput", TextAreaValueWidget.class);
    registerInputElement("TextInput", TextValueWidget.class);
    registerInputElement("ProgressInput", ProgressValueWidget.class);
    registerInputElement("BarInput", BarValueWidget.class);
    registerInputElement("PasswordInput", TextValueWidget.class);
    registerInputElement("TypeKeyInput", TypeKeyValueWidget.class);
    registerInputElement("TypeKeyRadioInput", TypeKeyRadioValueWidget.class);
    registerInputElement("TypeKeyCheckBoxGroupInput", CheckboxGroupTypeKeyValueWidget.class);
    registerInputElement("CurrencyInput", CurrencyValueWidget.class);
    registerInputElement("MonetaryAmountInput", MonetaryAmountValueWidget.class);
    registerInputElement("NoteBodyInput", NoteBodyValueWidget.class);
    registerInputElement("AltUserInput", AltUserValueWidget.class);
    // This overload takes an input widget class in place of a name string and pairs it with a
    // value widget class. It is used for the button input and the toolbar range input.
    registerInputElement(ButtonInputWidget.class, ButtonValueWidget.class);
    registerInputElement(ToolbarRangeInputWidget.class, ExpressionRangeValueWidget.class);
    // Registers the value widgets themselves as elements, in addition to their roles behind the
    // input and cell names above. Several of them, such as TextValueWidget and DateValueWidget,
    // therefore appear in more than one table.
    registerElementClass(TextValueWidget.class);
    registerElementClass(PlainTextValueWidget.class);
    registerElementClass(PasswordValueWidget.class);
    registerElementClass(BooleanValueWidget.class);
    registerElementClass(TypeKeyValueWidget.class);
    registerElementClass(BooleanCheckboxValueWidget.class);
    registerElementClass(DateValueWidget.class);
    registerElementClass(PrivacyValueWidget.class);
    registerElementClass(CheckBoxValueWidget.class);
    registerElementClass(TextAreaValueWidget.class);
    registerElementClass(NoteBodyValueWidget.class);
    registerElementClass(TemplateValueWidget.class);
    // The template line break widget is registered under the short element name BR.
    registerElementClass(TemplateValueLineBreakWidget.class, "BR");
    registerElementClass(ExpressionRangeValueWidget.class);
    registerElementClass(BasePickerValueWidget.class);
    registerElementClass(ChoiceRadioButtonValueWidget.class);
    registerElementClass(CurrencyValueWidget.class);
    // Reflection, reflection-condition and post-on-change elements, followed by the quick jump
    // widget and the template panel.
    registerElementClass(ReflectElement.class);
    registerElementClass(ReflectConditionElement.class);
    registerElementClass(PostOnChangeElement.class);
    registerElementClass(QuickjumpWidget.class);
    registerElementClass(TemplateWidget.class, "TemplatePanel");
    // Chart elements. One ChartAxisElement class serves both the DomainAxis and RangeAxis names,
    // and the meter interval class is registered as Interval.
    registerElementClass(ChartWidget.class, "ChartPanel");
    registerElementClass(ChartAxisElement.class, "DomainAxis");
    registerElementClass(ChartAxisElement.class, "RangeAxis");
    registerElementClass(DualAxisDataSeriesElement.class, "DualAxisDataSeries");
    registerElementClass(DataSeriesElement.class, "DataSeries");
    registerElementClass(MeterIntervalElement.class, "Interval");
    // The login page and the document path, document link and image button elements close the
    // list.
    registerElementClass(LoginPage.class);
    registerElementClass(DocumentFilePathInputWidget.class, "DocumentFilePathInput");
    registerElementClass(DocumentLinkWidget.class);
    registerElementClass(ImageButtonWidget.class);
  }

  /**
   * Private, so a subclass cannot replace or extend this table by overriding it. Each listener
   * class is keyed by one of four fixed lowercase strings. The constructor runs this after the
   * element registrations.
   */
  private void registerActionListenerClasses()
  {
    registerActionListenerClass("logout", LogoutActionListener.class);
    registerActionListenerClass("http", HTTPActionListener.class);
    registerActionListenerClass("https", HTTPSActionListener.class);
    registerActionListenerClass("javascript", JavaScriptActionListener.class);
  }

  /**
   * Each application should override this method and return a unique string.
   * This package will be the first to be searched for configuration classes.
   */
  public String getAppNodePackage()
  {
    // With null here, the first entry of getNodePackages is null for the platform map itself. A
    // subclass fills that slot by overriding this method.
    return null;
  }

  /**
   * Declared final, so subclasses cannot change the order or drop the fixed schema package. They
   * control only the first entry, through getAppNodePackage.
   */
  @Override
  final public String[] getNodePackages()
  {
    // Always returns a new two-element array: the application package first, then the fixed schema
    // package. Because a fresh array is built on each call, a caller that modifies the result does
    // not affect later calls.
    return new String[] { getAppNodePackage(), "com.elnovio.pl.web.schema.current" };
  }

  /**
   * Each call builds a new PlatformPCFClassMap, which reruns every registration, and passes it to
   * PLDependencies.setPCFClassMap. It always builds this exact class, never a subclass, so a
   * subclass with its own registrations needs another way to install itself.
   */
  public static void init()
  {
    PLDependencies.setPCFClassMap(new PlatformPCFClassMap());
  }
}

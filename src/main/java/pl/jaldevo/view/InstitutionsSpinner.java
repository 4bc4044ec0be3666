/*
 * Institution picker that shows the chosen name in a text field and opens an AppCompatSpinner list
 * on demand. Data moves through controllers from an injected InstitutionSpinnerComponent: each is
 * registered with registerActiveController, then handled, and results come back through the two
 * InstitutionsView show methods. On construction it loads the saved selection. Tapping the
 * selector fetches the list while the dropdown opens with the adapter in a downloading state.
 * Choosing or clearing an item sets the text, sends a SelectInstitutionRequestModel and saves the
 * id in SearchParamsPersistentState.
 */
package pl.jaldevo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.R;
import pl.jaldevo.model.SearchParamsPersistentState;
import pl.jaldevo.search.controller.GetInstitutionsController;
import pl.jaldevo.search.controller.GetSelectedInstitutionController;
import pl.jaldevo.search.controller.SelectInstitutionController;
import pl.jaldevo.search.di.InstitutionSpinnerComponent;
import pl.jaldevo.search.presenter.viewmodel.InstitutionListItemViewModel;
import pl.jaldevo.search.presenter.viewmodel.InstitutionsViewModel;
import pl.jaldevo.search.presenter.viewmodel.SelectedInstitutionViewModel;
import pl.jaldevo.search.uc.request.SelectInstitutionRequestModel;
import pl.jaldevo.search.ui.InstitutionsView;
import pl.jaldevo.search.ui.adapter.InstitutionSpinnerAdapter;
import pl.jaldevo.tracking.B24Logger;
import pl.jaldevo.utils.KeyboardUtils;
import pl.allelin.clean.ui.CleanFrameLayout;

public class InstitutionsSpinner extends CleanFrameLayout implements
    View.OnClickListener,
    AdapterView.OnItemSelectedListener,
    InstitutionsView {

  @BindView(R.id.spinner)
  AppCompatSpinner spinner;

  @BindView(R.id.text)
  EditText text;

  private ImageButton clearIcon;
  private String defaultValue;
  /**
   * Skips the first onItemSelected callback, which the spinner reports for its initial position
   * once the adapter and listener are attached, so that only later selections pick an institution.
   */
  private boolean initialSelection = true;
  private View selector;
  private InstitutionSpinnerAdapter institutionSpinnerAdapter;
  private InstitutionSpinnerComponent institutionSpinnerComponent;

  public InstitutionsSpinner(@NonNull Context context) {
    super(context);
    initView();
    // The context-only constructor passes null attrs, so no default value is read from XML.
    initAttrs(null);
    updateIcon();
  }

  public InstitutionsSpinner(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView();
    initAttrs(attrs);
    updateIcon();
  }

  public InstitutionsSpinner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
    initAttrs(attrs);
    updateIcon();
  }

  private void initAttrs(AttributeSet attrs) {
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.InstitutionsSpinner);
    defaultValue = typedArray.getString(0);

    // The adapter gets the XML default value, while the text field is compared against the string
    // resource from getDefaultString.
    institutionSpinnerAdapter = new InstitutionSpinnerAdapter(defaultValue);
    spinner.setAdapter(institutionSpinnerAdapter);
    spinner.setOnItemSelectedListener(this);
    typedArray.recycle();

    // In the layout editor no component is injected, so the controller call is skipped.
    if (!isInEditMode()) {
      loadSelected();
    }
  }

  private void initView() {
    View view = inflate(getContext(), R.layout.view_custom_material_spinner, null);
    addView(view);

    ButterKnife.bind(this, view);
    // Must run before initAttrs, which uses the component in loadSelected.
    setupInjection();

    clearIcon = findViewById(R.id.clear_icon);
    selector = findViewById(R.id.selector);

    clearIcon.setOnClickListener(this);
    selector.setOnClickListener(this);
  }

  private void loadSelected() {
    GetSelectedInstitutionController controller = institutionSpinnerComponent.getSelectedInstitutionController();
    registerActiveController(controller);

    controller.handle();
  }

  private void setupInjection() {
    if (!isInEditMode()) {
      institutionSpinnerComponent = Bilety24Application.getInstance().getInstitutionSpinnerComponent(this);
    }
  }

  void updateIcon() {
    // The clear icon is visible only while the text differs from the default string. For example,
    // while the default string is showing, contentEmpty is true and the icon is hidden.
    boolean contentEmpty = text.getText().toString().equals(getDefaultString());
    clearIcon.setVisibility(contentEmpty ? INVISIBLE : VISIBLE);
  }

  @Override
  public void onClick(View view) {
    KeyboardUtils.hideKeyboard(getContext(), view);

    if (view == clearIcon) {
      // itemSelected is also called directly, so the reset applies even if the spinner sends no
      // selection callback.
      spinner.setSelection(0);
      itemSelected(0);
    } else if (view == selector) {
      showInstitutionList();
      B24Logger.instance().logInstitutionsSpinnerOpened();
    }
  }

  private void showInstitutionList() {
    GetInstitutionsController controller = institutionSpinnerComponent.getInstitutionsController();
    registerActiveController(controller);

    controller.handle();

    // The dropdown opens at once. List items arrive later through show(InstitutionsViewModel), and
    // startDownloading puts the adapter in its downloading state until then.
    spinner.performClick();
    updateIcon();
    institutionSpinnerAdapter.startDownloading();
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
    if (initialSelection) {
      initialSelection = false;
    } else {
      itemSelected(i);
    }
  }

  private void itemSelected(int i) {
    InstitutionListItemViewModel item = institutionSpinnerAdapter.getItem(i);
    text.setText(item.name);

    selectInstitution(item);
    updateIcon();
  }

  private void selectInstitution(InstitutionListItemViewModel viewModel) {
    SelectInstitutionController controller = institutionSpinnerComponent.getSelectInstitutionController();
    registerActiveController(controller);

    SelectInstitutionRequestModel requestModel;
    // Id -1 marks the default entry and sends the default request instead of a name and id. The
    // id, including -1, is saved either way.
    requestModel = viewModel.id != -1 ?
        new SelectInstitutionRequestModel(viewModel.name, viewModel.id) :
        SelectInstitutionRequestModel.createDefault();

    controller.handle(requestModel);
    SearchParamsPersistentState.setInstitution(getContext(), viewModel.id);
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {

  }

  @Override
  public void show(InstitutionsViewModel viewModel) {
    if (viewModel.showInstitutions) {
      institutionSpinnerAdapter.setItems(viewModel.items);
    } else {
      institutionSpinnerAdapter.stopDownloading();
    }
  }

  public String getSelectedInstitutionName() {
    // Null means the default text is showing, so no institution is chosen.
    return !text.getText().toString().equals(getDefaultString()) ? text.getText().toString() : null;
  }

  @Override
  public void show(SelectedInstitutionViewModel viewModel) {
    if (viewModel.showDefault) {
      text.setText(getDefaultString());
    } else {
      text.setText(viewModel.selected.name);
    }
    updateIcon();
  }

  private String getDefaultString() {
    return getContext().getString(R.string.institution_spinner_default_text);
  }

  public void setSelected(String institution) {
    // Only the text changes; the clear icon and the saved id are not updated.
    text.setText(institution);
  }

  public void setDefault() {
    text.setText(getDefaultString());
  }
}

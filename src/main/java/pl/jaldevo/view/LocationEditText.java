/*
 * A compound view that combines a location text field with a clear button, a current-location
 * button and a progress spinner. On creation it inflates and binds its layout and, outside the
 * layout editor, takes a location component from the application. It then restores the last saved
 * location, and every later edit is trimmed, saved to SearchParamsPersistentState and used to swap
 * the icons. The location button checks the fine-location permission, shows the spinner and starts
 * a fetch controller. Its result arrives through show(), which sets the city and may offer a
 * dialog that opens the location settings.
 */
package pl.jaldevo.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pl.jaldevo.Bilety24Application;
import pl.jaldevo.R;
import pl.jaldevo.dialog.MaterialDialogFactory;
import pl.jaldevo.location.controller.FetchLocationController;
import pl.jaldevo.location.di.LocationComponent;
import pl.jaldevo.location.flowcontroller.LocationEditTextFlowController;
import pl.jaldevo.location.presenter.viewmodel.FetchLocationViewModel;
import pl.jaldevo.location.ui.FetchedLocationView;
import pl.jaldevo.model.SearchParamsPersistentState;
import pl.jaldevo.utils.KeyboardUtils;
import pl.allelin.clean.ui.CleanFrameLayout;

public class LocationEditText extends CleanFrameLayout implements FetchedLocationView {
    @BindView(R.id.edit_location) EditText editText;
    @BindView(R.id.clear_icon) ImageButton clearIcon;
    @BindView(R.id.location_icon) ImageButton locationIcon;
    @BindView(R.id.fetching_location_progress) ProgressBar progress;
    /**
     * Stays null until setListener is called; doSearch then does nothing.
     */
    private SearchListener listener;
    /**
     * Null in the layout editor, and fetchLocation dereferences it without a check.
     */
    private LocationComponent locationComponent;
    private LocationEditTextFlowController flowController;

    /**
     * Without an AttributeSet there is nothing to read, so no hint is set here.
     */
    public LocationEditText(Context context) {
        super(context);
        initView();
    }

    public LocationEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        // Must follow initView, because initAttrs writes the hint into editText, which is only
        // bound inside initView.
        initAttrs(attrs);
    }

    public LocationEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.LocationEditText);
        // Index 0 is the first attribute of the LocationEditText styleable; when it is absent
        // getString returns null and the field shows no hint.
        String hint = array.getString(0);
        editText.setHint(hint);
        array.recycle();
    }

    private void initView() {
        // Inflated without a parent and then added, so the layout root becomes this frame's child
        // and serves as the binding source.
        View view = inflate(getContext(), R.layout.view_location_textedit, null);
        addView(view);
        ButterKnife.bind(this, view);
        setupInjection();

        // Only the keyboard's search action is consumed; returning false for any other action
        // leaves the default handling in place.
        editText.setOnEditorActionListener((view1, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
                return true;
            }
            return false;
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Programmatic setText calls from this class also pass through here, so clear()
                // saves an empty string and show() saves the fetched city.
                if (!isInEditMode()) {
                    SearchParamsPersistentState.setLocation(getContext(), s.toString().trim());
                    updateIcon();
                }
            }
        });
        // Restoring the text runs the watcher, which saves the same value again; updateIcon is
        // also called directly because the watcher skips it in edit mode.
        editText.setText(SearchParamsPersistentState.getLocation(getContext()));
        updateIcon();

        flowController = new LocationEditTextFlowController(getActivity());
    }

    /**
     * Follows the chain of base contexts until it reaches an Activity; returns null when the chain
     * ends without one, as with an application context.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    private void setupInjection() {
        if (!isInEditMode()) {
            locationComponent = Bilety24Application.getInstance().getLocationComponent(this);
        }
    }

    private void doSearch() {
        if (listener != null) {
            listener.onSearch();
        }
    }

    private void updateIcon() {
        // The two icons are mutually exclusive: empty text shows only the location button, and any
        // text shows only the clear button.
        boolean isEmpty = TextUtils.isEmpty(editText.getText());
        locationIcon.setVisibility(isEmpty ? VISIBLE : INVISIBLE);
        clearIcon.setVisibility(isEmpty ? INVISIBLE : VISIBLE);
    }

    @OnClick(R.id.clear_icon)
    public void onClearClick(View v) {
        KeyboardUtils.hideKeyboard(getContext(), v);
        clear();
    }

    @OnClick(R.id.location_icon)
    public void onLocationClick(View v) {
        KeyboardUtils.hideKeyboard(getContext(), v);
        // Without the permission it is asked for, and the next tap fetches.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
            return;
        }
        fetchLocation();
    }

    /**
     * Both icons stay hidden until the text changes again, because only the watcher's updateIcon
     * brings one back.
     */
    private void showFetchingProgress() {
        locationIcon.setVisibility(INVISIBLE);
        clearIcon.setVisibility(INVISIBLE);
        progress.setVisibility(VISIBLE);
    }

    private void fetchLocation() {
        showFetchingProgress();
        // Each tap gets a controller from the component and registers it as the active one before
        // handle() starts it.
        FetchLocationController controller = locationComponent.getFetchLocationController();
        registerActiveController(controller);
        controller.handle();
    }

    public String getLocation() {
        return editText.getText().toString().trim();
    }

    /**
     * Unlike typing, a programmatic location also fires a search at once; by then the watcher has
     * already saved the text.
     */
    public void setLocation(String location) {
        editText.setText(location);
        doSearch();
    }

    public void setListener(SearchListener listener) {
        this.listener = listener;
    }

    @Override
    public void show(FetchLocationViewModel viewModel) {
        // The view model's progressVisibility is applied directly as a View visibility constant.
        progress.setVisibility(viewModel.progressVisibility);
        // This setText runs the watcher, so the city is saved and the icon matching the new text
        // reappears.
        editText.setText(viewModel.city);
        if (viewModel.showGpsSettings) {
            showGpsSettingsMessage();
        }
    }

    private void showGpsSettingsMessage() {
        MaterialDialogFactory.createTwoOptionsDialog(
                getContext(),
                getContext().getString(R.string.current_localization_error),
                getContext().getString(R.string.current_localization_error_message),
                getContext().getString(R.string.dialog_button_localization_settings),
                getContext().getString(R.string.dialog_button_ok),
                (dialog, which) -> {
                    flowController.openLocationSettings();
                }
        ).show();
    }

    public void clear() {
        // The watcher stores the empty string and shows the location button again; unlike
        // setLocation, no search is fired.
        editText.setText("");
    }

}

/*
 * A dialog fragment that shows a title, message and editable text field with two buttons and
 * reports the entered text to a listener. newInstance stores the texts in the arguments Bundle;
 * the button labels and listeners are set afterwards through setPositiveButton and
 * setNegativeButton. onCreateView binds the views, fills them from both sources and attaches click
 * handlers that pass the current input text to the listeners.
 */
package pl.jaldevo.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.jaldevo.R;

public class MaterialInputDialog extends DialogFragment {

    /**
     * Keys under which newInstance stores, and initViews reads, the display texts in the arguments
     * Bundle.
     */
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String INPUT = "input";
    private static final String INPUT_HINT = "input_hint";
    private static final String INPUT_ERROR = "input_error";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.positive)
    Button positive;
    @BindView(R.id.negative)
    Button negative;
    /**
     * Button labels and listeners live in plain fields, not the Bundle; they must be set before
     * onCreateView, which reads them once.
     */
    private String positiveText;
    private OnClickListener onPositiveClickListener;
    private String negativeText;
    private OnClickListener onNegativeClickListener;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; setup goes
     * through newInstance.
     */
    public MaterialInputDialog() {
    }

    public static MaterialInputDialog newInstance(String title, String message, String input, String inputHint, String inputErrorMessage) {
        MaterialInputDialog dialog = new MaterialInputDialog();
        dialog.setCancelable(true);
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        args.putString(INPUT, input);
        args.putString(INPUT_HINT, inputHint);
        args.putString(INPUT_ERROR, inputErrorMessage);
        dialog.setArguments(args);
        // The platform title is hidden because the layout supplies its own title view.
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_input, null);
        // Binding must happen before initViews, which uses the bound views.
        ButterKnife.bind(this, view);

        initViews(getArguments());
        initClickListeners();

        setCancelable(true);
        return view;
    }

    private void initViews(Bundle arguments) {
        title.setText(arguments.getString(TITLE));
        message.setText(arguments.getString(MESSAGE));
        input.setText(arguments.getString(INPUT));
        input.setHint(arguments.getString(INPUT_HINT));
        // A null error message shows no error on the field.
        input.setError(arguments.getString(INPUT_ERROR));
        negative.setText(negativeText);
        positive.setText(positiveText);
    }

    private void initClickListeners() {
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a positive listener the button does nothing and the dialog stays open.
                if (onPositiveClickListener != null) {
                    onPositiveClickListener.onClick(getInputText());
                    dismiss();
                }
            }
        });
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNegativeClickListener != null) {
                    onNegativeClickListener.onClick(getInputText());
                }
                // The negative button always dismisses, even with no listener.
                dismiss();
            }
        });
    }

    public void setPositiveButton(String text, OnClickListener listener) {
        this.positiveText = text;
        this.onPositiveClickListener = listener;
    }

    public void setNegativeButton(String text, OnClickListener listener) {
        this.negativeText = text;
        this.onNegativeClickListener = listener;
    }

    private String getInputText() {
        // Reads the text at click time, so listeners get any edits the user made.
        return input.getText().toString();
    }

    public interface OnClickListener {
        void onClick(String inputValue);
    }
}

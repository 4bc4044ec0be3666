/*
 * A contact row, phone or email, with icon, value text, info text and separator, inflated into a
 * FrameLayout and bound through ButterKnife. Its look comes from XML attributes, read only by the
 * constructors that take an AttributeSet, or from setViewModel. A click on the inflated content
 * reports the current contact type and action value to this class's own OnClickListener, which is
 * separate from View's listener.
 */
package pl.jaldevo.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.jaldevo.R;
import pl.jaldevo.contact.presenter.viewmodel.ContactViewModel;
import pl.allelin.tools.PixelUtil;

public class ContactItemView extends FrameLayout {

    /**
     * ButterKnife fills these fields during bind, so they must stay non-private.
     */
    @BindView(R.id.icon)
    ImageView icon;

    @BindView(R.id.value)
    TextView value;

    @BindView(R.id.info)
    TextView info;

    @BindView(R.id.list_separator)
    View separator;

    /**
     * Default until an attribute or view model sets an icon type; setIconType keeps it in step
     * with the icon shown.
     */
    private ContactType contactType = ContactType.Phone;
    private OnClickListener onClickListener;
    /**
     * Only setViewModel sets this, so a view configured from XML alone reports null on click.
     */
    private String actionValue;

    /**
     * Icon type codes used by the XML attribute and the view model: 0 selects phone, and any other
     * value selects email.
     */
    public static final int phone = 0;
    public static final int email = 1;

    public ContactItemView(Context context) {
        super(context);
        initView();
    }

    public ContactItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initAttrs(attrs);
    }

    public ContactItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initAttrs(attrs);
    }

    private void initView() {
        View contentView = inflate(getContext(), R.layout.view_contact_item, null);
        addView(contentView);
        ButterKnife.bind(this, contentView);

        // The click handler sits on the inflated child, and the callback is optional.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null)
                    onClickListener.onContactClicked(contactType, actionValue);
            }
        });
    }

    private void initAttrs(AttributeSet attrs) {
        // Attributes are read by raw position in the ContactItemView styleable array (0
        // background, 1 icon, 2 info, 3 separator, 4 value). Reordering that array's attributes
        // changes what each call reads.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ContactItemView);

        ColorStateList backgroundColor = typedArray.getColorStateList(0);
        if (backgroundColor != null) {
            int color = backgroundColor.getDefaultColor();
            getRootView().setBackgroundColor(color);
        }
        boolean hasSeparator = typedArray.getBoolean(3, true);
        // The separator is shown by default; false makes it INVISIBLE, so it still takes up its
        // space.
        separator.setVisibility(hasSeparator ? VISIBLE : INVISIBLE);

        int iconType = typedArray.getInt(1, phone);
        setIconType(iconType);

        String valueText = typedArray.getString(4);
        value.setText(valueText);

        String infoText = typedArray.getString(2);
        info.setText(infoText);

        typedArray.recycle();

        // Fixes the row at full width and a height of 80dp converted to pixels.
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) PixelUtil.convertDpToPixel(80f, getContext())));
    }

    private void setIconType(int iconType) {
        switch (iconType) {
            case phone:
                icon.setImageResource(R.drawable.ic_phone);
                contactType = ContactType.Phone;
                break;
            default:
                icon.setImageResource(R.drawable.ic_mail);
                contactType = ContactType.Email;
                break;
        }
    }

    public void setValue(String value) {
        this.value.setText(value);
    }

    public void setInfo(String info) {
        this.info.setText(info);
    }

    /**
     * This overloads rather than overrides View.setOnClickListener, because the parameter is this
     * class's own OnClickListener interface.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Replaces icon, type, texts and action value in one call; any non-zero iconType shows the
     * email icon.
     */
    public void setViewModel(ContactViewModel viewModel) {
        setIconType(viewModel.iconType);
        value.setText(viewModel.value);
        info.setText(viewModel.info);
        actionValue = viewModel.actionValue;
    }

    public enum ContactType {
        Phone,
        Email
    }

    public interface OnClickListener {
        void onContactClicked(ContactType type, String actionValue);
    }
}
